/*
 * Declares one callback for loading a list's next page, given a View.
 */
package com.pelmetix.wanyuanfu.wieget.recyclerview;

import android.view.View;

/**
 * @Description: 加载下一页的接口
 */
public interface OnListLoadNextPageListener {
    void onLoadNextPage(View view);
}
