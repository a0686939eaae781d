// Server replacement: stands in for the app's company server on loopback. Not part of the app.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's five services on 127.0.0.1 (JDK HttpServer + Gson): Common 22200, Attendance 22300,
 * Finance 22400, Program 22500 take POST /web_yiqi/api/&lt;path&gt;, OSS 22600 takes
 * POST /web_yiqi/api/OSSApi/&lt;path&gt;; each request's form field "data" is JSON. Object storage
 * (the OSS SDK's PUT and GET of /&lt;objectKey&gt;) is on 22610. The web pages the app's WebViews
 * open are plain HTML (see {@link #PAGES}): download.html on 22100, the privacy policy and service
 * terms below /upload/appFile/ on 8080. Ports can be changed with
 * -Dyiqi.port.common/attendance/finance/program/oss/ossfiles/download/pages.
 *
 * CommonApi, AttendanceApi and OssApi register paths of their own service; each *Jobs class
 * registers the paths of its group of jobs on whichever service ports they belong to. Handlers
 * run one at a time against {@link Store#get()}.
 */
public final class YiqiServer {
    public static final String API = "/web_yiqi/api/";
    public static final String OSS_API = API + "OSSApi/";
    /** Guards the store: one handler at a time. */
    static final Object LOCK = new Object();

    private static YiqiServer running;

    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "yiqi-server");
        t.setDaemon(true);
        return t;
    });

    private YiqiServer() {
    }

    public static int commonPort() {
        return port("yiqi.port.common", 22200);
    }

    public static int attendancePort() {
        return port("yiqi.port.attendance", 22300);
    }

    public static int financePort() {
        return port("yiqi.port.finance", 22400);
    }

    public static int programPort() {
        return port("yiqi.port.program", 22500);
    }

    public static int ossPort() {
        return port("yiqi.port.oss", 22600);
    }

    public static int ossFilesPort() {
        return port("yiqi.port.ossfiles", 22610);
    }

    public static int downloadPort() {
        return port("yiqi.port.download", 22100);
    }

    public static int pagesPort() {
        return port("yiqi.port.pages", 8080);
    }

    /** The pages (by path) of the download port and of the pages port. */
    static final Map<String, String> DOWNLOAD_PAGES = Map.of("/download.html", page("推荐安装方式",
            "<p>安卓手机：在手机浏览器中打开公司提供的下载地址，下载安装包后按提示安装；如提示未知来源，请在系统设置中允许安装。</p>"
                    + "<p>苹果手机：请联系公司管理员获取安装方式。</p>"));
    static final Map<String, String> PAGES = Map.of(
            "/upload/appFile/yinsizhengce.html", page("隐私政策",
                    "<p>本应用仅为公司内部办公使用，收集的手机号、考勤位置和上传的照片只用于考勤、审批和项目管理，不向第三方提供。</p>"
                            + "<p>您可以联系公司管理员查询、更正或删除您的个人信息。</p>"),
            "/upload/appFile/fuwuxieyi.html", page("服务协议",
                    "<p>本应用由您所在的公司提供给员工办公使用。请妥善保管登录验证码，不得将账号转借他人。</p>"
                            + "<p>您在应用中提交的申请、打卡和上传的资料，按公司的管理制度处理。</p>"));

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>" + title
                + "</h1>\n" + body + "\n</body></html>\n";
    }

    /**
     * The object-storage endpoint handed to the OSS SDK. A host name, not an IP: for an IP endpoint
     * SDK 2.9.5 sends a null Host header, which OkHttp refuses. -Dyiqi.oss.host changes it.
     */
    public static String ossEndpoint() {
        return "http://" + System.getProperty("yiqi.oss.host", "localhost") + ":" + ossFilesPort();
    }

    /** The bucket the app uploads to; a path starting with it is read path-style. */
    public static String ossBucket() {
        return System.getProperty("yiqi.oss.bucket", "yqoa-meitiandadui");
    }

    /** Starts the servers once per JVM; later calls return the running instance. */
    public static synchronized YiqiServer start() {
        if (running != null) return running;
        Store.get(); // a missing or broken seed fails here, not on the first request
        YiqiServer s = new YiqiServer();
        try {
            Routes common = CommonApi.register(new Routes("Common"));
            Routes attendance = AttendanceApi.register(new Routes("Attendance"));
            Routes finance = new Routes("Finance");
            Routes program = new Routes("Program");
            // The endpoints of each group of jobs, on whichever service ports they belong to.
            SharedJobs.register(common, attendance, finance, program);
            MessageJobs.register(common, attendance, finance, program);
            AttendanceJobs.register(common, attendance, finance, program);
            ApprovalJobs.register(common, attendance, finance, program);
            FinanceJobs.register(common, attendance, finance, program);
            ProjectJobs.register(common, attendance, finance, program);
            EquipmentJobs.register(common, attendance, finance, program);
            StatisticsJobs.register(common, attendance, finance, program);
            SignStatisticsJobs.register(common, attendance, finance, program);
            s.mount(commonPort(), API, common);
            s.mount(attendancePort(), API, attendance);
            s.mount(financePort(), API, finance);
            s.mount(programPort(), API, program);
            s.mount(ossPort(), OSS_API, OssApi.register(new Routes("OSS")));
            HttpServer files = s.create(ossFilesPort());
            files.createContext("/", s::serveObject);
            s.create(downloadPort()).createContext("/", ex -> servePage(ex, DOWNLOAD_PAGES));
            s.create(pagesPort()).createContext("/", ex -> servePage(ex, PAGES));
        } catch (IOException e) {
            s.stopServers();
            throw new IllegalStateException("server replacement: cannot listen: " + e, e);
        }
        for (HttpServer h : s.servers) h.start();
        running = s;
        return s;
    }

    /** Stops this instance's servers; start() then starts anew. */
    public void stop() {
        synchronized (YiqiServer.class) {
            stopServers();
            if (running == this) running = null;
        }
    }

    private void stopServers() {
        for (HttpServer h : servers) h.stop(0);
        servers.clear();
        pool.shutdownNow();
    }

    /** Service ports listen on the app's host setting (a loopback address); objects on 127.0.0.1. */
    private HttpServer create(int port) throws IOException {
        String host = port == ossFilesPort() ? "127.0.0.1" : System.getProperty("yiqi.host", "127.0.0.1");
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        h.setExecutor(pool);
        servers.add(h);
        return h;
    }

    private void mount(int port, String prefix, Routes routes) throws IOException {
        create(port).createContext(prefix, ex -> serveApi(ex, prefix, routes));
    }

    // ---- API requests ----

    private void serveApi(HttpExchange ex, String prefix, Routes routes) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(prefix.length());
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                System.err.println("[server] no endpoint " + routes.service + " " + path);
                send(ex, 404, "text/plain; charset=utf-8", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String dataText = formField(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), "data");
            Object answer;
            synchronized (LOCK) {
                try {
                    JsonObject data = routes.textPaths.contains(path) ? new JsonObject() : parseData(dataText);
                    answer = handler.handle(new Req(path, data, dataText, Store.get()));
                    if (answer == null) answer = Reply.ok();
                } catch (Reply.Failure f) {
                    answer = Reply.result(f.code, f.getMessage());
                }
            }
            if (answer instanceof Reply.Raw) {
                Reply.Raw raw = (Reply.Raw) answer;
                send(ex, raw.status, raw.contentType, raw.body);
            } else {
                send(ex, 200, "application/json; charset=utf-8", Reply.GSON.toJson(Reply.tree(answer)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Missing or blank data is {}; data that is not a JSON object answers FAIL. */
    private static JsonObject parseData(String text) {
        if (text == null || text.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonSyntaxException ignored) {
            // answered below
        }
        throw Reply.fail("参数格式错误");
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(decode(key))) return eq < 0 ? "" : decode(pair.substring(eq + 1));
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- web pages ----

    /** GET or HEAD of one of pages answers it as HTML; any other path 404. */
    private static void servePage(HttpExchange ex, Map<String, String> pages) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String html = pages.get(ex.getRequestURI().getPath());
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                send(ex, 405, "text/plain; charset=utf-8", "GET only".getBytes(StandardCharsets.UTF_8));
            } else if (html == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no page " + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
            } else if ("HEAD".equals(method)) {
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, -1);
            } else {
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    // ---- object storage ----

    /** PUT stores the body under the object key, GET/HEAD return it, as OSS does. */
    private void serveObject(HttpExchange ex) throws IOException {
        try {
            String key = objectKey(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod().toUpperCase();
            if ("PUT".equals(method)) {
                byte[] body = readAll(ex.getRequestBody());
                Store.StoredObject o;
                synchronized (LOCK) {
                    o = Store.get().putObject(key, body, ex.getRequestHeaders().getFirst("Content-Type"));
                }
                ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Integer.toHexString(System.identityHashCode(o)));
                ex.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                Store.StoredObject o;
                synchronized (LOCK) {
                    o = Store.get().object(key);
                }
                if (o == null) {
                    send(ex, 404, "text/plain; charset=utf-8", ("NoSuchKey " + key).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
                if ("HEAD".equals(method)) {
                    ex.getResponseHeaders().set("Content-Type", o.contentType);
                    ex.sendResponseHeaders(200, -1);
                } else {
                    send(ex, 200, o.contentType, o.bytes);
                }
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "PUT or GET only".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** The path without leading slashes, and without the bucket when it is given path-style. */
    static String objectKey(String path) {
        String key = path.replaceFirst("^/+", "");
        String bucket = ossBucket() + "/";
        return key.startsWith(bucket) ? key.substring(bucket.length()) : key;
    }

    // ---- plumbing ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static int port(String property, int fallback) {
        return Integer.parseInt(System.getProperty(property, String.valueOf(fallback)));
    }

    /** Starts the servers and waits (manual runs). */
    public static void main(String[] args) throws InterruptedException {
        YiqiServer s = start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("server replacement on 127.0.0.1: common " + commonPort() + ", attendance "
                + attendancePort() + ", finance " + financePort() + ", program " + programPort()
                + ", oss " + ossPort() + ", objects " + ossEndpoint() + ", pages " + downloadPort() + " and " + pagesPort());
        new CountDownLatch(1).await();
    }
}
