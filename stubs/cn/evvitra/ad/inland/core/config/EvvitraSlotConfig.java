/*
 * Stand-in for the Evvitra ad SDK's slot configuration (cn.evvitra.ad.inland, not served).
 */
package cn.evvitra.ad.inland.core.config;

public final class EvvitraSlotConfig {
    private final String slotID;
    private final int width;
    private final int height;
    private final int tolerateTime;
    private final int imageScale;

    private EvvitraSlotConfig(Builder builder) {
        slotID = builder.slotID;
        width = builder.width;
        height = builder.height;
        tolerateTime = builder.tolerateTime;
        imageScale = builder.imageScale;
    }

    public String getSlotID() {
        return slotID;
    }

    public static final class Builder {
        private String slotID;
        private int width;
        private int height;
        private int tolerateTime;
        private int imageScale;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTolerateTime(int tolerateTime) {
            this.tolerateTime = tolerateTime;
            return this;
        }

        public Builder setImageScale(int imageScale) {
            this.imageScale = imageScale;
            return this;
        }

        public EvvitraSlotConfig build() {
            return new EvvitraSlotConfig(this);
        }
    }
}
