/*
 * Holds one int NewId, which the constructor sets and nothing else exposes.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestNewsDetail {

    private int NewId;

    public RequestNewsDetail(int newId) {
        NewId = newId;
    }
}
