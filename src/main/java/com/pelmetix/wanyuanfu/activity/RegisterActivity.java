/*
 * First registration step: reads a phone number and hands it to Register2Activity. click trims the
 * input, stops with a message when it is empty, and otherwise passes it under the "registerPhone"
 * key that Register2Activity.init reads. No format check is made, so any non-blank text is passed
 * on. ResultOK only writes what it receives to the log.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;

/**
 * 注册界面
 */


public class RegisterActivity extends BaseActivity implements MyOKHttpResult{

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.bt_register_next)
    Button btRegisterNext;

    private String registerPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        titleTv.setText("手机号");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @OnClick(R.id.bt_register_next)
    public void click(View view) {
        // Trimmed first, so input made only of spaces counts as empty and shows the prompt.
        registerPhone = etRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(registerPhone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The extra key must match the one Register2Activity reads, or that screen gets a null
            // phone number.
            ToActivityUtil.toNextActivity(this, Register2Activity.class, new String[][]{{"registerPhone", registerPhone}});
        }

    }

    @Override
    public void ResultOK(String result, int id) {
        Log.e("TAG",result);
    }
}
