/*
 * Collects and checks the old, new and repeated payment password, gated on a terms checkbox. A
 * click on the checkbox flips isSelect. A click on submit validates the fields only when that flag
 * is set, and otherwise asks the user to tick the box first.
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

public class ModifiicationPayPswActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_old_pay_psw)
    EditText etOldPayPsw;
    @Bind(R.id.et_new_pay_psw)
    EditText etNewPayPsw;
    @Bind(R.id.et_again_pay_psw)
    EditText etAgainPayPsw;
    @Bind(R.id.btn_edit_pay_psw)
    Button btnEditPayPsw;
    @Bind(R.id.checkbox_edit_pay_psw)
    CheckBox checkboxEditPayPsw;

    /**
     * Starts false and flips on each checkbox click rather than reading the box's checked state.
     */
    private boolean isSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_pay_password);
        ButterKnife.bind(this);
        titleTv.setText("修改支付密码");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.btn_edit_pay_psw, R.id.checkbox_edit_pay_psw})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_pay_psw:
                // When the flag is false none of the fields are read, and the only feedback is the
                // toast asking to tick the box.
                if (isSelect) {
                    String old_pay_psw = etOldPayPsw.getText().toString().trim();
                    String new_pay_psw = etNewPayPsw.getText().toString().trim();
                    String again_pay_psw = etAgainPayPsw.getText().toString().trim();
                    // Checks stop at the first failure in this order: empty old, empty new, empty
                    // repeat, then new and repeat differing, each with its own toast; trimmed
                    // values mean spaces alone count as empty.
                    if (TextUtils.isEmpty(old_pay_psw)) {
                        T.showToastShort(this, "请输入原支付密码");
                    } else if (TextUtils.isEmpty(new_pay_psw)) {
                        T.showToastShort(this, "请输入新支付密码");
                    } else if (TextUtils.isEmpty(again_pay_psw)) {
                        T.showToastShort(this, "请再次输入新支付密码");

                    } else if (!new_pay_psw.equals(again_pay_psw)) {
                        T.showToastShort(this, "两次输入的密码不一致");

                    }
                } else {
                    T.showToastShort(this, "请先勾选用户协议");
                }
                break;
            case R.id.checkbox_edit_pay_psw:
                isSelect = !isSelect;
                break;
        }
    }
}
