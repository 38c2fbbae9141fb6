/*
 * Lets a user apply for a loan by entering a name and phone number and choosing collateral from a
 * bottom popup wheel. Clicks on the collateral row and the borrow button both reach click. The row
 * opens the popup, whose confirm button stores the choice in dyw and tvDyw. The button validates
 * the three values before toBorrow serializes them with Gson and sends them through
 * MyOKHttpClient. The server reply comes back through ResultOK, which finishes the screen on
 * success. onResume and onPause report the screen to MobclickAgent.
 */
package com.pelmetix.wanyuanfu.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestToBorrow;
import com.pelmetix.wanyuanfu.bean.UserClass;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.view.WheelView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ToBorrowActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_borrow)
    Button btnBorrow;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.rlto_borrow_dyw)
    RelativeLayout rltoBorrowDyw;
    @Bind(R.id.tv_dyw)
    TextView tvDyw;
    private String name;
    private String phone;
    /**
     * Holds the chosen collateral name. It is null until the popup's confirm button is first
     * pressed, and the validation in click checks for that.
     */
    String dyw;
    private PopupWindow window;
    /**
     * The last index reported by the wheel listener; confirm reads dataList[position - 2].
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_borrow);
        ButterKnife.bind(this);
        titleTv.setText("我要借款");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.rlto_borrow_dyw, R.id.btn_borrow})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rlto_borrow_dyw:
                // Entry 0 is a placeholder. It can be confirmed, but the borrow check rejects it
                // as no collateral chosen.
                ArrayList<UserClass.DataBean> list = new ArrayList<>();
                UserClass.DataBean dataBean1 = new UserClass.DataBean(0, "请选择");
                UserClass.DataBean dataBean2 = new UserClass.DataBean(1, "车");
                UserClass.DataBean dataBean3 = new UserClass.DataBean(2, "房");
                list.add(dataBean1);
                list.add(dataBean2);
                list.add(dataBean3);
                showPop(list, 1);
                break;
            case R.id.btn_borrow:
                // Trimming makes input of only spaces count as empty for the checks below.
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    T.showToastShort(this, "请填写姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    T.showToastShort(this, "请输入手机号");
                } else if (TextUtils.isEmpty(dyw) || dyw.equals("请选择")) {
                    T.showToastShort(this, "请选择抵押物");
                } else {
                    toBorrow();
                }
                break;
        }
    }

    private void toBorrow() {
        RequestToBorrow requestToBorrow = new RequestToBorrow(name, phone, dyw);
        Gson gson = new Gson();
        String toJson = gson.toJson(requestToBorrow);
        Log.e("TAG", toJson);
        MyOKHttpClient.toBorrow(toJson, this, 1);
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.getString("Code");
            if (code.equals("00000")) {
                T.showToastShort(this, "申请成功");
                finish();
            } else {
                T.showToastShort(this, "申请失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG", json);
    }

    private void showPop(final ArrayList<UserClass.DataBean> dataList, int type) {
        // Reset to 2 on each opening, so confirming without moving the wheel picks dataList[2 -
        // 2], the placeholder. A reported selectedIndex of 3 would give dataList[1], "车".
        position = 2;
        // 整个Popupwindow的布局
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_person_setting, null);

        WheelView wheel = (WheelView) view.findViewById(R.id.wheel);
        String[] items = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            items[i] = dataList.get(i).getInfoName();
        }

        // This offset of 2 matches the reset of position to 2 and the subtraction of 2 on confirm.
        wheel.setOffset(2);
        wheel.setItems(Arrays.asList(items));
        wheel.setSeletion(0);

        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                position = selectedIndex;
            }
        });
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_confirm = (TextView) view.findViewById(R.id.tv_pop_confirm);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves dyw and tvDyw as they were.
                window.dismiss();
            }
        });
        tv_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the shown text and dyw are set, since validation reads dyw, not the text
                // view.
                tvDyw.setText(dataList.get(position - 2).getInfoName());
                dyw = dataList.get(position - 2).getInfoName();
                window.dismiss();
            }
        });

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // 创建一个PopuWidow对象
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        // 使其聚集
        window.setFocusable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Anchored to the bottom edge with zero offsets. window is already assigned here, before
        // either button can be tapped to dismiss it.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below so MobclickAgent sees when this screen starts and stops being
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
