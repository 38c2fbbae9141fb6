/*
 * Holds a single int PageIndex given to the constructor, with no accessors.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestAllTendInfo {

    private int PageIndex;

    public RequestAllTendInfo(int PageIndex) {
        this.PageIndex = PageIndex;
    }
}
