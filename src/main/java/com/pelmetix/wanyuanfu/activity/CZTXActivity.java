/*
 * Shows the recharge-and-withdrawal screen. The layout is set, its title view and toolbar are
 * bound, the title is filled in, and the toolbar's back icon closes the screen through
 * onBackPressed.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;

/**
 * 充值与提现
 */
public class CZTXActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cztx);
        // Binding must follow setContentView, because before it the views do not exist and the
        // binder cannot find them.
        ButterKnife.bind(this);

        titleTv.setText("充值与提现");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
