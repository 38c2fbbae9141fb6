/*
 * Subclasses supply a layout id. onCreateView inflates that layout without attaching it to the
 * container, since the fragment system attaches the returned view itself, and then binds the
 * annotated fields to the new view before returning it.
 */
package com.pelmetix.wanyuanfu.comment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates the layout a subclass names in getLayoutRes and binds its views.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
