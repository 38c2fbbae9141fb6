/*
 * Shows one redeemed investment and offers three rows that open related screens. onCreate inflates
 * the layout, binds the views, sets up the toolbar and then fills each text view from a
 * Redemption.DataBean.ItemListBean passed under the Intent key "redemption". click reuses that
 * record's borrow ids as arguments for the next screen. onResume and onPause forward lifecycle
 * events to Umeng analytics.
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
import com.pelmetix.wanyuanfu.bean.Redemption;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

/**
 * 类：已赎回详情页面
 */

public class AlreadyRedemptionDetail extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_name_code)
    TextView tvNameCode;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_yuji)
    TextView tvYuji;
    @Bind(R.id.tv_qixian)
    TextView tvQixian;
    @Bind(R.id.tv_danqian)
    TextView tvDanqian;
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.tv_end)
    TextView tvEnd;
    @Bind(R.id.tv_wyjbl)
    TextView tvWyjbl;
    @Bind(R.id.tv_wyj)
    TextView tvWyj;
    @Bind(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    @Bind(R.id.rl_jilu)
    RelativeLayout rlJilu;
    @Bind(R.id.rl_xiangqing)
    RelativeLayout rlXiangqing;
    /**
     * Read from the Intent in onCreate and used again by click, so it must stay set for the
     * activity's whole lifetime.
     */
    private Redemption.DataBean.ItemListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_redemption_detail);

        // Binding has to follow setContentView, since the generated binder searches the inflated
        // view tree.
        ButterKnife.bind(this);
        titleTv.setText("已赎回");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing "redemption" extra yields null here, and the lines below dereference it at
        // once. The caller is therefore required to supply it.
        listBean= (Redemption.DataBean.ItemListBean) getIntent().getSerializableExtra("redemption");

        tvNameCode.setText(listBean.getProject() + listBean.getCode());
        tvRate.setText(Util.doubleToPre(listBean.getRate()));
        tvMoney.setText(Util.getTowPre(listBean.getDedit()) + "元");
        // Most labels put a fixed prefix before the value; only the name and rate views show bare
        // values.
        tvDanqian.setText("当前收益: " + Util.getTowPre(listBean.getViolateAmount()) + "元");
        tvQixian.setText("期限: " + listBean.getTeamYear());
        // split(" ")[0] keeps the text before the first space, so "X Y" becomes "X" and a value
        // without a space is kept whole. The start and add dates must not be null.
        tvStart.setText("起息日期: " + listBean.getStartDate().split(" ")[0]);
        tvEnd.setText("申请日期: " + listBean.getAddDate().split(" ")[0]);
        // The rate is formatted with Util.doubleToPre and the amount with Util.getTowPre, matching
        // the formatters used for tvRate and tvMoney.
        tvWyjbl.setText("违约金比例: " + Util.doubleToPre(listBean.getWeiyue()));
        tvWyj.setText("违约金: " + Util.getTowPre(listBean.getRateweiyuejin()) + "元");
    }

    @OnClick({R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing})
    public void click(View view) {
        // The three row ids choose the target screen; each screen is passed the borrow id under
        // "Borrow", and rl_xieyi additionally passes the borrow-list id.
        switch (view.getId()) {
            case R.id.rl_xieyi:
                ToActivityUtil.toNextActivity(this, XieyiAct.class, new String[][]{{"Borrow", listBean.getBorrowid()},{"brrowListId",listBean.getBorrowListid()}});
                break;
            case R.id.rl_jilu:

                ToActivityUtil.toNextActivity(this, AllInvestRecord.class, new String[][]{{"Borrow", listBean.getBorrowid()}});
                break;
            case R.id.rl_xiangqing:

                ToActivityUtil.toNextActivity(this, ProjectDetailActivity.class, new String[][]{{"Borrow", listBean.getBorrowid()}});
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These Umeng calls must stay paired with the ones in onPause for its page timing to work.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
