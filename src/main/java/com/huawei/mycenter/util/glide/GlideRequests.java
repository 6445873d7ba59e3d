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

import com.bumptech.glide.k;
import com.bumptech.glide.load.resource.gif.b;
import com.bumptech.glide.manager.l;
import com.bumptech.glide.manager.p;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager whose typed builders are GlideRequestBuilder instances and whose default options
 * are always GlideRequestOptions.
 */
public class GlideRequests extends k {

    public GlideRequests(@NonNull com.bumptech.glide.c glide, @NonNull l lifecycle,
                         @NonNull p requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    protected void B(@NonNull RequestOptions options) {
        // Options of any other type are copied onto a fresh GlideRequestOptions, so the superclass
        // only ever receives that subclass here.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().apply(options);
        }
        super.B(options);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceType) {
        // Every typed builder of this manager is created here. It receives the manager itself
        // along with its fields a and b.
        return new GlideRequestBuilder<>(this.a, this, resourceType, this.b);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> g() {
        // The cast checks the class at runtime. It throws ClassCastException if the superclass
        // returns a builder that is not a GlideRequestBuilder. The type argument is not checked.
        return (GlideRequestBuilder<Bitmap>) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> l() {
        return (GlideRequestBuilder<File>) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<b> m() {
        return (GlideRequestBuilder<b>) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> s(@Nullable Uri value) {
        return (GlideRequestBuilder<Drawable>) super.s(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> t(@Nullable File value) {
        return (GlideRequestBuilder<Drawable>) super.t(value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> u(@Nullable @DrawableRes @RawRes Integer value) {
        return (GlideRequestBuilder<Drawable>) super.u(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> v(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.v(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> w(@Nullable String model) {
        return (GlideRequestBuilder<Drawable>) super.w(model);
    }
}
