/*
 * Glide module that fills in builder settings only where the GlideBuilder has none yet: an LRU
 * memory cache, a source executor, default request options whose decode format depends on device
 * memory, and an internal-cache disk cache. It reads the builder's private fields by reflection to
 * decide which of these are unset. getBitmapFormat keeps the device's total memory in the static
 * sValues map under "TotalMem", so ActivityManager is only queried until a positive value has been
 * stored.
 */
package com.huawei.appgallery.agdprosdk.internal.common;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.appgallery.agdprosdk.AgdProLog;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class GlideConfiguration implements GlideModule {
    private static final String TAG = "GlideConfiguration";

    public static Map<String, Object> sValues = new ConcurrentHashMap<>();

    /**
     * Rounds total memory up to whole GiB and picks RGB_565 below 4 and ARGB_8888 otherwise; e.g.
     * 3.5 GiB rounds to 4 and keeps ARGB_8888, while exactly 3 GiB stays 3 and gets RGB_565.
     */
    public static DecodeFormat getBitmapFormat(Context context) {
        DecodeFormat bitmapformat = DecodeFormat.PREFER_ARGB_8888;
        Long totalMem = (Long) sValues.get("TotalMem");
        long mem = 0;
        if (totalMem != null) {
            mem = totalMem.longValue();
        } else {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(outInfo);
                mem = outInfo.totalMem;
            } catch (Exception ex) {
                AgdProLog.error(TAG, ex.getMessage());
            }
            // A failed or zero lookup is not cached, so the next call queries again; meanwhile mem
            // stays 0, which rounds to 0 GiB and selects RGB_565.
            if (mem > 0) {
                sValues.put("TotalMem", mem);
            }
        }
        double gb = 1.0D * mem / (1024 * 1024 * 1024);
        int gbInt = (int) Math.ceil(gb);
        if (gbInt < 4) {
            return DecodeFormat.PREFER_RGB_565;
        }
        return bitmapformat;
    }

    @Override
    public void applyOptions(@NonNull Context paramContext, @NonNull GlideBuilder paramGlideBuilder) {
        // 1. 内存缓存设定为LruResourceCache
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(paramContext).build();

        // 30 MiB base. One third of it (10 MiB, 10485760 bytes) caps the memory cache, and one
        // sixth (5 MiB, 5242880 bytes) caps the disk cache. Both are also limited by
        // calculator.getMemoryCacheSize().
        int diskCacheSize = 30 * 1024 * 1024;
        int min = Math.min(diskCacheSize / 3, calculator.getMemoryCacheSize());

        try {
            // Each option is only set when the builder has no value of its own yet
            Field memoryCacheField = GlideBuilder.class.getDeclaredField("memoryCache");
            // setAccessible runs inside doPrivileged so the private field can be read; without it,
            // the get below throws IllegalAccessException.
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                memoryCacheField.setAccessible(true);
                return null;
            });
            Object cacheValue = memoryCacheField.get(paramGlideBuilder);
            // A builder that already has a memory cache keeps it; only a null field gets the
            // LruResourceCache sized to min bytes.
            if (cacheValue == null) {
                AgdProLog.v(TAG, "memoryCache is null");
                paramGlideBuilder.setMemoryCache(new LruResourceCache(min));
            }

            Field sourceExecutorField = GlideBuilder.class.getDeclaredField("sourceExecutor");
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                sourceExecutorField.setAccessible(true);
                return null;
            });
            Object sourceExecutorValue = sourceExecutorField.get(paramGlideBuilder);
            if (sourceExecutorValue == null) {
                AgdProLog.v(TAG, "sourceExecutor is null");
                // Thread count is the processor count capped at 8, e.g. 4 cores give 4 threads and
                // 12 cores give 8.
                paramGlideBuilder
                    .setSourceExecutor(GlideExecutor.newSourceExecutor(Math.min(8, Runtime.getRuntime().availableProcessors()),
                        "hw_source", GlideExecutor.UncaughtThrowableStrategy.DEFAULT));
            }

            Field factoryField = GlideBuilder.class.getDeclaredField("defaultRequestOptionsFactory");
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                factoryField.setAccessible(true);
                return null;
            });
            Glide.RequestOptionsFactory defaultRequestOptionsFactoryValue =
                (Glide.RequestOptionsFactory) factoryField.get(paramGlideBuilder);
            // Options are replaced when no factory is set or when its decode format is
            // PREFER_ARGB_8888; a host that chose any other format keeps it.
            if (defaultRequestOptionsFactoryValue == null || defaultRequestOptionsFactoryValue.build().getOptions()
                .get(Downsampler.DECODE_FORMAT) == DecodeFormat.PREFER_ARGB_8888) {
                AgdProLog.v(TAG, "defaultRequestOptionsFactory is null or equal to default");
                paramGlideBuilder
                    .setDefaultRequestOptions(RequestOptions.formatOf(getBitmapFormat(paramContext)));
            }

            // 将diskCache目录设定为internal cache目录
            Field diskCacheFactoryField = GlideBuilder.class.getDeclaredField("diskCacheFactory");
            AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                diskCacheFactoryField.setAccessible(true);
                return null;
            });
            Object diskCacheFactoryFieldValue = diskCacheFactoryField.get(paramGlideBuilder);
            if (diskCacheFactoryFieldValue == null) {
                AgdProLog.v(TAG, "diskCacheFactory is null");
                paramGlideBuilder
                    .setDiskCache(
                        new InternalCacheDiskCacheFactory(paramContext, Math.min(diskCacheSize / 6, calculator.getMemoryCacheSize())));
            }
        } catch (NoSuchFieldException ex) {
            // A missing or unreadable field ends the try block early, so any settings after that
            // step are not applied here.
            AgdProLog.error(TAG, "get no field: " + ex.getMessage());
        } catch (IllegalAccessException ex) {
            AgdProLog.error(TAG, "get field fail: " + ex.getMessage());
        }
    }

    /**
     * Registers no components; the module only adjusts builder options.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
