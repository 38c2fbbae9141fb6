/*
 * Shows a screen with a title bar and an amount field for a transfer out. onCreate inflates the
 * layout, binds the views through the matching ViewBinder, then sets the title and the back
 * navigation. The button's click handler checks that an amount was typed and then shows a loading
 * indicator. onResume and onPause report the activity's visibility to MobclickAgent for analytics.
 */
package com.pelmetix.wanyuanfu.activity;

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
import com.pelmetix.wanyuanfu.utils.Loading;
import com.pelmetix.wanyuanfu.utils.T;
import com.umeng.analytics.MobclickAgent;

/**
 * 转出
 */
public class InvestRollOutActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_roll_out_money)
    EditText etRollOutMoney;
    @Bind(R.id.btn_roll_out)
    Button btnRollOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_roll_out);
        // This must come after setContentView, because binding looks the views up in the inflated
        // layout. Until it runs, the bound fields are null.
        ButterKnife.bind(this);

        titleTv.setText("转出");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @OnClick(R.id.btn_roll_out)
    public void click(View view) {

        // The input is trimmed, so an entry of only spaces counts as empty and is rejected below.
        String roll_out_money = etRollOutMoney.getText().toString().trim();

        if (TextUtils.isEmpty(roll_out_money)) {
            T.showToastShort(this, "请输入转出金额");
        } else {
            Loading.show(this, "正在转出");

        }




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
