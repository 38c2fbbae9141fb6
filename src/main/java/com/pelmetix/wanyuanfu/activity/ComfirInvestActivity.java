/*
 * Confirms an investment in one project and pays for it through the payment SDK, optionally
 * applying a boon chosen in BoonActivity. init reads the order details from the launching intent,
 * fills the summary views and requests the expected earnings. Server replies arrive in ResultOK,
 * keyed by type: 2 for earnings, 3 for the boon update and 1 for the final submission. Pressing
 * pay either goes straight to toubiao, or first updates the boon and then pays through
 * toubiaoUserBoon with the amount split in two.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.pelmetix.wanyuanfu.bean.Chongzhi;
import com.pelmetix.wanyuanfu.bean.ExpectEarnings;
import com.pelmetix.wanyuanfu.bean.FHInvest;
import com.pelmetix.wanyuanfu.bean.RequestComfirInvestToPay;
import com.pelmetix.wanyuanfu.bean.RequestQueryEarning;
import com.pelmetix.wanyuanfu.bean.RequestUpdateBoon;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.Util;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ComfirInvestActivity extends BaseActivity implements MyOKHttpResult{

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //投资订单信息
    private String code;
    private String money;
    private String borrowId;
    //标的总额
    private String projectSum;
    /**
     * Order serial sent as requestId to the SDK and used in the earnings query, the boon update
     * and the final submission; it is also the first part of every signed string.
     */
    private String waterNumber;
    @Bind(R.id.btn_to_pay)
    Button btnToPay;
    @Bind(R.id.tv_name_code)
    TextView tvNameCode;
    @Bind(R.id.tv_terms)
    TextView tvTerms;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_shouyi)
    TextView tvShouyi;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.tv_use_boon)
    RelativeLayout tvUseBoon;
    @Bind(R.id.tv_boon_money)
    TextView tvBoonMoney;
    /**
     * Set only by a BoonActivity result; while it is empty, pay goes straight to toubiao without a
     * boon.
     */
    private String redMoneyId;
    private String boonMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfir_invest);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        money = intent.getStringExtra("money");
        // borrowId must parse as an integer, because the SDK callbacks pass it to Integer.valueOf.
        borrowId = intent.getStringExtra("borrowId");
        projectSum = intent.getStringExtra("projectSum");
        Log.e("TAG",borrowId);
        waterNumber = intent.getStringExtra("WaterNumber");
        tvNameCode.setText(intent.getStringExtra("name_code"));
        tvTerms.setText(intent.getStringExtra("Term"));
        tvRate.setText(Util.doubleToPre(intent.getStringExtra("Rate")));
        // money keeps the raw extra for requests, while the views show it formatted; the pay
        // amount starts equal to money until a boon is applied.
        tvMoney.setText(Util.getTowPre(money));
        tvPayMoney.setText(Util.getTowPre(money));
        // Type 2 makes ResultOK route the reply to the expected-earnings branch.
        MyOKHttpClient.queryExpectEarnings(new Gson().toJson(new RequestQueryEarning(waterNumber)),this,2);
    }

    @OnClick({R.id.tv_use_boon, R.id.btn_to_pay})
    public void click(View v){
        switch (v.getId()){
            case R.id.btn_to_pay:
                // With no boon chosen, the order is paid at the full amount; otherwise the server
                // must first accept the boon for this order (type 3), and only a success reply in
                // ResultOK starts toubiaoUserBoon.
                if (TextUtils.isEmpty(redMoneyId)){
                    toubiao();
                    Log.e("TAG","toubiao");
                }else{
                    MyOKHttpClient.updateBoon(new Gson().toJson(new RequestUpdateBoon(Integer.valueOf(redMoneyId),waterNumber)),this,3);
                    Log.e("TAG","toubiaoUserBoon");
                }

                break;
            case R.id.tv_use_boon:
                Intent intent = new Intent(this,BoonActivity.class);
                intent.putExtra("money",money);
                // Uses request code 1, but onActivityResult checks only the result code, which
                // BoonActivity must set to 1 for the boon to be applied.
                startActivityForResult(intent,1);
                break;
        }

    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG",json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.getString("Code");
            if (type == 1){
                if (code.equals("00000")){
                    T.showToastShort(this,"");
                    finish();
                }else{
                    T.showToastShort(this,"");
                }
            }else if (type == 2){
                if (code.equals("00000")){
                    ExpectEarnings expectEarnings = new Gson().fromJson(json,ExpectEarnings.class);
                    // Reads only the first item of data, so a successful reply must contain at
                    // least one entry.
                    String pofit = expectEarnings.getData().get(0).getPofit();
                    tvShouyi.setText(Util.getTowPre(pofit));
                }
            }else if (type == 3){
                if (code.equals("00000")){
                    toubiaoUserBoon();

                }
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Pays the full money with no boon, using one subledger entry that carries the whole sum for
     * the logged-in user. The signature covers requestId, user id, sum, project code, formatted
     * project sum, the subledger list and the notice URL, concatenated in that order, so each
     * value must be the same in the map and in the signed string.
     */
    private void toubiao() {
        String noticeUrl = "";
        HashMap<String, String> toubiao = new HashMap<>();
        toubiao.put("requestType", "");
        toubiao.put("requestId", waterNumber);
        toubiao.put("merchantCode", "");
        toubiao.put("userIdIdentity", SPUtils.getString(this, "loginId"));
        toubiao.put("sum", money);
        toubiao.put("projectCode", borrowId);
        toubiao.put("projectDescription", "");
        toubiao.put("projectSum", Util.getTowPre(projectSum));
        toubiao.put("giftFlag", "");
        Chongzhi chongzhi = new Chongzhi("0", SPUtils.getString(this, "loginId"), money, "1", "0");
        String subledger = new Gson().toJson(chongzhi);
        // The field takes a JSON array, so the single serialized entry is wrapped in brackets.
        String subledgerList = "[" + subledger + "]";
        toubiao.put("subledgerList", subledgerList);
        toubiao.put("noticeUrl", noticeUrl);
        toubiao.put("successReturnUrl", "");
        toubiao.put("failReturnUrl", "");
        String signature = MD5Utils.hmacSign(waterNumber + SPUtils.getString(this, "loginId") + money + borrowId + Util.getTowPre(projectSum) + subledgerList + noticeUrl, "");
        toubiao.put("signature", signature);
        Log.e("", toubiao.toString());
        SumaPaySDK.defaultService().startService(toubiao, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String s) {
                Log.e("TAG", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Two checks must pass before the order is reported to the server as type 1:
                    // the outer result must be 0 and the inner msg result must be 00000. If the
                    // outer check fails, the SDK's msg is shown; if the inner check fails, nothing
                    // happens.
                    if (jsonObject.getString("result").equals("0")){
                        FHInvest fhInvest = new Gson().fromJson(s,FHInvest.class);
                        if (fhInvest.getMsg().getResult().equals("00000")){
                            //投资订单提交给服务端
                            RequestComfirInvestToPay comfirInvest = new RequestComfirInvestToPay(Integer.valueOf(SPUtils.getString(ComfirInvestActivity.this,"loginId")),Integer.valueOf(borrowId),waterNumber,money);
                            String json = new Gson().toJson(comfirInvest);
                            MyOKHttpClient.comfirInvestToPay(json,ComfirInvestActivity.this,1);

                        }
                    }else{
                        T.showToastShort(ComfirInvestActivity.this,jsonObject.getString("msg"));
                    }
                    
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1){
            // data is read without a null check, so a result code of 1 must come with an intent.
            redMoneyId = data.getStringExtra("redMoneyId");
            boonMoney = data.getStringExtra("boonMoney");
            Log.e("TAG",redMoneyId);
            tvBoonMoney.setText(Util.getTowPre(boonMoney)+"");
            shanghu = Double.valueOf(boonMoney);
            mon = Double.valueOf(money);
            person = BigDecimal.valueOf(mon).subtract(BigDecimal.valueOf(shanghu)).doubleValue();
            tvPayMoney.setText(""+person);
        }
    }
    private  double mon;
    private  double person;
    private  double shanghu;
    /**
     * Builds the same SDK request as toubiao, but with giftFlag 1 and two subledger entries: the
     * user's share, person, and the boon share, shanghu, which add up to sum. With money 1000 and
     * boon 50, the list holds 950.0 and 50.0 while sum stays 1000. It relies on the values set in
     * onActivityResult, which holds because it runs only when redMoneyId is set.
     */
    private void toubiaoUserBoon(){
        HashMap<String, String> toubiao = new HashMap<>();
        toubiao.put("requestType", "");
        toubiao.put("requestId", waterNumber);
        toubiao.put("merchantCode", "");
        toubiao.put("userIdIdentity", SPUtils.getString(this, "loginId"));
        toubiao.put("sum", money);
        toubiao.put("projectCode", borrowId);
        toubiao.put("projectDescription", "");
        // projectSum is sent unformatted here, and the signature below uses the same unformatted
        // value.
        toubiao.put("projectSum", projectSum);
        toubiao.put("giftFlag", "1");
        Chongzhi chongzhi = new Chongzhi("0", SPUtils.getString(this, "loginId"), person+"", "1", "0");
        Chongzhi boon = new Chongzhi("1", "", shanghu+"","1","2");
        String subledger = new Gson().toJson(chongzhi);
        String boonSubledger = new Gson().toJson(boon);
        String subledgerList = "["+subledger+","+boonSubledger + "]";
        toubiao.put("subledgerList", subledgerList);
        toubiao.put("noticeUrl", "");
        toubiao.put("successReturnUrl", "");
        toubiao.put("failReturnUrl", "");
        String signature = MD5Utils.hmacSign(waterNumber + SPUtils.getString(this, "loginId") + money + borrowId + projectSum +""+subledgerList + "", "");
        toubiao.put("signature", signature);
        Log.e("", toubiao.toString());
        SumaPaySDK.defaultService().startService(toubiao, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String s) {
                Log.e("TAG", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("result").equals("0")){
                        FHInvest fhInvest = new Gson().fromJson(s,FHInvest.class);
                        // On success, the order is reported with the full money, not the reduced
                        // user share.
                        if (fhInvest.getMsg().getResult().equals("00000")){
                            //投资订单提交给服务端
                            RequestComfirInvestToPay comfirInvest = new RequestComfirInvestToPay(Integer.valueOf(SPUtils.getString(ComfirInvestActivity.this,"loginId")),Integer.valueOf(borrowId),waterNumber,money);
                            String json = new Gson().toJson(comfirInvest);
                            MyOKHttpClient.comfirInvestToPay(json,ComfirInvestActivity.this,1);

                        }
                    }else{
                        T.showToastShort(ComfirInvestActivity.this,jsonObject.getString("msg"));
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
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
