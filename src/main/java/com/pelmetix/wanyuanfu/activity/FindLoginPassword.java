/*
 * Resets a login password by phone in two round trips. The code button sends the phone number to
 * request an SMS code, and ResultOK with tag 1 keeps the code the server returns. The confirm
 * button checks the typed code against that stored value and the two password entries against each
 * other, then sends the new password. ResultOK with tag 2 closes the screen when the server
 * reports success.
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
import com.pelmetix.wanyuanfu.bean.RequestEditPsw;
import com.pelmetix.wanyuanfu.bean.RequestMsmInfo;
import com.pelmetix.wanyuanfu.bean.Verification;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.T;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/*************************
 * function:  找回登陆密码
 *************************/
public class FindLoginPassword extends BaseActivity implements MyOKHttpResult {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.et_forget_phone)
    EditText etForgetPhone;
    @Bind(R.id.btn_yan_code)
    Button btnYanCode;
    @Bind(R.id.et_verificationCode)
    EditText etVerificationCode;
    @Bind(R.id.et_new_psw)
    EditText etNewPsw;
    @Bind(R.id.et_again_psw)
    EditText etAgainPsw;
    @Bind(R.id.btn_comfir)
    Button btnComfir;

    /**
     * Code returned with the SMS request; it is null until a request succeeds, so confirm rejects
     * every typed code before then.
     */
    private String verificationCode;
    /**
     * Phone number captured when the code was requested; confirm uses this value, not the field's
     * current text.
     */
    private String phone;

    @OnClick({R.id.btn_yan_code, R.id.btn_comfir})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_yan_code:
                phone = etForgetPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    T.showToastShort(this, "请输入手机号");
                } else {
                    RequestMsmInfo requestMsmInfo = new RequestMsmInfo(phone, 1, 1);
                    Gson gson = new Gson();
                    String json = gson.toJson(requestMsmInfo);
                    Log.e("TAG", json);
                    MyOKHttpClient.getMsm(json, this, 1);
                }
                break;
            case R.id.btn_comfir:
                String code = etVerificationCode.getText().toString().trim();
                String newPsw = etNewPsw.getText().toString().trim();
                String againPsw = etAgainPsw.getText().toString().trim();
                // Checks run in order and only the first failure is shown; an empty phone means
                // the code button was never pressed with a number entered.
                if (TextUtils.isEmpty(phone)) {
                    T.showToastShort(this, "请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    T.showToastShort(this, "请输入验证码");
                } else if (!code.equals(verificationCode)) {
                    T.showToastShort(this, "验证码不正确");
                } else if (TextUtils.isEmpty(newPsw)) {
                    T.showToastShort(this, "请输入新密码");
                } else if (TextUtils.isEmpty(againPsw)) {
                    T.showToastShort(this, "请再次输入新密码");
                } else if (!newPsw.equals(againPsw)) {
                    T.showToastShort(this, "两次密码不一致");
                } else {
                    RequestEditPsw requestEditPsw = new RequestEditPsw(phone, newPsw);
                    Gson gson = new Gson();
                    String tojson = gson.toJson(requestEditPsw);
                    // Tag 2 routes the reply to the password branch of ResultOK.
                    MyOKHttpClient.editPsw(tojson, this, 2);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_login_psw);
        ButterKnife.bind(this);
        titleTv.setText("找回登录密码");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void ResultOK(String response, int type) {
        if (type == 1) {
            Gson gson = new Gson();
            Verification verification = gson.fromJson(response, Verification.class);
            // "00000" means the code was sent and "000004" shows a failure toast; any other code
            // leaves the button text and the stored code unchanged.
            if (verification.getCode().equals("00000")) {
                // Only the first data entry is read; appending "" turns the code into a string for
                // the equals check in click.
                verificationCode = verification.getData().get(0).getVerificationCode() + "";
                btnYanCode.setText("验证码已发送");
            } else if (verification.getCode().equals("000004")) {
                T.showToastShort(this, "短信验证码发送失败");
            }

        } else if (type == 2) {
            // Only a success code shows a toast and closes the screen; other codes and unparsable
            // replies leave the form open with no message.
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("Code");
                if (code.equals("00000")) {
                    T.showToastShort(this, "密码修改成功");
                    finish();
                }
            } catch (JSONException e) {

            }
        }
        Log.e("TAG", response);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics calls paired with onPause, so time spent on this screen is recorded.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
