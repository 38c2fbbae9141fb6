package com.torsazo.callback;

/**
 * 商户回调: the answer of a startService call reaches the merchant here, on the main thread, as
 * JSON text: {"result":"0","msg":{...}} when the gateway has done the business, otherwise
 * {"result":<other than "0">,"msg":"<text>"}.
 */
public interface onCallBackListener {
    void receiveDataFromPayment(String result);
}
