package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.EarningsRecordAdapter;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

/**
 * 收益记录: shows EarningsRecordAdapter in a plain list. Nothing is loaded from the server.
 */
public class EarningsRecordFragment extends BaseFragment {

    @Bind(R.id.recycler_earnings_record)
    RecyclerView recyclerEarningsRecord;
    private EarningsRecordAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earnings_record;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerEarningsRecord.setLayoutManager(mLinearLayoutManager);
        recyclerEarningsRecord.setHasFixedSize(true);
        adapter = new EarningsRecordAdapter(getActivity());
        recyclerEarningsRecord.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
