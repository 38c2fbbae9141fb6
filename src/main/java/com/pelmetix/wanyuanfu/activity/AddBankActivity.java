/*
 * Collects a cardholder name and a card number, checks that both are filled in and that the
 * agreement box is ticked, and then opens WriteBankInfoActivity with the two values as string
 * extras. onCreate inflates the layout and binds the views before any click can arrive. onResume
 * and onPause report the screen to Umeng analytics.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 添加银行卡_第一步
 */

public class AddBankActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_add_bank_next)
    Button btnAddBankNext;
    @Bind(R.id.et_cardholder_name)
    EditText etCardholderName;
    @Bind(R.id.et_bank_card_no)
    EditText etBankCardNo;
    @Bind(R.id.checkbox_add_bank)
    CheckBox checkboxAddBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both ids come from the generated binder, which calls this method with the tapped view.
     */
    @OnClick({R.id.btn_add_bank_next, R.id.checkbox_add_bank})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_add_bank_next://下一步
                // Both inputs are trimmed, so input that is only spaces counts as empty in the
                // checks below.
                String bankCardNo = etBankCardNo.getText().toString().trim();
                String cardholderName = etCardholderName.getText().toString().trim();
                // The checks run in a fixed order: name first, then card number, then agreement,
                // and each failure shows one toast and stops, so the user sees one message per
                // tap.
                if (TextUtils.isEmpty(cardholderName)) {
                    T.showToastShort(this, "请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(bankCardNo)) {
                    T.showToastShort(this, "请输入银行卡号");
                    return;
                }
                if (checkboxAddBank.isChecked()) {
                    // Each inner pair is a key and a value that the next screen reads under
                    // "bankCardNo" and "cardholderName".
                    ToActivityUtil.toNextActivity(this, WriteBankInfoActivity.class, new String[][]{{"bankCardNo", bankCardNo}, {"cardholderName", cardholderName}});
                } else {
                    T.showToastShort(this, "请先勾选同意协议");
                }
                break;
            // Tapping the checkbox needs no action here because the checkbox toggles itself and
            // its state is read on the next "next" tap.
            case R.id.checkbox_add_bank://同意协议
                break;
        }
    }
    /**
     * Umeng page tracking depends on onResume and onPause being called in pairs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
