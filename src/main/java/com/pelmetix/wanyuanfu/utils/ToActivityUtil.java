/*
 * Starts another screen by its class from any Context, optionally passing String extras.
 */
package com.pelmetix.wanyuanfu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ToActivityUtil {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(intent(context, cls));
    }

    /**
     * Each {key, value} pair becomes a String extra of the started screen.
     */
    public static void toNextActivity(Context context, Class<?> cls, String[][] extras) {
        Intent intent = intent(context, cls);
        // Each inner array must have at least two entries, and extras itself is iterated directly,
        // so it must not be null.
        for (String[] extra : extras) {
            intent.putExtra(extra[0], extra[1]);
        }
        context.startActivity(intent);
    }

    private static Intent intent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity starts it in its own task instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
