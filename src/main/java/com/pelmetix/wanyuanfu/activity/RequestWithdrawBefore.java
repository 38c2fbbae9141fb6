/*
 * Holder of three strings set only by the constructor; the class exposes no getters or setters.
 */
package com.pelmetix.wanyuanfu.activity;

/**
 * RequestData: LoginName:登录名 BankCode:银行编号 Dedit:提现金额
 */

public class RequestWithdrawBefore {
    private  String LoginName;
    private  String BankCode;
    private  String Dedit;

    public RequestWithdrawBefore(String loginName, String bankCode, String dedit) {
        LoginName = loginName;
        BankCode = bankCode;
        Dedit = dedit;
    }
}
