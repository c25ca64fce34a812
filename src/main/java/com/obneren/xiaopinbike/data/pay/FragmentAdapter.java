/*
 * Supplies pager pages from a given list of fragments, with optional tab titles matched to pages
 * by index.
 */
package com.obneren.xiaopinbike.data.pay;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private String[] mTabTitles;

    public FragmentAdapter(FragmentManager fm, Context context, String[] titles, List<Fragment> fragmentList) {
        super(fm);
        mTabTitles = titles;
        mFragmentList = fragmentList;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, but getItem still requires a non-null list.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page title is empty. With titles, the array must be at least as
        // long as the fragment list or the lookup fails.
        return mTabTitles == null ? "" : mTabTitles[position];
    }
}
