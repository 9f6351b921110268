/*
 * Plain record that pairs a searched user's status, city and stream URLs with nested viewer
 * details.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class LiveUserSearchDetail {

    public String userId;
    public int status;
    public String cityName;
    public String liveRtmpUrl;
    public String liveHlsUrl;
    public LiveViewerDetail liveUser;
}
