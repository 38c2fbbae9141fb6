/*
 * Shows one investment's details. onCreate binds the views, then init sets up the toolbar, enables
 * or greys out the early redemption button based on the "status" extra, and fills the text views
 * from the serialized "invest" item. That item is kept in a field and read again by click. click
 * opens the agreement, investment record or project detail screen with the item's borrow ids, or
 * passes the whole item on to AdvanceEdemptionActivity. onResume and onPause report the screen to
 * MobclickAgent.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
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
import com.pelmetix.wanyuanfu.bean.MyInvestList;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.umeng.analytics.MobclickAgent;

/*
* 我的投资   页面*/
public class MyInvestActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_advance_edemption)
    Button btnAdvanceEdemption;
    @Bind(R.id.tv_invest_name_code)
    TextView tvInvestNameCode;
    @Bind(R.id.tv_diyawu)
    TextView tvDiyawu;
    @Bind(R.id.tv_lirun)
    TextView tvLirun;
    @Bind(R.id.tv_invest_jine)
    TextView tvInvestJine;
    @Bind(R.id.tv_yujishouyi)
    TextView tvYujishouyi;
    @Bind(R.id.tv_qixian)
    TextView tvQixian;
    @Bind(R.id.tv_invest_data)
    TextView tvInvestData;
    @Bind(R.id.tv_hukuan_data)
    TextView tvHukuanData;
    @Bind(R.id.rl_deal)
    RelativeLayout rlDeal;
    @Bind(R.id.rl_record)
    RelativeLayout rlRecord;
    @Bind(R.id.rl_detailed)
    RelativeLayout rlDetailed;

    private MyInvestList.DataBean.ItemListBean invest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invest);
        ButterKnife.bind(this);
        // init must run after ButterKnife.bind: the binder's setOnClickListener marks the button
        // clickable, and setClickable(false) in init only holds because it comes later.
        init();


    }

    private void init() {
        titleTv.setText("我的投资");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        String status = intent.getStringExtra("status");
        // Only the exact status "投资中" disables the button and gives it the btn_bg_unselect
        // background; any other value enables it with btn_bg.
        if (status.equals("投资中")) {
            btnAdvanceEdemption.setClickable(false);
            btnAdvanceEdemption.setBackgroundResource(R.drawable.btn_bg_unselect);
        }else{
            btnAdvanceEdemption.setClickable(true);
            btnAdvanceEdemption.setBackgroundResource(R.drawable.btn_bg);
        }
        // The item must arrive as a Serializable under "invest". Its getters feed the text views
        // below, and click reuses the same object.
        invest = (MyInvestList.DataBean.ItemListBean) intent.getSerializableExtra("invest");
        // Project name and code are joined with no separator between them.
        tvInvestNameCode.setText(invest.getProjeceName() + invest.getCode());
        tvLirun.setText(invest.getRate());
        tvInvestJine.setText(invest.getAmount());
        tvYujishouyi.setText(invest.getProfit());
        tvQixian.setText(invest.getTearm());
        tvInvestData.setText(invest.getPaymentDate());
        tvHukuanData.setText(invest.getAddDate());
    }

    /**
     * These four ids match the listeners the binder attaches, so each tap arrives here with its
     * own view.
     */
    @OnClick({R.id.rl_deal, R.id.rl_record, R.id.rl_detailed,R.id.btn_advance_edemption})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_deal:
                // The agreement screen gets two pairs, "Borrow" with the borrow id and
                // "brrowListId" with the borrow list id; the record and detail screens below get
                // only "Borrow".
                ToActivityUtil.toNextActivity(MyInvestActivity.this,
                        XieyiAct.class,
                        new String[][]{{"Borrow", invest.getBorrowid()},
                                {"brrowListId", invest.getBorrowListid()}});
                break;
            case R.id.rl_record:

                ToActivityUtil.toNextActivity(MyInvestActivity.this,
                       AllInvestRecord.class    ,
                        new String[][]{{"Borrow", invest.getBorrowid()}});

                break;
            case R.id.rl_detailed:
                ToActivityUtil.toNextActivity(MyInvestActivity.this,
                        ProjectDetailActivity.class,
                        new String[][]{{"Borrow", invest.getBorrowid()}});
                break;
            case R.id.btn_advance_edemption://提前赎回
                // Early redemption receives the whole item rather than ids, under the same
                // "invest" key this activity reads.
                Intent intent = new Intent(MyInvestActivity.this,AdvanceEdemptionActivity.class);
                intent.putExtra("invest", invest);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs across the lifecycle, so the
        // analytics library can time each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
