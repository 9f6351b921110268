/*
 * Stand-in for io.rong.imkit.widget.provider.ImageMessageItemProvider of the RongCloud IMKit (not
 * served): a picture (the sender's own file, else the uploaded one); a tap opens it in a viewer.
 */
package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.message.ImageMessage;

@ProviderTag(messageContent = ImageMessage.class, showProgress = false, showReadState = true)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AsyncImageView view = new AsyncImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(Bubbles.dp(context, 120), Bubbles.dp(context, 120)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) {
        Uri uri = content.getLocalUri() != null ? content.getLocalUri() : content.getRemoteUri();
        if (uri == null) {
            ((AsyncImageView) v).setDefaultDrawable();
        } else {
            ((AsyncImageView) v).setResource(uri);
        }
    }

    @Override
    public Spannable getContentSummary(ImageMessage data) {
        return text("[图片]");
    }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
        Uri uri = content.getRemoteUri() != null ? content.getRemoteUri() : content.getLocalUri();
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            io.rong.common.RLog.i("ImageMessageItemProvider", "no viewer for " + uri);
        }
    }
}
