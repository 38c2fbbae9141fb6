/*
 * Gathers eight Strings, passed positionally to the constructor and stored unchanged in
 * package-private fields. Since all share one type, swapping two arguments still compiles, so
 * calls must follow the order BorrowListId, Borrowid, Detail, Amount, TransfeLiXi,
 * TransferableAmount, TransferableLix, LoginId.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestAddTrensfer {

    String BorrowListId;

    String Borrowid;

    String Detail;

    String Amount;

    String TransfeLiXi;

    String TransferableAmount;

    String TransferableLix;

    String LoginId;

    public RequestAddTrensfer(String borrowListId, String borrowid, String detail, String amount, String TransfeLiXi, String TransferableAmount, String TransferableLix, String LoginId) {
        this.BorrowListId = borrowListId;
        this.Borrowid = borrowid;
        this.Detail = detail;
        this.Amount = amount;
        this.TransfeLiXi = TransfeLiXi;
        this.TransferableAmount = TransferableAmount;
        this.TransferableLix = TransferableLix;
        this.LoginId = LoginId;
    }
}
