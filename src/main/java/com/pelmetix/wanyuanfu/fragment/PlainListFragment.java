package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmetix.wanyuanfu.comment.BaseFragment;

/**
 * A page that shows its adapter in a plain list. Nothing is loaded from the server.
 */
public abstract class PlainListFragment extends BaseFragment {

    /** The id of the list in getLayoutRes. */
    protected abstract int getListId();

    protected abstract RecyclerView.Adapter<?> createAdapter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) view.findViewById(getListId());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setHasFixedSize(true);
        list.setAdapter(createAdapter());
    }
}
