/*
 * Contract for a video preview screen: it supplies the video URL, share flag, text and user id,
 * shows and hides a dialog, and receives the upload result or exception, a file path to delete and
 * a request to finish.
 */
package com.talvifen.iviews;

import com.talvifen.bean.VideoUploadResult;
import com.talvifen.core.mvp.MvpView;

public interface IMediaPreviewView extends MvpView {

    void sendVideoSuccess(VideoUploadResult videoUploadResult);

    void sendVideoError(Exception e);

    void deleteVideoFile(String path);

    String getVideourl();

    String getIsshare();

    void dialogShow();

    void dialogDismiss();

    String getUserId_2();

    String getVideotalkcontent();

    void finishAct();
}
