/*
 * Stand-in for the Evvitra ad SDK's error (cn.evvitra.ad.inland, not served).
 */
package cn.evvitra.ad.inland.core.config;

public class EvvitraAdError {
    /** No ad is filled: the stand-in answers every request with it. */
    public static final int CODE_NO_AD = 204;

    private final int code;
    private final String message;

    public EvvitraAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getFullErrorInfo() {
        return "code=" + code + ", msg=" + message;
    }
}
