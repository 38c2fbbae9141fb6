/*
 * Reply model nested three deep. Data is a list of pages; each page holds a PageTotal and an
 * ItemList, and each item carries an id, name, price, borrow amount and end time as strings, read
 * through plain getters.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * One page of red packets (usable or overdue).
 */
public class Boon {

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

        /**
         * Price and BorrowAmount are text that the callers parse as numbers.
         */
        public static class ItemListBean {

            private String RedMoneyId;
            private String Name;
            private String Price;
            private String BorrowAmount;
            /**
             * EndTime is kept as the text received; no date parsing happens here.
             */
            private String EndTime;

            public String getRedMoneyId() {
                return RedMoneyId;
            }

            public String getName() {
                return Name;
            }

            public String getPrice() {
                return Price;
            }

            public String getBorrowAmount() {
                return BorrowAmount;
            }

            public String getEndTime() {
                return EndTime;
            }
        }
    }
}
