/*
 * Recharges the account through a chain of asynchronous steps. click checks that an amount was
 * entered, then asks the app server to record the recharge (tag 1). ResultOK takes the first
 * returned water number and calls chongzhi, which sends a signed payment request to SumaPaySDK. On
 * SDK success the recharge is confirmed with the server (tag 2), and a "00000" Code closes the
 * screen. recharge_money and waterNumber carry state between these steps. Umeng session tracking
 * is paired across onResume and onPause.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Chongzhi;
import com.pelmetix.wanyuanfu.bean.FHRecharge;
import com.pelmetix.wanyuanfu.bean.RequestAddRecord;
import com.pelmetix.wanyuanfu.bean.RequestRechargeafter;
import com.pelmetix.wanyuanfu.bean.ToInvest;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements MyOKHttpResult{

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_recharge_money)
    EditText etRechargeMoney;
    @Bind(R.id.btn_resharge)
    Button btnResharge;
    @Bind(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_security_code)
    TextView tvSecurityCode;
    @Bind(R.id.et_recharge_psw)
    EditText etRechargePsw;
    @Bind(R.id.rl_bank_info)
    RelativeLayout rlBankInfo;
    @Bind(R.id.tv_recharge_bank_type)
    TextView tvRechargeBankType;
    @Bind(R.id.tv_recharge_bank_no)
    TextView tvRechargeBankNo;
    @Bind(R.id.iv_recharge_add_bank)
    ImageButton ivRechargeAddBank;
    @Bind(R.id.rl_add_bank)
    RelativeLayout rlAddBank;
    /**
     * recharge_money is set in click and reused in the record request, the SDK map, the signature
     * and the confirm body. waterNumber is set from the tag-1 response and serves as the SDK
     * request id and in the confirmation.
     */
    private String recharge_money;
    private String waterNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_resharge)
    public void click(View view) {
        // The amount is only trimmed. The check below rejects empty input but does not test
        // whether the text is a number.
        recharge_money = etRechargeMoney.getText().toString().trim();
        etRechargePsw.getText().toString().trim();

        // An empty amount shows a toast and sends no request, so the chain stops here.
        if (TextUtils.isEmpty(recharge_money)){
            T.showToastShort(this,"");
        }else{
            // The bank name is a fixed literal in the record request. Tag 1 marks the response so
            // ResultOK can start the payment step.
            MyOKHttpClient.addRechargeRecord((new Gson()).toJson(new RequestAddRecord(SPUtils.getString(this,"loginName"),recharge_money,"中国工商银行")),
                    this,1);
        }
    }

    @OnClick({R.id.rl_bank_info, R.id.iv_recharge_add_bank, R.id.rl_add_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bank_info:
                ToActivityUtil.startActivity(this, MyBankActivity.class);
                break;
            case R.id.iv_recharge_add_bank:
                ToActivityUtil.startActivity(this,AddBankActivity.class);
                break;
            case R.id.rl_add_bank:
                ToActivityUtil.startActivity(this,AddBankActivity.class);
                break;
        }
    }

    @Override
    public void ResultOK(String json, int requestTag) {
        // Tag 1 is the reply to the record request. Its first data entry supplies the water number
        // for the payment.
        if (requestTag==1){
            ToInvest toInvest=new Gson().fromJson(json,ToInvest.class);
            List<ToInvest.DataBean> dataBeenlist=toInvest.getData();
            // An empty data list makes get(0) throw, and in that case the payment step never
            // starts.
            ToInvest.DataBean dataBean=dataBeenlist.get(0);
            waterNumber=dataBean.getWaterNumber();
            // chongzhi must run only after waterNumber is set, because the SDK request id and the
            // signature both use it.
            chongzhi();
        }else if (requestTag==2){
            try {
                JSONObject jsonObject=new JSONObject(json);
                // The server reply uses the key "Code", not the SDK's "result". A missing key
                // throws JSONException, which is printed. Any other Code value leaves the screen
                // open with no message.
                if (jsonObject.getString("Code").equals("00000")){
                    T.showToastShort(RechargeActivity.this,"");
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every server response is logged, whatever its tag.
        Log.e("TAG",json);
    }

    private void chongzhi() {
        HashMap<String, String> map = new HashMap<String, String>();
        String url="";
        SPUtils.getString(this,"loginName");
        map.put("requestType","");
        map.put("requestId",waterNumber);// 唯一的请求Id
        map.put("merchantCode","");
        map.put("userIdIdentity", SPUtils.getString(this,"loginId"));
        map.put("sum",recharge_money);
        map.put("payType","3");
        // One Chongzhi entry, built from the loginId, the amount and three "0" values, is
        // serialised and wrapped in brackets, e.g. {…} becomes [{…}]. The result is a one-element
        // JSON array string.
        String subledgerlist=(new Gson().toJson(new Chongzhi("0",SPUtils.getString(this,"loginId"),recharge_money,"0","0")));
        String subledgerlist2="["+subledgerlist+"]";
        map.put("subledgerList",subledgerlist2);
        map.put("mainAccountType","");
        map.put("mainAccountCode","");
        map.put("passThrough","");
        map.put("noticeUrl",url);
        map.put("successReturnUrl","");
        map.put("failReturnUrl","");
        // The signed string is the water number, loginId, amount, the bracketed sub-ledger array
        // and url, joined with nothing between them. For example, "W1", "U1" and "100" start it as
        // "W1U1100[". Any change to these values or their order changes the signature.
        String encryStr = "" + waterNumber
                + "" + SPUtils.getString(this,"loginId")
                + recharge_money
                + "" + subledgerlist2
                + url;
        String md5SignResStr = MD5Utils.hmacSign(encryStr,"");
        map.put("signature", md5SignResStr);

        SumaPaySDK.defaultService().startService(map, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String reply) {
                Log.e("TAG","TAG"+reply);
                try {
                    JSONObject jsonObject=new JSONObject(reply);
                    // As on the real-name screen, the outer "result" must be "0" and the inner msg
                    // result must be "00000" before the recharge is confirmed. A failed outer
                    // result shows the SDK's msg as a toast.
                    if (jsonObject.getString("result").equals("0")){
                        FHRecharge fhRecharge=new Gson().fromJson(reply,FHRecharge.class);
                        if (fhRecharge.getMsg().getResult().equals("00000")){
                            // The confirm body repeats the loginName, amount and water number. Tag
                            // 2 sends its reply to the Code check in ResultOK.
                            String body=(new Gson()).toJson(new RequestRechargeafter(SPUtils.getString(RechargeActivity.this,"loginName"),recharge_money,waterNumber));
                            MyOKHttpClient.comfirRecharge(body,RechargeActivity.this,2);
                        }
                    }else{
                        T.showToastShort(RechargeActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and onPause below are a pair, and they bracket the time this
        // screen is visible for Umeng analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
