/*
 * Holds a Tel String plus the ints OrderType and OrderFrom, in that constructor order.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestMsmInfo {

    private String Tel;
    private int OrderType;
    private int OrderFrom;

    public RequestMsmInfo(String tel, int orderType, int orderFrom) {
        Tel = tel;
        OrderType = orderType;
        OrderFrom = orderFrom;
    }
}
