/*
 * Shows a two-page order screen: a ViewPager holding a RushOrderFragment page and an
 * AllIndentFragment page, with a radio button for each. A tap on a radio button moves the pager,
 * and a page change sets the matching button checked, so the two stay in step whichever side moves
 * first. onCreate binds the fields with ButterKnife after super.onCreate, and the init hooks then
 * work on those bound views.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.BaseFragment;
import com.talvifen.views.fragment.AllIndentFragment;
import com.talvifen.views.fragment.RushOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class RushorderActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.left_textview)
    TextView leftTextview;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.iv_ontheway)
    ImageView ivOntheway;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.indent_dj)
    RadioButton indentDj;
    @Bind(R.id.indent_all)
    RadioButton indentAll;
    @Bind(R.id.indent_group)
    RadioGroup indentGroup;
    @Bind(R.id.viewpager_rush)
    ViewPager viewpagerRush;
    @Bind(R.id.activity_rushorder)
    LinearLayout activityRushorder;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * The returned layout must contain every id bound by the fields above; otherwise binding
     * fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rushorder;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Checks the first tab at start, matching page 0, which a ViewPager shows until another
        // item is set.
        indentDj.setChecked(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.on_the_way_indent_title);
    }


    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // List order fixes the page indexes the listeners below depend on: 0 is RushOrderFragment
        // and 1 is AllIndentFragment. Reordering the list means changing onPageSelected and both
        // click handlers.
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(RushOrderFragment.newInstance());
        baseFragments.add(AllIndentFragment.newInstance());

        // The adapter receives the fragments in list order, so its page count is two.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpagerRush.setAdapter(myFragmentAdapter);
        viewpagerRush.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are set explicitly. A swipe to page 1, for example, unchecks
                // indentDj and checks indentAll. Positions other than 0 and 1 leave the buttons
                // unchanged.
                if (position == 0) {
                    indentDj.setChecked(true);
                    indentAll.setChecked(false);
                }
                if (position == 1) {
                    indentDj.setChecked(false);
                    indentAll.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        indentDj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving the pager also fires onPageSelected(0) when the page actually changes,
                // which re-applies the same checked states.
                viewpagerRush.setCurrentItem(0);
            }
        });

        indentAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpagerRush.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are null until ButterKnife.bind runs, and bind needs the content view already
        // set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
