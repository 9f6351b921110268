/*
 * Stand-in for the sticker SDK's user gender (com.valnezo.sdk.constant.DTGender; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.sdk.constant;

public enum DTGender {
    MALE, FEMALE, UNKNOWN
}
