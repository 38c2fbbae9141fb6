/*
 * Shows the user's investments split by status across five swipeable tabs. onCreate inflates and
 * binds the layout, sets the title and back arrow, then calls init. init builds a list of tab
 * titles and a parallel list of fragments, hands both to MyPagerAdapter and links the tab strip to
 * the pager. The two lists are paired by index, so the same position in each describes one page.
 * Umeng is told when the screen resumes and pauses.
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
import com.pelmetix.wanyuanfu.fragment.AllInvestFragment;
import com.pelmetix.wanyuanfu.fragment.AlreadyRedemptionInvestFragment;
import com.pelmetix.wanyuanfu.fragment.AlreadyRefundInvestFragment;
import com.pelmetix.wanyuanfu.fragment.RedemptionInvestFragment;
import com.pelmetix.wanyuanfu.fragment.RefundInvestFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InvestActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_invest)
    TabLayout tablayoutInvest;
    @Bind(R.id.viewpager_invest)
    ViewPager viewpagerInvest;

    /**
     * Tab labels, index-aligned with fragments: index 0 is the full list, and 1 to 4 are the
     * status filters.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest);
        ButterKnife.bind(this);
        titleTv.setText("我的投资");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // init needs the bound views, so it must run after ButterKnife.bind.
        init();
    }

    //加载ViewPager
    private void init() {
        //添加页卡标题
        title = new ArrayList<>();
        title.add("全部");
        title.add("投资中");
        title.add("已结清");
        title.add("赎回中");
        title.add("已赎回");

        //添加tab选项卡
        tablayoutInvest.addTab(tablayoutInvest.newTab().setText(title.get(0)));
        tablayoutInvest.addTab(tablayoutInvest.newTab().setText(title.get(1)));
        tablayoutInvest.addTab(tablayoutInvest.newTab().setText(title.get(2)));
        tablayoutInvest.addTab(tablayoutInvest.newTab().setText(title.get(3)));
        tablayoutInvest.addTab(tablayoutInvest.newTab().setText(title.get(4)));

        //添加Fragment
        fragments = new ArrayList<>();
        // The order here must follow title: inserting a page means adding its title at the same
        // index, or a tab will label the wrong list.
        fragments.add(new AllInvestFragment());               //全部
        fragments.add(new RefundInvestFragment());            //投资中
        fragments.add(new AlreadyRefundInvestFragment());     //已结清
        fragments.add(new RedemptionInvestFragment());        //赎回中
        fragments.add(new AlreadyRedemptionInvestFragment());//已赎回

        //创建ViewPager适配器
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerInvest.setAdapter(myPagerAdapter);
        // Opens on page 0, the full list.
        viewpagerInvest.setCurrentItem(0);

        //tabLayout与viewPager关联
        tablayoutInvest.setupWithViewPager(viewpagerInvest);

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
