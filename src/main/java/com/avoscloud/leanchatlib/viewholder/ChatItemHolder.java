package com.avoscloud.leanchatlib.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>聊天消息条目的ViewHolder基类</p>
 * 条目上面是消息时间，下面是发送者和消息内容区conventLayout；
 * 对方的消息（isLeft）靠左，自己的消息靠右。子类在initView里往conventLayout里加入各自的内容布局。
 */
public class ChatItemHolder extends RecyclerView.ViewHolder {

  protected boolean isLeft;
  /**
   * 消息内容区
   */
  protected LinearLayout conventLayout;
  protected TextView timeView;
  protected TextView nameView;
  protected AVIMMessage message;

  public ChatItemHolder(Context context, ViewGroup root, boolean isLeft) {
    super(createItemView(context));
    this.isLeft = isLeft;
    initView();
  }

  private static LinearLayout createItemView(Context context) {
    LinearLayout itemView = new LinearLayout(context);
    itemView.setOrientation(LinearLayout.VERTICAL);
    itemView.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return itemView;
  }

  public Context getContext() {
    return itemView.getContext();
  }

  /**
   * 创建时间、发送者和内容区。子类重写时先调用super.initView()
   */
  public void initView() {
    LinearLayout root = (LinearLayout) itemView;
    int padding = dp(8);
    root.setPadding(padding, padding, padding, padding);

    timeView = new TextView(getContext());
    timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    timeView.setGravity(Gravity.CENTER_HORIZONTAL);
    root.addView(timeView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    nameView = new TextView(getContext());
    nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    nameParams.gravity = isLeft ? Gravity.START : Gravity.END;
    root.addView(nameView, nameParams);

    conventLayout = new LinearLayout(getContext());
    conventLayout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    contentParams.gravity = isLeft ? Gravity.START : Gravity.END;
    root.addView(conventLayout, contentParams);
  }

  /**
   * 显示消息的时间和发送者，o是AVIMMessage
   */
  public void bindData(Object o) {
    message = (AVIMMessage) o;
    timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        .format(new Date(message.getTimestamp())));
    nameView.setText(message.getFrom());
  }

  private int dp(float value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getContext().getResources().getDisplayMetrics());
  }
}
