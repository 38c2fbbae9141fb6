/*
 * Shows an investment product screen with a chart and five links to related screens. onCreate
 * binds the views and sets up the title and back arrow once. The chart data is pushed in onResume,
 * so it is set again each time the screen returns to the front. Taps on the five link views reach
 * click, which opens a different activity for each id.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.view.ChartsView;

public class RecommentInvestActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_particulars)
    TextView tvParticulars;
    @Bind(R.id.tv_invest_roll_in)
    TextView tvInvestRollIn;
    @Bind(R.id.tv_invest_roll_out)
    TextView tvInvestRollOut;
    @Bind(R.id.chartview)
    ChartsView chartview;
    @Bind(R.id.tv_invest_money)
    TextView tvInvestMoney;
    @Bind(R.id.tv_invest_wan_earnings)
    TextView tvInvestWanEarnings;
    @Bind(R.id.tv_total_earnings)
    TextView tvTotalEarnings;
    @Bind(R.id.tv_today_annunl)
    TextView tvTodayAnnunl;
    @Bind(R.id.tv_yestday_earnings)
    TextView tvYestdayEarnings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomment_invest);
        // This must follow setContentView so the bound views exist before titleTv and toolbar are
        // used below.
        ButterKnife.bind(this);

        titleTv.setText("万钱宝");


        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Routing the arrow through onBackPressed makes it behave like the system back
                // key.
                RecommentInvestActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init only refills chartview from the same fixed arrays, so repeating it on every resume
        // redraws the same chart.
        init();
    }

    private void init() {
        // xLabels and values both hold seven entries and yLabels holds six, the first of them empty;
        // all three go to SetInfo positionally along with the title.
        String[] xLabels = {"5-11", "5-12", "5-13", "5-14", "5-15", "5-16", "5-17"};
        String[] yLabels = {"", "120", "240", "360", "480", "600"};
        String[] values = {"180", "160", "280", "360", "450", "400", "120"};
        chartview.SetInfo(xLabels, yLabels, values, "年化收益走势率(%)");


    }

    @OnClick({R.id.tv_introduce, R.id.tv_answer, R.id.tv_particulars, R.id.tv_invest_roll_in, R.id.tv_invest_roll_out})
    public void click(View v) {
        // Dispatch is by view id, and an id outside these five cases does nothing. Each case
        // passes only this context and the target class.
        switch (v.getId()) {
            case R.id.tv_introduce:
                ToActivityUtil.startActivity(this, ProjectIntroduceActivity.class);
                break;

            case R.id.tv_answer:
                ToActivityUtil.startActivity(this, AnswerActivity.class);
                break;
            case R.id.tv_particulars:
                ToActivityUtil.startActivity(this, InvestParticularsActivity.class);
                break;
            case R.id.tv_invest_roll_in:
                ToActivityUtil.startActivity(this, InvestRollInActivity.class);
                break;
            case R.id.tv_invest_roll_out:
                ToActivityUtil.startActivity(this, InvestRollOutActivity.class);
                break;
        }
    }
}
