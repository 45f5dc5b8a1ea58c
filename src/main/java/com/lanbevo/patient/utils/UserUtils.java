/*
 * Static accessors over the "user" SharedPreferences file for login state and profile fields.
 * Setting the token, the logged-in flag or the open id also pushes the value to AppWapLinkContext,
 * so the web layer sees the same state. Writes use commit, so each setter writes to disk
 * synchronously before returning. setSession, isLogin and setLogin are aliases of setToken,
 * isLoggedIn and setLoggedIn.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanbevo.patient.a.AppLibConfig;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.waplink.a.AppWapLinkContext;

/**
 * 登录用户信息：登录凭证、登录状态、账号密码、个人资料
 */
public class UserUtils {
    private static final String TOKEN = "token";
    private static final String LOGGED_IN = "logged_in";

    private static SharedPreferences preferences() {
        return AppLibContexts.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // A missing string key reads as "" and never as null.
        return preferences().getString(key, "");
    }

    private static void put(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public static String getToken() {
        return get(TOKEN);
    }

    public static void setToken(String token) {
        put(TOKEN, token);
        AppWapLinkContext.setToken(token);
    }

    public static void setSession(String session) {
        setToken(session);
    }

    /**退出登录：清除登录凭证和登录状态*/
    public static void clearSession(Context context) {
        // Each step commits separately and also updates AppWapLinkContext.
        setToken("");
        setLoggedIn(false);
    }

    /**登录凭证被清除（如 401）即视为退出登录*/
    public static boolean isLoggedIn() {
        // Both the flag and a non-empty token are required. After setToken(""), the user counts as
        // logged out even if the flag is still true.
        return preferences().getBoolean(LOGGED_IN, false) && getToken().length() > 0;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static void setLoggedIn(boolean loggedIn) {
        preferences().edit().putBoolean(LOGGED_IN, loggedIn).commit();
        AppWapLinkContext.setLoggedIn(loggedIn);
    }

    public static void setLogin(boolean login) {
        setLoggedIn(login);
    }

    public static void setLoginChanged(boolean changed) {
        preferences().edit().putBoolean("login_changed", changed).commit();
    }

    public static String getAccount() {
        // The account name comes from AppLibConfig rather than this preferences file, and null
        // becomes "".
        String account = AppLibConfig.getInstance(AppLibContexts.getInstance()).getUserName();
        return account == null ? "" : account;
    }

    public static String getPassword() {
        return get("password");
    }

    public static void setPassword(String password) {
        put("password", password);
    }

    public static boolean isRememberPassword() {
        return preferences().getBoolean("remember_password", false);
    }

    public static void setRememberPassword(boolean remember) {
        preferences().edit().putBoolean("remember_password", remember).commit();
    }

    public static String getName() {
        return get("name");
    }

    public static void setName(String name) {
        put("name", name);
    }

    public static void setUserId(String userId) {
        put("user_id", userId);
    }

    public static void setOpenId(String openId) {
        put("open_id", openId);
        AppWapLinkContext.setOpenId(openId);
    }

    public static String getOpenId() {
        return get("open_id");
    }

    public static void setSex(String sex) {
        put("sex", sex);
    }

    /**性别：2 男，1 女*/
    public static boolean isMan() {
        // Any value other than "2", including an unset value, counts as not male.
        return "2".equals(get("sex"));
    }

    public static String getIdCard() {
        return get("id_card");
    }

    public static void setIdCard(String idCard) {
        put("id_card", idCard);
    }

    public static String getTreateCard() {
        return get("treate_card");
    }

    public static void setTreateCard(String treateCard) {
        put("treate_card", treateCard);
    }

    public static void setAddress(String address) {
        put("address", address);
    }

    public static void setRegion(String region) {
        put("region", region);
    }

    public static void setMobile(String mobile) {
        put("mobile", mobile);
    }
}
