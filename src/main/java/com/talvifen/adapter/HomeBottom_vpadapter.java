package com.talvifen.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.ShoppingLun;

import java.util.List;

/**
 * 积分商城顶部轮播图的ViewPager适配器，每页一张轮播图
 */
public class HomeBottom_vpadapter extends PagerAdapter {

    private List<ShoppingLun.DataBean> dataBeanList;
    private Context context;

    public HomeBottom_vpadapter(List<ShoppingLun.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(dataBeanList.get(position).getUrl())
                .placeholder(R.drawable.zhanweitu)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
