/*
 * Part of the stand-in for Qiniu PLDroid ShortVideo (vendor SDK, not served): the stand-in has no video
 * encoder, so a transcode or compose job writes its (first) source file unchanged to the destination,
 * on a worker thread, reporting progress and the result to the PLVideoSaveListener as the SDK does.
 */
package com.qiniu.pili.droid.shortvideo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class StandInEncoder {

    /** Error code given for a source that cannot be read or a destination that cannot be written. */
    static final int ERROR_IO = -1;

    private volatile boolean cancelled;

    void cancel() {
        cancelled = true;
    }

    boolean start(String source, String destination, PLVideoSaveListener listener) {
        File src = new File(source);
        if (!src.isFile() || listener == null) {
            if (listener != null) {
                listener.onSaveVideoFailed(ERROR_IO);
            }
            return false;
        }
        cancelled = false;
        Thread worker = new Thread(() -> copy(src, new File(destination), listener), "standin-encoder");
        worker.setDaemon(true);
        worker.start();
        return true;
    }

    private void copy(File src, File dst, PLVideoSaveListener listener) {
        File parent = dst.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long total = Math.max(1, src.length());
        long done = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (cancelled) {
                    break;
                }
                out.write(buffer, 0, n);
                done += n;
                listener.onProgressUpdate(Math.min(1f, done / (float) total));
            }
        } catch (IOException e) {
            dst.delete();
            listener.onSaveVideoFailed(ERROR_IO);
            return;
        }
        if (cancelled) {
            dst.delete();
            listener.onSaveVideoCanceled();
            return;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(dst.getPath());
    }
}
