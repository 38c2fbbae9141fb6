package com.pelmetix.wanyuanfu.bean;

public class RequestRegisterInfo {

    private String LoginName;
    private String Password;
    private String InviteCode;
    private String OrderFrom;

    /**
     * Four Strings in field order; orderFrom is "1" from the app, as in RequestMsmInfo.
     */
    public RequestRegisterInfo(String loginName, String password, String inviteCode, String orderFrom) {
        LoginName = loginName;
        Password = password;
        InviteCode = inviteCode;
        OrderFrom = orderFrom;
    }
}
