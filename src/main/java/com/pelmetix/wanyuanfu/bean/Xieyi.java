/*
 * Models a response whose Data is a list of DataBean rows. Each row pairs two sets of identifying
 * fields, ManCode/RealName and TManCode/TRealName, with dates, rates, detail text and several
 * identifiers, all stored as Strings. Accessors only store and return values and perform no
 * validation or formatting.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class Xieyi {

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
         * AddDate is text, so ordering or formatting it requires parsing in whatever format the
         * producer used.
         */
        private String AddDate;
        /**
         * ManCode/RealName and TManCode/TRealName are stored independently; setting one pair
         * leaves the other pair untouched.
         */
        private String ManCode;
        private String RealName;
        private String TManCode;
        private String TRealName;
        private String Dedit;
        /**
         * This row-level Code is separate from the outer Xieyi.Code and is read through
         * DataBean.getCode().
         */
        private String Code;
        private String Rate;
        private String Detail;
        /**
         * BrrowId and BrrowListId are two separate identifiers, and nothing here links or
         * validates them against each other.
         */
        private String BrrowId;
        private String BrrowListId;
        /**
         * AgreementCode is declared last, yet its accessors come first in the class.
         */
        private String AgreementCode;

        public String getAgreementCode() {
            return AgreementCode;
        }

        public void setAgreementCode(String agreementCode) {
            AgreementCode = agreementCode;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getManCode() {
            return ManCode;
        }

        public void setManCode(String manCode) {
            ManCode = manCode;
        }

        public String getTRealName() {
            return TRealName;
        }

        /**
         * The parameter repeats the field name exactly, so this. is what makes the value land in
         * the field.
         */
        public void setTRealName(String TRealName) {
            this.TRealName = TRealName;
        }

        public String getTManCode() {
            return TManCode;
        }

        public void setTManCode(String TManCode) {
            this.TManCode = TManCode;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getDedit() {
            return Dedit;
        }

        public void setDedit(String Dedit) {
            this.Dedit = Dedit;
        }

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

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public String getBrrowId() {
            return BrrowId;
        }

        public void setBrrowId(String BrrowId) {
            this.BrrowId = BrrowId;
        }

        public String getBrrowListId() {
            return BrrowListId;
        }

        public void setBrrowListId(String BrrowListId) {
            this.BrrowListId = BrrowListId;
        }
    }
}
