package com.pelmetix.wanyuanfu.fragment;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

/**
 * 资金保障: only supplies its layout resource to BaseFragment.
 */
public class ZJBZFragment extends BaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_zjbz;
    }
}
