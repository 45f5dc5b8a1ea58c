/*
 * Keeps the home-page headline pictures and builds their pager. save stores the raw JSON under
 * "pictures" in the private "home" preferences. loadPictures parses it back into
 * ListItemHomePicture items and falls back to three bundled default images. setupPager wires a
 * HomePagerAdapter to a CatchViewPager with one indicator dot per page and the header TextView for
 * titles.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.httpclient.utils.ParseUtils;
import com.lanbevo.patient.activity.home.adapter.HomePagerAdapter;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.model.ListItemHomePicture;
import com.ui.rubik.widget.CatchViewPager;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * 首页头条图片：LB001 的结果保存在本地，没有时显示默认图片
 */
public class HomePictureUtils {

    public static ArrayList loadPictures(Context context) {
        String json = context.getSharedPreferences("home", Context.MODE_PRIVATE).getString("pictures", null);
        ArrayList pictures = new ArrayList();
        // A missing value or unparsable JSON fails inside the try and leaves the list empty, which
        // triggers the three defaults below.
        try {
            pictures = ParseUtils.parseList(null, new JSONArray(json), ListItemHomePicture.class);
        } catch (Exception e) {
        }
        if (pictures.isEmpty()) {
            pictures.add(new ListItemHomePicture("", R.drawable.res_bg_home_picture_default_1));
            pictures.add(new ListItemHomePicture("", R.drawable.res_bg_home_picture_default_2));
            pictures.add(new ListItemHomePicture("", R.drawable.res_bg_home_picture_default_3));
        }
        return pictures;
    }

    public static void save(Context context, String json) {
        // commit writes synchronously, so a loadPictures right after sees the new value; its
        // boolean result is ignored.
        context.getSharedPreferences("home", Context.MODE_PRIVATE).edit().putString("pictures", json).commit();
    }

    /** 头条图片、标题和指示点 */
    public static void setupPager(CatchViewPager viewPager, Activity activity, LinearLayout indicatorLayout) {
        HomePagerAdapter adapter = new HomePagerAdapter(activity, viewPager, indicatorLayout);
        viewPager.setAdapter(adapter);
        // The old dots and the pager's indicator list are cleared first, so calling setupPager
        // again leaves no duplicates; e.g. 3 pages give exactly 3 dots.
        indicatorLayout.removeAllViews();
        viewPager.clearIndicators();
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView dot = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, 10 px to the left of each dot.
            params.setMargins(10, 0, 0, 0);
            dot.setLayoutParams(params);
            indicatorLayout.addView(dot);
            viewPager.addIndicator(dot);
        }
        viewPager.setFocused(R.drawable.bg_dot_focused);
        viewPager.setNormal(R.drawable.bg_dot_normal);
        // The activity's layout must contain tv_home_header_text, or setText below throws on null.
        TextView titleText = (TextView) activity.findViewById(R.id.tv_home_header_text);
        viewPager.setNoteText(titleText);
        viewPager.refreshIndicators();
        // Shows the first picture's title right away, before any page change.
        titleText.setText(adapter.getPicture(0).title);
        viewPager.setChange(true);
    }
}
