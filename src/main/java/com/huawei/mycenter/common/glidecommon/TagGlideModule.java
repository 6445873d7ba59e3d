/*
 * Glide module that, when Glide builds itself, tells ViewTarget to keep its request in the view
 * tag slot keyed by a resource id, so the view's plain setTag stays free for app code.
 */
package com.huawei.mycenter.common.glidecommon;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import com.huawei.mycenter.R;

import com.bumptech.glide.request.target.ViewTarget;

public class TagGlideModule implements GlideModule {
    @Override
    public void applyOptions(@NonNull final Context context, @NonNull final GlideBuilder builder) {
        // 设置图片加载目标使用的View tag id
        ViewTarget.setTagId(R.id.topic_bg_img_tag);
    }

    /**
     * Adds no components, so Glide keeps its default registry.
     */
    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide,
        @NonNull final Registry registry) {
    }
}
