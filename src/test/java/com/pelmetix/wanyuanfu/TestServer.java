package com.pelmetix.wanyuanfu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.utils.SPUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.Backend;

/**
 * Starts the stand-in server once for all tests, on a free port of this machine, and points the
 * app's server setting at it; waits on the main looper for replies.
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
}
