/*
 * Holds a key/value tracking pair with an id. The two-argument constructor builds the id from
 * current millis, an underscore and a random UUID; the three-argument one keeps the given id.
 */
package cn.evvitra.ad.inland.base;

import java.util.UUID;

public final class TrackingInfo {
    public String id;
    public String key;
    public String value;

    public TrackingInfo(String key, String value) {
        this.id = System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        this.key = key;
        this.value = value;
    }

    public TrackingInfo(String id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
