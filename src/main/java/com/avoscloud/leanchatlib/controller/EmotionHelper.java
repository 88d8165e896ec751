package com.avoscloud.leanchatlib.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>表情</p>
 * 表情在文字里以代码保存，如":smile:"；显示时把代码替换成表情图（文字本身不变，只是盖上图片）。
 * emojiGroups是表情面板的分页，每页21个（7列3行）。
 */
public class EmotionHelper {
  private static final int PAGE_SIZE = 21;
  private static final Pattern EMOTION_PATTERN = Pattern.compile(":[a-z_]+:");

  /**
   * 表情代码 -> 表情字符
   */
  private static final Map<String, String> emotionMap = new LinkedHashMap<>();
  /**
   * 表情面板的分页，每页是一组表情代码
   */
  public static List<List<String>> emojiGroups = new ArrayList<>();

  static {
    String[][] emotions = {
        {":smile:", "😄"}, {":laughing:", "😆"}, {":blush:", "😊"}, {":smiley:", "😃"},
        {":relieved:", "😌"}, {":heart_eyes:", "😍"}, {":kissing_heart:", "😘"}, {":wink:", "😉"},
        {":stuck_out_tongue:", "😛"}, {":flushed:", "😳"}, {":grin:", "😁"}, {":pensive:", "😔"},
        {":unamused:", "😒"}, {":disappointed:", "😞"}, {":cry:", "😢"}, {":joy:", "😂"},
        {":sob:", "😭"}, {":sleepy:", "😪"}, {":cold_sweat:", "😰"}, {":sweat:", "😓"},
        {":scream:", "😱"}, {":angry:", "😠"}, {":rage:", "😡"}, {":sunglasses:", "😎"},
        {":sleeping:", "😴"}, {":astonished:", "😲"}, {":innocent:", "😇"}, {":yum:", "😋"},
        {":mask:", "😷"}, {":smirk:", "😏"}, {":thumbsup:", "👍"}, {":thumbsdown:", "👎"},
        {":ok_hand:", "👌"}, {":clap:", "👏"}, {":pray:", "🙏"}, {":muscle:", "💪"},
        {":broken_heart:", "💔"}, {":rose:", "🌹"}, {":gift:", "🎁"}, {":tada:", "🎉"},
        {":sunny:", "🌞"}, {":moon:", "🌙"}
    };
    List<String> page = null;
    for (String[] emotion : emotions) {
      emotionMap.put(emotion[0], emotion[1]);
      if (page == null || page.size() == PAGE_SIZE) {
        page = new ArrayList<>();
        emojiGroups.add(page);
      }
      page.add(emotion[0]);
    }
  }

  /**
   * 是否是表情代码
   */
  public static boolean isEmotion(String code) {
    return emotionMap.containsKey(code);
  }

  /**
   * 表情代码对应的表情图，大小为20dp
   */
  public static Drawable getEmotionDrawable(Context context, String code) {
    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
        context.getResources().getDisplayMetrics());
    EmotionDrawable drawable = new EmotionDrawable(emotionMap.get(code), size);
    drawable.setBounds(0, 0, size, size);
    return drawable;
  }

  /**
   * 把文字中的表情代码显示为表情图。返回的文字与原文相同（只是在代码位置盖上图片），text为null时返回null
   */
  public static SpannableString replaceEmoj(Context context, String text) {
    if (text == null) {
      return null;
    }
    SpannableString spannableString = new SpannableString(text);
    Matcher matcher = EMOTION_PATTERN.matcher(text);
    while (matcher.find()) {
      String code = matcher.group();
      if (isEmotion(code)) {
        ImageSpan span = new ImageSpan(getEmotionDrawable(context, code), ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }

  /**
   * 把表情字符画成图
   */
  private static class EmotionDrawable extends Drawable {
    private final String emoji;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    EmotionDrawable(String emoji, int size) {
      this.emoji = emoji;
      paint.setTextSize(size * 0.85f);
      paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
      Rect bounds = getBounds();
      Paint.FontMetrics fm = paint.getFontMetrics();
      float baseline = bounds.exactCenterY() - (fm.ascent + fm.descent) / 2;
      canvas.drawText(emoji, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
      paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
    }
  }
}
