package com.calridex.microkernel.microkernel.model.entity.moments;

import android.graphics.Rect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the photo browser opens: the pictures' urls, where each thumbnail was on screen (for the
 * opening animation; entries may be null) and the picture tapped.
 */
public class PhotoBrowseInfo implements Serializable {

    private final ArrayList<String> photoUrls;
    private final ArrayList<int[]> viewLocalRects;
    private final int currentPhotoPosition;

    private PhotoBrowseInfo(List<String> photoUrls, List<Rect> rects, int currentPhotoPosition) {
        this.photoUrls = new ArrayList<>(photoUrls);
        this.viewLocalRects = new ArrayList<>();
        if (rects != null) {
            for (Rect rect : rects) {
                viewLocalRects.add(rect == null ? null : new int[]{rect.left, rect.top, rect.right, rect.bottom});
            }
        }
        this.currentPhotoPosition = currentPhotoPosition;
    }

    public static PhotoBrowseInfo create(List<String> photoUrls, List<Rect> viewLocalRects, int currentPhotoPosition) {
        return new PhotoBrowseInfo(photoUrls, viewLocalRects, currentPhotoPosition);
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public int getCurrentPhotoPosition() {
        return currentPhotoPosition;
    }

    public int getPhotosCount() {
        return photoUrls.size();
    }

    /**
     * The on-screen rect of picture position, or null.
     */
    public Rect getViewLocalRect(int position) {
        if (position < 0 || position >= viewLocalRects.size() || viewLocalRects.get(position) == null) {
            return null;
        }
        int[] r = viewLocalRects.get(position);
        return new Rect(r[0], r[1], r[2], r[3]);
    }
}
