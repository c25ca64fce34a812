/*
 * Page change listener where subclasses implement only onPageSelected; the scroll progress and
 * scroll state callbacks do nothing.
 */
package com.obneren.xiaopinbike.listener;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
