/*
 * Account-settings screen that routes each tapped item to its action. Most rows open another
 * activity; the pay-password and bank-management rows both start a payment-SDK session through
 * guanli(); logout clears the stored preferences and closes the screen; and the gesture icon flips
 * an in-memory flag and its image. guanli() reads the login name and id saved by SPUtils, so it
 * depends on a prior login having stored them.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AccountSettingActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_modification_login_password)
    RelativeLayout rlModificationLoginPassword;
    @Bind(R.id.rl_modification_pay_password)
    RelativeLayout rlModificationPayPassword;
    @Bind(R.id.rl_setting_person)
    RelativeLayout rlSettingPerson;
    @Bind(R.id.tv_realname_approve)
    TextView tvRealnameApprove;
    @Bind(R.id.tv_email_approve)
    TextView tvEmailApprove;
    @Bind(R.id.tv_bank_manager)
    TextView tvBankManager;
    @Bind(R.id.btn_exit_login)
    Button btnExitLogin;
    @Bind(R.id.iv_gesture_no_off)
    ImageView ivGestureNoOff;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        ButterKnife.bind(this);
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * All eight ids are also wired by the generated binder, which calls this method with the
     * tapped view.
     */
    @OnClick({R.id.rl_modification_login_password, R.id.rl_modification_pay_password, R.id.rl_setting_person, R.id.tv_realname_approve, R.id.tv_email_approve, R.id.tv_bank_manager, R.id.btn_exit_login,R.id.iv_gesture_no_off})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_modification_login_password:
                ToActivityUtil.startActivity(this, ModificationLoginPasswordActivity.class);
                break;
            // The pay-password and bank-manager cases share guanli(), so both open the same SDK
            // flow with the same parameters.
            case R.id.rl_modification_pay_password:
                guanli();
                break;
            case R.id.rl_setting_person:
                ToActivityUtil.startActivity(this, PersonSettingActivity.class);
                break;
            case R.id.tv_realname_approve:
                ToActivityUtil. startActivity(this, RealnameApproveActivity.class);
                break;
            case R.id.tv_email_approve:
                ToActivityUtil.startActivity(this,EmailApproveActivity.class);
                break;
            case R.id.tv_bank_manager:
                guanli();
                break;
            // Clearing preferences removes the stored loginName and loginId, so a later guanli()
            // call would build its request from whatever SPUtils returns for missing keys.
            case R.id.btn_exit_login:
                SPUtils.clear(this);
                finish();
                break;
            // With isGesture starting false, the first tap shows gesture_no and sets the flag to
            // true, and the second shows gesture_off and sets it back to false. The state is not
            // saved, so it resets when the activity is recreated.
            case R.id.iv_gesture_no_off:
                if (!isGesture) {
                    ivGestureNoOff.setImageResource(R.mipmap.gesture_no);
                } else {
                    ivGestureNoOff.setImageResource(R.mipmap.gesture_off);
                }
                isGesture = !isGesture;
                break;
        }
    }

    /**
     * Holds the gesture toggle state, read and flipped only in click.
     */
    private boolean isGesture;

    /**
     * Builds the request map for the payment SDK and starts its service, passing this activity as
     * both context arguments.
     */
    private void guanli() {
        HashMap<String, String> guanli = new HashMap<>();


        // The request id combines the current time with the login name, for example a time value
        // followed by the stored name, so requests from the same user differ by time.
        String requestId = Util.currentTime() + SPUtils.getString(this,"loginName");
        guanli.put("requestType", "");
        guanli.put("requestId", requestId);
        guanli.put("merchantCode", "");
        guanli.put("userIdIdentity", SPUtils.getString(this, "loginId"));
        guanli.put("successReturnUrl", "");
        guanli.put("failReturnUrl", "");

        // The signature input is built from requestId followed by loginId and then passed through
        // MD5Utils.hmacSign; changing either value means the signature must be rebuilt from the
        // same fields.
        String signature = "" + requestId + "" + SPUtils.getString(this, "loginId");
        signature = MD5Utils.hmacSign(signature, "");
        guanli.put("signature", signature);
        Log.e("TAG", guanli.toString());
        // The callback body is empty, so whatever the SDK reports back is ignored and this screen
        // does not change after the flow ends.
        SumaPaySDK.defaultService().startService(guanli, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String s) {

            }


        });
    }
    /**
     * Umeng analytics expects paired onResume and onPause calls per screen.
     */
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
