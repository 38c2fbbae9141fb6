/*
 * Shows four record lists, recharge, withdrawal, investment and loan, as swipeable pages under a
 * tab bar. init builds a title list and a fragment list in the same order, passes both to the
 * pager adapter and ties the tab bar to the pager. onResume and onPause report the screen's
 * visibility to Umeng analytics.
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
import com.pelmetix.wanyuanfu.fragment.LoanRecordFragment;
import com.pelmetix.wanyuanfu.fragment.MomeyInvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.RechargeRecordFragment;
import com.pelmetix.wanyuanfu.fragment.WithdrawDepositRecordFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MoneyRecordActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_money_record)
    TabLayout tablayoutMoneyRecord;
    @Bind(R.id.viewpager_money_record)
    ViewPager viewpagerMoneyRecord;

    /**
     * Index i of title labels page i of fragments, so both lists hold four entries and must be
     * reordered together.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_record);
        ButterKnife.bind(this);
        titleTv.setText("资金记录");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // init runs after binding because it uses the tab bar and pager fields.
        init();
    }

    //初始化
    private void init() {
        //初始化tablayout，item
        title = new ArrayList<>();
        title.add("充值记录");
        title.add("提现记录");
        title.add("投资记录");
        title.add("放款记录");

        tablayoutMoneyRecord.addTab(tablayoutMoneyRecord.newTab().setText(title.get(0)));
        tablayoutMoneyRecord.addTab(tablayoutMoneyRecord.newTab().setText(title.get(1)));
        tablayoutMoneyRecord.addTab(tablayoutMoneyRecord.newTab().setText(title.get(2)));

        tablayoutMoneyRecord.addTab(tablayoutMoneyRecord.newTab().setText(title.get(3)));

        //设置数据源
        fragments = new ArrayList<>();

        fragments.add(new RechargeRecordFragment());
        fragments.add(new WithdrawDepositRecordFragment());
        fragments.add(new MomeyInvestRecordFragment());
        fragments.add(new LoanRecordFragment());

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerMoneyRecord.setAdapter(myPagerAdapter);
        // Page 0 is the recharge list, so the screen opens on it.
        viewpagerMoneyRecord.setCurrentItem(0);

        // Runs after setAdapter, so the tab bar is tied to a pager that already holds the four
        // pages; a tab tap then switches the page and a swipe moves the selected tab.
        tablayoutMoneyRecord.setupWithViewPager(viewpagerMoneyRecord);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This call and the onPause call below form a pair that Umeng uses to time each visit to
        // the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
