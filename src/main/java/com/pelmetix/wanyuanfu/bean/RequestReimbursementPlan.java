/*
 * Carries the ints PageIndex and Borrowid in package-private fields, with the constructor order
 * matching the declaration order.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestReimbursementPlan {
    int PageIndex;
    int Borrowid;

    public RequestReimbursementPlan(int pageIndex, int borrowid) {
        PageIndex = pageIndex;
        Borrowid = borrowid;
    }
}
