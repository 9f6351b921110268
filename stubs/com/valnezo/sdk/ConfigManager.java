/*
 * Stand-in for the sticker SDK's server configuration (com.valnezo.sdk.ConfigManager; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. No vendor server answers here: there is no
 * configuration, so sticker tails (ads) stay off.
 */
package com.valnezo.sdk;

import com.valnezo.base.net.json.entity.ServerConfig;

public class ConfigManager {
    public static ServerConfig getConfig() {
        return null;
    }
}
