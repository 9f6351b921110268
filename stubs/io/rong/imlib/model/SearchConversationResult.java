/*
 * Stand-in for io.rong.imlib.model.SearchConversationResult of the RongCloud IMLib (not served): a
 * conversation that matched a search, with the number of matching messages.
 */
package io.rong.imlib.model;

public class SearchConversationResult {

    private Conversation conversation;
    private int matchCount;

    public SearchConversationResult() {
    }

    public SearchConversationResult(Conversation conversation, int matchCount) {
        this.conversation = conversation;
        this.matchCount = matchCount;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }
}
