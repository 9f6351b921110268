/*
 * Lets the user choose who may see a moments post: one of five kinds, and for kinds 3 and 4 also a
 * set of contacts and groups. The starting choice comes through PrivacyHolder.privacyData, which
 * openPrivacySelect sets; initData copies it and setupPrivacyData draws it. Clicks and the results
 * of the contact and group pickers then edit that copy. The finish button writes it back to the
 * holder and returns RESULT_OK. Contact ids go to the view model, which returns display names to
 * the observers in initViewModel.
 */
package com.calridex.microkernel.microkernel.ui.memonts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityMomentsPrivacyBinding
import com.calridex.microkernel.db.model.GroupEntity
import com.calridex.microkernel.kt.base.ViewBindingActivity
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyData
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyHolder
import com.calridex.microkernel.microkernel.viewmodel.moments.MomentsPrivacyViewModel
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils

/**
 * description:朋友圈隐私设置页面
 */
class MomentsPrivacyActivity : ViewBindingActivity<ActivityMomentsPrivacyBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Request codes for the pickers this screen opens; they are separate from the caller's
         * requestCode, which only comes back in the caller's own onActivityResult.
         */
        private const val REQUEST_TO_WHOM_CONTACT = 101
        private const val REQUEST_NOT_TO_WHOM_CONTACT = 102
        private const val REQUEST_TO_WHOM_GROUP = 103
        private const val REQUEST_NOT_TO_WHOM_GROUP = 104

        /**
         * 设置隐私
         * @param activity 当前Activity
         * @param requestCode requestCode
         * @param privacyData 隐私数据
         */
        fun openPrivacySelect(activity: Activity, requestCode: Int, privacyData: PrivacyData) {

            // Compares with != (equals) and stores the given data in the holder only when it
            // differs. initData reads it back from the holder, so nothing is put in the Intent.
            if (privacyData != PrivacyHolder.privacyData) {
                PrivacyHolder.privacyData = privacyData
            }

            val intent = Intent(activity, MomentsPrivacyActivity::class.java)
            // The caller gets its requestCode back with RESULT_OK only after btn_finish succeeds;
            // it then reads the new choice from PrivacyHolder.privacyData.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val momentsPrivacyViewModel: MomentsPrivacyViewModel by viewModels()

    /**
     * Null until initData finds holder data or setupPrivacyData creates the kind 1 default. The !!
     * uses in onClick and onActivityResult depend on setupPrivacyData having run in initView.
     */
    private var privacyData: PrivacyData? = null

    /**
     * Ids are kept per side, so switching between kind 3 and kind 4 does not mix the two
     * selections.
     */
    private val toWhomContactIds = ArrayList<String>()
    private val notToWhomContactIds = ArrayList<String>()

    /**
     * Null until a name observer fires or setupPrivacyData restores the names for its side. A null
     * value is stored as is into showContactNames on finish.
     */
    private var toWhomContactNames: MutableList<String>? = null
    private var notToWhomContactNames: MutableList<String>? = null

    /**
     * Groups picked for each side; finish derives showGroupNames from these lists.
     */
    private val toWhomGroupEntityList = ArrayList<GroupEntity>()
    private val notToWhomGroupEntityList = ArrayList<GroupEntity>()

    /**
     * Joins names with commas and no trailing comma, so ["A","B","C"] becomes "A,B,C" and an empty
     * list gives an empty string.
     */
    private fun getNameString(nameList: List<String>): String {
        return StringBuilder().apply {
            nameList.forEachIndexed { index, s ->
                append(s)
                if (index != nameList.size - 1) {
                    append(",")
                }
            }
        }.toString()
    }

    override fun initData(savedInstanceState: Bundle?): Boolean {
        val dataInfo = PrivacyHolder.privacyData
        if (null != dataInfo) {
            // Builds a new PrivacyData from the holder's fields. Later assignments to kind or to
            // list fields here leave the holder's object unchanged until finish stores this one.
            privacyData = PrivacyData(
                dataInfo.kind,
                dataInfo.userIds,
                dataInfo.groupEntityList,
                dataInfo.showGroupNames,
                dataInfo.showContactNames
            )
        }
        return super.initData(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(
            this,
            resources.getColor(R.color.white),
            true
        )

        // The radio buttons take no taps of their own, so taps reach the surrounding rows. Their
        // listeners run the select functions, which keep exactly one button checked.
        binding.rbPublic.isClickable = false
        binding.rbPublicAll.isClickable = false
        binding.rbPrivate.isClickable = false
        binding.rbToWhom.isClickable = false
        binding.rbNotToWhom.isClickable = false

        binding.clPublic.setOnClickListener(this)
        binding.clPublicAll.setOnClickListener(this)
        binding.clPrivate.setOnClickListener(this)
        binding.clToWhom.setOnClickListener(this)
        binding.clNotToWhom.setOnClickListener(this)
        binding.llSelectToWhomInContact.setOnClickListener(this)
        binding.llSelectNotToWhomInContact.setOnClickListener(this)
        binding.llSelectToWhomInGroup.setOnClickListener(this)
        binding.llSelectNotToWhomInGroup.setOnClickListener(this)
        binding.btnFinish.setOnClickListener(this)
        binding.imToolbarBack.setOnClickListener(this)

        // Runs last, after the listeners are set, because it both creates the default privacyData
        // and sets checks and visibility on the bound views.
        setupPrivacyData()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Receives the display names for the ids sent by getToWhomNames. A non-empty list is shown
        // comma-joined and kept for finish; null or empty only hides the row.
        momentsPrivacyViewModel.toWhomNicknameResult.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.tvToWhomSelectedInContactNames.visibility = View.VISIBLE
                val nameList: MutableList<String> = ArrayList()
                list.forEach {
                    nameList.add(it.displayName)
                }
                // Each observer keeps its own side's names; the finish button stores the side
                // that matches the kind.
                toWhomContactNames = nameList
                binding.tvToWhomSelectedInContactNames.text = getNameString(nameList)
            } else {
                binding.tvToWhomSelectedInContactNames.visibility = View.GONE
            }
        }
        // Same as the to-whom observer, fed by getNotToWhomNames and writing to the not-to-whom
        // fields.
        momentsPrivacyViewModel.notToWhomNicknameResult.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.tvNotToWhomSelectedInContactNames.visibility = View.VISIBLE
                val nameList: MutableList<String> = ArrayList()
                list.forEach {
                    nameList.add(it.displayName)
                }
                notToWhomContactNames = nameList
                binding.tvNotToWhomSelectedInContactNames.text = getNameString(nameList)
            } else {
                binding.tvNotToWhomSelectedInContactNames.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a cancelled picker, is ignored, so the previous selection
        // stays.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_TO_WHOM_CONTACT -> {
                    // Clears first so the picker's result replaces the selection instead of adding
                    // to it.
                    toWhomContactIds.clear()
                    // The contact picker must return its ids under "selectIds"; with no data or no
                    // such extra, !! throws.
                    val ids = data!!.getStringArrayListExtra("selectIds")!!
                    toWhomContactIds.addAll(ids)
                    // Names arrive later through toWhomNicknameResult, not from this call.
                    momentsPrivacyViewModel.getToWhomNames(toWhomContactIds)
                }
                REQUEST_NOT_TO_WHOM_CONTACT -> {
                    notToWhomContactIds.clear()
                    val ids = data!!.getStringArrayListExtra("selectIds")!!
                    notToWhomContactIds.addAll(ids)
                    momentsPrivacyViewModel.getNotToWhomNames(notToWhomContactIds)
                }
                REQUEST_TO_WHOM_GROUP -> {
                    toWhomGroupEntityList.clear()
                    // The group picker must return a parcelable list under "groupList"; !! throws
                    // if it is absent.
                    val groupList = data!!.getParcelableArrayListExtra<GroupEntity>("groupList")!!
                    toWhomGroupEntityList.addAll(groupList)
                    if (toWhomGroupEntityList.isNotEmpty()) {
                        binding.tvToWhomSelectedInGroupNames.visibility = View.VISIBLE
                        val nameList: MutableList<String> = ArrayList()
                        toWhomGroupEntityList.forEach {
                            nameList.add(it.name)
                        }
                        // Puts this side's group names on privacyData at once; for kinds 3 and 4
                        // finish rebuilds showGroupNames from the group list anyway.
                        privacyData!!.showGroupNames = nameList
                        binding.tvToWhomSelectedInGroupNames.text = getNameString(nameList)
                    } else {
                        binding.tvToWhomSelectedInGroupNames.visibility = View.GONE
                    }
                }
                REQUEST_NOT_TO_WHOM_GROUP -> {
                    notToWhomGroupEntityList.clear()
                    val groupList = data!!.getParcelableArrayListExtra<GroupEntity>("groupList")!!
                    notToWhomGroupEntityList.addAll(groupList)

                    if (notToWhomGroupEntityList.isNotEmpty()) {
                        binding.tvNotToWhomSelectedInGroupNames.visibility = View.VISIBLE
                        val nameList: MutableList<String> = ArrayList()
                        notToWhomGroupEntityList.forEach {
                            nameList.add(it.name)
                        }
                        // Overwrites the same showGroupNames field that the to-whom branch sets,
                        // so the last picker result wins until finish rebuilds it for the chosen
                        // kind.
                        privacyData!!.showGroupNames = nameList
                        binding.tvNotToWhomSelectedInGroupNames.text = getNameString(nameList)
                    } else {
                        binding.tvNotToWhomSelectedInGroupNames.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (view?.id) {
            R.id.im_toolbar_back -> {
                finish()
            }
            R.id.cl_public -> {
                // Each kind row first updates the checks and picker rows, then sets the code:
                // public 1, public all 5, private 2, to whom 3, not to whom 4.
                selectPublic()
                privacyData!!.kind = 1
            }
            R.id.cl_public_all -> {
                selectPublicAll()
                privacyData!!.kind = 5
            }
            R.id.cl_private -> {
                selectPrivate()
                privacyData!!.kind = 2
            }
            R.id.cl_to_whom -> {
                selectToWhom()
                privacyData!!.kind = 3
            }
            R.id.cl_not_to_whom -> {
                selectNotToWhom()
                privacyData!!.kind = 4
            }
            R.id.ll_select_to_whom_in_contact -> {
                // Both contact rows open the same picker; only the request code decides which side
                // receives the result.
                val contactSelectIntent = Intent(this, MultiPrivacySelectContactActivity::class.java)
                startActivityForResult(contactSelectIntent, REQUEST_TO_WHOM_CONTACT)
            }
            R.id.ll_select_not_to_whom_in_contact -> {
                val contactSelectIntent = Intent(this, MultiPrivacySelectContactActivity::class.java)
                startActivityForResult(contactSelectIntent, REQUEST_NOT_TO_WHOM_CONTACT)
            }
            R.id.ll_select_to_whom_in_group -> {
                // Both group rows share one picker, told apart by request code the same way.
                val groupSelectIntent = Intent(this, MultiPrivacySelectGroupActivity::class.java)
                startActivityForResult(groupSelectIntent, REQUEST_TO_WHOM_GROUP)
            }
            R.id.ll_select_not_to_whom_in_group -> {
                val groupSelectIntent = Intent(this, MultiPrivacySelectGroupActivity::class.java)
                startActivityForResult(groupSelectIntent, REQUEST_NOT_TO_WHOM_GROUP)
            }
            R.id.btn_finish -> {
                // Trims privacyData to what the chosen kind uses before it is handed back. Kinds
                // not listed keep their fields as they are.
                when (privacyData!!.kind) {
                    // Public and private carry no audience, so every id, group and name list is
                    // cleared.
                    1 -> {
                        privacyData!!.showGroupNames = null
                        privacyData!!.showContactNames = null
                        privacyData!!.userIds = null
                        privacyData!!.groupEntityList = null
                    }
                    2 -> {
                        privacyData!!.showGroupNames = null
                        privacyData!!.showContactNames = null
                        privacyData!!.userIds = null
                        privacyData!!.groupEntityList = null
                    }
                    3 -> {
                        // Kind 3 needs at least one contact or one group. Otherwise a toast shows
                        // and the method returns early, so the screen stays open and no result is
                        // set.
                        if (toWhomContactIds.isEmpty() && toWhomGroupEntityList.isEmpty()) {
                            ToastUtils.showToast("至少选择一个标签")
                            return
                        }
                        // Stores this activity's own list objects, not copies, into privacyData.
                        privacyData!!.userIds = toWhomContactIds
                        privacyData!!.groupEntityList = toWhomGroupEntityList
                        privacyData!!.showContactNames = toWhomContactNames
                        // Names are rebuilt from the current groups, so groups named "A" and "B"
                        // give ["A","B"], whatever the picker branches stored earlier.
                        privacyData!!.showGroupNames = toWhomGroupEntityList.mapTo(ArrayList()) { it.name }

                    }
                    4 -> {
                        // Same minimum-one rule for kind 4, checked against the not-to-whom lists.
                        if (notToWhomContactIds.isEmpty() && notToWhomGroupEntityList.isEmpty()) {
                            ToastUtils.showToast("至少选择一个标签")
                            return
                        }
                        privacyData!!.userIds = notToWhomContactIds
                        privacyData!!.groupEntityList = notToWhomGroupEntityList
                        privacyData!!.showContactNames = notToWhomContactNames
                        privacyData!!.showGroupNames = notToWhomGroupEntityList.mapTo(ArrayList()) { it.name }
                    }
                }
                // The holder is updated only here; leaving through back or the toolbar keeps the
                // caller's original data.
                PrivacyHolder.privacyData = privacyData
                // Returns this activity's own launch intent; the result travels through
                // PrivacyHolder, not through extras.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Each select function checks exactly one of the five buttons. It shows the picker rows only
     * for the side that needs them, and shows none for kinds 1, 5 and 2.
     */
    private fun selectPublic() {
        binding.rbPublic.isChecked = true
        binding.rbPublicAll.isChecked = false
        binding.rbPrivate.isChecked = false
        binding.rbToWhom.isChecked = false
        binding.rbNotToWhom.isChecked = false
        setToWhomSelectedVisible(false)
        setNotToWhomSelectedVisible(false)
    }

    private fun selectPublicAll() {
        binding.rbPublic.isChecked = false
        binding.rbPublicAll.isChecked = true
        binding.rbPrivate.isChecked = false
        binding.rbToWhom.isChecked = false
        binding.rbNotToWhom.isChecked = false
        setToWhomSelectedVisible(false)
        setNotToWhomSelectedVisible(false)
    }

    private fun selectPrivate() {
        binding.rbPublic.isChecked = false
        binding.rbPublicAll.isChecked = false
        binding.rbPrivate.isChecked = true
        binding.rbToWhom.isChecked = false
        binding.rbNotToWhom.isChecked = false
        setToWhomSelectedVisible(false)
        setNotToWhomSelectedVisible(false)
    }

    private fun selectToWhom() {
        binding.rbPublic.isChecked = false
        binding.rbPublicAll.isChecked = false
        binding.rbPrivate.isChecked = false
        binding.rbToWhom.isChecked = true
        binding.rbNotToWhom.isChecked = false
        setToWhomSelectedVisible(true)
        setNotToWhomSelectedVisible(false)
    }

    private fun selectNotToWhom() {
        binding.rbPublic.isChecked = false
        binding.rbPublicAll.isChecked = false
        binding.rbPrivate.isChecked = false
        binding.rbToWhom.isChecked = false
        binding.rbNotToWhom.isChecked = true
        setToWhomSelectedVisible(false)
        setNotToWhomSelectedVisible(true)
    }

    /**
     * Shows or hides both to-whom picker rows together; the selected-name texts are handled
     * elsewhere.
     */
    private fun setToWhomSelectedVisible(visible: Boolean) {
        if (visible) {
            binding.llSelectToWhomInGroup.visibility = View.VISIBLE
            binding.llSelectToWhomInContact.visibility = View.VISIBLE
        } else {
            binding.llSelectToWhomInGroup.visibility = View.GONE
            binding.llSelectToWhomInContact.visibility = View.GONE
        }
    }

    private fun setNotToWhomSelectedVisible(visible: Boolean) {
        if (visible) {
            binding.llSelectNotToWhomInGroup.visibility = View.VISIBLE
            binding.llSelectNotToWhomInContact.visibility = View.VISIBLE
        } else {
            binding.llSelectNotToWhomInGroup.visibility = View.GONE
            binding.llSelectNotToWhomInContact.visibility = View.GONE
        }
    }

    /**
     * Draws the stored choice and, for kinds 3 and 4, loads its lists into that side's fields.
     * Finishing without changes then keeps the earlier audience instead of failing the minimum-one
     * check.
     */
    private fun setupPrivacyData() {
        if (privacyData == null) {
            // With no holder data the screen starts as public with no audience.
            privacyData = PrivacyData(1, null, null, null, null)
        }

        // A kind outside 1 to 5 matches no branch, so no button is checked and no picker row
        // changes.
        when (privacyData!!.kind) {
            1 -> {
                selectPublic()
            }
            5 -> {
                selectPublicAll()
            }
            2 -> {
                selectPrivate()
            }
            3 -> {
                selectToWhom()
                // Contact names come from the stored showContactNames, since the view model is
                // only asked for names after a new pick.
                if (!privacyData!!.showContactNames.isNullOrEmpty()) {
                    binding.tvToWhomSelectedInContactNames.visibility = View.VISIBLE
                    binding.tvToWhomSelectedInContactNames.text =
                        getNameString(privacyData!!.showContactNames!!)
                } else {
                    binding.tvToWhomSelectedInContactNames.visibility = View.GONE
                    // Clears stale text as well as hiding the row.
                    binding.tvToWhomSelectedInContactNames.text = null
                }
                if (!privacyData!!.showGroupNames.isNullOrEmpty()) {
                    binding.tvToWhomSelectedInGroupNames.visibility = View.VISIBLE
                    binding.tvToWhomSelectedInGroupNames.text =
                        getNameString(privacyData!!.showGroupNames!!)
                } else {
                    binding.tvToWhomSelectedInGroupNames.visibility = View.GONE
                    binding.tvToWhomSelectedInGroupNames.text = null
                }
                // Loads the stored audience into the to-whom side only, because kind 3 means the
                // stored lists belong to that side.
                toWhomContactIds.clear()
                privacyData!!.userIds?.let { toWhomContactIds.addAll(it) }
                // toMutableList gives a new list, so names shown here are not the stored list
                // object.
                toWhomContactNames = privacyData!!.showContactNames?.toMutableList()
                toWhomGroupEntityList.clear()
                privacyData!!.groupEntityList?.let { toWhomGroupEntityList.addAll(it) }
            }
            4 -> {
                selectNotToWhom()
                // Mirrors the kind 3 branch for the not-to-whom views, filling the same stored
                // fields into the other side.
                if (!privacyData!!.showContactNames.isNullOrEmpty()) {
                    binding.tvNotToWhomSelectedInContactNames.visibility = View.VISIBLE
                    binding.tvNotToWhomSelectedInContactNames.text =
                        getNameString(privacyData!!.showContactNames!!)
                } else {
                    binding.tvNotToWhomSelectedInContactNames.visibility = View.GONE
                    binding.tvNotToWhomSelectedInContactNames.text = null
                }
                if (!privacyData!!.showGroupNames.isNullOrEmpty()) {
                    binding.tvNotToWhomSelectedInGroupNames.visibility = View.VISIBLE
                    binding.tvNotToWhomSelectedInGroupNames.text =
                        getNameString(privacyData!!.showGroupNames!!)
                } else {
                    binding.tvNotToWhomSelectedInGroupNames.visibility = View.GONE
                    binding.tvNotToWhomSelectedInGroupNames.text = null
                }
                // Loads the stored ids, names and groups into the not-to-whom side fields used by
                // finish.
                notToWhomContactIds.clear()
                privacyData!!.userIds?.let { notToWhomContactIds.addAll(it) }
                notToWhomContactNames = privacyData!!.showContactNames?.toMutableList()
                notToWhomGroupEntityList.clear()
                privacyData!!.groupEntityList?.let { notToWhomGroupEntityList.addAll(it) }
            }
        }
    }
}
