/*
 * Stand-in for the cloud service (a host that commands other machines), for runs and tests on this
 * machine. It serves the REST API of the app's http/ApiService.kt on http://127.0.0.1:<port> with
 * the envelope {"err_code":0,"err_msg":"","data":...} (a refusal: a non-zero err_code and its
 * message), sends SMS codes by printing them, serves each house's data file (a zip holding
 * cmdb.json), keeps the device state that property reads return, and starts the MQTT broker
 * (CloudBroker) whose control messages (SET-PROP, CALL, SCENE) it applies to that state.
 * All state is in memory, loaded at each start from data/ beside this file (cloud.json: accounts,
 * houses, VIP service, update; cmdb-*.json: rooms, devices, scenes, with the stand-in's own
 * "state", "songs" and "actions" per resource, which are left out of the zip).
 */
package stubs.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Static start loads the data into a new instance, opens the broker and then the HTTP server, and
 * keeps that instance in running; the static test accessors go through get(), which throws until
 * start has run. Apart from zip downloads, each request is parsed and routed under one lock, and
 * errors become the envelope's err_code. Routing takes open paths first, then requires a "Bearer"
 * token, then house membership for house paths. Login and register make a session whose refresh
 * token mints access tokens, which also serve as MQTT passwords, and control messages change the
 * same house state under the same lock.
 */
public final class CloudStandIn {

    private static final long TOKEN_LIFE_S = 7L * 24 * 3600;
    private static final long REFRESH_LIFE_S = 30L * 24 * 3600;
    private static final long SMS_LIFE_S = 10 * 60;
    private static final long INVITE_LIFE_S = 24 * 3600;
    private static final String[] SMS_TYPES = {"register", "login", "modify", "retrieve", "deregistration"};
    private static final Pattern HOUSE_PATH = Pattern.compile("/api/v1/house/([^/]+)/(.+)");
    private static final Pattern CMDB_PATH = Pattern.compile("/cmdb/([^/]+)/[^/]+\\.zip");

    private static CloudStandIn running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, House> houses = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Invite> invites = new HashMap<>();
    private final Map<String, String> houseConfigs = new HashMap<>();
    private final Map<String, Code> vipCodes = new HashMap<>();
    private final List<String> scenesRun = new ArrayList<>();
    private final List<String> mqttLogins = new ArrayList<>();
    private JsonObject vipService;
    private JsonArray updateApps;
    private int controlCount;
    private int nextAccount = 2001;

    private HttpServer http;
    private ExecutorService httpThreads;
    private CloudBroker broker;
    private String baseUrl;
    private String mqttUrl;

    // ---------------------------------------------------------------- start, stop and test API

    /** Starts the stand-in (HTTP on port, broker on a free port; 0 = a free port) and returns its base URL. */
    public static String start(int port) throws IOException {
        return start(port, 0);
    }

    public static synchronized String start(int httpPort, int mqttPort) throws IOException {
        if (running != null) {
            throw new IllegalStateException("cloud stand-in already running at " + running.baseUrl);
        }
        CloudStandIn cloud = new CloudStandIn();
        cloud.load(dataDir());
        cloud.open(httpPort, mqttPort);
        running = cloud;
        return cloud.baseUrl;
    }

    /** Stops it; the next start loads the data afresh. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.httpThreads.shutdownNow();
            running.broker.stop();
            running = null;
        }
    }

    public static String baseUrl() {
        return get().baseUrl;
    }

    /** ssl://127.0.0.1:<port> of the broker. */
    public static String mqttUrl() {
        return get().mqttUrl;
    }

    /** The last SMS code sent to this mobile (any type), or null. */
    public static String lastSmsCode(String mobile) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return c.lastSms.get(mobile);
        }
    }

    /** A device property as a property read returns it, e.g. ("h-1001", "dev-light-1:switch"). */
    public static String property(String houseId, String key) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            House house = c.houses.get(houseId);
            return house == null ? null : house.state.get(key);
        }
    }

    /** Scenes run so far, in order, each as "<house_id>/<scene_id>". */
    public static List<String> scenesRun() {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return new ArrayList<>(c.scenesRun);
        }
    }

    /** Account ids the broker let in so far, in order. */
    public static List<String> mqttLogins() {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return new ArrayList<>(c.mqttLogins);
        }
    }

    /** Number of MQTT control messages applied so far (they arrive asynchronously). */
    public static int controlCount() {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return c.controlCount;
        }
    }

    /** The version_code the update check offers for every app it knows. */
    public static void setLatestVersionCode(int versionCode) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            for (JsonElement app : c.updateApps) {
                app.getAsJsonObject().addProperty("version_code", versionCode);
            }
        }
    }

    /** The apps the update check knows, as held; a caller may take entries out and put them back. */
    public static JsonArray updateApps() {
        return get().updateApps;
    }

    public static boolean accountExists(String mobile) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return c.accountByMobile(mobile) != null;
        }
    }

    /** account_id -> identity (1 admin, 0 normal) of the house's members. */
    public static Map<String, Integer> houseMembers(String houseId) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            House house = c.houses.get(houseId);
            return house == null ? null : new LinkedHashMap<>(house.members);
        }
    }

    /** The house's address as the app last put it (JSON), or null. */
    public static String houseAddress(String houseId) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            House house = c.houses.get(houseId);
            return house == null || house.address == null ? null : house.address.toString();
        }
    }

    /** The config string ("value") an account stored for a house, or null. */
    public static String houseConfig(String houseId, String accountId) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return c.houseConfigs.get(accountId + "/" + houseId);
        }
    }

    /** A new invite to the house, as its invite request answers it (JSON: invite_code, houseName, houseId). */
    public static String invite(String houseId) {
        CloudStandIn c = get();
        synchronized (c.lock) {
            return c.gson.toJson(c.invite(c.houses.get(houseId)));
        }
    }

    /** Arguments: [httpPort [mqttPort]] (default 0 = free ports). Prints BASE_URL= and MQTT_URL=. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        start(httpPort, mqttPort);
        Runtime.getRuntime().addShutdownHook(new Thread(CloudStandIn::stop));
        System.out.println("BASE_URL=" + baseUrl());
        System.out.println("MQTT_URL=" + mqttUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    private static CloudStandIn get() {
        CloudStandIn c = running;
        if (c == null) {
            throw new IllegalStateException("cloud stand-in not started");
        }
        return c;
    }

    /** -Dcloud.data=<dir>, else stubs/hosts/stubs/cloud/data under the working dir or a parent of it. */
    public static File dataDir() {
        String prop = System.getProperty("cloud.data");
        if (prop != null) {
            return new File(prop);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/hosts/stubs/cloud/data");
            if (new File(data, "cloud.json").isFile()) {
                return data;
            }
        }
        throw new IllegalStateException("cloud stand-in data not found; set -Dcloud.data=<dir>");
    }

    // ---------------------------------------------------------------- state

    private static final class Account {
        String id, mobile, username, name, passwd;
    }

    private static final class House {
        String id, name, mindSn, cmdbId;
        JsonObject address;
        byte[] zip;
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, String> state = new HashMap<>();
        final Map<String, JsonObject> sceneActions = new HashMap<>();
        final Map<String, List<String>> songs = new HashMap<>();
        final Map<String, List<String>> playLists = new HashMap<>();
    }

    private static final class Session {
        String accountId, refreshToken, sign;
        long refreshDeadline;
    }

    private static final class Token {
        Session session;
        long deadline;
    }

    private static final class Code {
        String code;
        long deadline;
    }

    private static final class Invite {
        String houseId;
        long deadline;
    }

    /** A refused call: answered with err_code and err_msg. */
    public static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void load(File dir) throws IOException {
        JsonObject data = readJson(new File(dir, "cloud.json"));
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = str(o, "account_id");
            a.mobile = str(o, "mobile");
            a.username = str(o, "username");
            a.name = str(o, "name");
            String passwd = str(o, "passwd");
            a.passwd = passwd == null ? null : sha256Hex(passwd);
            accounts.put(a.id, a);
        }
        Map<String, byte[]> cmdbFiles = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("houses")) {
            JsonObject o = e.getAsJsonObject();
            House h = new House();
            h.id = str(o, "house_id");
            h.name = str(o, "name");
            h.mindSn = str(o, "mind_sn");
            h.address = o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : null;
            for (JsonElement m : o.getAsJsonArray("members")) {
                h.members.put(str(m.getAsJsonObject(), "account_id"), m.getAsJsonObject().get("identity").getAsInt());
            }
            String cmdbFile = str(o, "cmdb");
            JsonObject cmdb = readJson(new File(dir, cmdbFile));
            // The stand-in's own fields are taken out; what is left is the house's cmdb.json.
            for (JsonElement r : cmdb.getAsJsonArray("resources")) {
                JsonObject res = r.getAsJsonObject();
                String id = str(res, "resource_id");
                JsonElement state = res.remove("state");
                if (state != null) {
                    for (Map.Entry<String, JsonElement> p : state.getAsJsonObject().entrySet()) {
                        h.state.put(id + ":" + p.getKey(), p.getValue().getAsString());
                    }
                }
                JsonElement songs = res.remove("songs");
                if (songs != null) {
                    h.songs.put(id, strings(songs.getAsJsonArray()));
                }
                JsonElement actions = res.remove("actions");
                if (actions != null) {
                    h.sceneActions.put(id, actions.getAsJsonObject());
                }
            }
            byte[] json = gson.toJson(cmdb).getBytes(StandardCharsets.UTF_8);
            h.cmdbId = h.id + "-" + sha256Hex(new String(json, StandardCharsets.UTF_8)).substring(0, 12);
            h.zip = cmdbFiles.computeIfAbsent(cmdbFile, f -> zip("cmdb.json", json));
            houses.put(h.id, h);
        }
        vipService = data.getAsJsonObject("vip_service");
        updateApps = data.getAsJsonObject("update").getAsJsonArray("apps");
    }

    private void open(int httpPort, int mqttPort) throws IOException {
        broker = new CloudBroker();
        int port = broker.start(mqttPort, new File(dataDir(), "server.p12"),
                (clientId, user, password) -> password != null && mqttLogin(user, new String(password, StandardCharsets.UTF_8)),
                this::onControl);
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        } catch (IOException e) {
            broker.stop();
            throw e;
        }
        httpThreads = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "cloud-stand-in-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(httpThreads);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        mqttUrl = "ssl://127.0.0.1:" + port;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Matcher cmdb = CMDB_PATH.matcher(path);
        if ("GET".equals(method) && cmdb.matches()) {
            byte[] zip;
            synchronized (lock) {
                House house = houses.get(cmdb.group(1));
                zip = house == null ? null : house.zip;
            }
            if (zip == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "application/zip", zip);
            }
            return;
        }
        JsonObject reply = envelope(gson, () -> {
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : parse(text).getAsJsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (lock) {
                return route(method, path, query, body, auth, host == null ? baseUrl : "http://" + host);
            }
        });
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** A call's data, read from a request. */
    public interface Call {
        Object data() throws IOException;
    }

    /** The API's envelope of a reply: the call's data, or a refusal's err_code and err_msg (400 for a bad request). */
    public static JsonObject envelope(Gson gson, Call call) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Object data = call.data();
            reply.addProperty("err_code", 0);
            reply.addProperty("err_msg", "");
            reply.add("data", gson.toJsonTree(data == null ? new JsonObject() : data));
        } catch (Refusal r) {
            reply.addProperty("err_code", r.code);
            reply.addProperty("err_msg", r.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply.addProperty("err_code", 400);
            reply.addProperty("err_msg", "请求参数错误: " + e);
            reply.add("data", JsonNull.INSTANCE);
        }
        return reply;
    }

    private Object route(String method, String path, Map<String, String> query, JsonObject body,
                         String auth, String base) {
        String route = method + " " + path;
        switch (route) {
            case "POST /api/v1/login":
                return login(body);
            case "POST /api/v1/register":
                return register(body);
            case "POST /api/v1/sms/code":
                return sendSms(body);
            case "POST /api/v1/token/refresh":
                return refreshToken(body);
            case "PUT /api/v1/retrieve/passwd":
                return retrievePasswd(body);
            case "POST /api/v1/update/check":
                return checkUpdate(body);
            default:
                break;
        }
        Token token = tokenOf(auth);
        Account me = accounts.get(token.session.accountId);
        switch (route) {
            case "GET /api/v1/account/self":
                return loginResponse(me, token, auth.substring("Bearer ".length()));
            case "POST /api/v1/account/passwd":
                return changePasswd(me, body);
            case "DELETE /api/v1/account":
                return deleteAccount(me, query);
            case "GET /api/v1/aas/service":
                return vipService(me);
            case "GET /api/v1/house":
                return houseList(me, base);
            case "PUT /api/v1/house/invite/accept":
                return acceptInvite(me, body);
            case "PUT /api/v1/house/admin/account":
                return adminMember(me, body);
            default:
                break;
        }
        Matcher m = HOUSE_PATH.matcher(path);
        if (m.matches()) {
            House house = houses.get(m.group(1));
            if (house == null || !house.members.containsKey(me.id)) {
                throw new Refusal(403, "您不是该住宅的成员");
            }
            String rest = m.group(2);
            if (rest.equals("own/config/" + house.id)) {
                if (method.equals("GET")) {
                    return houseConfig(me, house);
                }
                if (method.equals("PUT")) {
                    houseConfigs.put(me.id + "/" + house.id, str(body, "value"));
                    return houseConfig(me, house);
                }
            }
            switch (method + " " + rest) {
                case "PUT address":
                    house.address = body;
                    return null;
                case "GET accounts":
                    return members(house);
                case "GET invite/account":
                    return invite(house);
                case "GET device/property":
                    return properties(house, query.get("id"));
                case "POST device/invoke-method":
                    return call(house, body);
                default:
                    break;
            }
        }
        throw new Refusal(404, "接口不存在: " + route);
    }

    // ---------------------------------------------------------------- accounts and tokens

    private JsonObject login(JsonObject body) {
        String type = str(body, "type");
        Account a;
        if ("passwd".equals(type)) {
            // The app sends the account upper-cased, so user names match whatever their case.
            String account = str(body, "account");
            a = null;
            for (Account each : accounts.values()) {
                if (each.mobile.equals(account) || each.username != null && each.username.equalsIgnoreCase(account)) {
                    a = each;
                }
            }
            if (a != null && a.passwd == null) {
                throw new Refusal(1003, "该账号未设置密码，请使用验证码登录");
            }
            if (a == null || !a.passwd.equalsIgnoreCase(str(body, "passwd"))) {
                throw new Refusal(1002, "账号或密码错误");
            }
        } else if ("sms".equals(type)) {
            a = accountByMobile(str(body, "mobile"));
            if (a == null) {
                throw new Refusal(1001, "该手机号未注册");
            }
            useCode(a.mobile, "login", body.get("code"));
        } else {
            throw new Refusal(400, "不支持的登录方式");
        }
        return newSession(a);
    }

    private JsonObject register(JsonObject body) {
        String mobile = str(body, "mobile");
        String username = str(body, "username");
        if (mobile == null || mobile.isEmpty()) {
            throw new Refusal(400, "手机号不能为空");
        }
        if (accountByMobile(mobile) != null) {
            throw new Refusal(1004, "该手机号已注册");
        }
        for (Account each : accounts.values()) {
            if (username != null && username.equalsIgnoreCase(each.username)) {
                throw new Refusal(1005, "用户名已存在");
            }
        }
        useCode(mobile, "register", body.get("code"));
        Account a = new Account();
        a.id = "a-" + nextAccount++;
        a.mobile = mobile;
        a.username = username;
        a.name = str(body, "name");
        a.passwd = str(body, "passwd");
        accounts.put(a.id, a);
        return newSession(a);
    }

    private Object sendSms(JsonObject body) {
        String mobile = str(body, "mobile");
        String type = str(body, "type");
        if (mobile == null || mobile.isEmpty()) {
            throw new Refusal(400, "手机号不能为空");
        }
        if (!List.of(SMS_TYPES).contains(type)) {
            throw new Refusal(400, "验证码类型错误");
        }
        boolean registered = accountByMobile(mobile) != null;
        if (type.equals("register") && registered) {
            throw new Refusal(1004, "该手机号已注册");
        }
        if (!type.equals("register") && !registered) {
            throw new Refusal(1001, "该手机号未注册");
        }
        Code code = new Code();
        code.code = String.valueOf(100000 + random.nextInt(900000));
        code.deadline = now() + SMS_LIFE_S;
        smsCodes.put(mobile + "/" + type, code);
        lastSms.put(mobile, code.code);
        System.out.println("SMS to " + mobile + " [" + type + "]: " + code.code);
        System.out.flush();
        return null;
    }

    /** Checks and uses up the code sent to mobile for type. The app sends it as a number. */
    private void useCode(String mobile, String type, JsonElement given) {
        Code code = smsCodes.get(mobile + "/" + type);
        if (code == null || given == null || given.isJsonNull() || code.deadline < now()) {
            throw new Refusal(1006, "验证码错误或已过期");
        }
        long value;
        try {
            value = Long.parseLong(given.getAsString());
        } catch (NumberFormatException e) {
            throw new Refusal(1006, "验证码错误或已过期");
        }
        if (value != Long.parseLong(code.code)) {
            throw new Refusal(1006, "验证码错误或已过期");
        }
        smsCodes.remove(mobile + "/" + type);
    }

    private JsonObject newSession(Account a) {
        Session s = new Session();
        s.accountId = a.id;
        s.refreshToken = randomHex();
        s.sign = sha256Hex(s.refreshToken).substring(0, 16);
        s.refreshDeadline = now() + REFRESH_LIFE_S;
        sessionsByRefresh.put(s.refreshToken, s);
        String tokenText = randomHex();
        return loginResponse(a, newToken(s, tokenText), tokenText);
    }

    private Token newToken(Session s, String tokenText) {
        Token t = new Token();
        t.session = s;
        t.deadline = now() + TOKEN_LIFE_S;
        tokens.put(tokenText, t);
        return t;
    }

    private JsonObject loginResponse(Account a, Token t, String tokenText) {
        JsonObject info = new JsonObject();
        info.addProperty("account_id", a.id);
        info.addProperty("username", a.username);
        info.addProperty("mobile", a.mobile);
        info.addProperty("name", a.name);
        info.addProperty("not_set_passwd", a.passwd == null);
        info.add("profile_photo_url", JsonNull.INSTANCE);
        JsonObject o = new JsonObject();
        o.add("account_info", info);
        o.addProperty("refresh_token_sign", t.session.sign);
        o.addProperty("refresh_token", t.session.refreshToken);
        o.addProperty("token", tokenText);
        o.addProperty("token_deadline", String.valueOf(t.deadline));
        o.addProperty("refresh_deadline", String.valueOf(t.session.refreshDeadline));
        return o;
    }

    private JsonObject refreshToken(JsonObject body) {
        Session s = sessionsByRefresh.get(str(body, "refresh_token"));
        if (s == null || s.refreshDeadline < now() || !accounts.containsKey(s.accountId)) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        String tokenText = randomHex();
        Token t = newToken(s, tokenText);
        JsonObject o = new JsonObject();
        o.addProperty("token", tokenText);
        o.addProperty("token_deadline", String.valueOf(t.deadline));
        return o;
    }

    private Token tokenOf(String auth) {
        Token t = auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring("Bearer ".length()));
        if (t == null || t.deadline < now() || !accounts.containsKey(t.session.accountId)) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        return t;
    }

    /** The broker's check: user = account id, password = a live token of that account. */
    private boolean mqttLogin(String user, String password) {
        synchronized (lock) {
            Token t = tokens.get(password);
            boolean ok = t != null && t.deadline >= now() && t.session.accountId.equals(user) && accounts.containsKey(user);
            if (ok) {
                mqttLogins.add(user);
            }
            return ok;
        }
    }

    private void endSessions(String accountId) {
        sessionsByRefresh.values().removeIf(s -> s.accountId.equals(accountId));
        tokens.values().removeIf(t -> t.session.accountId.equals(accountId));
    }

    private Object retrievePasswd(JsonObject body) {
        Account a = accountByMobile(str(body, "mobile"));
        if (a == null) {
            throw new Refusal(1001, "该手机号未注册");
        }
        useCode(a.mobile, "retrieve", body.get("code"));
        a.passwd = str(body, "passwd");
        endSessions(a.id);
        return null;
    }

    private Object changePasswd(Account me, JsonObject body) {
        // An account without a password sets one; the old one it sends is not checked.
        if (me.passwd != null && !me.passwd.equalsIgnoreCase(str(body, "passwd"))) {
            throw new Refusal(1007, "旧密码错误");
        }
        me.passwd = str(body, "new_passwd");
        endSessions(me.id);
        return null;
    }

    private Object deleteAccount(Account me, Map<String, String> query) {
        if (!me.mobile.equals(query.get("mobile"))) {
            throw new Refusal(1008, "手机号与当前账号不一致");
        }
        String code = query.get("code");
        useCode(me.mobile, "deregistration", code == null ? null : new JsonPrimitive(code));
        accounts.remove(me.id);
        endSessions(me.id);
        for (House h : houses.values()) {
            h.members.remove(me.id);
        }
        houseConfigs.keySet().removeIf(k -> k.startsWith(me.id + "/"));
        vipCodes.remove(me.id);
        return null;
    }

    private Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- update check, VIP service

    private JsonObject checkUpdate(JsonObject body) {
        List<String> asked = new ArrayList<>();
        if (body.has("apps")) {
            for (JsonElement e : body.getAsJsonArray("apps")) {
                asked.add(str(e.getAsJsonObject(), "id"));
            }
        }
        JsonArray apps = new JsonArray();
        for (JsonElement app : updateApps) {
            if (asked.isEmpty() || asked.contains(str(app.getAsJsonObject(), "id"))) {
                apps.add(app.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("apps", apps);
        return o;
    }

    private JsonObject vipService(Account me) {
        Code code = vipCodes.get(me.id);
        if (code == null) {
            code = new Code();
            code.code = String.valueOf(100000 + random.nextInt(900000));
            code.deadline = now() + vipService.get("code_valid_days").getAsLong() * 24 * 3600;
            vipCodes.put(me.id, code);
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"name", "post", "affiliate", "mobile"}) {
            o.add(key, vipService.get(key));
        }
        o.addProperty("code", Integer.parseInt(code.code));
        o.addProperty("code_deadline", String.valueOf(code.deadline));
        return o;
    }

    // ---------------------------------------------------------------- houses

    private JsonObject houseList(Account me, String base) {
        JsonArray list = new JsonArray();
        for (House h : houses.values()) {
            if (!h.members.containsKey(me.id)) {
                continue;
            }
            JsonObject cmdb = new JsonObject();
            cmdb.addProperty("cmdb_id", h.cmdbId);
            cmdb.addProperty("link", base + "/cmdb/" + h.id + "/" + h.cmdbId + ".zip");
            JsonObject o = new JsonObject();
            o.addProperty("house_id", h.id);
            o.addProperty("name", h.name);
            o.add("photo_url", JsonNull.INSTANCE);
            o.add("cmdb", cmdb);
            o.add("address", h.address == null ? JsonNull.INSTANCE : h.address);
            o.addProperty("mind_sn", h.mindSn);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("houses", list);
        return o;
    }

    private JsonObject houseConfig(Account me, House house) {
        JsonObject o = new JsonObject();
        o.addProperty("value", houseConfigs.get(me.id + "/" + house.id));
        return o;
    }

    private JsonObject members(House house) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> m : house.members.entrySet()) {
            Account a = accounts.get(m.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("account_id", m.getKey());
            o.addProperty("username", a == null ? null : a.username);
            o.addProperty("name", a == null ? null : a.name);
            o.addProperty("identity", m.getValue());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("house_id", house.id);
        o.add("accounts", list);
        return o;
    }

    private JsonObject invite(House house) {
        String code;
        do {
            code = randomHex().substring(0, 8).toUpperCase();
        } while (invites.containsKey(code));
        Invite invite = new Invite();
        invite.houseId = house.id;
        invite.deadline = now() + INVITE_LIFE_S;
        invites.put(code, invite);
        JsonObject o = new JsonObject();
        o.addProperty("invite_code", code);
        o.addProperty("houseName", house.name);
        o.addProperty("houseId", house.id);
        return o;
    }

    private Object acceptInvite(Account me, JsonObject body) {
        Invite invite = invites.get(str(body, "invite_code"));
        House house = invite == null || invite.deadline < now() ? null : houses.get(invite.houseId);
        if (house == null) {
            throw new Refusal(2001, "邀请码无效或已过期");
        }
        if (house.members.containsKey(me.id)) {
            throw new Refusal(2002, "您已是该住宅的成员");
        }
        house.members.put(me.id, 0);
        return null;
    }

    /** control "delete": an admin removes a member, or a member removes itself (leaves); "transfer": the admin hands over. */
    private Object adminMember(Account me, JsonObject body) {
        House house = houses.get(str(body, "house_id"));
        if (house == null || !house.members.containsKey(me.id)) {
            throw new Refusal(403, "您不是该住宅的成员");
        }
        String target = str(body, "account_id");
        if (!house.members.containsKey(target)) {
            throw new Refusal(2003, "该成员不在住宅中");
        }
        boolean admin = house.members.get(me.id) == 1;
        String control = str(body, "control");
        if ("delete".equals(control)) {
            if (!target.equals(me.id) && !admin) {
                throw new Refusal(2004, "只有管理员可以删除成员");
            }
            house.members.remove(target);
            houseConfigs.remove(target + "/" + house.id);
            return null;
        }
        if ("transfer".equals(control)) {
            if (!admin) {
                throw new Refusal(2004, "只有管理员可以转让管理员");
            }
            if (target.equals(me.id)) {
                throw new Refusal(2005, "不能转让给自己");
            }
            house.members.put(target, 1);
            house.members.put(me.id, 0);
            return null;
        }
        throw new Refusal(400, "不支持的操作: " + control);
    }

    // ---------------------------------------------------------------- devices

    /** ids = "device:property,device:property,..." -> {"properties": [value or null, ...]} in that order. */
    private JsonObject properties(House house, String ids) {
        JsonArray values = new JsonArray();
        if (ids != null && !ids.isEmpty()) {
            for (String key : ids.split(",")) {
                values.add(house.state.get(key));
            }
        }
        JsonObject o = new JsonObject();
        o.add("properties", values);
        return o;
    }

    /** A device function: {"device_id", "service", "function", "params"}, by HTTP or as an MQTT CALL. */
    private Object call(House house, JsonObject body) {
        String device = str(body, "device_id");
        String function = str(body, "function");
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        List<String> songs = house.songs.get(device);
        if (songs == null) {
            throw new Refusal(3001, "设备不支持该方法: " + device + " " + function);
        }
        List<String> playList = house.playLists.getOrDefault(device, songs);
        int index = playList.indexOf(house.state.get(device + ":current-song"));
        switch (String.valueOf(function)) {
            case "local-list":
                JsonObject o = new JsonObject();
                o.add("musics", gson.toJsonTree(songs));
                return o;
            case "play-list":
                if (params.has("musics") && params.get("musics").isJsonArray()) {
                    playList = strings(params.getAsJsonArray("musics"));
                    house.playLists.put(device, playList);
                }
                index = params.has("index") ? params.get("index").getAsInt() : 0;
                if (index < 0 || index >= playList.size()) {
                    throw new Refusal(3002, "歌曲序号超出范围");
                }
                playSong(house, device, playList.get(index));
                return null;
            case "play":
                playSong(house, device, str(params, "song"));
                return null;
            case "pause":
                house.state.put(device + ":playing", "false");
                return null;
            case "continue":
                house.state.put(device + ":playing", "true");
                return null;
            case "next":
            case "prev":
                if (!playList.isEmpty()) {
                    int step = function.equals("next") ? 1 : playList.size() - 1;
                    playSong(house, device, playList.get((Math.max(index, 0) + step) % playList.size()));
                }
                return null;
            default:
                throw new Refusal(3001, "设备不支持该方法: " + device + " " + function);
        }
    }

    private void playSong(House house, String device, String song) {
        house.state.put(device + ":current-song", song);
        house.state.put(device + ":playing", "true");
    }

    private void setProperties(House house, JsonObject payload) {
        for (Map.Entry<String, JsonElement> p : payload.entrySet()) {
            JsonElement v = p.getValue();
            house.state.put(p.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        // A curtain told to open or close (with no percent of its own) ends fully open or closed.
        for (Map.Entry<String, JsonElement> p : payload.entrySet()) {
            if (p.getKey().endsWith(":curtain-ctrl")) {
                String device = p.getKey().substring(0, p.getKey().length() - ":curtain-ctrl".length());
                String ctrl = p.getValue().getAsString();
                if (!payload.has(device + ":percent") && (ctrl.equals("open") || ctrl.equals("close"))) {
                    house.state.put(device + ":percent", ctrl.equals("open") ? "100" : "0");
                }
            }
        }
    }

    private void runScene(House house, String sceneId) {
        JsonObject actions = house.sceneActions.get(sceneId);
        if (actions == null) {
            System.out.println("Cloud stand-in: no scene " + sceneId + " in house " + house.id);
            return;
        }
        setProperties(house, actions);
        scenesRun.add(house.id + "/" + sceneId);
    }

    /** A message on solid/<mind_sn>/user/ha/control: {"type", "time", "payload"}. */
    private void onControl(String topic, String message) {
        String[] parts = topic.split("/");
        synchronized (lock) {
            try {
                House house = null;
                for (House h : houses.values()) {
                    if (parts.length == 5 && h.mindSn.equals(parts[1])) {
                        house = h;
                    }
                }
                if (house == null) {
                    System.out.println("Cloud stand-in: no house for topic " + topic);
                    return;
                }
                JsonObject msg = parse(message).getAsJsonObject();
                JsonObject payload = msg.getAsJsonObject("payload");
                switch (str(msg, "type")) {
                    case "SET-PROP":
                        setProperties(house, payload);
                        break;
                    case "CALL":
                        call(house, payload);
                        break;
                    case "SCENE":
                        if ("execute".equals(str(payload, "action"))) {
                            runScene(house, str(payload, "scene_id"));
                        }
                        break;
                    default:
                        System.out.println("Cloud stand-in: unknown control " + message);
                        break;
                }
            } catch (RuntimeException e) {
                System.out.println("Cloud stand-in: control message not applied (" + e.getMessage() + "): " + message);
            } finally {
                controlCount++;
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String randomHex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.isJsonNull() ? null : e.getAsString());
        }
        return list;
    }

    /** Gson 2.8.5 (the one served with the app) has no JsonParser.parseString. */
    @SuppressWarnings("deprecation")
    public static JsonElement parse(String text) {
        return new JsonParser().parse(text);
    }

    public static JsonObject readJson(File file) throws IOException {
        return parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The same digest as the app's JavaEncryptUtils.hexPasswd: SHA-256, lower-case hex. */
    public static String sha256Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] zip(String name, byte[] content) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(content);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
