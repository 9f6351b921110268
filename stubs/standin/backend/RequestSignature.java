/*
 * Stand-in for the backend's request-signature check (not the real service's code): the rule the
 * app's EncryptUtil signs by, checked here independently of the app's classes.
 */
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A GET or POST request carries the headers timestamp, nonce and signature, where signature is the
 * lower-case hex HMAC-SHA256, keyed with the app's signing key, of
 * {@code timestamp + "\n" + nonce + "\n" + data}; data is the POST's form fields sorted by name as
 * "name=value" joined by '&' (empty for a GET, a JSON or a multipart body). Other methods are not
 * signed.
 */
public final class RequestSignature {
    /** The app's signing key (EncryptUtil's). */
    static final String SIGN_KEY = "microkernel-android-sign-v1";

    private RequestSignature() {
    }

    /** True when the request is one the app signs and its signature is the right one. */
    public static boolean verify(Backend.Call call) {
        if (!"GET".equals(call.method) && !"POST".equals(call.method)) {
            return true;
        }
        String timestamp = call.header("timestamp");
        String nonce = call.header("nonce");
        String signature = call.header("signature");
        if (timestamp == null || nonce == null || signature == null) {
            return false;
        }
        String data = "POST".equals(call.method) ? data(call.formParams()) : "";
        return MessageDigest.isEqual(sign(timestamp, nonce, data).getBytes(StandardCharsets.UTF_8),
                signature.getBytes(StandardCharsets.UTF_8));
    }

    static String data(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /** The signature of one request (also for tests that send requests of their own). */
    public static String sign(String timestamp, String nonce, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal((timestamp + "\n" + nonce + "\n" + data).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
