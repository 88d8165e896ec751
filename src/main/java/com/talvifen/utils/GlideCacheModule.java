/*
 * Configures Glide to decode with ARGB_8888 and to keep its disk cache in a GlideCache2 folder on
 * external storage; registerComponents adds nothing.
 */
package com.talvifen.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

public class GlideCacheModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 设置图片解码格式
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);

        // 磁盘缓存放在外部存储的 GlideCache2 目录，大小约 100 MB
        File downloadDirectory = Environment.getExternalStorageDirectory();
        String downloadDirectoryPath = downloadDirectory + "/GlideCache2";
        // These are decimal bytes: 100,000,000 is about 95.4 MiB, and the LRU cache evicts entries
        // once the folder grows past it.
        int cacheSize100MegaBytes = 100000000;
        builder.setDiskCache(
                new DiskLruCacheFactory(downloadDirectoryPath, cacheSize100MegaBytes));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
