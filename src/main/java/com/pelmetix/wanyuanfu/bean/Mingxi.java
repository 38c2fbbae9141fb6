/*
 * Holds a nested result made of a Code and Message pair plus a Data list, where each DataBean
 * carries a PageTotal count and a list of ListBean rows. Nothing here reads or changes the values:
 * every setter stores its argument as given and every getter returns the stored field, so lists
 * handed in are shared with the caller rather than copied. A freshly built object has null strings
 * and lists and a PageTotal of 0 until the setters run.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Top level of the structure; Code and Message sit beside Data, and nothing checks that they agree
 * with it.
 */
public class Mingxi {

    private String Code;
    private String Message;
    /**
     * A list rather than a single object, so a reader who wants PageTotal must first pick an
     * element; on a null or empty Data there is none, and a get(0) would fail.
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
         * Stored as an int, so a value that was never set and a real 0 look the same.
         */
        private int PageTotal;
        /**
         * The field is named List while its type is java.util.List; Java keeps field names and
         * type names apart, so the declaration compiles and the type still resolves to the
         * imported List.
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
         * Unlike the row types in the sibling result classes, this one does not implement
         * Serializable.
         */
        public static class ListBean {

            /**
             * Every row field is a String, including Number, total and the two date-named fields,
             * so any arithmetic or date handling has to parse them first and deal with null.
             */
            private String Code;
            private String Ratejiekuan;
            private String Benjing;
            private String Lixi;
            private String Ratezhinajin;
            private String yuTotale;
            private String yuqiDate;
            private String Number;
            private String total;
            private String EndDate;
            private String Sate;
            private String TotalIndex;
            private String PayId;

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

            public String getBenjing() {
                return Benjing;
            }

            public void setBenjing(String Benjing) {
                this.Benjing = Benjing;
            }

            public String getLixi() {
                return Lixi;
            }

            public void setLixi(String Lixi) {
                this.Lixi = Lixi;
            }

            public String getRatezhinajin() {
                return Ratezhinajin;
            }

            public void setRatezhinajin(String Ratezhinajin) {
                this.Ratezhinajin = Ratezhinajin;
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

            public void setNumber(String Number) {
                this.Number = Number;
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

            public String getTotalIndex() {
                return TotalIndex;
            }

            public void setTotalIndex(String TotalIndex) {
                this.TotalIndex = TotalIndex;
            }

            public String getPayId() {
                return PayId;
            }

            public void setPayId(String PayId) {
                this.PayId = PayId;
            }
        }
    }
}
