/*
 * Shows one loan listing's terms, lets the user enter an amount, and moves on to a confirmation
 * screen. onCreate reads the listing id, name and progress from the launching intent, fills the
 * title and progress bar, and sends a detail request tagged 1. ResultOK with type 1 stores the
 * parsed detail in dataBean and fills the text fields. Taps are ignored until dataBean is set;
 * after that the rows open ProjectInvestRefundActivity and the invest button sends a confirm
 * request tagged 2, whose success reply opens ComfirInvestActivity.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestComfirInvest;
import com.pelmetix.wanyuanfu.bean.RequestTendDetail;
import com.pelmetix.wanyuanfu.bean.TendDetail;
import com.pelmetix.wanyuanfu.bean.ToInvest;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHandVIPActivity extends BaseActivity implements MyOKHttpResult {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_invest_money)
    EditText etInvestMoney;
    @Bind(R.id.rl_project_introduce)
    RelativeLayout rlProjectIntroduce;
    @Bind(R.id.rl_invest_record)
    RelativeLayout rlInvestRecord;
    @Bind(R.id.rl_refund_plan)
    RelativeLayout rlRefundPlan;
    @Bind(R.id.tv_expectation)
    TextView tvExpectation;
    @Bind(R.id.tv_vip_rate)
    TextView tvVipRate;
    @Bind(R.id.tv_vip_total)
    TextView tvVipTotal;
    @Bind(R.id.tv_vip_time)
    TextView tvVipTime;
    @Bind(R.id.tv_vip_earnings)
    TextView tvVipEarnings;
    @Bind(R.id.tv_vip_min)
    TextView tvVipMin;
    @Bind(R.id.tv_vip_rate1)
    TextView tvVipRate1;
    @Bind(R.id.tv_vip_surplue)
    TextView tvVipSurplue;
    @Bind(R.id.btn_invest)
    Button btnInvest;
    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.tv_already_progerss)
    TextView tvAlreadyProgerss;
    @Bind(R.id.tv_detail)
    TextView tvDetail;

    //标的id
    private int borrowId;
    /**
     * Listing name from the intent, shown as the title and forwarded to every screen this activity
     * opens.
     */
    private String tendName;
    /**
     * Progress as a decimal string from the intent, parsed in onCreate for both the bar and its
     * label.
     */
    private String progress;
    /**
     * First entry of the detail reply; it stays null until the type 1 reply arrives, which is why
     * click returns early before then.
     */
    private TendDetail.DataBean dataBean;
    /**
     * Copied from dataBean when the details arrive and forwarded to the detail screens.
     */
    private String bLoginId;
    /**
     * Trimmed amount text from the last invest tap; the type 2 reply handler reuses it as the
     * money extra, so it must still hold the submitted value when that reply arrives.
     */
    private String money;
    /**
     * Copied from dataBean with the details and passed on to the detail screens.
     */
    private String riskcontrol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);

        // BorrowId arrives as a string extra and is parsed once here; the detail request, the
        // confirm request and every screen launched later use this int.
        borrowId = Integer.valueOf(getIntent().getStringExtra("BorrowId"));
        tendName = getIntent().getStringExtra("tendName");
        progress = getIntent().getStringExtra("progress");
        titleTv.setText(tendName);

        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The cast drops the fraction, so 45.6 shows as 45 on the bar while the label shows the
        // full string formatted by Util.doubleToPre.
        double doubleP = Double.valueOf(progress);
        int intP = (int) doubleP;
        progressBar.setProgress(intP);
        tvAlreadyProgerss.setText(Util.doubleToPre(progress));

        //获取标的数据
        MyOKHttpClient.tendDetail((new Gson()).toJson(new RequestTendDetail(borrowId)), this, 1);
    }


    /**
     * Handles taps on all three rows and the invest button; before the detail reply arrives there
     * is nothing to forward, so every tap is dropped silently.
     */
    @OnClick({R.id.rl_project_introduce, R.id.rl_invest_record, R.id.rl_refund_plan, R.id.btn_invest})
    public void click(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            // All three rows open the same screen with identical extras, differing only in index
            // 0, 1 or 2.
            case R.id.rl_project_introduce:
                ToActivityUtil.toNextActivity(this, ProjectInvestRefundActivity.class,
                        new String[][]{
                                {"index", "0"}, {"borrowId", borrowId + ""}, {"title", tendName}, {"bLoginId", bLoginId},
                                {"Introduction", dataBean.getIntroduction()}, {"riskcontrol", riskcontrol}, {"code", dataBean.getCode()}});
                break;
            case R.id.rl_invest_record:
                ToActivityUtil.toNextActivity(this, ProjectInvestRefundActivity.class,
                        new String[][]{
                                {"index", "1"}, {"borrowId", borrowId + ""}, {"title", tendName}, {"bLoginId", bLoginId},
                                {"Introduction", dataBean.getIntroduction()}, {"riskcontrol", riskcontrol}, {"code", dataBean.getCode()}});
                break;
            case R.id.rl_refund_plan:
                ToActivityUtil.toNextActivity(this, ProjectInvestRefundActivity.class,
                        new String[][]{
                                {"index", "2"}, {"borrowId", borrowId + ""}, {"title", tendName}, {"bLoginId", bLoginId},
                                {"Introduction", dataBean.getIntroduction()}, {"riskcontrol", riskcontrol}, {"code", dataBean.getCode()}});

                break;
            case R.id.btn_invest:
                //获取确认投资的数据,

                money = etInvestMoney.getText().toString().trim();
                // An empty amount gets a prompt; any other text, including non-numeric text, goes
                // to getComfirData, which handles parse errors.
                if (TextUtils.isEmpty(money)) {
                    T.showToastShort(this, "请输入投资金额");
                } else {
                    getComfirData();
                }

                break;
        }
    }


    /**
     * Sends the confirm request tagged 2 with the listing id, the amount parsed as an int and the
     * stored loginName. Text that is not a whole number, such as 100.5, throws
     * NumberFormatException before any request is sent and shows an error toast instead.
     */
    private void getComfirData() {
        try {
            MyOKHttpClient.comfirInvest((new Gson()).toJson(new RequestComfirInvest(borrowId, Integer.valueOf(money), SPUtils.getString(this, "loginName"))), this, 2);
        } catch (NumberFormatException e) {
            T.showToastShort(this, "请输入正确的投资金额");
        }
    }

    @Override
    public void ResultOK(String result, int type) {
        Log.e("TAG", result);
        if (type == 1) {
            // Only the first entry of the reply's data list is used, and it becomes the dataBean
            // that unlocks click.
            dataBean = new Gson().fromJson(result, TendDetail.class).getData().get(0);
            tvVipRate.setText(Util.getTowPre(dataBean.getRate()));
            tvVipTime.setText(dataBean.getTerm());
            // Numeric amounts are concatenated with an empty string to pass them as text to
            // Util.getTowPre, and the result gets the 元 suffix for display.
            tvVipTotal.setText(Util.getTowPre(dataBean.getTotalAmount() + "") + "元");
            tvVipEarnings.setText(Util.getTowPre(dataBean.getIncome() + ""));
            tvVipMin.setText(Util.getTowPre(dataBean.getMinAmount() + "") + "元");
            tvVipSurplue.setText(Util.getTowPre(dataBean.getSurplueAmount() + "") + "元");
            tvDetail.setText(dataBean.getUntiDetail());
            bLoginId = dataBean.getBLoginId();
            riskcontrol = dataBean.getRiskcontrol();

        } else if (type == 2) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A Code of 00000 means the confirm request succeeded; any other code shows the
                // server's Message text instead of navigating.
                if (jsonObject.getString("Code").equals("00000")) {
                    // The confirm screen gets the water number from this reply plus the entered
                    // amount and several listing fields taken from dataBean. name_code joins the
                    // project name and code with no separator.
                    ToActivityUtil.toNextActivity(this, ComfirInvestActivity.class,
                            new String[][]{
                                    {"WaterNumber", (new Gson()).fromJson(result, ToInvest.class).getData().get(0).getWaterNumber()},
                                    {"money", money},
                                    {"borrowId", borrowId + ""}, {"name_code", dataBean.getProjectName() + dataBean.getCode()},
                                    {"Term", dataBean.getTerm()}, {"Rate", dataBean.getRate()},
                                    {"code", dataBean.getCode()}, {"projectSum", dataBean.getTotalAmount() + ""}

                            });
                } else {
                    T.showToastShort(this, jsonObject.getString("Message"));
                }
            } catch (JSONException e) {
                // A reply that is not JSON or has no Code field is only logged, and the user stays
                // on this screen.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen's resume and pause to MobclickAgent; this onResume call is paired
        // with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
