/*
 * Stores RealName, LoginName and RequestId as private Strings, passed to the constructor in that
 * order.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestRealName {

    private String RealName;
    private String LoginName;
    private String RequestId;

    public RequestRealName(String realName, String loginName, String requestId) {
        RealName = realName;
        LoginName = loginName;
        RequestId = requestId;
    }
}
