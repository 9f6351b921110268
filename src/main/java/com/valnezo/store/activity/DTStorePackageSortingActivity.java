/*
 * Lets the user reorder packages in a drag-sortable list and save the new order. loadData queries
 * the packages through StoreLoader and sets a PackageSortingAdapter on the sorter. The sort
 * listener records whether the order changed. When the finish button is tapped, saveSorting sends
 * the package ids, in adapter order, to savePackageOrder and then leaves the screen. The saving
 * flag stops onPackageOrderChanged from reloading, and so discarding the adapter, once a save has
 * begun.
 */
package com.valnezo.store.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnezo.sdk.helper.SdkHelper;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.data.model.entity.PackageInfo;
import com.valnezo.store.service.PackageService;
import com.melink.baseframe.ui.KJActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DTStorePackageSortingActivity extends KJActivity implements PackageService.PackageCallback {

	com.melink.bqmmsdk.layout.PackageSortingLayout sortView;
	com.melink.bqmmsdk.ui.sort.SortableListView sorter;
	com.melink.bqmmsdk.adapter.PackageSortingAdapter adapter;

	private LinearLayout backButton;
	private TextView sortTextView;
	private TextView titleTextView;
	private ProgressDialog progressDialog;

	/**
	 * Written only by sortListener and read by saveSorting; while it is false, finishing saves
	 * nothing.
	 */
	boolean sortChanged = false;
	/**
	 * Set to true in saveSorting and checked in onPackageOrderChanged.
	 */
	private boolean saving = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SdkHelper.setupActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void loadData() {
		super.loadData();

		// Loads once, from loadData, with this activity registered as the callback so that add,
		// remove and order events can trigger reloads.
		loadPackages(this);
	}

	@Override
	public void buildContentView() {
		// Provides the titleView and sortListView that setupViews reads.
		sortView = new com.melink.bqmmsdk.layout.PackageSortingLayout(this);
		this.setContentView(sortView);
	}

	@Override
	public void setupViews() {
		super.setupViews();

		@SuppressWarnings("unchecked")
		Map<String, Integer> ids = (Map<String, Integer>) sortView.titleView
				.getTag();
		backButton = (LinearLayout) sortView
				.findViewById(ids.get("titleViewButtonBack"));
		sortTextView = (TextView) sortView
				.findViewById(ids.get("titleViewTextViewSort"));
		titleTextView = (TextView) sortView
				.findViewById(ids.get("titleViewTextViewText"));
		sorter = sortView.sortListView;

		// 点击返回按钮触发事件
		backButton.setClickable(true);
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View paramView) {
				DTStorePackageSortingActivity.this.onBackPressed();

			}
		});

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("更新中……");
		progressDialog.setCanceledOnTouchOutside(false);

		// The title bar's sort slot is reused as the finish button. Its colour comes from the
		// theme key, falling back to 0xFF1AC6DF.
		this.sortTextView.setText(com.melink.bqmmsdk.resourceutil.ResourceStrings.texts.finishButtonText);
		this.sortTextView.setTextColor(com.melink.bqmmsdk.ui.ThemeColors.getColor(
				"bqmm_sort_finish_button_color", 0xFF1AC6DF));
		this.sortTextView.setVisibility(View.VISIBLE);
		this.sortTextView.setOnClickListener(paramView -> this
				.saveSorting(paramView));

		this.titleTextView.setText(com.melink.bqmmsdk.resourceutil.ResourceStrings.texts.packageSettingTitle);

		this.sorter.setOnSortListener(this.sortListener);

	}

	private void saveSorting(View paramView) {
		progressDialog.show();
		this.saving = true;
		if (this.sortChanged) {
			// Collects the ids in the adapter's current order. For example, packages A, B, C
			// dragged into C, A, B give [C.id, A.id, B.id].
			List<PackageInfo> packages = this.adapter.getPackages();
			ArrayList sortedIds = new ArrayList(packages.size());
			Iterator iterator = packages.iterator();
			while (iterator.hasNext()) {
				PackageInfo localPackageInfo = (PackageInfo) iterator.next();
				sortedIds.add(localPackageInfo.id);
			}
			// The save is only requested here; the dialog is dismissed and the screen left
			// straight after, without waiting for any result.
			StoreLoader.withService(service -> {
				service.savePackageOrder(sortedIds);
			});
		}
		progressDialog.dismiss();
		this.onBackPressed();
	}

	private void loadPackages(PackageService.PackageCallback paramPackageCallback) {
		StoreLoader.withService(service -> {
			service.queryPackages(packages -> {
				// Each load builds a new adapter from the queried order, so any dragging not yet
				// saved is lost.
				this.adapter = new com.melink.bqmmsdk.adapter.PackageSortingAdapter(this, packages);
				this.sorter.setAdapter(this.adapter);
			}, paramPackageCallback);
		});
	}

	private com.melink.bqmmsdk.ui.sort.SortableListView.OnSortListener sortListener = new com.melink.bqmmsdk.ui.sort.SortableListView.OnSortListener() {

		@Override
		public void onSortChanged(PackageInfo paramPackageInfo, boolean sortChanged) {
			// The flag is stored as reported, so a later false replaces an earlier true.
			DTStorePackageSortingActivity.this.sortChanged = sortChanged;
		}

	};

	@Override
	public void onPackageAdded(PackageInfo paramPackageInfo) {
		this.loadPackages(null);
	}

	@Override
	public void onPackageOrderChanged(ArrayList<String> paramArrayList) {
		// Skips the reload once saving has begun, so the save started by this screen does not
		// rebuild the list.
		if (!this.saving)
			this.loadPackages(null);
	}

	@Override
	public void onPackageRemoved(PackageInfo paramPackageInfo) {
		this.loadPackages(null);
	}

}
