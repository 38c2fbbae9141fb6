/*
 * Keeps RealName, PhoneNumber and Collateral as private Strings, copied from the constructor
 * without any checking.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestToBorrow {

    private String RealName;
    private String PhoneNumber;
    private String Collateral;


    public RequestToBorrow(String realName, String phoneNumber, String collateral) {
        RealName = realName;
        PhoneNumber = phoneNumber;
        Collateral = collateral;
    }
}
