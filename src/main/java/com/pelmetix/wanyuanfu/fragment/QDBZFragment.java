/*
 * Supplies only the fragment_qdbz layout to BaseFragment, adding no data loading or listeners.
 */
package com.pelmetix.wanyuanfu.fragment;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseFragment;

public class QDBZFragment extends BaseFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qdbz;
    }
}
