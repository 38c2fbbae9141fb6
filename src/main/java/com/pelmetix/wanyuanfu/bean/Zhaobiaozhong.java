/*
 * Models a paged response: Code and Message, a list of DataBean pages, and in each page a
 * PageTotal plus a List of ListBean rows. Each row keeps names, prices, rates, a time and state
 * values as Strings. The classes only store and return references and compute nothing, so parsing,
 * null checks and paging stay in the calling code.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class Zhaobiaozhong {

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
         * PageTotal starts at 0 as an int, so an unset count cannot be told apart from a real
         * zero.
         */
        private int PageTotal;
        /**
         * As in the other paged types, a field called List means a bare List in an expression
         * inside this class refers to the field, while List<ListBean> in a type position still
         * names java.util.List.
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
         * Every field of a row is a String, so numeric comparison or date handling needs parsing
         * and a null check by the caller.
         */
        public static class ListBean {
            private String Code;
            private String Totaljiekuanlixi;
            private String PrjectName;
            private String TeamYear;
            private String Ratejiekuan;
            private String Bpay;
            /**
             * SalePrice and MaxPrice are independent text values, and nothing here checks that one
             * stays within the other.
             */
            private String SalePrice;
            private String MaxPrice;
            /**
             * AddTime is stored as text, with no format enforced here.
             */
            private String AddTime;
            /**
             * PaySate keeps this spelling in its accessors, so callers use getPaySate and
             * setPaySate as written.
             */
            private String PaySate;

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String salePrice) {
                SalePrice = salePrice;
            }

            public String getCode() {
                return Code;
            }

            /**
             * Java names are case-sensitive, so the lowercase parameter does not hide the
             * capitalized field and the bare assignment writes the field.
             */
            public void setCode(String code) {
                Code = code;
            }

            public String getPrjectName() {
                return PrjectName;
            }

            public void setPrjectName(String prjectName) {
                PrjectName = prjectName;
            }

            public String getRatejiekuan() {
                return Ratejiekuan;
            }

            public void setRatejiekuan(String ratejiekuan) {
                Ratejiekuan = ratejiekuan;
            }

            public String getTeamYear() {
                return TeamYear;
            }

            public void setTeamYear(String teamYear) {
                TeamYear = teamYear;
            }

            public String getBpay() {
                return Bpay;
            }

            public void setBpay(String bpay) {
                Bpay = bpay;
            }

            public String getMaxPrice() {
                return MaxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                MaxPrice = maxPrice;
            }

            public String getTotaljiekuanlixi() {
                return Totaljiekuanlixi;
            }

            public void setTotaljiekuanlixi(String totaljiekuanlixi) {
                Totaljiekuanlixi = totaljiekuanlixi;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String addTime) {
                AddTime = addTime;
            }

            public String getPaySate() {
                return PaySate;
            }

            public void setPaySate(String paySate) {
                PaySate = paySate;
            }
        }
    }
}
