/*
 * Forwards verbose messages to android.util.Log under the caller's tag.
 */
package com.torsazo.utils;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
