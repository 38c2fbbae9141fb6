package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Choices of one kind of user information (enterprise, industry, education...). Gson fills Data
 * with an ArrayList, which the callers cast to.
 */
public class UserClass {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * select is never in the reply and stays false unless set.
     */
    public static class DataBean {

        private int Infoid;
        private String InfoName;
        private boolean select;

        public DataBean(int infoid, String infoName) {
            Infoid = infoid;
            InfoName = infoName;
        }

        public int getInfoid() {
            return Infoid;
        }

        public String getInfoName() {
            return InfoName;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
