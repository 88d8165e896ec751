package com.talvifen.views.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成：我的订单的第4页。和待取件、配送中一样是两页的ViewPager，
 * 第0页是寄件人的已完成订单（NewFCompletedFragment），第1页是配送人的已完成订单（NewSCompletedFragment）
 */
public class CompletedFragment extends BaseFragment {
    TextView tvDeliveryText;
    TextView tvGive;
    ViewPager viewpagerCompleted;
    LinearLayout linearCompleted;

    public static CompletedFragment newInstance() {
        return new CompletedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.completed_fragment);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        tvDeliveryText = (TextView) rootView.findViewById(R.id.tv_deliveryText);
        tvGive = (TextView) rootView.findViewById(R.id.tv_give);
        viewpagerCompleted = (ViewPager) rootView.findViewById(R.id.viewpager_completed);
        linearCompleted = (LinearLayout) rootView.findViewById(R.id.linear_completed);
        // 先显示第0页，所以第一个标签为选中状态
        tvDeliveryText.setSelected(true);
    }

    @Override
    protected void initListener() {
        // 添加的顺序就是页码：0 寄件（tvDeliveryText），1 配送（tvGive）
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(NewFCompletedFragment.newInstance());
        baseFragments.add(NewSCompletedFragment.newInstance());

        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), baseFragments);
        viewpagerCompleted.setAdapter(myFragmentAdapter);
        viewpagerCompleted.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // linearCompleted的第i个子控件对应第i页，只有当前页的标签为选中状态
                for (int i = 0; i < linearCompleted.getChildCount(); i++) {
                    if (i == position) {
                        linearCompleted.getChildAt(i).setSelected(true);
                    } else {
                        linearCompleted.getChildAt(i).setSelected(false);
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
                viewpagerCompleted.setCurrentItem(0);
            }
        });

        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpagerCompleted.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
