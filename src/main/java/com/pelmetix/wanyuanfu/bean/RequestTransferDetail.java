/*
 * Holds the ints TransferId and Borrowid, both required by the constructor, in package-private
 * fields.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestTransferDetail {

    int TransferId;

    int Borrowid;

    public RequestTransferDetail(int transferId, int borrowid) {
        this.TransferId = transferId;
        this.Borrowid = borrowid;
    }
}
