/*
 * Carries a complaint against another user in public fields. It holds the reason text, the event
 * time as a string, the complained-about user's int id, two int codes for complaint type and
 * reason kind, and lists of image and video URLs.
 */
package com.calridex.microkernel.financial.model.api.me;

import java.util.List;

public class ReportParam {
    public String reason; //理由
    public String eventtime; //时间
    public int complaineduserid;//被投诉人id
    public int complaintype; //投诉类型  type接口中获取
    public int reasonkind; //理由分类  type接口中获取
    public List<String> reasonimgurls; //图片url路径
    public List<String> reasonvideourls; //视频url路径

    public ReportParam(String reason, String eventtime, int complaineduserid, int complaintype, int reasonkind, List<String> reasonimgurls, List<String> reasonvideourls) {
        this.reason = reason;
        this.eventtime = eventtime;
        this.complaineduserid = complaineduserid;
        this.complaintype = complaintype;
        this.reasonkind = reasonkind;
        this.reasonimgurls = reasonimgurls;
        this.reasonvideourls = reasonvideourls;
    }

    /**
     * Leaves every field at its default: null strings and lists, and zero for the id and both
     * codes. Callers fill the public fields one by one.
     */
    public ReportParam() {
    }
}
