package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.DailyInvestAdapter;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

/**
 * 转出记录: shows DailyInvestAdapter in a plain list. Nothing is loaded from the server.
 */
public class DailyInvestFragment extends BaseFragment {

    @Bind(R.id.recycler_daily_invest)
    RecyclerView recyclerDailyInvest;
    private DailyInvestAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_daily_invest;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerDailyInvest.setLayoutManager(mLinearLayoutManager);
        recyclerDailyInvest.setHasFixedSize(true);
        adapter = new DailyInvestAdapter(getActivity());
        recyclerDailyInvest.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
