package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Reply to a request for an SMS or mail code; the code sent comes back in Data.
 */
public class Verification {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String VerificationCode;

        public String getVerificationCode() {
            return VerificationCode;
        }
    }
}
