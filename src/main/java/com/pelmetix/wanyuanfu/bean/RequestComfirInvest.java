/*
 * Holds BrrowId, an int Amount that cannot carry fractions, and a String LoginName, each set by
 * the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestComfirInvest {
    private int BrrowId;
    private int Amount;
    private String LoginName;

    public RequestComfirInvest(int brrowId, int amount, String loginName) {
        BrrowId = brrowId;
        Amount = amount;
        LoginName = loginName;
    }
}
