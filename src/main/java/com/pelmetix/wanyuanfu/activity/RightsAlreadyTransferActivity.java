/*
 * Shows one transferred loan right passed in the "transfer" intent extra: its name and code, rate,
 * amount and the date part of its add time, and opens related screens from three rows. Each row
 * forwards the right's borrow id as "Borrow" to the next activity through ToActivityUtil, and the
 * agreement row also its borrow list id as "brrowListId". init reads the extra before any click
 * can happen, and click relies on it.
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
import com.pelmetix.wanyuanfu.bean.AlreadyTransfer;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;

/**
 * 已转让贷权
 */
public class RightsAlreadyTransferActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_name_code)
    TextView tvNameCode;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    @Bind(R.id.rl_jilu)
    RelativeLayout rlJilu;
    @Bind(R.id.rl_xiangqing)
    RelativeLayout rlXiangqing;
    /**
     * Set once in init; click reads it for every destination.
     */
    private AlreadyTransfer.DataBean.ItemListBean transfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights_already_transfer);
        // Must follow setContentView so the binder finds all nine ids in this layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The extra must be present; the next lines dereference it without a check.
        transfer = (AlreadyTransfer.DataBean.ItemListBean) getIntent().getSerializableExtra("transfer");
        tvNameCode.setText(transfer.getProject() + transfer.getCode());
        tvRate.setText(Util.doubleToPre(transfer.getRate()));
        tvMoney.setText(Util.getTowPre(transfer.getAmmount()) + "");
        // Keeps the text before the first space and turns slashes into dashes; e.g. "a/b/c hh:mm"
        // becomes "a-b-c". Text without a space is kept whole.
        tvTime.setText(transfer.getAddDate().split(" ")[0].replace("/", "-"));
    }

    /**
     * Each id maps to one destination; ids outside the three fall through the switch and do
     * nothing.
     */
    @OnClick({R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_xieyi:
                // XieyiAct is the only destination that also receives the borrow list id.
                ToActivityUtil.toNextActivity(this, XieyiAct.class, new String[][]{{"Borrow", transfer.getBorrowid()}, {"brrowListId", transfer.getBorrowListid()}});
                break;
            case R.id.rl_jilu:
                ToActivityUtil.toNextActivity(this, AllInvestRecord.class, new String[][]{{"Borrow", transfer.getBorrowid()}});
                break;
            case R.id.rl_xiangqing:
                ToActivityUtil.toNextActivity(this, ProjectDetailActivity.class, new String[][]{{"Borrow", transfer.getBorrowid()}});
                break;
        }
    }
}
