/*
 * Routes a home-screen function item to a screen and fills in its icon. launchFunction picks the
 * target in a fixed order: the login page when the item needs login and no user is signed in, then
 * a local activity looked up by module name in getModuleClass, then the web page for a non-empty
 * url, and finally a placeholder page given the item's title. openFunction and startFunction are
 * plain aliases of it. loadIcon tries a bundled drawable named after the style and module before
 * the remote iconUrl or a per-style default, and loadFontIcon prefers a font glyph over either.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.patient.activity.article.ArticleMainActivity;
import com.lanbevo.patient.activity.doctor.DoctorListActivity;
import com.lanbevo.patient.activity.encyclopedia.EncyclopediaMainActivity;
import com.lanbevo.patient.activity.navigation.HospitalBriefInfoActivity;
import com.lanbevo.patient.activity.navigations.MapNearbyActivity;
import com.lanbevo.patient.activity.symptom.SymptomMainActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.activity.user.UserUpdateInfoActivity;
import com.lanbevo.waplink.activity.WapBuildingActivity;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.ui.rubik.widget.fonts.ui.FontImage;

/**
 * 功能跳转：本地模块打开其界面，其余打开 H5 页面；需要登录的功能先登录
 */
public class ActivityIntentUtils {

    /**
     * Same as launchFunction; because an Activity is passed, no new-task flag is added.
     */
    public static void openFunction(Activity activity, ListItemFunction function) {
        launchFunction(activity, function);
    }

    public static void startFunction(Activity activity, ListItemFunction function) {
        launchFunction(activity, function);
    }

    public static void launchFunction(Context context, ListItemFunction function) {
        Intent intent;
        // Login is checked first, so a login-required item opens the login page even if it has a
        // local module or a url; no extras are put on that intent.
        if (function.needLogin && !UserUtils.isLoggedIn()) {
            intent = new Intent(context, UserLoginActivity.class);
        } else if (getModuleClass(function.module) != null) {
            intent = new Intent(context, getModuleClass(function.module));
        } else if (!TextUtils.isEmpty(function.url)) {
            intent = new Intent(context, WapLinkMainActivity.class).putExtra("url", function.url);
        } else {
            // Example: module "unknown" with an empty url opens WapBuildingActivity carrying the
            // item's title.
            intent = new Intent(context, WapBuildingActivity.class).putExtra("title", function.title);
        }
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 本地模块的界面 */
    private static Class getModuleClass(String module) {
        // Unknown modules map to null, which sends launchFunction on to the url or placeholder
        // branch; e.g. "doctor" opens DoctorListActivity.
        switch (module) {
            case "article":
                return ArticleMainActivity.class;
            case "doctor":
                return DoctorListActivity.class;
            case "encyclopedia":
                return EncyclopediaMainActivity.class;
            case "user_info":
                return UserUpdateInfoActivity.class;
            case "hospital":
                return HospitalBriefInfoActivity.class;
            case "nearby":
                return MapNearbyActivity.class;
            case "symptom":
                return SymptomMainActivity.class;
            default:
                return null;
        }
    }

    /** 本地图标 ico_home_样式_模块，否则加载 iconUrl */
    public static void loadIcon(ImageView icon, ListItemFunction function, int style) {
        Context context = icon.getContext();
        // getIdentifier returns 0 when no drawable has that name; e.g. style 3 and module "doctor"
        // look up ico_home_3_doctor.
        int local = context.getResources().getIdentifier("ico_home_" + style + "_" + function.module, "drawable", context.getPackageName());
        // Per-style fallback such as ico_home_3_default, used as the placeholder while the remote
        // icon loads and as the image when there is no iconUrl.
        int placeholder = context.getResources().getIdentifier("ico_home_" + style + "_default", "drawable", context.getPackageName());
        if (local != 0) {
            icon.setImageResource(local);
        } else if (!TextUtils.isEmpty(function.iconUrl)) {
            Glide.with(context).load(function.iconUrl).placeholder(placeholder).into(icon);
        } else {
            icon.setImageResource(placeholder);
        }
    }

    /** 样式1：字体图标，没有时显示图标 */
    public static void loadFontIcon(ImageView icon, FontImage fontIcon, ListItemFunction function, int style) {
        boolean font = !TextUtils.isEmpty(function.font);
        // Both views' visibility is set on every call, so a view bound earlier to another item
        // doesn't keep a stale glyph or icon showing; style is passed straight on to loadIcon.
        fontIcon.setVisibility(font ? View.VISIBLE : View.GONE);
        icon.setVisibility(font ? View.GONE : View.VISIBLE);
        if (font) {
            fontIcon.setText(function.font);
        } else {
            loadIcon(icon, function, style);
        }
    }
}
