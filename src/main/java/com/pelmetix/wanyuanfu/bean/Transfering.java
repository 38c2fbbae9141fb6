/*
 * Models a paged response: Code and Message, then a list of DataBean pages, each holding a
 * PageTotal and an ItemList of ItemListBean rows. Row fields such as rate, amount, payment date
 * and progress are kept as text. The classes only store and hand back references, so paging,
 * parsing and null handling happen in the calling code.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class Transfering {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * An int that starts at 0, so a page that was never filled looks the same as one reporting
         * zero pages.
         */
        private int PageTotal;
        /**
         * The rows sit under ItemList here, while the other paged responses in this package use a
         * field named List, so shared code cannot reach both through one accessor name.
         */
        private List<ItemListBean> ItemList;

        public int getPageTotal() {
            return PageTotal;
        }

        public void setPageTotal(int PageTotal) {
            this.PageTotal = PageTotal;
        }

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public void setItemList(List<ItemListBean> ItemList) {
            this.ItemList = ItemList;
        }

        /**
         * Every row field is a String, including Rate, Ammount, PaymentDate and Progress; numeric
         * or date handling must parse them and cope with null.
         */
        public static class ItemListBean {

            private String PayName;
            private String Rate;
            private String Ammount;
            private String PaymentDate;
            private String Code;
            private String Progress;
            /**
             * TranID is a separate String from Code in the same row, and nothing here ties the two
             * together.
             */
            private String TranID;
            private String Project;

            public String getCode() {
                return Code;
            }

            /**
             * The lowercase parameter is distinct from the capitalized field under Java's
             * case-sensitive naming, so no this. is needed.
             */
            public void setCode(String code) {
                Code = code;
            }

            public String getPayName() {
                return PayName;
            }

            public void setPayName(String payName) {
                PayName = payName;
            }

            public String getRate() {
                return Rate;
            }

            public void setRate(String rate) {
                Rate = rate;
            }

            public String getAmmount() {
                return Ammount;
            }

            public void setAmmount(String ammount) {
                Ammount = ammount;
            }

            public String getPaymentDate() {
                return PaymentDate;
            }

            public void setPaymentDate(String paymentDate) {
                PaymentDate = paymentDate;
            }

            public String getProgress() {
                return Progress;
            }

            public void setProgress(String progress) {
                Progress = progress;
            }

            public String getTranID() {
                return TranID;
            }

            public void setTranID(String tranID) {
                TranID = tranID;
            }

            public String getProject() {
                return Project;
            }

            public void setProject(String project) {
                Project = project;
            }
        }
    }
}
