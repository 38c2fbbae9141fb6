/*
 * Holds a Code and Message pair plus a Data list of DataBean entries, each with an int PageTotal
 * and a list of ItemListBean rows. The row type carries fifteen String fields and implements
 * Serializable, while the envelope and DataBean do not. No method validates, converts or copies
 * anything: setters store the reference or value they get and getters return it.
 */
package com.pelmetix.wanyuanfu.bean;

import java.io.Serializable;
import java.util.List;

public class MyInvestList {

    private String Code;
    private String Message;
    /**
     * Shared by reference with whoever called setData, so changing that list elsewhere changes
     * what getData returns.
     */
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
         * Zero both by default and for a real zero, so the two cannot be told apart here.
         */
        private int PageTotal;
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
         * No serialVersionUID is declared, so the JVM derives one from the fields; any field
         * change breaks reading rows that were serialized under the old layout.
         */
        public static class ItemListBean implements Serializable{

            /**
             * Every row field is a String, Amount, Rate and the three date-named fields included,
             * so sums, comparisons and date logic need parsing first and a null check.
             */
            private String ProjeceName;
            private String Code;
            private String Amount;
            private String Tearm;
            private String Rate;
            private String profit;
            private String RealTime;
            private String AddDate;
            private String PaymentDate;
            private String Fsate;
            /**
             * Borrowid and BorrowListid are two separate fields with their own accessors; setting
             * one leaves the other null.
             */
            private String Borrowid;
            private String BorrowListid;
            private String Weiyuejin;
            private String Rateweiyuejin;
            private String Dqprofit;

            public String getProjeceName() {
                return ProjeceName;
            }

            public void setProjeceName(String ProjeceName) {
                this.ProjeceName = ProjeceName;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getTearm() {
                return Tearm;
            }

            public void setTearm(String Tearm) {
                this.Tearm = Tearm;
            }

            public String getRate() {
                return Rate;
            }

            public void setRate(String Rate) {
                this.Rate = Rate;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getRealTime() {
                return RealTime;
            }

            /**
             * Assigns without this. because the parameter is spelled realTime and the field
             * RealTime; Java names are case-sensitive, so the assignment reaches the field, and
             * renaming the parameter to RealTime would make it assign to itself and leave the
             * field null.
             */
            public void setRealTime(String realTime) {
                RealTime = realTime;
            }

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getPaymentDate() {
                return PaymentDate;
            }

            public void setPaymentDate(String PaymentDate) {
                this.PaymentDate = PaymentDate;
            }

            public String getFsate() {
                return Fsate;
            }

            public void setFsate(String Fsate) {
                this.Fsate = Fsate;
            }

            public String getBorrowid() {
                return Borrowid;
            }

            public void setBorrowid(String Borrowid) {
                this.Borrowid = Borrowid;
            }

            public String getBorrowListid() {
                return BorrowListid;
            }

            public void setBorrowListid(String BorrowListid) {
                this.BorrowListid = BorrowListid;
            }

            public String getWeiyuejin() {
                return Weiyuejin;
            }

            public void setWeiyuejin(String Weiyuejin) {
                this.Weiyuejin = Weiyuejin;
            }

            public String getRateweiyuejin() {
                return Rateweiyuejin;
            }

            public void setRateweiyuejin(String Rateweiyuejin) {
                this.Rateweiyuejin = Rateweiyuejin;
            }

            public String getDqprofit() {
                return Dqprofit;
            }

            public void setDqprofit(String Dqprofit) {
                this.Dqprofit = Dqprofit;
            }
        }
    }
}
