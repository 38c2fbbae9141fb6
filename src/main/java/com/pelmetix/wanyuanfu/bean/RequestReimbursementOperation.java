/*
 * Holds PayId, ProjectCode and Amount as Strings, so Amount travels as text exactly as the caller
 * formats it.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestReimbursementOperation {

    String PayId;

    String ProjectCode;

    String Amount;

    public RequestReimbursementOperation(String payId, String ProjectCode, String Amount) {
        this.PayId = payId;
        this.ProjectCode = ProjectCode;
        this.Amount = Amount;
    }
}
