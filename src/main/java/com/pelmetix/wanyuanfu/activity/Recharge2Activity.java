/*
 * Shows a recharge screen whose toolbar arrow goes back. Taps on the bank-card row and on the
 * recharge button both reach click through the generated ViewBinder. The bank-card row opens
 * ChooseBankActivity through ToActivityUtil.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;

public class Recharge2Activity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_choose_bankcard)
    RelativeLayout rlChooseBankcard;
    @Bind(R.id.btn_recharge)
    Button btnRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge2);
        ButterKnife.bind(this);

        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.rl_choose_bankcard, R.id.btn_recharge})
    public void click(View view){
        // A single handler serves both bound ids, so an id needs a case here for its tap to do
        // anything.
        switch (view.getId()){
            case R.id.rl_choose_bankcard:
                ToActivityUtil.startActivity(Recharge2Activity.this, ChooseBankActivity.class);
                break;
            case R.id.btn_recharge:
                break;
        }

    }
}
