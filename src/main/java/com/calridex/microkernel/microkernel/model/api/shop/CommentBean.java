/*
 * Holds one page of comments: goodRate as a String and a list of CommentsBean. The outer class has
 * setters for both fields, while CommentsBean has getters only, so a comment's nickname, avatar,
 * text, time and pictures stay as built.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Answer of mall/product/comments: the good-rate percentage and one page of comments.
 */
public class CommentBean {
    private String goodRate;
    private List<CommentsBean> comments;

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public static class CommentsBean {
        private String nickName;
        private String headImgUrl;
        private String content;
        private String createTime;
        /**
         * Nothing gives imgUrls a default, so it reads null rather than empty unless filled.
         */
        private List<String> imgUrls;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }
    }
}
