/*
 * Presents two pick-up pages in a ViewPager with two tab labels above it, keeping the label
 * selection in step with the page shown. initListener fills the pager with the two child fragments
 * and wires both directions: tapping a label moves the pager, and a page change marks the matching
 * child of linearPickup as selected. initView selects the first label at the start so the
 * highlight matches page 0 before any swipe.
 */
package com.talvifen.views.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PickUpFragment extends BaseFragment{
    @Bind(R.id.tv_deliveryText)
    TextView tvDeliveryText;
    @Bind(R.id.tv_give)
    TextView tvGive;
    @Bind(R.id.viewpager_pickup)
    ViewPager viewpagerPickup;
    @Bind(R.id.linear_pickup)
    LinearLayout linearPickup;

    public static PickUpFragment newInstance() {
        PickUpFragment pickUpFragment=new PickUpFragment();
        return pickUpFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.pick_up_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        // No page change has happened yet, so the first label is selected here to match page 0.
        tvDeliveryText.setSelected(true);
    }

    @Override
    protected void initListener() {
        // Order matters: indexes 0 and 1 here are the pages the two labels jump to.
        List<BaseFragment> baseFragments=new ArrayList<>();
        baseFragments.add(NewFPickFragment.newInstance());
        baseFragments.add(NewSPickFragment.newInstance());

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        MyFragmentAdapter myFragmentAdapter=new MyFragmentAdapter(getChildFragmentManager(), baseFragments);
        viewpagerPickup.setAdapter(myFragmentAdapter);
        viewpagerPickup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selection goes by child index, so linearPickup's children must be in the same
                // order as the pages; e.g. selecting page 1 deselects child 0 and selects child 1.
                for (int i = 0; i < linearPickup.getChildCount(); i++) {
                    if (i == position) {
                        linearPickup.getChildAt(i).setSelected(true);
                    } else {
                        linearPickup.getChildAt(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvDeliveryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first page; onPageSelected then updates the label highlight.
                viewpagerPickup.setCurrentItem(0);
            }
        });

        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpagerPickup.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
