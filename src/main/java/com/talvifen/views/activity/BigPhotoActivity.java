package com.talvifen.views.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

/**
 * 查看大图：全屏显示寄件时拍的物品照片（"photoUri"，Uri的字符串），点击图片关闭
 */
public class BigPhotoActivity extends BaseAppCompatActivity {

    private ImageView ivBigPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_photo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivBigPhoto = $(R.id.iv_big_photo);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        ivBigPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String photoUri = getIntent().getStringExtra("photoUri");
        if (photoUri != null) {
            ivBigPhoto.setImageURI(Uri.parse(photoUri));
        }
    }
}
