package com.pelmetix.wanyuanfu.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time; dismiss is safe when none is showing.
 * The back key closes it, as one that waits on a reply may be left.
 */
public class Loading {
    private static ProgressDialog dialog;

    public static void show(Context context, String msg) {
        dismiss();
        dialog = ProgressDialog.show(context, null, msg, true, true);
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
