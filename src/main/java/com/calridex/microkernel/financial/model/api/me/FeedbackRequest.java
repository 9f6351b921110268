/*
 * Carries one feedback submission: the suggestion text plus a list of image URLs. It is filled
 * either through the two-argument constructor or through the no-argument constructor followed by
 * the setters.
 */
package com.calridex.microkernel.financial.model.api.me;

import java.util.List;

public class FeedbackRequest {
    public FeedbackRequest() {
    }

    private List<String> imgUrls;	//图片url
    private String suggest; //提交内容

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    /**
     * Takes suggest before imgUrls, the reverse of the field order. The list reference is stored
     * as passed, so later changes the caller makes to that list show through here.
     */
    public FeedbackRequest(String suggest, List<String> imgUrls) {
        this.suggest = suggest;
        this.imgUrls = imgUrls;
    }
}
