/*
 * Checks how the system notice activity treats the url and title extras it receives: a web address
 * is loaded into its WebView under the given toolbar title, while a tel: address is handed to an
 * ACTION_VIEW intent and never loaded. The open helper builds the intent and runs the activity
 * through setup before each check.
 */
package com.calridex.microkernel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system notice page: a notice's link opens in the page under the notice title. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeWebActivityTest {

    private static SystemNoticeWebActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemNoticeWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // setup takes the activity through create, start and resume, so any load has already
        // happened when it returns.
        return Robolectric.buildActivity(SystemNoticeWebActivity.class, intent).setup().get();
    }

    @Test
    public void noticeLinkLoadsUnderItsTitle() {
        SystemNoticeWebActivity activity = open("http://127.0.0.1/notice/1.html", "系统公告");
        WebView webView = activity.getBinding().vbWebview;
        assertEquals("http://127.0.0.1/notice/1.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("系统公告", activity.getBinding().tvToolbarTitle.getText().toString());
    }

    @Test
    public void telLinkGoesToTheDialerInsteadOfThePage() {
        SystemNoticeWebActivity activity = open("tel:10086", "客服");
        // A null last-loaded URL shows the WebView was never asked to load the tel: address.
        assertNull(shadowOf(activity.getBinding().vbWebview).getLastLoadedUrl());
        // The dial intent is read from Robolectric's record of started activities.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }
}
