/*
 * Shows a screen with a fixed title whose toolbar back arrow acts like the system back key.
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

public class RecommendCourteousActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomment_courteoous);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and init relies on titleTv and toolbar being non-null.
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        titleTv.setText("推荐有礼");


        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Going through onBackPressed makes the arrow and the back key close the screen
                // the same way.
                RecommendCourteousActivity.this.onBackPressed();
            }
        });

    }
}
