/*
 * Stand-in for the app's server (InternetConnection.URL, http://server.example), which is not part
 * of this project: plain Java on 127.0.0.1 port 80 (the JVM's hosts file, stubs/hosts, points
 * server.example here). It serves POST /servlet/AppUpdateFCMServlet as io/InternetConnection sends
 * it: the AES key comes Base64 in the AUTHORIZATION header, the body is Base64 of the JSON
 * encrypted with AES/CBC/PKCS5Padding and AESTool's IV, and the reply is the JSON of what was
 * recorded, encrypted the same way with the same key.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {

    private static final int PORT = 80;
    private static final String UPDATE_FCM_PATH = "/servlet/AppUpdateFCMServlet";
    // The same IV as AESTool.IV_STRING_KEY.
    private static final String IV_STRING_KEY = "~!@#$%^g3neR@L!#";
    private static final Pattern FCM_TOKEN = Pattern.compile("\"fcmToken\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    // Recorded fcmToken (as its JSON string content) by APP_IDENTIFIER.
    private static final Map<String, String> fcmTokens = new ConcurrentHashMap<>();
    private static HttpServer httpServer;

    public static synchronized void start() throws IOException {
        if (httpServer != null) {
            return;
        }
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        httpServer.createContext(UPDATE_FCM_PATH, AppServer::updateFCMToken);
        httpServer.start();
    }

    public static synchronized void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            httpServer = null;
        }
    }

    /**
     * Returns the fcmToken last recorded for the app, or null when none was.
     */
    public static String getFCMToken(String appIdentifier) {
        return fcmTokens.get(appIdentifier);
    }

    private static void updateFCMToken(HttpExchange exchange) throws IOException {
        byte[] encodedReply;
        try {
            byte[] keyBytes = Base64.getMimeDecoder().decode(exchange.getRequestHeaders().getFirst("AUTHORIZATION"));
            String appIdentifier = exchange.getRequestHeaders().getFirst("APP_IDENTIFIER");
            byte[] encryptedBody = Base64.getMimeDecoder().decode(exchange.getRequestBody().readAllBytes());
            String body = new String(cipher(Cipher.DECRYPT_MODE, keyBytes).doFinal(encryptedBody), StandardCharsets.UTF_8);
            Matcher matcher = FCM_TOKEN.matcher(body);
            if (appIdentifier == null || !matcher.find()) {
                reply(exchange, 400, new byte[0]);
                return;
            }
            fcmTokens.put(appIdentifier, matcher.group(1));

            String json = "{\"appIdentifier\":\"" + appIdentifier.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"fcmToken\":\"" + matcher.group(1) + "\"}";
            encodedReply = Base64.getEncoder().encode(cipher(Cipher.ENCRYPT_MODE, keyBytes).doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // No key, a wrong key, or a body that is not an encrypted message.
            reply(exchange, 400, new byte[0]);
            return;
        }
        reply(exchange, 200, encodedReply);
    }

    private static Cipher cipher(int mode, byte[] keyBytes) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(IV_STRING_KEY.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
        exchange.close();
    }
}
