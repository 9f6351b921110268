/*
 * Collects a review of one ordered item: order number, detail id, text, score, an anonymity flag
 * and image URLs. The score is a String and nothing here checks its range or format, so that is
 * left to the caller.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class SpuComParameterBean {
    private String orderNumber;
    private String detailId;
    private String content;
    private String score;
    /**
     * Defaults to false; the accessor pair is getIsAnonymous and setIsAnonymous rather than
     * isAnonymous.
     */
    private boolean isAnonymous;
    private List<String> imgUrls;

    public String getContent() {
        return content;
    }

    public String getDetailId() {
        return detailId;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public boolean getIsAnonymous() {
        return isAnonymous;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getScore() {
        return score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Needs no this. prefix because the parameter is named anonymous, not isAnonymous.
     */
    public void setIsAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * The boolean is wrapped in quotes like the String fields, e.g. isAnonymous='false'.
     */
    @Override
    public String toString() {
        return "SpuComParameterBean{" +
                "orderNumber='" + orderNumber + '\'' +
                ", detailId='" + detailId + '\'' +
                ", content='" + content + '\'' +
                ", score='" + score + '\'' +
                ", isAnonymous='" + isAnonymous + '\'' +
                ", imgUrls=" + imgUrls +
                '}';
    }
}
