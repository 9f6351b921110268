/*
 * Stand-in for io.rong.imkit.RongExtension of the RongCloud IMKit (not served): the conversation
 * screen's input bar. A text field with a send button (sends a TextMessage), a "+" button that opens
 * the plugin board (R.id.rc_plugin_layout) with the plugins of every registered extension module for
 * the conversation's type. Plugins start activities and ask for permissions through it; the
 * ConversationFragment it sits in routes the results back to the plugin.
 */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {

    private EditText input;
    private LinearLayout pluginLayout;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private boolean fireStatus;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IExtensionModule> attachedModules = new ArrayList<>();

    public RongExtension(Context context) {
        super(context);
        init(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        if (getId() == View.NO_ID) {
            setId(R.id.rc_extension);
        }
        int pad = dp(6);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setMaxLines(4);
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> pluginLayout.setVisibility(pluginLayout.getVisibility() == VISIBLE ? GONE : VISIBLE));
        bar.addView(more, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        HorizontalScrollView scroll = new HorizontalScrollView(context);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pluginLayout = new LinearLayout(context);
        pluginLayout.setId(R.id.rc_plugin_layout);
        pluginLayout.setOrientation(HORIZONTAL);
        pluginLayout.setVisibility(GONE);
        scroll.addView(pluginLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Binds the bar to its fragment and conversation and lays out the plugins for it. */
    public void setConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        detachModules();
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        pluginLayout.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            attachedModules.add(module);
            List<IPluginModule> list = module.getPluginModules(type);
            if (list == null) {
                continue;
            }
            for (IPluginModule plugin : list) {
                if (plugin != null) {
                    plugins.add(plugin);
                    pluginLayout.addView(pluginView(plugin));
                }
            }
        }
    }

    private View pluginView(IPluginModule plugin) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(dp(10), dp(8), dp(10), dp(8));
        ImageView icon = new ImageView(context);
        Drawable drawable = plugin.obtainDrawable(context);
        icon.setImageDrawable(drawable);
        item.addView(icon, new LayoutParams(dp(48), dp(48)));
        TextView title = new TextView(context);
        title.setText(plugin.obtainTitle(context));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.addView(title);
        item.setOnClickListener(v -> {
            if (fragment != null) {
                plugin.onClick(fragment, this);
            }
        });
        return item;
    }

    /** The plugins on the board, in order. */
    public List<IPluginModule> getPluginModules() {
        return new ArrayList<>(plugins);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || conversationType == null) {
            return;
        }
        TextMessage content = TextMessage.obtain(text);
        if (fireStatus) {
            content.setDestructTime(10);
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        io.rong.common.RLog.w("RongExtension", "send failed: " + errorCode);
                    }
                });
        input.setText("");
    }

    public EditText getInputEditText() {
        return input;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Burn-after-reading mode (switched by DestructPlugin). */
    public boolean isFireStatus() {
        return fireStatus;
    }

    public void setFireStatus(boolean fireStatus) {
        this.fireStatus = fireStatus;
    }

    public void collapseExtension() {
        pluginLayout.setVisibility(GONE);
    }

    /**
     * Starts an activity for a plugin; the result goes to the plugin's onActivityResult with the
     * same requestCode (which must fit in 8 bits).
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        if ((requestCode & ~0xff) != 0) {
            throw new IllegalArgumentException("requestCode must be less than 256");
        }
        int index = plugins.indexOf(pluginModule);
        fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
    }

    /** Asks for permissions for a plugin; a plugin that is an IPluginRequestPermissionResultCallback gets the answer. */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule pluginModule) {
        if ((requestCode & ~0xff) != 0) {
            throw new IllegalArgumentException("requestCode must be less than 256");
        }
        int index = plugins.indexOf(pluginModule);
        fragment.requestPermissions(permissions, ((index + 1) << 8) + (requestCode & 0xff));
    }

    /** From the fragment: an activity result; true when it was a plugin's. */
    public boolean onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= plugins.size()) {
            return false;
        }
        plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        return true;
    }

    /** From the fragment: a permission answer; true when a plugin took it. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= plugins.size()) {
            return false;
        }
        IPluginModule plugin = plugins.get(index);
        if (plugin instanceof IPluginRequestPermissionResultCallback) {
            return ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this,
                    requestCode & 0xff, permissions, grantResults);
        }
        return false;
    }

    /** Tells the user which permissions are missing. */
    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** From the fragment when it goes away. */
    public void onDestroy() {
        detachModules();
    }

    private void detachModules() {
        for (IExtensionModule module : attachedModules) {
            module.onDetachedFromExtension();
        }
        attachedModules.clear();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
