/*
 * Subclasses must implement onAnimationEnd; the start and repeat callbacks do nothing by default.
 */
package com.obneren.xiaopinbike.listener;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
