package com.talvifen.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
        target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.iv_user_sex, "field 'ivUserSex'");
        target.ivUserSex = finder.castView(view, R.id.iv_user_sex, "field 'ivUserSex'");
        view = finder.findRequiredView(source, R.id.tv_user_age, "field 'tvUserAge'");
        target.tvUserAge = finder.castView(view, R.id.tv_user_age, "field 'tvUserAge'");
        view = finder.findRequiredView(source, R.id.rl_personal_homepage, "field 'rlPersonalHomepage'");
        target.rlPersonalHomepage = finder.castView(view, R.id.rl_personal_homepage, "field 'rlPersonalHomepage'");
        view = finder.findRequiredView(source, R.id.rl_personal_information, "field 'rlPersonalInformation'");
        target.rlPersonalInformation = finder.castView(view, R.id.rl_personal_information, "field 'rlPersonalInformation'");
        view = finder.findRequiredView(source, R.id.rl_about_we_dong, "field 'rlAboutWeDong'");
        target.rlAboutWeDong = finder.castView(view, R.id.rl_about_we_dong, "field 'rlAboutWeDong'");
        view = finder.findRequiredView(source, R.id.rl_setting, "field 'rlSetting'");
        target.rlSetting = finder.castView(view, R.id.rl_setting, "field 'rlSetting'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
        target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
        view = finder.findRequiredView(source, R.id.my_rl_right_way, "field 'rlRightWay'");
        target.rlRightWay = finder.castView(view, R.id.my_rl_right_way, "field 'rlRightWay'");
        view = finder.findRequiredView(source, R.id.my_rl_pulling, "field 'rlPulling'");
        target.rlPulling = finder.castView(view, R.id.my_rl_pulling, "field 'rlPulling'");
        view = finder.findRequiredView(source, R.id.rl_mine_gallery, "method 'OnClickGallery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickGallery();
            }
        });
        view = finder.findRequiredView(source, R.id.rly_mine_collection, "method 'OnClickMineCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickMineCollection();
            }
        });
        view = finder.findRequiredView(source, R.id.text_mine_wallet, "method 'OnClickMineAccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickMineAccount();
            }
        });
        view = finder.findRequiredView(source, R.id.text_mine_points, "method 'OnClickMinePoint'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickMinePoint();
            }
        });
        view = finder.findRequiredView(source, R.id.share, "method 'onClickShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        view = finder.findRequiredView(source, R.id.rly_scanner_pay, "method 'scannerPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scannerPay();
            }
        });
        view = finder.findRequiredView(source, R.id.lly_message, "method 'messageCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.messageCenter();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mBack = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.ivUserSex = null;
        target.tvUserAge = null;
        target.rlPersonalHomepage = null;
        target.rlPersonalInformation = null;
        target.rlAboutWeDong = null;
        target.rlSetting = null;
        target.tvScore = null;
        target.tvMoney = null;
        target.ivMessageCircle = null;
        target.rlRightWay = null;
        target.rlPulling = null;
    }
}
