/*
 * Reply model nested three deep. Data is a list of pages; each page holds PageTotal and ItemList,
 * and each item carries amount, state, date and order type as strings.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * One page of money records (payments or tender records).
 */
public class InvestRecord {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int PageTotal;
        private List<ItemListBean> ItemList;

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public static class ItemListBean {

            /**
             * All four item values are strings, and none of them is parsed or checked in this
             * class.
             */
            private String Amount;
            private String State;
            private String AddDate;
            private String OrderType;

            public String getAmount() {
                return Amount;
            }

            public String getState() {
                return State;
            }

            public String getAddDate() {
                return AddDate;
            }

            public String getOrderType() {
                return OrderType;
            }
        }
    }
}
