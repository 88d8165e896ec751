package com.talvifen.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.ShoppingDetailBean;

import java.util.List;

/**
 * 商品详情顶部商品图片的ViewPager适配器，每页一张商品图
 */
public class ShoppingDetailAdapter extends PagerAdapter {

    private Context context;
    private List<ShoppingDetailBean.DataBean.ComimglistBean> comimglist;

    public ShoppingDetailAdapter(Context context, List<ShoppingDetailBean.DataBean.ComimglistBean> comimglist) {
        this.context = context;
        this.comimglist = comimglist;
    }

    @Override
    public int getCount() {
        return comimglist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(comimglist.get(position).getUrl())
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
