// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers every
// endpoint the app calls, doing the work in memory (see Store). JSON answers use the envelope
// {"code":0,"msg":"ok","data":...}; a nonzero code carries an error message.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.Store.Fail;
import stubserver.Store.User;
import static stubserver.Store.obj;

/**
 * Each request goes through handle, which normalizes and decodes the path, counts it in hits,
 * consumes any one-shot failNext mark, and parses query, form, JSON or multipart fields into a
 * Req. dispatch then tries the routes registered by routes() in order; HEAD matches GET routes,
 * and a path that matches only under another method gets 405 instead of 404. Handlers run while
 * holding the lock on store, and the Java API methods take the same lock, while hits and failing
 * share the hits lock. A thrown Fail becomes its code and message in a 200 envelope, and any other
 * exception becomes a 500; a non-Raw result is wrapped as data.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";

    /** One parsed request. Query, form and text multipart fields all land in {@code p}. */
    static final class Req {
        String method, path, query, token, root;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Object[]> files = new HashMap<>(); // part name -> {filename, content type, bytes}
        JsonElement json;
        String p(String k) { return p.get(k); }
    }

    /** A non-envelope answer. */
    static final class Raw {
        final int status; final String type; final byte[] bytes; final String[] headers;
        Raw(int status, String type, byte[] bytes, String... headers) {
            this.status = status; this.type = type; this.bytes = bytes; this.headers = headers;
        }
    }

    interface Handler { Object run(Req r, String[] g) throws Exception; }

    private final Store store = new Store(GSON);
    private final List<Object[]> routes = new ArrayList<>(); // {method, Pattern, Handler}
    private final Map<String, Integer> hits = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
    }

    // ---------------------------------------------------------------- Java API

    /** Starts a server bound to 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT", without a trailing slash. */
    public String rootUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The digits the picture code with this key shows, or null for an unknown key. */
    public String verifyCode(String verifyKey) { synchronized (store) { return store.codes.get(verifyKey); } }

    /** How many requests a path (without query) got. */
    public int hits(String path) { synchronized (hits) { return hits.getOrDefault(normalize(path), 0); } }

    /** The next request to a path (without query) fails with 503, as an outage would. */
    public void failNext(String path) { synchronized (hits) { failing.add(normalize(path)); } }

    public void setSwitch(String channel, boolean on, String url) {
        synchronized (store) { store.switches.put(channel, new Object[] {on, url == null ? "" : url}); }
    }

    /** The live user with this phone number (fields and hobbies are public), or null. */
    public User user(String mobile) { synchronized (store) { return store.byMobile(mobile); } }

    /** Every advice text received, oldest first. */
    public List<String> advice() { synchronized (store) { return new ArrayList<>(store.advice); } }

    /** The bytes served at a /files/... path (uploads, avatars, pictures), or null. */
    public byte[] file(String path) {
        synchronized (store) { Store.Blob b = store.files.get(path); return b == null ? null : b.bytes.clone(); }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println(s.rootUrl());
    }

    // ---------------------------------------------------------------- endpoints

    private void on(String method, String regex, Handler h) { routes.add(new Object[] {method, Pattern.compile(regex), h}); }

    private User me(Req r) { return store.need(r.token); }      // the caller, who must be logged in
    private User who(Req r) { return store.byToken(r.token); }  // the caller, or null

    private static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { throw new Fail(400, "参数错误: " + s); }
    }

    private static int page(String s) { return s == null ? 1 : Math.max(1, num(s)); }

    private void routes() {
        on("GET", "/api/sys/verify", (r, g) -> {
            String key = store.newCode()[0];
            return obj("url", "/files/verify/" + key + ".png", "verifyKey", key);
        });
        on("GET", "/getVerify", (r, g) -> {
            String key = store.newCode()[0];
            return new Raw(200, "image/png", store.files.get("/files/verify/" + key + ".png").bytes, "X-Verify-Key", key);
        });
        on("POST", "/api/user/register", (r, g) -> store.register(r.p("mobile"), r.p("password"), r.p("verify"), r.p("verifyKey")));
        on("POST", "/api/user/login", (r, g) -> store.login(r.p("mobile"), r.p("password"), r.p("verify"), r.p("verifyKey")));
        on("GET", "/api/user/onlineVerify", (r, g) -> store.userJson(me(r)));
        on("POST", "/api/user/update", (r, g) -> store.update(me(r), r.p));
        on("POST", "/api/user/followOrNot", (r, g) -> store.followOrNot(me(r), num(r.p("uid"))));
        on("POST", "/api/sys/upload", (r, g) -> {
            Object[] f = r.files.get("file");
            if (f == null) throw new Fail(400, "缺少文件");
            String path = store.upload((String) f[0], (String) f[1], (byte[]) f[2]);
            return json(200, obj("code", 0, "msg", "ok", "data", path, "fileName", path));
        });
        on("GET", "/api/news/list", (r, g) -> store.newsList(who(r), page(r.p("page")), false, r.root));
        on("GET", "/api/news/hotList", (r, g) -> store.newsList(who(r), page(r.p("page")), true, r.root));
        on("GET", "/api/news/info/([^/]+)", (r, g) -> store.newsJson(store.news(g[0]), who(r), r.root));
        on("POST", "/api/news/likeOrNot", (r, g) -> store.likeNews(me(r), r.p("newsId")));
        on("GET", "/api/news/comments/([^/]+)/([^/]+)/([^/]+)", (r, g) -> store.comments(g[1], page(g[0])));
        on("POST", "/api/news/comment", (r, g) -> store.comment(me(r), r.p("newsId"), r.p("content")));
        on("GET", "/api/hobby/list", (r, g) -> {
            List<Object> out = new ArrayList<>();
            for (String[] h : store.hobbies) out.add(obj("name", h[0], "value", h[1], "remarks", h[2]));
            return out;
        });
        on("POST", "/api/hobby/update", (r, g) -> store.updateHobbies(me(r), r.p("hobbies")));
        on("GET", "/api/bbs/list/([^/]+)", (r, g) -> store.bbsList(who(r), page(g[0])));
        on("GET", "/api/bbs/detail/([^/]+)", (r, g) -> store.questionJson(store.question(num(g[0])), who(r)));
        on("GET", "/api/bbs/talent", (r, g) -> store.talent(who(r)));
        on("POST", "/api/bbs/create", (r, g) -> store.create(me(r), r.p("title"), r.p("content"), r.p("marks")));
        on("GET", "/api/bbs/follow/([^/]+)", (r, g) -> store.followList(me(r), page(g[0])));
        on("GET", "/api/bbs/comments/([^/]+)/([^/]+)", (r, g) -> store.answersOf(who(r), num(g[0]), page(g[1])));
        on("GET", "/api/bbs/question/([^/]+)/([^/]+)", (r, g) -> store.questionsBy(who(r), num(g[0]), page(g[1])));
        on("GET", "/api/bbs/answer/([^/]+)/([^/]+)", (r, g) -> store.answeredBy(who(r), num(g[0]), page(g[1])));
        on("POST", "/api/bbs/likeOrNot", (r, g) -> store.likeQuestion(me(r), num(r.p("id"))));
        on("POST", "/api/bbs/comment/likeOrNot", (r, g) -> store.likeAnswer(me(r), num(r.p("id"))));
        on("POST", "/api/bbs/comment", (r, g) -> store.answer(me(r), num(r.p("id")), r.p("content")));
        on("POST", "/api/sys/advice", (r, g) -> {
            me(r);
            store.advice.add(r.p("content") == null ? "" : r.p("content"));
            return obj();
        });
        on("GET", "/api/sys/privacy", (r, g) -> new Raw(200, HTML, ("<html><head><meta charset=\"utf-8\"><title>隐私政策</title></head>"
                + "<body><h2>隐私政策</h2><p>我们仅收集提供服务所必需的信息，包括手机号、昵称、头像和您主动发布的内容。</p>"
                + "<p>我们不会向第三方出售您的个人信息。您可以随时在设置中修改或删除您的资料。</p></body></html>")
                .getBytes(StandardCharsets.UTF_8)));
        on("GET", "/system/fb-vest-switch/list", (r, g) -> store.switchOf(r.p("channel")));
        on("POST", "/app/lookup/searchResultSecret", (r, g) -> {
            JsonElement d = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("data") : null;
            JsonElement k = d != null && d.isJsonObject() ? ((JsonObject) d).get("key") : null;
            if (k == null || !k.isJsonPrimitive()) throw new Fail(400, "缺少 data.key");
            return obj("key", k.getAsString(), "secret", store.randomHex(16));
        });
        on("GET", "/files/.+", (r, g) -> {
            Store.Blob b = store.files.get(r.path);
            return b == null ? new Raw(404, "text/plain", "not found".getBytes()) : new Raw(200, b.type, b.bytes);
        });
        on("GET", "/|/web/|/web/index\\.html", (r, g) -> new Raw(200, HTML, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>体育资讯 App 下载</title></head><body><h1>体育资讯</h1><p>赛事新闻、运动问答，尽在掌握。</p>"
                + "<p><a href=\"/files/app.apk\">下载 Android 安装包</a></p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static String normalize(String path) {
        int q = path.indexOf('?');
        String p = (q >= 0 ? path.substring(0, q) : path).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") && !p.equals("/web/") ? p.substring(0, p.length() - 1) : p;
    }

    private void handle(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String uri = ex.getRequestURI().toString(); // not getPath(): "//api/x" would parse as a host
            r.path = decode(normalize(uri).replace("+", "%2B"));
            r.query = uri.indexOf('?') < 0 ? null : uri.substring(uri.indexOf('?') + 1);
            boolean fail;
            synchronized (hits) { hits.merge(r.path, 1, Integer::sum); fail = failing.remove(r.path); }
            r.token = ex.getRequestHeaders().getFirst("token");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.root = host != null && !host.isEmpty() ? "http://" + host : rootUrl();
            Object out;
            try {
                parse(r, ex);
                out = fail ? json(503, obj("code", 503, "msg", "服务暂不可用")) : dispatch(r);
            } catch (Fail f) {
                out = json(200, obj("code", f.code, "msg", f.getMessage()));
            } catch (Exception e) {
                out = json(500, obj("code", 500, "msg", "服务器错误: " + e));
            }
            Raw raw = out instanceof Raw ? (Raw) out : json(200, obj("code", 0, "msg", "ok", "data", out));
            for (int i = 0; i + 1 < raw.headers.length; i += 2) ex.getResponseHeaders().set(raw.headers[i], raw.headers[i + 1]);
            ex.getResponseHeaders().set("Content-Type", raw.type);
            if (r.method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(raw.bytes.length));
                ex.sendResponseHeaders(raw.status, -1);
            } else {
                ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
                ex.getResponseBody().write(raw.bytes);
            }
        } catch (IOException | RuntimeException e) {
            // the client went away; nothing more to do
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        String m = r.method.equals("HEAD") ? "GET" : r.method;
        for (Object[] route : routes) {
            Matcher mt = ((Pattern) route[1]).matcher(r.path);
            if (!mt.matches()) continue;
            pathKnown = true;
            if (!route[0].equals(m)) continue;
            String[] g = new String[mt.groupCount()];
            for (int i = 0; i < g.length; i++) g[i] = mt.group(i + 1);
            synchronized (store) { return ((Handler) route[2]).run(r, g); }
        }
        int status = pathKnown ? 405 : 404;
        String msg = pathKnown ? "不支持的请求方法" : "接口不存在";
        return json(status, obj("code", status, "msg", msg));
    }

    private static Raw json(int status, Object o) { return new Raw(status, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    private static void parse(Req r, HttpExchange ex) throws IOException {
        if (r.query != null) form(r.query, r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (lower.contains("json") && body.length > 0) {
            try { r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }
            catch (RuntimeException e) { throw new Fail(400, "JSON 格式错误"); }
        } else if (lower.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (b.find()) multipart(body, b.group(1), r);
        }
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = {13, 10, 13, 10};
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip the delimiter and its CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int head = indexOf(body, crlf2, start);
            if (head >= 0 && head < next) {
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
                String name = attr(headers, "name"), filename = attr(headers, "filename");
                Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                if (filename != null) r.files.put(name, new Object[] {filename, ct.find() ? ct.group(1).trim() : null, content});
                else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
