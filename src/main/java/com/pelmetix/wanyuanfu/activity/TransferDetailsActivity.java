/*
 * Shows one transfer offer and lets a logged-in user take it over through three server requests
 * and a payment step. onCreate builds a detail request from the BorrowId and TransferId extras.
 * Every server reply comes back through ResultOK with a tag: 1 fills the screen and stores
 * dataBean, 2 yields a water number that zhaiquan sends with the offer's amounts to the payment
 * SDK, and 3 confirms the takeover and closes the screen. The SDK callback itself sends request 3,
 * and only when its result reports success. borrowId, transferId, dataBean and waterNumber are
 * filled in that order and read by the later steps.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Chongzhi;
import com.pelmetix.wanyuanfu.bean.FHUndertake;
import com.pelmetix.wanyuanfu.bean.RequestComfirUndertake;
import com.pelmetix.wanyuanfu.bean.RequestTransferDetail;
import com.pelmetix.wanyuanfu.bean.RequestUndertakeBefore;
import com.pelmetix.wanyuanfu.bean.TransferDetail;
import com.pelmetix.wanyuanfu.bean.UndertakeBefore;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.utils.Util;
import com.torsazo.callback.onCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MyOKHttpClient hands responses back to ResultOK, and the int tag passed with each request is the
 * only thing that tells the replies apart.
 */
public class TransferDetailsActivity extends BaseActivity implements MyOKHttpResult {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_expectation)
    TextView tvExpectation;
    @Bind(R.id.tv_transfer_rate)
    TextView tvTransferRate;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_transfer_name_code)
    TextView tvTransferNameCode;
    @Bind(R.id.tv_transfer_total_money)
    TextView tvTransferTotalMoney;
    @Bind(R.id.tv_transfer_collected)
    TextView tvTransferCollected;
    @Bind(R.id.tv_transfer_interest)
    TextView tvTransferInterest;
    @Bind(R.id.tv_data)
    TextView tvData;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.rl_project_introduce)
    RelativeLayout rlProjectIntroduce;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.rl_invest_record)
    RelativeLayout rlInvestRecord;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.tv_transfer_topay)
    TextView tvTransferTopay;
    @Bind(R.id.btn_transfer)
    Button btnTransfer;

    /**
     * Identifiers from the launching intent are kept as strings and parsed to Integer only when
     * the detail request is built.
     */
    private  String borrowId;
    private String transferId;
    /**
     * The rate comes from an intent extra, not from the detail reply, and is displayed after
     * passing through Util.getTowPre.
     */
    private String rate;
    /**
     * Set from the tag 2 reply and then reused as the payment request id, inside the signature
     * string and in the confirm request. It is null until then.
     */
    private String waterNumber;
    /**
     * Holds the first element of the detail reply. It is null until tag 1 arrives, which is why
     * click returns early while it is null.
     */
    private TransferDetail.DataBean dataBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_details);
        // Binding has to come before init, because init writes to titleTv and toolbar straight
        // away.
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
        borrowId = getIntent().getStringExtra("BorrowId");
        transferId = getIntent().getStringExtra("TransferId");
        rate = getIntent().getStringExtra("rate");
        // Integer.valueOf throws NumberFormatException if either extra is missing or not a decimal
        // integer, for example "12a". The activity must therefore be started with numeric strings
        // for both keys.
        String json = new Gson().toJson(new RequestTransferDetail(Integer.valueOf(transferId),Integer.valueOf(borrowId)));
        Log.e("TAG",json);
        MyOKHttpClient.transferDetail(json,this,1);

    }

    @Override
    public void ResultOK(String result, int tag) {
        Log.e("TAG",result);
        if(tag == 1){
            // Only the first element of data is read, so an empty list throws
            // IndexOutOfBoundsException here.
            TransferDetail transferDetail = new Gson().fromJson(result, TransferDetail.class);
            dataBean = transferDetail.getData().get(0);
            tvTransferRate.setText(Util.getTowPre(rate));
            // The project name and code are joined with no separator, so "Loan" and "A01" show as
            // "LoanA01".
            tvTransferNameCode.setText(dataBean.getPrjectName() + dataBean.getCode());
            tvTransferTotalMoney.setText(dataBean.getTotalAmount());
            tvTransferCollected.setText(dataBean.getCollected());
            tvTransferInterest.setText(dataBean.getInterest());
            tvTransferTopay.setText(Util.getTowPre(dataBean.getAmmount()));
            tvDetail.setText(dataBean.getNameDetail());
            tvData.setText(dataBean.getEnddate());
            // The button gets the normal background and accepts clicks only when the state string
            // is non-empty. Otherwise it gets the unselected background and stops taking clicks.
            if(!dataBean.getState().equals("") && !dataBean.getState().equals("")){
                btnTransfer.setBackgroundResource(R.drawable.btn_bg);
                btnTransfer.setClickable(true);
            }else {
                btnTransfer.setBackgroundResource(R.drawable.btn_bg_unselect);
                btnTransfer.setClickable(false);
            }
        }else if(tag == 2){
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only Code "00000" moves on to payment; any other code is dropped without a
                // message. The reply is parsed twice: once as JSON for the code and once through
                // Gson for the water number.
                if(jsonObject.getString("Code").equals("00000")){
                    UndertakeBefore undertakeBefore = new Gson().fromJson(result, UndertakeBefore.class);
                    UndertakeBefore.DataBean beforeData = undertakeBefore.getData().get(0);
                    waterNumber  = beforeData.getWaterNumber();
                    // zhaiquan reads waterNumber, so it must run after the assignment above.
                    zhaiquan();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Tag 3 is the confirm reply. On success the screen shows a toast and finishes,
                // which returns the user to the previous screen.
                if((tag == 3) && (jsonObject.getString("Code").equals("00000"))){
                    T.showToastShort(this,"");
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    @OnClick({R.id.rl_project_introduce, R.id.rl_invest_record, R.id.rl_refund_plan,R.id.btn_transfer})
    public void click(View view){
        // Every click is ignored until the detail reply has filled dataBean, because each case
        // reads from it.
        if (dataBean == null) {
            return;
        }
        switch (view.getId()){
          case  R.id.rl_project_introduce:
              // The three rows open the same activity with the same extras and differ only in the
              // index value: 0, 1 or 2.
              ToActivityUtil.toNextActivity(this, ProjectInvestRefundActivity.class,new String[][]{
                      {"index","0"},
                      {"borrowId",""+borrowId},
                      {"title",dataBean.getPrjectName()},
                      {"bLoginId",dataBean.getBLoginId()},
                      {"Introduction",dataBean.getDetail()},
                      {"riskcontrol",dataBean.getUntiDetail()},
                      {"code",dataBean.getCode()},
              });
              break;
          case R.id.rl_invest_record:
              ToActivityUtil.toNextActivity(this, ProjectInvestRefundActivity.class,new String[][]{
                      {"index","1"},
                      {"borrowId",""+borrowId},
                      {"title",dataBean.getPrjectName()},
                      {"bLoginId",dataBean.getBLoginId()},
                      {"Introduction",dataBean.getDetail()},
                      {"riskcontrol",dataBean.getUntiDetail()},
                      {"code",dataBean.getCode()},
              });
              break;
          case R.id.rl_refund_plan:
              ToActivityUtil.toNextActivity(this, ProjectInvestRefundActivity.class,new String[][]{
                      {"index","2"},
                      {"borrowId",""+borrowId},
                      {"title",dataBean.getPrjectName()},
                      {"bLoginId",dataBean.getBLoginId()},
                      {"Introduction",dataBean.getDetail()},
                      {"riskcontrol",dataBean.getUntiDetail()},
                      {"code",dataBean.getCode()},
              });
              break;
          case R.id.btn_transfer:
              // Login state is read from the stored isLogin flag. The pre-undertake request
              // carries the transfer amount, both ids and the stored loginId, and is tagged 2.
              if(SPUtils.getBoolean(this,"isLogin")){
                  RequestUndertakeBefore requestUndertakeBefore = new RequestUndertakeBefore(dataBean.getAmmount(),borrowId,transferId,SPUtils.getString(this,"loginId"));
                  String json = new Gson().toJson(requestUndertakeBefore);
                  MyOKHttpClient.undertakeBefore(json,this,2);
              }else{
                  T.showToastShort(this,"");
              }
              break;
        }
    }

    /**
     * Builds the parameter map for the payment SDK and starts it. It reads dataBean and
     * waterNumber, so it is called only from the tag 2 branch, after both are set.
     */
    private void zhaiquan(){
        //---------基础参数--------------
        HashMap<String, String> map = new HashMap<>();
        map.put("requestType", "");//请求类型
        map.put("requestId", waterNumber);//请求流水号
        Log.e("TAG",waterNumber);
        map.put("merchantCode", "");//商户
        map.put("userIdIdentity", SPUtils.getString(this,"loginId"));//合作方用户标识
        map.put("projectCode", borrowId);//项目编号

        //---------接口独有参数--------------

        map.put("projectDescription", "");
        map.put("originalRequestId", dataBean.getOldWaterNumber());//原始订单流水号
        // The original order sum is the collected amount, while the assignment and undertake sums
        // are both the transfer amount. Each one goes through Util.getTowPre.
        map.put("originalOrderSum", Util.getTowPre(dataBean.getCollected()));
        map.put("assignmentSum", Util.getTowPre(dataBean.getAmmount()));
        map.put("undertakeSum", Util.getTowPre(dataBean.getAmmount()));
        map.put("payType", "3");//支付类型

        //---------子账本列表--------------
        String subledgerList = "[";

        // The subledger list is JSON array text holding exactly one entry. It is built by hand by
        // wrapping Gson's output for one object in brackets, giving [{...}].
        Chongzhi order = new Chongzhi("0",dataBean.getTLoginId(),Util.getTowPre(dataBean.getAmmount()),"0","0");
        subledgerList += new Gson().toJson(order);
        subledgerList += "]";
        map.put("subledgerList", subledgerList);
        map.put("creditValue", "");//信用额度
        map.put("undertakePercentage", "");//承接比例
        map.put("mainAccountType", "");//主账本类型
        map.put("mainAccountCode", "");//主账本代码
        //----------回调信息---------------
        String orderCallbackUrl = "";//商户异步通知订单状态
        map.put("noticeUrl", orderCallbackUrl);
        String successReturnUrl = "";//付款成功时页面跳转
        map.put("successReturnUrl", successReturnUrl);
        String failReturnUrl = "";//付款失败时页面跳转
        map.put("failReturnUrl", failReturnUrl);

        //----------签名信息---------------
        String key = "";
        // The signed string joins values in a fixed order with no separators: water number,
        // loginId, borrowId, old water number, collected sum, assignment sum, undertake sum, an
        // empty piece, the subledger list and the notice URL. Any change to one of these map
        // values must be made here too, or the signature no longer matches the parameters.
        String str = waterNumber + SPUtils.getString(this,"loginId") + borrowId +dataBean.getOldWaterNumber() + Util.getTowPre(dataBean.getCollected()) + Util.getTowPre(dataBean.getAmmount()) +  Util.getTowPre(dataBean.getAmmount())  + "" + subledgerList +  orderCallbackUrl;
        String sign = MD5Utils.hmacSign(str, key);
        map.put("signature", sign);
        //---------------参数设置完毕------------------

        Log.e("TAG", map.toString());

        // The activity is passed twice, as context and as a further argument. The listener below
        // is where the SDK returns its result text.
        SumaPaySDK.defaultService().startService(map, this, this, new onCallBackListener() {
            @Override
            public void receiveDataFromPayment(String dataFromPayment) {
                Log.e("TAG", dataFromPayment);
                try {
                    JSONObject jsonObject1 = new JSONObject(dataFromPayment);
                    // Only a top-level result of "0" goes on, and then only a msg.result of
                    // "00000" sends the confirm request tagged 3. Any other top-level result shows
                    // the msg text as a toast.
                    if (jsonObject1.getString("result").equals("0")) {
                        FHUndertake fhUndertake = new Gson().fromJson(dataFromPayment, FHUndertake.class);
                        if (fhUndertake.getMsg().getResult().equals("00000")) {
                            // loginId is parsed to Integer here, so a stored loginId that is not a
                            // number throws NumberFormatException inside the callback.
                            String json = new Gson().toJson(new RequestComfirUndertake(waterNumber, dataBean.getAmmount(), Integer.valueOf(SPUtils.getString(TransferDetailsActivity.this,"loginId"))));
                            Log.e("TAG",dataFromPayment);
                            MyOKHttpClient.comfirTransfer(json, TransferDetailsActivity.this, 3);
                        }
                    } else {
                        T.showToastShort(TransferDetailsActivity.this, jsonObject1.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The analytics agent is told about each resume, paired with the pause call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
