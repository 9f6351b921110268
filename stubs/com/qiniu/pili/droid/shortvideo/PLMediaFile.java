/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLMediaFile (vendor SDK, not served): the facts of a local
 * video file (duration, size, bitrate, rotation, codec) and its frames, read through the platform's
 * MediaMetadataRetriever and MediaExtractor; a value the platform does not know reads as 0 / false.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {

    private final String path;
    private MediaMetadataRetriever retriever;

    public PLMediaFile(String path) {
        this.path = path;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            retriever = null;
        }
    }

    private long number(int key) {
        if (retriever == null) {
            return 0;
        }
        try {
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public long getDurationMs() {
        return number(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public int getVideoWidth() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public int getVideoRotation() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    public int getVideoBitrate() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_BITRATE);
    }

    /** True when the file's video track is H.265 (HEVC). */
    public boolean isH265Encode() {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mime)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
        }
        return false;
    }

    /** The frame at timeMs (the nearest key frame when keyFrame), or null when none can be decoded. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame) {
        return getVideoFrameByTime(timeMs, keyFrame, 0, 0);
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (retriever == null) {
            return null;
        }
        int option = keyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST;
        Bitmap bitmap;
        try {
            bitmap = width > 0 && height > 0
                    ? retriever.getScaledFrameAtTime(timeMs * 1000, option, width, height)
                    : retriever.getFrameAtTime(timeMs * 1000, option);
        } catch (RuntimeException e) {
            bitmap = null;
        }
        return bitmap == null ? null : new PLVideoFrame(bitmap, getVideoRotation());
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
            retriever = null;
        }
    }
}
