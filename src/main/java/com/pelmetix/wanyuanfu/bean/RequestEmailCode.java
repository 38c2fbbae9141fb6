/*
 * Wraps a single Email String given to the constructor.
 */
package com.pelmetix.wanyuanfu.bean;

public class RequestEmailCode {

    String Email;

    public RequestEmailCode(String Email) {
        this.Email = Email;

    }
}
