/*
 * Stand-in for the customer-service SDK's commodity card (com.quavenia.ui.entities, not served):
 * the goods a customer asks about, as JXStartActivity fills it from its extras.
 */
package com.quavenia.ui.entities;

public class JXCommodity {
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
