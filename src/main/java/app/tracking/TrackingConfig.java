/*
 * Holds tracking settings put together by the nested Builder: a caller creates a Builder with a
 * storage and a network, chains setters, then calls build, whose constructor reads each builder
 * field through static accessors. The constructor wraps the storage in a DefaultStorage and the
 * network in a Transport. It also writes two process-wide statics, the debug flag and the default
 * log level, so building a config overwrites those globals.
 */
package app.tracking;

import java.util.Arrays;
import java.util.List;

import app.tracking.event.EventType;
import app.tracking.data.cipher.Cipher;
import app.tracking.data.network.Network;
import app.tracking.data.storage.DefaultStorage;
import app.tracking.data.storage.Storage;
import platform.core.sdk.network.config.Defaults;
import platform.core.sdk.network.config.Transport;

public final class TrackingConfig {
    private final int logLevel;
    private final boolean enabled;
    private final boolean autoSend;
    private final int batchSize;
    private final List<EventType> eventTypes;
    private final DefaultStorage storage;
    private final Transport transport;
    private final Cipher cipher;
    private boolean initialized;
    private final String appId;
    private final String appKey;

    /**
     * Primitive and string values are copied once, so later setter calls on the builder do not
     * change this instance; the event type list and the cipher are the builder's own objects, not
     * copies.
     */
    public TrackingConfig(Builder builder) {
        this.logLevel = Builder.getLogLevel(builder);
        this.enabled = Builder.isEnabled(builder);
        this.autoSend = Builder.isAutoSend(builder);
        this.batchSize = Builder.getBatchSize(builder);
        this.eventTypes = Builder.getEventTypes(builder);
        // getStorage returns this DefaultStorage wrapper, not the Storage that was passed to the
        // builder.
        this.storage = new DefaultStorage(Builder.getStorage(builder));
        // Likewise the builder's Network is wrapped in a new Transport, which getTransport hands
        // out.
        this.transport = new Transport(Builder.getTransport(builder));
        this.cipher = Builder.getCipher(builder);
        this.initialized = Builder.isInitialized(builder);
        this.appId = Builder.getAppId(builder);
        this.appKey = Builder.getAppKey(builder);
        // These two writes change process-wide state as a side effect of construction: the debug
        // flag, and the default log level that each new Builder copies when it is created.
        // Example: building with setLogLevel(3) sets Defaults.logLevel to 3, so a Builder made
        // afterwards starts at 3 unless told otherwise.
        TrackingRuntime.DebugFlags.enabled = Builder.isDebug(builder);
        Defaults.logLevel = this.logLevel;
    }

    public List<EventType> getEventTypes() {
        return eventTypes;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public boolean isAutoSend() {
        return this.autoSend;
    }

    public Storage getStorage() {
        return this.storage;
    }

    public Transport getTransport() {
        return this.transport;
    }

    public Cipher getCipher() {
        return this.cipher;
    }

    /**
     * Collects settings with these defaults: enabled, auto send on, batch size 5, and click,
     * expose and interact events; appId and appKey stay null until setCredentials is called.
     */
    public static class Builder {
        private boolean debug;
        /**
         * Read when the Builder is created, so it takes the current Defaults.logLevel, which
         * TrackingConfig's constructor overwrites.
         */
        private int logLevel = Defaults.logLevel;
        private boolean enabled = true;
        private boolean autoSend = true;
        private int batchSize = 5;
        /**
         * Arrays.asList gives a fixed-size list, and the built config returns this same object
         * from getEventTypes, so adding to it throws UnsupportedOperationException.
         */
        private List<EventType> eventTypes = Arrays.asList(EventType.CLICK, EventType.EXPOSE, EventType.INTERACT);
        private Cipher cipher;
        private final Storage storage;
        private final Network transport;
        private boolean initialized = false;
        private String appId;
        private String appKey;

        /**
         * Storage and network are fixed here, and no later setter can replace them.
         */
        public Builder(Storage storage, Network transport) {
            this.storage = storage;
            this.transport = transport;
        }

        /**
         * These static getters take the builder as an argument; TrackingConfig's constructor reads
         * every field through them.
         */
        public static Network getTransport(Builder builder) {
            return builder.transport;
        }

        public static Cipher getCipher(Builder builder) {
            return builder.cipher;
        }

        public static boolean isInitialized(Builder builder) {
            return builder.initialized;
        }

        public static int getLogLevel(Builder builder) {
            return builder.logLevel;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static boolean isAutoSend(Builder builder) {
            return builder.autoSend;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int getBatchSize(Builder builder) {
            return builder.batchSize;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static List<EventType> getEventTypes(Builder builder) {
            return builder.eventTypes;
        }

        public static Storage getStorage(Builder builder) {
            return builder.storage;
        }

        /**
         * sets debug mode.
         *
         * @param debug true or false
         * @return The builder to allow chaining of methods
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * The value reaches Defaults.logLevel only when build runs.
         */
        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * enables auto send.
         *
         * @param autoSend true or false
         * @return The builder to allow chaining of methods
         */
        public Builder setAutoSend(boolean autoSend) {
            this.autoSend = autoSend;
            return this;
        }

        /**
         * sets the app id and app key.
         *
         * @return The builder to allow chaining of methods
         */
        public Builder setCredentials(String appId, String appKey) {
            // Both values are stored as given, including null, with no check that either is
            // present.
            this.appId = appId;
            this.appKey = appKey;
            return this;
        }

        /**
         * enables tracking.
         *
         * @param enabled true or false
         * @return The builder to allow chaining of methods
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Create a new instance of Config class with the set parameters or defaults (if not set)
         *
         * @return Config instance
         */
        public TrackingConfig build() {
            // Each call makes a new config and writes the debug and log level globals again.
            return new TrackingConfig(this);
        }
    }

}
