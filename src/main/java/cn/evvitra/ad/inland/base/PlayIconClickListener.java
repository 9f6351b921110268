/*
 * Handles clicks by starting playback of the container's evvitraBaseNativesVideoView with
 * play(true). The call is posted to the container's handler rather than made inside onClick, and a
 * click does nothing while that view is null.
 */
package cn.evvitra.ad.inland.base;

import android.view.View;

/**
 * Listener for playing an ad.
 */
public final class PlayIconClickListener implements View.OnClickListener {

    public final ContainerPlayerSetup binding;

    public PlayIconClickListener(ContainerPlayerSetup containerPlayerSetup) {
        binding = containerPlayerSetup;
    }

    @Override
    public final void onClick(View view) {
        if (binding.owner.container.evvitraBaseNativesVideoView != null) {
            binding.owner.container.handler.post(() -> binding.owner.container.evvitraBaseNativesVideoView.play(true));
        }
    }
}
