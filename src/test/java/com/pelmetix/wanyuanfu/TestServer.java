package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.torsazo.sdk.TorsazoWebview;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.Backend;

/**
 * Starts the stand-in server once for all tests, on a free port of this machine, and points the
 * app's server and payment gateway settings at it; waits on the main looper for replies; plays the
 * gateway's page.
 */
public final class TestServer {
    private static Backend backend;

    public static synchronized Backend start() {
        if (backend == null) {
            try {
                backend = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("wanyuanfu.server", backend.url());
            System.setProperty("torsazo.gateway", backend.url());
        }
        return backend;
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int phones;

    /** Logs the device in as a user the stand-in already holds (a seeded one), found by phone. */
    public static JsonObject loginAs(Context context, String phone) {
        JsonObject user;
        synchronized (start().store) {
            user = backend.store.find("users", "LoginName", phone).deepCopy();
        }
        SPUtils.put(context, "isLogin", true);
        SPUtils.put(context, "loginId", user.get("LoginId").getAsString());
        SPUtils.put(context, "loginName", phone);
        SPUtils.put(context, "psw", user.get("Password").getAsString());
        return user;
    }

    /** A new user of the stand-in (password "123456"), logged in on the device as LoginActivity leaves it. */
    public static synchronized JsonObject login(Context context) {
        String phone = String.format("139%08d", ++phones);
        JsonObject user;
        synchronized (start().store) {
            user = backend.store.addUser(phone, "123456");
        }
        SPUtils.put(context, "isLogin", true);
        SPUtils.put(context, "loginId", user.get("LoginId").getAsString());
        SPUtils.put(context, "loginName", phone);
        SPUtils.put(context, "psw", "123456");
        return user;
    }

    /** What MainActivity logs of the SDK's init results. */
    static int inits(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if (item.msg != null && item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }

    static SharedPreferences staticResource() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("staticResource", Context.MODE_PRIVATE);
    }

    /** Starts the app; waits for the SDK's configuration and for the "account" package to be unpacked. */
    public static void startApp() {
        start();
        int before = inits("初始化成功");
        Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> inits("初始化成功") > before);
        until(() -> "1".equals(staticResource().getString("staticVersion_account", null)));
    }

    /** The gateway's page that the caller's startService opened. */
    public static TorsazoWebview openedPage(Activity caller) {
        until(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TorsazoWebview.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TorsazoWebview.class, intent).setup().get();
    }

    /** Does what the page does: submits its order to the gateway and hands the answer to window.SumaPay. */
    public static void playPage(TorsazoWebview page) throws IOException {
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
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
