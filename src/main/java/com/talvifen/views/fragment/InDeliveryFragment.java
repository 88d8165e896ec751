/*
 * Shows a two-page swipeable pager of child fragments, with two tappable labels that jump to a
 * page and an indicator row whose selected child follows the current page. onCreateView binds the
 * layout and initView highlights the first label. initListener builds the child fragments, sets
 * the adapter and wires the page listener and the label clicks.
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

public class InDeliveryFragment extends BaseFragment {
    @Bind(R.id.tv_deliveryText)
    TextView tvDeliveryText;
    @Bind(R.id.tv_give)
    TextView tvGive;
    @Bind(R.id.linear_inde)
    LinearLayout linearInde;
    @Bind(R.id.viewpager_inde)
    ViewPager viewpagerInde;

    public static InDeliveryFragment newInstance() {
        return new InDeliveryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.in_delivery_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        // Marks the first label selected to match page 0, which the pager shows first.
        tvDeliveryText.setSelected(true);
    }

    @Override
    protected void initListener() {
        // The order of adds fixes the page indexes used below: NewInFDeliveryFragment is page 0
        // and NewInSDeliveryFragment is page 1. The child fragment manager nests both inside this
        // fragment.
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(NewInFDeliveryFragment.newInstance());
        baseFragments.add(NewInSDeliveryFragment.newInstance());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), baseFragments);
        viewpagerInde.setAdapter(myFragmentAdapter);
        viewpagerInde.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the indicator child whose index equals the new page. For example,
                // moving to page 1 deselects child 0 and selects child 1. Any children beyond the
                // page count stay deselected.
                for (int i = 0; i < linearInde.getChildCount(); i++) {
                    if (i == position) {
                        linearInde.getChildAt(i).setSelected(true);
                    } else {
                        linearInde.getChildAt(i).setSelected(false);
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
                // Taps select a page directly, and onPageSelected then updates the indicator.
                viewpagerInde.setCurrentItem(0);
            }
        });
        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpagerInde.setCurrentItem(1);
            }
        });
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

}
