/*
 * Stores LoginName and Password; the constructor takes the name first even though Password is
 * declared first.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestLoginInfo {

    private String Password;
    private String LoginName;

    public RequestLoginInfo(String loginName, String password) {
        LoginName = loginName;
        Password = password;
    }
}
