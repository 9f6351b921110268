/*
 * Stand-in for io.rong.imkit.widget.provider.GroupConversationProvider of the RongCloud IMKit (not
 * served): the conversation list row of a group conversation; title and portrait from the group info
 * cache.
 */
package io.rong.imkit.widget.provider;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Group;

@ConversationProviderTag(conversationType = "group", portraitPosition = 1)
public class GroupConversationProvider extends PrivateConversationProvider {

    @Override
    public String getTitle(String targetId) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
        return group == null || TextUtils.isEmpty(group.getName()) ? targetId : group.getName();
    }

    @Override
    public Uri getPortraitUri(String targetId) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
        return group == null ? null : group.getPortraitUri();
    }
}
