/*
 * Extends Glide's RequestManager so that every builder it hands out is a GlideRequestBuilder and
 * its default options are GlideRequestOptions. as() creates the builder. The asX and load
 * overrides call the superclass, which routes through as(), and then narrow the returned type, so
 * callers can chain GlideRequestBuilder methods without casting.
 */
package com.huawei.mycenter.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Plain RequestOptions are copied into a fresh GlideRequestOptions through apply, so the
        // options the superclass stores are always of the subclass type. An instance already of
        // that type is passed on unchanged.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
        // Every typed builder of this manager is created here. It receives the manager itself
        // along with its fields glide and context.
        return new GlideRequestBuilder<>(this.glide, this, resourceType, this.context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because RequestManager.asBitmap goes through the overridden as(), which
        // builds only GlideRequestBuilder instances. The other asX and load overrides rely on the
        // same route.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri value) {
        return (GlideRequestBuilder<Drawable>) super.load(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File value) {
        return (GlideRequestBuilder<Drawable>) super.load(value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer value) {
        return (GlideRequestBuilder<Drawable>) super.load(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        // load(Object) takes any model Glide can resolve, such as a URL string, Uri, File or
        // resource id, and yields a Drawable builder.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
}
