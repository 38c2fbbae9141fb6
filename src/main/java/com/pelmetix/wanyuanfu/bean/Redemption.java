/*
 * Holds a Code and Message pair plus a Data list of DataBean entries, each with a PageTotal and a
 * list of ItemListBean rows. Unlike in the sibling result classes, PageTotal is a String here, so
 * it is null rather than 0 when never set and must be parsed before use as a number. Only the row
 * type implements Serializable; all accessors store or return values unchanged and share lists by
 * reference.
 */
package com.pelmetix.wanyuanfu.bean;

import java.io.Serializable;
import java.util.List;

public class Redemption {

    private String Code;
    private String Message;
    /**
     * Null until setData runs; with an empty list there is no DataBean, so reading element 0
     * fails.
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
         * A String, so a value such as "3" reaches callers as text; Integer.parseInt("3") gives 3,
         * while a null or non-digit value makes parseInt throw NumberFormatException.
         */
        private String PageTotal;
        private List<ItemListBean> ItemList;

        /**
         * Returns the stored String directly; nothing converts it or supplies a default.
         */
        public String getPageTotal() {

            return PageTotal;
        }

        public void setPageTotal(String PageTotal) {
            this.PageTotal = PageTotal;
        }

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public void setItemList(List<ItemListBean> ItemList) {
            this.ItemList = ItemList;
        }

        /**
         * No serialVersionUID is declared, so one is computed from the class layout and changes
         * whenever fields are added, removed or retyped.
         */
        public static class ItemListBean implements Serializable {

            /**
             * Every row field is a String, the amount and date-named ones included, so callers
             * parse them and handle null themselves.
             */
            private String Code;
            private String Rate;
            private String TeamYear;
            private String Dedit;
            private String CurrentAmount;
            private String ViolateAmount;
            /**
             * Rateweiyuejin and Weiyue are separate Strings, and nothing here computes one from
             * the other.
             */
            private String Rateweiyuejin;
            private String Weiyue;
            private String StartDate;
            private String AddDate;
            /**
             * BrrowListId and BorrowListid are two distinct fields with separate accessors;
             * because they are spelled differently, setting one never fills the other, and the two
             * may hold different values.
             */
            private String BrrowListId;
            private String RedemId;
            private String Project;
            /**
             * Borrowid and BorrowListid are separate fields as well, and nothing here checks that
             * they belong together.
             */
            private String Borrowid;
            private String BorrowListid;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getRate() {
                return Rate;
            }

            public void setRate(String Rate) {
                this.Rate = Rate;
            }

            public String getTeamYear() {
                return TeamYear;
            }

            public void setTeamYear(String TeamYear) {
                this.TeamYear = TeamYear;
            }

            public String getDedit() {
                return Dedit;
            }

            public void setDedit(String Dedit) {
                this.Dedit = Dedit;
            }

            public String getCurrentAmount() {
                return CurrentAmount;
            }

            public void setCurrentAmount(String CurrentAmount) {
                this.CurrentAmount = CurrentAmount;
            }

            public String getViolateAmount() {
                return ViolateAmount;
            }

            public void setViolateAmount(String ViolateAmount) {
                this.ViolateAmount = ViolateAmount;
            }

            public String getRateweiyuejin() {
                return Rateweiyuejin;
            }

            public void setRateweiyuejin(String Rateweiyuejin) {
                this.Rateweiyuejin = Rateweiyuejin;
            }

            public String getWeiyue() {
                return Weiyue;
            }

            public void setWeiyue(String Weiyue) {
                this.Weiyue = Weiyue;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getBrrowListId() {
                return BrrowListId;
            }

            public void setBrrowListId(String BrrowListId) {
                this.BrrowListId = BrrowListId;
            }

            public String getRedemId() {
                return RedemId;
            }

            public void setRedemId(String RedemId) {
                this.RedemId = RedemId;
            }

            public String getProject() {
                return Project;
            }

            public void setProject(String Project) {
                this.Project = Project;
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
        }
    }
}
