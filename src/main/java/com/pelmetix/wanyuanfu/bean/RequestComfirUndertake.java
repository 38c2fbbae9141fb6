/*
 * Holds WaterNumber and AssignmentSum as Strings and LoginId as an int, in package-private fields
 * filled by the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestComfirUndertake {

    String WaterNumber;

    String AssignmentSum;

    int LoginId;

    public RequestComfirUndertake(String waterNumber, String assignmentSum, int loginId) {
        this.WaterNumber = waterNumber;
        this.AssignmentSum = assignmentSum;
        this.LoginId = loginId;
    }
}
