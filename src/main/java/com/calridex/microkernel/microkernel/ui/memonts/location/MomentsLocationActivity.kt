/*
 * Shows a single-choice list that starts with one no-location entry already checked, plus a
 * loading indicator. It registers with the shared LocationManager, and the first location fix adds
 * one place named by its point of interest or, failing that, its street. The finish button returns
 * RESULT_OK with extras built from the checked entry. The back button finishes without setting a
 * result. The location listener is cleared on that first fix and again on destroy.
 */
package com.calridex.microkernel.microkernel.ui.memonts.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.calridex.microkernel.databinding.ActivityMomentsLocationBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
import io.rong.imkit.plugin.location.AMapLocationInfo
import io.rong.imkit.plugin.location.IMyLocationChangedListener
import io.rong.imkit.plugin.location.LocationManager
import io.rong.imlib.model.Conversation

/**
 * Picks where a post was made: "不显示位置" or a place at the user's position. The result carries
 * isSelected and, when a place was picked, position (city), landmark, address, region, lat and lng.
 */
class MomentsLocationActivity : ViewBindingActivity<ActivityMomentsLocationBinding>(), IMyLocationChangedListener {

    companion object {
        /**
         * Label of the first row; its Place carries null info, which is how finishWithPlace tells
         * it apart from a real place.
         */
        private const val NO_LOCATION = "不显示位置"

        /**
         * Static launchers for Java callers; the result comes back to the caller's
         * onActivityResult under requestCode.
         */
        @JvmStatic
        fun selectLocation(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MomentsLocationActivity::class.java), requestCode)
        }

        @JvmStatic
        fun selectLocation(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), MomentsLocationActivity::class.java), requestCode)
        }
    }

    /**
     * ArrayAdapter shows each item's toString, so the row text is the landmark.
     */
    private class Place(val landmark: String, val info: AMapLocationInfo?) {
        override fun toString(): String = landmark
    }

    private val places = ArrayList<Place>()
    private lateinit var adapter: ArrayAdapter<Place>
    /**
     * Index into places of the chosen row. It starts at 0, the no-location row, and changes only
     * when a row is clicked.
     */
    private var checked = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        places.add(Place(NO_LOCATION, null))
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, places)
        binding.rcListNearby.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.rcListNearby.adapter = adapter
        binding.rcListNearby.setItemChecked(0, true)
        binding.rcListNearby.setOnItemClickListener { _, _, position, _ -> checked = position }
        binding.toolbarImBack.setOnClickListener { finish() }
        binding.btnFinish.setOnClickListener { finishWithPlace() }
        binding.rcExtLoading.visibility = View.VISIBLE
        // After this, location fixes arrive in onMyLocationChanged.
        LocationManager.getInstance().bindConversation(this, Conversation.ConversationType.NONE, "")
        LocationManager.getInstance().setMyLocationChangedListener(this)
    }

    override fun onMyLocationChanged(locationInfo: AMapLocationInfo) {
        // Unregistered before anything else, so only the first fix adds a place and the list never
        // holds more than two rows.
        LocationManager.getInstance().setMyLocationChangedListener(null)
        // The indicator, places and adapter are touched only on the UI thread.
        runOnUiThread {
            binding.rcExtLoading.visibility = View.GONE
            // The point-of-interest name is preferred. If both it and the street are empty, no row
            // is added and only the no-location row remains, though the indicator still hides.
            val landmark = if (!locationInfo.poiname.isNullOrEmpty()) locationInfo.poiname else locationInfo.street
            if (!landmark.isNullOrEmpty()) {
                places.add(Place(landmark, locationInfo))
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun finishWithPlace() {
        // checked is always a position that was clicked, or 0, so it indexes an existing row.
        val place = places[checked]
        val data = Intent()
        val info = place.info
        if (info == null) {
            data.putExtra("isSelected", false)
        } else {
            data.putExtra("isSelected", true)
            data.putExtra("position", info.city)
            data.putExtra("landmark", place.landmark)
            // Street then point name with no separator and nulls as empty: "Main St" and "Mall"
            // give "Main StMall".
            data.putExtra("address", (info.street ?: "") + (info.poiname ?: ""))
            data.putExtra("region", info.district)
            data.putExtra("lat", info.lat)
            data.putExtra("lng", info.lng)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        // Keeps the shared LocationManager from calling back into a destroyed activity.
        LocationManager.getInstance().setMyLocationChangedListener(null)
        super.onDestroy()
    }
}
