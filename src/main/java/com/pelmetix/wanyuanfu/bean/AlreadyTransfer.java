/*
 * Holds a nested result: a Code and a Message string plus a list of DataBean entries, each with an
 * int PageTotal and a list of ItemListBean records. The classes only store and return values
 * through plain getters and setters, with no validation, defaults or conversion, so callers must
 * handle null lists and null strings themselves. Every field is a String apart from PageTotal and
 * the Object-typed TranID, so amounts, rates and dates must be parsed by the caller before any
 * arithmetic or comparison.
 */
package com.pelmetix.wanyuanfu.bean;

import java.io.Serializable;
import java.util.List;

public class AlreadyTransfer {


    private String Code;
    private String Message;
    /**
     * Stays null until setData is called; the setter keeps the given list reference, so later
     * changes to that list show through getData.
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
         * The only type in this file that implements Serializable; the outer classes do not, so
         * single ItemListBean instances can go through Java serialization but a whole
         * AlreadyTransfer cannot.
         */
        public static class ItemListBean  implements Serializable{

            private String Code;
            private String PayName;
            private String Rate;
            private String AddDate;
            /**
             * Kept as a String, so summing or comparing amounts needs a parse step first; the
             * setter accepts any text, including null.
             */
            private String Ammount;
            private String Progress;
            /**
             * Typed as Object rather than String, so the setter takes any value and the getter
             * returns it unchanged; callers must check its runtime type before casting.
             */
            private Object TranID;
            private String State;
            private String Project;
            private String Borrowid;
            private String BorrowListid;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getPayName() {
                return PayName;
            }

            public void setPayName(String PayName) {
                this.PayName = PayName;
            }

            public String getRate() {
                return Rate;
            }

            public void setRate(String Rate) {
                this.Rate = Rate;
            }

            public String getAddDate() {
                return AddDate;
            }

            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getAmmount() {
                return Ammount;
            }

            public void setAmmount(String Ammount) {
                this.Ammount = Ammount;
            }

            public String getProgress() {
                return Progress;
            }

            public void setProgress(String Progress) {
                this.Progress = Progress;
            }

            public Object getTranID() {
                return TranID;
            }

            public void setTranID(Object TranID) {
                this.TranID = TranID;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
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
