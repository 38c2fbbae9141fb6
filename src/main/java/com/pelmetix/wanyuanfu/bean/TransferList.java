/*
 * Reply model for a paged list of claims. Data holds pages, each with PageTotal and ItemList, and
 * each item carries ids, a project name, a code, amount, rate, date and state, all as strings with
 * plain getters.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * One page of claims on sale.
 */
public class TransferList {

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
             * These field names are kept exactly as spelled. A mapper that matches JSON keys by
             * field name, as Gson does, would stop filling any field that was renamed.
             */
            private String Borrowid;
            private String TransferId;
            private String PrjectName;
            /**
             * This Code belongs to each item and is separate from the reply-level Code field
             * declared above.
             */
            private String Code;
            private String Ammount;
            private String Rate;
            private String AddDate;
            private String State;

            public String getBorrowid() {
                return Borrowid;
            }

            public String getTransferId() {
                return TransferId;
            }

            public String getPrjectName() {
                return PrjectName;
            }

            public String getCode() {
                return Code;
            }

            public String getAmmount() {
                return Ammount;
            }

            public String getRate() {
                return Rate;
            }

            public String getAddDate() {
                return AddDate;
            }

            public String getState() {
                return State;
            }
        }
    }
}
