/*
 * Reply whose Data entries each hold one profit value as a string, under the field name Pofit.
 */
package com.pelmetix.wanyuanfu.bean;

import java.util.List;

public class ExpectEarnings {

    private String Code;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Pofit;

        public String getPofit() {
            return Pofit;
        }
    }
}
