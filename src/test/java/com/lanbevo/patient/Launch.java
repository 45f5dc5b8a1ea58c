/*
 * Builds the activity named by the activity system property against the replacement server and
 * runs the services it started. It then lays out its decor view at a fixed 1080×1920 size, prints
 * the text of each visible TextView, and draws the view into a bitmap saved as PNG. Native
 * graphics mode makes Robolectric draw real pixels instead of a blank canvas.
 */
package com.lanbevo.patient;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: mvn -q test -Dtest=Launch [-Dactivity=com.ui.rubik.activity.home.HomeUIActivity]
 * boots the app with the replacement server, opens the launcher activity, prints the texts on
 * the screen and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        AppTests.startServer();
        // Without -Dactivity the home style activity is opened.
        String name = System.getProperty("activity", "com.lanbevo.patient.activity.home.HomeStyleMainActivity");
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name)).setup().get();
        AppTests.runStartedServices();
        View root = activity.getWindow().getDecorView();
        // A view tree that has never been measured and laid out has zero size and would draw
        // nothing. EXACTLY fixes the screen at 1080 by 1920 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + name);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/launch.png");
    }

    /**
     * Walks the tree depth first, in parent-before-child order. A view that is not VISIBLE is
     * skipped together with its whole subtree, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
