/*
 * Lists investment records for a project through BaseRecyclerAdapter. createViewHolder binds the
 * three text views of item_invest_record once per row. showData then writes the date, formatted
 * amount and masked login name for the given position.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.ProjectInvestRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class InvestRecordAdapter extends BaseRecyclerAdapter<ProjectInvestRecord.DataBean.ItemListBean> {
    private Context context;
    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<ProjectInvestRecord.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder= (ViewHolder) viewHolder;
        // The date is shown exactly as returned, with no trimming of any time part.
        holder.tv_data.setText(mItemDataList.get(position).getAddDate());
        holder.tv_money.setText(Util.getTowPre(mItemDataList.get(position).getAmount()));
        // Read once into a local so the masking call works on a single value.
        String loginName=mItemDataList.get(position).getLoginName();
        // Keeps the first 2 and last 3 characters and puts "**" in between, so "abcdefghij"
        // becomes "ab**hij"; a shorter name keeps a third of its length at each end.
        holder.tv_phone.setText(Util.mask(loginName, 2, 3, "**"));
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_invest_record;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context=view.getContext();
        return new ViewHolder(view);
    }
    /**
     * The three widgets are found once per inflated row, so binding a record only sets text.
     */
    class ViewHolder extends BaseRecyclerViewHolder{
        TextView tv_phone,tv_money,tv_data;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_data = itemView.findViewById(R.id.tv_data);
        }
    }
}
