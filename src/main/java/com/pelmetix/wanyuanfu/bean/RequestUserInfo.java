/*
 * Wraps a single String LoginName given to the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestUserInfo {

    private String LoginName;

    public RequestUserInfo(String loginName) {
        LoginName = loginName;
    }

}
