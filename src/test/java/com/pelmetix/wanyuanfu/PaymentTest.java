package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AccountSettingActivity;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.activity.RealnameApproveActivity;
import com.torsazo.sdk.TorsazoWebview;
import com.torsazo.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.PayGateway;

/** Issue 5: the payment SDK starts with the app, opens the gateway's page and answers the caller. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** What MainActivity logs of the SDK's init results. */
    private static int inits(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if (item.msg != null && item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }

    private static SharedPreferences staticResource() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("staticResource", Context.MODE_PRIVATE);
    }

    /** Starts the app; waits for the SDK's configuration and for the "account" package to be unpacked. */
    private static void startApp() {
        TestServer.start();
        int before = inits("初始化成功");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.until(() -> inits("初始化成功") > before);
        TestServer.until(() -> "1".equals(staticResource().getString("staticVersion_account", null)));
    }

    private static int downloads(Backend backend) {
        synchronized (backend.store) {
            return backend.store.where("payDownloads", "business", "account").size();
        }
    }

    private static JsonObject lastOrder(Backend backend) {
        synchronized (backend.store) {
            List<JsonObject> orders = backend.store.table("payOrders");
            return orders.get(orders.size() - 1).deepCopy();
        }
    }

    /** The gateway's page that the caller's startService opened. */
    private static TorsazoWebview openedPage(Activity caller) {
        TestServer.until(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TorsazoWebview.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TorsazoWebview.class, intent).setup().get();
    }

    /** Does what the page does: submits its order to the gateway and hands the answer to window.SumaPay. */
    private static void playPage(TorsazoWebview page) throws IOException {
        Uri url = Uri.parse(page.getIntent().getStringExtra("url"));
        Request submit = new Request.Builder()
                .url(url.getQueryParameter("gateway") + "sdkServer/pay.do")
                .post(new FormBody.Builder().add("orderNo", url.getQueryParameter("orderNo")).build())
                .build();
        try (Response response = new OkHttpClient().newCall(submit).execute()) {
            page.paymentInterface.receiveDataFromPayment(response.body().string());
        }
    }

    /** A click, then the main looper runs, as ButterKnife's click guard lets the next click through only then. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RealnameApproveActivity askRealName(RealnameApproveActivity realname) {
        ((EditText) realname.findViewById(R.id.et_realname)).setText("张三");
        ((EditText) realname.findViewById(R.id.et_idcard)).setText("110101199001011234");
        click(realname.findViewById(R.id.btn_real_name));
        return realname;
    }

    @Test
    public void theSdkStartsWithTheAppAndUnpacksItsPackageOnce() throws Exception {
        Backend backend = TestServer.start();
        int before = downloads(backend);
        startApp();
        SharedPreferences sp = staticResource();
        assertTrue(sp.getBoolean("upzipFlag_account", false));
        assertTrue(new File(StorageUtils.getResourceDir(), "account/index.html").isFile());
        assertFalse(sp.contains("upzipFlag_trade"));
        assertEquals(before + 1, downloads(backend));

        startApp();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, downloads(backend));
    }

    @Test
    public void aRequestOpensTheGatewaysPageAndAnUnpaidAnswerShowsItsMessage() throws Exception {
        Backend backend = TestServer.start();
        startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        RealnameApproveActivity realname = askRealName(Robolectric.buildActivity(RealnameApproveActivity.class).setup().get());
        TorsazoWebview page = openedPage(realname);

        assertTrue(page.getIntent().getStringExtra("url").startsWith("file:///"));
        JsonObject request = lastOrder(backend).getAsJsonObject("request");
        assertEquals("张三", request.get("userName").getAsString());
        assertEquals(user.get("LoginId").getAsString(), request.get("userIdIdentity").getAsString());

        playPage(page);
        assertTrue(ShadowToast.showedToast("交易未完成"));
        assertTrue(page.isFinishing());
        assertFalse(realname.isFinishing());
        assertEquals("unpaid", lastOrder(backend).get("state").getAsString());
    }

    @Test
    public void whenTheGatewayPaysAccountManagementAndTheRealNameCheckRunTheirFollowUps() throws Exception {
        Backend backend = TestServer.start();
        startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        PayGateway.paid = true;
        try {
            click(settings.findViewById(R.id.tv_bank_manager));
            TorsazoWebview page = openedPage(settings);
            playPage(page);
            assertTrue(page.isFinishing());
            JsonObject order = lastOrder(backend);
            assertEquals("paid", order.get("state").getAsString());
            assertEquals(user.get("LoginId").getAsString(), order.getAsJsonObject("request").get("userIdIdentity").getAsString());

            click(settings.findViewById(R.id.tv_realname_approve));
            Intent next = shadowOf(settings).getNextStartedActivity();
            RealnameApproveActivity realname = askRealName(Robolectric.buildActivity(RealnameApproveActivity.class, next).setup().get());
            playPage(openedPage(realname));
            TestServer.until(realname::isFinishing);
        } finally {
            PayGateway.paid = false;
        }
        synchronized (backend.store) {
            JsonObject row = backend.store.find("users", "LoginName", user.get("LoginName").getAsString());
            assertEquals("张三", row.get("RealName").getAsString());
        }
    }

    @Test
    public void withoutANetworkTheSdkFailsToStartAndTheCallerSaysSo() {
        Backend backend = TestServer.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        int before = inits("网络错误,初始化失败");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, inits("网络错误,初始化失败"));
        assertTrue(ShadowToast.showedToast("网络连接错误,请查看网络"));

        TestServer.login(RuntimeEnvironment.getApplication());
        int orders;
        synchronized (backend.store) {
            orders = backend.store.table("payOrders").size();
        }
        RealnameApproveActivity realname = askRealName(Robolectric.buildActivity(RealnameApproveActivity.class).setup().get());
        assertTrue(ShadowToast.showedToast("初始化失败"));
        assertNull(shadowOf(realname).peekNextStartedActivity());
        synchronized (backend.store) {
            assertEquals(orders, backend.store.table("payOrders").size());
        }
    }
}
