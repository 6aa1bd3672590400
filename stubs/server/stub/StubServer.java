// Stand-in for the app's backend: a small HTTP server for tests, answering from the seed data in stub/seed.json.
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Routes are "POST Path" or "GET Path" (no leading slash) registered by the routes files listed in the
 * constructor. Other GET paths: /h5/... pages, /files/&lt;name&gt;, /debug/sms?mobile=, and /&lt;bucket&gt;/&lt;key&gt;
 * objects stored by PUT (OSS path style).
 */
public class StubServer {

    /** A route body: answers with c.ok(..), c.fail(..), c.page(..) or c.raw(..). */
    public interface Handler {
        Reply handle(Call c) throws Exception;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private JSONObject db;
    final Random random = new Random();

    public StubServer() {
        reset();
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        WaybillRoutes.register(this);
        HelpRoutes.register(this);
        MyRoutes.register(this);
        MoneyRoutes.register(this);
        GasRoutes.register(this);
        SettingRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] a) throws IOException {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 18080;
        StubServer s = start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reloads the seed; everything stored since start is dropped. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stub/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stub/seed.json is not on the class path");
            }
            db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live store, for tests that change data (e.g. raise version.versionNumber). */
    public synchronized JSONObject db() {
        return db;
    }

    /** Logs a user in as the login paths do (for tests): the user as the app receives it, with a new token. */
    public synchronized JSONObject signIn(String mobile) {
        return AccountRoutes.signIn(this, find("users", "mobile", mobile));
    }

    /** The last SMS code issued to this mobile (any business code), or null. */
    public synchronized String smsCode(String mobile) {
        JSONObject codes = table("smsCodes").getJSONObject(mobile);
        return codes == null ? null : codes.getString("last");
    }

    public void post(String path, boolean auth, Handler h) {
        routes.put("POST " + path, new Route(auth, h));
    }

    public void get(String path, boolean auth, Handler h) {
        routes.put("GET " + path, new Route(auth, h));
    }

    // ---- store helpers for routes ----

    /** A top-level object of the store, created empty when the seed has none. */
    public JSONObject table(String name) {
        JSONObject t = db.getJSONObject(name);
        if (t == null) {
            t = new JSONObject(true);
            db.put(name, t);
        }
        return t;
    }

    /** A top-level array of the store, created empty when the seed has none. */
    public JSONArray list(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** First element of a store array whose field equals the value (compared as strings), or null. */
    public JSONObject find(String listName, String field, Object value) {
        for (Object o : list(listName)) {
            JSONObject item = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /** The user whose accessToken is this token, or null. */
    public JSONObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return find("users", "accessToken", token);
    }

    /** A new id: prefix + running number (from 1001, clear of seed ids) kept in the store. */
    public String nextId(String prefix) {
        JSONObject seq = table("sequences");
        int n = seq.containsKey(prefix) ? seq.getIntValue(prefix) + 1 : 1001;
        seq.put(prefix, n);
        return prefix + n;
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = dispatch(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean noBody = "HEAD".equals(ex.getRequestMethod()) || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Call c = new Call(this, ex, readAll(ex.getRequestBody()));
        Route route = routes.get(method + " " + path.substring(1));
        if (route != null) {
            if (route.auth && c.user() == null) {
                return Reply.envelope(401, false, "验证失败", null, c.base());
            }
            return route.handler.handle(c);
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            if (path.startsWith("/h5/")) {
                return page(c, path.substring(4));
            }
            if (path.startsWith("/files/")) {
                return file(c, path.substring(7));
            }
            if (path.equals("/debug/sms")) {
                String code = smsCode(c.query("mobile"));
                return code == null ? Reply.notFound() : c.raw(200, "text/plain; charset=utf-8", code.getBytes(StandardCharsets.UTF_8));
            }
            JSONObject obj = table("objects").getJSONObject(path.substring(1));
            if (obj != null) {
                return c.raw(200, obj.getString("type"), (byte[]) obj.get("bytes"));
            }
        }
        if ("PUT".equals(method) && path.indexOf('/', 1) > 1) {
            // OSS path-style upload: PUT /<bucket>/<objectKey...>
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JSONObject obj = new JSONObject(true);
            obj.put("type", type == null ? "application/octet-stream" : type);
            obj.put("bytes", c.bodyBytes);
            table("objects").put(path.substring(1), obj);
            Reply r = c.raw(200, "text/plain", new byte[0]);
            r.headers.put("ETag", "\"" + md5(c.bodyBytes) + "\"");
            r.headers.put("x-oss-request-id", nextId("req"));
            return r;
        }
        return Reply.notFound();
    }

    /** An agreement/rule page: key from ?code=, ?key= or ?alias=, else the path after /h5/, else its last segment. */
    private Reply page(Call c, String rest) {
        JSONObject pages = table("pages");
        String[] keys = {c.query("code"), c.query("key"), c.query("alias"), rest, rest.substring(rest.lastIndexOf('/') + 1)};
        for (String key : keys) {
            JSONObject p = key == null ? null : pages.getJSONObject(key);
            if (p != null) {
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                        .append(escape(p.getString("title"))).append("</title></head><body><h1>")
                        .append(escape(p.getString("title"))).append("</h1>");
                for (String para : p.getString("text").split("\n")) {
                    html.append("<p>").append(escape(para)).append("</p>");
                }
                html.append("</body></html>");
                return c.raw(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.notFound();
    }

    private Reply file(Call c, String name) throws IOException {
        byte[] bytes = fileBytes(name);
        if (bytes == null) {
            return Reply.notFound();
        }
        JSONObject f = table("files").getJSONObject(name);
        String type = f != null && f.containsKey("type") ? f.getString("type")
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return c.raw(200, type, bytes);
    }

    /**
     * Bytes of a served file: "files" in the seed holds text or base64; the APK named by the version
     * entry is generated (a zip naming its version).
     */
    public byte[] fileBytes(String name) throws IOException {
        JSONObject f = table("files").getJSONObject(name);
        if (f != null) {
            return f.containsKey("base64") ? java.util.Base64.getDecoder().decode(f.getString("base64"))
                    : f.getString("text").getBytes(StandardCharsets.UTF_8);
        }
        JSONObject version = table("version");
        if (name.equals(version.getString("fileName"))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("versionNumber=" + version.getString("versionNumber") + "\nversionCode="
                        + version.getString("versionCode") + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        }
        return null;
    }

    // ---- per-request view given to routes ----

    public static class Call {
        public final StubServer server;
        public final HttpExchange exchange;
        final byte[] bodyBytes;
        private JSONObject body;

        Call(StubServer server, HttpExchange exchange, byte[] bodyBytes) {
            this.server = server;
            this.exchange = exchange;
            this.bodyBytes = bodyBytes;
        }

        public JSONObject db() {
            return server.db;
        }

        /** The posted JSON body (empty object when there is none). */
        public JSONObject body() {
            if (body == null) {
                String text = new String(bodyBytes, StandardCharsets.UTF_8).trim();
                body = text.startsWith("{") ? JSON.parseObject(text, Feature.OrderedField) : new JSONObject(true);
            }
            return body;
        }

        /** A body field as a string; the key is matched ignoring case (beans' getters vary). Null when absent. */
        public String str(String key) {
            JSONObject b = body();
            if (b.containsKey(key)) {
                return b.getString(key);
            }
            for (String k : b.keySet()) {
                if (k.equalsIgnoreCase(key)) {
                    return b.getString(k);
                }
            }
            return null;
        }

        /** A body field as a trimmed string, "" when absent. */
        public String text(String key) {
            String v = str(key);
            return v == null ? "" : v.trim();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The token of "Authorization: Bearer <token>", "" when none. */
        public String token() {
            String auth = header("Authorization");
            if (auth == null) {
                return "";
            }
            auth = auth.trim();
            return auth.startsWith("Bearer") ? auth.substring(6).trim() : auth;
        }

        /** The user the token belongs to, or null. */
        public JSONObject user() {
            return server.userByToken(token());
        }

        /** The address the request came in on, e.g. http://127.0.0.1:18080/ */
        public String base() {
            String host = header("Host");
            if (host == null) {
                host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            }
            return "http://" + host + "/";
        }

        public String query(String name) {
            String q = exchange.getRequestURI().getRawQuery();
            if (q == null) {
                return null;
            }
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                if (k.equals(name)) {
                    try {
                        return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    } catch (IOException e) {
                        return pair.substring(eq + 1);
                    }
                }
            }
            return null;
        }

        /** {"success":true,"message":"","data":data}; "{base}" in strings becomes this server's address. */
        public Reply ok(Object data) {
            return Reply.envelope(200, true, "", data, base());
        }

        public Reply ok(String message, Object data) {
            return Reply.envelope(200, true, message, data, base());
        }

        public Reply fail(String message) {
            return Reply.envelope(200, false, message, null, base());
        }

        /** Any JSON answer without the envelope (e.g. the upload policy). */
        public Reply json(Object value) {
            return Reply.raw(200, "application/json; charset=utf-8",
                    JSON.toJSONString(value, SerializerFeature.WriteMapNullValue).replace("{base}", base())
                            .getBytes(StandardCharsets.UTF_8));
        }

        public Reply raw(int status, String contentType, byte[] bytes) {
            return Reply.raw(status, contentType, bytes);
        }

        /** Page number from currentPage/page/pageIndex (1-based, default 1). */
        public int pageNo() {
            for (String k : new String[]{"currentPage", "page", "pageIndex"}) {
                String v = text(k);
                if (!v.isEmpty()) {
                    return Math.max(1, Integer.parseInt(v));
                }
            }
            return 1;
        }

        /** Page size from pageSize/size (default 10). */
        public int pageSize() {
            for (String k : new String[]{"pageSize", "size"}) {
                String v = text(k);
                if (!v.isEmpty()) {
                    return Math.max(1, Integer.parseInt(v));
                }
            }
            return 10;
        }

        /** One page of items as the app's page beans read it: {"list":[..],"totalCount":n,"currentCount":k}. */
        public JSONObject page(JSONArray items) {
            int from = Math.min(items.size(), (pageNo() - 1) * pageSize());
            int to = Math.min(items.size(), from + pageSize());
            JSONArray list = new JSONArray(new java.util.ArrayList<Object>(items.subList(from, to)));
            JSONObject p = new JSONObject(true);
            p.put("list", list);
            p.put("totalCount", items.size());
            p.put("currentCount", list.size());
            return p;
        }
    }

    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply raw(int status, String contentType, byte[] body) {
            return new Reply(status, contentType, body);
        }

        static Reply notFound() {
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }

        static Reply envelope(int status, boolean success, String message, Object data, String base) {
            JSONObject e = new JSONObject(true);
            e.put("success", success);
            e.put("message", message);
            e.put("data", data);
            String text = JSON.toJSONString(e, SerializerFeature.WriteMapNullValue).replace("{base}", base);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- small utilities ----

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
