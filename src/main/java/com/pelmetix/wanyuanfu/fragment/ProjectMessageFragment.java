/*
 * Shows details for one borrowId: a description taken from the arguments, user data fetched for
 * bLoginId, then an image-and-text list and the risk-control text. The requests are chained
 * through ResultOK. init asks for user info with type 1. A type 1 reply that holds data fills the
 * text views and asks for the pictures with type 2. The type 2 reply fills TuWenAdapter and shows
 * riskcontrol. The four arguments live in the fragment's Bundle and are read back in onCreateView
 * before init runs.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.TuWenAdapter;
import com.pelmetix.wanyuanfu.bean.RequestTendDetail;
import com.pelmetix.wanyuanfu.bean.RequestUserInfo;
import com.pelmetix.wanyuanfu.bean.TuWenManege;
import com.pelmetix.wanyuanfu.bean.UserMassage;
import com.pelmetix.wanyuanfu.comment.BaseFragment;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ProjectMessageFragment extends BaseFragment implements MyOKHttpResult {

    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_gender)
    TextView tvGender;
    @Bind(R.id.tv_marriage)
    TextView tvMarriage;
    @Bind(R.id.tv_firm)
    TextView tvFirm;
    @Bind(R.id.tv_work)
    TextView tvWork;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_house)
    TextView tvHouse;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_degree)
    TextView tvDegree;
    @Bind(R.id.tv_represent)
    TextView tvRepresent;
    @Bind(R.id.tv_image)
    TextView tvImage;
    @Bind(R.id.recycler_image)
    RecyclerView recyclerImage;
    @Bind(R.id.tv_safeguard)
    TextView tvSafeguard;
    @Bind(R.id.tv_fengkong)
    TextView tvFengkong;

    private TuWenAdapter adapter;

    /**
     * Read by init and ResultOK; onCreateView reloads each one from the Bundle before init uses
     * it.
     */
    int borrowId;
    String bLoginId;
    String introduction;
    String riskcontrol;

    public ProjectMessageFragment() {
    }

    /**
     * These arguments are kept in a Bundle as well as in fields, so a fragment recreated by the
     * system through the empty constructor reads them back in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public ProjectMessageFragment(int borrowId, String bLoginId, String introduction, String riskcontrol) {
        this.borrowId = borrowId;
        this.bLoginId = bLoginId;
        this.introduction = introduction;
        this.riskcontrol = riskcontrol;
        Bundle args = new Bundle();
        args.putInt("borrowId", borrowId);
        args.putString("bLoginId", bLoginId);
        args.putString("introduction", introduction);
        args.putString("riskcontrol", riskcontrol);
        setArguments(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_project_message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // getArguments() returns null for a fragment made with the empty constructor when no
        // arguments were set. These reads therefore need the four-argument constructor, or a
        // caller that sets the Bundle.
        borrowId = getArguments().getInt("borrowId");
        bLoginId = getArguments().getString("bLoginId");
        introduction = getArguments().getString("introduction");
        riskcontrol = getArguments().getString("riskcontrol");
        init();
        return view;
    }

    private void init() {
        //图片信息
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // LinearLayoutManager lays the items out vertically by default. setHasFixedSize tells
        // RecyclerView that adapter changes do not resize the list view itself.
        recyclerImage.setLayoutManager(mLinearLayoutManager);
        recyclerImage.setHasFixedSize(true);
        adapter = new TuWenAdapter(getActivity());
        recyclerImage.setAdapter(adapter);
        //借款描述
        tvRepresent.setText("借款描述: " + introduction);

        //用户信息
        String json = new Gson().toJson(new RequestUserInfo(bLoginId));
        // This is the first request of the chain; the type 1 tag routes its reply to the first
        // branch of ResultOK.
        MyOKHttpClient.getUserInfo(json, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG", json);
        // type tells the two replies apart: 1 is the user info and 2 is the picture list requested
        // below.
        if (type == 1) {
            UserMassage userMassage = new Gson().fromJson(json, UserMassage.class);
            List<UserMassage.DataBean> data = userMassage.getData();
            // With no user data, the fields stay empty and the picture request is never sent, so
            // the list and the risk-control text also stay unset.
            if (data.size() != 0) {
                UserMassage.DataBean dataBean = data.get(0);
                // Keeps the first and last three characters and masks the middle: "abc12345xyz"
                // becomes substring(3, 8) = "12345", giving "abc***xyz". An id of six characters
                // or fewer keeps a third of its length at each end: "abcdef" becomes "ab***ef".
                tvUsername.setText(Util.mask(bLoginId, 3, 3, "***"));
                tvGender.setText(dataBean.getSex());
                tvMarriage.setText(dataBean.getMarriage());
                tvFirm.setText(dataBean.getEnterprise());
                tvWork.setText(dataBean.getWorking());
                tvPlace.setText(dataBean.getAddress());
                tvHouse.setText(dataBean.getHousing());
                tvIncome.setText(dataBean.getPretax());
                tvDegree.setText(dataBean.getEducation());

                //图文管理
                String picJson = new Gson().toJson(new RequestTendDetail(borrowId));
                // Sent only from here, after user info with data has arrived, so the pictures
                // never load before the text fields are filled.
                MyOKHttpClient.tenderPic(picJson, this, 2);
            }
        } else if (type == 2) {
            TuWenManege tuWenManege = new Gson().fromJson(json, TuWenManege.class);
            TuWenManege.DataBean dataBean = tuWenManege.getData().get(0);
            List<TuWenManege.DataBean.ItemListBean> itemList = dataBean.getItemList();
            // The cast relies on the parsed list being an ArrayList, which is what Gson creates
            // for a List field by default.
            adapter.addDatas((ArrayList<TuWenManege.DataBean.ItemListBean>) itemList);

            // riskcontrol came from the arguments, yet it is set only here, so it appears together
            // with the pictures.
            tvFengkong.setText(riskcontrol);
        }
    }
}
