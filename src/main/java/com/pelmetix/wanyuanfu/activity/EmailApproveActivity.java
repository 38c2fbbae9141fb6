/*
 * Lets the user verify an email address in two round trips: one button asks the server to mail a
 * code, and the other submits the address for approval. click checks the inputs and posts a JSON
 * request tagged 2 for the code or 1 for approval, and ResultOK handles the reply by that tag. The
 * code from a successful tag 2 reply is kept in verificationCode. The approval request goes out
 * only when the typed code matches it, so a code must be fetched first.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.pelmetix.wanyuanfu.bean.RequestEmailApprove;
import com.pelmetix.wanyuanfu.bean.RequestEmailCode;
import com.pelmetix.wanyuanfu.bean.Verification;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 邮箱验证
 */
public class EmailApproveActivity extends BaseActivity implements MyOKHttpResult {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.btn_email_approve)
    Button btnEmailApprove;
    @Bind(R.id.btn_email_code)
    Button btnEmailCode;
    @Bind(R.id.et_email_code)
    EditText etEmailCode;

    //验证码
    private String verificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_approve);
        ButterKnife.bind(this);

        titleTv.setText("邮箱验证");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.btn_email_code, R.id.btn_email_approve})
    public void click(View v) {
        // The email check runs before the switch, so both buttons need a non-empty address.
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            T.showToastShort(this, "请输入邮箱号");
            return;
        }

        switch (v.getId()) {
            case R.id.btn_email_code:
                //1.获取验证码
                RequestEmailCode requestEmailCode = new RequestEmailCode(email);
                String json = new Gson().toJson(requestEmailCode);
                MyOKHttpClient.emailApproveCode(json, this, 2);
                break;
            case R.id.btn_email_approve:
                //2.邮箱认证
                String emailCode = etEmailCode.getText().toString().trim();
                if (TextUtils.isEmpty(emailCode)) {
                    T.showToastShort(this, "请输入验证码");
                    return;
                }
                if (!emailCode.equals(verificationCode)) {
                    T.showToastShort(this, "验证码不正确");
                } else {
                    // The account id is read from preferences under loginId and parsed with
                    // Integer.valueOf, so it must hold a decimal integer string.
                    RequestEmailApprove requestEmailApprove = new RequestEmailApprove(email, Integer.valueOf(SPUtils.getString(this, "loginId")));
                    String json1 = new Gson().toJson(requestEmailApprove);
                    MyOKHttpClient.emailApprove(json1, this, 1);
                }
                break;
        }
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            JSONObject js = new JSONObject(json);
            String codeJson = js.getString("Code");
            if (type == 1) {//校验邮箱
                if (codeJson.equals("00000")) {
                    T.showToastShort(this, "验证成功");
                } else {
                    T.showToastShort(this, "验证失败");
                }
            } else if (type == 2) {//获取验证码
                if (codeJson.equals("00000")) {
                    T.showToastShort(this, "验证码已发邮箱,请查收");
                    Gson gson = new Gson();
                    // The whole reply is parsed again into Verification, and the first data
                    // entry's code becomes the one click compares against; a later successful
                    // fetch overwrites it.
                    Verification verification = gson.fromJson(json, Verification.class);
                    List<Verification.DataBean> data = verification.getData();
                    verificationCode = data.get(0).getVerificationCode();
                } else {
                    T.showToastShort(this, "邮箱不正确");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG", json);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can record how long this screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
