/*
 * Chains animations: when the animator this listener is attached to ends, it starts the owner's
 * animator set, if the owner has one.
 */
package cn.evvitra.ad.inland.ad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * 动画结束后启动宿主的动画集。
 */
public final class ChainedAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorHost owner;
    public ChainedAnimatorListener(AnimatorHost owner) {
        this.owner = owner;
    }
    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The set is read from the owner only when the animation ends, so a set assigned after
        // construction is still started; a null set means nothing follows.
        AnimatorSet animatorSet = owner.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
