/*
 * A clickable text span that, when tapped, opens WebViewActivity and passes it the stored url and
 * title as the "url" and "title" extras.
 */
package com.calridex.microkernel.utils;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calridex.microkernel.ui.activity.WebViewActivity;

public class URLSpan extends ClickableSpan {

  private final String mURL;
  private final String mTitle;

  public URLSpan(String url, String title) {
    super();
    mURL = url;
    mTitle = title;
  }

  public String getURL() {
    return mURL;
  }

  /* (non-Javadoc)
  * @see android.text.style.ClickableSpan#onClick(android.view.View)
  */
  @Override
  public void onClick(View widget) {
    // No FLAG_ACTIVITY_NEW_TASK is added, so the widget's context needs to be an Activity for
    // startActivity to succeed.
    Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
    intent.putExtra("title", mTitle);
    intent.putExtra("url", mURL);
    widget.getContext().startActivity(intent);
  }
}
