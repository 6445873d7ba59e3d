/*
 * Measures the downloaded size of an image URL and reports it when it is too large. Glide fetches
 * the file on an io thread, the length is checked on a new thread, and download errors are only
 * logged.
 */
package com.huawei.mycenter.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.SourceEmitter;
import unnamed.SourceOnSubscribe;

/**
 * LargeImageUtil
 *
 */
public class LargeImageUtil {
    private static final String TAG = "LargeImageUtil";

    private static final String TAG_WARNNING = "MYCENTER_LARGE_IMAGE_WARNNING";

    private static final int LIMIT_LARGE_IMAGE_SIZE = 512000;

    private static final float NORMALIZE_IMAGE_SIZE = 1000.0f;

    /**
     * A single static builder shared by every report; each report overwrites its fields before
     * building.
     */
    private static EventRecord.Builder eventBuilder = new EventRecord.Builder();

    /**
     * report image file if large than 512kB
     *
     * @param context context
     * @param url url
     * @param stackKey stackKey
     */
    public static void reportLargeImage(final Context context, final String url, final String stackKey) {
        Observable.create(new SourceOnSubscribe<File>() {
            @Override
            public void subscribe(SourceEmitter<File> emitter) throws Exception {
                // Passing Integer.MIN_VALUE for both sizes asks Glide for the original size. get()
                // blocks, which is why this runs on Schedulers.io().
                File file = Glide.with(context)
                        .download(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
                emitter.onNext(file);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        reportIfTooLarge(url, file.length(), stackKey);
                    }
                }, throwable -> MyCenterLog.logDebug(TAG, "reportLargeImage get file error: " + throwable.getMessage()));
    }

    private static void reportIfTooLarge(String url, long largerImageSize, String stackKey) {
        String text = "largerImageSize is " + largerImageSize;
        // The test is strictly greater than 512000 bytes, so a file of exactly 512000 bytes is not
        // reported.
        if (largerImageSize > LIMIT_LARGE_IMAGE_SIZE) {
            // The URL is stored through setFragment and the size text through setUrl.
            eventBuilder.setFragment(url).setUrl(text).setStackKey(stackKey);
            // The size is sent in thousands of bytes by integer division; for example, 600500
            // bytes becomes 600.
            eventBuilder.setImageSize(largerImageSize / (long) NORMALIZE_IMAGE_SIZE);
            eventBuilder.build().reportAsyncWithUrl(TAG_WARNNING);
        }
    }
}
