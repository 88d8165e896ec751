package com.talvifen.views.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.MyFragmentAdapter;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.core.BaseFragment;
import com.talvifen.views.fragment.IdentityCertificationFragment;
import com.talvifen.views.fragment.SkillCertificationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认证：身份认证、技能认证两页。
 * 打开者用 "certification" 指定先显示哪一页：0 身份认证，1 技能认证。
 */
public class MyCertificationActvitiy extends BaseAppCompatActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_identity_certification)
    RadioButton rbIdentityCertification;
    @Bind(R.id.rb_skill_certification)
    RadioButton rbSkillCertification;
    @Bind(R.id.viewpager_certification)
    ViewPager viewpagerCertification;

    /**
     * 与 initData 中分页的顺序一一对应
     */
    private RadioButton[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certification;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rbIdentityCertification.setText(R.string.certification_tab_identity);
        rbSkillCertification.setText(R.string.certification_tab_skill);
        tabs = new RadioButton[]{rbIdentityCertification, rbSkillCertification};
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_certification_title);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点哪个标签就翻到对应的页，并只选中这个标签
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpagerCertification.setCurrentItem(page);
                    checkTab(page);
                }
            });
        }
    }

    @Override
    protected void initData() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(IdentityCertificationFragment.newInstance());
        baseFragments.add(SkillCertificationFragment.newInstance());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getFragmentManager(), baseFragments);
        viewpagerCertification.setAdapter(myFragmentAdapter);
        viewpagerCertification.setOffscreenPageLimit(baseFragments.size());
        viewpagerCertification.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // 0 身份认证，1 技能认证
        int certification = getIntent().getIntExtra("certification", 0) == 1 ? 1 : 0;
        viewpagerCertification.setCurrentItem(certification);
        checkTab(certification);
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
