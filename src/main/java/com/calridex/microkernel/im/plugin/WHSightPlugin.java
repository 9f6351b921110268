/*
 * Lets the user record a short video or take a photo from the chat input panel and sends the
 * result into the current conversation. onClick saves the conversation type, target id and
 * burn-after-reading flag. It then either launches the recorder through startSightRecord or asks
 * for permissions and resumes from onRequestPermissionResult. The recorder is started with
 * REQUEST_SIGHT, and onActivityResult reads its extras. A captured photo goes out as an image
 * message, while a recording goes out as a sight message uploaded by QnSightUploader. The saved
 * fields must be set by onClick before a result arrives, and context by obtainDrawable.
 */
package com.calridex.microkernel.im.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.QnSightUploader;
import com.calridex.microkernel.im.message.WHSightMessage;
import com.calridex.microkernel.ui.activity.WHSightRecordActivity;

import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.util.Collections;

public class WHSightPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Used for both launch and result matching.
     */
    private static final int REQUEST_SIGHT = 104;

    private static final String TAG = "MkSightPlugin";
    /**
     * Copied from the extension's fire status in onClick; it marks burn-after-reading for both the
     * image and the sight send paths.
     */
    private boolean isDestruct;
    protected String targetId;
    protected Conversation.ConversationType conversationType;
    /**
     * Assigned only in obtainDrawable and used later by the upload callback, so a result depends
     * on the panel icon having been obtained first.
     */
    protected Context context;

    public WHSightPlugin() {

    }

    @Override
    public Drawable obtainDrawable(Context context) {
        // Keeps the context for QnSightUploader in onActivityResult.
        this.context = context;
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_sight_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugin_sight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed recordings are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SIGHT && data != null) {
                // The recorder can return either extra; when captureUrl is present the photo is
                // sent and any video path is ignored.
                String sightPath = data.getStringExtra("recordSightUrl");
                String  capturePath= data.getStringExtra("captureUrl");
                if (capturePath!=null){
                    // Sends the photo as a single-image message, passing the burn flag saved in
                    // onClick.
                    SendImageManager.getInstance().sendImages(conversationType, targetId,
                            Collections.singletonList(Uri.fromFile( new File(capturePath))), false, isDestruct, 30);
                    // Typing status is reported only in private conversations.
                    if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                        RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:ImgMsg");
                    }
                    return;
                }else{
                    final File sightFile = new File(sightPath);

                    // If the recorded file is missing, nothing is sent and no error is shown.
                    if (com.calridex.microkernel.utils.FileUtils.isFileExists(sightFile)) {
                        // Duration falls back to 0 when the recorder omits it.
                        int duration = data.getIntExtra("recordSightTime", 0);
                        MessageContent sightMessage = WHSightMessage.obtain(Uri.fromFile(sightFile), duration);
                        if (isDestruct) {
                            // Burn-after-reading sight messages get a destruct time of 10.
                            sightMessage.setDestructTime(10);
                        }
                        Message message = Message.obtain(this.targetId, this.conversationType, sightMessage);

                        // The notification text is the burn string for burn messages and the sight
                        // string otherwise. Only onAttached has a body, so progress, success,
                        // error and cancel are not handled here.
                        RongIM.getInstance().sendMediaMessage(message, isDestruct ? RongContext.getInstance().getString(R.string.rc_message_content_burn) : RongContext.getInstance().getString(R.string.rc_message_content_sight)
                                , null, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
                                            @Override
                                                public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {
                                                    // The file upload is handed to QnSightUploader along
                                                    // with the uploader, through which the send is
                                                    // completed.
                                                    QnSightUploader.uploadSight(context, sightFile, uploader);
                                                }
                                                @Override
                                                public void onProgress(Message message, int progress) {
                                                }
                                                @Override
                                                public void onSuccess(Message message) {
                                                }
                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode code) {
                                          }
                                            @Override
                                            public void onCanceled(Message message) {
                                          }
                                     }
                        );
                    }
                }
            }
        }

    }

    private void startSightRecord(Fragment currentFragment, RongExtension extension) {
        // If the fragment is no longer attached to an activity, nothing is launched.
        if (currentFragment.getActivity() != null) {
            File recordSightDir = null;
            // 0 is PERMISSION_GRANTED; a recording directory is supplied only when storage writing
            // is granted, otherwise the recorder gets no directory extra.
            if (ContextCompat.checkSelfPermission(currentFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                recordSightDir = new File(FileUtils.getMediaDownloadDir(currentFragment.getContext(), "video"));
                // mkdirs also returns false when the directory already exists, so this log alone
                // does not mean the folder is unusable.
                if (!recordSightDir.mkdirs()) {
                    RLog.e("SightPlugin", "Created folders UnSuccessfully");
                }
            }

            Intent intent = new Intent(currentFragment.getActivity(), WHSightRecordActivity.class);
            if (recordSightDir != null) {
                intent.putExtra("recordSightDir", recordSightDir.getAbsolutePath());
            }
            intent.putExtra("supportCapture", true);

            // Used when the duration resource cannot be found.
            int maxDuration = 10;

            try {
                maxDuration = currentFragment.getActivity().getResources().getInteger(R.integer.rc_sight_max_record_duration);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }

            int serverLimit = RongIMClient.getInstance().getVideoLimitTime();
            // Takes the smaller of the local and server limits. For example, a resource value of
            // 15 with a server limit of 10 gives 10, and a resource value of 10 with a server
            // limit of 60 stays 10.
            maxDuration = maxDuration > serverLimit ? serverLimit : maxDuration;
            intent.putExtra("maxRecordDuration", maxDuration);
            extension.startActivityForPluginResult(intent, REQUEST_SIGHT, this);
        }
    }






    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // When media operations are not permitted, the click does nothing.
        if (RongOperationPermissionUtils.isMediaOperationPermit(currentFragment.getActivity())) {
            String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            // Saved before the permission branch, so both the direct launch and the later
            // permission callback send to the same conversation.
            conversationType = extension.getConversationType();
            targetId = extension.getTargetId();
            isDestruct = extension.isFireStatus();
            if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
                startSightRecord(currentFragment, extension);
            } else {
                extension.requestPermissionForPluginResult(permissions, 255, this);
            }

        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment currentFragment, RongExtension extension, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Rechecks the requested permissions against current grants rather than reading
        // grantResults. On refusal, an alert listing the missing permissions is shown, but only
        // while the fragment is attached.
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            startSightRecord(currentFragment, extension);
        } else if (currentFragment.getActivity() != null) {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(currentFragment.getActivity(), permissions, grantResults));
        }

        // Always reports the permission result as handled.
        return true;
    }










}
