/*
 * Repayment screen with three tabs (all, in repayment, paid off), each backed by its own fragment
 * in a view pager. onCreate binds the views, sets the title and back navigation, then init builds
 * the titles and fragments and links tabs to pager. onResume and onPause report this screen's
 * visits to Umeng analytics.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.MyPagerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.fragment.AleardyReimbursementFragment;
import com.pelmetix.wanyuanfu.fragment.AllReimbursementFragment;
import com.pelmetix.wanyuanfu.fragment.InReimbursementFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ReimbursementActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_reimbursement)
    TabLayout tablayoutReimbursement;
    @Bind(R.id.viewpager_reimbursement)
    ViewPager viewpagerReimbursement;
    /**
     * Index i names fragments entry i, so both lists must keep the same order and length when
     * passed to the adapter.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement);
        ButterKnife.bind(this);
        titleTv.setText("我要还款");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    private void init() {
        title = new ArrayList<>();
        title.add("全部");
        title.add("还款中");
        title.add("已还完");

        // setupWithViewPager below removes all tabs and recreates them from the adapter's pages,
        // so these three tabs do not outlast that call.
        tablayoutReimbursement.addTab(tablayoutReimbursement.newTab().setText(title.get(0)));
        tablayoutReimbursement.addTab(tablayoutReimbursement.newTab().setText(title.get(1)));
        tablayoutReimbursement.addTab(tablayoutReimbursement.newTab().setText(title.get(2)));

        fragments = new ArrayList<>();
        fragments.add(new AllReimbursementFragment());
        fragments.add(new InReimbursementFragment());
        fragments.add(new AleardyReimbursementFragment());

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerReimbursement.setAdapter(myPagerAdapter);
        viewpagerReimbursement.setCurrentItem(0);
        // Must come after setAdapter, since the tab layout reads its pages from the pager's
        // adapter at this call.
        tablayoutReimbursement.setupWithViewPager(viewpagerReimbursement);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so Umeng analytics can time how long this screen is
        // shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
