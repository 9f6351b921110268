/*
 * Stand-in for the Evvitra ad SDK's init configuration (cn.evvitra.ad.inland, not served).
 */
package cn.evvitra.ad.inland.base.util.init;

public final class EvvitraSdkConfig {
    private final String appId;
    private final String appKey;
    private final boolean enableLog;
    private final EvvitraPrivateController privateController;

    private EvvitraSdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.enableLog = builder.enableLog;
        this.privateController = builder.privateController;
    }

    public static final class Builder {
        private String appId;
        private String appKey;
        private boolean enableLog;
        private EvvitraPrivateController privateController;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setPrivateController(EvvitraPrivateController privateController) {
            this.privateController = privateController;
            return this;
        }

        public EvvitraSdkConfig build() {
            return new EvvitraSdkConfig(this);
        }
    }
}
