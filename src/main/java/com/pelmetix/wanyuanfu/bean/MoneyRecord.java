/*
 * Reply model for a paged list. Data holds pages, each with a PageTotal and a List of entries that
 * give amount, state and date as strings.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * One page of recharge records. The entries sit under List, not ItemList.
 */
public class MoneyRecord {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int PageTotal;
        /**
         * The field is named List, but Java keeps field and type names apart, so the declared type
         * is still java.util.List. Readers must call getList here, not getItemList.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {

            private String Amount;
            private String State;
            private String AddDate;

            public String getAmount() {
                return Amount;
            }

            public String getState() {
                return State;
            }

            public String getAddDate() {
                return AddDate;
            }
        }
    }
}
