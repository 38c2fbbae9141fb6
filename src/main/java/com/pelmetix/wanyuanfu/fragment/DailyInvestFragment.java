/*
 * Fills in PlainListFragment's three hooks, which its onViewCreated reads to find the list and
 * attach the adapter.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.support.v7.widget.RecyclerView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.DailyInvestAdapter;

/**
 * 转出记录: shows DailyInvestAdapter in a plain list.
 */
public class DailyInvestFragment extends PlainListFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_daily_invest;
    }

    @Override
    protected int getListId() {
        // Must name a RecyclerView in fragment_daily_invest, or PlainListFragment's cast fails.
        return R.id.recycler_daily_invest;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new DailyInvestAdapter(getActivity());
    }
}
