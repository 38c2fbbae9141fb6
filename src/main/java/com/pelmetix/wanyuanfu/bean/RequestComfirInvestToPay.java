/*
 * Carries LoginId and Borrowid as ints, with WaterNumber and Amount as Strings; unlike in
 * RequestComfirInvest, Amount here is text, so any decimal form passes through exactly as given.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestComfirInvestToPay {

    private int LoginId;
    private int Borrowid;
    private String WaterNumber;
    private String Amount;

    public RequestComfirInvestToPay(int loginId, int borrowid, String waterNumber, String amount) {
        LoginId = loginId;
        Borrowid = borrowid;
        WaterNumber = waterNumber;
        Amount = amount;
    }
}
