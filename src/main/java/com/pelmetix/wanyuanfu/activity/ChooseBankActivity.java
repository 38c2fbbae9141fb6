/*
 * Shows the choose-a-bank-card screen. onCreate sets the layout, binds the views, titles the
 * toolbar and wires its back arrow. It then calls init, which gives the list a vertical layout
 * manager and a BankChooseAdapter built with this activity.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.BankChooseAdapter;
import com.pelmetix.wanyuanfu.comment.BaseActivity;

/*
选择银行卡*/

public class ChooseBankActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_choose_bank)
    RecyclerView recyclerChooseBank;
    /**
     * Created in init and kept for the life of the screen; it is null until onCreate has run init.
     */
    private BankChooseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank);
        ButterKnife.bind(this);
        titleTv.setText("选择银行卡");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // init runs last because it uses recyclerChooseBank, which is only set by the bind call
        // above.
        init();
    }

    private void init() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerChooseBank.setLayoutManager(mLinearLayoutManager);
        // Declares that the list's own size does not change with the adapter's contents, so item
        // changes need not re-measure the list.
        recyclerChooseBank.setHasFixedSize(true);
        adapter = new BankChooseAdapter(this);
        recyclerChooseBank.setAdapter(adapter);
    }
}
