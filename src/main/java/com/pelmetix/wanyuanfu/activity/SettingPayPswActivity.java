/*
 * Sets up the pay-password screen: inflates its layout, binds its views, titles it and makes the
 * toolbar's navigation icon act as back.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;

public class SettingPayPswActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_security_code)
    TextView tvSecurityCode;
    @Bind(R.id.btn_setting_pay_psw)
    Button btnSettingPayPsw;
    @Bind(R.id.checkbox_setting_pay_psw)
    CheckBox checkboxSettingPayPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_psw);
        // titleTv and toolbar stay null until this call fills them, so the lines below depend on
        // it.
        ButterKnife.bind(this);
        titleTv.setText("设置支付密码");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        // Delegating to onBackPressed makes the toolbar arrow behave exactly like the system back
        // key, so both paths leave the screen the same way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
