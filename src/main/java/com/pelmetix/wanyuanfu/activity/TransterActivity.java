/*
 * Lets the user offer one holding for transfer. It shows the principal and current earnings passed
 * in the intent, lets the user type the interest to ask for, and sends the request after an SMS
 * code check. Tapping the verify button asks the server for a code (type 2), and the reply stores
 * that code in verificationCode. Confirming compares the typed code with the stored one, checks
 * the entered interest against the earned interest, and then posts the transfer (type 1); a
 * success code closes the screen. The TextWatcher on etShouyi keeps sy and total in step with the
 * typed interest, and click reads sy, so confirming uses whatever was typed last.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pelmetix.wanyuanfu.bean.RequestAddTrensfer;
import com.pelmetix.wanyuanfu.bean.RequestMsmInfo;
import com.pelmetix.wanyuanfu.bean.Verification;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.Loading;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class TransterActivity extends BaseActivity implements MyOKHttpResult {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_comfir_transfer)
    Button btnComfirTransfer;
    @Bind(R.id.tv_transfer_name_code)
    TextView tvTransferNameCode;
    @Bind(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @Bind(R.id.tv_transfer_shouyi)
    TextView tvTransferShouyi;
    @Bind(R.id.tv_transfer_total_money)
    TextView tvTransferTotalMoney;
    @Bind(R.id.tv_benjin)
    TextView tvBenjin;
    @Bind(R.id.et_shouyi)
    EditText etShouyi;
    @Bind(R.id.et_total)
    TextView tvTotal;

    @Bind(R.id.et_phone_ver)
    EditText etPhoneVer;
    @Bind(R.id.btn_verify)
    Button btnVerify;
    private String name;
    private String code;
    private String money;
    private String interest;
    private String principal;
    private String brrowListId;
    private String borrowid;
    /**
     * Holds the code from the last successful SMS reply. It stays null until then, so confirm
     * rejects any typed code before a code has been sent.
     */
    private String verificationCode;
    private String dangqian;
    /**
     * The principal parsed from the "money" extra. It is added to sy to give the transfer total.
     */
    private double benjin;
    /**
     * The current earnings parsed from "dangqian". They are used only in the total shown when the
     * screen opens.
     */
    private double dang;
    /**
     * The interest the user typed. It is 0 when the field is blank or cannot be parsed.
     */
    private double sy;
    /**
     * benjin plus sy, recomputed on each edit of the interest field.
     */
    private double total;
    private double in;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("债权转让");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        code = intent.getStringExtra("code");
        money = intent.getStringExtra("money");
        // The Interest extra must be a numeric string, because it is parsed here and again on
        // confirm. Double.valueOf throws on null and on text that is not a number.
        interest = intent.getStringExtra("Interest");
        in = Double.valueOf(interest);
        principal = intent.getStringExtra("Principal");
        brrowListId = intent.getStringExtra("BrrowListId");
        borrowid = intent.getStringExtra("Borrowid");
        dangqian = intent.getStringExtra("dangqian");
        tvBenjin.setText(Util.getTowPre(money));
        // dangqian and money must also be numeric strings, for the same reason as Interest above.
        dang = Double.valueOf(dangqian);
        benjin = Double.valueOf(money);

        tvTransferNameCode.setText(name + code);
        tvTransferMoney.setText(Util.getTowPre(money) + "元");
        tvTransferShouyi.setText(Util.getTowPre(dangqian) + "元");
        // The starting total is principal plus current earnings. For example, money "1000" and
        // dangqian "12.5" add to 1012.5, which reaches getTowPre as the string "1012.5".
        tvTransferTotalMoney.setText(Util.getTowPre(benjin + dang + "") + "元");

        etShouyi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Text that does not parse counts as 0. For example, with benjin 1000, typing 20
                // sets sy to 20 and shows "1020.0", while typing "abc" shows "1000.0".
                if (!TextUtils.isEmpty(str)) {
                    try {
                        sy = Double.valueOf(str);
                    } catch (NumberFormatException e) {
                        sy = 0;
                    }
                    total = benjin + sy;
                    tvTotal.setText(total + "");
                } else {
                    // Clearing the field resets sy to 0 and total to the bare principal.
                    sy = 0;
                    total = benjin;
                }

            }
        });
    }

    /**
     * One handler serves all three ids and picks its branch by the id of the clicked view.
     */
    @OnClick({R.id.btn_verify, R.id.btn_comfir_transfer, R.id.et_total})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_verify:
                RequestMsmInfo requestMsmInfo
                        = new RequestMsmInfo(SPUtils.getString(this, "loginName"), 2, 1);
                Gson gson = new Gson();
                String json = gson.toJson(requestMsmInfo);

                // The loading dialog stays up until the type-2 reply reaches ResultOK and
                // dismisses it.
                Loading.show(this, "请稍等...");

                MyOKHttpClient.getMsm(json, this, 2);
                break;

            case R.id.btn_comfir_transfer:
                String inputCode = etPhoneVer.getText().toString().trim();
                // The checks run in order, and the first one that fails shows a toast and stops:
                // empty code, code not equal to the one the server returned, then interest too
                // high.
                if (TextUtils.isEmpty(inputCode)) {
                    T.showToastShort(this, "请输入验证码");
                    break;
                }
                if (!inputCode.equals(verificationCode)) {
                    T.showToastShort(this, "验证码不正确");
                    break;
                }
                double shou = Double.valueOf(interest);

                // The entered interest may equal the earned interest but not exceed it. For
                // example, with Interest "50", sy 50 passes and 50.01 is refused.
                if (sy > shou) {
                    T.showToastShort(this, "转让利息不能高于产生的利息");
                    break;
                }

                // Amounts go to the server as strings. money is sent as received, and sy and
                // benjin + sy are turned into text by concatenation, so 1000.0 and 20.0 give
                // "20.0" and "1020.0". The original Interest string is sent unchanged.
                RequestAddTrensfer requestAddTrensfer =
                        new RequestAddTrensfer(
                                brrowListId,
                                borrowid,
                                "急需用钱",
                                money,
                                sy + "",
                                benjin + sy + "",
                                interest,
                                SPUtils.getString(this, "loginId"));
                Gson gson1 = new Gson();
                String json1 = gson1.toJson(requestAddTrensfer);

                Log.e("TAG", json1);
                // Type 1 marks this as the transfer request when its reply comes back.
                MyOKHttpClient.addTransfer(json1, this, 1);

                break;
        }
    }

    @Override
    public void ResultOK(String data, int type) {
        // Type 2 is the SMS reply and type 1 is the transfer reply, matching the tags that click
        // passes to MyOKHttpClient.
        if (type == 2) {
            Loading.dismiss();

            Gson gson = new Gson();
            Verification verification = gson.fromJson(data, Verification.class);
            // Only "00000" stores the code. "000004" shows a failure toast, and any other code
            // changes nothing beyond dismissing the loading dialog.
            if (verification.getCode().equals("00000")) {
                // Only the first data entry is read. Appending "" turns the code into a string for
                // the equals check in click.
                verificationCode = verification.getData().get(0).getVerificationCode() + "";
                btnVerify.setText("验证码已发送");
            } else if (verification.getCode().equals("000004")) {
                T.showToastShort(this, "短信验证码发送失败");
            }
        } else if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String code = jsonObject.getString("Code");
                // The transfer succeeded, so finishing returns the user to the previous screen.
                if (code.equals("00000")) {
                    finish();
                } else {
                    T.showToastShort(this, "操作失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // the SMS response carries the verification code, so it is not logged
        if (type != 2) {
            Log.e("TAG", data);
        }
    }
}
