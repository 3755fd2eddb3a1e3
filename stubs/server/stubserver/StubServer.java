/**
 * Stand-in for the app's own backend (not available here): one small HTTP server on 127.0.0.1 that answers
 * guildapi.php (the ac/op actions of MarketAPI and the Retrofit Api, api URL) and the api/... paths of
 * UnionApi and the upload (union URL), from the state it loads from data.json and from what clients send.
 * It also serves the images, APK, video and HTML files its data names (files/...), made here from bytes, and the
 * image files shipped beside it (the customer-service QR code, kefu_qr.png).
 * APKs are redirected to a plain socket that writes its own headers: Aria reads the file length only from a
 * header spelled "Content-Length", which HttpServer always writes as "Content-length".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One action: reads the request and the state, answers the whole JSON body. */
    interface Handler {
        JsonObject run(Req r);
    }

    /** An error answer: code -2 is the token-expired signal, anything else a failure with a message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(0, msg);
        }
    }

    static final String KEY = "YOUR_SIGN_KEY";
    static final byte[] PNG = b64("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    static final byte[] ZIP = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /** An MP4 with only its header boxes (ftyp, moov/mvhd): no tracks. */
    static final byte[] MP4 = b64("AAAAFGZ0eXBpc29tAAACAGlzb20AAAB0bW9vdgAAAGxtdmhkAAAAAAAAAAAAAAAAAAAD6AAAAAAAAQAAAQAAAAAAAAAAAAAAAAEAAAAA"
            + "AAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAQ==");

    private final HttpServer server;
    private final ServerSocket apks = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    private final Map<String, Handler> routes = new HashMap<>();
    final JsonObject db;
    final String base;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();
    int seq = 20000;

    private StubServer(HttpServer server) throws IOException {
        this.server = server;
        this.base = "http://127.0.0.1:" + port() + "/";
        db = JsonParser.parseString(loadData().replace("@/", base)).getAsJsonObject();
        Account.routes(routes);
        Games.routes(routes);
        Shop.routes(routes);
        Guild.routes(routes);
        Otc.routes(routes);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        Thread t = new Thread(this::serveApks, "stub-server-apks");
        t.setDaemon(true);
        t.start();
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for both the api and the union setting, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
        try {
            apks.close();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        System.out.println("stub server: " + start(port).url());
    }

    private static String loadData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/stubserver/data.json"));
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        Req r = new Req(this, ex, path);
        if (path.startsWith("files/") && path.toLowerCase().endsWith(".apk")) {
            r.redirect = "http://127.0.0.1:" + apks.getLocalPort() + ex.getRequestURI();
        }
        byte[] body;
        synchronized (this) {
            body = path.startsWith("files/") ? file(path.substring(6)) : dispatch(r).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (r.redirect != null) {
            ex.getResponseHeaders().set("Location", r.redirect);
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        String name = path.toLowerCase();
        send(ex, !path.startsWith("files/") ? "application/json;charset=utf-8" : name.endsWith(".html")
                ? "text/html;charset=utf-8" : name.endsWith(".mp4") ? "video/mp4" : "image/png", body);
    }

    /** Answers each GET or HEAD of files/<name>.apk (whole, or the part a Range asks for) on the APK socket, one at a time. */
    private void serveApks() {
        while (!apks.isClosed()) {
            try (Socket s = apks.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                String[] request = in.readLine().split(" ");
                String range = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("range: bytes=")) {
                        range = line.substring(13).trim();
                    }
                }
                byte[] body;
                synchronized (this) {
                    body = file(request[1].replaceAll("^/+files/|\\?.*$", ""));
                }
                // "Range: bytes=from-[to]" gets that part (206), as a download server answers a resumable download
                int from = range == null ? 0 : Integer.parseInt(range.substring(0, range.indexOf('-')));
                int to = range == null || range.endsWith("-") ? body.length - 1
                        : Math.min(body.length - 1, Integer.parseInt(range.substring(range.indexOf('-') + 1)));
                OutputStream out = s.getOutputStream();
                out.write(((range == null ? "HTTP/1.1 200 OK" : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to
                        + "/" + body.length) + "\r\nContent-Type: application/vnd.android.package-archive\r\nContent-Length: "
                        + (to - from + 1) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (!request[0].equals("HEAD")) {
                    out.write(body, from, to - from + 1);
                }
                out.flush();
            } catch (IOException | RuntimeException e) {
                if (!apks.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploaded files as sent, then the PNGs shipped beside this class; any other name is made here: an empty APK (zip),
     * an empty MP4, a small HTML page or a 1x1 PNG.
     */
    private byte[] file(String name) throws IOException {
        if (uploads.containsKey(name)) {
            return uploads.get(name);
        }
        try (InputStream in = name.endsWith(".png") ? StubServer.class.getResourceAsStream(name) : null) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        if (name.endsWith(".apk")) {
            return ZIP;
        }
        if (name.endsWith(".mp4")) {
            return MP4;
        }
        return name.endsWith(".html") ? page(name) : PNG;
    }

    /** A contact text, or for h5/<id>.html the H5 game's own page (its name as the title). */
    private byte[] page(String name) {
        String key = name.replace(".html", "");
        JsonObject h5 = key.startsWith("h5/") ? find("h5games", "id", key.substring(3)) : null;
        String title = h5 != null ? J.s(h5, "name") : J.s(db.getAsJsonObject("config"), "site_name");
        String text = h5 != null ? "<p>" + J.s(h5, "shortDesc") + "</p>" : J.s(db.getAsJsonObject("contact"), key);
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + (text.isEmpty() ? "<p>" + name + "</p>" : text) + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject dispatch(Req r) {
        String key = r.guild ? r.s("ac") + (r.s("op").isEmpty() ? "" : "/" + r.s("op")) : r.method + " " + r.path;
        Handler h = routes.get(key);
        if (h == null && r.guild) {
            h = routes.get(r.s("ac"));
        }
        try {
            if (h == null) {
                throw new Fail("接口不存在：" + key);
            }
            if (r.p.containsKey("time")) {
                r.sign("ac=" + r.s("ac") + "&time=" + r.s("time") + "&key=" + KEY);
            }
            JsonObject out = h.run(r);
            if (r.old && !out.has("info")) {
                out.add("info", out.get("msg"));
            }
            if (r.old && !r.raw) {
                for (Map.Entry<String, JsonElement> e : out.entrySet()) {
                    if (e.getValue().isJsonArray() || e.getValue().isJsonObject()) {
                        e.setValue(new JsonPrimitive(e.getValue().toString()));
                    }
                }
            }
            return out;
        } catch (Fail f) {
            int code = f.code == -2 && r.old ? -1 : f.code;
            JsonObject o = J.o("status", code, "code", code, "msg", f.getMessage());
            if (r.old) {
                o.addProperty("info", f.getMessage());
            }
            return o;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return J.o("status", 0, "code", 500, "msg", "服务器繁忙，请稍后再试");
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- state helpers ----

    JsonArray arr(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    JsonObject find(String name, String key, String value) {
        for (JsonElement e : arr(name)) {
            if (J.s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject need(String name, String key, String value, String what) {
        JsonObject o = find(name, key, value);
        if (o == null) {
            throw new Fail(what + "不存在");
        }
        return o;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    JsonObject user(String uid) {
        return find("users", "uid", uid);
    }

    JsonObject userByName(String name) {
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!name.isEmpty() && (name.equals(J.s(u, "username")) || name.equals(J.s(u, "tell")) || name.equals(J.s(u, "email")))) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new login token for the user (the app sends it back as the token header / field). */
    String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, J.s(u, "uid"));
        u.addProperty("token", token);
        return token;
    }

    /** Issues an SMS code for the phone (or e-mail) and prints it, since no SMS is really sent. */
    String sendCode(String to) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, code);
        System.out.println("[stub-server] SMS code for " + to + ": " + code);
        return code;
    }

    void checkCode(String to, String code) {
        if (code.isEmpty() || !code.equals(codes.get(to))) {
            throw new Fail("验证码错误");
        }
        codes.remove(to);
    }

    JsonObject newUser(String username, String password, String tell) {
        String uid = nextId();
        JsonObject u = J.o("uid", uid, "username", username, "password", password, "paypwd", "", "tell", tell,
                "email", "", "nickname", "玩家" + uid, "logo", base + "files/avatar.png", "realname", "", "idnumber", "",
                "money", "0.00", "quanmoney", "0.00", "credit", "0", "experience", "0", "level", "1", "countforce", "0",
                "diamond", "0.00000", "unactivated_diamond", "0.00000", "earnings", "0.00", "exchanged_diamond_total", "0.00000", "p_combat", "0", "m_combat", "0",
                "yx_accid", "yx" + uid, "yx_token", UUID.randomUUID().toString().replace("-", ""), "guildid", "0",
                "created_at", J.now());
        arr("users").add(u);
        return u;
    }

    /** Adds delta to a decimal balance field; refuses to go below zero. */
    static void move(JsonObject u, String field, BigDecimal delta, int scale) {
        BigDecimal v = J.d(u, field).add(delta);
        if (v.signum() < 0) {
            throw new Fail("余额不足");
        }
        u.addProperty(field, v.setScale(scale, RoundingMode.HALF_UP).toPlainString());
    }

    static void checkPayPwd(JsonObject u, String pwd) {
        if (J.s(u, "paypwd").isEmpty()) {
            throw new Fail("请先设置支付密码");
        }
        if (!J.s(u, "paypwd").equals(pwd)) {
            throw new Fail("支付密码错误");
        }
    }

    /** Appends a record to one of the user's own lists (logs, cart, payout accounts...), newest first. */
    static JsonObject log(JsonObject u, String list, JsonObject entry) {
        if (!u.has(list)) {
            u.add(list, new JsonArray());
        }
        JsonArray a = u.getAsJsonArray(list);
        JsonArray n = new JsonArray();
        n.add(entry);
        n.addAll(a);
        u.add(list, n);
        return entry;
    }

    static JsonArray list(JsonObject u, String list) {
        if (!u.has(list)) {
            u.add(list, new JsonArray());
        }
        return u.getAsJsonArray(list);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] b64(String s) {
        return java.util.Base64.getDecoder().decode(s);
    }

    /** The request: query and form/multipart parameters, the caller's token, and answer builders. */
    static final class Req {
        final StubServer s;
        final String method, path;
        final boolean guild, old;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String headerToken;
        boolean raw;
        /** Set by a handler that answers with a redirect (302) to this address instead of a body. */
        String redirect;

        Req(StubServer s, HttpExchange ex, String path) throws IOException {
            this.s = s;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.guild = path.equals("guildapi.php");
            this.headerToken = ex.getRequestHeaders().getFirst("token");
            this.old = guild && headerToken == null;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** A required parameter: a missing one answers the message the app shows. */
        String req(String k, String what) {
            if (s(k).isEmpty()) {
                throw new Fail("请输入" + what);
            }
            return s(k);
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal d(String k, String what) {
            try {
                BigDecimal v = new BigDecimal(s(k));
                if (v.signum() <= 0) {
                    throw new Fail(what + "必须大于0");
                }
                return v;
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的" + what);
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        String token() {
            return headerToken != null && !headerToken.isEmpty() ? headerToken : s("token");
        }

        /** The logged-in user, or null. */
        JsonObject opt() {
            String uid = s.tokens.get(token());
            return uid == null ? null : s.user(uid);
        }

        /** The logged-in user; a missing or unknown token answers the app's token-expired code. */
        JsonObject me() {
            JsonObject u = opt();
            if (u == null) {
                throw new Fail(-2, "登录已失效，请重新登录");
            }
            return u;
        }

        /** Checks a sign the app computes from request values and literals only (any of the given sources). */
        void sign(String... sources) {
            for (String src : sources) {
                if (md5(src).equalsIgnoreCase(s("sign"))) {
                    return;
                }
            }
            throw new Fail("签名错误");
        }

        JsonObject ok(String msg) {
            return J.o("status", 1, "code", 200, "msg", msg);
        }

        JsonObject ok(String slot, Object value) {
            return ok("操作成功", slot, value);
        }

        JsonObject ok(String msg, String slot, Object value) {
            JsonObject o = ok(msg);
            o.add(slot, J.el(value));
            return o;
        }

        /** Old-path list answer (ListResult): one page of items and the page count. */
        JsonObject okList(JsonArray all, int per) {
            int page = Math.max(1, i("page", i("reqPageNum", 1)));
            JsonObject o = ok("list", J.slice(all, page, per));
            o.addProperty("totalpage", J.pages(all, per));
            o.addProperty("count", String.valueOf(all.size()));
            return o;
        }
    }

    /** JSON helpers. */
    static final class J {
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) {
                o.add((String) kv[i], el(kv[i + 1]));
            }
            return o;
        }

        static JsonElement el(Object v) {
            if (v == null) {
                return com.google.gson.JsonNull.INSTANCE;
            }
            if (v instanceof JsonElement) {
                return (JsonElement) v;
            }
            if (v instanceof Number) {
                return new JsonPrimitive((Number) v);
            }
            if (v instanceof Boolean) {
                return new JsonPrimitive((Boolean) v);
            }
            return new JsonPrimitive(v.toString());
        }

        static String s(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static int i(JsonObject o, String k) {
            try {
                return new BigDecimal(s(o, k)).intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        static BigDecimal d(JsonObject o, String k) {
            try {
                return new BigDecimal(s(o, k));
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }
        }

        /** A copy of the named fields (all fields when none are named). */
        static JsonObject pick(JsonObject src, String... keys) {
            if (keys.length == 0) {
                return src.deepCopy();
            }
            JsonObject o = new JsonObject();
            for (String k : keys) {
                if (src.has(k)) {
                    o.add(k, src.get(k).deepCopy());
                }
            }
            return o;
        }

        static JsonArray map(JsonArray a, java.util.function.Function<JsonObject, JsonObject> f) {
            JsonArray out = new JsonArray();
            for (JsonElement e : a) {
                JsonObject v = f.apply(e.getAsJsonObject());
                if (v != null) {
                    out.add(v);
                }
            }
            return out;
        }

        static JsonArray where(JsonArray a, String key, String value) {
            return map(a, x -> s(x, key).equals(value) ? x : null);
        }

        static boolean has(JsonArray a, String value) {
            for (JsonElement e : a) {
                if (e.getAsString().equals(value)) {
                    return true;
                }
            }
            return false;
        }

        static int pages(JsonArray all, int per) {
            return Math.max(1, (all.size() + per - 1) / per);
        }

        static JsonArray slice(JsonArray all, int page, int per) {
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) {
                out.add(all.get(i));
            }
            return out;
        }

        /** A page of items in the field names the reader's model uses (Laravel style by default). */
        static JsonObject page(JsonArray all, int page, String cur, String last, String data) {
            return o(cur, page, last, pages(all, 10), "total", all.size(), "per_page", 10, data, slice(all, page, 10));
        }

        static JsonObject page(JsonArray all, Req r) {
            return page(all, r.page(), "current_page", "last_page", "data");
        }

        static String now() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }

        static String secs() {
            return String.valueOf(System.currentTimeMillis() / 1000);
        }

        static String amount(BigDecimal v, int scale) {
            return v.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        }
    }
}
