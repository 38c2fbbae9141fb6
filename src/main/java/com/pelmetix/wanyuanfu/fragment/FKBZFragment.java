/*
 * Supplies fragment_fkbz to BaseFragment through getLayoutRes and adds nothing else.
 */
package com.pelmetix.wanyuanfu.fragment;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

public class FKBZFragment extends BaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fkbz;
    }
}
