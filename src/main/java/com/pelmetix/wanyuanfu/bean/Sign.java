package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Sign-in reply. The text shown to the user is the Message inside the first Data entry.
 */
public class Sign {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Message;

        public String getMessage() {
            return Message;
        }
    }
}
