package com.pelmetix.wanyuanfu.bean;

/**
 * Reply of the payment SDK to a real-name check, shaped like FHRecharge: an outer result and a
 * msg object with its own result.
 */
public class FHRealName {

    private String result;
    private MsgBean msg;

    public String getResult() {
        return result;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
