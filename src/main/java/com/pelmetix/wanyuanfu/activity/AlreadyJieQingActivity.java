/*
 * Shows the details of one investment record and links to three related screens. The record
 * arrives serialized in the launching Intent under the key "jieqing". onCreate inflates the
 * layout, binds the views through the generated binder and then calls init, which fills the views
 * from that record. The click handler builds the arguments for each target screen from the same
 * record, so it relies on init having stored it first. onResume and onPause report this screen to
 * Umeng analytics.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.MyInvestList;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.umeng.analytics.MobclickAgent;

public class AlreadyJieQingActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_invest_name_code)
    TextView tvInvestNameCode;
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
    @Bind(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    @Bind(R.id.rl_jilu)
    RelativeLayout rlJilu;
    @Bind(R.id.rl_xiangqing)
    RelativeLayout rlXiangqing;
    /**
     * Set once in init from the Intent extra. click reads borrow ids from it, so it must be
     * non-null before any row is tapped.
     */
    private MyInvestList.DataBean.ItemListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jq);
        // Must come after setContentView, because binding looks the ids up in the layout that call
        // inflated.
        ButterKnife.bind(this);

        init();
    }

    private void init() {

        titleTv.setText("已结清");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getSerializableExtra returns null when the extra is missing, and the next line
        // dereferences the result at once. Callers must therefore always put a record under this
        // key.
        listBean= (MyInvestList.DataBean.ItemListBean) getIntent().getSerializableExtra("jieqing");

        // Name and code are joined with no separator, so "A" and "01" display as "A01".
        tvInvestNameCode.setText(listBean.getProjeceName() + listBean.getCode());
        tvLirun.setText(Util.doubleToPre(listBean.getRate()));
        // Amounts are formatted by Util.getTowPre and then get a 元 suffix appended; the rate above
        // uses a different formatter.
        tvInvestJine.setText(Util.getTowPre(listBean.getAmount()) + "元");
        tvYujishouyi.setText(Util.getTowPre(listBean.getProfit()) + "元");
        tvQixian.setText(listBean.getTearm());
        tvInvestData.setText(listBean.getPaymentDate());
        tvHukuanData.setText(listBean.getAddDate());


    }


    @OnClick({R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing})
    public void click(View view) {
        // Each case passes rows of {key, value} string pairs to the next screen. rl_xieyi sends
        // both the borrow id and the borrow-list id; the other two rows send only the borrow id
        // under "Borrow".
        switch (view.getId()) {
            case R.id.rl_xieyi:
                ToActivityUtil.toNextActivity(this, XieyiAct.class, new String[][]{{"Borrow", listBean.getBorrowid()},{"brrowListId",listBean.getBorrowListid()}});
                break;
            case R.id.rl_jilu:

                ToActivityUtil.toNextActivity(this, AllInvestRecord.class, new String[][]{{"Borrow", listBean.getBorrowid()}});
                break;
            case R.id.rl_xiangqing:

                ToActivityUtil.toNextActivity(this, ProjectDetailActivity.class, new String[][]{{"Borrow", listBean.getBorrowid()}});
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng expects onResume and onPause to be called in matching pairs for each activity in
        // order to time the page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
