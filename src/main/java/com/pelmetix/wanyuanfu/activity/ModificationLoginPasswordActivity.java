/*
 * Lets a signed-in user change their login password after local checks and an SMS code check.
 * click either validates the form and sends an edit request with tag 1, or asks the server for an
 * SMS code with tag 2. Both replies come back through ResultOK, which branches on the tag. The SMS
 * code arrives in the reply and is kept in verificationCode, so the code check in click is a local
 * string compare.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.pelmetix.wanyuanfu.utils.Loading;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ModificationLoginPasswordActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @Bind(R.id.et_old_login_psw)
    EditText etOldLoginPsw;
    @Bind(R.id.et_new_login_psw)
    EditText etNewLoginPsw;
    @Bind(R.id.et_again_new_login_psw)
    EditText etAgainNewLoginPsw;
    @Bind(R.id.tv_security_code)
    TextView tvSecurityCode;
    @Bind(R.id.btn_edit_login_psw)
    Button btnEditLoginPsw;
    @Bind(R.id.checkbox_edit_login_psw)
    CheckBox checkboxEditLoginPsw;
    @Bind(R.id.btn_verify_code)
    Button btnVerifyCode;
    @Bind(R.id.et_verificationCode)
    EditText etVerificationCode;

    /**
     * Null until a tag-2 reply with code "00000" arrives, and equals against null is false, so no
     * typed code passes before one has been requested.
     */
    private String verificationCode;
    /**
     * Set on each submit click and read by ResultOK, which hashes and stores it once the server
     * confirms; it carries the new password across the network round trip.
     */
    String new_login_psw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_login_password);
        ButterKnife.bind(this);
        titleTv.setText("修改登录密码");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.tv_forget_psw, R.id.btn_edit_login_psw, R.id.btn_verify_code})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_psw:
                ToActivityUtil.startActivity(this, FindLoginPassword.class);
                break;
            case R.id.btn_edit_login_psw:
                // Each field is trimmed, so input of only spaces counts as empty and edge spaces
                // never reach the hash or the request.
                final String old_login_psw = etOldLoginPsw.getText().toString().trim();
                new_login_psw = etNewLoginPsw.getText().toString().trim();
                final String again_login_psw = etAgainNewLoginPsw.getText().toString().trim();
                final String code = etVerificationCode.getText().toString().trim();
                // Checks run in order and only the first failure is shown; for example, new "abc"
                // with repeat "abd" stops at the mismatch toast before the old password or code is
                // checked.
                if (TextUtils.isEmpty(old_login_psw)) {
                    T.showToastShort(this, "请输入原密码");
                } else if (TextUtils.isEmpty(new_login_psw)) {
                    T.showToastShort(this, "请输入新密码");
                } else if (TextUtils.isEmpty(again_login_psw)) {
                    T.showToastShort(this, "请再次输入新密码");
                } else if (!new_login_psw.equals(again_login_psw)) {
                    T.showToastShort(this, "两次密码不一致");
                } else if (!MD5Utils.hmacSign(old_login_psw, SPUtils.getString(this, "loginName")).equals(SPUtils.getString(this, "psw"))
                        // a password an older version kept in plain text still counts until it is saved again
                        && !old_login_psw.equals(SPUtils.getString(this, "psw"))) {
                    // Reached when the typed old password, hashed with the stored login name as
                    // key, matches neither the saved "psw" value nor that value taken as plain
                    // text.
                    T.showToastShort(this, "原始密码错误");
                } else if (!code.equals(verificationCode)) {
                    T.showToastShort(this, "验证码不正确");
                } else {
                    // The request carries the login name and the new password as typed, not
                    // hashed; Gson turns the bean into the JSON body.
                    RequestEditPsw editPsw = new RequestEditPsw(SPUtils.getString(this, "loginName"), new_login_psw);
                    Gson gson = new Gson();
                    String json = gson.toJson(editPsw);
                    MyOKHttpClient.editPsw(json, this, 1);

                }
                break;
            case R.id.btn_verify_code:
                // Tag 2 routes this reply to the SMS branch of ResultOK, whose first step
                // dismisses the loading dialog shown here.
                RequestMsmInfo requestMsmInfo = new RequestMsmInfo(SPUtils.getString(this, "loginName"), 1, 1);

                Gson gson = new Gson();
                String json = gson.toJson(requestMsmInfo);
                Loading.show(ModificationLoginPasswordActivity.this, "请稍等...");
                MyOKHttpClient.getMsm(json, ModificationLoginPasswordActivity.this, 2);
                break;
        }
    }

    @Override
    public void ResultOK(String result, int tag) {
        Loading.dismiss();
        Gson gson = new Gson();
        if (tag == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("Code");
                // Only a Code of "00000" counts as success; any other code shows no message and
                // leaves the stored password alone.
                if (code.equals("00000")) {
                    T.showToastShort(this, "密码修改成功");
                    // The hash is stored in the same form the old-password check compares against,
                    // so the next change on this device expects the new password.
                    SPUtils.put(this, "psw", MD5Utils.hmacSign(new_login_psw, SPUtils.getString(this, "loginName")));
                    ToActivityUtil.startActivity(this, MainActivity.class);
                }
            } catch (JSONException e) {
            }
        } else if (tag == 2) {
            // On success the data list must hold at least one entry, because get(0) is read.
            Verification verification = gson.fromJson(result, Verification.class);
            if (verification.getCode().equals("00000")) {
                // Appending "" turns the returned value into a String whatever its type, so click
                // can compare it with the trimmed text.
                verificationCode = verification.getData().get(0).getVerificationCode() + "";
                btnVerifyCode.setText("验证码已发送");
            } else if (verification.getCode().equals("000004")) {
                T.showToastShort(this, "短信验证码发送失败");
            }
        }

    }
}
