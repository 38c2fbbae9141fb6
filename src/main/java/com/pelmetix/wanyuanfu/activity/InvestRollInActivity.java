/*
 * Lets the user enter an amount to move in, then prompts about the account balance. onCreate
 * inflates and binds the layout and sets the title and back arrow. A tap on the button reaches
 * click, which rejects an empty or blank amount with a short toast and otherwise opens a
 * CustomDialog. The dialog's confirm button opens RechargeActivity and its close button only
 * dismisses. Umeng hears of each resume and pause.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.DialogInterface;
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
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.view.CustomDialog;
import com.umeng.analytics.MobclickAgent;

public class InvestRollInActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @Bind(R.id.et_roll_in_money)
    EditText etRollInMoney;
    @Bind(R.id.btn_roll_in)
    Button btnRollIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_roll_in);
        ButterKnife.bind(this);
        titleTv.setText("转入");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @OnClick(R.id.btn_roll_in)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_roll_in:
                //转入
                String roll_in_money = etRollInMoney.getText().toString().trim();
                if (TextUtils.isEmpty(roll_in_money)) {
                    T.showToastShort(this, "请输入转入金额");
                    // return skips showDialog, so no prompt appears until an amount is typed.
                    return;
                }
                // The amount is not read past the emptiness check: "100" and "abc" both lead to
                // the same prompt.
                showDialog();
                break;
        }

    }

    //弹框提示
    private void showDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this)
                .setMessage("转入提醒")
                .setTitle("当前账户余额不足,请充值足额后转入")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts the recharge screen before dismissing, and uses the outer
                        // activity as context because this listener is an inner class.
                        ToActivityUtil.startActivity(InvestRollInActivity.this, RechargeActivity.class);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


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
