/*
 * Holds a response whose Data is a list of DataBean rows. Each row bundles many independent String
 * fields: amounts, identifiers, dates, a state and detail text. Getters return the stored values
 * and setters overwrite them, with no validation, defaults or cross-field checks. Whatever
 * relation the values have to one another is left to the code that fills and reads them.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class TransferDetail {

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
         * collected and interest start lowercase while the other fields are capitalized; their
         * getters still read getCollected and getInterest.
         */
        private String collected;
        private String interest;
        /**
         * Ammount and TotalAmount are separate Strings, and nothing here checks that one stays
         * within the other or that either parses as a number.
         */
        private String Ammount;
        private String NameDetail;
        private String TotalAmount;
        /**
         * BLoginId and TLoginId are independent fields; setting one leaves the other as it was.
         */
        private String BLoginId;
        private String Enddate;
        private String OldWaterNumber;
        private String UntiDetail;
        /**
         * State and Detail are free text with no allowed set of values defined here, so any
         * comparison against particular values lives in the callers.
         */
        private String State;
        private String Detail;
        private String TransferId;

        /**
         * This per-row Code is a separate field from the outer class's Code; because DataBean is a
         * static nested class, its fields are unrelated to the enclosing instance.
         */
        private String Code;

        private String TLoginId;

        private String PrjectName;


        /**
         * Accessors for the fields declared last come first; member order has no effect on
         * behaviour.
         */
        public String getTLoginId() {
            return TLoginId;
        }

        public void setTLoginId(String TLoginId) {
            this.TLoginId = TLoginId;
        }

        public String getPrjectName() {
            return PrjectName;
        }

        /**
         * The misspelled name PrjectName appears in the field and in both accessors, so callers
         * must use getPrjectName and setPrjectName as written.
         */
        public void setPrjectName(String prjectName) {
            PrjectName = prjectName;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getAmmount() {
            return Ammount;
        }

        public void setAmmount(String ammount) {
            Ammount = ammount;
        }

        public String getNameDetail() {
            return NameDetail;
        }

        public void setNameDetail(String nameDetail) {
            NameDetail = nameDetail;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getTransferId() {
            return TransferId;
        }

        /**
         * Parameter and field share the name TransferId, so this. is needed for the value to be
         * stored.
         */
        public void setTransferId(String TransferId) {
            this.TransferId = TransferId;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getUntiDetail() {
            return UntiDetail;
        }

        public void setUntiDetail(String UntiDetail) {
            this.UntiDetail = UntiDetail;
        }

        public String getOldWaterNumber() {
            return OldWaterNumber;
        }

        public void setOldWaterNumber(String OldWaterNumber) {
            this.OldWaterNumber = OldWaterNumber;
        }

        /**
         * Enddate is a String, so date comparison needs parsing in the producer's format. Plain
         * string comparison matches date order only for fixed-width, year-first text, where "2"
         * sorts before "10" only once both are padded as "02" and "10".
         */
        public String getEnddate() {
            return Enddate;
        }

        public void setEnddate(String Enddate) {
            this.Enddate = Enddate;
        }

        public String getBLoginId() {
            return BLoginId;
        }

        public void setBLoginId(String BLoginId) {
            this.BLoginId = BLoginId;
        }
    }

}
