package com.avoscloud.leanchatlib.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.avoscloud.leanchatlib.controller.EmotionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>表情面板一页的网格适配器，getItem返回表情代码</p>
 */
public class ChatEmotionGridAdapter extends BaseAdapter {
  private Context context;
  private List<String> datas = new ArrayList<>();

  public ChatEmotionGridAdapter(Context context) {
    this.context = context;
  }

  public void setDatas(List<String> datas) {
    this.datas = datas;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return datas.size();
  }

  @Override
  public String getItem(int position) {
    return datas.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView;
    if (convertView instanceof ImageView) {
      imageView = (ImageView) convertView;
    } else {
      imageView = new ImageView(context);
      int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
          context.getResources().getDisplayMetrics());
      imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
      imageView.setScaleType(ImageView.ScaleType.CENTER);
    }
    imageView.setImageDrawable(EmotionHelper.getEmotionDrawable(context, getItem(position)));
    return imageView;
  }
}
