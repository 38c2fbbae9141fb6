package com.pelmetix.wanyuanfu.comment;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. Each screen sets its own layout, toolbar and title.
 */
public class BaseActivity extends AppCompatActivity {
}
