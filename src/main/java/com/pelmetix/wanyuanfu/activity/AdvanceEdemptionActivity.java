/*
 * Shows one investment passed in through the intent and lets the user either ask for early
 * redemption or move to the transfer screen. onCreate inflates the layout and binds the views,
 * then init reads the serialized item stored under "invest" and fills each label from it. That
 * item is the state the click handler and the request read later. The confirm button opens a
 * dialog whose positive button sends the redemption request. The reply comes back through
 * ResultOK, which shows a toast and, on success, opens InvestActivity. The transfer link adds
 * profit to amount and forwards the item's fields to TransterActivity.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.MyInvestList;
import com.pelmetix.wanyuanfu.bean.RequestAddRedemption;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MyOKHttpResult so that MyOKHttpClient can hand the redemption reply to ResultOK.
 */
public class AdvanceEdemptionActivity extends BaseActivity implements MyOKHttpResult {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_comfir_edemption)
    Button btnComfirEdemption;
    @Bind(R.id.tv_ransom_name_code)
    TextView tvRansomNameCode;
    @Bind(R.id.tv_ransom_rote)
    TextView tvRansomRote;
    @Bind(R.id.tv_ransom_money)
    TextView tvRansomMoney;
    @Bind(R.id.tv_ransom_earnings)
    TextView tvRansomEarnings;
    @Bind(R.id.tv_ransom_time)
    TextView tvRansomTime;
    @Bind(R.id.tv_ransom_dangqian_rate)
    TextView tvRansomDangqianRate;
    @Bind(R.id.tv_ransom_strat_time)
    TextView tvRansomStratTime;
    @Bind(R.id.tv_ransom_end_time)
    TextView tvRansomEndTime;
    @Bind(R.id.tv_go_transfer)
    TextView tvGoTransfer;
    @Bind(R.id.tv_weiyuejinbl)
    TextView tvWeiyuejinbl;
    @Bind(R.id.tv_wyj)
    TextView tvWyj;
    /**
     * The investment on display. It is set once in init and read by click and requestEdemption.
     */
    private MyInvestList.DataBean.ItemListBean invest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_edemption);
        // Binding must come before init, because init writes to the bound fields.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        titleTv.setText("提前赎回");
        // The navigation arrow acts like the system back key.
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvanceEdemptionActivity.this.onBackPressed();
            }
        });
        // getSerializableExtra returns null when the extra is absent, and the next lines would
        // then throw NullPointerException. The caller must put an item under "invest".
        invest = (MyInvestList.DataBean.ItemListBean) getIntent().getSerializableExtra("invest");
        // Name and code are joined with no separator.
        tvRansomNameCode.setText(invest.getProjeceName()+invest.getCode());
        tvRansomRote.setText("年利率: "+invest.getRate());
        tvRansomMoney.setText("投资金额: "+invest.getAmount());
        tvRansomEarnings.setText("预计收益: "+invest.getProfit());
        tvRansomTime.setText("期限: "+invest.getTearm());
        tvRansomStratTime.setText("起息日期: "+invest.getPaymentDate());
        // Only the text before the first space is shown, which drops a time part. A value with no
        // space is shown whole.
        tvRansomEndTime.setText("回款日期: "+invest.getAddDate().split(" ")[0]);
        // The last two labels format their values with Util.doubleToPre and Util.getTowPre; only
        // the second gets the 元 suffix.
        tvWeiyuejinbl.setText("违约金比例: "+ Util.doubleToPre(invest.getRateweiyuejin()));
        tvWyj.setText("违约金: "+ Util.getTowPre(invest.getWeiyuejin())+"元");
    }


    /**
     * One handler for both clickable views; it branches on the id of the view that was clicked.
     */
    @OnClick({R.id.btn_comfir_edemption, R.id.tv_go_transfer})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_comfir_edemption:
                // Asks for confirmation first; nothing is sent until the dialog's positive button
                // is pressed.
                showDialog();
                break;
            case R.id.tv_go_transfer://转让
                // Both strings must parse as doubles, or Double.valueOf throws
                // NumberFormatException. For example, amount "1000" and profit "50" give principal
                // 1050.0, passed on as the string "1050.0".
                String profit = invest.getProfit();
                String amount = invest.getAmount();
                //预计本息
                double pro = Double.valueOf(profit);
                double amo = Double.valueOf(amount);
                double principal = pro + amo;
                // The sum is turned into a string and passed through Util.getTowPre before it is
                // forwarded as Principal. money and Interest are forwarded exactly as received.
                String towPre = Util.getTowPre(principal+"");

                // Each inner array pairs an extra key with its value for
                // ToActivityUtil.toNextActivity to pass to TransterActivity.
                ToActivityUtil.toNextActivity(this, TransterActivity.class,
                        new String[][]{{"name",invest.getProjeceName()},
                                {"code",invest.getCode()},
                                {"money",amount},
                                {"Interest",profit},
                                {"Principal",towPre},
                                {"BrrowListId",invest.getBorrowListid()},
                                {"Borrowid",invest.getBorrowid()},
                                {"dangqian",invest.getDqprofit()}});
                break;
        }
    }

    /**
     * 确认提前赎回弹框
     */
    private void showDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("是否确认提前赎回?");
        builder.setTitle("温馨提示:赎回金额将会在1-7个工作日到账,请及时查收!");
        // The request is sent before the dialog is dismissed; the reply arrives later through
        // ResultOK.
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            android.content.DialogInterface dialog,
                            int which) {
                        requestEdemption();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            android.content.DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void requestEdemption() {
        // Both ids are parsed with Integer.valueOf. A non-numeric borrow-list id or stored loginId
        // throws NumberFormatException before any request is made.
        String json = new Gson().toJson(
                new RequestAddRedemption(Integer.valueOf(invest.getBorrowListid())
                        , Integer.valueOf(SPUtils.getString(this, "loginId"))));
        Log.e("TAG", json);
        // Type 1 tags this call. ResultOK ignores the type, since this screen sends no other
        // request.
        MyOKHttpClient.addRedemption(json, this, 1);
    }

    @Override
    public void ResultOK(String result, int type) {
        Log.e("TAG", result);
        try {
            JSONObject json = new JSONObject(result);
            // getString throws JSONException when Code is absent, so that case reaches the catch
            // block just as malformed JSON does.
            String code = json.getString("Code");
            // Only "00000" counts as success; any other code shows the server's Message, and
            // unparsable JSON a failure.
            if (code.equals("00000")) {
                T.showToastShort(this, "提前赎回成功");
                // On success the user moves on to InvestActivity.
                ToActivityUtil.startActivity(this,InvestActivity.class);
            } else {
                // Message is also read with getString, so a failure reply without it falls into
                // the catch block.
                T.showToastShort(this, json.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            T.showToastShort(this, "提前赎回失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent calls are paired: onResume here and onPause below, each made after the
        // super call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
