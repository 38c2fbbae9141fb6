/*
 * Holds a single int BorrowId given to the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestTendDetail {

    private int BorrowId;

    public RequestTendDetail(int borrowId) {
        BorrowId = borrowId;
    }
}
