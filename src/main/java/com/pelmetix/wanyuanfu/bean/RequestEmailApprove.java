/*
 * Holds an Email String and an int LoginId in package-private fields set by the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestEmailApprove {

    String Email;

    int LoginId;

    public RequestEmailApprove(String Email, int LoginId) {
        this.Email = Email;
        this.LoginId = LoginId;
    }
}
