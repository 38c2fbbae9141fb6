/*
 * Pairs an int RedMoneyId with a String WaterNumber, both set by the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestUpdateBoon {

    int RedMoneyId;

    String WaterNumber;

    public RequestUpdateBoon(int RedMoneyId, String WaterNumber) {
        this.RedMoneyId = RedMoneyId;
        this.WaterNumber = WaterNumber;
    }
}
