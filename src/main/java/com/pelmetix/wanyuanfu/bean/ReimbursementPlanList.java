/*
 * Describes a paged list response shaped like ReimbursementPlan, with Code, Message and a Data
 * list of DataBean pages, each holding a PageTotal and its ListBean rows. The rows add a boolean
 * isSelect, plus the lowercase-named fields yuTotale, yuqiDate and total beside the capitalized
 * ones. Accessors only read or write their field without validation, and lists come back as the
 * stored reference.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class ReimbursementPlanList {

    private String Code;
    private String Message;
    /**
     * Data stays null until setData runs, and getData returns that reference itself, so a caller
     * that adds or removes pages alters this response.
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
         * As a primitive int, PageTotal reads 0 if never assigned.
         */
        private int PageTotal;
        /**
         * The field name List is legal next to java.util.List because Java separates variable
         * names from type names.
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
             * Amounts, rates, dates and indexes below are all Strings, so arithmetic or sorting on
             * them must parse first and handle null.
             */
            private String MaxPrice;
            private String Sate;
            private String Borrowid;
            private String Ratejiekuan;
            private String EndDate;
            private String Totaljiekuanlixi;
            private String PayId;
            private String Code;
            private String Number;
            private String TotalIndex;

            /**
             * The accessor pair for Ratezhinajin sits above its field declaration, which Java
             * allows because members may appear in any order within a class.
             */
            public String getRatezhinajin() {
                return Ratezhinajin;
            }

            public void setRatezhinajin(String ratezhinajin) {
                Ratezhinajin = ratezhinajin;
            }

            private String Ratezhinajin;
            private String yuTotale;
            private String yuqiDate;
            /**
             * Unlike its String neighbours, isSelect is a boolean, and a boolean field starts as
             * false, so a row stays unselected until setIsSelect(true) is called.
             */
            private boolean isSelect;
            /**
             * yuTotale, yuqiDate and total start lowercase, unlike the other fields, so anything
             * matching fields by exact name must use these spellings.
             */
            private String total;

            public boolean isSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getRatejiekuan() {
                return Ratejiekuan;
            }

            public void setRatejiekuan(String Ratejiekuan) {
                this.Ratejiekuan = Ratejiekuan;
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

            public String getYuTotale() {
                return yuTotale;
            }

            public void setYuTotale(String yuTotale) {
                this.yuTotale = yuTotale;
            }

            public String getYuqiDate() {
                return yuqiDate;
            }

            public void setYuqiDate(String yuqiDate) {
                this.yuqiDate = yuqiDate;
            }

            public String getNumber() {
                return Number;
            }

            /**
             * The parameter differs from the field only in case, so the bare name Number on the
             * left refers to the field, not to java.lang.Number.
             */
            public void setNumber(String number) {
                Number = number;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public String getSate() {
                return Sate;
            }

            public void setSate(String Sate) {
                this.Sate = Sate;
            }

            public String getBorrowid() {
                return Borrowid;
            }

            public void setBorrowid(String Borrowid) {
                this.Borrowid = Borrowid;
            }

            public String getPayId() {
                return PayId;
            }

            public void setPayId(String PayId) {
                this.PayId = PayId;
            }


            public String getTotalIndex() {
                return TotalIndex;
            }

            public void setTotalIndex(String totalIndex) {
                TotalIndex = totalIndex;
            }
        }
    }
}
