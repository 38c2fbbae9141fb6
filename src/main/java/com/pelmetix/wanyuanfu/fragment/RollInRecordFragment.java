/*
 * Fills PlainListFragment's hooks: the transfer-in layout, the id of the RecyclerView inside it,
 * and a RollInAdapter built on the host activity each time the view is created.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.support.v7.widget.RecyclerView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.RollInAdapter;

/**
 * 转入记录: shows RollInAdapter in a plain list.
 */
public class RollInRecordFragment extends PlainListFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_roll_in_record;
    }

    @Override
    protected int getListId() {
        // Must name a RecyclerView in that layout, because onViewCreated casts the found view to
        // one.
        return R.id.recycler_roll_in_record;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RollInAdapter(getActivity());
    }
}
