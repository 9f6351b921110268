/*
 * Holds fixed constants for the short-video feature: string keys, integer settings, bare output
 * file names, and absolute output paths. Each absolute path is VIDEO_STORAGE_DIR plus a file name.
 * That directory is built once, when the class is first loaded, from the application's external
 * Movies files directory. The bare names carry no directory, so callers must join them to a
 * directory themselves.
 */
package com.calridex.microkernel.shortvideo.config;

import android.os.Environment;

import com.calridex.microkernel.MicroKernelApp;

public class Config {

    /**
     * String keys that the writer and the reader of a value must share, so both sides should refer
     * to these constants rather than retyping the text.
     */
    public static final String VIDEO_EDIT_TARGET = "VideoEditTarget";
    public static final String TRIM_VIDEO_PATH = "TrimVideoPath";
    public static final String TRIM_VIDEO_DURATION = "TrimVideoDuration";

    public static final int ENCODING_MODE_SETTING = 0;

    public static final int PREVIEW_SIZE_RATIO_SETTING = 1;

    public static final int PREVIEW_SIZE_LEVEL_SETTING = 3;

    public static final int ENCODING_SIZE_LEVEL_SETTING = 14;

    public static final int ENCODING_BITRATE_LEVEL_SETTING = 8;

    public static final int AUDIO_CHANNEL_NUM_SETTING = 1;

    /**
     * 短视频文件存储目录
     */
    public static final String VIDEO_STORAGE_DIR = MicroKernelApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/ShortVideo/";

    /**
     * Bare file name with no directory; unlike the VIDEO_STORAGE_DIR paths below, it must be
     * resolved against a directory by its caller.
     */
    public static final String AUDIO_RECORD_FILE_PATH = "audio_record.m4a";

    public static final String RECORD_FILE_PATH = "record.mp4";

    public static final String EDITED_FILE_PATH = "edited.mp4";

    public static final String TRIM_FILE_PATH = "trimmed.mp4";

    /**
     * VIDEO_STORAGE_DIR already ends in "/", so plain concatenation gives a valid path and no
     * separator is added here.
     */
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";

    public static final String GIF_SAVE_PATH = VIDEO_STORAGE_DIR + "generated.gif";

    public static final String DUB_FILE_PATH = "dub.mp4";

    public static final String SCREEN_RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "screen_record.mp4";

    /**
     * 视频截图默认保存的文件名
     */
    public static final String CAPTURED_FRAME_FILE_PATH = "captured_frame.jpg";

    /*** 视频合成使用 */
    public static final String COMPOSE_FILE_PATH = VIDEO_STORAGE_DIR + "composed.mp4";

    /*** 图片合成使用 */
    public static final String IMAGE_COMPOSE_FILE_PATH = VIDEO_STORAGE_DIR + "image_composed.mp4";

    /*** 视频拆分使用 */
    public static final String VIDEO_DIVIDE_FILE_PATH = VIDEO_STORAGE_DIR + "divide_composed.mp4";

    public static final String MIX_RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "mix_record.mp4";

    public static final String CAMERA_RECORD_CACHE_PATH = VIDEO_STORAGE_DIR + "mix_camera_cache.mp4";

    public static final String VIDEO_MIX_PATH = VIDEO_STORAGE_DIR + "video_mix.mp4";

    /**
     * Ends in "/", so a file name can be appended directly to get a path inside this directory.
     */
    public static final String GIF_STICKER_DIR = VIDEO_STORAGE_DIR + "gif/";

    /**
     * Evaluates to 1035 at compile time.
     */
    public static final int VIDEO_EDIT_REQUEST_CODE = 1025 + 10;
}
