package cn.evvitra.ad.inland.gdt;

/**
 * Build a Message used in LogEvvitra
 *
 */
public final class LogMessageBuilder {

    /**
     * Starts a new builder with the tag first. Callers append the rest.
     */
    public static StringBuilder newBuilder(String tag) {
        return new StringBuilder().append(tag);
    }
}
