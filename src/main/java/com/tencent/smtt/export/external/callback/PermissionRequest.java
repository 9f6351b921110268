/*
 * Pending web permission request from an origin Uri: it lists the resource strings asked for and
 * is answered by grant with the resources to allow, or by deny. The constants reuse the
 * android.webkit resource names.
 */
package com.tencent.smtt.export.external.callback;

import android.net.Uri;

public interface PermissionRequest {

    void deny();

    void grant(String[] resource);

    String[] getResources();

    Uri getOrigin();

    String RESOURCE_MIDI_SYSEX = "android.webkit.resource.MIDI_SYSEX";
    String RESOURCE_PROTECTED_MEDIA_ID = "android.webkit.resource.PROTECTED_MEDIA_ID";
    String RESOURCE_AUDIO_CAPTURE = "android.webkit.resource.AUDIO_CAPTURE";
    String RESOURCE_VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE";
}
