/*
 * Stand-in for the Evvitra ad SDK's privacy controller (cn.evvitra.ad.inland, not served): the app
 * subclasses it to answer which device data the SDK may use.
 */
package cn.evvitra.ad.inland.base.util.init;

public abstract class EvvitraPrivateController {
    public boolean isCanUseGaid() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public EvvitraLocation getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getImei() {
        return "";
    }

    public boolean isCanReadAppList() {
        return false;
    }

    public String getOaid() {
        return "";
    }
}
