/*
 * A static page whose only code gives BaseFragment the fragment_law layout.
 */
package com.pelmetix.wanyuanfu.fragment;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

public class LawFragment extends BaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_law;
    }
}
