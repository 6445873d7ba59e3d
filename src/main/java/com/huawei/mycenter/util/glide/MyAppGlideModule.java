/*
 * Configures Glide for the app: sets the size of the internal disk cache and turns off module
 * lookup in the manifest.
 */
package com.huawei.mycenter.util.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import unnamed.MyCenterLog;

public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 磁盘缓存调整为512MB
        MyCenterLog.info("MyAppGlideModule", "applyOptions");
        // The size in bytes is 512 × 1024 × 1024 = 536870912, kept in the app's internal cache
        // directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 536870912));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False means Glide does not read GlideModule entries from the manifest, so modules
        // declared there are not loaded.
        return false;
    }
}
