/*
 * Reacts to the NewsTabFragment radio group's checked-change events by showing the matching child
 * fragment in the host's frame. It creates each child lazily in the host's fields. Every child
 * that takes arguments gets its own copy of the host's args with a different "type". The host's
 * shared transaction field is replaced on each switch. Unknown IDs do nothing.
 */
package com.zenvira.family.ui.main.news;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.zenvira.family.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final NewsTabFragment fragment;

    TabCheckedListener(NewsTabFragment newsTabFragment) {
        fragment = newsTabFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.tv_today_select:
                // Writing the new instance back into the host keeps one fragment per tab, shared
                // with the host's own click handler.
                if (fragment.todayFragment == null){
                    fragment.todayFragment = new SystemMessageListFragment();
                }
                // A new transaction is started each time, because a committed transaction cannot
                // be reused.
                fragment.transaction = fragment.getChildFragmentManager().beginTransaction();
                fragment.transaction.replace(R.id.frameLayout,fragment.todayFragment);
                fragment.transaction.commit();
                break;
            case R.id.tv_jingxuan:
                if (fragment.jingxuanFragment == null){
                    fragment.jingxuanFragment = new NewsListFragment();
                    // Each tab copies the template, so the "type" set here stays off the host's
                    // args and off the other tabs.
                    Bundle args = new Bundle(fragment.args);
                    args.putString("type","pinglun");
                    fragment.jingxuanFragment.setArguments(args);
                }
                fragment.transaction = fragment.getChildFragmentManager().beginTransaction();
                fragment.transaction.replace(R.id.frameLayout,fragment.jingxuanFragment);
                fragment.transaction.commit();
                break;
            case R.id.tv_paihang:
                if (fragment.paihangFragment == null){
                    fragment.paihangFragment = new FavoriteFragment();
                    Bundle args = new Bundle(fragment.args);
                    // Set only on first creation; a fragment's arguments cannot be changed once it
                    // is attached.
                    args.putString("type","xihuan");
                    fragment.paihangFragment.setArguments(args);
                }
                fragment.transaction = fragment.getChildFragmentManager().beginTransaction();
                fragment.transaction.replace(R.id.frameLayout,fragment.paihangFragment);
                fragment.transaction.commit();
                break;
            case R.id.tv_hearded:
                if (fragment.hearedFragment == null){
                    fragment.hearedFragment = new ListenFragment();
                    Bundle args = new Bundle(fragment.args);
                    args.putString("type","hearded");
                    fragment.hearedFragment.setArguments(args);
                }
                // The child fragment manager nests the tab inside NewsTabFragment, so it goes away
                // with the host.
                fragment.transaction = fragment.getChildFragmentManager().beginTransaction();
                fragment.transaction.replace(R.id.frameLayout,fragment.hearedFragment);
                fragment.transaction.commit();
                break;
        }
    }
}
