/*
 * Renders a money-transfer chat message. initView inflates the left or right transfer layout into
 * the inherited content container. bindData then fills in the amount and, on the right side only,
 * the receiver line, both taken from the message's attribute map.
 */
package com.avoscloud.leanchatlib.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avoscloud.leanchatlib.R;
import com.avoscloud.leanchatlib.model.AVIMTransferMessage;

import java.util.Map;

/**
 * <p>聊天室-转账信息ViewHolder</p>
 */
public class ChatItemMoneyTransferHolder extends ChatItemHolder {
  /**
   * 转账金额
   */
  protected TextView tvTransferMoney;
  /**
   * 转账给谁
   */
  private TextView tvTransferTo;

  public ChatItemMoneyTransferHolder(Context context, ViewGroup root, boolean isLeft) {
    super(context, root, isLeft);
  }

  @Override
  public void initView() {
    super.initView();
    if (isLeft) {
      conventLayout.addView(View.inflate(getContext(), R.layout.chat_item_left_transfer_layout, null));
      tvTransferMoney = (TextView) itemView.findViewById(R.id.tv_transfer_money);
    } else {
      conventLayout.addView(View.inflate(getContext(), R.layout.chat_item_right_transfer_layout, null));
      tvTransferMoney = (TextView) itemView.findViewById(R.id.tv_transfer_money);
      // Only the right-side layout's receiver view is looked up, so tvTransferTo stays null for
      // left-side holders.
      tvTransferTo = (TextView) itemView.findViewById(R.id.tv_transfer_to);
    }
  }

  @Override
  public void bindData(Object o) {
    super.bindData(o);
    AVIMMessage message = (AVIMMessage) o;
    // For messages of any other type, this method leaves the transfer views as they were after the
    // inherited bind.
    if (message instanceof AVIMTransferMessage) {
      AVIMTransferMessage textMessage = (AVIMTransferMessage) message;
      Map<String, Object> attrs = textMessage.getAttrs();
      if (attrs != null) {
        tvTransferMoney.setText("￥" + attrs.get("money").toString());
        if (!isLeft) {
          String receiver = attrs.get("receiver").toString();
          // Receivers longer than 8 characters are cut to their first 8 characters plus an
          // ellipsis, so a 10-character name shows its first 8 followed by "...".
          if (receiver.length() > 8) {
            tvTransferTo.setText("转账给" + receiver.substring(0, 8) + "...");
          } else {
            tvTransferTo.setText("转账给 " + receiver);
          }
        }
      }
    }
  }
}
