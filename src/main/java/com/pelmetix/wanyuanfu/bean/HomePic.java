/*
 * Reply whose Data entries each carry one PicsmallImage string, returned unchanged by its getter.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class HomePic {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String PicsmallImage;

        public String getPicsmallImage() {
            return PicsmallImage;
        }
    }
}
