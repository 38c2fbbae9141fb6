/*
 * Holds the same three Strings as RequestComfirRecharge, LoginName, Dedit and WaterNumber, but in
 * package-private fields.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestRechargeafter {

    String LoginName;

    String Dedit;

    String WaterNumber;

    public RequestRechargeafter(String loginName, String dedit, String waterNumber) {
        this.LoginName = loginName;
        this.Dedit = dedit;
        this.WaterNumber = waterNumber;
    }
}
