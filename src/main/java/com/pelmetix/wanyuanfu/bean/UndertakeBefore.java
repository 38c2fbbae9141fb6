package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Reply that opens an undertaking order and hands back its water number.
 */
public class UndertakeBefore {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String WaterNumber;

        public String getWaterNumber() {
            return WaterNumber;
        }
    }
}
