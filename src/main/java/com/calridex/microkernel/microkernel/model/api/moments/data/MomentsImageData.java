/*
 * Holds an image list and a separate count. Neither setter touches the other field, so count need
 * not equal the size of the list.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

import java.util.List;

public class MomentsImageData {
    private int count;
    private List<MomentsImageInfo> images;

    public int getCount() {
        return count;
    }

    public List<MomentsImageInfo> getImages() {
        return images;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImages(List<MomentsImageInfo> images) {
        this.images = images;
    }
}
