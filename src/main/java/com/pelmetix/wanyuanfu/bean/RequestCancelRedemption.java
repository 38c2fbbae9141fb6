/*
 * Stores two ints, RedemId and BrrowListId, in package-private fields that classes in this package
 * can read or change directly.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestCancelRedemption {

    /**
     * {"RedemId":"","BrrowListId":""}
     */

    int RedemId;
    int BrrowListId;

    public RequestCancelRedemption(int RedemId, int BrrowListId) {
        this.RedemId = RedemId;
        this.BrrowListId = BrrowListId;
    }



}
