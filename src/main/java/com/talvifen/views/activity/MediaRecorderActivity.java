package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;

/**
 * 拍摄视频。录像要用摄像头，这里没有摄像头：录好的视频文件由用户给出路径，
 * 完成后和录制结束一样打开视频预览（MediaPreviewActivity，路径放在"path"里），在那里上传分享。
 */
public class MediaRecorderActivity extends BaseAppCompatActivity {

    private LinearLayout back;
    private TextView tvTitle;
    private EditText etVideoPath;
    private Button btnRecordFinish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_recorder;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        tvTitle = $(R.id.tv_title);
        etVideoPath = $(R.id.et_video_path);
        btnRecordFinish = $(R.id.btn_record_finish);
        tvTitle.setText(R.string.media_recorder_title);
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
        btnRecordFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = etVideoPath.getText().toString().trim();
                if (TextUtils.isEmpty(path)) {
                    toast(R.string.please_add_video);
                    return;
                }
                Intent intent = new Intent(MediaRecorderActivity.this, MediaPreviewActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
