/*
 * Carries seven Strings, Loginid, WaterNumber, Dedit, BankAccount, BankName, Name and noticeType,
 * taken positionally by the constructor. Only noticeType starts lowercase, so anything matching
 * fields by exact name sees that spelling.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestWithdrawAfter {
    String Loginid;
    String WaterNumber;
    String Dedit;
    String BankAccount;
    String BankName;
    String Name;
    String noticeType;

    public RequestWithdrawAfter(String loginid, String waterNumber, String dedit, String bankAccount, String bankName, String name, String noticeType) {
        this.Loginid = loginid;
        this.WaterNumber = waterNumber;
        this.Dedit = dedit;
        this.BankAccount = bankAccount;
        this.BankName = bankName;
        this.Name = name;
        this.noticeType = noticeType;
    }
}
