/*
 * Appends one row per function to mainLayout, cycling through five row layouts so the styles
 * repeat in turn. The id arrays are parallel to layouts: index type picks a layout and the title,
 * tip, icon and clickable container ids inside it, so all five arrays must keep the same length
 * and order.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.patient.lib.R;

import java.util.ArrayList;

/**
 * 首页样式3：功能按 5 种行样式依次排列
 */
public class HomeType3ItemUtils {
    private static final int[] layouts = {R.layout.list_item_style_3_home_item_type_1, R.layout.list_item_style_3_home_item_type_2,
            R.layout.list_item_style_3_home_item_type_3, R.layout.list_item_style_3_home_item_type_4, R.layout.list_item_style_3_home_item_type_5};
    private static final int[] mains = {R.id.rlyt_1_main, R.id.rlyt_2_main, R.id.rlyt_3_main, R.id.rlyt_4_main, R.id.rlyt_5_main};
    private static final int[] titles = {R.id.tv_1_title, R.id.tv_2_title, R.id.tv_3_title, R.id.tv_4_title, R.id.tv_5_title};
    private static final int[] tips = {R.id.tv_1_tip, R.id.tv_2_tip, R.id.tv_3_tip, R.id.tv_4_tip, R.id.tv_5_tip};
    private static final int[] icons = {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5};

    public static void addItems(final Activity activity, ArrayList<ListItemFunction> functions, LinearLayout mainLayout) {
        for (int i = 0; i < functions.size(); i++) {
            final ListItemFunction function = functions.get(i);
            // Example: with 7 functions, i = 5 and 6 reuse types 0 and 1, the first and second
            // layouts.
            int type = i % layouts.length;
            View item = View.inflate(activity, layouts[type], null);
            ((TextView) item.findViewById(titles[type])).setText(function.title);
            ((TextView) item.findViewById(tips[type])).setText(function.tip);
            // Style 3 makes loadIcon look for drawables named ico_home_3_<module>.
            ActivityIntentUtils.loadIcon((ImageView) item.findViewById(icons[type]), function, 3);
            // Only the mains container reacts to taps; the captured final function makes each
            // listener open the item of its own row.
            item.findViewById(mains[type]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntentUtils.openFunction(activity, function);
                }
            });
            mainLayout.addView(item);
        }
    }
}
