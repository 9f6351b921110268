/*
 * DynamicData counts this video as media only when videoPlayUrl is non-empty.
 */
package com.calridex.microkernel.microkernel.model.api.trends;

import java.io.Serializable;

public class DynamicVideo implements Serializable {
    public String videoPlayUrl;
    public String videoCoverUrl;
}
