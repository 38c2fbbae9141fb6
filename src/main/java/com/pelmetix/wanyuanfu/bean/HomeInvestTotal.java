/*
 * Reply whose Data entries each hold one TenderHomeAmount string, read through
 * getTenderHomeAmount.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class HomeInvestTotal {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String TenderHomeAmount;

        public String getTenderHomeAmount() {
            return TenderHomeAmount;
        }
    }
}
