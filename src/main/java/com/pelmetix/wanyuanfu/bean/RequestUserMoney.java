/*
 * Holds LoginId as a String, unlike the classes here that keep it as an int.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestUserMoney {

    String LoginId;

    public RequestUserMoney(String LoginId) {
        this.LoginId = LoginId;
    }
}
