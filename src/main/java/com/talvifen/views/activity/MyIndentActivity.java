/*
 * Shows four order lists as pages of a ViewPager, with a row of tab labels above it. Tapping a
 * label moves the pager to the matching page through onClick. Every page change, by tap or by
 * swipe, runs the page listener, which marks the child of the indicator row at that index as
 * selected. Both paths rely on the same index order: pages 0 to 3 are the waiting, pickup,
 * in-delivery and completed fragments added in initData. The view fields used throughout are
 * filled by the generated binder.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.BaseFragment;
import com.talvifen.views.fragment.CompletedFragment;
import com.talvifen.views.fragment.InDeliveryFragment;
import com.talvifen.views.fragment.NewWaitIndentFragment;
import com.talvifen.views.fragment.PickUpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */
public class MyIndentActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_indent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.shop_order_title));
        // Marks linear_1 as selected at the start, before any page-change callback has run.
        linearLayout1.setSelected(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The message area of the title bar is hidden on this screen.
        llyMessage.setVisibility(View.GONE);

        // All four labels share this activity's onClick, which tells them apart by view id.
        tvWaitingList.setOnClickListener(this);
        tvPickup.setOnClickListener(this);
        tvIndelivery.setOnClickListener(this);
        tvCompleted.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The order of this list fixes the page indices that onClick and onPageSelected both use.
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(NewWaitIndentFragment.newInstance());
        baseFragments.add(PickUpFragment.newInstance());
        baseFragments.add(InDeliveryFragment.newInstance());
        baseFragments.add(CompletedFragment.newInstance());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpaagerMyindent.setAdapter(myFragmentAdapter);
        // With four pages, a limit of 4 keeps every fragment alive instead of recreating pages as
        // they leave the window.
        viewpaagerMyindent.setOffscreenPageLimit(4);
        viewpaagerMyindent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indicator children are matched to pages by position. Selecting page 2 marks
                // child 2 selected and clears 0, 1 and 3, and any extra children beyond the page
                // count are simply cleared.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (position == i) {
                        linearLayout.getChildAt(i).setSelected(true);
                    } else {
                        linearLayout.getChildAt(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * These fields are assigned by MyIndentActivity$$ViewBinder, whose bind and unbind cover
     * exactly this set.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.tv_waiting_list)
    TextView tvWaitingList;
    @Bind(R.id.tv_pickup)
    TextView tvPickup;
    @Bind(R.id.tv_indelivery)
    TextView tvIndelivery;
    @Bind(R.id.tv_completed)
    TextView tvCompleted;
    @Bind(R.id.viewpaager_myindent)
    ViewPager viewpaagerMyindent;
    @Bind(R.id.activity_my_indent)
    LinearLayout activityMyIndent;
    @Bind(R.id.linearLayout_myindent)
    LinearLayout linearLayout;
    @Bind(R.id.linear_1)
    LinearLayout linearLayout1;

    @Override
    public void onClick(View v) {
        // Ids map to pages 0 to 3. setCurrentItem then triggers onPageSelected, which updates the
        // indicator row, so the highlight is not set here. Any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.tv_waiting_list:
                viewpaagerMyindent.setCurrentItem(0);
                break;
            case R.id.tv_pickup:
                viewpaagerMyindent.setCurrentItem(1);
                break;
            case R.id.tv_indelivery:
                viewpaagerMyindent.setCurrentItem(2);
                break;
            case R.id.tv_completed:
                viewpaagerMyindent.setCurrentItem(3);
                break;
        }
    }
}
