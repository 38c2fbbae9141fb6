/*
 * Carries one int, ClassImage, which the constructor sets and which has no accessor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestADInfo {

    private int ClassImage;


    public RequestADInfo(int classImage) {
        this.ClassImage = classImage;
    }
}
