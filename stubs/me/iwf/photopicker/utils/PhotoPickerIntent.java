/*
 * Stand-in for PhotoPickerIntent of the PhotoPicker library (me.iwf.photopicker.utils): an Intent
 * that opens the PhotoPickerActivity stand-in with the picker's options as extras.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }

    public void setColumn(int column) {
        putExtra(PhotoPickerActivity.EXTRA_GRID_COLUMN, column);
    }
}
