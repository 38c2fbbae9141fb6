package com.torsazo.utils;

import android.content.Context;

import com.torsazo.callback.onCallBackListener;
import com.torsazo.callback.onInitCallBackListener;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存储与回调工具: where the static packages are kept, and the answers handed to the merchant.
 */
public final class StorageUtils {
    private static volatile String resourceDir;

    private StorageUtils() {
    }

    /**
     * The packages are kept in the app's own files, under "torsazo". Called with the SDK's context
     * when the configuration has arrived, before any package is fetched.
     */
    public static void init(Context context) {
        resourceDir = new File(context.getFilesDir(), "torsazo").getPath();
    }

    /**
     * 静态资源目录: a business's package is unpacked in getResourceDir()/<business>.
     */
    public static String getResourceDir() {
        return resourceDir;
    }

    /**
     * Tells the init listener {"result":code,"msg":msg}.
     */
    public static void callbackInitResult(String msg, String code, onInitCallBackListener listener) {
        listener.receiveInitResult(result(code, msg));
    }

    /**
     * Tells the merchant that the call failed: {"result":"1","msg":msg}.
     */
    public static void callbackFailure(String msg, onCallBackListener listener) {
        listener.receiveDataFromPayment(result("1", msg));
    }

    /**
     * Hands the merchant a JSON answer as it is.
     */
    public static void callbackResponse(String json, onCallBackListener listener) {
        listener.receiveDataFromPayment(json);
    }

    private static String result(String code, String msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("result", code);
            object.put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
