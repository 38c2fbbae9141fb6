/*
 * Runs real-name verification. A tap on the button captures the trimmed name and ID number, and
 * initdate builds a signed parameter map for SumaPaySDK. When the SDK reports success at both the
 * outer and inner level, its raw reply is sent to the app server through MyOKHttpClient with tag
 * 1. ResultOK then closes the screen. When the outer result is not "0", the SDK's msg is shown as
 * a toast. Any JSON parse error is only printed.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.FHRealName;
import com.pelmetix.wanyuanfu.bean.RequestRealName;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.Util;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RealnameApproveActivity extends BaseActivity implements MyOKHttpResult{

    /**
     * Both fields are filled in click and read later in initdate and in the SDK callback, so they
     * must be set before initdate runs.
     */
    private String realName;
    private String card;

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_realname)
    EditText etRealname;
    @Bind(R.id.et_idcard)
    EditText etIdcard;
    @Bind(R.id.btn_real_name)
    Button btnRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_approve);
        ButterKnife.bind(this);

        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        // The toolbar's back arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_real_name)
    public void click(View v){
        realName= etRealname.getText().toString().trim();
        card = etIdcard.getText().toString().trim();
        initdate();
    }

    @Override
    public void ResultOK(String json, int requestTag) {
        finish();
        Log.e("TAG",json);
    }

    private void initdate() {
        String url="";
        HashMap<String, String> map = new HashMap<String, String>();
        // The request id joins the card number and Util.currentTime() with an underscore, e.g.
        // card "C" and time "T" give "C_T". Two requests for the same card in the same time unit
        // would therefore get the same id.
        String RequestId=card+"_"+ Util.currentTime();
        map.put("requestType","");
        map.put("requestId",RequestId);// 唯一的请求Id
        map.put("merchantCode","");
        // 商户号
        map.put("userIdIdentity",SPUtils.getString(RealnameApproveActivity.this, "loginId"));
        map.put("payType","1");
        map.put("userName",realName);
        map.put("idNumber",card);
        map.put("mobileNo", SPUtils.getString(RealnameApproveActivity.this, "loginName"));
        // 用户绑定的手机号码
        map.put("realNameToken","");
        map.put("noticeUrl",url);
        map.put("successReturnUrl","");
        map.put("failReturnUrl","");

        // The signed string joins the request id, loginId, name, card, loginName and url with
        // nothing between them. Changing any value or the order changes the resulting signature.
        String encryStr = "" + RequestId
                + "" + SPUtils.getString(RealnameApproveActivity.this, "loginId")
                + "" + realName + card
                + (SPUtils.getString(RealnameApproveActivity.this, "loginName"))
                + url;
        // The HMAC result is added to the map under "signature" together with the fields it was
        // computed from.
        String md5SignResStr = MD5Utils.hmacSign(encryStr, "");
        map.put("signature", md5SignResStr);
        SumaPaySDK.defaultService().startService(map, RealnameApproveActivity.this, RealnameApproveActivity.this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String reply) {
                try {
                    JSONObject jsonObject=new JSONObject(reply);
                    // getString throws JSONException when "result" is missing, and the catch below
                    // handles it. Only "0" leads on to the inner check.
                    if (jsonObject.getString("result").equals("0")){
                        FHRealName fhRealName=new Gson().fromJson(reply,FHRealName.class);
                        // When the outer result is "0" but the inner msg result is not "00000",
                        // nothing happens: no toast appears and the screen stays open.
                        if (fhRealName.getMsg().getResult().equals("00000")){
                            // The server body carries the name, the stored loginName and the whole
                            // unmodified SDK reply.
                            String body=(new Gson()).toJson(new RequestRealName(realName, SPUtils.getString(RealnameApproveActivity.this, "loginName"),reply));
                            MyOKHttpClient.realNameCertification(body,RealnameApproveActivity.this ,1);
                        }
                    }else{
                        // This toast shows the SDK's own msg text for a failed outer result.
                        T.showToastShort(RealnameApproveActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
