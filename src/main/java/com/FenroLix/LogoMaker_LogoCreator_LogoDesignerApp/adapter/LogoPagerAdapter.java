/*
 * Serves a fixed list of page fragments to a ViewPager and titles each page from the category at
 * the same index. Both lists must have the same length and order.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.helpers.LogoCategoryItems;

import java.util.ArrayList;

/**
 * The pages of the picker dialog, titled by the category names given in the same order.
 */
public class LogoPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final ArrayList<LogoCategoryItems> categories;

    public LogoPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<LogoCategoryItems> categories) {
        // With this behavior only the shown page is resumed, and the other pages stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed like fragments, so a shorter category list throws when a later tab is titled.
        return categories.get(position).getText();
    }
}
