package com.talvifen.ywtpay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * Copies the views of YWTPayWebActivity's layout into its fields, wires the back button to
 * onBackClick, and clears those fields again in unbind.
 */
public class YWTPayWebActivity$$ViewBinder<T extends com.talvifen.ywtpay.YWTPayWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is absent from the inflated
    // layout, so every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener collapses clicks posted close together, so a rapid double tap
    // calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    // specialWebView is the same view the activity later fetches again into its private webView
    // field.
    view = finder.findRequiredView(source, R.id.special_web_view, "field 'specialWebView'");
    target.specialWebView = finder.castView(view, R.id.special_web_view, "field 'specialWebView'");
    view = finder.findRequiredView(source, R.id.ll_special_activity, "field 'llSpecialActivity'");
    target.llSpecialActivity = finder.castView(view, R.id.ll_special_activity, "field 'llSpecialActivity'");
  }

  /**
   * Only nulls the fields. The click listener on back and the WebView itself stay alive until the
   * activity destroys them.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.specialWebView = null;
    target.llSpecialActivity = null;
  }
}
