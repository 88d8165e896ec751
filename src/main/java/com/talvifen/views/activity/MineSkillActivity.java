package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.BaseFragment;
import com.talvifen.views.fragment.SkillAlreadyAcceptFragment;
import com.talvifen.views.fragment.SkillAlreadyDealFragment;
import com.talvifen.views.fragment.SkillAlreadyOverdueFragment;
import com.talvifen.views.fragment.SkillWaitAcceptFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务：技能被邀请的订单，分待接单、已接单、已成交、已过期四页；下面的按钮发布技能。
 * 各页自己通过 OrderPresenter 加载，并用 EventBus 通知其他页刷新，所以四页一直保留。
 */
public class MineSkillActivity extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_skill_wait_accept)
    RadioButton rbSkillWaitAccept;
    @Bind(R.id.rb_skill_already_accept)
    RadioButton rbSkillAlreadyAccept;
    @Bind(R.id.rb_skill_already_deal)
    RadioButton rbSkillAlreadyDeal;
    @Bind(R.id.rb_skill_already_overdue)
    RadioButton rbSkillAlreadyOverdue;
    @Bind(R.id.viewpager_skill)
    ViewPager viewpagerSkill;
    @Bind(R.id.rl_skill_send)
    Button rlSkillSend;

    /**
     * 与 initData 中分页的顺序一一对应
     */
    private RadioButton[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_skill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rbSkillWaitAccept.setText(R.string.skill_tab_wait_accept);
        rbSkillAlreadyAccept.setText(R.string.skill_tab_already_accept);
        rbSkillAlreadyDeal.setText(R.string.skill_tab_already_deal);
        rbSkillAlreadyOverdue.setText(R.string.skill_tab_already_overdue);
        tabs = new RadioButton[]{rbSkillWaitAccept, rbSkillAlreadyAccept, rbSkillAlreadyDeal, rbSkillAlreadyOverdue};
        rbSkillWaitAccept.setChecked(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.mine_skill_title);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlSkillSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineSkillActivity.this, SelectTypeActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        // 点哪个标签就翻到对应的页，并只选中这个标签
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpagerSkill.setCurrentItem(page);
                    checkTab(page);
                }
            });
        }
    }

    @Override
    protected void initData() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(SkillWaitAcceptFragment.newInstance());
        baseFragments.add(SkillAlreadyAcceptFragment.newInstance());
        baseFragments.add(SkillAlreadyDealFragment.newInstance());
        baseFragments.add(SkillAlreadyOverdueFragment.newInstance());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpagerSkill.setAdapter(myFragmentAdapter);
        // 接单、成交后其他页靠 EventBus 刷新，所有页都要保留
        viewpagerSkill.setOffscreenPageLimit(baseFragments.size());
        viewpagerSkill.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 只选中 position 对应的标签
     */
    private void checkTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == position);
        }
    }
}
