/*
 * Shows an investment agreement. onCreate reads the "Borrow" and "brrowListId" extras, and getData
 * sends them with the stored "loginId" through MyOKHttpClient.borrower, with this activity as the
 * callback and request type 1. ResultOK fills the bound text views from the first entry of a reply
 * whose Code is "00000". It builds the agreement body from fixed clause strings with the formatted
 * principal and rate placed between them. The resume and pause hooks report this screen to
 * MobclickAgent.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestXieyi;
import com.pelmetix.wanyuanfu.bean.Xieyi;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class XieyiAct extends BaseActivity implements MyOKHttpResult {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_loan_note)
    TextView tvLoanNote;
    @Bind(R.id.tv_party)
    TextView tvParty;
    @Bind(R.id.tv_papers)
    TextView tvPapers;
    @Bind(R.id.tv_partyb)
    TextView tvPartyb;
    @Bind(R.id.tv_papers1)
    TextView tvPapers1;
    @Bind(R.id.tv_signed)
    TextView tvSigned;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_purpose)
    TextView tvPurpose;
    @Bind(R.id.tv_text)
    TextView tvText;
    /**
     * Both extras are read once in onCreate and are used only by getData.
     */
    private String borrow;
    private String brrowListId;
    /**
     * The agreement is joined in this order: principalHeader, principalAmountText,
     * principalMultipleNote, loanTermClause, interestRateValue, interestRateClause,
     * repaymentAndDisbursementClause. loanTermClause ends just before the rate number, and
     * interestRateClause starts with its percent sign.
     */
    private String principalHeader = "\t\t3、借款本金数额：";
    /**
     * Starts empty and is set only in ResultOK, just before agreementText is built, so the pieces
     * always match the same reply.
     */
    private String principalAmountText = "";
    private String principalMultipleNote = "（借款本金数额100元起且为100的整数倍）。";
    private String loanTermClause = "\n" +
            "\t\t4、借款期限：本借款的预计到期日为待满标，从借款在借款标满标当日起至借款到期日止（以实际借款日期为准，具体见示例金服于借款满标后的公示信息）。\n" +
            "\t\t5、还款日期：借款期限届满次日 。\n" +
            "\t\t6、借款利率：借款期基础年化利率";
    private String interestRateValue = "";
    private String interestRateClause = "%（一年按360天计算）；满标当日起息，借款期限届满后次日结息；借款期" +
            "限届满后次日本金加利息一次性归还乙方（利息按年化利率算）；若乙方提前赎回，则根" +
            "据乙方在借款期限内赎回时间不同，收益率计算方式不同，具体见示例金服相应产品赎回" +
            "规则执行。甲方未能偿付本息的，应按本协议承担逾期还款责任。";

    private String repaymentAndDisbursementClause = " " +
            "\n\t\t7、乙方有权在借款期内申请提前赎回，平台收取的手续费为赎回金额×违约金比例。提前赎回系示例金服与甲方协商在定期借款基础上给予乙方的特殊权利，因此甲方保留" +
            "调整提前赎回规则的权利，并授权示例金服在示例金服系统中进行调整公告，规则如有调整的则三方同意根据示例金服系统公告为准执行。\n" +
            "\t\t8、放款方式：本协议生效的同时，乙方即出借人不可撤销授权示例金服委托相应的第三方支付机构或监管银行等合作机构，将本协议项目下乙方出借金额划转至甲方银行收款账户，划转完毕视为借款发放成功。";

    /**
     * Stays null until a successful reply; only tvText displays it.
     */
    private String agreementText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        // Must follow setContentView, because views are found in the layout just set. Without it
        // titleTv on the next line would be null.
        ButterKnife.bind(this);
        titleTv.setText("投资协议");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        borrow = intent.getStringExtra("Borrow");
        brrowListId = intent.getStringExtra("brrowListId");
        // Called after both extras are read, because the request is built from them.
        getData();
    }

    private void getData() {
        Log.e("TAG", brrowListId);
        // brrowListId must be a decimal integer string. Integer.valueOf throws
        // NumberFormatException otherwise, and nothing here catches it.
        MyOKHttpClient.borrower(new Gson().toJson(new RequestXieyi(Integer.valueOf(brrowListId), SPUtils.getString(this, "loginId"), borrow)), XieyiAct.this, 1);
    }

    @Override
    public void ResultOK(String data, int HttpType) {
        try {
            // A reply without "Code" throws JSONException, which is caught below, so the views
            // keep their layout text and a failure is shown.
            String code = new JSONObject(data).getString("Code");
            if (code.equals("00000")) {
                Xieyi xieyi = new Gson().fromJson(data, Xieyi.class);
                List<Xieyi.DataBean> data1 = xieyi.getData();
                // Only the first entry is shown. An empty list throws IndexOutOfBoundsException,
                // which the JSONException handler below does not catch.
                Xieyi.DataBean dataBean = data1.get(0);
                tvLoanNote.setText(dataBean.getAgreementCode());
                tvParty.setText(dataBean.getRealName());
                tvPapers.setText(dataBean.getManCode());
                tvPartyb.setText(dataBean.getTRealName());
                tvPapers1.setText(dataBean.getTManCode());
                tvSigned.setText(dataBean.getAddDate());
                tvNumber.setText(dataBean.getCode());
                tvPurpose.setText(dataBean.getDetail());
                // The amount is wrapped as 人民币…元, with Util.getTowPre formatting the raw value.
                principalAmountText = "人民币" + Util.getTowPre(dataBean.getDedit()) + "元";
                Log.e("TAG", dataBean.getRate());
                interestRateValue = Util.getTowPre(dataBean.getRate());
                // Fixed clauses with the principal and rate from the response filled in
                agreementText = principalHeader + principalAmountText +
                        principalMultipleNote + loanTermClause + interestRateValue + interestRateClause +
                        repaymentAndDisbursementClause;
                tvText.setText(agreementText);
            } else {
                // Only a reply that fills nothing is logged: a filled one carries both parties'
                // names and ID numbers.
                Log.e("TAG", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            T.showToastShort(this, "协议加载失败");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause, so the analytics session covers each period
        // this screen is in front.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
