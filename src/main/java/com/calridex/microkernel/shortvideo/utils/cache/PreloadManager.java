package com.calridex.microkernel.shortvideo.utils.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the preload tasks of the feed's videos by url and their list position; while the user
 * scrolls, the tasks ahead of the scroll direction stay active and the others are paused. There is
 * no local video cache here, so getPlayUrl gives the url itself.
 */
public class PreloadManager {

    /** How many items before/after the current one keep preloading. */
    private static final int PRELOAD_LENGTH = 2;

    private static PreloadManager sPreloadManager;

    private final Map<String, Task> mPreloadTasks = new LinkedHashMap<>();
    private boolean mIsStartPreload = true;

    private static final class Task {
        final int position;
        boolean canceled;

        Task(int position) {
            this.position = position;
        }
    }

    private PreloadManager(Context context) {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context.getApplicationContext());
        }
        return sPreloadManager;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || mPreloadTasks.containsKey(rawUrl)) return;
        Task task = new Task(position);
        task.canceled = !mIsStartPreload;
        mPreloadTasks.put(rawUrl, task);
    }

    public synchronized void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public synchronized void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /** Pauses the tasks behind the scroll direction of the item at position (it is playing). */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = false;
        for (Task task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.canceled = true;
            }
        }
    }

    /** Resumes the tasks within PRELOAD_LENGTH ahead of position in the scroll direction. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (Task task : mPreloadTasks.values()) {
            boolean ahead = isReverseScroll
                    ? task.position < position && task.position >= position - PRELOAD_LENGTH
                    : task.position > position && task.position <= position + PRELOAD_LENGTH;
            if (ahead) {
                task.canceled = false;
            }
        }
    }

    /** Whether a preload task is active for the url (added and not paused). */
    public synchronized boolean isPreloading(String rawUrl) {
        Task task = mPreloadTasks.get(rawUrl);
        return task != null && !task.canceled;
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
