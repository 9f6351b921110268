/*
 * Shows the packages returned by the package service in a list, under a title bar with back and
 * sort buttons and above a footer with an image and a version label. loadPackages asks StoreLoader
 * for the service and runs queryPackages. Its result builds a new PackageSettingAdapter, and the
 * adapter set on the list. A reload happens on every resume and on every package add or remove
 * callback. setupViews depends on the title-bar fields and listView that buildContentView assigns,
 * so it must run after buildContentView. The sort button opens DTStorePackageSortingActivity only
 * when the current adapter has at least one row.
 */
package com.valnezo.store.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnezo.sdk.helper.SdkHelper;
import com.valnezo.sdk.widget.drawable.DrawableLoader;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.data.model.entity.PackageInfo;
import com.valnezo.store.service.PackageService;
import com.melink.baseframe.ui.KJActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DTStorePackageSettingActivity extends KJActivity implements PackageService.PackageCallback {

	ListView listView;
	/**
	 * Holds the list from the latest query; it is replaced on every reload.
	 */
	List<PackageInfo> packages;
	/**
	 * Rebuilt from scratch on each load instead of being refreshed in place, so a reference held
	 * elsewhere can be stale.
	 */
	com.melink.bqmmsdk.adapter.PackageSettingAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SdkHelper.setupActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Passes this activity as the query's callback so that add and remove events reload the
		// list. Running it on every resume also means that returning from the sorting screen shows
		// the order saved there.
		loadPackages(this);
	}

	@Override
	public void loadData() {
		super.loadData();

	}

	/**
	 * Assigned in buildContentView from the title view's id map and null until then.
	 */
	private LinearLayout backButton;
	private TextView titleTextView;
	private TextView sortButton;

	@Override
	public void setupViews() {
		super.setupViews();

		// 点击返回按钮
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View paramView) {
				DTStorePackageSettingActivity.this.onBackPressed();
			}
		});
		// 设置标题显示内容
		this.titleTextView.setText(com.melink.bqmmsdk.resourceutil.ResourceStrings.texts.packageSettingTitle);

		// A transparent cache hint and background let the white root layout show through behind
		// the rows, including while the list scrolls.
		this.listView.setCacheColorHint(0);
		this.listView.setBackgroundDrawable(null);
		this.listView.setBackgroundColor(0);

		// 点击整理按钮进入整理页面
		this.sortButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View paramView) {
				// With no adapter yet, or an empty list, the tap does nothing.
				if (adapter != null && adapter.getCount() > 0) {
					Intent localIntent = new Intent(
							DTStorePackageSettingActivity.this,
							DTStorePackageSortingActivity.class);
					DTStorePackageSettingActivity.this.startActivity(localIntent);
				}
			}
		});

	}

	@Override
	public void onPackageRemoved(PackageInfo paramPackageInfo) {
		// Reloads the whole list, passing null rather than this as the callback, unlike the call
		// in onResume.
		this.loadPackages(null);
	}

	@Override
	public void buildContentView() {
		LinearLayout rootLayout = new LinearLayout(this);
		rootLayout.setBackgroundColor(Color.WHITE);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		View titleView = com.melink.bqmmsdk.layout.TitleViewFactory.create(this);
		// The factory's view carries a tag that maps names to the ids of its children. A key
		// missing from the map gives null, and unboxing that null for findViewById throws a
		// NullPointerException.
		@SuppressWarnings("unchecked")
		Map<String, Integer> ids = (Map<String, Integer>) titleView.getTag();
		backButton = (LinearLayout) titleView
				.findViewById(ids.get("titleViewButtonBack"));
		backButton.setClickable(true);
		sortButton = (TextView) titleView
				.findViewById(ids.get("titleViewTextViewSort"));
		sortButton.setVisibility(View.VISIBLE);
		sortButton.setText(com.melink.bqmmsdk.resourceutil.ResourceStrings.texts.sortButtonText);

		titleTextView = (TextView) titleView
				.findViewById(ids.get("titleViewTextViewText"));

		rootLayout.addView(titleView);

		listView = new ListView(this);
		listView.setCacheColorHint(0);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		// With normal transcript mode the list scrolls to the new bottom when data changes, but
		// only if it was already showing its last row.
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
		// 14 dp of padding on the left and right, and none at the top or bottom.
		int listPadding = com.melink.baseframe.utils.DensityUtils.dipToPx(14);
		listView.setPadding(listPadding, 0, listPadding, 0);

		rootLayout.addView(listView);

		// The footer holds a 1 px grey line along its top, a 106 by 14 dp image centred with a 24
		// dp top margin, and a centred label with a 54 dp top margin and a 10 dp bottom margin.
		RelativeLayout footerContainer = new RelativeLayout(this);

		View footerDivider = new View(this);
		RelativeLayout.LayoutParams dividerLp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 1);
		dividerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		footerDivider.setBackgroundColor(0xffbcbcbc);
		footerDivider.setLayoutParams(dividerLp);
		footerContainer.addView(footerDivider);

		int footerImageWidth = com.melink.baseframe.utils.DensityUtils.dipToPx(106);
		int footerImageHeight = com.melink.baseframe.utils.DensityUtils.dipToPx(14);
		int footerMarginTop = com.melink.baseframe.utils.DensityUtils.dipToPx(24);
		int footerBottomPadding = com.melink.baseframe.utils.DensityUtils.dipToPx(10);

		ImageView footerImageView = new ImageView(this);

		Drawable drawable = DrawableLoader.load(this, "dt_icon_shop_footer.png");
		footerImageView.setImageDrawable(drawable);
		RelativeLayout.LayoutParams footerImageLp = new RelativeLayout.LayoutParams(
				footerImageWidth, footerImageHeight);
		footerImageLp.alignWithParent = true;
		footerImageLp.topMargin = footerMarginTop;
		footerImageLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		footerImageView.setLayoutParams(footerImageLp);
		footerContainer.addView(footerImageView);

		TextView versionTextView = new TextView(this);
		versionTextView.setText("Version 3.2.6");
		versionTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		versionTextView.setTextColor(0xffc9c9c9);
		RelativeLayout.LayoutParams versionLp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		versionLp.topMargin = com.melink.baseframe.utils.DensityUtils.dipToPx(54);
		versionLp.bottomMargin = footerBottomPadding;
		versionTextView.setLayoutParams(versionLp);
		footerContainer.addView(versionTextView);

		// The footer is added before any adapter exists, because loadPackages sets the adapter
		// later. Older ListView versions accept footer views only before setAdapter.
		listView.addFooterView(footerContainer);

		setContentView(rootLayout);
	}

	private void loadPackages(PackageService.PackageCallback paramPackageCallback) {
		// The query's result lambda writes the fields and builds the adapter; paramPackageCallback
		// is handed on to queryPackages unchanged.
		StoreLoader.withService(service -> {
			service.queryPackages(packages -> {
				this.packages = packages;

				this.adapter = new com.melink.bqmmsdk.adapter.PackageSettingAdapter(this, packages);
				this.listView.setAdapter(this.adapter);
			}, paramPackageCallback);
		});
	}

	@Override
	public void onPackageAdded(PackageInfo paramPackageInfo) {
		this.loadPackages(null);
	}

	/**
	 * Order changes cause no reload here, so the new order shows up through the reload in
	 * onResume.
	 */
	@Override
	public void onPackageOrderChanged(ArrayList<String> paramArrayList) {
	}

}
