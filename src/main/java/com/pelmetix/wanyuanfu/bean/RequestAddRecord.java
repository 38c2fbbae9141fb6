/*
 * Bundles LoginName, Dedit and BankCode as Strings given to the constructor, and with no accessors
 * only reflective readers can see them.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestAddRecord {
    private String LoginName;
    private String Dedit;
    private String BankCode;

    public RequestAddRecord(String loginName, String dedit, String bankCode) {
        LoginName = loginName;
        Dedit = dedit;
        BankCode = bankCode;
    }
}
