/*
 * Second registration step: the user requests an SMS code for the phone number passed from
 * RegisterActivity, then enters a password twice, the code and an invite code, and submits. click
 * builds a RequestMsmInfo or RequestRegisterInfo, turns it into JSON with Gson and sends it
 * through MyOKHttpClient with request id 2 or 1. ResultOK receives the reply with that id and
 * branches on it. The code from a successful SMS reply is kept in verificationCode, and the typed
 * code is checked against it locally before registration is sent, so the SMS request has to
 * succeed first.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestMsmInfo;
import com.pelmetix.wanyuanfu.bean.RequestRegisterInfo;
import com.pelmetix.wanyuanfu.bean.Verification;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.Loading;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Register2Activity extends BaseActivity implements MyOKHttpResult{

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_login_psw)
    EditText etLoginPsw;
    @Bind(R.id.et_again_login_psw)
    EditText etAgainLoginPsw;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.checkbox_register)
    CheckBox checkboxRegister;
    @Bind(R.id.btn_verify_code)
    Button btnVerifyCode;
    @Bind(R.id.et_verificationCode)
    EditText etVerificationCode;
    @Bind(R.id.et_invite_code)
    EditText etInviteCode;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_register_phone)
    LinearLayout llRegisterPhone;

    /**
     * Read from the "registerPhone" extra that RegisterActivity sets; null if the extra is absent.
     */
    private String registerPhone;
    /**
     * Set only by a successful SMS reply; while it is null the equals check in click fails and the
     * wrong-code message is shown.
     */
    private String verificationCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        // Views must be bound before init, which uses titleTv, toolbar and llRegisterPhone.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        registerPhone = getIntent().getStringExtra("registerPhone");
        titleTv.setText("注册");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The row showing the phone number stays hidden until the SMS reply succeeds.
        llRegisterPhone.setVisibility(View.GONE);

    }

    @OnClick({ R.id.checkbox_register, R.id.btn_register,R.id.btn_verify_code})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.checkbox_register:
                break;
            case R.id.btn_verify_code:
                RequestMsmInfo requestMsmInfo=new RequestMsmInfo(registerPhone,0,1);
                Gson gson=new Gson();
                String jsonString=gson.toJson(requestMsmInfo);
                // The loading dialog is closed at the top of ResultOK; id 2 marks this reply as
                // the SMS one there.
                Loading.show(this,"请稍等...");
                MyOKHttpClient.getMsm(jsonString,this,2);

                break;
            case R.id.btn_register:
                // Checks run in order and stop at the first failure, each with its own message;
                // for example passwords "abc" and "abd" stop at the mismatch and the code field is
                // never looked at.
                if (checkboxRegister.isChecked()){
                    String psw = etLoginPsw.getText().toString().trim();
                    String pswAgain = etAgainLoginPsw.getText().toString().trim();
                    String inputVerificationCode = etVerificationCode.getText().toString().trim();
                    String inviteCode=etInviteCode.getText().toString().trim();

                    if (TextUtils.isEmpty(psw)){
                        Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(pswAgain)){
                        Toast.makeText(this, "请重新输入密码", Toast.LENGTH_SHORT).show();
                    }else if (!psw.equals(pswAgain)){
                        Toast.makeText(this, "两次输入登录密码不一致", Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(inputVerificationCode)){
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    }else if (!inputVerificationCode.equals(verificationCode)){
                        Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                    }else{
                        //发送注册请求
                        Loading.show(this,"正在注册");

                        // pswAgain equals psw here; the invite code is never checked, so an empty
                        // string is sent as is.
                        RequestRegisterInfo requestRegisterInfo=new RequestRegisterInfo(registerPhone,pswAgain,inviteCode,"1");
                        Gson gson1=new Gson();
                        String jsonString1=gson1.toJson(requestRegisterInfo);
                        MyOKHttpClient.getRegister(jsonString1,this,1);

                    }
                }else{
                    T.showToastShort(this,"请先勾选同意协议");
                }
                break;
        }
    }

    @Override
    public void ResultOK(String result, int id) {
        // Dismissed before parsing so the dialog closes even when the body is not valid JSON,
        // which only prints a stack trace.
        Loading.dismiss();
        Gson gson=new Gson();
        if (id==1){
            try {
                JSONObject jsonObject=new JSONObject(result);
                String Code=jsonObject.getString("Code");
                // Only "00000" opens MainActivity; any Code not listed gets no message and leaves
                // the user on this screen.
                if (Code.equals("00000")){
                    T.showToastShort(this,"注册成功");
                    ToActivityUtil.startActivity(this,MainActivity.class);
                }else if (Code.equals("00006")){
                    T.showToastShort(this,"用户名已存在");
                }else if (Code.equals("00005")){
                    T.showToastShort(this,"此邀请码不存在");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (id==2){
            try {
                JSONObject jsonObject=new JSONObject(result);
                String Code=jsonObject.getString("Code");
                if (Code.equals("00000")){
                    // Takes the code from the first entry of the data list, so the list must have
                    // at least one entry; appending "" turns it into text for the equals check in
                    // click.
                    Verification verification=gson.fromJson(result,Verification.class);
                    verificationCode=verification.getData().get(0).getVerificationCode()+"";
                    llRegisterPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(registerPhone);
                    btnVerifyCode.setText("验证码已发送");
                }else if (Code.equals("000004")){
                    T.showToastShort(this,"短信验证码发送失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
