/*
 * Stand-in for the Evvitra ad SDK's location holder (cn.evvitra.ad.inland, not served).
 */
package cn.evvitra.ad.inland.base.util.init;

public class EvvitraLocation {
    public EvvitraLocation() {
    }
}
