package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.contacts.MicroContactsData;
import com.calridex.microkernel.microkernel.model.api.friend.FriendDescriptionData;
import com.calridex.microkernel.model.AddFriendResult;
import com.calridex.microkernel.model.AddFriendVerifyResult;
import com.calridex.microkernel.model.GetContactInfoResult;
import com.calridex.microkernel.model.UserOnlineStatus;
import com.calridex.microkernel.model.newfriend.NewFriendInfo;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.c_2;
import m.a0.e_2;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;
import m.a0.t;

import okhttp3.RequestBody;

/**
 * Annotated e_2 methods send c_2 values as form fields; the others send a raw body or query
 * values.
 */
public interface MicroFriendService {

    /**
     * A POST with no body that returns the whole contact list in one response, with no paging.
     */
    @o_2("chat/friendship/all")
    LiveData<MicroResult<List<MicroContactsData>>> getContacts();

    @o_2("chat/friendship/get_contacts_info")
    LiveData<MicroResult<List<GetContactInfoResult>>> getContactsInfo(@a RequestBody mobileList);

    /**
     * The path spells FriendShip in mixed case, unlike the lowercase friendship used elsewhere;
     * keep it exactly as written.
     */
    @f_2("chat/FriendShip/get_friends_online_list")
    LiveData<MicroResult<List<UserOnlineStatus>>> getOnlineFriendList();
    // 添加好友

    @f_2("chat/friendship/get_firInfo_verify")
    LiveData<MicroResult<AddFriendVerifyResult>> getAddFriendVerify(@t("friendId") String friendId);

    /**
     * Recall is the only call here that sends a check map as headers beside its body.
     */
    @o_2("chat/message/message_recall")
    LiveData<MicroResult<Void>> recallMsg(@j_2 Map<String, String> aPICheckParams, @a RequestBody param);

    // 获取好友部分描述
    @e_2
    @o_2("chat/friendship/get_friend_description")
    LiveData<MicroResult<FriendDescriptionData>> getFriendDescription(@c_2("friendId") String friendId);

    // 修改保存好友部分描述
    @e_2
    @o_2("chat/friendship/set_friend_description")
    LiveData<MicroResult<Void>> setFriendDescription(@c_2("friendId") String friendId, @c_2("displayName") String displayName,
                                                     @c_2("region") String region,@c_2("phone") String phone,@c_2("description") String description);

    // 删除好友
    @e_2
    @o_2("chat/friendship/delete")
    LiveData<MicroResult> deleteFriend(@c_2("friendId") String friendId);

    /**
     * The batch delete takes a raw body of ids, while single delete sends one form field.
     */
    @o_2("chat/friendship/batch_delete")
    LiveData<MicroResult> deleteFriends(@a RequestBody ids);

    @e_2
    @o_2("chat/friendship/invite")
    LiveData<MicroResult<AddFriendResult>> friendInvite(@c_2("friendId") String friendId, @c_2("message") String message);

    @e_2
    @o_2("chat/friendship/set_display_name")
    LiveData<MicroResult> setFriendAlias(@c_2("friendId") String friendId, @c_2("remark") String remark);





    /**
     * Extends friendInvite with the fields realName, mobile and sourceId, and uses the invite_new
     * path.
     */
    @e_2
    @o_2("chat/friendship/invite_new")
    LiveData<MicroResult<AddFriendResult>> friendInviteV3(@c_2("friendId") String friendId,@c_2("message") String message, @c_2("realName") String realName,
                                                          @c_2("mobile") String mobile,@c_2("sourceId") String sourceId);

    @e_2
    @o_2("chat/friendship/profile")
    LiveData<MicroResult<FriendShipInfo>> getFriendInfo(@c_2("friendId") String friendId);

    /**
     * GET with integer paging, unlike the form posts around it.
     */
    @f_2("chat/friendship/get_friend_invite_list")
    LiveData<MicroResult<List<NewFriendInfo>>> getNewFriendList(@t("page") int page,@t("pageSize") int pageSize);

    @e_2
    @o_2("chat/friendship/agree")
    LiveData<MicroResult<Void>> agreeFriend(@c_2("friendId") String friendId);

    @e_2
    @o_2("chat/friendship/ignore")
    LiveData<MicroResult<Void>> ignoreFriend(@c_2("friendId") String friendId);
}
