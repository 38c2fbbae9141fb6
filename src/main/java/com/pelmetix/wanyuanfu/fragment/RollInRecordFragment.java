package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.RollInAdapter;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

/**
 * 转入记录: shows RollInAdapter in a plain list. Nothing is loaded from the server.
 */
public class RollInRecordFragment extends BaseFragment {

    @Bind(R.id.recycler_roll_in_record)
    RecyclerView recyclerRollInRecord;
    private RollInAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_roll_in_record;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerRollInRecord.setLayoutManager(mLinearLayoutManager);
        recyclerRollInRecord.setHasFixedSize(true);
        adapter = new RollInAdapter(getActivity());
        recyclerRollInRecord.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
