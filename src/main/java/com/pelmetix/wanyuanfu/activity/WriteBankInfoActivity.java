/*
 * Shows a form for completing bank details. onCreate binds views, stores the card number and
 * holder name passed in by the caller, and sets the title and back arrow. Pressing the add button
 * checks that the reserved phone field holds something other than whitespace. If it does not, a
 * short toast asks the user to enter it.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.T;

public class WriteBankInfoActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_add_bank_name)
    TextView tvAddBankName;
    @Bind(R.id.tv_add_bank_type)
    TextView tvAddBankType;
    @Bind(R.id.et_cardholder_phone)
    EditText etCardholderPhone;
    @Bind(R.id.btn_add_bank)
    Button btnAddBank;

    //银行卡号
    private String bankCardNo;
    //银行卡持卡人姓名
    private String cardholderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_bank_info);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, so both fields are null when the caller
        // omits them.
        Intent intent = getIntent();
        bankCardNo = intent.getStringExtra("bankCardNo");
        cardholderName = intent.getStringExtra("cardholderName");

        titleTv.setText("填写银行信息");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The text is trimmed before the emptiness test, so an entry of only spaces counts as blank.
     * The toast is the method's only effect.
     */
    @OnClick(R.id.btn_add_bank)
    public void click(View view) {
        String cardholderPhone = etCardholderPhone.getText().toString().trim();
        if (TextUtils.isEmpty(cardholderPhone)) {
            T.showToastShort(this, "请输入银行预留电话");
        }

    }


}
