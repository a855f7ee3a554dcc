/*
 * Supplies a ViewPager with one page, a new BackGroundFragment, and an empty title. getCount
 * reports 1, so the pager only asks for position 0, and any other position returns null.
 */
package com.music.instrument.drumclassic.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.music.instrument.drumclassic.fragments.BackGroundFragment;

public class DialogPagerBackGroundAdapter extends FragmentPagerAdapter {

    public DialogPagerBackGroundAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BackGroundFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
