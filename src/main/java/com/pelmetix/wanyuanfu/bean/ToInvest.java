package com.pelmetix.wanyuanfu.bean;

import java.util.List;

/**
 * Reply that opens an order (invest, recharge, withdraw) and hands back its water number.
 */
public class ToInvest {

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
