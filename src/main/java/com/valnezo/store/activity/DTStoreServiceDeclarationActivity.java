/*
 * Displays a terms page in a WebView below a title bar with a back button. Views are looked up
 * through two name-to-id maps: one kept as the root view's tag and one as the title view's tag.
 * loadTerms installs a TermsWebViewClient, shows the empty layout and loads one of two pages,
 * chosen by the configured language. Tapping retry on the failed layout calls loadTerms again.
 */
package com.valnezo.store.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnezo.sdk.helper.SdkHelper;
import com.melink.baseframe.ui.KJActivity;

import java.util.Map;

public class DTStoreServiceDeclarationActivity extends KJActivity {

	private View rootView;
	private LinearLayout backButton;
	private Map<String, Integer> ids;
	private TextView titleTextView;
	private WebView webView;
	com.melink.bqmmsdk.widget.state.EmptyLayout emptyLayout;
	com.melink.bqmmsdk.widget.state.LoadFailedLayout failedLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SdkHelper.setupActivity(this);
	}

	@Override
	public void buildContentView() {
		rootView = com.melink.bqmmsdk.layout.DeclarationViewFactory.create(this);
		setContentView(rootView);
	}

	@Override
	public void loadData() {
		super.loadData();

	}

	@Override
	public void setupViews() {
		super.setupViews();

		// The root's tag maps names to child ids; the title view found through it carries its own
		// map for the title-bar children.
		ids = (Map<String, Integer>) rootView.getTag();
		
		int titleViewId = ids.get("declarationTitleView");
		View titleView = findViewById(titleViewId);

		@SuppressWarnings("unchecked")
		Map<String, Integer> titleIds = (Map<String, Integer>) titleView
				.getTag();

		// Looking up title ids from rootView works because the title bar sits inside the root
		// view.
		titleTextView = (TextView) rootView
				.findViewById(titleIds.get("titleViewTextViewText"));
		titleTextView.setText(com.melink.bqmmsdk.resourceutil.ResourceStrings.texts.declarationTitle);

		backButton = (LinearLayout) rootView
				.findViewById(titleIds.get("titleViewButtonBack"));

		backButton.setClickable(true);
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View paramView) {
				DTStoreServiceDeclarationActivity.this.onBackPressed();

			}
		});

		failedLayout = (com.melink.bqmmsdk.widget.state.LoadFailedLayout) rootView
				.findViewById(ids.get("declarationFailedlLoadLayout"));
		webView = (WebView) rootView.findViewById(ids.get("declarationWebView"));
		emptyLayout = (com.melink.bqmmsdk.widget.state.EmptyLayout) rootView
				.findViewById(ids.get("declarationEmptyLayout"));

		// Retry runs the full load again, including installing a new web view client.
		failedLayout.retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadTerms();
			}
		});

		// The first load runs only after every view above has been found.
		loadTerms();

	}

	/**
	 * Keeps link navigation inside the same WebView by loading each URL itself and returning true.
	 */
	public class DeclarationWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Replaces the WebView's error content with an empty page before the failure layout is
			// shown over it.
			view.loadData("", "text/html", "UTF-8");
			failedLayout.setVisibility(View.VISIBLE);
		}
	}

	final void loadTerms() {
		// Does nothing while webView is still unset.
		if (webView != null) {
			webView.setWebViewClient(new TermsWebViewClient(this));
			emptyLayout.setVisibility(View.VISIBLE);
			// Calling equals on the constant keeps this safe when the language is null; any value
			// other than exactly "English" loads the default page.
			if ("English".equals(com.melink.bqmmsdk.config.LanguageConfig.getLanguage())) {
				webView.loadUrl("http://www.terms-site.example/pages/sdk/term_en.html");
			} else {
				webView.loadUrl("http://www.terms-site.example/pages/sdk/term.html");
			}
		}
	}

}
