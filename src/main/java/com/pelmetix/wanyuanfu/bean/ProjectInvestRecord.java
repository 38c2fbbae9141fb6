/*
 * Reply model for a paged list. Data holds pages, each with PageTotal and ItemList, and each item
 * gives a login name, an amount and a date, all as strings.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * One page of the investments made in a tender.
 */
public class ProjectInvestRecord {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int PageTotal;
        /**
         * ItemList starts null and stays null unless the parser fills it, so callers should check
         * it before iterating.
         */
        private List<ItemListBean> ItemList;

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public static class ItemListBean {

            private String LoginName;
            private String Amount;
            private String AddDate;

            public String getLoginName() {
                return LoginName;
            }

            public String getAmount() {
                return Amount;
            }

            public String getAddDate() {
                return AddDate;
            }
        }
    }
}
