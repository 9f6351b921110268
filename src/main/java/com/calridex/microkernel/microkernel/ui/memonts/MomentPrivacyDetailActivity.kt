/*
 * Shows a post's privacy list: a title and the users it names. openPrivacyDetail passes the post
 * id as an extra. onCreate closes at once without it, and otherwise builds the layout in code and
 * asks MomentsTask for the first page. On success, the title becomes kindDesc or else title, and
 * the users replace what the adapter shows.
 */
package com.calridex.microkernel.microkernel.ui.memonts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.databinding.ItemMomentsPrivacyDetailBinding
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.moments.privacy.PrivacyUser
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.task.MomentsTask
import com.calridex.microkernel.ui.BaseActivity

/**
 * Who may (kind 3) or may not (kind 4) see one of my posts.
 */
class MomentPrivacyDetailActivity : BaseActivity() {

    companion object {
        private const val MOMENTS_ID_KEY = "moments_id"
        /**
         * Only one request is made, for page 1 with 100 per page, and no later pages are fetched.
         */
        private const val PAGE_SIZE = 100

        fun openPrivacyDetail(context: Context, momentsId: String?) {
            val intent = Intent(context, MomentPrivacyDetailActivity::class.java)
            intent.putExtra(MOMENTS_ID_KEY, momentsId)
            context.startActivity(intent)
        }
    }

    private val users = ArrayList<PrivacyUser>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val momentsId = intent.getStringExtra(MOMENTS_ID_KEY)
        // It closes before anything is built, so no request goes out without a post id.
        if (momentsId.isNullOrEmpty()) {
            finish()
            return
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleView = TextView(this)
        // 16dp in pixels, for example 32 px at density 2, used on all four sides of the title.
        val padding = (16 * resources.displayMetrics.density).toInt()
        titleView.setPadding(padding, padding, padding, padding)
        root.addView(titleView)
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = UserAdapter()
        // A height of 0 with weight 1 lets the list fill all the height under the title.
        root.addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        MomentsTask(this).getMomentPrivacyDetail(momentsId, 1, PAGE_SIZE).observe(this) { resource ->
            resource.doSuccess { detail ->
                titleView.text = detail?.kindDesc ?: detail?.title
                // The list is replaced rather than appended, so a repeated delivery does not show
                // users twice.
                users.clear()
                // A null detail or a null user list leaves the list empty.
                detail?.users?.let { users.addAll(it) }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private inner class UserHolder(val binding: ItemMomentsPrivacyDetailBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class UserAdapter : RecyclerView.Adapter<UserHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
            UserHolder(ItemMomentsPrivacyDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: UserHolder, position: Int) {
            val user = users[position]
            ImageLoadManager.loadPortrait(holder.binding.ivPortrait, user.portraitUri)
            holder.binding.tvNickname.text = user.nickName
        }

        /**
         * The adapter reads the activity's users list directly, so it shows whatever that list
         * holds at the last notify.
         */
        override fun getItemCount(): Int = users.size
    }
}
