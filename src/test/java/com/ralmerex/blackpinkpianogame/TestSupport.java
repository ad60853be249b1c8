package com.ralmerex.blackpinkpianogame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Shared test helpers: the main looper clock, the program's static config, and a remote config
 * served on 127.0.0.1.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper's clock forward. */
    static void idle(long millis) {
        // Posts delayed on the main looper, like the 300 ms stub ad answers, run only once this
        // clock passes their time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The statics live as long as the test JVM: every test starts from the program's defaults. */
    static void resetStatics() {
        SplashActivity.publisherId = SplashActivity.appId = SplashActivity.bannerId = "0";
        SplashActivity.interstitialId = SplashActivity.interstitialFrequency = "0";
        SplashActivity.rewardedId = SplashActivity.rewardedStatus = SplashActivity.nativeId = "0";
        SplashActivity.startAppId = SplashActivity.startAppStatus = SplashActivity.appIconUrl = "0";
        SplashActivity.appName = SplashActivity.appLink = SplashActivity.moreAppUrl = "0";
        SplashActivity.appStatus = "0";
        // A loopback address, so a test that serves no config never reaches beyond this machine.
        SplashActivity.configUrl = "http://127.0.0.1:9/unreachable";
        GameConfig.interstitialCount = 2;
        GameConfig.coins = 500;
        GameConfig.rewardedFlag = "1";
    }

    /** The shipped remote config, stubs/config/app_config.json. */
    static String shippedConfig() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/config/app_config.json")), StandardCharsets.UTF_8);
    }

    /**
     * Serves body (or answers 404 when body is null) on 127.0.0.1 and points the config URL at
     * it; stop the server after the test.
     */
    static HttpServer serveConfig(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the config URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app_config.json", exchange -> {
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body, so the 404 is sent as headers only.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        SplashActivity.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/app_config.json";
        return server;
    }

    /** Applies the config the way the program does, and waits for nothing. */
    static void loadConfig(String body) throws Exception {
        HttpServer server = serveConfig(body);
        try {
            SplashActivity.fetchRemoteConfig();
        } finally {
            // Runs even when the fetch throws, so no server outlives the test.
            server.stop(0);
        }
    }
}
