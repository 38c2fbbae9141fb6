/*
 * Fills item_find rows of a recycler list with news entries: a title, a date and an image.
 * createViewHolder stores the context of each inflated row before returning its holder, and
 * showData uses that context to start a Glide image load for the entry at index i. The image
 * address is MyOKHttpClient.IMGURL with the entry's image path appended.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.FindInfo;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;

import java.util.List;

public class FindAdapter extends BaseRecyclerAdapter<FindInfo.DataBean.ListnewBean> {
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int i, List<FindInfo.DataBean.ListnewBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_find_tital.setText(mItemDataList.get(i).getNewTitel()); //新闻标题
        holder.tv_fing_time.setText(mItemDataList.get(i).getAddDate()); //新闻时间
        // context is set whenever a holder exists, because holders only come from
        // createViewHolder, so Glide.with always receives the row's context here. The URL is plain
        // string concatenation, so the stored path must fit directly after IMGURL.
        Glide.with(context).load(MyOKHttpClient.IMGURL + mItemDataList.get(i).getNewImage()).into(holder.iv_find);

    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_find;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // No constructor sets context, so this assignment is what makes the Glide call in showData
        // possible.
        context = view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Looks up the title, image and time views once per inflated row.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        public TextView tv_find_tital;
        public ImageView iv_find;
        public TextView tv_fing_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_find_tital = (TextView) itemView.findViewById(R.id.tv_find_tital);
            iv_find = (ImageView) itemView.findViewById(R.id.iv_find);
            tv_fing_time = (TextView) itemView.findViewById(R.id.tv_fing_time);
        }
    }
}
