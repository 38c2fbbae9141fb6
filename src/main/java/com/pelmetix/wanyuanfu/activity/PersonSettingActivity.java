/*
 * Lets the signed-in user view and edit a personal profile, and saves it to the server. Loading,
 * fetching the education options and saving all go through MyOKHttpClient, and every reply comes
 * back to ResultOK tagged with a type: 1 fills the screen and keeps the record in dataBean, 2
 * opens the education chooser, and 3 ends the screen after a save. Sex and education are picked in
 * a bottom wheel popup and the birthday in a picker popup. Work and family details come from two
 * child screens, whose results land in onActivityResult. The save menu item then packs the edit
 * fields and all of these values into one request.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.RequestEditPersonInfo;
import com.pelmetix.wanyuanfu.bean.RequestUserClass;
import com.pelmetix.wanyuanfu.bean.RequestUserInfo;
import com.pelmetix.wanyuanfu.bean.UserClass;
import com.pelmetix.wanyuanfu.bean.UserMassage;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.view.WLQQTimePicker;
import com.pelmetix.wanyuanfu.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The two interfaces are how replies reach this screen: ResultOK comes from the network client and
 * getTime from the birthday picker.
 */
public class PersonSettingActivity extends BaseActivity implements MyOKHttpResult, WLQQTimePicker.OnResetTime {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.et_email_setting)
    EditText etEmailSetting;
    @Bind(R.id.et_qq_setting)
    EditText etQqSetting;
    @Bind(R.id.tv4)
    TextView tv4;
    /**
     * Holds the chosen display text, not an id, and stays null until the sex chooser confirms a
     * real entry.
     */
    private String Sex;
    /**
     * The int choices start at 1; 0 is no choice, which the server leaves as stored, so a value
     * the user never changed keeps its stored value. The profile holds only the choices' names.
     */
    private int Education = 0;
    private String Email;
    private String address;
    private String QQ;
    /**
     * These work and family strings are set only in onActivityResult and stay null until the
     * matching child screen returns its result code.
     */
    private String marriage;
    private String pretax;
    private String business;
    private String compay;
    private String workPhone;
    private String sitWhere;
    /**
     * Shared by the sex, education and birthday popups: each new popup replaces it, and the
     * dismiss handlers close whichever popup it refers to at the moment of the tap.
     */
    private PopupWindow window;
    /**
     * Last wheel index from onSelected, read by the popup's confirm handler.
     */
    private int position;
    /**
     * Work and family choices, 0 until a child screen returns; a returned result that lacks the
     * extra gives 1 instead.
     */
    private int enterprise = 0;
    private int industry = 0;
    private int working = 0;
    private int house = 0;
    /**
     * Latest value reported by the birthday picker through getTime; it is copied to tvBirthday
     * only when OK is tapped.
     */
    private String time = "";
    /**
     * First profile record from the server. It stays null until the type 1 reply arrives, which
     * keeps onResume reloading and the work and family rows inert.
     */
    private UserMassage.DataBean dataBean;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.rl_sex_setting)
    RelativeLayout rlSexSetting;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.rl_birthday_setting)
    RelativeLayout rlBirthdaySetting;
    @Bind(R.id.tv_education)
    TextView tvEducation;
    @Bind(R.id.rl_education_setting)
    RelativeLayout rlEducationSetting;
    @Bind(R.id.rl_work_setting)
    RelativeLayout rlWorkSetting;
    @Bind(R.id.rl_family_setting)
    RelativeLayout rlFamilySetting;
    @Bind(R.id.et_person_address)
    EditText etPersonAddress;
    @Bind(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText(getString(R.string.setting_data));

        //设取导航栏左边按钮
        toolbar.setNavigationIcon(R.mipmap.backleft);
        // The back arrow leaves without saving, so nothing typed is sent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_setting);
        // The listener does not check which item was tapped, so any item in menu_setting triggers
        // a save.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                QQ = etQqSetting.getText().toString().trim();
                Email = etEmailSetting.getText().toString().trim();
                address = etPersonAddress.getText().toString().trim();
                // Work and family values come only from onActivityResult. Any that were never
                // returned go out as null, which Gson omits by default, or as choice 0. The
                // birthday is the one shown: the loaded one or the last confirmed in the picker.
                RequestEditPersonInfo editPersonInfo = new RequestEditPersonInfo(SPUtils.getString(PersonSettingActivity.this, "loginName"), Email, Sex, Education, QQ, house, marriage, pretax, sitWhere, compay, business, enterprise, industry, working, workPhone, address, tvBirthday.getText().toString());
                String string = new Gson().toJson(editPersonInfo);
                // Request type 3 marks the reply as a save; ResultOK then shows a toast and closes
                // the screen.
                MyOKHttpClient.editUserInfo(string, PersonSettingActivity.this, 3);
                return false;
            }
        });
    }

    private void getUserInfo() {
        // The account is named by the login name read through SPUtils.
        RequestUserInfo userInfo = new RequestUserInfo(SPUtils.getString(this, "loginName"));
        Gson gson = new Gson();
        String jsonString = gson.toJson(userInfo);
        Log.e("TAG", jsonString);
        // Type 1 makes ResultOK treat the reply as the profile.
        MyOKHttpClient.getUserInfo(jsonString, this, 1);
    }

    @Override
    protected void onResume() {
        // Loads the profile until it has arrived; the return from the work and family screens keeps
        // the text views and the email, QQ and address fields as the user left them.
        if (dataBean == null) {
            getUserInfo();
        }
        super.onResume();
    }

    @OnClick({R.id.rl_sex_setting, R.id.rl_birthday_setting, R.id.rl_education_setting, R.id.rl_work_setting, R.id.rl_family_setting})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_sex_setting:
                ArrayList<UserClass.DataBean> list = new ArrayList<>();
                // Entry 0 is a placeholder, which confirming leaves unchosen.
                // Sex keeps the display text, while Education keeps an id.
                UserClass.DataBean bean = new UserClass.DataBean(0, "请选择");
                UserClass.DataBean bean1 = new UserClass.DataBean(1, "男");
                UserClass.DataBean bean2 = new UserClass.DataBean(2, "女");
                list.add(bean);
                list.add(bean1);
                list.add(bean2);
                // Type 1 tells showPop's confirm handler to write the sex fields.
                showPop(list, 1);
                break;
            case R.id.rl_birthday_setting:
                showBirthDay();
                break;
            case R.id.rl_education_setting:
                RequestUserClass userClass = new RequestUserClass("1");
                String json = new Gson().toJson(userClass);
                // The options come from the server on each tap, and the popup opens only when the
                // type 2 reply reaches ResultOK.
                MyOKHttpClient.userInfoClass(json, this, 2);
                break;
            case R.id.rl_work_setting:
                if (dataBean == null) {
                    return;
                }
                // The child screen is seeded with the work values from the loaded profile, not
                // with any values returned by an earlier visit.
                Intent intent = new Intent(this, WorkSettingActivity.class);
                intent.putExtra("Business", dataBean.getBusiness());
                intent.putExtra("Compay", dataBean.getCompay());
                intent.putExtra("Enterprise", dataBean.getEnterprise());
                intent.putExtra("Industry", dataBean.getIndustry());
                intent.putExtra("Working", dataBean.getWorking());
                intent.putExtra("WorkPhone", dataBean.getWorkPhone());
                intent.putExtra("SitWhere", dataBean.getSitWhere());
                intent.putExtra("Pretax", dataBean.getPretax());
                // onActivityResult tells the two child screens apart by result code (1 for work),
                // not by this request code.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_family_setting:
                if (dataBean == null) {
                    return;
                }
                Intent familyIntent = new Intent(this, FamilySettingActivity.class);
                familyIntent.putExtra("house", dataBean.getHousing());
                familyIntent.putExtra("marriage", dataBean.getMarriage());
                // The family screen is expected to answer with result code 2.
                startActivityForResult(familyIntent, 200);
                break;
        }
    }

    private void showBirthDay() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.birthdy_setting, null);
        final WLQQTimePicker wlqqTimePicker = (WLQQTimePicker) view.findViewById(R.id.wlt);
        // The picker starts at the current moment, not at the birthday already shown.
        wlqqTimePicker.setDate(new Date().getTime());
        TextView on = (TextView) view.findViewById(R.id.tv_on);
        TextView ok = (TextView) view.findViewById(R.id.tv_ok);
        on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears time; tvBirthday, which save sends, keeps the birthday shown.
                time = "";
                window.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBirthday.setText(time);
                window.dismiss();
            }
        });
        // The picker reports its value to this activity's getTime.
        wlqqTimePicker.setOnResetTime(this);
        // The height is fixed at 500 pixels, whatever the screen density.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        window.setFocusable(true);
        // A background drawable is set so that the focusable popup can be dismissed by touching
        // outside it or by pressing back.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor
                (R.color.bg)));
        //view是PopupWindow的宿主
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG", json);
        if (type == 1) {
            UserMassage user = new Gson().fromJson(json, UserMassage.class);
            // Only the first record of the returned list is used as the profile.
            dataBean = user.getData().get(0);
            tvSex.setText(dataBean.getSex());
            tvEducation.setText(dataBean.getEducation());
            etEmailSetting.setText(dataBean.getEmail());
            etQqSetting.setText(dataBean.getQQ());
            tvName.setText(dataBean.getRealName());
            etPersonAddress.setText(dataBean.getAddress());
            // Whatever text lands here is what the save sends as the birthday.
            tvBirthday.setText(dataBean.getBirthday());
        } else if (type == 2) {
            UserClass userClass = new Gson().fromJson(json, UserClass.class);
            List<UserClass.DataBean> data = userClass.getData();
            // Gson fills List fields with an ArrayList, which this cast relies on.
            showPop((ArrayList<UserClass.DataBean>) data, 2);

        } else if (type == 3) {
            T.showToastShort(this, "保存成功");
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from the work screen and 2 from the family screen. Any other code,
        // such as a cancel, leaves the stored values unchanged.
        if (resultCode == 1) {
            // Each int falls back to 1 if the child screen did not put that extra.
            enterprise = data.getIntExtra("Enterprise", 1);
            industry = data.getIntExtra("Industry", 1);
            working = data.getIntExtra("Working", 1);
            sitWhere = data.getStringExtra("address");
            compay = data.getStringExtra("companyName");
            pretax = data.getStringExtra("pretax");
            business = data.getStringExtra("business");
            workPhone = data.getStringExtra("phone");
            Log.e("TAG", pretax);
            Log.e("TAG", business);
        } else if (resultCode == 2) {
            house = data.getIntExtra("house", 1);
            marriage = data.getStringExtra("marriage");
        }
    }

    /**
     * Fills a wheel with the names from datas, in order, and shows it in a bottom popup. Confirm
     * writes the chosen item to the sex fields when type is 1, or to the education fields when
     * type is 2.
     */
    private void showPop(final ArrayList<UserClass.DataBean> datas, final int type) {

        // Reset to 2 so that confirming without scrolling picks datas index 0, the item the wheel
        // starts on; the sex chooser's entry 0 is a placeholder, which is left unchosen.
        position = 2;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_person_setting, null);
        WheelView wheel = (WheelView) view.findViewById(R.id.wheel);
        // items runs parallel to datas, so a wheel index minus the offset indexes datas directly.
        String[] items = new String[datas.size()];

        for (int i = 0; i < datas.size(); i++) {
            items[i] = datas.get(i).getInfoName();
        }


        wheel.setOffset(2);
        wheel.setItems(Arrays.asList(items));
        // Starts the wheel on the first item, which matches the position of 2 set above.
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
                window.dismiss();
            }
        });
        tv_pop_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the wheel's selected index includes its offset of 2
                if (type == 1 && position > 2) {
                    // Example: wheel index 3 gives datas index 1, the entry with id 1. Index 2 is
                    // the placeholder, and the check skips it.
                    tvSex.setText(datas.get(position - 2).getInfoName());
                    Sex = datas.get(position - 2).getInfoName();
                } else if (type == 2) {
                    tvEducation.setText(datas.get(position - 2).getInfoName());
                    // Education keeps the option's id for the request, while the text view shows
                    // its name. There is no guard here, so confirming without scrolling picks the
                    // first option from the server.
                    Education = datas.get(position - 2).getInfoid();
                }
                window.dismiss();
            }
        });
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The height is fixed at 700 pixels.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 700);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor
                (R.color.white)));
        //view是PopupWindow的宿主
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getTime(String time) {
        this.time = time;
    }
}
