/*
 * Renders one row of a new-friends list from a NewFriendInfo by filling in the name, avatar and
 * message, then choosing the buttons and status text from the request status. Clicks on agree,
 * ignore or the row go to lambdas the list owner supplies. Rows whose status maps to IS_FRIEND
 * open a private chat through a deep link instead. All four attributes are lateinit, so every one
 * must be set before bind runs.
 */
package com.calridex.microkernel.ui.listmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.NewFriendsItemUserShip31Binding
import com.calridex.microkernel.db.model.FriendStatus
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.model.newfriend.NewFriendInfo
import com.calridex.microkernel.utils.ImageLoaderUtils
import io.rong.imlib.model.Conversation
import java.util.Locale

@EpoxyModelClass(layout = R.layout.new_friends_item_user_ship_3_1)
abstract class NewFriendItemModel :
    ViewBindingEpoxyModelWithHolder<NewFriendsItemUserShip31Binding>() {

    @EpoxyAttribute
    lateinit var onAgreeClick: (NewFriendInfo) -> Unit

    @EpoxyAttribute
    lateinit var onIgnoreClick: (NewFriendInfo) -> Unit

    @EpoxyAttribute
    lateinit var onItemClick: (NewFriendInfo) -> Unit

    @EpoxyAttribute
    lateinit var info: NewFriendInfo


    open fun startChat(context: Context?, userId: String?) {
        if (context != null && !TextUtils.isEmpty(userId)) {
            val packageName: String = context.applicationContext.applicationInfo.packageName
            // The conversation type name is lowercased with Locale.US so the path segment doesn't
            // change with the device locale.
            val uri: Uri = Uri.parse("rong://" + packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName().lowercase(Locale.US))
                .appendQueryParameter("targetId", userId).build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(packageName)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The generic holder exposes a plain binding, which is cast to this layout's generated
        // binding type.
        val binding = holder.viewBinding as NewFriendsItemUserShip31Binding
        // Name and avatar are written only when user is non-null, so a row with no user leaves
        // those views as they were.
        info.user?.run {
            binding.tvName.text = info.nickName
            ImageLoaderUtils.displayUserPortraitImage(
                info.user.portraitUri,
                binding.ivNewHeader
            )
        }
        // With no request message, the fallback text is built from the nickname.
        if (info.msg.isNullOrEmpty()) {
            binding.tvMessage.text = "我是${info.nickName}"
        } else {
            binding.tvMessage.text = info.msg
        }
        binding.btnAgree.setOnClickListener {
            // Agree only reaches the callback while the status code still equals RECEIVE_REQUEST's
            // code, even though the button can be tapped.
            if (info.status == FriendStatus.RECEIVE_REQUEST.statusCode) {
                onAgreeClick(info)
            }
        }
        binding.btnIgnore.setOnClickListener {
            onIgnoreClick(info)
        }
        // This default row listener is set on every bind, so a recycled view loses any chat
        // listener from a previous IS_FRIEND item. It must come before the status switch, which
        // may replace it.
        binding.root.setOnClickListener {
            onItemClick(info)
        }

        // The int status is mapped to an enum. Only RECEIVE_REQUEST shows the agree and ignore
        // buttons, and every other case hides them and shows a text label instead. For example, a
        // status that maps to IS_FRIEND hides both buttons and shows the added label, and a tap
        // opens a chat.
        when (FriendStatus.getStatus(info.status)) {
            FriendStatus.RECEIVE_REQUEST -> {
                binding.btnAgree.visibility = View.VISIBLE
                binding.btnIgnore.visibility = View.VISIBLE
                binding.tvState.visibility = View.GONE
            }
            FriendStatus.SEND_REQUEST -> {
                binding.btnAgree.visibility = View.GONE
                binding.btnIgnore.visibility = View.GONE
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.setText(R.string.seal_new_friend_request)
            }
            FriendStatus.IGNORE_REQUEST -> {
                binding.btnAgree.visibility = View.GONE
                binding.btnIgnore.visibility = View.GONE
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.setText(R.string.seal_new_friend_ignore)
            }
            FriendStatus.IS_FRIEND -> {
                binding.btnAgree.visibility = View.GONE
                binding.btnIgnore.visibility = View.GONE
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.setText(R.string.seal_new_friend_added)
                // Existing friends open a private chat instead of the item click
                binding.root.setOnClickListener {
                    // The id is read when the user taps, from the info bound at that time.
                    startChat(binding.root.context, info.user.id)
                }
            }
            FriendStatus.DELETE_FRIEND -> {
                binding.btnAgree.visibility = View.GONE
                binding.btnIgnore.visibility = View.GONE
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.setText(R.string.seal_new_friend_deleted)
            }
            else -> {
                binding.btnAgree.visibility = View.GONE
                binding.btnIgnore.visibility = View.GONE
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.setText(R.string.seal_new_friend_deleted)
            }
        }

    }


}
