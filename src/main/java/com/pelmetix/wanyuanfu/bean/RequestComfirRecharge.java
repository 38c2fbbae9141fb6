/*
 * Wraps three Strings, LoginName, Dedit and WaterNumber, which the constructor takes in that
 * order; there are no accessors.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestComfirRecharge {
    private String LoginName;
    private String Dedit;
    private String WaterNumber;

    public RequestComfirRecharge(String loginName, String dedit, String waterNumber) {
        LoginName = loginName;
        Dedit = dedit;
        WaterNumber = waterNumber;
    }
}
