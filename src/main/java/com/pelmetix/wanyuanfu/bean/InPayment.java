/*
 * Holds a Code and Message string plus a list of DataBean pages, each with an int PageTotal and a
 * list of ListBean records. The ListBean fields are all Strings, including amounts, rates, years
 * and times, so callers must parse them before arithmetic or comparison. Every accessor only
 * stores or returns its value with no checks, so unset fields read as null, or 0 for PageTotal.
 */
package com.pelmetix.wanyuanfu.bean;

import java.io.Serializable;
import java.util.List;

public class InPayment {


    private String Code;
    private String Message;
    /**
     * Stays null until setData is called; the setter keeps the given list reference.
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
         * Defaults to 0 when never set.
         */
        private int PageTotal;
        /**
         * A field named List sits beside the type java.util.List; Java tells them apart by
         * context, so List<ListBean> in the declarations still means the type while the bare List
         * in the method bodies means this field.
         */
        private List<ListBean> List;

        public int getPageTotal() {
            return PageTotal;
        }

        public void setPageTotal(int PageTotal) {
            this.PageTotal = PageTotal;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Implements Serializable while the outer classes do not, so single ListBean instances can
         * go through Java serialization but a whole InPayment cannot.
         */
        public static class ListBean implements Serializable{

            private String BorrowId;
            /**
             * Amount, interest total, rate and maximum price values are all Strings; summing or
             * comparing them needs a parse step, and the setters accept any text or null.
             */
            private String TeanAmount;
            private String PrjectName;
            private String Totaljiekuanlixi;
            private String TeamYear;
            private String AddTime;
            /**
             * Kept as a String, so any flag or count it carries must be interpreted by the caller.
             */
            private String Overdue;
            private String Ratejiekuan;
            private String MaxPrice;
            /**
             * A String set and read as given; this class does not check it against a fixed set of
             * values.
             */
            private String PaySate;
            private String Bpay;
            private String Code;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getOverdue() {
                return Overdue;
            }

            public void setOverdue(String Overdue) {
                this.Overdue = Overdue;
            }

            public String getRatejiekuan() {
                return Ratejiekuan;
            }

            public void setRatejiekuan(String Ratejiekuan) {
                this.Ratejiekuan = Ratejiekuan;
            }

            public String getTeamYear() {
                return TeamYear;
            }

            public void setTeamYear(String TeamYear) {
                this.TeamYear = TeamYear;
            }

            public String getBpay() {
                return Bpay;
            }

            public void setBpay(String Bpay) {
                this.Bpay = Bpay;
            }

            public String getMaxPrice() {
                return MaxPrice;
            }

            public void setMaxPrice(String MaxPrice) {
                this.MaxPrice = MaxPrice;
            }

            public String getTotaljiekuanlixi() {
                return Totaljiekuanlixi;
            }

            public void setTotaljiekuanlixi(String Totaljiekuanlixi) {
                this.Totaljiekuanlixi = Totaljiekuanlixi;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getPaySate() {
                return PaySate;
            }

            public void setPaySate(String PaySate) {
                this.PaySate = PaySate;
            }

            public String getBorrowId() {
                return BorrowId;
            }

            public void setBorrowId(String BorrowId) {
                this.BorrowId = BorrowId;
            }

            public String getTeanAmount() {
                return TeanAmount;
            }

            public void setTeanAmount(String TeanAmount) {
                this.TeanAmount = TeanAmount;
            }

            public String getPrjectName() {
                return PrjectName;
            }

            public void setPrjectName(String PrjectName) {
                this.PrjectName = PrjectName;
            }
        }
    }
}
