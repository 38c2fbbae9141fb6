/*
 * Shows the user's bank card list. onCreate sets the layout, binds views through ButterKnife and
 * wires the toolbar's back arrow to onBackPressed. init then builds a vertical RecyclerView backed
 * by a BankAdapter, with a footer row that opens AddBankActivity. The adapter must exist before
 * the footer is handed to it, and the activity registers itself as the adapter's item click
 * listener.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.BankAdapter;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.utils.Loading;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;

/*
我的银行卡*/

public class MyBankActivity extends BaseActivity implements BaseRecyclerAdapterOld.OnItemClickListener {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_bank)
    RecyclerView recyclerBank;
    private BankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank);
        // Binding must follow setContentView, because the binder looks up the title, toolbar and
        // list views in the inflated layout.
        ButterKnife.bind(this);
        titleTv.setText("我的银行卡");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
        Loading.show(this, "正在加载");
    }

    private void init() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerBank.setLayoutManager(mLinearLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout on updates.
        recyclerBank.setHasFixedSize(true);
        adapter = new BankAdapter(this);
        recyclerBank.setAdapter(adapter);
        // setFooter calls into adapter, so it has to run after the assignment above.
        setFooter(recyclerBank);
        adapter.setOnItemClickListener(this);
    }

    /*
   * 添加FOOTERVIEWCHILD*/
    private void setFooter(RecyclerView view) {
        // Inflating with the RecyclerView as parent but attachToRoot false gives the footer layout
        // params from that parent without adding it; the adapter decides where the footer appears.
        View footer = LayoutInflater.from(this).inflate(R.layout.bank_footer, view, false);
        adapter.setmFooter(footer);
        RelativeLayout rl_add_bank = (RelativeLayout) footer.findViewById(R.id.rl_add_bank);
        rl_add_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToActivityUtil.startActivity(MyBankActivity.this, AddBankActivity.class);
            }
        });
    }


    @Override
    public void onItemClick(int position, Object data) {

    }
}
