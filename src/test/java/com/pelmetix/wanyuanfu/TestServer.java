package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.torsazo.sdk.TorsazoWebview;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.Backend;
import stubserver.PayGateway;

/**
 * Starts the stand-in server once for all tests, on a free port of this machine, and points the
 * app's server and payment gateway settings at it; waits on the main looper for replies; plays the
 * gateway's page; and holds the helpers the tests share to log in, open, read and drive the screens.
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

    /** Calls of the app's client whose replies are not yet posted to the main thread. */
    public static int inFlight() {
        try {
            Field client = MyOKHttpClient.class.getDeclaredField("client");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        storeSession(context, user);
        return user;
    }

    /** A new user of the stand-in (password "123456"), logged in on the device as LoginActivity leaves it. */
    public static synchronized JsonObject login(Context context) {
        String phone = String.format("139%08d", ++phones);
        JsonObject user;
        synchronized (start().store) {
            user = backend.store.addUser(phone, "123456");
        }
        storeSession(context, user);
        return user;
    }

    /** A new user of the stand-in, logged in on the device. */
    public static JsonObject login() {
        return login(RuntimeEnvironment.getApplication());
    }

    /** A new user of the stand-in, logged in on the device, with this balance. */
    public static JsonObject loginWithBalance(double balance) {
        JsonObject user = login();
        synchronized (backend.store) {
            backend.store.find("users", "LoginId", user.get("LoginId")).addProperty("Blance", balance);
        }
        return user;
    }

    /** The user's session on the device, as LoginActivity leaves it. */
    private static void storeSession(Context context, JsonObject user) {
        SPUtils.put(context, "isLogin", true);
        SPUtils.put(context, "loginId", user.get("LoginId").getAsString());
        SPUtils.put(context, "loginName", user.get("LoginName").getAsString());
        SPUtils.put(context, "psw", MD5Utils.hmacSign(user.get("Password").getAsString(), user.get("LoginName").getAsString()));
    }

    /**
     * How many lines logged under "TAG" hold this text: MainActivity logs the SDK's init results
     * there, and the screens log each reply.
     */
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

    /** The intent the activity has just started, which must be of the given screen. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the activity has just started, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The gateway's page that the caller's startService opened. */
    public static TorsazoWebview openedPage(Activity caller) {
        until(() -> shadowOf(caller).peekNextStartedActivity() != null);
        return next(caller, TorsazoWebview.class);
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

    /** Plays the page with the gateway taking the order as paid (it reads PayGateway.paid only at the submit). */
    public static void playPaid(TorsazoWebview page) throws IOException {
        PayGateway.paid = true;
        try {
            playPage(page);
        } finally {
            PayGateway.paid = false;
        }
    }

    /** The RecyclerView inside a MultiRecycleView. */
    public static RecyclerView inner(MultiRecycleView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) list.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on the screen and reads it as the user would from the message. */
    static String smsCode(Activity activity, int button, String phone, int orderType) {
        click(activity.findViewById(button));
        until(() -> "验证码已发送".equals(text(activity, button)));
        synchronized (start().store) {
            for (JsonObject sms : backend.store.where("smsCodes", "Tel", phone)) {
                if (sms.get("OrderType").getAsInt() == orderType) {
                    return sms.get("VerificationCode").getAsString();
                }
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /**
     * Pulls the list down from its top. Under Robolectric no frame is drawn, so the spinner's
     * animation does not end by itself: it is ended as drawing would end it, which starts the refresh.
     */
    public static void pull(MultiRecycleView list) throws Exception {
        inner(list).scrollBy(0, -100000);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(list.isRefreshing());
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildAt(i) instanceof RecyclerView)) {
                end.invoke(list.getChildAt(i));
            }
        }
    }

    /** The view under root whose text is the given one, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A copy of the last order the gateway took. */
    public static JsonObject lastOrder() {
        synchronized (start().store) {
            List<JsonObject> orders = backend.store.table("payOrders");
            return orders.get(orders.size() - 1).deepCopy();
        }
    }

    /** A click, then the main looper runs, as ButterKnife's click guard lets the next click through only then. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the back arrow of the screen's toolbar. */
    public static void clickBackArrow(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
    }
}
