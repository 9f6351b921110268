/*
 * Stand-in for the Evvitra ad SDK's base error (cn.evvitra.ad.inland.base.util.config, not served):
 * an error code and message, as FileDownloader hands a failed download on.
 */
package cn.evvitra.ad.inland.base.util.config;

public class EvvitraAdBaseError {
    private final int code;
    private final String message;

    public EvvitraAdBaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
