/*
 * Shows one undertake item passed in by the caller and links out to three related screens.
 * onCreate sets the layout, binds the views, then init reads the item from the intent extra
 * "undertake" and fills the text views from it. click then opens XieyiAct, AllInvestRecord or
 * ProjectDetailActivity, passing the item's borrow id, plus its borrow list id for XieyiAct.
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
import com.pelmetix.wanyuanfu.bean.UndertakeTransfer;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;

public class UndertakeDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_shenyu)
    TextView tvShenyu;
    @Bind(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    @Bind(R.id.rl_jilu)
    RelativeLayout rlJilu;
    @Bind(R.id.rl_xiangqing)
    RelativeLayout rlXiangqing;
    /**
     * Set once in init and read again by click. The caller must put it in the intent as a
     * Serializable under "undertake", or init fails at the first getter call.
     */
    private UndertakeTransfer.DataBean.ItemListBean undertake;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_undertake_detail);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // just set, and before init, which dereferences them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        undertake = (UndertakeTransfer.DataBean.ItemListBean) getIntent().getSerializableExtra("undertake");
        // Project name and code are joined directly, with no separator between them.
        tvNameCode.setText(undertake.getProject() + undertake.getCode());
        tvRate.setText(Util.doubleToPre(undertake.getRate()));
        tvMoney.setText(Util.getTowPre(undertake.getAmmount()) + "");
        // Keeps only the part before the first space and swaps slashes for dashes: "Y/M/D h:m"
        // becomes "Y/M/D", then "Y-M-D".
        tvTime.setText(undertake.getAddDate().split(" ")[0].replace("/","-"));
        tvShenyu.setText(undertake.getNumber());
    }

    @OnClick({R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing})
    public void click(View v) {
        // Branches on the clicked row's id; an id other than the three bound rows matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.rl_xieyi:
                ToActivityUtil.toNextActivity(this, XieyiAct.class, new String[][]{{"Borrow", undertake.getBorrowid()}, {"brrowListId", undertake.getBorrowListid()}});
                break;
            case R.id.rl_jilu:
                ToActivityUtil.toNextActivity(this, AllInvestRecord.class, new String[][]{{"Borrow", undertake.getBorrowid()}});
                break;
            case R.id.rl_xiangqing:
                ToActivityUtil.toNextActivity(this, ProjectDetailActivity.class, new String[][]{{"Borrow", undertake.getBorrowid()}});
                break;

        }
    }
}
