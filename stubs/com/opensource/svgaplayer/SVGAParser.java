/*
 * Stand-in for SVGAPlayer's SVGAParser (library not served): a renderer stand-in that decodes no SVGA
 * file. Every decode answers onError() on the main thread, so the app goes on as after a file it
 * cannot play.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Kotlin's companion of the library class, as Java callers reach it. */
    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SVGAParser.shareParser();
        }
    }

    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser(null);

    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    /** The stand-in parser reads no files, so it needs no context. */
    public void init(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        fail(callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        fail(callback);
    }

    private void fail(ParseCompletion callback) {
        if (callback != null) {
            main.post(callback::onError);
        }
    }
}
