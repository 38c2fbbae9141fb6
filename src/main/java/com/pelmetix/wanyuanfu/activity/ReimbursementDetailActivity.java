/*
 * Shows one repayment plan's details in a list header above a pageable list of its installments,
 * lets the user tick installments, and starts a payment for the ticked ones. The plan arrives as a
 * serializable intent extra and feeds both the header and every list request. onResume and
 * onRefresh load page 1 and onLoadMore the next page, all answered in ResultOK with request code
 * 1, which mirrors the rows into datas alongside the adapter. The header button totals the
 * selected rows into sum and calls cunguan, whose SDK callback posts one operation request per
 * selected row; those replies return with code 2 and are counted in requestnum.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.ReimbersementDetailAdapter;
import com.pelmetix.wanyuanfu.bean.FHReimbursement;
import com.pelmetix.wanyuanfu.bean.InPayment;
import com.pelmetix.wanyuanfu.bean.ReimbursementPlanList;
import com.pelmetix.wanyuanfu.bean.RequestReimbursementOperation;
import com.pelmetix.wanyuanfu.bean.RequestReimbursementPlan;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单
 */

public class ReimbursementDetailActivity extends BaseActivity implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, View.OnClickListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_reimbersement_detail)
    MultiRecycleView recyclerReimbersementDetail;
    private ReimbersementDetailAdapter adapter;
    /**
     * Page sent with each plan request; reset to 1 on refresh and resume, incremented before each
     * load-more.
     */
    int page = 1;
    /**
     * Read from the "plan" extra in onCreate before init; setHeader, every list request and
     * cunguan dereference it, so the extra must be present.
     */
    private InPayment.DataBean.ListBean plan;
    /**
     * Pay button from the inflated header; its clicks go to this activity's onClick.
     */
    private Button btn_reimbursement;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_detail);
        // Must follow setContentView so the binder finds the three ids in this layout.
        ButterKnife.bind(this);
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read before init because setHeader, called from init, fills the header from it.
        plan = (InPayment.DataBean.ListBean) getIntent().getSerializableExtra("plan");
        init();
    }

    /**
     * Wires adapter, header and listeners but loads nothing; the first page is requested by
     * onResume, which Android runs after onCreate.
     */
    private void init() {
        adapter = new ReimbersementDetailAdapter();
        recyclerReimbersementDetail.setAdapter(adapter);
        recyclerReimbersementDetail.addHeaderView(setHeader());
        // Pull-to-refresh and load-more come back to onRefresh and onLoadMore.
        recyclerReimbersementDetail.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getReimbursementPlan() {
        // The borrow id string is parsed with Integer.valueOf, which throws NumberFormatException
        // if it is not numeric; the reply arrives in ResultOK tagged 1.
        MyOKHttpClient.reimbursementPlan(new Gson().toJson(new RequestReimbursementPlan(page, Integer.valueOf(plan.getBorrowId()))), this, 1);
    }

    private View setHeader() {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // list.
        View view = LayoutInflater.from(this).inflate(R.layout.reimbursement_detail_header, null);
        btn_reimbursement = (Button) view.findViewById(R.id.btn_reimbursement);
        TextView tv_plan_name_code = (TextView) view.findViewById(R.id.tv_plan_name_code);
        TextView tv_plan_rate = (TextView) view.findViewById(R.id.tv_plan_rate);
        TextView tv_plan_money = (TextView) view.findViewById(R.id.tv_plan_money);
        TextView tv_plan_term = (TextView) view.findViewById(R.id.tv_plan_term);
        TextView tv_plan_lixi = (TextView) view.findViewById(R.id.tv_plan_lixi);
        TextView tv_plan_method = (TextView) view.findViewById(R.id.tv_plan_method);
        TextView tv_plan_status = (TextView) view.findViewById(R.id.tv_plan_status);
        TextView tv_plan_data = (TextView) view.findViewById(R.id.tv_plan_data);
        tv_plan_name_code.setText(plan.getPrjectName() + plan.getCode());
        tv_plan_rate.setText(Util.doubleToPre(plan.getRatejiekuan()));
        tv_plan_money.setText(Util.getTowPre(plan.getMaxPrice()) + "");
        tv_plan_term.setText(plan.getTeamYear());
        tv_plan_lixi.setText("" + Util.getTowPre(plan.getTotaljiekuanlixi()) + "");
        tv_plan_method.setText(plan.getBpay());
        tv_plan_status.setText(plan.getPaySate());
        tv_plan_data.setText(plan.getAddTime());
        // Routes the pay button to onClick below.
        btn_reimbursement.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // 重新计算所选期数的总额
        sum = 0;
        // Resets the count of tag-2 replies so it starts from zero for this payment.
        requestnum = 0;
        int num = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) {
                num++;
                String total = datas.get(i).getTotal();
                double to = Double.valueOf(total);
                // BigDecimal addition avoids accumulating binary rounding; e.g. selected totals
                // "100.10" and "200.20" give sum 300.3. Double.valueOf throws
                // NumberFormatException on a non-numeric total.
                sum = BigDecimal.valueOf(sum).add(BigDecimal.valueOf(to)).doubleValue();
            }
        }
        // With nothing selected only a toast is shown and no payment starts.
        if (num == 0) {
            T.showToastShort(this, "请选择还款期数");
        } else {
            cunguan();
        }

    }


    /**
     * Mirror of the adapter's rows; selection lives on these row objects and onItemClicked indexes
     * this list with the adapter position, so both must stay in the same order.
     */
    List<ReimbursementPlanList.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    public void ResultOK(String object, int requestWhat) {
        Log.e("TAG", object);
        if (requestWhat == 1) {
            try {
                JSONObject jsonObject = new JSONObject(object);
                // Rows are parsed only when Code equals the expected string; otherwise the list is
                // left untouched. getString throws JSONException if Code is absent, which is
                // caught below.
                if (jsonObject.getString("Code").equals("00000")) {
                    // Only the first entry of the data array is used.
                    List<ReimbursementPlanList.DataBean.ListBean> data = new Gson().fromJson(object, ReimbursementPlanList.class).getData().get(0).getList();
                    // An empty page leaves the shown rows unchanged.
                    if (data.size() == 0) {

                    } else {
                        // Page 1 replaces both datas and the adapter contents; later pages append
                        // to both, keeping them in step.
                        if (page == 1) {
                            datas.clear();
                            datas.addAll(data);
                            adapter.resetItems(data);
                        } else {
                            datas.addAll(data);
                            adapter.addItems(data);
                        }
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the parse attempt, including when a JSONException was caught, so the
            // loading indicators end even on a bad reply.
            recyclerReimbersementDetail.stopLoadingMore();
            recyclerReimbersementDetail.stopRefresh();
        } else if (requestWhat == 2) {
            // Each tag-2 reply is one finished operation request; when the count equals the number
            // of selected rows, every request sent from cunguan's callback has replied.
            requestnum++;
            int num = 0;
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelect()) {
                    num++;
                    String total = datas.get(i).getTotal();
                    double to = Double.valueOf(total);
                    sum = sum + to;
                }
            }
            if (num == requestnum) {
                T.showToastShort(this, "");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes ResultOK replace the list instead of appending.
        page = 1;
        getReimbursementPlan();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so ResultOK sees page greater than 1 and appends.
        page++;
        getReimbursementPlan();
    }

    @Override
    public void onItemClicked(int id, int index) {
        // Rows whose Sate is empty cannot be selected; others flip isSelect, and the whole adapter
        // is redrawn to show the tick.
        if (!datas.get(index).getSate().equals("")) {
            datas.get(index).setIsSelect(!datas.get(index).isSelect());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Total of the selected rows, set by onClick and read by cunguan for both the "sum" entry and
     * the signature; the payment callback sets it back to 0.
     */
    double sum;

    /**
     * Builds the parameter map for the payment SDK and starts it. requestId is each selected row's
     * pay id followed by an underscore, then a fixed suffix; e.g. pay ids 11 and 12 give
     * "11_12_0000".
     */
    private void cunguan() {
        String hk = "";
        Log.e("TAG",""+sum);
        HashMap<String, String> objectMap = new HashMap<>();
        String loginName= SPUtils.getString(this,"loginName");
        String time= Util.currentTime()+loginName;
        Log.e("TAG",time);
        StringBuffer payIds=new StringBuffer();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()){
                payIds.append(datas.get(i).getPayId()).append("_");
            }
        }
        String requestId=payIds.toString()+"0000";
        Log.e("TAG",requestId);
        objectMap.put("requestType","");
        objectMap.put("requestId",requestId);
        objectMap.put("merchantCode", ""); //商户编号
        objectMap.put("userIdIdentity", SPUtils.getString(this, "loginId"));
        objectMap.put("projectCode", plan.getBorrowId());
        objectMap.put("sum", ""+sum);
        objectMap.put("giftFlag","");
        objectMap.put("subledgerList", "");
        objectMap.put("noticeUrl", hk);
        objectMap.put("successReturnUrl", "");
        objectMap.put("failReturnUrl", "");
        // Signs requestId, the stored loginId, the borrow id, sum and the notice value
        // concatenated in that order; sum uses the same double-to-string text as the "sum" entry
        // (e.g. 300.3), so the map values and the signed string stay in step.
        String signature= MD5Utils.hmacSign(requestId+""+SPUtils.getString(this, "loginId")+plan.getBorrowId()+sum+hk,"");
        objectMap.put("signature", signature); //签名数据

        // Only a result field equal to "0" whose message result matches the success code leads to
        // one reimbursementOperation request per selected row, each tagged 2; any other result
        // field shows its msg as a toast.
        SumaPaySDK.defaultService().startService(objectMap, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String result) {
                Log.e("TAG",result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    if (jsonObject.getString("result").equals("0")){
                        FHReimbursement fhReimbursement=new Gson().fromJson(result,FHReimbursement.class);
                        if (fhReimbursement.getMsg().getResult().equals("00000")){
                            for (int i = 0; i < datas.size(); i++) {
                                if (datas.get(i).isSelect()){
                                    String body=new Gson().toJson(new RequestReimbursementOperation(datas.get(i).getPayId(),plan.getBorrowId(),datas.get(i).getTotal()));
                                    MyOKHttpClient.reimbursementOperation(body, ReimbursementDetailActivity.this,2);

                                }
                            }
                        }
                    }else{
                        T.showToastShort(ReimbursementDetailActivity.this,jsonObject.getString("msg"));
                    }
                    // Cleared after any parsed result, success or not, so the next payment starts
                    // from onClick's fresh total.
                    sum=0;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Count of tag-2 replies since the last pay click; reset in onClick.
     */
    int requestnum=0;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, so after the payment flow the list is
        // replaced by freshly parsed row objects.
        page = 1;
        getReimbursementPlan();
        // Paired with MobclickAgent.onPause below so the analytics library can time the page
        // session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
