/*
 * Backs a ViewPager with a list of fragments that can be swapped out. setFragments removes every
 * fragment held by the FragmentManager and runs that removal at once, then replaces the list and
 * notifies the pager. The adapter is built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
 * visible page is resumed.
 */
package com.galbedex.photo.base.views.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.galbedex.photo.lib.common.util.SmLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持刷新的FragmentPager
 */
public class NotifyFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentManager mFragmentManager;
    public NotifyFragmentPagerAdapter(FragmentManager fm) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentManager = fm;
    }
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes ViewPager drop all current pages on
        // notifyDataSetChanged and ask getItem again.
        return POSITION_NONE;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {

        return fragmentList.get(position);

    }
    public void setFragments(List<Fragment> fragments){

        try {
            //remove fragment
            mFragmentManager.getFragments();
            FragmentTransaction mCurTransaction = mFragmentManager.beginTransaction();
            // This removes all fragments in the manager, not only the ones this adapter added.
            for (Fragment f : mFragmentManager.getFragments()) {
                mCurTransaction.remove(f);
            }
            mCurTransaction.commit();
            // FragmentPagerAdapter looks up existing pages by tag, so the removal must finish
            // first; otherwise it could reattach an old fragment instead of calling getItem.
            mFragmentManager.executePendingTransactions();


            //set new fragment
            fragmentList.clear();
            // A null list leaves the adapter empty, with a count of 0.
            if (fragments != null) {
                fragmentList.addAll(fragments);
            }
            notifyDataSetChanged();
        }catch (Exception e){
            SmLogger.e(e.getMessage());
            // After logging, the same exception is rethrown; only unchecked exceptions can reach
            // here.
            throw e;
        }

    }

}
