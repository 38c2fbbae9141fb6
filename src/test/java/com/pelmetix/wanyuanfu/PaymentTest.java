/*
 * Checks the payment SDK end to end against the Backend. Starting with the app, the SDK downloads
 * and unpacks a package per business once. A request opens the gateway's page from the calling
 * screen, and the page's paid or unpaid answer reaches that caller. Startup state is read from the
 * preferences TestServer.staticResource returns, which hold upzipFlag_ and staticVersion_ keys per
 * business, and backend tables are read under a lock on the store. The last tests cover failures:
 * a business that is only a word, a folder that cannot be made, and no network.
 */
package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AccountSettingActivity;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.activity.RealnameApproveActivity;
import com.torsazo.sdk.SumaPaySDK;
import com.torsazo.sdk.TorsazoWebview;
import com.torsazo.utils.StorageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 5: the payment SDK starts with the app, opens the gateway's page and answers the caller. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Counts the download rows for the account business. The difference around startApp is the
     * number of downloads one start caused.
     */
    private static int downloads(Backend backend) {
        synchronized (backend.store) {
            return backend.store.where("payDownloads", "business", "account").size();
        }
    }

    /**
     * Fills the real-name form and submits it, which makes the SDK send a request to the gateway.
     * The same activity is returned so the call can wrap its construction.
     */
    private static RealnameApproveActivity askRealName(RealnameApproveActivity realname) {
        ((EditText) realname.findViewById(R.id.et_realname)).setText("张三");
        ((EditText) realname.findViewById(R.id.et_idcard)).setText("110101199001011234");
        TestServer.click(realname.findViewById(R.id.btn_real_name));
        return realname;
    }

    @Test
    public void theSdkStartsWithTheAppAndUnpacksItsPackageOnce() throws Exception {
        Backend backend = TestServer.start();
        int before = downloads(backend);
        TestServer.startApp();
        SharedPreferences sp = TestServer.staticResource();
        // After one start, the account package is flagged as unpacked and its index.html is on
        // disk. No trade flag is written, and the backend saw exactly one download.
        assertTrue(sp.getBoolean("upzipFlag_account", false));
        assertTrue(new File(StorageUtils.getResourceDir(), "account/index.html").isFile());
        assertFalse(sp.contains("upzipFlag_trade"));
        assertEquals(before + 1, downloads(backend));

        // A second start must not download again. The pause and the idle give a download, had one
        // started, time to reach the backend before the count is compared.
        TestServer.startApp();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, downloads(backend));
    }

    @Test
    public void aRequestOpensTheGatewaysPageAndAnUnpaidAnswerShowsItsMessage() throws Exception {
        Backend backend = TestServer.start();
        TestServer.startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        RealnameApproveActivity realname = askRealName(Robolectric.buildActivity(RealnameApproveActivity.class).setup().get());
        TorsazoWebview page = TestServer.openedPage(realname);

        // The page is loaded from a file URL, that is, from the unpacked package. The gateway
        // order carries the submitted name and the user's LoginId.
        assertTrue(page.getIntent().getStringExtra("url").startsWith("file:///"));
        JsonObject request = TestServer.lastOrder().getAsJsonObject("request");
        assertEquals("张三", request.get("userName").getAsString());
        assertEquals(user.get("LoginId").getAsString(), request.get("userIdIdentity").getAsString());

        // Answered unpaid, only the page closes: the caller stays open and the order is recorded
        // as unpaid.
        TestServer.playPage(page);
        assertTrue(ShadowToast.showedToast("交易未完成"));
        assertTrue(page.isFinishing());
        assertFalse(realname.isFinishing());
        assertEquals("unpaid", TestServer.lastOrder().get("state").getAsString());
    }

    @Test
    public void whenTheGatewayPaysAccountManagementAndTheRealNameCheckRunTheirFollowUps() throws Exception {
        Backend backend = TestServer.start();
        TestServer.startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        // The bank-manager entry sends an account request to the gateway, and once paid the order
        // is marked paid for this user.
        TestServer.click(settings.findViewById(R.id.tv_bank_manager));
        TorsazoWebview page = TestServer.openedPage(settings);
        TestServer.playPaid(page);
        assertTrue(page.isFinishing());
        JsonObject order = TestServer.lastOrder();
        assertEquals("paid", order.get("state").getAsString());
        assertEquals(user.get("LoginId").getAsString(), order.getAsJsonObject("request").get("userIdIdentity").getAsString());

        // The real-name screen is built from the intent that settings started. After a paid
        // answer, its follow-up writes the submitted name into the user's row in the backend.
        TestServer.click(settings.findViewById(R.id.tv_realname_approve));
        Intent next = shadowOf(settings).getNextStartedActivity();
        RealnameApproveActivity realname = askRealName(Robolectric.buildActivity(RealnameApproveActivity.class, next).setup().get());
        TestServer.playPaid(TestServer.openedPage(realname));
        TestServer.until(realname::isFinishing);
        synchronized (backend.store) {
            JsonObject row = backend.store.find("users", "LoginName", user.get("LoginName").getAsString());
            assertEquals("张三", row.get("RealName").getAsString());
        }
    }

    /** "static" is no business of the configuration, only a word in a package's address. */
    @Test
    public void aBusinessTheConfigurationOnlyMentionsIsSkippedAndTheNextOneIsStillSetUp() {
        TestServer.start();
        // The businesses are given so that static is met before account. Reaching
        // staticVersion_account shows that setup went on past the skipped one.
        SumaPaySDK.defaultService().initService(RuntimeEnvironment.getApplication(), "100001", new String[]{"static", "account"}, "android");
        TestServer.until(() -> "1".equals(TestServer.staticResource().getString("staticVersion_account", null)));
    }

    /** The dialog's window has the activity's token, without which a device refuses to show it. */
    @Test
    public void aCallerGivingTheApplicationAsContextGetsTheDialogOnItsActivity() {
        TestServer.startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        // A bare Activity is the caller and the application is the context. The result callback
        // does nothing, since only the dialog and the page are checked.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> request = new HashMap<>();
        request.put("requestId", "R1");
        request.put("userIdIdentity", user.get("LoginId").getAsString());
        SumaPaySDK.defaultService().startService(request, RuntimeEnvironment.getApplication(), caller, result -> { });
        assertSame(caller.getWindow().getAttributes().token, ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
        // The gateway page is still started from the caller, not from the application.
        TestServer.openedPage(caller);
    }

    /** A file stands where the packages' folder would be made: the download fails as a failed one does. */
    @Test
    public void aPackageWhoseFolderCannotBeMadeIsMarkedNotUnpacked() throws Exception {
        // The file must exist before the server and the SDK start, so that creating a folder of
        // that name fails.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "torsazo").createNewFile());
        TestServer.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The flag is awaited, then read with true as its default, so only a stored false passes.
        TestServer.until(() -> TestServer.staticResource().contains("upzipFlag_account"));
        assertFalse(TestServer.staticResource().getBoolean("upzipFlag_account", true));
    }

    @Test
    public void withoutANetworkTheSdkFailsToStartAndTheCallerSaysSo() {
        Backend backend = TestServer.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, starting MainActivity makes the SDK's start fail. The
        // count of results with that message rises by one, and a network toast is shown.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        int before = TestServer.inits("网络错误,初始化失败");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, TestServer.inits("网络错误,初始化失败"));
        assertTrue(ShadowToast.showedToast("网络连接错误,请查看网络"));

        TestServer.login(RuntimeEnvironment.getApplication());
        int orders;
        synchronized (backend.store) {
            orders = backend.store.table("payOrders").size();
        }
        // A later request finds the SDK not started: it shows a failure toast, opens no page and
        // adds no payOrders row.
        RealnameApproveActivity realname = askRealName(Robolectric.buildActivity(RealnameApproveActivity.class).setup().get());
        assertTrue(ShadowToast.showedToast("初始化失败"));
        assertNull(shadowOf(realname).peekNextStartedActivity());
        synchronized (backend.store) {
            assertEquals(orders, backend.store.table("payOrders").size());
        }
    }
}
