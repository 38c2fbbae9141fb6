/*
 * Shows a paged news list, and tapping an item opens its detail screen by id. The root view comes
 * from BaseFragment's onCreateView, which is given the fragment_find layout through getLayoutRes.
 * Only then are views bound and the page-1 request sent. ResultOK applies a reply only when its
 * Code is "00000", and the loading indicators stop either way. onResume and onPause mark the start
 * and end of a page view with MobclickAgent.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.activity.FindDetailActivity;
import com.pelmetix.wanyuanfu.adapter.FindAdapter;
import com.pelmetix.wanyuanfu.bean.FindInfo;
import com.pelmetix.wanyuanfu.bean.RequestNewsList;
import com.pelmetix.wanyuanfu.comment.BaseFragment;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFragment extends BaseFragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_find)
    MultiRecycleView recyclerFind;
    private FindAdapter adapter;
    /**
     * ResultOK reads this to choose between replacing and appending. It is 1 on the first load and
     * after refresh.
     */
    int page = 1;
    List<FindInfo.DataBean.ListnewBean> datas = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_find;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView must run first so there is a root view to bind before init uses
        // recyclerFind.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        getFindList();
        adapter = new FindAdapter();
        recyclerFind.setAdapter(adapter);
        recyclerFind.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getFindList() {

        // Unlike the account lists, this request carries only the page number and no loginId.
        RequestNewsList requestNewsList = new RequestNewsList(page);
        Gson gson = new Gson();
        String s = gson.toJson(requestNewsList);
        MyOKHttpClient.newsList(s, this, 1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG", json);

        try {
            // Any other Code leaves datas and the adapter unchanged. Malformed JSON here raises
            // JSONException, which is caught below.
            if (new JSONObject(json).getString("Code").equals("00000")) {

                // Only the first element of data is read. Gson parse errors are not JSONException,
                // so they are not caught here.
                List<FindInfo.DataBean.ListnewBean> data = new Gson().fromJson(json, FindInfo.class).getData().get(0).getListnew();
                if (page == 1) {
                    datas.clear();
                    // datas receives the same rows as the adapter, so onItemClicked can look up
                    // the tapped index.
                    datas.addAll(data);
                    adapter.resetItems(data);
                } else {
                    datas.addAll(data);
                    adapter.addItems(data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try, so both refresh and load-more indicators stop whether or not the
        // reply was applied.
        recyclerFind.stopLoadingMore();
        recyclerFind.stopRefresh();


    }


    @Override
    public void onRefresh() {
        page = 1;
        getFindList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getFindList();
    }

    @Override
    public void onItemClicked(int id, int index) {
        // The item's newId is converted to text and sent under the key NewsId.
        String[][] s = {{"NewsId", datas.get(index).getNewId() + ""}};
        ToActivityUtil.toNextActivity(getActivity(), FindDetailActivity.class, s);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面，"MainScreen"为页面名称，可自定义
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same page name started in onResume.
        MobclickAgent.onPageEnd("MainScreen");
    }
}
