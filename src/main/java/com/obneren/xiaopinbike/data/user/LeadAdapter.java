/*
 * Pages through three full-screen guide images. Each page is a new ImageView that is added to the
 * pager's container when instantiated and removed when destroyed. That view is also returned as
 * the page key, so isViewFromObject only compares identity.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.obneren.xiaopinbike.R;

public class LeadAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        // Fixed at three to match the three cases below; any other position would get a page with
        // no background.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        switch (position) {
            case 0:
                imageView.setBackgroundResource(R.drawable.guide_one);
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.guide_two);
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.guide_three);
                break;
        }

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is the ImageView that instantiateItem returned for this page, so the cast
        // holds.
        container.removeView((ImageView) object);
    }
}
