/*
 * Logs a user in by phone and password, and on success saves the session and opens the main
 * screen. click checks both fields, keeps the password in psw, shows a loading indicator and sends
 * the credentials as JSON through MyOKHttpClient.login, with this activity as the callback.
 * ResultOK then dismisses the indicator, reads the response's Code, and either saves the login or
 * reports the failure. The register and forgot-password links each open their own screen. Because
 * psw carries the password between the two steps, ResultOK uses the password typed for the most
 * recent request.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Login;
import com.pelmetix.wanyuanfu.bean.RequestLoginInfo;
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

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity implements MyOKHttpResult {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_login_phone)
    EditText etLoginPhone;
    @Bind(R.id.et_login_psw)
    EditText etLoginPsw;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_miss_psw)
    TextView tvMissPsw;

    /**
     * Set in click and read in ResultOK, where it is combined with the returned login name before
     * saving.
     */
    private String psw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        titleTv.setText("登录");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_miss_psw})
    public void click(View view) {
        // One handler serves all three bound views, and the view's id picks the branch.
        switch (view.getId()) {
            case R.id.btn_login:

                String phone = etLoginPhone.getText().toString().trim();
                psw = etLoginPsw.getText().toString().trim();

                Log.e("TAG",phone);

                // The checks run in order, so an empty phone is reported even when the password is
                // also empty.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入您的手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(psw)) {
                    Toast.makeText(this, "请输入登录密码", Toast.LENGTH_SHORT).show();
                } else {

                    Loading.show(this, "正在登录");

                    RequestLoginInfo requestLoginInfo = new RequestLoginInfo(phone, psw);
                    Gson gson = new Gson();
                    // The last argument is a request type that comes back to ResultOK; this
                    // activity sends one kind of request and does not read it.
                    MyOKHttpClient.login(gson.toJson(requestLoginInfo), this, 1);

                }
                break;
            case R.id.tv_register:

                ToActivityUtil.startActivity(this, RegisterActivity.class);
                break;
            case R.id.tv_miss_psw:

                ToActivityUtil.startActivity(this, FindLoginPassword.class);

                break;
        }


    }

    @Override
    public void ResultOK(String json, int type) {

        Log.e("TAG",json);

        Loading.dismiss();

        // Starts empty, so a body that is not JSON or lacks Code falls through to the generic
        // failure branch instead of throwing.
        String code = "";

        try {
            JSONObject jsonObject = new JSONObject(json);
            code = jsonObject.getString("Code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (code.equals("00000")) {
            Gson gson = new Gson();
            Login login = gson.fromJson(json, Login.class);


            T.showToastShort(this,"登录成功");


            SPUtils.put(this, "isLogin", true);
            // The session values come from the first entry of the response's data list.
            SPUtils.put(this, "loginId", login.getData().get(0).getLoginId());
            SPUtils.put(this, "loginName", login.getData().get(0).getLoginName());
            // Saves the value MD5Utils.hmacSign derives from the password and the login name, not
            // the typed text.
            SPUtils.put(this, "psw", MD5Utils.hmacSign(psw, login.getData().get(0).getLoginName()));

            ToActivityUtil.startActivity(this, MainActivity.class);

        } else if (code.equals("000008")) {
            T.showToastShort(this, "用户名或密码错误");
        } else {
            T.showToastShort(this, "登录失败");
        }
    }
}
