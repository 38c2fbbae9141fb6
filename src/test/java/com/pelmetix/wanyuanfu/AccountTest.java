/*
 * Drives the account screens under Robolectric against the stub backend that TestServer.start
 * returns. It checks toasts, started activities, stored preferences and the backend's users table.
 * clickForToast reads the latest toast at once, for checks a screen makes itself;
 * clickAndWaitForToast waits for one, for answers from the server. user reads a snapshot of a
 * stored user. The tests rely on a seeded user 13800000010 with id 10 and password 123456, and use
 * newPhone for users they create.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.next;
import static com.pelmetix.wanyuanfu.TestServer.smsCode;
import static com.pelmetix.wanyuanfu.TestServer.text;
import static com.pelmetix.wanyuanfu.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AccountSettingActivity;
import com.pelmetix.wanyuanfu.activity.EmailApproveActivity;
import com.pelmetix.wanyuanfu.activity.FindLoginPassword;
import com.pelmetix.wanyuanfu.activity.LoginActivity;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.activity.ModificationLoginPasswordActivity;
import com.pelmetix.wanyuanfu.activity.ModifiicationPayPswActivity;
import com.pelmetix.wanyuanfu.activity.PersonSettingActivity;
import com.pelmetix.wanyuanfu.activity.RealnameApproveActivity;
import com.pelmetix.wanyuanfu.activity.Register2Activity;
import com.pelmetix.wanyuanfu.activity.RegisterActivity;
import com.pelmetix.wanyuanfu.activity.SettingPayPswActivity;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 4: register, log in, recover and change the login password, account settings, pay-password screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The application context, used for the SPUtils preference checks and for building launch
     * intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Clicks and returns the toast the click showed, null if none. */
    static String clickForToast(Activity activity, int id) {
        // Resetting first keeps a toast from an earlier step from being read as this click's
        // result.
        ShadowToast.reset();
        TestServer.click(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits for the toast the reply brings. */
    static String clickAndWaitForToast(Activity activity, int id) {
        ShadowToast.reset();
        TestServer.click(activity.findViewById(id));
        // Answers from the server arrive after the click returns, so the latest toast is polled
        // until one appears. Use this only where a toast is certain to come.
        TestServer.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static JsonObject user(String phone) {
        Backend backend = TestServer.start();
        // The store is shared with the backend that serves the app's requests, so reads hold its
        // lock. The deep copy lets assertions read fields after the lock is released without
        // seeing later changes.
        synchronized (backend.store) {
            JsonObject user = backend.store.find("users", "LoginName", phone);
            return user == null ? null : user.deepCopy();
        }
    }

    static String newPhone() {
        // Builds "137" plus the last eight digits of the nanosecond clock, zero-padded. A clock of
        // 123456789012 gives 56789012 and the phone 13756789012, an 11-digit number away from the
        // seeded 13800000010.
        return String.format("137%08d", System.nanoTime() % 100000000L);
    }

    @Test
    public void registerWithAnSmsCodeAndAnInviteCreatesTheUser() {
        // The first screen passes the phone on to the second, which keeps its phone section hidden
        // until a code has been requested.
        TestServer.start();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = newPhone();
        type(register, R.id.et_register_phone, phone);
        TestServer.click(register.findViewById(R.id.bt_register_next));
        Register2Activity register2 = next(register, Register2Activity.class);
        assertEquals(View.GONE, register2.findViewById(R.id.ll_register_phone).getVisibility());

        // smsCode requests a code through the button and returns it. After that, the phone section
        // shows the typed number.
        String code = smsCode(register2, R.id.btn_verify_code, phone, 0);
        assertEquals(View.VISIBLE, register2.findViewById(R.id.ll_register_phone).getVisibility());
        assertEquals(phone, text(register2, R.id.tv_phone));
        type(register2, R.id.et_verificationCode, code);
        type(register2, R.id.et_login_psw, "abc123");
        type(register2, R.id.et_again_login_psw, "abc123");
        // The invite code is an existing user's phone. The stored InviterId is that user's id,
        // checked below as 10.
        type(register2, R.id.et_invite_code, "13800000010");
        TestServer.click(register2.findViewById(R.id.checkbox_register));
        assertEquals("注册成功", clickAndWaitForToast(register2, R.id.btn_register));

        TestServer.started(register2, MainActivity.class);
        // The backend stores the password exactly as it was typed.
        JsonObject user = user(phone);
        assertEquals("abc123", user.get("Password").getAsString());
        assertEquals("10", user.get("InviterId").getAsString());
    }

    @Test
    public void registerScreensCheckTheirFieldsAndShowTheServersRefusals() {
        TestServer.start();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With no phone, the first screen stays put and starts nothing.
        assertEquals("请输入手机号码", clickForToast(register, R.id.bt_register_next));
        assertNull(shadowOf(register).getNextStartedActivity());

        Register2Activity bad = Robolectric.buildActivity(Register2Activity.class,
                new Intent(app, Register2Activity.class).putExtra("registerPhone", "12345")).setup().get();
        assertEquals("短信验证码发送失败", clickAndWaitForToast(bad, R.id.btn_verify_code));

        // a phone that is taken still gets its code; the server refuses the registration
        Register2Activity taken = Robolectric.buildActivity(Register2Activity.class,
                new Intent(app, Register2Activity.class).putExtra("registerPhone", "13800000010")).setup().get();
        // The local checks run in a fixed order: agreement box, password, repeat, match, code
        // present, code value. Each has its own toast, and all run before anything is sent.
        assertEquals("请先勾选同意协议", clickForToast(taken, R.id.btn_register));
        TestServer.click(taken.findViewById(R.id.checkbox_register));
        assertEquals("请填写密码", clickForToast(taken, R.id.btn_register));
        type(taken, R.id.et_login_psw, "abc123");
        assertEquals("请重新输入密码", clickForToast(taken, R.id.btn_register));
        type(taken, R.id.et_again_login_psw, "abc124");
        assertEquals("两次输入登录密码不一致", clickForToast(taken, R.id.btn_register));
        type(taken, R.id.et_again_login_psw, "abc123");
        assertEquals("请输入验证码", clickForToast(taken, R.id.btn_register));
        String code = smsCode(taken, R.id.btn_verify_code, "13800000010", 0);
        // Any six digits other than the real code will do. If the code is 000000 the wrong one is
        // 000001; otherwise it is 000000.
        type(taken, R.id.et_verificationCode, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", clickForToast(taken, R.id.btn_register));
        type(taken, R.id.et_verificationCode, code);
        // Only now does the server answer. It refuses the taken phone and leaves the seeded
        // password unchanged.
        assertEquals("用户名已存在", clickAndWaitForToast(taken, R.id.btn_register));
        assertEquals("123456", user("13800000010").get("Password").getAsString());

        String phone = newPhone();
        Register2Activity invited = Robolectric.buildActivity(Register2Activity.class,
                new Intent(app, Register2Activity.class).putExtra("registerPhone", phone)).setup().get();
        type(invited, R.id.et_verificationCode, smsCode(invited, R.id.btn_verify_code, phone, 0));
        type(invited, R.id.et_login_psw, "abc123");
        type(invited, R.id.et_again_login_psw, "abc123");
        // 13000000000 belongs to no user, so the server refuses the invite and creates no account.
        type(invited, R.id.et_invite_code, "13000000000");
        TestServer.click(invited.findViewById(R.id.checkbox_register));
        assertEquals("此邀请码不存在", clickAndWaitForToast(invited, R.id.btn_register));
        assertNull(user(phone));
        assertNull(shadowOf(invited).getNextStartedActivity());
    }

    @Test
    public void logInFromTheMyAccountTabStoresTheSession() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The my-account tab shows a login button, which leads to the login screen.
        TestServer.click(main.findViewById(R.id.ll_treasure));
        TestServer.click(main.findViewById(R.id.btn_treasure_login));
        LoginActivity login = next(main, LoginActivity.class);
        assertEquals("登录", text(login, R.id.title_tv));

        type(login, R.id.et_login_phone, "13800000010");
        type(login, R.id.et_login_psw, "123456");
        // After the server accepts, the login state, id and name go to preferences and the main
        // screen starts again.
        assertEquals("登录成功", clickAndWaitForToast(login, R.id.btn_login));
        TestServer.started(login, MainActivity.class);
        assertTrue(SPUtils.getBoolean(app, "isLogin"));
        assertEquals("10", SPUtils.getString(app, "loginId"));
        assertEquals("13800000010", SPUtils.getString(app, "loginName"));
        // the password is kept only as a digest keyed by the login name
        assertEquals(MD5Utils.hmacSign("123456", "13800000010"), SPUtils.getString(app, "psw"));
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPasswordAndLinksToRegisterAndRecovery() {
        TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty phone and an empty password are caught on the screen. A wrong password and an
        // unknown phone get the same server refusal, and no login state is stored.
        assertEquals("请输入您的手机号码", clickForToast(login, R.id.btn_login));
        type(login, R.id.et_login_phone, "13800000010");
        assertEquals("请输入登录密码", clickForToast(login, R.id.btn_login));
        type(login, R.id.et_login_psw, "654321");
        assertEquals("用户名或密码错误", clickAndWaitForToast(login, R.id.btn_login));
        type(login, R.id.et_login_phone, "13000000000");
        assertEquals("用户名或密码错误", clickAndWaitForToast(login, R.id.btn_login));
        assertFalse(SPUtils.getBoolean(app, "isLogin"));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The register link and the forgotten-password link each start their own screen.
        TestServer.click(login.findViewById(R.id.tv_register));
        next(login, RegisterActivity.class);
        TestServer.click(login.findViewById(R.id.tv_miss_psw));
        next(login, FindLoginPassword.class);
    }

    @Test
    public void aRecoveredPasswordReplacesTheOldOne() {
        Backend backend = TestServer.start();
        String phone = newPhone();
        // A fresh user is added straight to the store, so the recovery works on a known old
        // password.
        synchronized (backend.store) {
            backend.store.addUser(phone, "old111");
        }
        FindLoginPassword find = Robolectric.buildActivity(FindLoginPassword.class).setup().get();
        type(find, R.id.et_forget_phone, phone);
        type(find, R.id.et_verificationCode, smsCode(find, R.id.btn_yan_code, phone, 1));
        type(find, R.id.et_new_psw, "new222");
        type(find, R.id.et_again_psw, "new222");
        // Success closes the recovery screen. After that, only the new password logs in.
        assertEquals("密码修改成功", clickAndWaitForToast(find, R.id.btn_comfir));
        assertTrue(find.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_psw, "old111");
        assertEquals("用户名或密码错误", clickAndWaitForToast(login, R.id.btn_login));
        type(login, R.id.et_login_psw, "new222");
        assertEquals("登录成功", clickAndWaitForToast(login, R.id.btn_login));
    }

    @Test
    public void recoveryChecksTheCodeAndThePasswordsAndSendsNoCodeToAnUnknownPhone() {
        Backend backend = TestServer.start();
        FindLoginPassword find = Robolectric.buildActivity(FindLoginPassword.class).setup().get();
        assertEquals("请输入手机号", clickForToast(find, R.id.btn_yan_code));
        type(find, R.id.et_forget_phone, newPhone());
        // A phone with no account gets no code; the server answers with a send failure.
        assertEquals("短信验证码发送失败", clickAndWaitForToast(find, R.id.btn_yan_code));

        String phone = newPhone();
        synchronized (backend.store) {
            backend.store.addUser(phone, "old111");
        }
        type(find, R.id.et_forget_phone, phone);
        String code = smsCode(find, R.id.btn_yan_code, phone, 1);
        // Once a code is sent, the checks run in order: code missing, code wrong, new password
        // missing, repeat missing, mismatch. All of them are local, and the stored password stays
        // old111.
        assertEquals("请输入验证码", clickForToast(find, R.id.btn_comfir));
        type(find, R.id.et_verificationCode, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码不正确", clickForToast(find, R.id.btn_comfir));
        type(find, R.id.et_verificationCode, code);
        assertEquals("请输入新密码", clickForToast(find, R.id.btn_comfir));
        type(find, R.id.et_new_psw, "new222");
        assertEquals("请再次输入新密码", clickForToast(find, R.id.btn_comfir));
        type(find, R.id.et_again_psw, "new223");
        assertEquals("两次密码不一致", clickForToast(find, R.id.btn_comfir));
        assertEquals("old111", user(phone).get("Password").getAsString());
    }

    @Test
    public void changeTheLoginPasswordFromAccountSettings() {
        // The signed-in user's password is 123456, as both the screen check and the backend
        // assertion below expect.
        JsonObject me = TestServer.login(app);
        String phone = me.get("LoginName").getAsString();
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        TestServer.click(settings.findViewById(R.id.rl_modification_login_password));
        ModificationLoginPasswordActivity modify = next(settings, ModificationLoginPasswordActivity.class);

        String code = smsCode(modify, R.id.btn_verify_code, phone, 1);
        type(modify, R.id.et_old_login_psw, "654321");
        type(modify, R.id.et_new_login_psw, "new333");
        type(modify, R.id.et_again_new_login_psw, "new333");
        // The old password is checked on the screen against the stored "psw" value, so a wrong one
        // stops here without a server call.
        assertEquals("原始密码错误", clickForToast(modify, R.id.btn_edit_login_psw));
        type(modify, R.id.et_old_login_psw, "123456");
        type(modify, R.id.et_again_new_login_psw, "new334");
        assertEquals("两次密码不一致", clickForToast(modify, R.id.btn_edit_login_psw));
        type(modify, R.id.et_again_new_login_psw, "new333");
        // An empty code field gives the same toast as a wrong code here, unlike on the
        // registration and recovery screens.
        assertEquals("验证码不正确", clickForToast(modify, R.id.btn_edit_login_psw));
        // the password as an older version kept it, in plain text, passes the check as well
        SPUtils.put(app, "psw", "123456");
        assertEquals("验证码不正确", clickForToast(modify, R.id.btn_edit_login_psw));
        type(modify, R.id.et_verificationCode, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码不正确", clickForToast(modify, R.id.btn_edit_login_psw));
        // None of the refused attempts reached the server.
        assertEquals("123456", user(phone).get("Password").getAsString());
        type(modify, R.id.et_verificationCode, code);
        // On success, the digest of the new password keyed by the phone replaces "psw", the
        // backend holds new333, and the main screen starts.
        assertEquals("密码修改成功", clickAndWaitForToast(modify, R.id.btn_edit_login_psw));

        TestServer.started(modify, MainActivity.class);
        assertEquals(MD5Utils.hmacSign("new333", phone), SPUtils.getString(app, "psw"));
        assertEquals("new333", user(phone).get("Password").getAsString());
        // The forgotten-password link also works from this screen.
        TestServer.click(modify.findViewById(R.id.tv_forget_psw));
        next(modify, FindLoginPassword.class);
    }

    @Test
    public void accountSettingsOpensItsScreensAndLogOutShowsTheGuestViewsAgain() {
        TestServer.login(app);
        // The controller is kept so the main screen can be stopped while settings are shown and
        // then restarted, as happens on returning to it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestServer.click(main.findViewById(R.id.ll_treasure));
        // A logged-in user sees no guest panel on the account tab.
        assertEquals(View.GONE, main.findViewById(R.id.rl_no_login).getVisibility());
        TestServer.click(main.findViewById(R.id.ll_account_setting));
        AccountSettingActivity settings = next(main, AccountSettingActivity.class);
        controller.pause().stop();

        TestServer.click(settings.findViewById(R.id.rl_setting_person));
        TestServer.started(settings, PersonSettingActivity.class);
        TestServer.click(settings.findViewById(R.id.tv_realname_approve));
        TestServer.started(settings, RealnameApproveActivity.class);
        TestServer.click(settings.findViewById(R.id.tv_email_approve));
        TestServer.started(settings, EmailApproveActivity.class);

        // Logging out finishes settings, clears isLogin and leaves loginId empty.
        TestServer.click(settings.findViewById(R.id.btn_exit_login));
        assertTrue(settings.isFinishing());
        assertFalse(SPUtils.getBoolean(app, "isLogin"));
        assertEquals("", SPUtils.getString(app, "loginId"));
        // Once restarted, the main screen shows the guest panel again and its settings row no
        // longer responds. The recommend tab offers register/login.
        controller.restart().start().resume();
        TestServer.until(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_no_login).getVisibility());
        assertFalse(main.findViewById(R.id.ll_account_setting).isClickable());
        TestServer.click(main.findViewById(R.id.ll_recommend));
        assertEquals("注册/登录", text(main, R.id.btn_login_register));
    }

    @Test
    public void thePayPasswordScreensOpenAndCheckTheirFields() {
        // These screens are opened without TestServer.start, so the test covers only their
        // on-screen checks.
        SettingPayPswActivity setting = Robolectric.buildActivity(SettingPayPswActivity.class).setup().get();
        assertEquals("设置支付密码", text(setting, R.id.title_tv));
        assertTrue(setting.findViewById(R.id.btn_setting_pay_psw) instanceof Button);
        assertTrue(setting.findViewById(R.id.tv_security_code).isShown());

        ModifiicationPayPswActivity modify = Robolectric.buildActivity(ModifiicationPayPswActivity.class).setup().get();
        assertEquals("修改支付密码", text(modify, R.id.title_tv));
        // The pay-password change checks the agreement box first, then each field in order. With
        // all fields valid and matching, no toast appears and the screen stays open.
        assertEquals("请先勾选用户协议", clickForToast(modify, R.id.btn_edit_pay_psw));
        TestServer.click(modify.findViewById(R.id.checkbox_edit_pay_psw));
        assertEquals("请输入原支付密码", clickForToast(modify, R.id.btn_edit_pay_psw));
        type(modify, R.id.et_old_pay_psw, "111111");
        assertEquals("请输入新支付密码", clickForToast(modify, R.id.btn_edit_pay_psw));
        type(modify, R.id.et_new_pay_psw, "222222");
        assertEquals("请再次输入新支付密码", clickForToast(modify, R.id.btn_edit_pay_psw));
        type(modify, R.id.et_again_pay_psw, "222223");
        assertEquals("两次输入的密码不一致", clickForToast(modify, R.id.btn_edit_pay_psw));
        type(modify, R.id.et_again_pay_psw, "222222");
        assertNull(clickForToast(modify, R.id.btn_edit_pay_psw));
        assertFalse(modify.isFinishing());
    }
}
