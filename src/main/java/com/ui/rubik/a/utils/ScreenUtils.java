/*
 * Static helpers for display metrics: width and density come from the window manager's default
 * display, while dipToPx uses the resources' metrics and rounds to the nearest pixel.
 */
package com.ui.rubik.a.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

  public static int getScreenWidth(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels;
  }

  public static float getScreenDensity(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(metrics);
    return metrics.density;
  }

  public static int dipToPx(Context context, int dip) {
    float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds to nearest for non-negative input; e.g. 3 dip at density
    // 1.5 gives 4.5 + 0.5 = 5.0, so 5, where plain truncation would give 4.
    return (int) (dip * scale + 0.5F);
  }
}
