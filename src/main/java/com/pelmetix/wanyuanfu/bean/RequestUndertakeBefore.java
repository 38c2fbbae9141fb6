/*
 * Bundles four Strings, Dedit, Borrowid, Traid and LoginId; since all share one type, the
 * constructor's argument order is the only guard against mix-ups.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestUndertakeBefore {

    String Dedit;

    String Borrowid;

    String Traid;

    String LoginId;

    public RequestUndertakeBefore(String dedit, String borrowid, String traid, String loginId) {
        this.Dedit = dedit;
        this.Borrowid = borrowid;
        this.Traid = traid;
        this.LoginId = loginId;
    }
}
