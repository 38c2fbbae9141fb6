/*
 * Tells a GridLayoutManager how many columns each adapter position spans. Positions the adapter
 * reports as header or footer take the configured span size; every other item takes one.
 */
package com.pelmetix.wanyuanfu.wieget.recyclerview;

import android.support.v7.widget.GridLayoutManager;

/**
 * @Description: 计算position的span size的工具类
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private HeaderAndFooterRecyclerViewAdapter adapter;
    private int mSpanSize = 1;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter,
                                int spanSize) {
        this.adapter = adapter;
        this.mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isHeader(position)
                || adapter.isFooter(position);
        return isHeaderOrFooter ? mSpanSize : 1;
    }
}
