/*
 * Robolectric tests of the account screens, run against the local test server: login, profile and
 * password changes, the user centre, settings and logout, feedback, registration with an SMS code,
 * and the about screen. Many tests sign in first through the login helper, which fills the form,
 * ticks remember-password, submits and waits. The resulting session is then read through UserUtils
 * and the "user" shared preferences by later screens in the same test. Results are checked through
 * the latest toast, whether the activity is finishing, and the Intent each activity started next.
 */
package com.lanbevo.patient.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanbevo.patient.AppTests;
import com.lanbevo.patient.activity.home.HomeStyleMainActivity;
import com.lanbevo.patient.activity.more.AboutMainActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.waplink.activity.WapLinkMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    @Before
    public void setUp() {
        AppTests.startServer();
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        UserLoginActivity login = login("13800000000", "654321");
        // The message is the server's text shown as a toast. The login screen stays open and no
        // session is created.
        assertEquals("用户名或密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(UserUtils.isLoggedIn());
    }

    @Test
    public void loginStoresTokenAndReturns() {
        UserLoginActivity login = login("13800000000", "123456");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserUtils.isLoggedIn());
        // Only the token's length of 32 is checked, not its value.
        assertEquals(32, UserUtils.getToken().length());
        assertTrue(UserUtils.isRememberPassword());
        // The check box's text joins the ttf_check string, a space and the label. This expected
        // value is the one the screen shows once login is done.
        assertEquals(login.getString(R.string.ttf_check) + " 记住密码", text(login, R.id.ftrb_password));
        assertEquals("张三", UserUtils.getName());
        // The phone number is stored under "mobile" in the "user" preferences, opened with mode 0,
        // which is private.
        assertEquals("13800000000", login.getSharedPreferences("user", 0).getString("mobile", null));
    }

    @Test
    public void profileUpdateIsStored() {
        login("13800000000", "123456");
        UserUpdateInfoActivity info = Robolectric.setupActivity(UserUpdateInfoActivity.class);
        // The profile screen shows the stored name as soon as it is set up, without an await.
        assertEquals("张三", text(info, R.id.edtv_name));
        type(info, R.id.edtv_name, "李四");
        ((CompoundButton) info.findViewById(R.id.ftrb_women)).setChecked(true);
        info.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        assertTrue(info.isFinishing());
        assertEquals("李四", UserUtils.getName());
        assertFalse(UserUtils.isMan());

        // The local name is blanked and the user logs in again. The new name must return, so it
        // was saved by the server and not only locally.
        UserUtils.setName("");
        login("13800000000", "123456");
        assertEquals("李四", UserUtils.getName()); // 服务器已保存
    }

    @Test
    public void userCentreShowsNameAndFunctions() {
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        AppTests.await();
        // Without a session the login button is visible. After login, a new centre instance hides
        // it and lists three functions.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.btn_login).getVisibility());

        login("13800000000", "123456");
        centre = Robolectric.setupActivity(UserCenterActivity.class);
        AppTests.await();
        assertEquals(View.GONE, centre.findViewById(R.id.btn_login).getVisibility());
        // The name field shows the mobile number here, not the person's name.
        assertEquals("13800000000", text(centre, R.id.tv_name));
        ListView list = (ListView) centre.findViewById(R.id.sllv);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("个人资料", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertNextActivity(centre, UserUpdateInfoActivity.class);
    }

    @Test
    public void settingsOpensTermsAndLogsOut() {
        login("13800000000", "123456");
        UserSettingActivity setting = Robolectric.setupActivity(UserSettingActivity.class);
        setting.findViewById(R.id.tv_service).performClick();
        AppTests.await();
        Intent terms = shadowOf(setting).getNextStartedActivity();
        assertEquals(WapLinkMainActivity.class.getName(), terms.getComponent().getClassName());
        // The terms page opens in the web container, with the server's terms address passed as
        // "url".
        assertEquals("http://127.0.0.1:18260/files/terms.html", terms.getStringExtra("url"));

        setting.findViewById(R.id.btn_submit).performClick();
        // Logout takes effect only after the dialog's confirm. The token then becomes the empty
        // string, and the logout button hides on the same screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertFalse(UserUtils.isLogin());
        assertEquals("", UserUtils.getToken());
        assertEquals(View.GONE, setting.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void a401LogsOutSoNeedLoginFunctionsAskToLogIn() {
        login("13800000000", "123456");
        AppTests.startServer();   // 服务器重启，登录凭证失效
        UserUpdateInfoActivity info = Robolectric.setupActivity(UserUpdateInfoActivity.class);
        // The old token no longer works after the restart, so submitting the profile must end the
        // session and open login.
        info.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        assertNextActivity(info, UserLoginActivity.class);
        assertFalse(UserUtils.isLoggedIn());

        HomeStyleMainActivity home = Robolectric.buildActivity(HomeStyleMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeStyleMainActivity.class).putExtra("style", "3")).setup().get();
        AppTests.await();
        ((LinearLayout) home.findViewById(R.id.llyt_main)).getChildAt(6).findViewById(R.id.rlyt_2_main).performClick();   // 预约挂号
        assertNextActivity(home, UserLoginActivity.class);
    }

    @Test
    public void passwordChangeChecksThenLoginWithNewOne() {
        login("13800000000", "123456");
        UserUpdatePasswordActivity update = Robolectric.setupActivity(UserUpdatePasswordActivity.class);
        type(update, R.id.edtv_old_password, "123456");
        type(update, R.id.edtv_new_password, "abcdef");
        type(update, R.id.edtv_re_password, "abcdeg");
        // New and repeated passwords differ, so the toast appears with no await: the check happens
        // before any request.
        update.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次输入的密码不一致", toast());

        type(update, R.id.edtv_old_password, "111111");
        type(update, R.id.edtv_re_password, "abcdef");
        update.findViewById(R.id.btn_submit).performClick();
        // Now the repeat matches but the old password is wrong, which only the server reports, so
        // the test awaits before reading the toast.
        AppTests.await();
        assertEquals("原密码错误", toast());

        type(update, R.id.edtv_old_password, "123456");
        // With the correct old password the change succeeds and sends the user to login, where the
        // new password must then work.
        update.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        assertEquals("密码修改成功，请重新登录", toast());
        assertNextActivity(update, UserLoginActivity.class);
        assertTrue(login("13800000000", "abcdef").isFinishing());
    }

    @Test
    public void feedbackNeedsContactThenSends() {
        UserFeedBackActivity feedback = Robolectric.setupActivity(UserFeedBackActivity.class);
        type(feedback, R.id.edtv_suggestion, "挂号页面打不开");
        type(feedback, R.id.edtv_contact, "abc");
        // "abc" is neither a phone number nor an email, so it is refused before sending and the
        // screen stays open.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入正确的手机号码或邮箱", toast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.edtv_contact, "a@b.com");
        // An email address is accepted as contact. The sent feedback closes the screen after the
        // server answers.
        feedback.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void registerWithSmsCodeThenLogin() {
        UserRegisterActivity register = Robolectric.setupActivity(UserRegisterActivity.class);
        type(register, R.id.edtv_phone, "13900000001");
        register.findViewById(R.id.btn_code).performClick();
        AppTests.await();
        // The code arrives in a toast after a fixed prefix. Stripping the prefix leaves the code
        // to type.
        String code = toast().replace("验证码：", "");
        type(register, R.id.edtv_code, code);
        type(register, R.id.edtv_password, "qwerty");
        type(register, R.id.edtv_repass, "qwerty");
        register.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        assertEquals("注册成功，请登录", toast());
        Intent next = assertNextActivity(register, UserLoginActivity.class);
        // Login opens with the registered number in the "phone" extra, and the new password must
        // sign in.
        assertEquals("13900000001", next.getStringExtra("phone"));
        assertTrue(login("13900000001", "qwerty").isFinishing());
    }

    @Test
    public void twoCodeRequestsAtOnceLeaveNoLoadingShown() {
        UserRegisterActivity register = Robolectric.setupActivity(UserRegisterActivity.class);
        type(register, R.id.edtv_phone, "13900000002");
        register.findViewById(R.id.btn_code).performClick();
        // Two taps are made before any reply. Once both have finished, no dialog shown during the
        // test may still be showing.
        register.findViewById(R.id.btn_code).performClick();
        AppTests.await();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aboutShowsVersionAndChecksUpdate() {
        AboutMainActivity about = Robolectric.setupActivity(AboutMainActivity.class);
        // The version label is read as soon as the screen is set up, before any request.
        assertEquals("当前版本：1.0", text(about, R.id.tv_version));
        about.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        assertEquals("发现新版本，正在下载", toast()); // 服务器版本 1.1
    }

    /** 在登录页输入账号密码并登录（记住密码） */
    private static UserLoginActivity login(String phone, String password) {
        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        type(login, R.id.ettv_username, phone);
        type(login, R.id.ettv_password, password);
        ((CompoundButton) login.findViewById(R.id.ftrb_password)).setChecked(true);
        // The await after submit makes the outcome, a finish or a toast, ready before callers
        // check it.
        login.findViewById(R.id.btn_submit).performClick();
        AppTests.await();
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent assertNextActivity(Activity activity, Class next) {
        // Consumes the oldest started Intent, checks its target class and returns it so callers
        // can check extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** 最近的提示：Toaster 的自定义视图或普通 Toast */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view that contains tv_message is read from that view; otherwise
        // the plain toast text is used. With no toast at all this throws.
        View message = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_message);
        return message != null ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
