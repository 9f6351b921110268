/*
 * Sends the signed-in user's friend and blacklist requests to the server. Friend requests,
 * profiles, invitations, descriptions and phone-contact lookups go through the chat client's
 * MicroFriendService. The blacklist and keyword search go through the user client's
 * MicroUserService. Every call returns a fresh resource built around the service's LiveData, and
 * nothing is cached in FriendTask between calls. Unlike the moment and SMS requests, none of these
 * adds an EncryptUtil header map; arguments go to the service as they are.
 */
package com.calridex.microkernel.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.db.model.FriendDescription;
import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.blacklist.MicroBlackListData;
import com.calridex.microkernel.microkernel.net.service.MicroFriendService;
import com.calridex.microkernel.microkernel.net.service.MicroUserService;
import com.calridex.microkernel.model.AddFriendResult;
import com.calridex.microkernel.model.PhoneContactInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.SearchFriendInfo;
import com.calridex.microkernel.model.newfriend.NewFriendInfo;
import com.calridex.microkernel.net.HttpClientManagerChat;
import com.calridex.microkernel.net.HttpClientManagerUser;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.Collections;
import java.util.List;

/**
 * Friends: a user's profile as seen by the signed-in user, friend requests (list, agree, ignore),
 * inviting a user, the alias and description kept about a friend, and the blacklist. Each method wraps one service call in a
 * NetworkMicroOnlyResource.
 */
public class FriendTask {
    /**
     * Both services are created once, in the constructor, from two different clients, and the
     * service a method uses decides which client its request goes through.
     */
    private final MicroFriendService friendService;
    private final MicroUserService userService;

    public FriendTask(Context context) {
        // The context is handed to the client singletons as given; FriendTask itself keeps no
        // reference to it.
        friendService = HttpClientManagerChat.getInstance(context).getClient().createService(MicroFriendService.class);
        userService = HttpClientManagerUser.getInstance(context).getClient().createService(MicroUserService.class);
    }

    /**
     * friendId is forwarded unchanged, and the FriendShipInfo that comes back is returned with no
     * local processing.
     */
    public LiveData<Resource<FriendShipInfo>> getFriendInfo(String friendId) {
        return new NetworkMicroOnlyResource<FriendShipInfo, MicroResult<FriendShipInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<FriendShipInfo>> createCall() {
                return friendService.getFriendInfo(friendId);
            }
        }.asLiveData();
    }

    /**
     * page and pageSize are forwarded as given, with no bounds checking here.
     */
    public LiveData<Resource<List<NewFriendInfo>>> getNewFriendList(int page, int pageSize) {
        return new NetworkMicroOnlyResource<List<NewFriendInfo>, MicroResult<List<NewFriendInfo>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<NewFriendInfo>>> createCall() {
                return friendService.getNewFriendList(page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * agree and ignore take the same friendId and differ only in the endpoint; both answer with no
     * data.
     */
    public LiveData<Resource<Void>> agree(String friendId) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                return friendService.agreeFriend(friendId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> ignore(String friendId) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                return friendService.ignoreFriend(friendId);
            }
        }.asLiveData();
    }

    /** Ends the friendship with friendId on the server. */
    public LiveData<Resource<Void>> deleteFriend(String friendId) {
        // The second type argument is the raw MicroResult because the service returns an untyped
        // result; the Resource exposes Void, so no data reaches the caller.
        return new NetworkMicroOnlyResource<Void, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                return friendService.deleteFriend(friendId);
            }
        }.asLiveData();
    }

    /**
     * message travels with the invitation as given, and the AddFriendResult reply is passed
     * through untouched.
     */
    public LiveData<Resource<AddFriendResult>> inviteFriend(String friendId, String message) {
        return new NetworkMicroOnlyResource<AddFriendResult, MicroResult<AddFriendResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AddFriendResult>> createCall() {
                return friendService.friendInvite(friendId, message);
            }
        }.asLiveData();
    }

    /**
     * Blacklist changes go through userService, not friendService. Like deleteFriend, they pair
     * the untyped MicroResult with a Void Resource.
     */
    public LiveData<Resource<Void>> addToBlackList(String friendId) {
        return new NetworkMicroOnlyResource<Void, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                return userService.addToBlackList(friendId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Void>> removeFromBlackList(String friendId) {
        return new NetworkMicroOnlyResource<Void, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                return userService.removeInBlackList(friendId);
            }
        }.asLiveData();
    }

    /** The alias, phone (with its region) and description the signed-in user keeps about friendId. */
    public LiveData<Resource<FriendDescription>> getFriendDescription(String friendId) {
        return new NetworkMicroOnlyResource<FriendDescription, MicroResult<FriendDescription>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<FriendDescription>> createCall() {
                return friendService.getFriendDescription(friendId);
            }
        }.asLiveData();
    }

    /**
     * All five values are forwarded in this order with no null or empty checks, so whatever the
     * caller passes, null included, is what the service receives.
     */
    public LiveData<Resource<Void>> setFriendDescription(String friendId, String displayName, String region, String phone, String description) {
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                return friendService.setFriendDescription(friendId, displayName, region, phone, description);
            }
        }.asLiveData();
    }

    /**
     * Takes no arguments and fetches the whole list in one request, without paging.
     */
    public LiveData<Resource<List<MicroBlackListData>>> getBlackList() {
        return new NetworkMicroOnlyResource<List<MicroBlackListData>, MicroResult<List<MicroBlackListData>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<MicroBlackListData>>> createCall() {
                return userService.getFriendBlackList();
            }
        }.asLiveData();
    }

    /**
     * keyword goes to the user service unchanged, and a single SearchFriendInfo comes back rather
     * than a list.
     */
    public LiveData<Resource<SearchFriendInfo>> searchFriend(String keyword) {
        return new NetworkMicroOnlyResource<SearchFriendInfo, MicroResult<SearchFriendInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<SearchFriendInfo>> createCall() {
                return userService.searchFriend(keyword);
            }
        }.asLiveData();
    }

    /** The users registered with these phone numbers (the body is {"mobileList": [...]}). */
    public LiveData<Resource<List<PhoneContactInfo>>> getContactsInfo(List<String> phones) {
        return new NetworkMicroOnlyResource<List<PhoneContactInfo>, MicroResult<List<PhoneContactInfo>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<PhoneContactInfo>>> createCall() {
                // singletonMap holds the caller's phones list itself, without copying or
                // filtering, so duplicate or empty numbers are sent just as they appear in it.
                return friendService.getContactsInfo(RetrofitUtil.createJsonRequest(Collections.singletonMap("mobileList", phones)));
            }
        }.asLiveData();
    }
}
