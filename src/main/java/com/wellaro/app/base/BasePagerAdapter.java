/*
 * Serves fragments and titles to a ViewPager: the page count and page titles come from titles and
 * page content from fragments, so fragments needs at least as many entries as titles.
 */
package com.wellaro.app.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一个基本的ViewPager适配器类
 */
public class BasePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    private List<String> titles;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titleArray) {
        super(fm);
        this.fragments = fragments;
        // The array is copied into a new list, whereas the other constructor keeps the caller's
        // list, so later changes to that list show in the pager.
        titles = new ArrayList<>(Arrays.asList(titleArray));
    }

    public BasePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every page as gone and rebuild it.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Not calling super means a page leaving the offscreen range is not removed with its state
        // saved by FragmentStatePagerAdapter.
        return;
    }
}
