package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class Login {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * LoginId is text, as it is stored and read back as a string.
     */
    public static class DataBean {

        private String LoginId;
        private String LoginName;

        public String getLoginId() {
            return LoginId;
        }

        public String getLoginName() {
            return LoginName;
        }
    }
}
