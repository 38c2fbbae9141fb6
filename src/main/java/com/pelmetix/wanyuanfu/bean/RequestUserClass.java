/*
 * Wraps one String TypeId given to the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestUserClass {

    private String TypeId;

    public RequestUserClass(String typeId) {
        TypeId = typeId;
    }

}
