package com.talvifen.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import com.talvifen.core.BaseFragment;

import java.util.List;

/**
 * 订单页（我的订单、抢单、待取件、配送中）的ViewPager适配器，按列表顺序一页一个Fragment
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public MyFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
