/*
 * Collects picker settings through a chained builder and hands them to the picker activity. from
 * wraps the calling activity in a new builder. Each setter stores one value and returns the same
 * builder. launch copies every stored value into an ImagePickerOptions and starts
 * ImagePickerActivity with the callback. Values that are never set keep Java defaults: counts are
 * 0, flags are false and type arrays are null.
 */
package com.huawei.mycenter.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.huawei.mycenter.commonkit.bean.ImagePickerOptions;
import com.huawei.mycenter.imagepicker.activity.ImagePickerActivity;

import java.util.List;

import unnamed.ImagePickerCallback;
import unnamed.MyCenterLog;

/**
 图片/视频选择界面的入口
 用于从应用程序中打开图片/视频选择界面
 */
public class ImagePicker {

    /**
     * Each call returns a fresh builder, so settings never carry over from one launch to the next.
     */
    public static ImagePickerBuilder from(Activity activity){
        return new ImagePickerBuilder(activity);
    }

    public static class ImagePickerBuilder {
        private boolean selectImage;
        private boolean selectVideo;
        private int videoCount;
        private int maxCount;
        private String[] imageTypes;
        private String[] videoTypes;
        private ImagePickerCallback callback;
        /**
         * Passed on unchanged as the option that allows images and videos to be picked together.
         */
        private boolean canChooseImageAndVideo;

        private Activity activity;

        public ImagePickerBuilder(Activity activity) {
            this.activity = activity;
        }

        public ImagePickerBuilder setCanChooseImageAndVideo(boolean canChooseImageAndVideo) {
            this.canChooseImageAndVideo = canChooseImageAndVideo;
            return this;
        }

        /**
         * A null list is ignored and leaves any earlier array in place. A non-null list is copied
         * into a new array, so later changes to the list do not reach the builder.
         */
        public ImagePickerBuilder setImageTypes(List<String> imageTypes) {
            if(imageTypes != null){
                this.imageTypes = imageTypes.toArray(new String[0]);
            }
            return this;
        }

        public ImagePickerBuilder setCallback(ImagePickerCallback callback) {
            this.callback = callback;
            return this;
        }

        public ImagePickerBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public ImagePickerBuilder setSelectImage(boolean selectImage) {
            this.selectImage = selectImage;
            return this;
        }

        public ImagePickerBuilder setSelectVideo(boolean selectVideo) {
            this.selectVideo = selectVideo;
            return this;
        }

        public ImagePickerBuilder setVideoCount(int videoCount) {
            this.videoCount = videoCount;
            return this;
        }

        /**
         * Same null handling as setImageTypes: null keeps the previous video types.
         */
        public ImagePickerBuilder setVideoTypes(List<String> videoTypes) {
            if(videoTypes != null){
                this.videoTypes = videoTypes.toArray(new String[0]);
            }
            return this;
        }

        /**
         * May be called more than once. Each call builds new options from the current fields, so
         * the same builder can open the picker again with the same settings.
         */
        public void launch(){
            ImagePickerOptions imagePickerOptions = new ImagePickerOptions();
            imagePickerOptions.setMaxCount(this.maxCount);
            imagePickerOptions.setSelectImage(this.selectImage);
            imagePickerOptions.setSelectVideo(this.selectVideo);
            imagePickerOptions.setImageTypes(this.imageTypes);
            imagePickerOptions.setVideoTypes(this.videoTypes);
            imagePickerOptions.setVideoCount(this.videoCount);
            imagePickerOptions.setCanChooseImageAndVideo(this.canChooseImageAndVideo);
            try {
                ImagePickerActivity.start(activity, callback, imagePickerOptions);
            } catch (ActivityNotFoundException e) {
                // A missing target activity is only logged with a fixed message. launch returns
                // normally without rethrowing.
                MyCenterLog.error("ImagePick", "ActivityNotFoundException", false);
            }
        }
    }
}
