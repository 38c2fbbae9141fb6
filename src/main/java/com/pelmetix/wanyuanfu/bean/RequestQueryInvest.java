/*
 * Carries the ints PageIndex and Borrowid, which the constructor takes in that order.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestQueryInvest {

    int PageIndex;

    int Borrowid;

    public RequestQueryInvest(int pageIndex, int borrowid) {
        PageIndex = pageIndex;
        Borrowid = borrowid;
    }


}
