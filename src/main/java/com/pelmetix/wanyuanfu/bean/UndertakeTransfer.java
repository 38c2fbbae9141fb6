/*
 * Reply model for a paged list of taken-over claims. Data holds pages, each with PageTotal and
 * ItemList, and each item carries two ids, project, code, amount, rate, periods, payer name, state
 * and date as strings.
 */
package com.pelmetix.wanyuanfu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the claims the user has taken over.
 */
public class UndertakeTransfer {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Only ItemListBean is Serializable. This page class and the outer reply class are not, so
     * neither can be put into an intent extra this way.
     */
    public static class DataBean {

        /**
         * PageTotal is the only int at this level; every item value below is a string.
         */
        private int PageTotal;
        private List<ItemListBean> ItemList;

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        /**
         * Serializable because an item is passed to UndertakeDetailActivity as an extra. Number
         * (the periods left) is text, as it is shown with setText.
         */
        public static class ItemListBean implements Serializable {

            /**
             * Field names such as BorrowListid and Ammount are kept exactly as spelled. A
             * name-matching JSON mapper would leave a renamed field null.
             */
            private String Borrowid;
            private String BorrowListid;
            private String Project;
            /**
             * This Code belongs to each item and is separate from the reply-level Code field
             * declared above.
             */
            private String Code;
            private String Ammount;
            private String Rate;
            private String Number;
            private String PayName;
            private String State;
            private String AddDate;

            public String getBorrowid() {
                return Borrowid;
            }

            public String getBorrowListid() {
                return BorrowListid;
            }

            public String getProject() {
                return Project;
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

            public String getNumber() {
                return Number;
            }

            public String getPayName() {
                return PayName;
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
