/*
 * Keeps two ints, TransfeId and LoginId, which the constructor takes in that order.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestCancelTransfer {

    int TransfeId;
    int LoginId;

    public RequestCancelTransfer(int transfeId, int loginId) {
        TransfeId = transfeId;
        LoginId = loginId;
    }
}
