/*
 * Shows an "about" menu of five rows, each opening a separate information screen. onCreate
 * inflates the layout and lets the generated binder fill the fields and wire the rows to
 * click(View), which switches on the row id. onResume and onPause report the screen to Umeng
 * analytics, and ResultOK only logs whatever network result it receives.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Implementing MyOKHttpResult lets this screen be handed to the network layer as a result
 * receiver, although it starts no request itself.
 */
public class AboutMeActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_ptjs)
    RelativeLayout llPtjs;
    @Bind(R.id.ll_gltd)
    RelativeLayout llGltd;
    @Bind(R.id.ll_fzlc)
    RelativeLayout llFzlc;
    @Bind(R.id.ll_flfg)
    RelativeLayout llFlfg;
    @Bind(R.id.ll_lxwm)
    RelativeLayout llLxwm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout and throws if they are missing.
        ButterKnife.bind(this);
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        // The toolbar back arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each listed id maps to one case below; an id not in the switch falls through without action.
     */
    @OnClick({R.id.ll_ptjs, R.id.ll_gltd, R.id.ll_fzlc, R.id.ll_flfg, R.id.ll_lxwm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_ptjs://平台介绍
                ToActivityUtil.startActivity(this, PTJSActivity.class);
                break;
            case R.id.ll_gltd://公理天地
                ToActivityUtil.startActivity(this, GLTDActivity.class);
                break;
            case R.id.ll_fzlc://发展历程
                ToActivityUtil.startActivity(this, FZLCActivity.class);
                break;
            case R.id.ll_flfg://法律法规
                ToActivityUtil.startActivity(this,FLFGActivity.class);
                break;
            case R.id.ll_lxwm://联系我们
                ToActivityUtil.startActivity(this, LXWMActivity.class);
                break;
        }
    }

    /**
     * Receives the response body and request code; here it only writes the body to the error log
     * under "TAG".
     */
    @Override
    public void ResultOK(String result, int what) {
        Log.e("TAG",result);
    }
    /**
     * Umeng session tracking needs onResume and onPause called in pairs, each after the matching
     * super call.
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
