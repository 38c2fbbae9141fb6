package com.pelmetix.wanyuanfu.bean;

/**
 * News detail reply. Data is not an array here but the JSON text of the news list, which the
 * caller parses a second time into FindDetailInfo.
 */
public class BackInfo {

    private String Code;
    private String Message;
    private String Data;

    public String getData() {
        return Data;
    }
}
