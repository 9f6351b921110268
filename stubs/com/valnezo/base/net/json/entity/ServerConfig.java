/*
 * Stand-in for the sticker SDK's server configuration (com.valnezo.base.net.json.entity.ServerConfig; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.base.net.json.entity;

public class ServerConfig {
    public boolean stickerTailEnabled;
}
