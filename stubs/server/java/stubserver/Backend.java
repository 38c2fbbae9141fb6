/*
 * Stand-in for the platform's server, which cannot be had. A small HTTP server (the JDK's
 * com.sun.net.httpserver) with its state in memory, seeded from the files in stubs/server/seed.
 * Each MyOKHttpClient method is one endpoint: POST /<method name> with the request bean's JSON, and
 * a reply of the shape the app parses: {"Code":"00000","Message":"...","Data":[...]}.
 * Pictures are served under /img/ (the app's IMGURL). The tests start it in-process; it can also
 * run alone: java stubserver.Backend [port].
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** One endpoint: the request body (an empty object for an empty body) in, the reply out. */
    public interface Endpoint {
        JsonObject handle(JsonObject body);
    }

    static final File HOME = new File(System.getProperty("stub.home", "stubs/server"));
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    public final Store store;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public Backend(int port) throws IOException {
        store = Store.load(new File(HOME, "seed"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/img/", this::image);
        HomeApi.register(this);
        AccountApi.register(this);
        InvestApi.register(this);
        TransferApi.register(this);
        MoneyApi.register(this);
        BorrowApi.register(this);
        NewsApi.register(this);
        PayGateway.register(this);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    public void context(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
        if (endpoint == null) {
            send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonObject reply;
        synchronized (store) {
            reply = endpoint.handle(body);
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(new File(HOME, "img"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** {"Code":"00000","Message":message,"Data":[data...]} */
    public static JsonObject ok(String message, JsonElement... data) {
        JsonArray array = new JsonArray();
        for (JsonElement element : data) {
            array.add(element);
        }
        return reply("00000", message, array);
    }

    /** An error reply: the code the caller compares and a message, with empty Data. */
    public static JsonObject fail(String code, String message) {
        return reply(code, message, new JsonArray());
    }

    private static JsonObject reply(String code, String message, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", code);
        reply.addProperty("Message", message);
        reply.add("Data", data);
        return reply;
    }

    /**
     * One page of rows, as {"PageTotal":n, listKey:[...]}, for the body's PageIndex (1-based);
     * a page past the end is empty.
     */
    public static JsonObject page(List<JsonObject> rows, JsonObject body, String listKey) {
        int index = body.has("PageIndex") ? body.get("PageIndex").getAsInt() : 1;
        JsonArray items = new JsonArray();
        for (int i = (index - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < index * PAGE_SIZE; i++) {
            items.add(rows.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("PageTotal", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.add(listKey, items);
        return page;
    }

    /** A money amount as the app shows it in its beans: a plain decimal text. */
    public static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** Whether the text is the expected amount, to the cent; false when it is no number. */
    static boolean same(String amount, double expected) {
        try {
            return Math.abs(Double.parseDouble(amount) - expected) < 0.005;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** An amount rounded to cents. */
    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The time now, as the rows hold it: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The time now, as order numbers carry it after their prefix: yyyyMMddHHmmss. */
    static String stamp() {
        return LocalDateTime.now().format(STAMP);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + backend.url());
    }
}
