/*
 * Holds a Code and Message pair plus a Data list whose DataBean entries each carry an int
 * PageTotal and a list of ItemListBean rows. Setters store references as given and getters hand
 * them back unchanged, so a list read from here is the same object that another caller may change.
 * Only the innermost row type implements Serializable, so a single row can go through Java
 * serialization while the outer objects cannot.
 */
package com.pelmetix.wanyuanfu.bean;

import java.io.Serializable;
import java.util.List;

public class MyBorrowList {

    private String Code;
    private String Message;
    /**
     * Null until setData runs; an empty list means there is no DataBean and therefore no PageTotal
     * to read.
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
         * An int defaults to 0 when it is never set, so it cannot tell a missing count from a real
         * count of zero.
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
         * No serialVersionUID is declared, so Java computes one from the class shape; adding,
         * removing or retyping a field makes rows serialized before the change fail to deserialize
         * after it.
         */
        public static class ItemListBean implements Serializable {

            /**
             * All row fields are Strings, Amount and Rate included, so callers parse them and must
             * handle null.
             */
            private String PrjectName;
            private String Code;
            private String Amount;
            private String Tearm;
            private String Rate;
            private String Sate;
            private String interest;
            private String AddDate;
            private String SalePrice;
            private String Borrowid;

            public String getPrjectName() {
                return PrjectName;
            }

            public void setPrjectName(String PrjectName) {
                this.PrjectName = PrjectName;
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

            public String getSate() {
                return Sate;
            }

            public void setSate(String Sate) {
                this.Sate = Sate;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getBorrowid() {
                return Borrowid;
            }

            public void setBorrowid(String Borrowid) {
                this.Borrowid = Borrowid;
            }
        }
    }
}
