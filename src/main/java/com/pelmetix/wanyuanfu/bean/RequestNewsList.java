/*
 * Holds one int PageIndex from the constructor, with no accessors.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestNewsList {

    private int PageIndex;

    public RequestNewsList(int pageIndex) {
        PageIndex = pageIndex;
    }
}
