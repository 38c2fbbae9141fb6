/*
 * Shows one investment that is being redeemed and lets the user cancel the redemption. init reads
 * the item passed in the starting intent and fills the labels from it. listBean is kept for the
 * click handlers. The rows open agreement, record and detail screens keyed by the item's ids, and
 * the cancel button posts a JSON request with this activity as result receiver. ResultOK closes
 * the screen on a success code.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Redemption;
import com.pelmetix.wanyuanfu.bean.RequestCancelRedemption;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赎回中的投资
 */

public class RedemptionInInvestActivity extends BaseActivity implements MyOKHttpResult {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_cancel_redemption)
    Button btnCancelRedemption;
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
     * Set once in init and read by every click case, so it must be non-null before any click
     * arrives.
     */
    private Redemption.DataBean.ItemListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_invest);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("赎回中的投资");


        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RedemptionInInvestActivity.this.onBackPressed();
            }
        });

        // The starting intent must carry an ItemListBean under "redemption", and every label below
        // reads from it.
        listBean = (Redemption.DataBean.ItemListBean) getIntent().getSerializableExtra("redemption");
        tvNameCode.setText(listBean.getProject()+listBean.getCode());
        tvRate.setText(Util.doubleToPre(listBean.getRate()));
        tvMoney.setText(Util.getTowPre(listBean.getDedit())+"元");
        tvDanqian.setText("当前收益: " +Util.getTowPre(listBean.getViolateAmount())+"元");
        tvQixian.setText("期限: " + listBean.getTeamYear());
        // split(" ")[0] keeps the text before the first space, so a date followed by a time shows
        // only the date, and a value with no space is shown whole.
        tvStart.setText("起息日期: " + listBean.getStartDate().split(" ")[0]);
        tvEnd.setText("申请日期: " + listBean.getAddDate().split(" ")[0]);
        tvWyjbl.setText("违约金比例: " + Util.doubleToPre(listBean.getWeiyue()));
        tvWyj.setText("违约金: " + Util.getTowPre(listBean.getRateweiyuejin())+"元");
    }

    @OnClick({R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing, R.id.btn_cancel_redemption})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_xieyi:
                // Each extras row is a key-value pair. The agreement screen gets both the Borrow
                // and brrowListId values, while the other two screens get only Borrow.
                String[][] xieyiExtras ={{"Borrow",listBean.getBorrowid()},{"brrowListId",listBean.getBrrowListId()}};
                ToActivityUtil.toNextActivity(RedemptionInInvestActivity.this, XieyiAct.class, xieyiExtras);
                break;
            case R.id.rl_jilu:
                String[][] recordExtras ={{"Borrow",listBean.getBorrowid()}};
                ToActivityUtil.toNextActivity(RedemptionInInvestActivity.this, AllInvestRecord.class, recordExtras);
                // Here return ends click just as break would, since nothing follows the switch.
                return;
            case R.id.rl_xiangqing:
                String[][] detailExtras ={{"Borrow",listBean.getBorrowid()}};
                ToActivityUtil.toNextActivity(RedemptionInInvestActivity.this, ProjectDetailActivity.class, detailExtras);
                return;
            case R.id.btn_cancel_redemption:
                // Both ids are parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException before any request is built.
                String json = new Gson().toJson(new RequestCancelRedemption(Integer.valueOf(listBean.getRedemId()),Integer.valueOf(listBean.getBrrowListId())));
                Log.e("TAG",json);
                // Tag 1 goes with the request, but ResultOK does not look at the tag.
                MyOKHttpClient.cancelRedemption(json,this,1);
        }
    }

    @Override
    public void ResultOK(String message, int tag) {
        Log.e("TAG",message);
        try {
            // If parsing fails or Message is missing, the exception is only printed, with no toast
            // and no finish. If only Code is missing, the toast shows but the screen stays open.
            JSONObject jsonObject = new JSONObject(message);
            T.showToastShort(RedemptionInInvestActivity.this,jsonObject.getString("Message"));
            // Only the code "00000" closes the screen, and any other code leaves it open after the
            // message is shown.
            if(jsonObject.getString("Code").equals("00000")) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent resume and pause calls are paired across these two lifecycle methods
        // so the analytics session for this screen opens and closes together.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
