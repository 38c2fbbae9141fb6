/*
 * Holds an outer result string and one MsgBean with String fields for a project code, sum, gift
 * sum, four balances, user identity, request id and signature. Values pass through plain accessors
 * with no validation or conversion, so every field is null until set and numbers must be parsed by
 * the caller. The outer result and MsgBean.result are independent fields.
 */
package com.pelmetix.wanyuanfu.bean;

public class FHReimbursement {

    private String result;
    /**
     * Stays null until setMsg is called, so code that reads getMsg() must check it first.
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

        /**
         * The four balance fields are stored independently; nothing here keeps them in step with
         * sum or with each other, so any relation between them is left to the caller.
         */
        private String frozenBalance;
        private String projectCode;
        /**
         * Kept apart from sum as its own String; any total of sum and giftSum has to be computed
         * by the caller after parsing both.
         */
        private String giftSum;
        private String requestId;
        private String sum;
        private String unsettledBalance;
        private String userBalance;
        private String userIdIdentity;
        /**
         * Only stored and returned; no check ties it to the other fields.
         */
        private String signature;
        private String result;
        private String withdrawableBalance;  //可提现余额

        public String getWithdrawableBalance() {
            return withdrawableBalance;
        }

        public void setWithdrawableBalance(String withdrawableBalance) {
            this.withdrawableBalance = withdrawableBalance;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getFrozenBalance() {
            return frozenBalance;
        }

        public void setFrozenBalance(String frozenBalance) {
            this.frozenBalance = frozenBalance;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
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

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getUnsettledBalance() {
            return unsettledBalance;
        }

        public void setUnsettledBalance(String unsettledBalance) {
            this.unsettledBalance = unsettledBalance;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }

        public String getUserIdIdentity() {
            return userIdIdentity;
        }

        public void setUserIdIdentity(String userIdIdentity) {
            this.userIdIdentity = userIdIdentity;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
