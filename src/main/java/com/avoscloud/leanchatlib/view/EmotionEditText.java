package com.avoscloud.leanchatlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.avoscloud.leanchatlib.controller.EmotionHelper;

/**
 * <p>可以显示表情的输入框</p>
 * setText时把文字中的表情代码显示为表情图，getText得到的仍是带表情代码的原文。
 */
public class EmotionEditText extends EditText {

  public EmotionEditText(Context context) {
    super(context);
  }

  public EmotionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmotionEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    if (!TextUtils.isEmpty(text)) {
      super.setText(EmotionHelper.replaceEmoj(getContext(), text.toString()), type);
    } else {
      super.setText(text, type);
    }
  }
}
