/*
 * Lists the phone's contacts with a checkbox each and opens an SMS compose screen with an
 * invitation to every ticked number. initView copies the contacts once from PhoneContactManager
 * and adds a RecyclerView to the layout's container. The adapter keeps the phone numbers of ticked
 * rows in selected. The toolbar's invite button joins that set into one smsto address.
 */
package com.calridex.microkernel.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.microkernel.contact.PhoneContactManager
import com.calridex.microkernel.databinding.InviteFriendActivtyAddFromContactBinding
import com.calridex.microkernel.databinding.InviteFriendItemFromContactBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.model.SimplePhoneContactInfo

/**
 * 邀请通讯录好友：列出手机通讯录，勾选后点“邀请”，用短信把邀请发给选中的号码。
 */
class InviteFriendFromContactActivity : BaseSettingToolbarActivity<InviteFriendActivtyAddFromContactBinding>() {
    private val contacts = mutableListOf<SimplePhoneContactInfo>()
    /**
     * Holds phone numbers, not contacts. Two contacts with the same number tick and untick
     * together, and each number is addressed only once.
     */
    private val selected = linkedSetOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("邀请通讯录好友")
        // A null contact list from the manager leaves the screen empty.
        contacts.addAll(PhoneContactManager.getInstance().allContactInfo ?: emptyList())
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = Adapter()
        binding.fragmentContainer.addView(recyclerView)
        rightText?.apply {
            text = "邀请"
            setOnClickListener { invite() }
        }
    }

    private fun invite() {
        if (selected.isEmpty()) {
            showToast("请选择要邀请的好友")
            return
        }
        // Numbers are joined with semicolons into one recipient list, for example two picks A and
        // B give smsto:A;B. This screen stays open after the SMS screen starts.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + selected.joinToString(";")))
        intent.putExtra("sms_body", "我在用微核，快来加我吧")
        startActivity(intent)
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(InviteFriendItemFromContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = contacts.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val contact = contacts[position]
            holder.binding.itemTvName.text = contact.name
            holder.binding.itemTvPhoneNumber.text = contact.phone
            // The old listener is removed before isChecked is set. Otherwise the recycled row's
            // listener would add or remove the previous contact's number.
            holder.binding.itemCbSelect.setOnCheckedChangeListener(null)
            holder.binding.itemCbSelect.isChecked = selected.contains(contact.phone)
            holder.binding.itemCbSelect.setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(contact.phone) else selected.remove(contact.phone)
            }
        }
    }

    private class Holder(val binding: InviteFriendItemFromContactBinding) : RecyclerView.ViewHolder(binding.root)
}
