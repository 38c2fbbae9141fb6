/*
 * Shows up to five tender entries and up to five transfer entries together in one ListView. Each
 * onResume builds a page-1 request body and sends it with code 1. A successful code-1 reply trims
 * its list into data and then sends the same body with code 2. The code-2 reply trims the transfer
 * list and builds the adapter from both lists. data is the state shared between the two replies,
 * and the code-2 request is only sent from inside a successful code-1 reply.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.InvestInAdapter;
import com.pelmetix.wanyuanfu.bean.RequestAllTendInfo;
import com.pelmetix.wanyuanfu.bean.TendInvestInfo;
import com.pelmetix.wanyuanfu.bean.TransferList;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestFragment1 extends Fragment implements MyOKHttpResult {
    @Bind(R.id.lv_invest)
    ListView lvInvest;
    private String requestBody;
    /**
     * Set by the code-1 reply and read by the code-2 reply when the adapter is built; it holds at
     * most five entries.
     */
    List<TendInvestInfo.DataBean.ListBean> data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest1, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Builds the page-1 request body and keeps it in requestBody, because the second request reuses
     * the same body.
     */
    private void init() {
        requestBody = new Gson().toJson(new RequestAllTendInfo(1));
        Log.e("TAG", requestBody);
        MyOKHttpClient.getListTend(requestBody, this, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onPageStart call in onResume under the same page name, so each visible
        // period is recorded once.
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("MainScreen");
        super.onResume();
        // Runs on every resume, so coming back to this fragment sends both requests again and
        // replaces the adapter.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int code) {
        Log.e("TAG", result);
        // code says which request this reply answers: 1 is the tender list and 2 is the transfer
        // list.
        if (code == 1) {
            try {
                JSONObject json = new JSONObject(result);
                // Any Code other than "00000" ends here, so the transfer request is not sent and
                // the list keeps its old adapter.
                if (json.getString("Code").equals("00000")) {
                    TendInvestInfo investInfo = new Gson().fromJson(result, TendInvestInfo.class);
                    // Only the first element of Data is read.
                    List<TendInvestInfo.DataBean.ListBean> list = investInfo.getData().get(0).getList();
                    // Keeps the first five items. For example, a list of 8 gives a new list
                    // holding items 0 to 4, while a list of 3 is used as it is.
                    if (list.size() > 5 && list.size() != 0) {
                        data = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            data.add(list.get(i));
                        }
                    } else {
                        // A short list is used by reference, not copied.
                        data = list;
                    }
                    // The transfer request is chained here, so it starts only after data has been
                    // set.
                    MyOKHttpClient.transferList(requestBody, this, 2);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == 2) {
            //转让标
            TransferList transferList = new Gson().fromJson(result, TransferList.class);
            // The Code field is not checked on this path; the item list of the first Data element
            // is read straight away.
            List<TransferList.DataBean.ItemListBean> list = transferList.getData().get(0).getItemList();
            List<TransferList.DataBean.ItemListBean> transfers;
            // Uses the same five-item cap as the tender list: 7 items become items 0 to 4.
            if (list.size() > 5 && list.size() != 0) {
                transfers = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    transfers.add(list.get(i));
                }
            } else {
                transfers = list;
            }

            // Pairs the data kept from the earlier code-1 reply with the trimmed transfers.
            InvestInAdapter adapter = new InvestInAdapter(getActivity(), data, transfers);
            lvInvest.setAdapter(adapter);
        }
    }
}
