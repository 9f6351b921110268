/*
 * Lists the complaint types and reason kinds to choose from, each entry a name paired with an int
 * value, kept in two separate nested types of the same shape.
 */
package com.calridex.microkernel.financial.model.api.me;

import java.util.List;

public class ReportTypeResult {

    public List<ComplainTypeBean> complainType;
    public List<ReasonKindBean> reasonKind;

    public static class ComplainTypeBean {

        public String name;
        public int value;
    }

    public static class ReasonKindBean {

        public String name;
        public int value;
    }
}
