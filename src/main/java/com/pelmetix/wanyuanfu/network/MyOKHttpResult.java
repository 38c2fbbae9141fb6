package com.pelmetix.wanyuanfu.network;

/**
 * Receives a server reply on the main thread: the reply's JSON text and the type code the caller
 * gave with its request.
 */
public interface MyOKHttpResult {
    void ResultOK(String result, int type);
}
