/*
 * Stand-in for the app's backend, which can't be had here: the server behind
 * https://<name>.example/Mobile/Mobile.do and the upload paths. It listens on 127.0.0.1 only, with
 * HTTPS on 443 and HTTP on 80 and 8084, the ports that the app's URLs imply; the JVM maps each host
 * name to 127.0.0.1 through -Djdk.net.hosts.file and trusts the build-time key, which this server
 * also reads from -Djavax.net.ssl.trustStore (see the pom). One dispatcher on the ActionName field
 * runs the actions that the *Actions classes register, against the in-memory Store.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    interface Action {
        Store.Reply run(Store.Req q);
    }

    static final Map<String, Action> ACTIONS = new HashMap<>();
    /** The actions that need no Token: sign-in, register, code, forgotten password and WeChat binding. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "PhoneLogin", "Login", "PhoneRegist", "PhoneIdentifyingCode", "ForGetPassword", "BindWxToUser"));

    static {
        AccountActions.register(ACTIONS);
        BabyActions.register(ACTIONS);
        HomeActions.register(ACTIONS);
        ArticleActions.register(ACTIONS);
        ExpertActions.register(ACTIONS);
        ProfileActions.register(ACTIONS);
        PlatformActions.register(ACTIONS);
        CouponActions.register(ACTIONS);
        NewsActions.register(ACTIONS);
        FindActions.register(ACTIONS);
        QaActions.register(ACTIONS);
        MedicalActions.register(ACTIONS);
        HomeBabyActions.register(ACTIONS);
        GrowthWalletActions.register(ACTIONS);
        PlacesActions.register(ACTIONS);
        RecordsActions.register(ACTIONS);
        BookingActions.register(ACTIONS);
        ConsultationActions.register(ACTIONS);
        // after the others: it adds the rapid-consultation terms to their doctor's page
        ConsultActions.register(ACTIONS);
        ExpertDeskActions.register(ACTIONS);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The loopback address to listen on; the pom's hosts file points the app's names at it. */
    static final String ADDRESS = System.getProperty("backend.address", "127.0.0.1");

    private static boolean started;

    private BackendServer() {
    }

    /** Loads the seed and starts listening; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        Store.load();
        String keys = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);

        final List<HttpServer> servers = new ArrayList<>();
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            servers.add(https);
            servers.add(HttpServer.create(new InetSocketAddress(ADDRESS, 80), 0));
            servers.add(HttpServer.create(new InetSocketAddress(ADDRESS, 8084), 0));
        } catch (java.io.IOException e) {
            // a port is taken: free the ones already bound, so that a later start can try again
            for (HttpServer server : servers) {
                server.stop(0);
            }
            throw e;
        }
        // Started from a daemon thread, so that their threads are daemons too and the JVM can end.
        Thread starter = new Thread() {
            @Override
            public void run() {
                for (HttpServer server : servers) {
                    server.createContext("/", BackendServer::handle);
                    server.start();
                }
            }
        };
        starter.setDaemon(true);
        starter.start();
        starter.join();
        started = true;
    }

    /** The last code that PhoneIdentifyingCode sent to the phone, or null. */
    public static synchronized String lastCode(String phone) {
        return Store.codes.get(phone);
    }

    /**
     * The payment service's notice that an order is paid: its state becomes SUCCESS, the
     * family-doctor order paid with it is bought, and a question kept with it is filed. The
     * billing stand-ins never send it; only test code does.
     */
    public static synchronized void payNotice(String orderId) {
        JsonObject pay = Store.find("payOrders", "OrderID", orderId);
        if (pay != null) {
            pay.addProperty("State", "SUCCESS");
            JsonObject familyDoctor = Store.find("familyDoctorOrders", "ORDER_NO", orderId);
            if (familyDoctor != null) {
                familyDoctor.addProperty("isbuy", 1);
            }
            ExpertDeskActions.filePaid();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        String type = "application/json; charset=utf-8";
        synchronized (BackendServer.class) {
            if ("GET".equals(exchange.getRequestMethod())) {
                String page = RecordsActions.page(exchange.getRequestURI());
                page = page == null ? ArticleActions.page(path) : page;
                answer = page == null ? Store.files.get(path) : page.getBytes(StandardCharsets.UTF_8);
                answer = answer == null ? PlatformActions.file(path) : answer;
                if (answer == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                type = page == null ? "application/octet-stream" : "text/html; charset=utf-8";
            } else {
                Store.Reply reply;
                try {
                    reply = answer(exchange, path, body);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Store.fail(500, "服务器异常：" + e);
                }
                answer = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Store.Reply answer(HttpExchange exchange, String path, byte[] body) throws IOException {
        Integer user = Store.tokens.get(exchange.getRequestHeaders().getFirst("Token"));
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0];
            if (path.endsWith("MutlipleUpload.do")) {
                return user == null ? Store.fail(401, "请重新登录") : Store.ok("上传成功", upload(body, boundary));
            }
            List<String> paths = upload(body, boundary);
            // upload.do: the callers cut the path from the first '/' to the first ','.
            return Store.ok("上传成功", RecordsActions.uploadAnswer(exchange.getRequestHeaders().getFirst("Host"),
                    paths.isEmpty() ? null : paths.get(0) + "," + paths.size()));
        }
        Map<String, String> fields = form(new String(body, StandardCharsets.UTF_8));
        String action = fields.get("actionname");
        Action run = ACTIONS.get(action);
        if (run == null) {
            return Store.fail(404, "未知的接口：" + action);
        }
        String sign = fields.remove("sign");
        if (sign == null || !sign.equals(sign(fields))) {
            return Store.fail(402, "签名错误");
        }
        if (user == null && !OPEN.contains(action)) {
            return Store.fail(401, "登录已过期，请重新登录");
        }
        // the host that the app named, for the actions whose readers differ by it
        fields.put("host", String.valueOf(exchange.getRequestHeaders().getFirst("Host")));
        return run.run(new Store.Req(fields, user));
    }

    /** The fields of a form-encoded body, under lower-case names. */
    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8").toLowerCase(),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    /** VolleyManager.signParams: the sorted names and values joined, upper-cased, md5 twice. */
    static String sign(Map<String, String> fields) {
        List<String> names = new ArrayList<>(fields.keySet());
        Collections.sort(names);
        StringBuilder join = new StringBuilder();
        for (String name : names) {
            join.append(name).append(fields.get(name));
        }
        return md5(md5(join.toString().toUpperCase()).toUpperCase());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores each file part of a multipart body and returns the paths that serve them. */
    private static List<String> upload(byte[] body, String boundary) {
        List<String> paths = new ArrayList<>();
        byte[] delimiter = ("\r\n--" + boundary.replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Each part starts after a delimiter; the first one has no CRLF before it.
        int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (start >= 0) {
            int headers = start + delimiter.length;
            int end = indexOf(body, delimiter, headers);
            int split = indexOf(body, blank, headers);
            if (end < 0 || split < 0 || split > end) {
                break;
            }
            String head = new String(body, headers, split - headers, StandardCharsets.UTF_8);
            int name = head.indexOf("filename=\"");
            if (name >= 0) {
                String file = head.substring(name + 10, head.indexOf('"', name + 10));
                file = file.substring(file.lastIndexOf('/') + 1);
                String path = "/Upload/Images/" + day + "/" + (Store.files.size() + 1)
                        + (file.lastIndexOf('.') >= 0 ? file.substring(file.lastIndexOf('.')) : "");
                Store.files.put(path, Arrays.copyOfRange(body, split + 4, end));
                paths.add(path);
            }
            start = end + 2;
        }
        return paths;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++) {
                if (data[i + k] != pattern[k]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
