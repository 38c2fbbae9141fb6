/*
 * Builds a white dialog with no title bar entirely in code: an optional bold heading, an optional
 * body text and a row of up to two equal-width buttons, negative on the left and positive on the
 * right. The Builder only collects texts and listeners. Each call to create() assembles a new view
 * tree and sizes the window to 80% of the screen width. A button with a listener calls it with the
 * dialog and its DialogInterface button code and leaves closing to that listener; a button without
 * one closes the dialog.
 */
package com.pelmetix.wanyuanfu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @Description: 自定义提示框
 * <p>
 * The callers pass the short heading as the message and the long text as the title, so the
 * message is shown bold at the top and the title as the body under it.
 */

public class CustomDialog extends Dialog {

    /**
     * Private, so dialogs are made only through Builder.create().
     */
    private CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Every call builds a separate dialog; two dialogs from one Builder share its
            // listeners.
            final CustomDialog dialog = new CustomDialog(context);
            // Android requires window features to be requested before setContentView, which comes
            // at the end of this method.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            int padding = dp(20);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // The bottom padding is smaller because the button row already adds its own height
            // below the text.
            root.setPadding(padding, padding, padding, dp(10));

            // With no message there is no heading, and the body then comes first, still with its
            // 14dp top margin.
            if (message != null) {
                TextView tvHeading = new TextView(context);
                tvHeading.setText(message);
                tvHeading.setTextColor(0xFF333333);
                tvHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvHeading.setTypeface(Typeface.DEFAULT_BOLD);
                tvHeading.setGravity(Gravity.CENTER);
                root.addView(tvHeading, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (title != null) {
                TextView tvBody = new TextView(context);
                tvBody.setText(title);
                tvBody.setTextColor(0xFF555555);
                tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvBody.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bodyParams.topMargin = dp(14);
                root.addView(tvBody, bodyParams);
            }

            // The button row is always added, so even with no buttons it keeps its 20dp top
            // margin.
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonsParams.topMargin = dp(20);
            root.addView(buttons, buttonsParams);

            // Adding order sets position in the horizontal row, so the negative button is always
            // on the left.
            if (negativeButtonText != null) {
                buttons.addView(createButton(negativeButtonText, 0xFF666666, dialog,
                        negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (positiveButtonText != null) {
                buttons.addView(createButton(positiveButtonText, 0xFFFF7A3D, dialog,
                        positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE));
            }

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the default window background so the whole dialog shows as a plain
                // white panel.
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                // Example: on a screen 1080 px wide the dialog is 864 px wide, with height
                // following its content.
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private Button createButton(String text, int textColor, final CustomDialog dialog,
                                    final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(text);
            button.setTextColor(textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setBackgroundColor(Color.WHITE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must dismiss the dialog itself if it should close; without a
                    // listener the button just closes it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Zero width with weight 1 makes the buttons share the row equally, and a single
            // button fills it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            button.setLayoutParams(params);
            return button;
        }

        /**
         * The cast drops the fraction: 20dp is 30 px at density 1.5 but 26 px at density 1.33.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
