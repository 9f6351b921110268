package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One entry of the discovery tab's jump list: an app to launch by package name (after its tip and
 * disclaimer), or, when it is not installed, a page to open in the browser.
 */
public class ThirdJump {
    private String title;
    private String picurl;
    private String packagename;
    private String gotourl;
    private String jumptips;
    private String claim;

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getGotourl() {
        return gotourl;
    }

    public String getJumptips() {
        return jumptips;
    }

    public String getClaim() {
        return claim;
    }
}
