/*
 * Lets the user edit work details and returns them to the calling activity. init fills the form
 * from string extras. Each of three picker rows asks the server for a category list under its own
 * request code. ResultOK parses the reply and opens a bottom wheel popup, whose confirm button
 * writes the chosen name into the row and its id into Enterprise, Industry or Working. The toolbar
 * menu item bundles those ids with the trimmed text fields into a result intent and finishes.
 * Picker state lives in the shared position and window fields, which each new popup resets and
 * replaces.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestUserClass;
import com.pelmetix.wanyuanfu.bean.UserClass;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkSettingActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.tv_enterprise)
    TextView tvEnterprise;
    @Bind(R.id.rl_enterprise_setting)
    RelativeLayout rlEnterpriseSetting;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.rl_industry_setting)
    RelativeLayout rlIndustrySetting;
    @Bind(R.id.tv_work)
    TextView tvWork;
    @Bind(R.id.rl_work_setting)
    RelativeLayout rlWorkSetting;
    /**
     * Holds the most recent popup. showPop replaces it each time, and both popup buttons dismiss
     * whatever it holds when they are tapped.
     */
    private PopupWindow window;
    /**
     * Holds the wheel index last reported by the listener, which the code treats as shifted by the
     * wheel offset of 2. showPop resets it to 2, so confirming without scrolling selects data
     * entry 0.
     */
    private int position;
    /**
     * These three ids are always sent back, even if the user never opens a picker, so 0, no
     * choice, is what the caller gets for any untouched category; the server keeps the stored one.
     */
    int Enterprise = 0;
    int Industry = 0;
    int Working = 0;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_business)
    EditText etBusiness;
    @Bind(R.id.et_pretax)
    EditText etPretax;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_setting);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Reads eight string extras by key and shows them as they are. The category rows receive names
     * only, so their ids stay 0 until a picker is confirmed.
     */
    private void init() {
        Intent intent = getIntent();
        String business = intent.getStringExtra("Business");
        String compay = intent.getStringExtra("Compay");
        String enterprise = intent.getStringExtra("Enterprise");
        String industry = intent.getStringExtra("Industry");
        String working = intent.getStringExtra("Working");
        String workPhone = intent.getStringExtra("WorkPhone");
        String sitWhere = intent.getStringExtra("SitWhere");
        String pretax = intent.getStringExtra("Pretax");
        etBusiness.setText(business);
        etCompanyName.setText(compay);
        tvWork.setText(working);
        tvIndustry.setText(industry);
        tvEnterprise.setText(enterprise);
        etAddress.setText(sitWhere);
        etPretax.setText(pretax);
        etPhone.setText(workPhone);

        titleTv.setText("设置工作信息");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_setting);
        // Any item in menu_setting triggers the same save-and-return path, because the handler
        // never checks which item was tapped. The outgoing keys differ from the incoming ones: ids
        // go out as ints under the capitalised names, and the text fields go out under lowercase
        // keys such as address and phone.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String address = etAddress.getText().toString().trim();
                String companyName = etCompanyName.getText().toString().trim();
                String pretax = etPretax.getText().toString().trim();
                String business = etBusiness.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("Enterprise",Enterprise);
                intent.putExtra("Industry", Industry);
                intent.putExtra("Working", Working);
                 intent.putExtra("address",address);
                intent.putExtra("companyName", companyName);
                intent.putExtra("pretax", pretax);
                intent.putExtra("business", business);
                intent.putExtra("phone", phone);
                // The caller must test for result code 1, not RESULT_OK (-1). finish then closes
                // the screen with this intent attached as the result.
                setResult(1, intent);
                finish();
                return false;
            }
        });
    }

    /**
     * Each row passes a different argument to RequestUserClass and tags its request with a code
     * that ResultOK maps back to a category: the work row uses 3, the enterprise row 1 and the
     * industry row 2. userInfoClass receives the Gson JSON string, and this activity is the
     * callback receiver.
     */
    @OnClick({R.id.rl_work_setting, R.id.rl_enterprise_setting, R.id.rl_industry_setting})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_work_setting:
                RequestUserClass requestUserClass = new RequestUserClass("0");
                String s = new Gson().toJson(requestUserClass);
                MyOKHttpClient.userInfoClass(s, this, 3);
                break;
            case R.id.rl_enterprise_setting:
                RequestUserClass requestUserClass2 = new RequestUserClass("2");
                String s2 = new Gson().toJson(requestUserClass2);
                MyOKHttpClient.userInfoClass(s2, this, 1);
                break;
            case R.id.rl_industry_setting:
                RequestUserClass requestUserClass1 = new RequestUserClass("3");
                String s1 = new Gson().toJson(requestUserClass1);
                MyOKHttpClient.userInfoClass(s1, this, 2);
                break;
        }
    }

    /**
     * Builds the picker for one category. Labels come from getInfoName in list order, and type (1
     * enterprise, 2 industry, 3 work) decides which row and id the confirm button updates.
     * Example: with five entries and the wheel stopped at reported index 4, confirm reads
     * data.get(2).
     */
    private void showPop(final ArrayList<UserClass.DataBean> data, final int type) {
        position = 2;
        View popView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_person_setting, null);
        final WheelView wheel = (WheelView) popView.findViewById(R.id.wheel);
        String[] items = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            items[i] = data.get(i).getInfoName();
        }
        // With an offset of 2, the code treats each reported index as two above the list position.
        // That is why position starts at 2 and every lookup subtracts 2.
        wheel.setOffset(2);
        wheel.setItems(Arrays.asList(items));
        wheel.setSeletion(0);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                // Only records the index. The form does not change until confirm is tapped, so
                // cancel leaves the previous choice intact.
                position = selectedIndex;
            }
        });
        TextView tv_pop_cancel = (TextView) popView.findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_confirm = (TextView) popView.findViewById(R.id.tv_pop_confirm);
        //弹窗取消
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        //弹窗确定
        tv_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and id are taken from the same entry, so the row text always matches the id
                // later sent back on save.
                if (type == 1) {
                    tvEnterprise.setText(data.get(position - 2).getInfoName());
                    Enterprise = data.get(position - 2).getInfoid();
                } else if (type == 2) {
                    tvIndustry.setText(data.get(position - 2).getInfoName());
                    Industry = data.get(position - 2).getInfoid();
                } else if (type == 3) {
                    tvWork.setText(data.get(position - 2).getInfoName());
                    Working = data.get(position - 2).getInfoid();
                }
                window.dismiss();
            }
        });
        //设置弹窗尺寸
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Width fills the parent while height is a fixed 700 pixels, whatever the screen density.
        window = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, 700);
        // A focusable popup with a background drawable can be dismissed by the back key or by a
        // touch outside it.
        window.setFocusable(true);
        //设置弹窗样式
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        //将弹窗展示在屏幕底部
        window.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Handles every category reply. It parses the JSON as UserClass and casts its data list to
     * ArrayList for showPop. A request code other than 1, 2 or 3 leaves the reply unused.
     */
    @Override
    public void ResultOK(String result, int requestcode) {
        Log.e("TAG", result);
        List<UserClass.DataBean> data = new Gson().fromJson(result, UserClass.class).getData();
        if (requestcode == 1) {
            showPop((ArrayList<UserClass.DataBean>) data,1);
        } else if (requestcode == 2) {
            showPop((ArrayList<UserClass.DataBean>) data,2);
        } else if (requestcode == 3) {
            showPop((ArrayList<UserClass.DataBean>) data,3);
        }
    }
}
