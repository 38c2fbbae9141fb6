/*
 * Packs BorrowListId and LoginName, both ints, filled by the constructor; the key names in the
 * comment below match these field names.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestAddRedemption {

    /**
     * {"BorrowListId":"","LoginName":""}
     */

    private int BorrowListId;
    private int LoginName;

    public RequestAddRedemption(int BorrowListId, int LoginName) {
        this.BorrowListId = BorrowListId;
        this.LoginName = LoginName;
    }


}
