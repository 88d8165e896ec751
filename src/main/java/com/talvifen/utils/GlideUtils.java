package com.talvifen.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide 加载图片的封装
 */
public class GlideUtils {

    /**
     * 加载网络图片
     */
    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).centerCrop().thumbnail(1.0f).into(imageView);
    }

    /**
     * 加载网络图片，加载中和失败时显示 defaultRes
     */
    public static void display(ImageView imageView, String url, int defaultRes) {
        Glide.with(imageView.getContext()).load(url).centerCrop().thumbnail(1.0f)
                .placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 加载网络图片，不设占位图也不做渐显动画
     */
    public static void displayNoPlace(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).dontAnimate().into(imageView);
    }

    /**
     * 加载网络图片，原图和缩放图都缓存
     */
    public static void displayImageUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public static void displayNative(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * 加载资源里的GIF动图
     */
    public static void displayAsGif(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }
}
