/*
 * Shows one transfer's details, passed in through the launching intent, and lets the user cancel
 * that transfer. init sets the title and back navigation, copies the intent extras into the text
 * views and keeps transferId for later. A tap on the cancel button builds a JSON request from
 * transferId and the stored login id, then sends it through MyOKHttpClient with this activity as
 * the callback. ResultOK reads the reply's Code field. "00000" shows a success toast and closes
 * the screen; any other code shows a failure toast and leaves the screen open.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestCancelTransfer;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class MayTransferDetailActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_method)
    TextView tvMethod;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Kept from the intent so cancelTransfer can send it later. It must hold a decimal integer
     * string, because it is parsed with Integer.valueOf.
     */
    private String transferId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_may_transfer_detail);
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
        String code = intent.getStringExtra("code");
        String price = intent.getStringExtra("price");
        String method = intent.getStringExtra("method");
        String time = intent.getStringExtra("time");
        transferId = intent.getStringExtra("transferId");
        String project = intent.getStringExtra("project");

        // Project and code are joined with no separator; for example, project "A" and code "12"
        // show "A12". A missing extra shows as "null".
        tvCode.setText(project + code);
        tvPrice.setText(Util.getTowPre(price));
        tvMethod.setText(method);
        tvTime.setText(time);
    }

    @OnClick(R.id.btn_cancel)
    public void click(View view) {
        cancelTransfer();
    }

    /**
     * 取消转让
     */
    private void cancelTransfer() {
        Gson gson = new Gson();
        // Both ids are parsed as integers, so transferId and the stored loginId must be numeric
        // strings. Otherwise the parse throws before any request is sent.
        RequestCancelTransfer request = new RequestCancelTransfer(Integer.valueOf(transferId), Integer.valueOf(SPUtils.getString(this, "loginId")));
        String json = gson.toJson(request);
        // ResultOK does not branch on the type argument, so this is the only request this screen
        // handles.
        MyOKHttpClient.cancelTransfer(json, this, 1);
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            JSONObject object = new JSONObject(json);
            // Only the exact code "00000" counts as success. A reply without Code throws
            // JSONException, which is caught below, so no toast appears and the screen stays open.
            if (object.getString("Code").equals("00000")) {
                T.showToastShort(this, "取消转让成功");
                finish();
            } else {
                T.showToastShort(this, "取消转让失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The raw reply is logged whether or not parsing succeeded.
        Log.e("TAG", json);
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
