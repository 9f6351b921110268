/*
 * Backs a group mute screen: it loads the muted-user list and a filtered, letter-tagged member
 * list through GroupTask, and forwards mute and unmute requests. getGroupMutedUserList rebinds the
 * source of the existing groupMutedRefreshResult on each call. groupMemberInfo instead replaces
 * groupMembersWithoutGroupOwner with a new mapped instance, so observers must attach after calling
 * it. The mapping drops the owner, drops managers unless the signed-in user owns the group, and
 * sorts the rest by initial letter.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.model.GroupMember
import com.calridex.microkernel.model.GroupMutedUser
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.GroupTask
import com.calridex.microkernel.utils.CharacterParser
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.SingleSourceMapLiveData
import java.util.Locale

class GroupMutedViewModel(application: Application) : AndroidViewModel(application) {
    private val groupTask = GroupTask(application)
    val groupMutedRefreshResult = SingleSourceLiveData<Resource<List<GroupMutedUser>>>()

    fun getGroupMutedUserList(groupId: String) {
        groupMutedRefreshResult.setSource(groupTask.getMutedUserList(groupId))
    }

    /**
     * Null until groupMemberInfo runs; each call swaps in a new instance and drops the previous
     * one.
     */
    var groupMembersWithoutGroupOwner: SingleSourceMapLiveData<Resource<List<GroupMember>>, List<GroupMember>>? =
        null

    fun groupMemberInfo(groupId: String) {
        val groupMemberInfoList = groupTask.getGroupMemberInfoList(groupId)
        groupMembersWithoutGroupOwner =
            SingleSourceMapLiveData(Function { input ->
                val members: MutableList<GroupMember> = ArrayList()
                var isGroupOwner = false
                // A null resource, null data or an empty list maps to null rather than to an empty
                // list.
                if (input?.data != null && input.data.isNotEmpty()) {
                    members.addAll(input.data)
                    for (member in input.data) {
                        if (member.memberRole === GroupMember.Role.GROUP_OWNER) {
                            // Records whether the signed-in user is the owner, not whether this
                            // member is; only the first owner found is removed.
                            isGroupOwner = IMManager.getInstance().currentId!!.contentEquals(member.userId)
                            members.remove(member)
                            break
                        }
                    }
                    // Iterates input.data rather than the filtered copy, so every member,
                    // including the removed owner, gets nameSpelling set.
                    for (member in input.data) {
                        if (!isGroupOwner && member.memberRole === GroupMember.Role.MANAGEMENT) {
                            members.remove(member)
                        }

                        // 获取拼音的第一个字母
                        var letter =
                            CharacterParser.getInstance().getSpelling(member.name)?.let {
                                if (it.isNotEmpty()) it.substring(0, 1)
                                    .uppercase(Locale.getDefault()) else ""
                            } ?: "#"
                        // 如果字符串不是以字母A-Z开头，则设为’#‘
                        if (!letter.matches(Regex("[A-Z]"))) {
                            // For example, a spelling "zhang" gives "Z" and one starting with "3"
                            // gives "#"; a null spelling is already "#", and an empty one yields
                            // "", which fails the match.
                            letter = "#"
                        }
                        member.nameSpelling = letter.uppercase(Locale.getDefault())
                    }
                    // Puts "@" first and "#" after all letters, and compares other initials as
                    // strings; equal initials keep their list order because sortWith is stable.
                    members.sortWith { o1, o2 ->
                        if (o1.nameSpelling == o2.nameSpelling) {
                            0
                        } else if (o1.nameSpelling == "@" || o2.nameSpelling == "#") {
                            -1
                        } else if (o1.nameSpelling == "#" || o2.nameSpelling == "@") {
                            1
                        } else {
                            o1.nameSpelling.compareTo(o2.nameSpelling)
                        }
                    }
                    return@Function members
                } else {
                    return@Function null
                }
            })
        groupMembersWithoutGroupOwner?.setSource(groupMemberInfoList)
    }

    fun muteUser(
        groupId: String,
        muteUserIdList: List<String>
    ): LiveData<Resource<Void>> {
        // Integer.valueOf throws NumberFormatException when groupId is not a decimal integer.
        return groupTask.muteUser(
            Integer.valueOf(groupId),
            muteUserIdList
        )
    }

    fun unMuteUser(
        groupId: String,
        unMuteUserId: String
    ): LiveData<Resource<Void>> {
        // Wraps the single id in a list so that unmuting shares the list-based GroupTask call.
        return groupTask.unMuteUser(
            Integer.valueOf(groupId),
            listOf(unMuteUserId)
        )
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
