/*
 * Holds an outer result string and one MsgBean with String fields for a request time, sum, four
 * balances, bank name and account, account type and code, pay type, name, user identity, request
 * id and signature. All values go through plain accessors with no checks or conversion, so every
 * field starts as null and numbers or times must be parsed by the caller. The outer result and
 * MsgBean.result are independent fields.
 */
package com.pelmetix.wanyuanfu.bean;

public class FHWithdraw {

    private String result;
    /**
     * Stays null until setMsg is called, so getMsg() results need a null check before use.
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
         * frozenBalance, userBalance, unsettledBalance and withdrawableBalance are stored
         * independently; nothing here keeps them consistent with sum or with each other.
         */
        private String frozenBalance;
        /**
         * Kept as text with no date parsing, so its format is whatever the setter was given, and
         * ordering by it is string order, not time order, unless the caller parses it.
         */
        private String requestTime;
        private String requestId;
        /**
         * A String, so it must be parsed before it is compared with any balance; the setter
         * accepts any text, including null.
         */
        private String sum;
        private String bankName;
        private String userBalance;
        private String unsettledBalance;
        private String mainAccountType;
        private String name;
        private String userIdIdentity;
        private String payType;
        /**
         * Set separately from mainAccountType; nothing in this class ties the two together.
         */
        private String mainAccountCode;
        /**
         * Only stored and returned; this class neither builds nor checks the signature.
         */
        private String signature;
        /**
         * Held as a String, so leading zeros and formatting are kept exactly as given.
         */
        private String bankAccount;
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

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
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

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }

        public String getUnsettledBalance() {
            return unsettledBalance;
        }

        public void setUnsettledBalance(String unsettledBalance) {
            this.unsettledBalance = unsettledBalance;
        }

        public String getMainAccountType() {
            return mainAccountType;
        }

        public void setMainAccountType(String mainAccountType) {
            this.mainAccountType = mainAccountType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserIdIdentity() {
            return userIdIdentity;
        }

        public void setUserIdIdentity(String userIdIdentity) {
            this.userIdIdentity = userIdIdentity;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getMainAccountCode() {
            return mainAccountCode;
        }

        public void setMainAccountCode(String mainAccountCode) {
            this.mainAccountCode = mainAccountCode;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }
}
