/*
 * Shows location messages in a chat list. newView inflates the item and stores a ViewHolder of its
 * image, title and frame as the view tag. bindView reads that holder back to show the map image,
 * the place name and a bubble that depends on whether the message was sent or received. A click
 * opens a map preview activity chosen by a boolean resource, and the list summary is a fixed
 * localized string.
 */
package com.calridex.microkernel.im.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.im.AMapNavigatePreviewActivity;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.location.AMapPreviewActivity2D;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

@ProviderTag(messageContent = LocationMessage.class, showReadState = true)
public class MicroLocationMessageProvider extends IContainerItemProvider.MessageProvider<LocationMessage> {
    /**
     * Log tag for the debug URI trace and the click-failure logs.
     */
    private static final String TAG = "LocationMessageItemProvider";

    /**
     * Caches the item's child views so bindView does not look them up again; it is filled once in
     * newView.
     */
    private static class ViewHolder {
        FrameLayout mLayout;
        AsyncImageView img;
        TextView title;

    }

    @SuppressLint("WrongViewCast")
    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_location_message, null);
        ViewHolder holder = new ViewHolder();

        holder.img = (AsyncImageView) view.findViewById(R.id.rc_img);
        holder.title = (TextView) view.findViewById(R.id.rc_content);
        holder.mLayout = (FrameLayout) view.findViewById(R.id.rc_layout);
        // bindView casts getTag() straight to ViewHolder, so the tag must be set here, before any
        // bind.
        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, LocationMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        Uri uri = content.getImgUri();
        RLog.d(TAG, "uri = " + uri);
        // Only local file URIs are loaded as the image; a null URI or any other scheme shows the
        // default drawable instead.
        if (uri == null || !"file".equals(uri.getScheme()))
            holder.img.setDefaultDrawable();
        else
            holder.img.setResource(uri);

        // Keeps the title's current width but wraps its height, and bottom gravity pins the place
        // name to the bottom of the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(holder.title.getLayoutParams().width, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;

        // Sent messages get a right margin of 3.5 dp, which is (int) 7.0 = 7 px at density 2.0;
        // received ones get a left margin of 6 dp, which is 12 px at the same density.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = (int) (v.getResources().getDisplayMetrics().density * 3.5);
            holder.title.setLayoutParams(layoutParams);
        } else {
            layoutParams.leftMargin = (int) (v.getResources().getDisplayMetrics().density * 6);
            layoutParams.rightMargin = 0;
            holder.title.setLayoutParams(layoutParams);
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }

        holder.title.setText(content.getPoi());


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(View view, int position, LocationMessage content, UIMessage message) {
        try {
            Intent intent = null;

            // Reads the rc_location_2D boolean resource to choose between the 2D preview and the
            // navigate preview activity.
            boolean twoD = RongContext.getInstance().getResources().getBoolean(R.bool.rc_location_2D);
            if (twoD) {
                intent = new Intent(view.getContext(), AMapPreviewActivity2D.class);
            } else {
                intent = new Intent(view.getContext(), AMapNavigatePreviewActivity.class);
            }
            // Passes the whole message content to the preview under the "location" key.
            intent.putExtra("location", message.getContent());
            // NEW_TASK lets startActivity run even when the view's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            RLog.i(TAG, "Not default AMap Location");
            RLog.e(TAG, "onItemClick", e);
        }
    }

    @Override
    public Spannable getContentSummary(Context context, LocationMessage locationMessage) {
        String contentText = context.getResources().getString(R.string.rc_message_content_location);
        return new SpannableString(contentText);
    }

    /**
     * This overload gives no summary; the overload that takes a Context returns the localized
     * text.
     */
    @Override
    public Spannable getContentSummary(LocationMessage data) {
        return null;
    }
}
