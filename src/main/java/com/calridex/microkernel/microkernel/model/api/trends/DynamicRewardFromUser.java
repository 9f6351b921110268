/*
 * Holds the basic profile of the user attached to a DynamicRewardData entry.
 */
package com.calridex.microkernel.microkernel.model.api.trends;

public class DynamicRewardFromUser {
    public String userId;
    public String nickName;
    public String age;
    public String portraitUri;
    public String gender;
    public String chatId;
}
