// Replacement for UltraViewPager (com.tmall.ultraviewpager.IUltraIndicatorBuilder) over androidx: page-dot indicator settings.
package com.tmall.ultraviewpager;

/**
 * This declares only part of UltraViewPager's indicator setters.
 */
public interface IUltraIndicatorBuilder {
    IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom);

    IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

    IUltraIndicatorBuilder setFocusColor(int focusColor);

    IUltraIndicatorBuilder setNormalColor(int normalColor);

    IUltraIndicatorBuilder setRadius(int radius);

    IUltraIndicatorBuilder setGravity(int gravity);

    void build();
}
