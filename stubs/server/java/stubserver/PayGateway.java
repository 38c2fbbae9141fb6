/*
 * Stand-in for the payment gateway that the payment SDK (com.torsazo) talks to, which cannot be
 * had. Part of the stand-in server (see Backend), under /sdkServer/; the SDK's fixed address
 * https://mapi.paysdk.example/ is led here by the setting "torsazo.gateway". The SDK posts forms.
 *   download.do              the SDK's configuration, for the merchant code and channel code below
 *   static/<business>.zip    a business's static package (its pages), built in memory
 *   page/<business>/<file>   the same pages, served
 *   startService.do          a merchant's request (the map given to startService): the page to open
 *   pay.do                   the page's submit (orderNo): the answer the page hands to the merchant
 * Every request is answered as not paid: {"result":"1","msg":"交易未完成"}. Only a test may set
 * PayGateway.paid; then the answer is {"result":"0","msg":{<the request's own values>,
 * "result":"00000"}}. State, in the Store: "payOrders" (each request with its business and state)
 * and "payDownloads" (each package fetched).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class PayGateway {
    /** The merchant code and channel code the configuration is given for (MainActivity's). */
    static final String MERCHANT_CODE = "100001";
    static final String CHANNEL_CODE = "android";
    /**
     * The businesses: "trade" (recharge, withdrawal, investing, repaying, taking over a claim: the
     * requests that carry a subledgerList), whose pages are served; and "account" (real-name check,
     * payment-account management), whose pages come in a static package of this version.
     */
    static final String ACCOUNT_VERSION = "1";

    /**
     * Whether the gateway takes the requests as paid. The stand-in answers every one as not paid;
     * only test code may set this.
     */
    public static volatile boolean paid;

    private PayGateway() {
    }

    /** Whether the gateway holds the request of this id as paid: the server's follow-ups ask it. */
    static boolean isPaid(Store store, String requestId) {
        return anyPaid(store, request -> request.has("requestId") && request.get("requestId").getAsString().equals(requestId));
    }

    /** Whether the gateway holds a request as paid that passes the test. */
    static boolean anyPaid(Store store, Predicate<JsonObject> test) {
        for (JsonObject order : store.where("payOrders", "state", "paid")) {
            if (test.test(order.getAsJsonObject("request"))) {
                return true;
            }
        }
        return false;
    }

    static void register(Backend backend) {
        backend.context("/sdkServer/", exchange -> serve(backend, exchange));
    }

    private static void serve(Backend backend, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/sdkServer/".length());
        Map<String, String> form = form(exchange);
        String gateway = backend.url();
        exchange.getResponseHeaders().add("Access-Control-Allow-Origin", "*");
        JsonObject answer = null;
        synchronized (backend.store) {
            if (path.equals("download.do")) {
                answer = configuration(gateway, form);
            } else if (path.equals("startService.do")) {
                answer = startService(backend.store, gateway, form);
            } else if (path.equals("pay.do")) {
                answer = pay(backend.store, form);
            } else if (path.equals("static/account.zip")) {
                JsonObject download = new JsonObject();
                download.addProperty("business", "account");
                download.addProperty("version", ACCOUNT_VERSION);
                backend.store.table("payDownloads").add(download);
            }
        }
        if (answer != null) {
            Backend.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("static/account.zip")) {
            Backend.send(exchange, 200, "application/zip", packageOfPages());
        } else if (path.equals("page/trade/" + INDEX) || path.equals("page/account/" + INDEX)) {
            Backend.send(exchange, 200, "text/html; charset=utf-8", INDEX_PAGE.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("page/trade/" + ERROR) || path.equals("page/account/" + ERROR)) {
            Backend.send(exchange, 200, "text/html; charset=utf-8", ERROR_PAGE.getBytes(StandardCharsets.UTF_8));
        } else {
            Backend.send(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The configuration, or {"result":"1","msg":...} for another merchant or channel. */
    private static JsonObject configuration(String gateway, Map<String, String> form) {
        JsonObject config = new JsonObject();
        if (!MERCHANT_CODE.equals(form.get("merchantCode")) || !CHANNEL_CODE.equals(form.get("channelCode"))) {
            config.addProperty("result", "1");
            config.addProperty("msg", "商户号或渠道号错误");
            return config;
        }
        config.addProperty("sdkVersion", "android_sdk_v1.2.1");
        config.addProperty("cookieSyncOverTime", "3000");
        config.add("trade", business("1", "", ""));
        config.add("account", business("0", gateway + "sdkServer/static/account.zip", ACCOUNT_VERSION));
        return config;
    }

    private static JsonObject business(String sourceFlag, String staticSourceUrl, String staticResVersion) {
        JsonObject business = new JsonObject();
        business.addProperty("sourceFlag", sourceFlag);
        business.addProperty("static_source_url", staticSourceUrl);
        business.addProperty("staticResVersion", staticResVersion);
        return business;
    }

    /**
     * Records the request as a new order and answers with its page; a request without a request id
     * or a user is refused, with its error page.
     */
    private static JsonObject startService(Store store, String gateway, Map<String, String> form) {
        String business = form.containsKey("subledgerList") ? "trade" : "account";
        boolean complete = !isEmpty(form.get("requestId")) && !isEmpty(form.get("userIdIdentity"));
        JsonObject request = new JsonObject();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            request.addProperty(entry.getKey(), entry.getValue());
        }
        int orderNo = store.nextId("payOrders", "orderNo");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("business", business);
        order.addProperty("state", complete ? "new" : "refused");
        order.add("request", request);
        store.table("payOrders").add(order);

        JsonObject answer = new JsonObject();
        answer.addProperty("result", complete ? "0" : "1");
        answer.addProperty("business", business);
        answer.addProperty("sourceFlag", business.equals("trade") ? "1" : "0");
        answer.addProperty("serverAddressPrefix", gateway + "sdkServer/page/" + business);
        answer.addProperty("url", "/" + INDEX + "?orderNo=" + orderNo + "&gateway=" + encode(gateway));
        answer.addProperty("errorPageUrl", "/" + ERROR + "?msg=" + encode(complete ? "交易异常" : "请求流水号或用户标识为空"));
        return answer;
    }

    /** The answer to a new order's submit; then the order is "paid" or "unpaid". */
    private static JsonObject pay(Store store, Map<String, String> form) {
        JsonObject order = store.find("payOrders", "orderNo", form.get("orderNo"));
        JsonObject answer = new JsonObject();
        if (order == null || !order.get("state").getAsString().equals("new")) {
            answer.addProperty("result", "1");
            answer.addProperty("msg", "订单不存在或已处理");
        } else if (paid) {
            order.addProperty("state", "paid");
            JsonObject msg = order.getAsJsonObject("request").deepCopy();
            msg.addProperty("result", "00000");
            answer.addProperty("result", "0");
            answer.add("msg", msg);
        } else {
            order.addProperty("state", "unpaid");
            answer.addProperty("result", "1");
            answer.addProperty("msg", "交易未完成");
        }
        return answer;
    }

    static final String INDEX = "index.html";
    static final String ERROR = "errorPage.html";

    /**
     * The payment page: its button posts the order number to the gateway's pay.do and hands the
     * answer to the SDK's object, window.SumaPay.
     */
    static final String INDEX_PAGE = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>支付</title></head><body>\n"
            + "<p>订单号: <span id=\"order\"></span></p>\n"
            + "<button onclick=\"pay()\">确认</button>\n"
            + "<script>\n"
            + "function param(name) {\n"
            + "    var m = new RegExp('[?&]' + name + '=([^&]*)').exec(location.search);\n"
            + "    return m ? decodeURIComponent(m[1]) : '';\n"
            + "}\n"
            + "document.getElementById('order').textContent = param('orderNo');\n"
            + "function pay() {\n"
            + "    var xhr = new XMLHttpRequest();\n"
            + "    xhr.open('POST', param('gateway') + 'sdkServer/pay.do');\n"
            + "    xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
            + "    xhr.onload = function () { SumaPay.receiveDataFromPayment(xhr.responseText); };\n"
            + "    xhr.onerror = function () {\n"
            + "        SumaPay.receiveDataFromPayment(JSON.stringify({result: '1', msg: '网络错误'}));\n"
            + "    };\n"
            + "    xhr.send('orderNo=' + encodeURIComponent(param('orderNo')));\n"
            + "}\n"
            + "</script></body></html>\n";

    /** The error page: shows its msg and hands it back as {"result":"1","msg":msg}. */
    static final String ERROR_PAGE = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>错误</title></head><body>\n"
            + "<p id=\"msg\"></p>\n"
            + "<button onclick=\"answer()\">返回</button>\n"
            + "<script>\n"
            + "var m = /[?&]msg=([^&]*)/.exec(location.search);\n"
            + "var msg = m ? decodeURIComponent(m[1]) : '';\n"
            + "document.getElementById('msg').textContent = msg;\n"
            + "function answer() { SumaPay.receiveDataFromPayment(JSON.stringify({result: '1', msg: msg})); }\n"
            + "</script></body></html>\n";

    /** The "account" package: the two pages at its root. */
    private static byte[] packageOfPages() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(INDEX));
            zip.write(INDEX_PAGE.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(ERROR));
            zip.write(ERROR_PAGE.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The form fields of the query and of a form body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(Backend.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String text : new String[]{query, body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
