package com.pelmetix.wanyuanfu.wieget.recyclerview;

/**
 * @Description: 常量
 */
public class Constants {
    //分页的item size
    public static final int PAGE_LIMIT = 10;

}
