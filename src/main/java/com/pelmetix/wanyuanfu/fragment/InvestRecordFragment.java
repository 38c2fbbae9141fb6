/*
 * Shows the paged investment records for one borrow id in a MultiRecycleView with a header row.
 * onCreateView reads borrow from the arguments, and init sends the first page request before it
 * installs the adapter, the header and the refresh and load-more listener. Refresh resets page to
 * 1 and load-more increments it. Each reply replaces the items when page is 1 and appends them
 * otherwise, then stops both loading indicators, so page links every request to the way its reply
 * is applied.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.InvestRecordAdapter;
import com.pelmetix.wanyuanfu.bean.ProjectInvestRecord;
import com.pelmetix.wanyuanfu.bean.RequestQueryInvest;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

public class InvestRecordFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {
    @Bind(R.id.recycler_invest_record)
    MultiRecycleView recyclerInvestRecord;
    /**
     * 投资记录
     */
    private InvestRecordAdapter adapter;
    /**
     * The page number sent in each request. A value of 1 makes ResultOK replace the list instead
     * of appending to it.
     */
    int page = 1;
    /**
     * The borrow id sent with every request.
     */
    int borrow;

    /**
     * Leaves borrow at 0 until onCreateView reads it from the arguments.
     */
    public InvestRecordFragment() {
    }

    /**
     * Lint flags fragments with non-default constructors. borrow is kept in the arguments too, so
     * an instance re-created through the empty constructor reads it back in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public InvestRecordFragment(int borrow) {
        super();
        this.borrow = borrow;
        Bundle args = new Bundle();
        args.putInt("borrow", borrow);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_record, container, false);
        ButterKnife.bind(this, view);
        borrow = getArguments().getInt("borrow");
        init();
        return view;
    }

    private void init() {
        getInvestRecord();
        adapter = new InvestRecordAdapter();
        recyclerInvestRecord.setAdapter(adapter);
        // The header is added after the adapter is set.
        recyclerInvestRecord.addHeaderView(setHeader());
        recyclerInvestRecord.setOnMutilRecyclerViewListener(this);
    }

    /**
     * 查看投资记录
     */
    private void getInvestRecord() {

        // Builds the JSON body from the current page and borrow; the reply comes back through
        // ResultOK with flag 1.
        String requestInvestRecord = new Gson().toJson(new RequestQueryInvest(page, borrow));
        MyOKHttpClient.queryInvestSuccessRecord(requestInvestRecord, this, 1);
    }

    //设置投资列表头
    private View setHeader() {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.invest_record_header, null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int flag) {
        Log.e("TAG", result);
        // flag is not checked. Every reply is parsed as ProjectInvestRecord, and only the item
        // list of the first Data element is used.
        ProjectInvestRecord projectInvestRecord = new Gson().fromJson(result, ProjectInvestRecord.class);
        List<ProjectInvestRecord.DataBean.ItemListBean> list = projectInvestRecord.getData().get(0).getItemList();
        // Page 1, from the first load or a refresh, replaces the items; any later page is
        // appended.
        if (page == 1) {
            adapter.resetItems(list);
        } else {
            adapter.addItems(list);
        }
        // Both indicators are stopped, whichever action started the request.
        recyclerInvestRecord.stopLoadingMore();
        recyclerInvestRecord.stopRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getInvestRecord();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        page++;
        getInvestRecord();
    }
}
