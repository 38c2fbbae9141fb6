/*
 * Exercises the personal, work and family info screens and the e-mail verification against the
 * Backend. Each test changes the store under its lock before screens open, and saved rows are read
 * back through AccountTest.user. Wheel pop-ups are driven as a finger would drive them: choose
 * opens a row's pop-up, finds the item's position, drags the wheel by that many rows and confirms,
 * and pickBirthday does the same for the date picker's wheels. childFor builds the screen a row
 * started for a result, and handBack delivers that screen's result back to its caller. The stored
 * RealName appearing in tv_name marks that the profile has loaded.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AccountSettingActivity;
import com.pelmetix.wanyuanfu.activity.EmailApproveActivity;
import com.pelmetix.wanyuanfu.activity.FamilySettingActivity;
import com.pelmetix.wanyuanfu.activity.PersonSettingActivity;
import com.pelmetix.wanyuanfu.activity.WorkSettingActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 4: the personal info screens and the e-mail verification. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Drags a view by dy pixels, slowly, as a finger does on a wheel. */
    private static void drag(View view, float dy) {
        // Sends a down at (10, 200), then ten moves 100 ms apart, each adding a tenth of dy, then
        // the up at the final position two seconds after the last move. A dy of -120 passes
        // through -12, -24 and so on down to -120. The one-second idle then runs what the main
        // looper has queued for that time.
        long t = SystemClock.uptimeMillis();
        float x = 10, y = 200;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The pop-up the screen shows, once it is there. */
    private static View popup(PopupWindow before) {
        // Only a window other than the one seen before the click, and showing, counts. This keeps
        // a pop-up left from an earlier step from being taken for the new one.
        TestServer.until(() -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window != before && window.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the row's wheel pop-up, turns the wheel to the item and confirms. */
    private static void choose(Activity activity, int row, String item) {
        PopupWindow before = latest();
        TestServer.click(activity.findViewById(row));
        View pop = popup(before);
        ViewGroup wheel = pop.findViewById(R.id.wheel);
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        int index = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (item.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                index = i - 2;
            }
        }
        assertTrue(item, index >= 0);
        drag(wheel, -index * rows.getChildAt(0).getHeight());
        TestServer.click(pop.findViewById(R.id.tv_pop_confirm));
        assertFalse(latest().isShowing());
    }

    private static void save(Activity activity) {
        // Triggers the toolbar's save item through its menu as a tap would. The main looper is
        // then idled so that the work the save posted runs before the caller checks the result.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the row starts for a result, shown. */
    private static <T extends Activity> T childFor(Activity caller, int row, Class<T> type) {
        // The row must start exactly this class for a result. The child is built from that intent,
        // so it receives the same extras.
        TestServer.click(caller.findViewById(row));
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to its caller. */
    private static void handBack(Activity caller, Activity child) {
        // The child must already be finishing. Its result code and intent are then delivered to
        // the caller, matched through the child's starting intent.
        ShadowActivity shadow = shadowOf(child);
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    private static PersonSettingActivity openPersonSetting(Activity settings) {
        // The name the tests store as RealName appears in tv_name only once the profile has
        // loaded.
        TestServer.click(settings.findViewById(R.id.rl_setting_person));
        PersonSettingActivity person = TestServer.next(settings, PersonSettingActivity.class);
        TestServer.until(() -> "王芳".equals(text(person, R.id.tv_name)));
        return person;
    }

    @Test
    public void editThePersonalInfoAndSeeItAgainOnReopening() {
        Backend backend = TestServer.start();
        JsonObject me = TestServer.login(app);
        String phone = me.get("LoginName").getAsString();
        // The RealName is set before any screen opens, so openPersonSetting has a value to wait
        // for.
        synchronized (backend.store) {
            backend.store.find("users", "LoginName", phone).addProperty("RealName", "王芳");
        }
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        PersonSettingActivity person = openPersonSetting(settings);
        assertEquals("个人资料", text(person, R.id.title_tv));

        // Each choice is shown in its row at once, before anything is saved.
        choose(person, R.id.rl_sex_setting, "女");
        assertEquals("女", text(person, R.id.tv_sex));
        choose(person, R.id.rl_education_setting, "硕士");
        assertEquals("硕士", text(person, R.id.tv_education));

        PopupWindow before = latest();
        TestServer.click(person.findViewById(R.id.rl_birthday_setting));
        View birthday = popup(before);
        // eight years back, so that a 29 February stays a day of that year
        drag(birthday.findViewById(R.id.year), 8 * 36 * app.getResources().getDisplayMetrics().density);
        TestServer.click(birthday.findViewById(R.id.tv_ok));
        Calendar now = Calendar.getInstance();
        // The birthday is written as year-month-day without zero padding. Calendar months count
        // from zero, so month index 2 is written as 3.
        String born = (now.get(Calendar.YEAR) - 8) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(born, text(person, R.id.tv_birthday));

        // The work and family screens return their values as results. Each one is saved and handed
        // back before the person screen saves.
        WorkSettingActivity work = childFor(person, R.id.rl_work_setting, WorkSettingActivity.class);
        assertEquals("设置工作信息", text(work, R.id.title_tv));
        choose(work, R.id.rl_enterprise_setting, "外资企业");
        choose(work, R.id.rl_industry_setting, "IT/互联网");
        choose(work, R.id.rl_work_setting, "3-5年");
        assertEquals("外资企业", text(work, R.id.tv_enterprise));
        TestServer.type(work, R.id.et_company_name, "云帆科技");
        TestServer.type(work, R.id.tv_business, "工程师");
        TestServer.type(work, R.id.et_pretax, "20000");
        TestServer.type(work, R.id.et_phone, "02166660000");
        TestServer.type(work, R.id.et_address, "上海市浦东新区");
        save(work);
        handBack(person, work);

        FamilySettingActivity family = childFor(person, R.id.rl_family_setting, FamilySettingActivity.class);
        choose(family, R.id.rl_house_info, "租房");
        choose(family, R.id.rl_marriage_info, "已婚");
        save(family);
        handBack(person, family);

        TestServer.type(person, R.id.et_email_setting, "wf@mail.example");
        TestServer.type(person, R.id.et_qq_setting, "123456789");
        TestServer.type(person, R.id.et_person_address, "上海市徐汇区");
        // Saving the person screen sends all the gathered values, closes it and shows the success
        // toast. The stored row then holds values from all three screens.
        save(person);
        TestServer.until(person::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject row = AccountTest.user(phone);
        assertEquals("租房", row.get("Housing").getAsString());
        assertEquals("IT/互联网", row.get("Industry").getAsString());
        assertEquals("20000", row.get("Pretax").getAsString());

        // Reopening from settings loads everything back from the backend, including the fields set
        // only on the work and family screens.
        PersonSettingActivity again = openPersonSetting(settings);
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("硕士", text(again, R.id.tv_education));
        assertEquals(born, text(again, R.id.tv_birthday));
        assertEquals("wf@mail.example", text(again, R.id.et_email_setting));
        assertEquals("123456789", text(again, R.id.et_qq_setting));
        assertEquals("上海市徐汇区", text(again, R.id.et_person_address));
        WorkSettingActivity workAgain = childFor(again, R.id.rl_work_setting, WorkSettingActivity.class);
        assertEquals("外资企业", text(workAgain, R.id.tv_enterprise));
        assertEquals("IT/互联网", text(workAgain, R.id.tv_industry));
        assertEquals("3-5年", text(workAgain, R.id.tv_work));
        assertEquals("云帆科技", text(workAgain, R.id.et_company_name));
        assertEquals("工程师", text(workAgain, R.id.tv_business));
        assertEquals("02166660000", text(workAgain, R.id.et_phone));
        assertEquals("上海市浦东新区", text(workAgain, R.id.et_address));
        FamilySettingActivity familyAgain = childFor(again, R.id.rl_family_setting, FamilySettingActivity.class);
        assertEquals("租房", text(familyAgain, R.id.tv_house_info));
        assertEquals("已婚", text(familyAgain, R.id.tv_marriage_info));
    }

    @Test
    public void savingWithUntouchedChoicesKeepsTheStoredProfile() throws Exception {
        Backend backend = TestServer.start();
        String phone = TestServer.login(app).get("LoginName").getAsString();
        // Every choice field gets a stored value, so a save that sent a placeholder or an empty
        // choice would show up as a mismatch.
        String[][] stored = {{"Sex", "女"}, {"Birthday", "1990-3-8"}, {"Education", "本科"}, {"Marriage", "已婚"},
                {"Housing", "租房"}, {"Enterprise", "民营企业"}, {"Industry", "金融"}, {"Working", "3-5年"}};
        synchronized (backend.store) {
            JsonObject row = backend.store.find("users", "LoginName", phone);
            row.addProperty("RealName", "王芳");
            for (String[] field : stored) {
                row.addProperty(field[0], field[1]);
            }
        }
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        TestServer.click(settings.findViewById(R.id.rl_setting_person));
        ActivityController<PersonSettingActivity> controller = Robolectric.buildActivity(PersonSettingActivity.class,
                TestServer.started(settings, PersonSettingActivity.class)).setup();
        PersonSettingActivity person = controller.get();
        TestServer.until(() -> "王芳".equals(text(person, R.id.tv_name)));

        // the sex chooser confirmed on its placeholder, the birthday picker cancelled
        PopupWindow before = latest();
        TestServer.click(person.findViewById(R.id.rl_sex_setting));
        TestServer.click(popup(before).findViewById(R.id.tv_pop_confirm));
        // Confirming the sex wheel without moving it leaves the stored value shown.
        assertEquals("女", text(person, R.id.tv_sex));
        before = latest();
        TestServer.click(person.findViewById(R.id.rl_birthday_setting));
        TestServer.click(popup(before).findViewById(R.id.tv_on));
        TestServer.type(person, R.id.et_email_setting, "new@mail.example");

        // the work screen saved with only its address changed, the family screen untouched
        controller.pause().stop();
        WorkSettingActivity work = childFor(person, R.id.rl_work_setting, WorkSettingActivity.class);
        TestServer.type(work, R.id.et_address, "上海市静安区");
        save(work);
        handBack(person, work);
        FamilySettingActivity family = childFor(person, R.id.rl_family_setting, FamilySettingActivity.class);
        before = latest();
        TestServer.click(family.findViewById(R.id.rl_marriage_info));
        TestServer.click(popup(before).findViewById(R.id.tv_pop_confirm));
        save(family);
        // Confirmed on its untouched marriage wheel, the family screen still returns the stored
        // value as its result.
        assertEquals("已婚", shadowOf(family).getResultIntent().getStringExtra("marriage"));
        handBack(person, family);
        controller.restart().start().resume();
        // a reload of the profile, if one went out, has answered
        TestServer.until(() -> TestServer.inFlight() == 0);
        // Once no request is in flight and the looper is idle, the typed e-mail must still be
        // there and not be replaced by reloaded data.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new@mail.example", text(person, R.id.et_email_setting));

        save(person);
        TestServer.until(person::isFinishing);
        // The saved row has the new e-mail and the new address in SitWhere, with every stored
        // choice unchanged. Each assertion names its field.
        JsonObject row = AccountTest.user(phone);
        assertEquals("new@mail.example", row.get("Email").getAsString());
        assertEquals("上海市静安区", row.get("SitWhere").getAsString());
        for (String[] field : stored) {
            assertEquals(field[0], field[1], row.get(field[0]).getAsString());
        }
    }

    @Test
    public void theWorkAndFamilyRowsOpenOnlyOnceTheProfileHasArrived() {
        Backend backend = TestServer.start();
        String phone = TestServer.login(app).get("LoginName").getAsString();
        PersonSettingActivity person;
        // the stand-in answers no one while the test holds its store, so the profile has not arrived
        synchronized (backend.store) {
            // The RealName is set and both rows are clicked inside the same lock, so the profile's
            // answer cannot arrive in between and neither row starts a screen.
            backend.store.find("users", "LoginName", phone).addProperty("RealName", "王芳");
            person = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
            TestServer.click(person.findViewById(R.id.rl_work_setting));
            TestServer.click(person.findViewById(R.id.rl_family_setting));
            assertNull(shadowOf(person).getNextStartedActivityForResult());
        }
    }

    /** Opens the birthday picker; turns each listed wheel by its rows (down brings earlier ones) and confirms. */
    private static String pickBirthday(Activity person, int... wheelsAndRows) {
        // One wheel row is 36 density-independent pixels, converted to pixels. The arguments come
        // in pairs of wheel id and row count, and a positive count drags down.
        float row = 36 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        PopupWindow before = latest();
        TestServer.click(person.findViewById(R.id.rl_birthday_setting));
        View picker = popup(before);
        for (int i = 0; i < wheelsAndRows.length; i += 2) {
            drag(picker.findViewById(wheelsAndRows[i]), wheelsAndRows[i + 1] * row);
        }
        TestServer.click(picker.findViewById(R.id.tv_ok));
        return text(person, R.id.tv_birthday);
    }

    @Test
    public void theBirthdayPickerSendsNoDayTheMonthLacks() {
        Backend backend = TestServer.start();
        String phone = TestServer.login(app).get("LoginName").getAsString();
        synchronized (backend.store) {
            backend.store.find("users", "LoginName", phone).addProperty("RealName", "王芳");
        }
        PersonSettingActivity person = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        TestServer.until(() -> "王芳".equals(text(person, R.id.tv_name)));
        // The picker opens at today, so dragging the month wheel down by the current month index m
        // reaches January, index 0; for m = 4 that is four rows. A day drag of -40 goes past any
        // month's end to the last day, 31. One row up then gives February, which lacks a 31st, so
        // the picker sends day 1.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        // the 31st of January, then February
        assertEquals(year + "-2-1", pickBirthday(person, R.id.month, month, R.id.day, -40, R.id.month, -1));
        // the 29th of February of a leap year, then the year before
        int leap = year - year % 4;
        // leap is the latest year at or before this one that divides by four, reached by dragging
        // year - leap rows down, three rows when year % 4 is 3. The month wheel goes month - 1
        // rows down to February and the day wheel up to its last day, 29. One more year down lands
        // on leap - 1, whose February has no 29th, so day 1 is sent.
        assertEquals((leap - 1) + "-2-1",
                pickBirthday(person, R.id.year, year - leap, R.id.month, month - 1, R.id.day, -40, R.id.year, 1));
    }

    @Test
    public void verifyAnEmailAddressWithTheMailedCode() {
        Backend backend = TestServer.start();
        JsonObject me = TestServer.login(app);
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        TestServer.click(settings.findViewById(R.id.tv_email_approve));
        EmailApproveActivity email = TestServer.next(settings, EmailApproveActivity.class);
        assertEquals("邮箱验证", text(email, R.id.title_tv));

        TestServer.type(email, R.id.et_email, "me@mail.example");
        assertEquals("验证码已发邮箱,请查收", AccountTest.clickAndWaitForToast(email, R.id.btn_email_code));
        String code;
        synchronized (backend.store) {
            // The code is read from the emailCodes row the backend made for the address, so the
            // test types what was mailed. A correct code stores the address and sets
            // EmailApproved.
            code = backend.store.find("emailCodes", "Email", "me@mail.example").get("VerificationCode").getAsString();
        }
        TestServer.type(email, R.id.et_email_code, code);
        assertEquals("验证成功", AccountTest.clickAndWaitForToast(email, R.id.btn_email_approve));
        JsonObject row = AccountTest.user(me.get("LoginName").getAsString());
        assertEquals("me@mail.example", row.get("Email").getAsString());
        assertTrue(row.get("EmailApproved").getAsBoolean());
    }

    @Test
    public void emailVerificationRefusesAWrongCodeABadAddressAndAnAddressNoCodeWasSentTo() {
        Backend backend = TestServer.start();
        JsonObject me = TestServer.login(app);
        EmailApproveActivity email = Robolectric.buildActivity(EmailApproveActivity.class).setup().get();
        // The empty address is checked with clickForToast and the malformed one with
        // clickAndWaitForToast, which waits for its toast.
        assertEquals("请输入邮箱号", AccountTest.clickForToast(email, R.id.btn_email_code));
        TestServer.type(email, R.id.et_email, "not-an-address");
        assertEquals("邮箱不正确", AccountTest.clickAndWaitForToast(email, R.id.btn_email_code));

        TestServer.type(email, R.id.et_email, "mine@mail.example");
        AccountTest.clickAndWaitForToast(email, R.id.btn_email_code);
        String code;
        synchronized (backend.store) {
            code = backend.store.find("emailCodes", "Email", "mine@mail.example").get("VerificationCode").getAsString();
        }
        assertEquals("请输入验证码", AccountTest.clickForToast(email, R.id.btn_email_approve));
        // The wrong code is whichever of 000000 and 000001 differs from the mailed one, so it is
        // wrong whatever code was made.
        TestServer.type(email, R.id.et_email_code, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码不正确", AccountTest.clickForToast(email, R.id.btn_email_approve));
        TestServer.type(email, R.id.et_email_code, code);
        // With the right code but an address no code was sent to, verification fails and no Email
        // is stored for the user.
        TestServer.type(email, R.id.et_email, "other@mail.example");
        assertEquals("验证失败", AccountTest.clickAndWaitForToast(email, R.id.btn_email_approve));
        assertFalse(AccountTest.user(me.get("LoginName").getAsString()).has("Email"));
    }
}
