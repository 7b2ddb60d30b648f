/*
 * Stand-in for the cloud service (a host that commands other machines), for runs and tests on this
 * machine: its MQTT broker. A served broker package (io.moquette) on 127.0.0.1 with TLS only; its
 * key is data/server.p12, signed by the CA whose certificate the app ships as res/raw/ca. It lets
 * in a client whose user name is an account id and whose password is a live token of that account
 * (what ServerMqttUtil sends), and hands each message published on a ".../user/ha/control" topic
 * to the cloud stand-in.
 */
package stubs.cloud;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBuf;
import io.netty.handler.ssl.SslContextBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Properties;
import java.util.function.BiConsumer;

import javax.net.ssl.KeyManagerFactory;

final class CloudBroker {

    static final String KEY_STORE_PASSWORD = "standin";

    private final Server server = new Server();

    /**
     * Starts the broker on 127.0.0.1:port (0 picks a free port) and returns the port it took.
     * onControl gets (topic, payload) of each control message, on the broker's interceptor thread.
     */
    int start(int port, File keyStoreFile, IAuthenticator authenticator,
              BiConsumer<String, String> onControl) throws IOException {
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", "disabled");
        props.setProperty("ssl_port", String.valueOf(port));
        props.setProperty("allow_anonymous", "false");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        props.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(props),
                Collections.singletonList(new AbstractInterceptHandler() {
                    @Override
                    public String getID() {
                        return "cloud-stand-in";
                    }

                    @Override
                    public void onPublish(InterceptPublishMessage msg) {
                        // Each handler gets its own retained copy of the message and releases it.
                        ByteBuf payload = msg.getPayload();
                        try {
                            if (msg.getTopicName().endsWith("/user/ha/control")) {
                                onControl.accept(msg.getTopicName(), payload.toString(StandardCharsets.UTF_8));
                            }
                        } finally {
                            payload.release();
                        }
                    }

                    @Override
                    public void onSessionLoopError(Throwable error) {
                        System.out.println("MQTT broker error: " + error);
                    }
                }),
                () -> {
                    try (InputStream in = new FileInputStream(keyStoreFile)) {
                        KeyStore keyStore = KeyStore.getInstance("PKCS12");
                        keyStore.load(in, KEY_STORE_PASSWORD.toCharArray());
                        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                        kmf.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
                        return SslContextBuilder.forServer(kmf).build();
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot load " + keyStoreFile, e);
                    }
                },
                authenticator,
                new PermitAllAuthorizatorPolicy());
        // The broker notes the port it bound a moment later, on its own thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (server.getSslPort() == 0 && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (server.getSslPort() == 0) {
            server.stopServer();
            throw new IOException("MQTT broker did not bind");
        }
        return server.getSslPort();
    }

    void stop() {
        server.stopServer();
    }
}
