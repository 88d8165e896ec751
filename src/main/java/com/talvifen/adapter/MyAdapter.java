package com.talvifen.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 首页弹出广告的ViewPager适配器，每页显示一张已下载的图片
 */
public class MyAdapter extends PagerAdapter {

    private List<Bitmap> bitmaps;

    public MyAdapter(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    /**
     * 广告图片，关闭广告时由调用方回收
     */
    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmaps.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
