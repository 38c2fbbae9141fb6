/*
 * Lets the user pick a housing situation and a marital status, then hands both back to the caller.
 * onCreate shows the values passed in through the intent. Tapping the housing row requests its
 * options from the server, and ResultOK opens the wheel popup with the reply. The marital row
 * builds its options locally and opens the same popup. Confirming writes the choice into a label
 * and into house or marriage, and the toolbar menu item returns those two fields with result code
 * 2.
 */
package com.pelmetix.wanyuanfu.activity;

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
import android.view.ViewGroup;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*************************
 * function:  家庭信息
 *************************/
public class FamilySettingActivity extends BaseActivity implements MyOKHttpResult {
    /**
     * Option id of the last confirmed housing choice; it stays 0 until one is confirmed, even when
     * the intent supplied housing text.
     */
    int house;
    /**
     * Marital text returned to the caller; it starts as the intent value, so it comes back
     * unchanged if no new choice is confirmed.
     */
    String marriage;
    /**
     * The popup shown last; the cancel and confirm handlers dismiss whichever popup is stored
     * here.
     */
    private PopupWindow window;
    /**
     * Wheel index as reported by WheelView, which counts the 2 offset rows, so the data index is
     * position - 2.
     */
    private int position;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rl_house_info)
    RelativeLayout rlHouseInfo;
    @Bind(R.id.rl_marriage_info)
    RelativeLayout rlMarriageInfo;
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;
    @Bind(R.id.tv_marriage_info)
    TextView tvMarriageInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_setting);
        ButterKnife.bind(this);
        titleTv.setText("设置家庭信息");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_setting);
        // The caller reads the result intent by the keys "house" (an int) and "marriage" (a
        // string).
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent();
                intent.putExtra("house", house);
                intent.putExtra("marriage", marriage);
                setResult(2, intent);
                finish();
                return false;
            }
        });

        // Housing arrives as display text, not an id, so it only sets the label; marriage also
        // seeds the field that is returned.
        Intent intent = getIntent();
        String houseInfo = intent.getStringExtra("house");
        String marriageInfo = intent.getStringExtra("marriage");
        marriage = marriageInfo;
        tvMarriageInfo.setText(marriageInfo);
        tvHouseInfo.setText(houseInfo);


    }

    @OnClick({R.id.rl_house_info, R.id.rl_marriage_info,})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_house_info:
                // Housing options come from the server; the reply reaches ResultOK with tag 1,
                // which opens the popup.
                RequestUserClass userClass = new RequestUserClass("4");
                Gson gson = new Gson();
                String json = gson.toJson(userClass);
                MyOKHttpClient.userInfoClass(json, this, 1);
                break;
            case R.id.rl_marriage_info:
                // Index 0 is a placeholder; the confirm handler's position > 2 check for type 2
                // means confirming it changes nothing.
                ArrayList<UserClass.DataBean> list = new ArrayList<>();
                UserClass.DataBean dataBean = new UserClass.DataBean(0, "请选择");
                UserClass.DataBean d1 = new UserClass.DataBean(1, "未婚");
                UserClass.DataBean d2 = new UserClass.DataBean(2, "已婚");
                list.add(dataBean);
                list.add(d1);
                list.add(d2);
                showPop(list, 2);
                break;
        }
    }


    private void showPop(final ArrayList<UserClass.DataBean> datas, final int type) {
        // Reset to 2 so that confirming without scrolling maps to data index 0, matching
        // setSeletion(0) and the offset of 2.
        position = 2;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.pop_person_setting, null);
        WheelView wheelview = (WheelView) inflate.findViewById(R.id.wheel);
        // The wheel shows names only; ids stay in datas and are read back by index on confirm.
        String[] items = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            items[i] = datas.get(i).getInfoName();
        }
        wheelview.setOffset(2);
        wheelview.setItems(Arrays.asList(items));
        wheelview.setSeletion(0);
        wheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                position = selectedIndex;
            }
        });
        TextView tv_pop_cancel = (TextView) inflate.findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_confirm = (TextView) inflate.findViewById(R.id.tv_pop_confirm);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        tv_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the wheel on the second option, position is 3 and datas.get(1) is
                // applied. Housing accepts index 0 too, while marital status needs position above
                // 2, so its placeholder is skipped.
                if (type == 1) {
                    tvHouseInfo.setText(datas.get(position - 2).getInfoName());
                    house = datas.get(position - 2).getInfoid();
                } else if (type == 2 && position > 2) {
                    tvMarriageInfo.setText(datas.get(position - 2).getInfoName());
                    marriage = datas.get(position - 2).getInfoName();

                }

                window.dismiss();

            }
        });

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Full width and a fixed height of 700 pixels, shown at the bottom of the screen.
        window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, 700);

        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        window.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void ResultOK(String response, int type) {
        Log.e("TAG", response);
        switch (type) {
            case 1:
                // The parsed list is cast to ArrayList for showPop, which relies on Gson building
                // List fields as ArrayList; only tag 1 is handled, and other replies are just
                // logged.
                UserClass userClass = new Gson().fromJson(response, UserClass.class);
                List<UserClass.DataBean> data = userClass.getData();
                showPop((ArrayList<UserClass.DataBean>) data, 1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics calls paired with onPause, so time spent on this screen is recorded.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
