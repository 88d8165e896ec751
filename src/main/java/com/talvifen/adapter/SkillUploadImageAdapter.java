package com.talvifen.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 发布技能时的技能图片网格：与上传照片的网格相同（已选照片在前，最后一格是添加按钮）。
 */
public class SkillUploadImageAdapter extends UploadImageAdapter {

    public SkillUploadImageAdapter(Context context, ArrayList<String> photoPaths) {
        super(context, photoPaths);
    }
}
