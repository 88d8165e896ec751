/*
 * Callback contract with a single no-argument method, onBottom.
 */
package com.talvifen.customview;

public interface OnBottomListener {

    void onBottom();
}
