/*
 * Shows the signed-in user's asset summary and a set of entries leading to money-related screens.
 * Each onResume reads the stored isLogin flag. A logged-out user sees the rlNoLogin layer, and the
 * action entries are made unclickable. A logged-in user gets them enabled plus a user-money
 * request, whose JSON reply comes back through ResultOK and fills the balance fields. Every tap on
 * a bound view lands in click, which opens an activity per view id or, for the question-mark icon,
 * a dialog showing how the total is made up.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.activity.AccountSettingActivity;
import com.pelmetix.wanyuanfu.activity.BoonActivity;
import com.pelmetix.wanyuanfu.activity.BorrowActivity;
import com.pelmetix.wanyuanfu.activity.EquityTransferActivity;
import com.pelmetix.wanyuanfu.activity.InvestActivity;
import com.pelmetix.wanyuanfu.activity.LoginActivity;
import com.pelmetix.wanyuanfu.activity.MoneyRecordActivity;
import com.pelmetix.wanyuanfu.activity.RechargeActivity;
import com.pelmetix.wanyuanfu.activity.RegisterActivity;
import com.pelmetix.wanyuanfu.activity.ReimbursementActivity;
import com.pelmetix.wanyuanfu.activity.WithdrawDepositActivity;
import com.pelmetix.wanyuanfu.bean.RequestUserMoney;
import com.pelmetix.wanyuanfu.bean.UserMoney;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.Loading;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.CustomDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MyOKHttpResult so it can pass itself to MyOKHttpClient as the receiver of the reply.
 */
public class TreasureFragment extends Fragment implements MyOKHttpResult {
    /**
     * The fields are package-private because the companion ViewBinder assigns them directly. They
     * are null before onCreateView and after onDestroyView.
     */
    @Bind(R.id.tv_user_total_money)
    TextView tvUserTotalMoney;
    @Bind(R.id.iv_wenhao)
    ImageView ivWenhao;
    @Bind(R.id.tv_user_account_money)
    TextView tvUserAccountMoney;
    @Bind(R.id.tv_dongjie_jine)
    TextView tvDongjieJine;
    @Bind(R.id.tv_invest_money)
    TextView tvInvestMoney;
    @Bind(R.id.tv_total_revenue)
    TextView tvTotalRevenue;
    @Bind(R.id.iv7)
    LinearLayout iv7;
    @Bind(R.id.tv_revenue)
    TextView tvRevenue;
    @Bind(R.id.tv_day_annual)
    TextView tvDayAnnual;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv_yesday_amount)
    TextView tvYesdayAmount;
    @Bind(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @Bind(R.id.tv_to_invest)
    TextView tvToInvest;
    @Bind(R.id.tv_to_borrow)
    TextView tvToBorrow;
    @Bind(R.id.tv_to_recharge)
    TextView tvToRecharge;
    @Bind(R.id.tv_withdraw_deposit)
    TextView tvWithdrawDeposit;
    @Bind(R.id.tv_to_reimbursement)
    TextView tvToReimbursement;
    @Bind(R.id.tv_equity_transfer)
    TextView tvEquityTransfer;
    @Bind(R.id.tv_money_record)
    TextView tvMoneyRecord;
    @Bind(R.id.tv_Invite_prize)
    TextView tvInvitePrize;
    @Bind(R.id.ll_account_setting)
    TextView llAccountSetting;
    @Bind(R.id.ll_treasure)
    LinearLayout llTreasure;
    @Bind(R.id.btn_treasure_login)
    Button btnTreasureLogin;
    @Bind(R.id.btn_treasure_register)
    Button btnTreasureRegister;
    @Bind(R.id.rl_no_login)
    RelativeLayout rlNoLogin;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_treasure, container, false);
        // This must follow inflation, because the binder looks every id up inside this view; it
        // also installs the click listeners.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running init on each resume, not only once, makes the screen reflect a login or logout
        // done in another activity, such as LoginActivity opened from here, when the user comes
        // back.
        init();
    }

    private void init() {
        // Both branches set the same nine views, so whatever state an earlier resume left is
        // overwritten.
        if (!SPUtils.getBoolean(getActivity(), "isLogin")) {
            // setClickable(false) holds because bind already ran setOnClickListener, which turns
            // clickable on, and these calls come after it. The question-mark icon and the login
            // and register buttons are left clickable.
            tvToBorrow.setClickable(false);
            tvToInvest.setClickable(false);
            tvToRecharge.setClickable(false);
            tvWithdrawDeposit.setClickable(false);
            tvToReimbursement.setClickable(false);
            tvEquityTransfer.setClickable(false);
            tvMoneyRecord.setClickable(false);
            tvInvitePrize.setClickable(false);
            llAccountSetting.setClickable(false);
            rlNoLogin.setVisibility(View.VISIBLE);

        } else {
            tvToBorrow.setClickable(true);
            tvToInvest.setClickable(true);
            tvToRecharge.setClickable(true);
            tvWithdrawDeposit.setClickable(true);
            tvToReimbursement.setClickable(true);
            tvEquityTransfer.setClickable(true);
            tvMoneyRecord.setClickable(true);
            tvInvitePrize.setClickable(true);
            llAccountSetting.setClickable(true);
            rlNoLogin.setVisibility(View.GONE);
            // Money is fetched only in the logged-in branch, since the request carries the stored
            // loginId.
            getUserMoney();
        }
    }

    private void getUserMoney() {
        Loading.dismiss();
        // Serializes a RequestUserMoney holding the stored loginId with Gson and sends it with
        // this fragment as callback and type 1; ResultOK does not look at the type.
        MyOKHttpClient.userMoney(new Gson().toJson(new RequestUserMoney(SPUtils.getString(getActivity(), "loginId"))), TreasureFragment.this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment, which can outlive its views, does not keep
        // holding them.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_wenhao, R.id.tv_to_invest, R.id.tv_to_borrow, R.id.tv_to_recharge,
            R.id.tv_withdraw_deposit, R.id.tv_to_reimbursement, R.id.tv_equity_transfer, R.id.tv_money_record,
            R.id.tv_Invite_prize, R.id.ll_account_setting,
            R.id.btn_treasure_login, // 登录
            R.id.btn_treasure_register, // 注册
    })
    public void click(View view) {
        // Each case opens one screen through ToActivityUtil, and an id with no case does nothing.
        switch (view.getId()) {
            case R.id.iv_wenhao:
                showDialog();
                break;
            case R.id.tv_to_invest:
                ToActivityUtil.startActivity(getActivity(), InvestActivity.class);
                break;
            case R.id.tv_to_borrow:
                ToActivityUtil.startActivity(getActivity(), BorrowActivity.class);
                break;
            case R.id.tv_to_recharge:
                ToActivityUtil.startActivity(getActivity(), RechargeActivity.class);
                break;
            case R.id.tv_withdraw_deposit:
                ToActivityUtil.startActivity(getActivity(), WithdrawDepositActivity.class);
                break;
            case R.id.tv_to_reimbursement:
                ToActivityUtil.startActivity(getActivity(), ReimbursementActivity.class);
                break;
            case R.id.tv_equity_transfer:
                ToActivityUtil.startActivity(getActivity(), EquityTransferActivity.class);
                break;
            case R.id.tv_money_record:
                ToActivityUtil.startActivity(getActivity(), MoneyRecordActivity.class);
                break;
            case R.id.tv_Invite_prize:
                ToActivityUtil.startActivity(getActivity(), BoonActivity.class);
                break;
            case R.id.ll_account_setting:
                ToActivityUtil.startActivity(getActivity(), AccountSettingActivity.class);
                break;
            case R.id.btn_treasure_login:
                ToActivityUtil.startActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.btn_treasure_register:
                ToActivityUtil.startActivity(getActivity(), RegisterActivity.class);
                break;
        }
    }

    @Override
    public void ResultOK(String results, int type) {
        Log.e("TAG", results);
        try {
            JSONObject jsonObject = new JSONObject(results);
            if (jsonObject.getString("Code").equals("00000")) {
                // The body is parsed twice: once as a plain JSONObject for the code check, then
                // with Gson into UserMoney for the values.
                UserMoney userMoney = new Gson().fromJson(results, UserMoney.class);
                List<UserMoney.DataBean> data = userMoney.getData();
                // Only the first entry is shown, and an empty list leaves the previous figures on
                // screen. Five text fields are filled, each amount passed through Util.getTowPre
                // first.
                if (data.size() != 0) {
                    UserMoney.DataBean dataBean = data.get(0);
                    tvUserTotalMoney.setText(Util.getTowPre(dataBean.getTotalAmount()));
                    tvUserAccountMoney.setText(Util.getTowPre(dataBean.getBlance()));
                    tvInvestMoney.setText(Util.getTowPre(dataBean.getHoldAmount()));
                    tvDongjieJine.setText(Util.getTowPre(dataBean.getFreeze()));
                    tvTotalRevenue.setText(Util.getTowPre(dataBean.getTotalReturn()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        // The title states that total assets equal available balance plus frozen amount plus total
        // invested, which are the three figures shown beside the total. The confirm button only
        // closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity()).setMessage("提示").setTitle("总资产=可用余额+冻结金额+投资总额")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
