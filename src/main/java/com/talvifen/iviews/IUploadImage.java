package com.talvifen.iviews;

import com.talvifen.bean.ImageUploadResult;
import com.talvifen.core.mvp.MvpView;

import java.util.List;

/**
 * 描 述：上传接口类
 */

public interface IUploadImage extends MvpView {
    /**
     * 获取图片文件
     * @return
     */
    List<String> getImageFile();

    /**
     * 图片上传成功
     * @param result
     */
    void onImageUploadSuccess(ImageUploadResult result);
}
