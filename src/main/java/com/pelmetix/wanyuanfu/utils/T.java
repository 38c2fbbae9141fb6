/*
 * Shows the given text as a short-duration Toast on the given context, building one per call.
 */
package com.pelmetix.wanyuanfu.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * @Description: Toast帮助类
 */

public class T {
    public static void showToastShort(Context context,
                                      CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
