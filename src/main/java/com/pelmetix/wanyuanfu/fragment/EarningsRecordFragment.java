/*
 * Fills in PlainListFragment's three hooks for the earnings list; onViewCreated builds a new
 * EarningsRecordAdapter each time the view is created.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.support.v7.widget.RecyclerView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.EarningsRecordAdapter;

/**
 * 收益记录: shows EarningsRecordAdapter in a plain list.
 */
public class EarningsRecordFragment extends PlainListFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earnings_record;
    }

    @Override
    protected int getListId() {
        // Looked up in the created view and cast to RecyclerView, so it must name one.
        return R.id.recycler_earnings_record;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new EarningsRecordAdapter(getActivity());
    }
}
