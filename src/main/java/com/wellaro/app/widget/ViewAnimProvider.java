/*
 * Lets a caller get one Animation for showing a view and another for hiding it.
 */
package com.wellaro.app.widget;

import android.view.animation.Animation;

/**
 * 提供View显示和隐藏时的Animation
 */
public interface ViewAnimProvider {
    Animation getShowAnimation();
    Animation getHideAnimation();
}
