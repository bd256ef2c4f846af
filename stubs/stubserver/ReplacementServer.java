/*
 * Stands in for the servers the app talks to and that can't be had: the app's backend
 * (https://www.carrental.example/Api/...), its update server (appupdate/version.xml and the apk it
 * names, on https://www.carrental.example and https://www.app.example) and the map web service
 * (https://restapi.amap.com: the SDK's key check and reverse geocoding). It is one small working
 * server, not a recording: the calls work on one in-memory store seeded from seed.json beside this
 * file, with the rules of each call in UserApi, ContentApi, CarApi, OrderApi and MapApi.
 *
 * The app's URLs stay as written: start() listens on a loopback port and points the JVM's
 * http.proxyHost/https.proxyHost at it. Plain requests arrive in absolute form and are routed on
 * their path; an https CONNECT is tunnelled to a TLS listener whose self-signed certificate
 * (server.p12, password "changeit") names the hosts above and is trusted through
 * -Djavax.net.ssl.trustStore=stubs/stubserver/trust.p12.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ReplacementServer {
    private static ReplacementServer instance;

    final Store store;
    private final Map<String, Req.Api> api = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket proxy;
    private final AtomicInteger plainApiCalls = new AtomicInteger();

    /** Starts the server once per JVM (later calls return the same one) and sets the proxy properties. */
    public static synchronized ReplacementServer start() {
        if (instance == null) {
            try {
                instance = new ReplacementServer(dir());
            } catch (Exception e) {
                throw new IllegalStateException("replacement server did not start", e);
            }
        }
        String port = String.valueOf(instance.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        return instance;
    }

    /** stubs/stubserver: under user.dir (Maven's project root), else found from the class location. */
    private static Path dir() throws Exception {
        Path p = Paths.get(System.getProperty("user.dir"), "stubs", "stubserver");
        java.security.CodeSource code = ReplacementServer.class.getProtectionDomain().getCodeSource();
        if (Files.isRegularFile(p.resolve("seed.json")) || code == null) return p;
        for (Path at = Paths.get(code.getLocation().toURI()); at != null; at = at.getParent()) {
            if (Files.isRegularFile(at.resolve("stubs/stubserver/seed.json"))) return at.resolve("stubs/stubserver");
        }
        return p;
    }

    private ReplacementServer(Path dir) throws Exception {
        store = Store.load(dir.resolve("seed.json"));
        new UserApi(store, api);
        new ContentApi(store, api);
        new CarApi(store, api);
        new OrderApi(store, api);
        MapApi map = new MapApi(store);

        http = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(dir.resolve("server.p12"))));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", x -> serve(x, map));
            server.setExecutor(pool);
        }
        // started from a daemon thread, their dispatcher threads are daemons too: the server never keeps the JVM up
        pool.submit(() -> {
            http.start();
            https.start();
        }).get();
        proxy = new ServerSocket(0, 50, loopback);
        pool.execute(this::accept);
    }

    private static SSLContext tls(Path keystore) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx;
        try {
            ctx = SSLContext.getInstance("TLS", "Conscrypt"); // under Robolectric a SunJSSE server engine fails
        } catch (NoSuchProviderException e) {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    public int port() { return proxy.getLocalPort(); }

    // -------- the proxy port: CONNECT goes to the TLS listener, anything else to the plain one --------
    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            java.io.ByteArrayOutputStream head = new java.io.ByteArrayOutputStream();
            for (int b, run = 0; run < 4 && (b = in.read()) >= 0; run = (b == '\r' || b == '\n') ? run + 1 : 0) head.write(b);
            Socket server;
            if (head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ")) {
                server = new Socket(loopback, https.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                server = new Socket(loopback, http.getAddress().getPort());
                server.getOutputStream().write(head.toByteArray());
            }
            AtomicInteger open = new AtomicInteger(2);
            pool.execute(() -> pipe(server, client, open));
            pipe(client, server, open);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pipe(Socket from, Socket to, AtomicInteger open) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other side went away
        }
        if (open.decrementAndGet() == 0) {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try { s.close(); } catch (IOException ignored) { }
    }

    // -------- routing --------
    private void serve(HttpExchange x, MapApi map) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = Req.readAll(x.getRequestBody());
            if (path.startsWith("/Api/")) {
                if (!(x instanceof HttpsExchange)) plainApiCalls.incrementAndGet();
                String key = path.substring(5).replaceFirst("\\.html$", "");
                if (key.startsWith("Article/article/id/")) {
                    synchronized (store) {
                        send(x, 200, "text/html; charset=utf-8", ContentApi.page(store, key.substring(19)));
                    }
                    return;
                }
                Req.Api a = api.get(key);
                if (a != null) {
                    send(x, 200, "application/json; charset=utf-8", call(a, new Req(store, x, body)));
                    return;
                }
            } else if (path.startsWith("/Uploads/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                if (file == null && path.startsWith("/Uploads/seed/")) file = Png.placeholder();
                if (file != null) {
                    String type = java.net.URLConnection.guessContentTypeFromName(path);
                    send(x, 200, type == null ? "application/octet-stream" : type, file);
                    return;
                }
            } else if (path.equals("/appupdate/version.xml")) {
                Store.Update u = store.update;
                send(x, 200, "text/xml; charset=utf-8", ("<update><version>" + u.version + "</version><name>" + u.name
                        + "</name><url>" + u.url + "</url></update>").getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.equals(java.net.URI.create(store.update.url).getPath())) {
                send(x, 200, "application/vnd.android.package-archive", store.apk_bytes.getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.startsWith("/v3/")) {
                Map<String, Object> answer;
                synchronized (store) {
                    answer = map.answer(path, new Req(store, x, body));
                }
                if (answer != null) {
                    send(x, 200, "application/json;charset=utf-8", json(answer));
                    return;
                }
            }
            send(x, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs a backend call under the store's lock and wraps it in the app's envelope. */
    private byte[] call(Req.Api a, Req q) {
        Map<String, Object> envelope;
        synchronized (store) {
            store.tick();
            try {
                Object data = a.call(q);
                envelope = Req.m("errcode", 1, "message", q.message, "data", data == null ? "" : data);
            } catch (Req.Fail f) {
                envelope = Req.m("errcode", f.code, "message", f.getMessage());
            } catch (Exception e) {
                envelope = Req.m("errcode", 0, "message", "服务器错误：" + e);
            }
        }
        return json(envelope);
    }

    private static byte[] json(Object o) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    // -------- what tests put in the store --------

    /** count approved copies of car id, as if its owner had listed it again (not recommended); their ids. */
    public int[] copyCar(int id, int count) {
        synchronized (store) {
            Gson gson = new Gson();
            int[] ids = new int[count];
            for (int i = 0; i < count; i++) {
                Store.Car copy = gson.fromJson(gson.toJson(store.car(id)), Store.Car.class);
                copy.id = ids[i] = store.nextId();
                copy.recommend = false;
                store.cars.add(copy);
            }
            return ids;
        }
    }

    /** Takes the cars out of every list, as their owner's delete does. */
    public void deleteCars(int... ids) {
        synchronized (store) {
            for (int id : ids) store.car(id).deleted = true;
        }
    }

    // -------- what tests read from the store --------

    /** The SMS code last sent to mobile for scene (the SMS gateway is this server's end), or null. */
    public String smsCode(String mobile, int scene) {
        synchronized (store) {
            String[] c = store.sms.get(mobile + "#" + scene);
            return c == null ? null : c[0];
        }
    }

    /** The token of the account with this mobile (null when it never logged in), or null. */
    public String tokenOf(String mobile) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? null : u.token;
        }
    }

    /** How many backend calls came in over plain http, where their fields could be read on the way. */
    public int plainApiCalls() {
        return plainApiCalls.get();
    }

    /** The last pay string Payment/paymethods handed out. */
    public String lastPayString() {
        synchronized (store) {
            return store.lastPay;
        }
    }

    /** Alipay's notice that the order with this sn was paid; false when no unpaid order has it. */
    public boolean payNotify(String sn) {
        synchronized (store) {
            store.tick();
            return OrderApi.paid(store, sn);
        }
    }

    /** The state of an order by id ("WAITPAY" ... "FINISH", "CANCELLED", "DENIED"), or null. */
    public String orderState(int orderId) {
        synchronized (store) {
            store.tick();
            Store.Order o = store.order(orderId);
            return o == null ? null : Store.STATE_NAMES[o.state];
        }
    }
}
