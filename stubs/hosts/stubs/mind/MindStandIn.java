/*
 * Stand-in for the house's LAN gateway ("Mind", a device), for runs and tests on this machine. It
 * runs inside the network namespace that build/netns.sh makes, at that namespace's address, and
 * answers what the app's tools/UDPUtils.kt, http/mind/ and mqtt/MindMqttUtil.kt use:
 * - UDP port 18000 (broadcasts too): a "scan" gets a "report" {sn, mcc_sn (both the house's
 *   mind_sn), model, pairing_secret, mqtt_user, mqtt_pass}; from then on it pings the scanner
 *   (at once, then every 10 s); a "ping" gets a "pong";
 * - HTTPS on <address>:443 with a certificate of its own (made at start by the JDK's keytool):
 *   service/property (set and read), service/invoke-method, scene/execute/{id}, in the cloud's
 *   envelope {"err_code","err_msg","data"}; each request must carry the signature headers of
 *   MindHeadInterceptor made with its pairing secret, else it is refused (err_code 401);
 * - an MQTT broker (the served moquette package, plain TCP) on <address>:1883 that lets in the
 *   report's mqtt_user with its mqtt_pass.
 * It keeps its own device state, loaded at start from the cloud stand-in's data for the house
 * (cloud.json and the house's cmdb-*.json: "state", "songs", "actions"); the cloud's is not
 * touched. Each thing it does is printed on a line of its own (REPORT, PONG, SET, CALL, SCENE,
 * REFUSED, MQTT login); READY once it listens.
 * Arguments: <address> [house_id (default h-1001)].
 */
package stubs.mind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.StandardProtocolFamily;
import java.net.URLDecoder;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubs.cloud.CloudStandIn.Refusal;

import static stubs.cloud.CloudStandIn.dataDir;
import static stubs.cloud.CloudStandIn.envelope;
import static stubs.cloud.CloudStandIn.parse;
import static stubs.cloud.CloudStandIn.readJson;
import static stubs.cloud.CloudStandIn.send;
import static stubs.cloud.CloudStandIn.sha256Hex;
import static stubs.cloud.CloudStandIn.str;
import static stubs.cloud.CloudStandIn.strings;

public final class MindStandIn {

    private static final int UDP_PORT = 18000;
    private static final String PASSWORD = "standin";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Object lock = new Object();
    private final Map<String, String> state = new HashMap<>();
    private final Map<String, JsonObject> sceneActions = new HashMap<>();
    private final Map<String, List<String>> songs = new HashMap<>();
    private final Map<String, List<String>> playLists = new HashMap<>();
    private String sn, pairingSecret, mqttUser, mqttPass;
    private DatagramSocket udp;
    private volatile SocketAddress peer;
    private long nextId = 1;

    public static void main(String[] args) throws Exception {
        String address = args[0];
        MindStandIn mind = new MindStandIn();
        mind.load(args.length > 1 ? args[1] : "h-1001");
        mind.startHttps(address);
        mind.startBroker(address);
        // An IPv4 socket: a dual-stack one gets no IPv4 broadcasts.
        mind.udp = DatagramChannel.open(StandardProtocolFamily.INET).bind(new InetSocketAddress(UDP_PORT)).socket();
        ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor();
        pinger.scheduleAtFixedRate(() -> {
            if (mind.peer != null) {
                mind.sendUdp("ping", null, mind.peer, null);
            }
        }, 1, 10, TimeUnit.SECONDS);
        System.out.println("READY " + mind.sn + " at " + address);
        System.out.flush();
        mind.receiveUdp();
    }

    // ---------------------------------------------------------------- data

    private void load(String houseId) throws IOException {
        File dir = dataDir();
        JsonObject house = null;
        for (JsonElement e : readJson(new File(dir, "cloud.json")).getAsJsonArray("houses")) {
            if (houseId.equals(str(e.getAsJsonObject(), "house_id"))) {
                house = e.getAsJsonObject();
            }
        }
        if (house == null) {
            throw new IllegalArgumentException("no house " + houseId + " in cloud.json");
        }
        sn = str(house, "mind_sn");
        pairingSecret = sha256Hex(sn + "/pairing").substring(0, 32);
        mqttUser = "mind-" + sn;
        mqttPass = sha256Hex(sn + "/mqtt").substring(0, 16);
        for (JsonElement r : readJson(new File(dir, str(house, "cmdb"))).getAsJsonArray("resources")) {
            JsonObject res = r.getAsJsonObject();
            String id = str(res, "resource_id");
            if (res.has("state")) {
                for (Map.Entry<String, JsonElement> p : res.getAsJsonObject("state").entrySet()) {
                    state.put(id + ":" + p.getKey(), p.getValue().getAsString());
                }
            }
            if (res.has("songs")) {
                songs.put(id, strings(res.getAsJsonArray("songs")));
            }
            if (res.has("actions")) {
                sceneActions.put(id, res.getAsJsonObject("actions"));
            }
        }
    }

    // ---------------------------------------------------------------- UDP discovery and keep-alive

    private void receiveUdp() throws IOException {
        byte[] buf = new byte[1024];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            udp.receive(packet);
            JsonObject msg;
            try {
                msg = parse(new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                continue;
            }
            String type = String.valueOf(str(msg, "type"));
            if (type.equals("scan")) {
                JsonObject report = new JsonObject();
                report.addProperty("sn", sn);
                report.addProperty("mcc_sn", sn);
                report.addProperty("model", "MC801");
                report.addProperty("pairing_secret", pairingSecret);
                report.addProperty("mqtt_user", mqttUser);
                report.addProperty("mqtt_pass", mqttPass);
                peer = packet.getSocketAddress();
                sendUdp("report", report, peer, msg.get("id"));
                log("REPORT to " + peer + " " + gson.toJson(report));
                sendUdp("ping", null, peer, null);
            } else if (type.equals("ping")) {
                sendUdp("pong", null, packet.getSocketAddress(), msg.get("id"));
            } else if (type.equals("pong")) {
                log("PONG from " + packet.getSocketAddress());
            }
        }
    }

    private void sendUdp(String type, JsonObject data, SocketAddress to, JsonElement id) {
        JsonObject msg = new JsonObject();
        synchronized (lock) {
            msg.add("id", id != null ? id : gson.toJsonTree(nextId++));
        }
        msg.addProperty("type", type);
        msg.addProperty("from", sn);
        msg.addProperty("timestamp", System.currentTimeMillis());
        msg.add("data", data == null ? JsonNull.INSTANCE : data);
        byte[] bytes = gson.toJson(msg).getBytes(StandardCharsets.UTF_8);
        try {
            udp.send(new DatagramPacket(bytes, bytes.length, to));
        } catch (IOException e) {
            log("UDP to " + to + " failed: " + e);
        }
    }

    // ---------------------------------------------------------------- HTTPS REST

    private void startHttps(String address) throws Exception {
        File keyStore = new File(Files.createTempDirectory("mind").toFile(), "mind.p12");
        keyStore.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "mind", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + sn,
                "-ext", "san=ip:" + address, "-validity", "3650", "-keystore", keyStore.getPath(),
                "-storetype", "PKCS12", "-storepass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.createContext("/", this::handle);
        https.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply = envelope(gson, () -> {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!signed(ex)) {
                log("REFUSED " + route + ": wrong signature");
                throw new Refusal(401, "签名校验失败");
            }
            synchronized (lock) {
                return route(route, ex.getRequestURI().getRawQuery(), text.isBlank() ? new JsonObject() : parse(text).getAsJsonObject());
            }
        });
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** MindHeadInterceptor's "secret": SHA-256 of device-sn + request-id + timestamp + pairing secret, first 16 hex digits. */
    private boolean signed(HttpExchange ex) {
        String deviceSn = ex.getRequestHeaders().getFirst("device-sn");
        String requestId = ex.getRequestHeaders().getFirst("request-id");
        String timestamp = ex.getRequestHeaders().getFirst("timestamp");
        String secret = ex.getRequestHeaders().getFirst("secret");
        return secret != null && secret.equalsIgnoreCase(
                sha256Hex(deviceSn + requestId + timestamp + pairingSecret).substring(0, 16));
    }

    private Object route(String route, String query, JsonObject body) {
        if (route.equals("POST /api/v1/service/property")) {
            log("SET " + body);
            setProperties(body);
            return null;
        }
        if (route.equals("GET /api/v1/service/property")) {
            List<String> values = new ArrayList<>();
            for (String key : decode(query == null ? "" : query.replaceFirst("^id=", "")).split(",")) {
                values.add(state.get(key));
            }
            return values;
        }
        if (route.equals("POST /api/v1/service/invoke-method")) {
            log("CALL " + body);
            return call(body);
        }
        if (route.startsWith("POST /api/v1/scene/execute/")) {
            String sceneId = decode(route.substring("POST /api/v1/scene/execute/".length()));
            JsonObject actions = sceneActions.get(sceneId);
            if (actions == null) {
                throw new Refusal(404, "场景不存在: " + sceneId);
            }
            log("SCENE " + sceneId);
            setProperties(actions);
            return null;
        }
        throw new Refusal(404, "接口不存在: " + route);
    }

    private void setProperties(JsonObject payload) {
        for (Map.Entry<String, JsonElement> p : payload.entrySet()) {
            JsonElement v = p.getValue();
            state.put(p.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        // A curtain told to open or close (with no percent of its own) ends fully open or closed.
        for (Map.Entry<String, JsonElement> p : payload.entrySet()) {
            if (p.getKey().endsWith(":curtain-ctrl")) {
                String device = p.getKey().substring(0, p.getKey().length() - ":curtain-ctrl".length());
                String ctrl = p.getValue().getAsString();
                if (!payload.has(device + ":percent") && (ctrl.equals("open") || ctrl.equals("close"))) {
                    state.put(device + ":percent", ctrl.equals("open") ? "100" : "0");
                }
            }
        }
    }

    /** A music device's function: {"device_id", "service", "function", "params"}. */
    private Object call(JsonObject body) {
        String device = str(body, "device_id");
        String function = String.valueOf(str(body, "function"));
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        List<String> all = songs.get(device);
        if (all == null) {
            throw new Refusal(3001, "设备不支持该方法: " + device + " " + function);
        }
        List<String> playList = playLists.getOrDefault(device, all);
        int index = playList.indexOf(state.get(device + ":current-song"));
        switch (function) {
            case "local-list":
                JsonObject o = new JsonObject();
                o.add("musics", gson.toJsonTree(all));
                return o;
            case "play-list":
                if (params.has("musics") && params.get("musics").isJsonArray()) {
                    playList = strings(params.getAsJsonArray("musics"));
                    playLists.put(device, playList);
                }
                index = params.has("index") ? params.get("index").getAsInt() : 0;
                if (index < 0 || index >= playList.size()) {
                    throw new Refusal(3002, "歌曲序号超出范围");
                }
                play(device, playList.get(index));
                return null;
            case "play":
                play(device, str(params, "song"));
                return null;
            case "pause":
            case "continue":
                state.put(device + ":playing", String.valueOf(function.equals("continue")));
                return null;
            case "next":
            case "prev":
                if (!playList.isEmpty()) {
                    int step = function.equals("next") ? 1 : playList.size() - 1;
                    play(device, playList.get((Math.max(index, 0) + step) % playList.size()));
                }
                return null;
            default:
                throw new Refusal(3001, "设备不支持该方法: " + device + " " + function);
        }
    }

    private void play(String device, String song) {
        state.put(device + ":current-song", song);
        state.put(device + ":playing", "true");
    }

    // ---------------------------------------------------------------- MQTT broker

    private void startBroker(String address) throws IOException {
        Properties props = new Properties();
        props.setProperty("host", address);
        props.setProperty("port", "1883");
        props.setProperty("allow_anonymous", "false");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        props.setProperty("netty.epoll", "false");
        new Server().startServer(new MemoryConfig(props), Collections.emptyList(), null,
                (clientId, user, password) -> {
                    boolean ok = mqttUser.equals(user) && password != null
                            && mqttPass.equals(new String(password, StandardCharsets.UTF_8));
                    log("MQTT login " + user + (ok ? "" : " refused"));
                    return ok;
                },
                new PermitAllAuthorizatorPolicy());
    }

    // ---------------------------------------------------------------- helpers

    private static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
