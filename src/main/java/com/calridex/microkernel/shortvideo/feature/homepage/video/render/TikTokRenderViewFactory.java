package com.calridex.microkernel.shortvideo.feature.homepage.video.render;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views of the full-screen feeds: the video fills the screen, cropped at its centre.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        TextureRenderView view = new TextureRenderView(context);
        view.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        return view;
    }
}
