/*
 * Holds a paged response made of a Code, a Message and a Data list, where each Data entry carries
 * a PageTotal and a List of ListBean rows with twelve String fields each. Every member is a plain
 * getter or setter over its own field, with no checks or conversion, so nulls and empty strings
 * pass through untouched. Objects are filled through setters or by field name and then read back
 * through getters, and no state is shared between instances.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class ReimbursementPlan {

    private String Code;
    private String Message;
    /**
     * Data stays null until setData runs, and getData hands back this same list reference rather
     * than a copy, so a caller that edits the list changes this object.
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
         * PageTotal is a primitive int, so if it is never assigned it reads 0 rather than null.
         */
        private int PageTotal;
        /**
         * A field called List can sit beside the java.util.List type because Java keeps variable
         * and type names in separate namespaces; in a type position, List here still means
         * java.util.List.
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

        public static class ListBean {

            /**
             * All row values, including amounts, rates and times, are stored as Strings, so any
             * arithmetic or date handling must parse them first and cope with null or non-numeric
             * text.
             */
            private String Code;
            private String Overdue;
            private String Ratejiekuan;
            private String TeamYear;
            private String Bpay;
            private String MaxPrice;
            private String Totaljiekuanlixi;
            private String AddTime;
            private String PaySate;
            private String BorrowId;
            private String TeanAmount;
            private String PrjectName;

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
