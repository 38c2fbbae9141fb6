/*
 * Wraps one String WaterNumber in a package-private field set by the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestQueryEarning {

    String WaterNumber;

    public RequestQueryEarning(String waterNumber) {
        this.WaterNumber = waterNumber;

    }
}
