// Stand-in for the app server behind ApiConfig.HOST (sign-in, user info, app version and update download), served on localhost.
package com.daltavo.appserver;

import com.daltavo.frame_bus.api.result.AppVersion;
import com.daltavo.frame_bus.api.result.AuthLoginBean;
import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.UserDataResult;
import com.daltavo.frame_bus.api.result.user.UserResult;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用服务器替身：账号、短信验证码、token 和更新包都在内存里，应答由请求内容决定。
 * 路径、参数和 JSON 结构与 AuthApi、FsApi 及其结果类一致。
 */
public class AppServer {

    private final HttpServer mServer;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Gson mGson = new Gson();
    private final Random mRandom = new Random();

    /** 手机号 -> 账号 */
    private final Map<String, UserResult> mUsers = new ConcurrentHashMap<>();
    private final Map<String, String> mPasswords = new ConcurrentHashMap<>();
    /** 手机号 -> 最近发出的短信验证码 */
    private final Map<String, String> mSmsCodes = new ConcurrentHashMap<>();
    /** access token -> 手机号 */
    private final Map<String, String> mTokens = new ConcurrentHashMap<>();

    private volatile File mUpdateFile;
    private volatile int mUpdateVersion;
    private volatile boolean mUpdateForced;
    private volatile int mHoldAfter = -1;
    private volatile CountDownLatch mHold = new CountDownLatch(0);

    private AppServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
    }

    /** 在 localhost 的空闲端口上启动 */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer();
        server.mServer.start();
        return server;
    }

    /** 给 ApiConfig.HOST 用的地址 */
    public String url() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mHold.countDown();
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public void addUser(String phone, String password, String name) {
        UserResult user = new UserResult();
        user.uid = String.valueOf(10000 + mUsers.size());
        user.phone = phone;
        user.name = name;
        mUsers.put(phone, user);
        mPasswords.put(phone, password);
    }

    /** 改名，如同用户在别处改了资料 */
    public void rename(String phone, String name) {
        mUsers.get(phone).name = name;
    }

    /** 发到该手机号的最近一条验证码（相当于看手机短信），没有时为 null */
    public String smsCodeSentTo(String phone) {
        return mSmsCodes.get(phone);
    }

    /** 提供新版本：版本号与下载地址来自所给文件，forced 为强制更新 */
    public void offerUpdate(File apk, int version, boolean forced) {
        mUpdateFile = apk;
        mUpdateVersion = version;
        mUpdateForced = forced;
    }

    /** 之后的下载先发 bytes 个字节，停在那里直到 resumeDownloads()，如同慢速网络 */
    public void holdDownloadsAfter(int bytes) {
        mHoldAfter = bytes;
        mHold = new CountDownLatch(1);
    }

    public void resumeDownloads() {
        mHold.countDown();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            switch (path) {
                case "/oauth/token":
                    oauthToken(exchange, params);
                    break;
                case "/user/validate/sms":
                    validateSms(exchange, params);
                    break;
                case "/user/info/queryUser":
                    queryUser(exchange);
                    break;
                case "/user/info/updateActivity":
                    updateActivity(exchange);
                    break;
                case "/misc/appversion/manager":
                    appVersion(exchange, params);
                    break;
                default:
                    if (path.startsWith("/download/")) {
                        download(exchange, path.substring("/download/".length()));
                    } else {
                        send(exchange, 404, oauthError("not_found", path));
                    }
                    break;
            }
        } finally {
            exchange.close();
        }
    }

    /** 密码登录；auth_type 为 sms 时 password 是发过的验证码 */
    private void oauthToken(HttpExchange exchange, Map<String, String> params) throws IOException {
        if (!"password".equals(params.get("grant_type"))) {
            send(exchange, 400, oauthError("unsupported_grant_type", "Unsupported grant type"));
            return;
        }
        String phone = params.get("username");
        String secret = params.get("password");
        boolean sms = "sms".equals(params.get("auth_type"));
        String expected = sms ? mSmsCodes.get(phone) : mPasswords.get(phone);
        if (!mUsers.containsKey(phone) || expected == null || !expected.equals(secret)) {
            send(exchange, 400, oauthError("invalid_grant", sms ? "Bad verification code" : "Bad credentials"));
            return;
        }
        if (sms) {
            mSmsCodes.remove(phone);
        }
        AuthLoginBean bean = new AuthLoginBean();
        bean.access_token = UUID.randomUUID().toString();
        bean.refresh_token = UUID.randomUUID().toString();
        bean.jti = UUID.randomUUID().toString();
        bean.phone = phone;
        mTokens.put(bean.access_token, phone);
        send(exchange, 200, mGson.toJson(bean));
    }

    private void validateSms(HttpExchange exchange, Map<String, String> params) throws IOException {
        BaseResult result = new BaseResult();
        String phone = params.get("phone");
        if (phone == null || !mUsers.containsKey(phone)) {
            result.setError(1);
            result.setMessage("This phone number is not registered");
        } else {
            mSmsCodes.put(phone, String.format("%06d", mRandom.nextInt(1000000)));
            result.setMessage("ok");
        }
        send(exchange, 200, mGson.toJson(result));
    }

    private void queryUser(HttpExchange exchange) throws IOException {
        String phone = tokenOwner(exchange);
        if (phone == null) {
            send(exchange, 401, oauthError("invalid_token", "Invalid access token"));
            return;
        }
        UserDataResult result = new UserDataResult();
        result.data = mUsers.get(phone);
        send(exchange, 200, mGson.toJson(result));
    }

    private void updateActivity(HttpExchange exchange) throws IOException {
        if (tokenOwner(exchange) == null) {
            send(exchange, 401, oauthError("invalid_token", "Invalid access token"));
            return;
        }
        send(exchange, 200, mGson.toJson(new BaseResult()));
    }

    private void appVersion(HttpExchange exchange, Map<String, String> params) throws IOException {
        File apk = mUpdateFile;
        AppVersion version = new AppVersion();
        if (apk == null) {
            version.setError(1);
            version.setMessage("No new version");
        } else {
            version.data = new AppVersion.VerContent();
            version.data.id = String.valueOf(mUpdateVersion);
            version.data.latestVersion = mUpdateVersion;
            version.data.webUrl = url() + "/download/" + apk.getName();
            version.data.supportUpdateType = mUpdateForced ? 2 : 1;
            version.data.platform = Integer.parseInt(params.getOrDefault("os_info", "0"));
            version.data.description = "";
        }
        send(exchange, 200, mGson.toJson(version));
    }

    /** 发送更新包，带 Content-Length */
    private void download(HttpExchange exchange, String name) throws IOException {
        File apk = mUpdateFile;
        if (apk == null || !apk.getName().equals(name)) {
            send(exchange, 404, oauthError("not_found", name));
            return;
        }
        byte[] bytes = Files.readAllBytes(apk.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        int first = mHoldAfter < 0 ? bytes.length : Math.min(mHoldAfter, bytes.length);
        out.write(bytes, 0, first);
        out.flush();
        try {
            mHold.await();
        } catch (InterruptedException e) {
            return;
        }
        out.write(bytes, first, bytes.length - first);
        out.flush();
    }

    private String tokenOwner(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return mTokens.get(auth.substring("Bearer ".length()));
    }

    private String oauthError(String error, String description) {
        Map<String, String> body = new HashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return mGson.toJson(body);
    }

    /** 查询串和表单体里的参数 */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
