/*
 * Shows a help centre menu of five topic rows. onCreate inflates the layout, binds the views and
 * sets the title and back arrow. A tap on any row reaches click, which switches on the row's id
 * and opens the matching topic activity through ToActivityUtil. onResume and onPause report the
 * screen's visible periods to Umeng analytics.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.umeng.analytics.MobclickAgent;

public class HelpCentryActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_login_register)
    RelativeLayout rlLoginRegister;
    @Bind(R.id.rl_recharge_withdraw)
    RelativeLayout rlRechargeWithdraw;
    @Bind(R.id.rl_invest_returnmoney)
    RelativeLayout rlInvestReturnmoney;
    @Bind(R.id.rl_account_safe)
    RelativeLayout rlAccountSafe;
    @Bind(R.id.rl_nouns_explanation)
    RelativeLayout rlNounsExplanation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpcentry);
        ButterKnife.bind(this);
        titleTv.setText("帮助中心");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * The id list here must match the cases in the switch below; an id listed here but missing
     * there gets a listener yet does nothing when tapped.
     */
    @OnClick({R.id.rl_login_register, R.id.rl_recharge_withdraw, R.id.rl_invest_returnmoney, R.id.rl_account_safe, R.id.rl_nouns_explanation})
    public void click(View view) {
        // Each case maps one row id to one topic screen; an id not listed falls out of the switch
        // with no effect.
        switch (view.getId()) {
            case R.id.rl_login_register:        //注册，登录
                ToActivityUtil.startActivity(this,ZCDLActivity.class);
                break;
            case R.id.rl_recharge_withdraw:     //充值与提现
                ToActivityUtil.startActivity(this,CZTXActivity.class);
                break;
            case R.id.rl_invest_returnmoney:    //投资与回款
                ToActivityUtil.startActivity(this,TZHKActivity.class);
                break;
            case R.id.rl_account_safe:          //账号安全
                ToActivityUtil.startActivity(this,ZHAQActivity.class);
                break;
            case R.id.rl_nouns_explanation:      //名词解释
                ToActivityUtil.startActivity(this,MCJSActivity.class);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MobclickAgent.onResume needs the matching onPause below so Umeng can close the
        // visible span for this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
