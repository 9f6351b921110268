/*
 * Stand-in for the customer-service SDK's base screen (com.quavenia.ui.view.JXBaseActivity, not
 * served): a plain Activity, which the SDK's screens (JXGifWebViewActivity...) extend.
 */
package com.quavenia.ui.view;

import android.app.Activity;

public class JXBaseActivity extends Activity {
}
