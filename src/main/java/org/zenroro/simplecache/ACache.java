package org.zenroro.simplecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 简单的磁盘缓存：每个键一个文件，文件名带到期时间（保存时长以秒计，不给则不过期）。
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Bitmap value) {
        put(key, value, 0);
    }

    public void put(String key, Bitmap value, int saveTime) {
        remove(key);
        long expires = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        try (FileOutputStream out = new FileOutputStream(new File(dir, key.hashCode() + "." + expires))) {
            value.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            remove(key);
        }
    }

    public Bitmap getAsBitmap(String key) {
        File file = find(key);
        if (file == null) {
            return null;
        }
        long expires = Long.parseLong(file.getName().substring(file.getName().indexOf('.') + 1));
        if (expires != 0 && expires < System.currentTimeMillis()) {
            file.delete();
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    private void remove(String key) {
        File file = find(key);
        if (file != null) {
            file.delete();
        }
    }

    private File find(String key) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(key.hashCode() + ".")) {
                    return file;
                }
            }
        }
        return null;
    }
}
