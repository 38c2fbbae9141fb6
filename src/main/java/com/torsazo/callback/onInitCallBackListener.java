package com.torsazo.callback;

/**
 * 初始化回调: the outcome of initService, on the main thread, as JSON text
 * {"result":"0","msg":"..."} on success, otherwise {"result":<other than "0">,"msg":"<text>"}.
 */
public interface onInitCallBackListener {
    void receiveInitResult(String result);
}
