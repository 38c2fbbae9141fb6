/*
 * Holds a Code and Message string plus a list of DataBean pages, each with an int PageTotal and a
 * list of ItemListBean records. All ItemListBean fields are Strings, so principal, interest,
 * profit and dates must be parsed before use. The classes only store and return values with no
 * checks, so unset fields read as null, or 0 for PageTotal.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class MayTransfer {


    private String Code;
    private String Message;
    /**
     * Stays null until setData is called; the setter keeps the given list reference, so changes to
     * that list show through getData.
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
         * Defaults to 0 when never set, which a caller cannot tell apart from an explicit zero.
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
         * Unlike the ItemListBean in AlreadyTransfer, this one does not implement Serializable, so
         * it cannot go through Java serialization.
         */
        public static class ItemListBean {

            private String AddDate;
            private String Code;
            private String Project;
            private String PayName;
            private String PaymentDate;
            /**
             * Principal, interest and DQprofit are separate Strings; nothing here derives one from
             * the others, so any total must be parsed and added by the caller.
             */
            private String Principal;
            /**
             * Stored apart from Borrowid; nothing here links the two values, so both must be set
             * when both are needed.
             */
            private String BrrowListId;
            private String Borrowid;
            private String BeingJing;
            /**
             * The only field here starting in lower case, while its accessors are still named
             * getInterest and setInterest.
             */
            private String interest;
            private String DQprofit;

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getProject() {
                return Project;
            }

            public void setProject(String Project) {
                this.Project = Project;
            }

            public String getPayName() {
                return PayName;
            }

            public void setPayName(String PayName) {
                this.PayName = PayName;
            }

            public String getPaymentDate() {
                return PaymentDate;
            }

            public void setPaymentDate(String PaymentDate) {
                this.PaymentDate = PaymentDate;
            }

            public String getPrincipal() {
                return Principal;
            }

            public void setPrincipal(String Principal) {
                this.Principal = Principal;
            }

            public String getBrrowListId() {
                return BrrowListId;
            }

            public void setBrrowListId(String BrrowListId) {
                this.BrrowListId = BrrowListId;
            }

            public String getBorrowid() {
                return Borrowid;
            }

            public void setBorrowid(String Borrowid) {
                this.Borrowid = Borrowid;
            }

            public String getBeingJing() {
                return BeingJing;
            }

            public void setBeingJing(String BeingJing) {
                this.BeingJing = BeingJing;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getDQprofit() {
                return DQprofit;
            }

            public void setDQprofit(String DQprofit) {
                this.DQprofit = DQprofit;
            }
        }
    }
}
