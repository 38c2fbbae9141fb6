/*
 * Holds the ints PageIndex and LoginId, which the constructor takes in that order.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequstRechargeRecord {
    private int PageIndex;
    private int LoginId;

    public RequstRechargeRecord(int pageIndex, int loginId) {
        PageIndex = pageIndex;
        LoginId = loginId;
    }
}
