/*
 * Mixes an int brrowListId with the Strings Loginid and BrrowId; brrowListId is lowercase, unlike
 * its siblings.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestXieyi {

    int brrowListId;

    String Loginid;

    String BrrowId;

    public RequestXieyi(int brrowListId, String loginid, String brrowId) {
        this.brrowListId = brrowListId;
        Loginid = loginid;
        BrrowId = brrowId;
    }
}
