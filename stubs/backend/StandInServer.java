// Stand-in for the app's backend web service (WS/ws/ws.asmx: WSTJ stored-procedure calls, WSPhoto,
// WSFile, WSSendSMS), its file store (PHOTOSPATH/) and its H5 pages, kept in memory and seeded from
// seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midedex.aes.AES;
import com.midedex.aes.Base64Encoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final String WS = "/WS/ws/ws.asmx/";
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final Store store;
    final Sps sps;

    private StandInServer(int port) throws IOException {
        store = new Store();
        sps = new Sps(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live state: one JsonArray per table name, plus "game", "assets", "version" ...; requests are answered holding its lock. */
    public JsonObject state() {
        return store.db;
    }

    public JsonArray table(String name) {
        return store.t(name);
    }

    public String lastSmsCode(String phone) {
        return store.sms.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = ((uri.getRawAuthority() == null ? "" : "/" + uri.getRawAuthority()) + uri.getRawPath()).replaceAll("/+", "/");
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/PHOTOSPATH/")) {
                serveFile(ex, URLDecoder.decode(path.substring(12), "UTF-8"));
            } else if (path.startsWith(WS)) {
                String op = path.substring(WS.length());
                if ("POST".equals(ex.getRequestMethod())) readBody(ex, q);
                JsonObject out;
                synchronized (store.db) {
                    out = service(op, q);
                }
                send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/WS/")) {
                String html;
                synchronized (store.db) {
                    html = new Pages(store).page(path.substring(3), q);
                }
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject service(String op, Map<String, String> q) {
        switch (op) {
            case "WSTJ": {
                JsonObject reg = decodeReg(q.get("reg"));
                if (reg == null || !reg.has("SP")) return Sps.fail("invalid request");
                JsonObject p = reg.has("P") && reg.get("P").isJsonObject() ? reg.getAsJsonObject("P") : new JsonObject();
                return sps.call(reg.get("SP").getAsString(), p, reg);
            }
            case "WSSendSMS": {
                String phone = q.get("phone");
                if (store.find("users", "MobileNumber", phone) == null) return Sps.fail("this phone number is not registered");
                store.sms.put(phone, J.s(new JsonParser().parse(q.get("par")).getAsJsonObject(), "code"));
                return Sps.ok(new JsonObject());
            }
            case "WSPhoto": {
                JsonObject reg = decodeReg(q.get("reg"));
                JsonObject res = J.obj("url", "");
                if (reg == null || J.s(reg, "Photo").isEmpty()) return J.obj("status", "0", "message", "no photo", "results", res);
                String path = "upload/" + J.s(reg, "Type") + "/" + UUID.randomUUID() + ".jpg";
                store.files.put(path, Base64Encoder.decode(J.s(reg, "Photo")));
                res.addProperty("url", path);
                return J.obj("status", "1", "message", "uploaded", "results", res);
            }
            case "WSFile": {
                JsonObject reg = decodeReg(q.get("reg"));
                String name = q.get("avatar");
                if (reg == null || name == null) return Sps.fail("no file");
                String path = "upload/" + J.s(reg, "Type") + "/" + UUID.randomUUID() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
                store.files.put(path, store.uploads.remove(name));
                return Sps.ok(J.obj("url", path));
            }
            default:
                return Sps.fail("unknown service " + op);
        }
    }

    private static JsonObject decodeReg(String reg) {
        if (reg == null) return null;
        String text = reg.replace(' ', '+').replaceAll("[\\r\\n\\t]", "");
        try {
            text = text.startsWith("{") ? text : AES.getInstance().decryptTwo(text);
        } catch (RuntimeException e) {
            return null;
        }
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(kv, "UTF-8"), "");
            else m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private void readBody(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (type.contains("json")) {
            JsonObject o = new JsonParser().parse(new InputStreamReader(new java.io.ByteArrayInputStream(body), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject m = o.has("urlParamsMap") ? o.getAsJsonObject("urlParamsMap") : o;
            for (Map.Entry<String, JsonElement> e : m.entrySet()) q.put(e.getKey(), e.getValue().getAsString());
        } else {
            q.putAll(params(new String(body, StandardCharsets.UTF_8)));
        }
    }

    private static final Pattern DISPO = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    /** Text parts go to q; a file part puts its file name under its field name and the bytes in store.uploads. */
    private void multipart(byte[] body, String boundary, Map<String, String> q) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Matcher m = DISPO.matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
            if (m.find()) {
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (m.group(2) != null) {
                    q.put(m.group(1), m.group(2));
                    store.uploads.put(m.group(2), data);
                } else {
                    q.put(m.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = store.files.get(path);
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = java.net.URLConnection.guessContentTypeFromName(path);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.find() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            int a, b;
            if (m.group(1).isEmpty()) {
                a = Math.max(0, data.length - Integer.parseInt(m.group(2)));
                b = data.length - 1;
            } else {
                a = Integer.parseInt(m.group(1));
                b = m.group(2).isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(m.group(2)), data.length - 1);
            }
            if (a > b) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + a + "-" + b + "/" + data.length);
            send(ex, 206, type, java.util.Arrays.copyOfRange(data, a, b + 1));
        } else {
            send(ex, 200, type, data);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        ex.sendResponseHeaders(code, head ? -1 : data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(data);
            os.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
