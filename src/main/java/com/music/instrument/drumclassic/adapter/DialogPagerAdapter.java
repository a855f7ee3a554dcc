/*
 * Supplies the play dialog's four pages, Record, Lesson, Loops and Songs, to a view pager. Each
 * page's fragment is built fresh by its static factory. TITLES fixes both the page count and the
 * tab titles, so its order must match the switch in getItem.
 */
package com.music.instrument.drumclassic.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.music.instrument.drumclassic.fragments.LessonFragment;
import com.music.instrument.drumclassic.fragments.LoopsFragment;
import com.music.instrument.drumclassic.fragments.RecordFragment;
import com.music.instrument.drumclassic.fragments.SongsFragment;

/**
 * Pages of the play dialog, in the order its option button expects: Record, Lesson, Loops, Songs.
 */
public class DialogPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Record", "Lesson", "Loops", "Songs"};

    public DialogPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return RecordFragment.newInstance();
            case 1:
                return LessonFragment.newInstance();
            case 2:
                return LoopsFragment.newInstance();
            case 3:
                return SongsFragment.newInstance();
            default:
                // Any position past 3 yields no fragment. A title added to TITLES without a
                // matching case here would give the pager a null page.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Four titles, so the pager asks getItem only for positions 0 to 3.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
