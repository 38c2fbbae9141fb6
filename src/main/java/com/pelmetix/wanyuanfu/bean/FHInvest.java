/*
 * Holds an outer result string and one MsgBean with String fields for a project code, several
 * sums, a request id, a user identity and a signature. Values pass through plain getters and
 * setters with no checks or conversion, so every field stays null until set. The outer class and
 * MsgBean each keep their own result field, and setting one does not change the other.
 */
package com.pelmetix.wanyuanfu.bean;

public class FHInvest {

    private String result;
    /**
     * Stays null until setMsg is called, so a chained getMsg().getSum() needs a null check first.
     */
    private MsgBean msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String projectCode;
        /**
         * Every sum here is a String; comparing investmentSum with remainInvestmentSum or
         * projectSum means parsing them first, and nothing in this class checks that they parse.
         */
        private String investmentSum;
        private String giftSum;
        private String requestId;
        private String projectSum;
        private String userIdIdentity;
        private String sum;
        private String remainInvestmentSum;
        /**
         * Only stored and returned; this class neither computes the signature nor checks it
         * against the other fields.
         */
        private String signature;
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getInvestmentSum() {
            return investmentSum;
        }

        public void setInvestmentSum(String investmentSum) {
            this.investmentSum = investmentSum;
        }

        public String getGiftSum() {
            return giftSum;
        }

        public void setGiftSum(String giftSum) {
            this.giftSum = giftSum;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getProjectSum() {
            return projectSum;
        }

        public void setProjectSum(String projectSum) {
            this.projectSum = projectSum;
        }

        public String getUserIdIdentity() {
            return userIdIdentity;
        }

        public void setUserIdIdentity(String userIdIdentity) {
            this.userIdIdentity = userIdIdentity;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getRemainInvestmentSum() {
            return remainInvestmentSum;
        }

        public void setRemainInvestmentSum(String remainInvestmentSum) {
            this.remainInvestmentSum = remainInvestmentSum;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
