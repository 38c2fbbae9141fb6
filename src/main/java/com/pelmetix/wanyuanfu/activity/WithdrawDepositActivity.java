/*
 * Runs a withdrawal in three steps that are chained through callbacks. click reads the amount and
 * posts a record (request id 1). ResultOK for id 1 stores the returned waterNumber and calls
 * tixian, which builds a signed parameter map and starts the payment SDK. A successful SDK reply
 * is posted as a confirmation (request id 2), and ResultOK for id 2 closes the screen. waterNumber
 * and deposit_money carry state between the steps and must be set before tixian reads them.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Chongzhi;
import com.pelmetix.wanyuanfu.bean.FHWithdraw;
import com.pelmetix.wanyuanfu.bean.RequestWithdrawAfter;
import com.pelmetix.wanyuanfu.bean.ToInvest;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawDepositActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_amount_balance)
    TextView tvAmountBalance;
    @Bind(R.id.et_deposit_money)
    EditText etDepositMoney;
    @Bind(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.et_deposit_psw)
    EditText etDepositPsw;
    @Bind(R.id.btn_deposit)
    Button btnDeposit;
    /**
     * Taken from the id-1 reply. tixian sends it as requestId and signs it, and the confirmation
     * sends the same value back.
     */
    private String waterNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit);
        ButterKnife.bind(this);
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Kept in a field rather than a local, because tixian reads it later, after the network reply
     * arrives.
     */
    private  String deposit_money;   //提现金额
    @OnClick(R.id.btn_deposit)
    public void click(View v){

        deposit_money = etDepositMoney.getText().toString().trim();
        String pwd = etDepositPsw.getText().toString().trim();
        // An empty amount stops here and no request is sent.
        if (TextUtils.isEmpty(deposit_money)){
            T.showToastShort(this,"");
        }else{
        RequestWithdrawBefore before = new RequestWithdrawBefore(SPUtils.getString(this, "loginName"), "中国工商银行", deposit_money);
        String  json = new Gson().toJson(before);
        // The reply comes back through ResultOK with id 1.
        MyOKHttpClient.addwithdrawRecord(json,this,1);
        }

    }
    /**
     * Reached only from ResultOK after waterNumber has been assigned, so requestId and the
     * signature both carry the value from that reply.
     */
    private void tixian() {
        String tx = "";
        HashMap<String, String> txmap = new HashMap<>();
        txmap.put("requestType", "");
        txmap.put("requestId", waterNumber);
        txmap.put("merchantCode", "");
        txmap.put("userIdIdentity", SPUtils.getString(this,"loginId"));
        txmap.put("sum",deposit_money);
        Log.e("TAG",deposit_money);
        txmap.put("payType", "3");
        Chongzhi chongzhi2 = new Chongzhi("0", SPUtils.getString(this,"loginId"), deposit_money, "1", "0");
        String  subledger = new Gson().toJson(chongzhi2);
        // Wraps the single Chongzhi object in brackets to form a one-element JSON array; the exact
        // same string is put in the map and used in the signed text.
        String subledgerList = "[" + subledger + "]";
        System.out.println("ss" + subledgerList);

        txmap.put("subledgerList", subledgerList);
        txmap.put("mainAccountType", "");
        txmap.put("mainAccountCode", "");
        txmap.put("noticeUrl",tx);
        txmap.put("successReturnUrl", "");
        txmap.put("failReturnUrl", "");
        //  requestId+userIdIdentity+sum+subledgerList+noticeUrl
        String signStr = "" + waterNumber + "" + SPUtils.getString(this,"loginId") + deposit_money + "" + subledgerList + tx;
        String key = "";
        String signature = MD5Utils.hmacSign(signStr, key);
        txmap.put("signature", signature);

        Log.e("TAG", txmap.toString());

        // The SDK answers through receiveDataFromPayment with a JSON string. A result of "0" goes
        // on to check the message's own result; any other value shows the reply's msg.
        SumaPaySDK.defaultService().startService(txmap, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String str) {

                Log.e("TAG", str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    if (jsonObject.getString("result").equals("0")) {
                        FHWithdraw fh = new Gson().fromJson(str, FHWithdraw.class);
                        FHWithdraw.MsgBean msg = fh.getMsg();
                        // Only a message result of "00000" sends the confirmation; any other
                        // result ends here with nothing shown.
                        if (msg.getResult().equals("00000")) {
                            // The confirmation carries loginId, the same waterNumber, and the sum,
                            // bank and payType fields as the SDK returned them, not the typed
                            // amount.
                            RequestWithdrawAfter after = new RequestWithdrawAfter(SPUtils.getString(WithdrawDepositActivity.this, "loginId"), waterNumber, msg.getSum(), msg.getBankAccount(), msg.getBankName(), msg.getName(), msg.getPayType());
                            String body = new Gson().toJson(after);
                            MyOKHttpClient.comfirWithdrawRecord(body, WithdrawDepositActivity.this, 2);
                        }

                    }else {
                        T.showToastShort(WithdrawDepositActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed as a stack trace.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void ResultOK(String str, int id) {
        // Id 1 is the reply to the record posted by click; id 2 is the reply to the confirmation
        // sent from tixian's callback.
        if (id == 1) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                String code = jsonObject.getString("Code");
                if (code.equals("00000")) {

                    ToInvest toinvest = new Gson().fromJson(str, ToInvest.class);
                    // Uses only the first element of the reply's data list.
                    ToInvest.DataBean data = toinvest.getData().get(0);
                    waterNumber = data.getWaterNumber();
                    tixian();

                }else {
                    T.showToastShort(this,jsonObject.getString("Message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
           try {
               if (id==2){
                   JSONObject object = new JSONObject(str);
               if (object.getString("Code").equals("00000")){
                   // The screen closes only when the confirmation reply's Code is "00000"; any
                   // other code leaves it open.
                   T.showToastShort(this, "");
                   finish();
               }
               }
           }catch (JSONException e) {
               e.printStackTrace();
           }
        }
        // Every reply, whatever its id, is logged after it has been handled.
        Log.e("TAG", str);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
