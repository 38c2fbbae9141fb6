/*
 * Pairs a LoginName with a NewPassword as private Strings set by the constructor, with no getters.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestEditPsw {

    /**
     * {"LoginName":"","NewPassword":""}
     */

    private String LoginName;
    private String NewPassword;

    public RequestEditPsw(String loginName, String newPassword) {
        LoginName = loginName;
        NewPassword = newPassword;
    }
}
