package com.calridex.microkernel.microkernel.net.util;

import com.calridex.microkernel.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing and password hashing.
 * <p>
 * A signed request carries three headers: {@code timestamp} (seconds), {@code nonce} (random hex)
 * and {@code signature} = lower-case hex HMAC-SHA256 over
 * {@code timestamp + "\n" + nonce + "\n" + data}, where data is {@link #getData(Map)} of the form
 * fields (sorted by name, "name=value" joined by '&', null values left out; "" for no fields).
 * The key is the app's signing key ({@link #getEncryptSignature}) or, on the "Jni" path that
 * RetrofitClient takes when its apiKey is 96 characters long, that apiKey.
 */
public class EncryptUtil {

    public static final String HEADER_TIMESTAMP = "timestamp";
    public static final String HEADER_NONCE = "nonce";
    public static final String HEADER_SIGNATURE = "signature";

    /** The app's own signing key, shared with the server. */
    private static final String SIGN_KEY = "microkernel-android-sign-v1";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getAppId() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getNonce() {
        byte[] bytes = new byte[8];
        RANDOM.nextBytes(bytes);
        return toHex(bytes);
    }

    /**
     * The fields a signature covers, in a stable order: sorted by name, "name=value" joined by '&';
     * null values are left out (a form body cannot carry them). A null or empty map gives "".
     */
    public static String getData(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public static String getEncryptSignature(String timestamp, String nonce, String data) {
        return sign(SIGN_KEY, timestamp, nonce, data);
    }

    public static String getEncryptSignatureJni(String timestamp, String nonce, String apiKey, String data) {
        return sign(apiKey, timestamp, nonce, data);
    }

    /**
     * The signing headers (timestamp, nonce, signature) for a request whose form fields are params.
     */
    public static Map<String, String> getEncryptHeaderMap(Map<String, String> params) {
        String timestamp = getTimeStamp();
        String nonce = getNonce();
        return headers(timestamp, nonce, getEncryptSignature(timestamp, nonce, getData(params)));
    }

    public static Map<String, String> getEncryptHeaderMapJni(Map<String, String> params, String apiKey) {
        String timestamp = getTimeStamp();
        String nonce = getNonce();
        return headers(timestamp, nonce, getEncryptSignatureJni(timestamp, nonce, apiKey, getData(params)));
    }

    /**
     * Trade and login passwords never leave the app in clear: MD5 (lower-case hex) applied three
     * times.
     */
    public static String encryptPwd3times(String password) {
        return md5(md5(md5(password)));
    }

    /** MD5 applied twice (the profit-settle calls of the live part). */
    public static String encryptPwd2times(String password) {
        return md5(md5(password));
    }

    private static Map<String, String> headers(String timestamp, String nonce, String signature) {
        Map<String, String> map = new HashMap<>();
        map.put(HEADER_TIMESTAMP, timestamp);
        map.put(HEADER_NONCE, nonce);
        map.put(HEADER_SIGNATURE, signature);
        return map;
    }

    private static String sign(String key, String timestamp, String nonce, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String message = timestamp + "\n" + nonce + "\n" + (data == null ? "" : data);
            return toHex(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
