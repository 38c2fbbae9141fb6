package com.pelmetix.wanyuanfu.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One progress dialog at a time; dismiss is safe when none is showing.
 * The back key closes it, as one that waits on a reply may be left, and lets its screen go.
 */
public class Loading {
    private static ProgressDialog dialog;

    public static void show(Context context, String msg) {
        dismiss();
        dialog = ProgressDialog.show(context, null, msg, true, true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface closed) {
                dialog = null;
            }
        });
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
