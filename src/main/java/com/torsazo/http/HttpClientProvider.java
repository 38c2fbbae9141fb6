package com.torsazo.http;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.DefaultRoutePlanner;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

/**
 * The SDK's one HTTP client, shared by its threads. Requests for the SDK's fixed gateway host
 * (https://mapi.paysdk.example/...) go to the address of the setting "torsazo.gateway" (a system
 * property, read at each connection; this machine, http://127.0.0.1:8080/, by default): its scheme
 * and host take the place of the fixed ones. Other addresses are reached as they are.
 */
public final class HttpClientProvider {
    private static final String SDK_HOST = "mapi.paysdk.example";

    /**
     * The cookies the gateway sets on the SDK's requests; TorsazoWebview hands them to its page.
     */
    private static final CookieStore cookieStore = new BasicCookieStore();
    private static HttpClient httpClient;

    private HttpClientProvider() {
    }

    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            Registry<ConnectionSocketFactory> sockets = RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", new PlatformSocketFactory(false))
                    .register("https", new PlatformSocketFactory(true))
                    .build();
            RequestConfig config = RequestConfig.custom()
                    .setConnectionRequestTimeout(15000)
                    .setConnectTimeout(15000)
                    .setSocketTimeout(30000)
                    .build();
            httpClient = HttpClientBuilder.create()
                    .setConnectionManager(new PoolingHttpClientConnectionManager(sockets))
                    .setDefaultRequestConfig(config)
                    .setDefaultCookieStore(cookieStore)
                    .setRoutePlanner(new DefaultRoutePlanner(null) {
                        @Override
                        public HttpRoute determineRoute(HttpHost host, HttpRequest request,
                                                        HttpContext context) throws HttpException {
                            return super.determineRoute(gateway(host), request, context);
                        }
                    })
                    .build();
        }
        return httpClient;
    }

    public static CookieStore getCookieStore() {
        return cookieStore;
    }

    private static HttpHost gateway(HttpHost host) {
        if (host == null || !SDK_HOST.equalsIgnoreCase(host.getHostName())) {
            return host;
        }
        URI uri = URI.create(System.getProperty("torsazo.gateway", "http://127.0.0.1:8080/"));
        return new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
    }

    /**
     * Plain and TLS sockets from the platform: TLS through its default socket factory and host
     * name check. Android carries its own older copies of some org.apache.http.conn classes, which
     * come first on its class path: httpclient's SSLConnectionSocketFactory does not load against
     * them, and its ConnectTimeoutException lacks the constructor httpclient calls, so a connect
     * timeout is reported as a ConnectException instead.
     */
    private static final class PlatformSocketFactory implements LayeredConnectionSocketFactory {
        private final boolean tls;

        PlatformSocketFactory(boolean tls) {
            this.tls = tls;
        }

        @Override
        public Socket createSocket(HttpContext context) {
            return new Socket();
        }

        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host,
                                    InetSocketAddress remoteAddress, InetSocketAddress localAddress,
                                    HttpContext context) throws IOException {
            Socket sock = socket != null ? socket : createSocket(context);
            try {
                if (localAddress != null) {
                    sock.bind(localAddress);
                }
                sock.connect(remoteAddress, connectTimeout);
            } catch (SocketTimeoutException e) {
                sock.close();
                throw new ConnectException("连接超时: " + host);
            } catch (IOException e) {
                sock.close();
                throw e;
            }
            return tls ? createLayeredSocket(sock, host.getHostName(), remoteAddress.getPort(), context) : sock;
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context)
                throws IOException {
            SSLSocket ssl = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory()
                    .createSocket(socket, target, port, true);
            ssl.startHandshake();
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, ssl.getSession())) {
                ssl.close();
                throw new SSLPeerUnverifiedException("证书与主机不符: " + target);
            }
            return ssl;
        }
    }
}
