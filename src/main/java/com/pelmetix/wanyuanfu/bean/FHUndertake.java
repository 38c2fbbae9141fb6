/*
 * Holds an outer result string and one MsgBean with String fields for a project code, an
 * assignment sum, two request ids, user identity, pay type, account type and code, and a
 * signature. Everything goes through plain getters and setters without checks, so each field is
 * null until set. The outer result and MsgBean.result are separate fields.
 */
package com.pelmetix.wanyuanfu.bean;

public class FHUndertake {

    private String result;
    /**
     * Stays null until setMsg is called, so a chained getMsg() call needs a null check first.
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
        private String requestId;
        /**
         * Held as a String, so any arithmetic on it needs parsing first; the setter accepts any
         * text or null.
         */
        private String assignmentSum;
        /**
         * Stored beside requestId as a separate field; nothing here links the two, so callers must
         * fill both when both are needed.
         */
        private String originalRequestId;
        private String userIdIdentity;
        /**
         * Only stored and returned; this class does not compute or verify it.
         */
        private String signature;
        private String result;
        private String payType;          //支付方式
        private String mainAccountType;          //账户类型
        /**
         * Set independently of mainAccountType; nothing here checks that the code matches the
         * type.
         */
        private String mainAccountCode;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getMainAccountType() {
            return mainAccountType;
        }

        public void setMainAccountType(String mainAccountType) {
            this.mainAccountType = mainAccountType;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getAssignmentSum() {
            return assignmentSum;
        }

        public void setAssignmentSum(String assignmentSum) {
            this.assignmentSum = assignmentSum;
        }

        public String getOriginalRequestId() {
            return originalRequestId;
        }

        public void setOriginalRequestId(String originalRequestId) {
            this.originalRequestId = originalRequestId;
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
    }
}
