/*
 * Backs a ViewPager of full-screen community pictures. It inflates one page per Image, caches the
 * inflated views by position, and loads each picture through Glide in stages. When a cached
 * original file exists it is shown directly. Otherwise a thumbnail is loaded first, the postponed
 * enter transition is started, and a fuller URL is then loaded on top as a static image or a GIF.
 * The imageType field chooses the URLs, and the rotation captured at construction decides whether
 * shared-element names and views are offered. A long press or saveImage opens a confirm dialog
 * that watermarks the shown bitmap, writes it as a PNG, scans it into the media store and reports
 * the choice to analytics.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.AccountUtils;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.util.FileCacheUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.ProgressBarCircle;
import com.huawei.mycenter.player.dragview.view.DragPhotoView;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.util.BitmapUtils;
import com.huawei.mycenter.util.BitmapWatermark;
import com.huawei.mycenter.util.WatermarkConfig;
import com.huawei.mycenter.util.NavigationBarUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import unnamed.MyCenterLog;
import unnamed.DialogClickListener;
import unnamed.ViewTransformer;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.mycenter.util.NetworkUtils;

/**
 * 大图展示适配器
 * ImagePagerAdapter
 */
public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "ImagePagerAdapter";

    /**
     * View tag key under which each custom target stores its Glide request on the image view once
     * a resource is ready.
     */
    @IdRes
    private static final int targetTagId = R.id.glide_custom_view_target_tag;

    /**
     * Created once in the constructor and refilled in place by setImages, so the caller's list is
     * copied rather than kept.
     */
    private List<Image> images;

    /**
     * Name stamped on saved pictures with an "@" prefix; when null or empty, only the logo
     * watermark is drawn.
     */
    private String watermarkText;

    /**
     * Handed to each DragPhotoView in bindPreviewItem, so a page picks up a new listener only when
     * it is next bound.
     */
    private ViewTransformer dragListener;

    private Activity activity;

    /**
     * Inflated page views keyed by position; instantiateItem reuses an entry instead of inflating
     * again, and setImages replaces the whole map so views built for old data are dropped.
     */
    private SparseArray<View> viewCache;

    /**
     * Display rotation at construction; once the current rotation differs, getPreferredUrl returns
     * an empty transition name and getShareElements offers a null view.
     */
    private int rotation = 0;

    /**
     * Chooses URL sources: for 3 or 4 the original file's preview URL, or its download URL, serves
     * as both preview and thumbnail; any other value uses the separate preview file and the thumb
     * URL.
     */
    private int imageType;

    /**
     * Sent as "postId" with every save-dialog analytics event.
     */
    private String postId;

    private static final String fileSeparator = File.separator;

    /**
     * Folder for saved pictures, built from external storage when the class loads;
     * createSaveFilePath creates it on demand.
     */
    private static final String communityPicDir =
        Environment.getExternalStorageDirectory().getAbsolutePath() + fileSeparator + "MCenter" + fileSeparator
            + "CommunityPic" + fileSeparator;

    public ImagePagerAdapter(Activity activity) {
        this.images = new ArrayList<>();
        // Capacity is zero here because the list is still empty; setImages replaces this map with
        // one sized to the new list.
        this.viewCache = new SparseArray<>(images.size());
        this.activity = activity;

        // A null activity is accepted; rotation then stays 0, and every load later stops at
        // isActivityDestroyed.
        if (activity != null) {
            rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        }
    }

    /**
     * Returns the original file's download URL, or null when the image or its original file is
     * missing; bindPreviewItem uses it as the cache key and as the last fallback URL.
     */
    private String getOriginalUrl(Image image) {
        if (image != null) {
            ImageFile originalImageFile = image.getOriginalImageFile();
            return originalImageFile != null ? originalImageFile.getDownloadURL() : null;
        }

        return null;
    }

    private void showImage(@NonNull Drawable resource, PhotoView imageView, ProgressBarCircle circleProgressView) {
        circleProgressView.animateProgress(360, 100L);
        // GIFs are set and started only after a one-second delay posted on the view, so the first
        // frame appears then.
        if (resource instanceof GifDrawable) {
            imageView.postDelayed(() -> {
                imageView.setImageDrawable(resource);
                ((Animatable)resource).start();
            }, 1000);
        } else if (resource instanceof BitmapDrawable) {
            int textureSize = getMaxTextureSize();
            // Example with a 4096 texture limit: a 3000x2000 bitmap gets maximum scale 3, while a
            // 5000x2000 one reaches the limit on one side and gets 9.
            imageView.setMaximumScale(resource.getIntrinsicWidth() < textureSize && resource.getIntrinsicHeight() < textureSize ? 3 : 9);
            imageView.setImageDrawable(resource);
            MyCenterLog.debug(TAG, "showImage, MaximumScale=" + imageView.getMaximumScale());
        } else {
            // Other drawable types are still shown, without changing the maximum scale.
            imageView.setImageDrawable(resource);
            MyCenterLog.error(TAG, "showImage...can not cast Drawable to BitmapDrawable");
        }
    }

    /**
     * Binds one page: tags the view with its position, wires click, long-click and drag listeners,
     * sets the transition name, then shows the cached original or starts the staged remote load.
     * Returns early when the layout lacks either view.
     */
    private void bindPreviewItem(View itemView, Image image, int position) {
        ProgressBarCircle progressCircle = itemView.findViewById(R.id.progress_bar_circle);
        DragPhotoView imageView = itemView.findViewById(R.id.detail_image);
        if (progressCircle == null || imageView == null) {
            return;
        }

        // The position is read back in onLongClick to report which picture was pressed; the key
        // reuses the view id.
        imageView.setTag(R.id.detail_image, position);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);
        imageView.setDragListener(dragListener);

        // Shared-element matching uses this name; it is empty after a rotation, see
        // getPreferredUrl.
        ViewCompat.setTransitionName(imageView, getPreferredUrl(image));
        String originalUrl = getOriginalUrl(image);
        String fileName = FileCacheUtils.getCachedFilePath(activity, originalUrl);
        // When the cache yields a null or empty path, this method loads nothing for the page.
        if (fileName != null && !TextUtils.isEmpty(fileName)) {
            File fileOriPic = new File(fileName);
            if (fileOriPic.exists()) {
                showOriginalImage(imageView, progressCircle, originalUrl, fileOriPic);
            } else {
                progressCircle.setVisibility(View.VISIBLE);
                progressCircle.animateProgress(270, 1000L);
                String previewImageUrl = getPreviewUrl(image);
                String thumbImageUrl = getThumbUrl(image);

                // Fallback chain: preview falls back to the original URL and thumbnail to the
                // preview. With only an original URL, both become that URL, so the same address is
                // loaded twice in sequence.
                if (TextUtils.isEmpty(previewImageUrl)) {
                    MyCenterLog.error(TAG, "previewUrl is empty, ready to load original image");
                    previewImageUrl = originalUrl;
                }

                if (TextUtils.isEmpty(thumbImageUrl)) {
                    MyCenterLog.error(TAG, "thumbImageUrl is empty, ready to load Preview image or original image");
                    thumbImageUrl = previewImageUrl;
                }

                if (!TextUtils.isEmpty(thumbImageUrl)) {
                    // loadThumbImage's originalUrl parameter receives the preview URL here, which
                    // becomes the second-stage load.
                    loadThumbImage(imageView, progressCircle, previewImageUrl, thumbImageUrl);
                }
            }
        }
    }

    /**
     * Offers to save the picture of the page at position, as a long press on it does.
     */
    public void saveImage(ImageView imageView, int position) {
        // Builds the same report map as a long press, but reports no CLICK_COMMUNITY_PRESS_PICTURE
        // event and skips the guest and Wi-Fi checks.
        Map<String, String> reportMap = new HashMap<>();
        reportMap.put("postId", postId);
        reportMap.put("imageAppOrder", String.valueOf(position));
        showSaveDialog(imageView, reportMap);
    }

    private void showSaveDialog(ImageView imageView, Map<String, String> reportMap) {
        // Hosts that are not BaseActivity get no dialog and no report.
        if (activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showSimpleCustomDialog(R.string.mc_community_save_pic,
            R.string.button_sure_default, R.string.mc_cancel, true,
            new DialogClickListener() {
                @Override
                public void onPositiveClick(View v) {
                    // Both dialog buttons hide the navigation bar again after the dialog is
                    // answered.
                    NavigationBarUtil.hideNavigationBar(activity.getWindow());
                    Bitmap srcBitmap = BitmapUtils.fromImageView(imageView);
                    // When the view yields no bitmap, nothing is saved, no toast appears and no
                    // confirm event is reported.
                    if (srcBitmap == null) {
                        return;
                    }

                    // The logo watermark is always applied; the text watermark is added only when
                    // watermarkText is set.
                    WatermarkConfig config = buildWatermark();
                    srcBitmap = BitmapWatermark.addWatermark(srcBitmap, config);
                    if (!TextUtils.isEmpty(watermarkText)) {
                        srcBitmap = BitmapWatermark.addTextWatermark(srcBitmap, config);
                    }

                    String path = createSaveFilePath();
                    // An empty path means the folder could not be made or resolved; the dialog
                    // then ends with no toast and no report.
                    if (!TextUtils.isEmpty(path)) {
                        // Starts as the failure message and switches to success only after the
                        // bitmap is written and handed to the media scanner.
                        int tipResId = R.string.mc_crowdtest_save_failure;

                        if (BitmapUtils.saveBitmap(srcBitmap, path) && activity != null
                            && !TextUtils.isEmpty(path)) {
                            MediaScannerConnection.scanFile(activity, new String[] {path}, null, null);
                            tipResId = R.string.mc_toast_has_save_capture;
                        }
                        ToastUtils.showToast(tipResId);

                        // The confirm button reports "0" and the cancel button reports "1" under
                        // the same event name.
                        reportMap.put("isConfirm", "0");
                        AnalyticsReporter.report("", "CLICK_COMMUNITY_PICTURE_CONFIRM", reportMap);
                    }
                }

                @Override
                public void onNegativeClick(View v) {
                    NavigationBarUtil.hideNavigationBar(activity.getWindow());

                    reportMap.put("isConfirm", "1");
                    AnalyticsReporter.report("", "CLICK_COMMUNITY_PICTURE_CONFIRM", reportMap);
                }
            }, null);
    }

    /**
     * Second-stage load of a remote URL, sized to the screen, shown through showImage; on failure
     * it stops the ring and keeps whatever drawable the view already holds.
     */
    private void loadStaticImage(DragPhotoView imageView, ProgressBarCircle circleProgressView, String imageUrl) {
        MyCenterLog.debug(TAG, "loadStaticImg...");
        if (isActivityDestroyed()) {
            MyCenterLog.error(TAG, "loadStaticImg...context finished!");
            return;
        }

        Target<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                MyCenterLog.error(TAG, "loadStaticImg...onLoadFailed");
                circleProgressView.stopAnimation();
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                MyCenterLog.debug(TAG, "loadStaticImg Url, width=" + resource.getIntrinsicWidth() + " height=" + resource.getIntrinsicHeight());
                imageView.setTag(targetTagId, getRequest());
                showImage(resource, imageView, circleProgressView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        // Requested width and height are the screen's, so a larger picture arrives scaled toward
        // screen size.
        GlideUtil.loadIntoTargetWithSize(activity, target, imageUrl, null, null,
            DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenHeight(activity), null);
    }

    /**
     * The file is local, so the ring is hidden at once instead of animated.
     */
    private void showOriginalImage(@NonNull DragPhotoView imageView, @NonNull ProgressBarCircle circleProgressView,
                                   @NonNull String imageUrl, @NonNull File file) {
        MyCenterLog.debug(TAG, "showOriginalImage...");
        circleProgressView.setVisibility(View.GONE);

        if (isGifUrl(imageUrl)) {
            // A GIF file is loaded now and once more after one second; each load goes through
            // ImageLoadTarget.
            loadGifFile(file, imageView, circleProgressView, -1, -1);
            imageView.postDelayed(() -> loadGifFile(file, imageView, circleProgressView, -1, -1), 1000);
        } else {
            loadLocalImage(file, imageView, circleProgressView);
        }
    }

    /**
     * First stage: shows the thumbnail, stops the ring, starts the postponed enter transition,
     * then chains the fuller load, as a GIF after one second or as a static image.
     */
    private void loadThumbImage(@NonNull DragPhotoView imageView, @NonNull ProgressBarCircle circleProgressView, String originalUrl, String imageUrl) {
        MyCenterLog.debug(TAG, "loadThumbImage...");
        if (isActivityDestroyed()) {
            MyCenterLog.error(TAG, "loadThumbImage...context finished!");
            return;
        }
        Target<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                MyCenterLog.error(TAG, "loadImage...onLoadFailed");
                circleProgressView.stopAnimation();
                // The placeholder is set only when nothing is shown yet, so an earlier picture is
                // not replaced by it.
                if (imageView.getDrawable() == null) {
                    imageView.setImageResource(R.drawable.mc_img_place_holder_48);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                MyCenterLog.debug(TAG, "Load remote preview picture");

                imageView.setImageDrawable(resource);
                circleProgressView.stopAnimation();

                // 通知activity开始过渡动画，使其在资源加载完成后开始过渡
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity)activity).supportStartPostponedEnterTransition();
                }

                if (!TextUtils.isEmpty(originalUrl)) {
                    // The GIF check runs on the second-stage URL, not on the thumbnail.
                    if (isGifUrl(originalUrl)) {
                        imageView.postDelayed(() -> loadGifImage(originalUrl, imageView, circleProgressView),1000);
                    } else {
                        loadStaticImage(imageView, circleProgressView, originalUrl);
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        GlideUtil.loadIntoTargetWithSize(activity, target, imageUrl, null, null,
            DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenHeight(activity), null);
    }

    /**
     * Routes the GIF through ImageLoadTarget, which shows it via showImage and also sets and
     * starts it directly; showOriginalImage passes -1 for both sizes.
     */
    private void loadGifFile(File file, PhotoView imageView, ProgressBarCircle circleProgressView, int width, int height) {
        if (isActivityDestroyed()) {
            return;
        }

        ImageLoadTarget<GifDrawable> target = new ImageLoadTarget<>(this, imageView, circleProgressView);
        GlideUtil.loadGifWithSize(activity, target, file, null, null, width, height);
    }

    /**
     * Fetches the GIF into a target that ignores the resource; once ready, loadRemoteImage loads
     * the same URL straight into the view at screen size. No failure handler is defined here.
     */
    private void loadGifImage(String imageUrl, DragPhotoView imageView, ProgressBarCircle circleProgressView) {
        if (isActivityDestroyed()) {
            return;
        }

        Target<GifDrawable> target = new CustomTarget<GifDrawable>() {

            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                loadRemoteImage(imageUrl, imageView, circleProgressView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        GlideUtil.loadGif(activity, target, imageUrl);
    }

    /**
     * Gathers the watermark settings from dp resources; the logo is set only when the drawable is
     * a BitmapDrawable.
     */
    private WatermarkConfig buildWatermark() {
        WatermarkConfig config = new WatermarkConfig();
        config.setContext(activity);

        if (!TextUtils.isEmpty(watermarkText)) {
            // The "@" prefix is added here, so watermarkText itself is stored without it.
            config.setText("@" + watermarkText);
        }

        config.setTextSize(ResourceUtil.getDimensionPixelSize(R.dimen.dp10));
        config.setTextColor(ResourceUtil.getColor(R.color.ucd_lib_white_50_opacity));
        config.setShadowColor(ResourceUtil.getColor(R.color.CS_black));
        config.setShadowOffset((float) ResourceUtil.getDimensionPixelSize(R.dimen.dp1));
        config.setShadowRadius((float) ResourceUtil.getDimensionPixelSize(R.dimen.dp1));
        config.setMarginEnd(ResourceUtil.getDimensionPixelSize(R.dimen.dp16));
        config.setMarginBottom(ResourceUtil.getDimensionPixelSize(R.dimen.dp20));
        config.setLogoSize(ResourceUtil.getDimensionPixelSize(R.dimen.dp26));
        config.setTextMargin(ResourceUtil.getDimensionPixelSize(R.dimen.dp16));
        Drawable drawable = ResourceUtil.getDrawable(R.drawable.ic_community_watermask);

        if (drawable != null && drawable instanceof BitmapDrawable) {
            config.setLogo(((BitmapDrawable)drawable).getBitmap());
        }

        return config;
    }

    private String getPreviewUrl(Image image) {
        if (image != null) {
            // Example: imageType 3 with a null preview URL on the original file returns the
            // original's download URL.
            if (imageType == 3 || imageType == 4) {
                ImageFile originalImageFile = image.getOriginalImageFile();
                if (originalImageFile != null) {
                    return originalImageFile.getPreviewUrl() != null ? originalImageFile.getPreviewUrl() :
                        originalImageFile.getDownloadURL();
                }
            } else {
                ImageFile previewImageFile = image.getPreviewImageFile();
                if (previewImageFile != null) {
                    return previewImageFile.getDownloadURL();
                }
            }
        }

        return null;
    }

    /**
     * Shows a cached original file through showImage; no failure handler is defined here.
     */
    private void loadLocalImage(File file, DragPhotoView imageView, ProgressBarCircle circleProgressView) {
        if (isActivityDestroyed()) {
            return;
        }

        Target<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                MyCenterLog.debug(TAG, "loadStaticImg File, width=" + resource.getIntrinsicWidth()
                    + " height=" + resource.getIntrinsicHeight());
                imageView.setTag(targetTagId, getRequest());
                showImage(resource, imageView, circleProgressView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };

        // Width is the larger screen side and height the texture limit; with a 1080x2340 screen
        // and a 4096 limit, the request is 2340x4096.
        int size = Math.max(DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenHeight(activity));
        int textureSize = getMaxTextureSize();
        GlideUtil.loadIntoTargetWithSize(activity, target, file, null, null, size, textureSize, null);
    }

    /**
     * Loads the URL directly into the view at screen size, then animates the ring.
     */
    private void loadRemoteImage(String imageUrl, DragPhotoView imageView, ProgressBarCircle circleProgressView) {
        if (isActivityDestroyed()) {
            return;
        }

        GlideUtil.loadStringWithSize(activity, imageView, imageUrl,
            DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenHeight(activity), null);

        circleProgressView.animateProgress(360, 100L);
    }

    /**
     * Returns an absolute PNG path in communityPicDir named from the current local time down to
     * seconds, so two saves in the same second get the same path. Returns empty when the folder is
     * missing and cannot be created, or when the canonical path fails.
     */
    public static String createSaveFilePath() {
        String outPath = "";
        File outDir = new File(communityPicDir);
        if (!outDir.exists() && !outDir.mkdirs()) {
            MyCenterLog.error(TAG, "mkdirs error");
            return outPath;
        }
        String fileName = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());

        Date date = new Date();
        String strDate = simpleDateFormat.format(date);
        fileName += strDate;
        File outFile = new File(outDir, fileName + ".png");

        try {
            outPath = outFile.getCanonicalPath();
        } catch (IOException e) {
            MyCenterLog.error(TAG, "getDefaultFilePath: IOException");
        }

        return outPath;
    }

    /**
     * For 3 or 4 it matches getPreviewUrl's result; otherwise it returns the image's own thumb
     * URL, which may be null or empty.
     */
    private String getThumbUrl(Image image) {
        if (image == null) {
            return null;
        }

        if (imageType == 3 || imageType == 4) {
            ImageFile originalImageFile = image.getOriginalImageFile();
            if (originalImageFile != null) {
                return originalImageFile.getPreviewUrl() != null ? originalImageFile.getPreviewUrl() :
                    originalImageFile.getDownloadURL();
            }
        } else {
            return image.getThumbImageUrl();
        }

        return null;
    }

    /**
     * Only an exact ".gif" or ".GIF" ending counts, so ".Gif" or a URL with text after the
     * extension is treated as static.
     */
    private boolean isGifUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }

        return (imageUrl.endsWith(".GIF") || imageUrl.endsWith(".gif"));
    }

    /**
     * Returns the largest pbuffer width among the display's EGL configs, at least the default size.
     *
     * @return maximum texture size
     */
    private static int getMaxTextureSize() {
        // Safe minimum default size
        int DEFAULT_SIZE = 2048;

        // Without EGL10 no query is made and 2048 is returned.
        if (!(EGLContext.getEGL() instanceof EGL10)) {
            return DEFAULT_SIZE;
        }

        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        // The display must be initialised before configs are queried; eglTerminate below pairs
        // with this call.
        egl10.eglInitialize(display, new int[2]);

        int[] configsCount = new int[1];
        // Called first with a null array only to count the configs, then again to fill an array of
        // that size.
        egl10.eglGetConfigs(display, null, 0, configsCount);

        EGLConfig[] configArray = new EGLConfig[configsCount[0]];
        egl10.eglGetConfigs(display, configArray, configsCount[0], configsCount);
        int[] maxSize = new int[1];
        int maxSizeValue = 0;
        // Example: configs reporting 4096 and 8192 give 8192; if all report 0, the result is 2048.
        for (int i = 0; i < configsCount[0]; i++) {
            egl10.eglGetConfigAttrib(display, configArray[i], EGL10.EGL_MAX_PBUFFER_WIDTH, maxSize);
            if (maxSizeValue < maxSize[0]) {
                maxSizeValue = maxSize[0];
            }
        }

        egl10.eglTerminate(display);
        return Math.max(maxSizeValue, DEFAULT_SIZE);
    }

    /**
     * Returns the thumbnail URL, falling back to the original URL, as the transition name; after a
     * rotation it returns an empty name.
     */
    private String getPreferredUrl(Image image) {
        if (activity != null) {
            int newRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation != newRotation) {
                return "";
            }
        }

        String thumbUrl = getThumbUrl(image);
        return TextUtils.isEmpty(thumbUrl) ? getOriginalUrl(image) : thumbUrl;
    }

    /**
     * A null activity counts as destroyed, and so does one that is only finishing.
     */
    private boolean isActivityDestroyed() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            MyCenterLog.error(TAG, "You cannot start a load for a destroyed activity.");
            return true;
        }

        return false;
    }

    public void setDragListener(ViewTransformer dragListener) {
        this.dragListener = dragListener;
    }

    public void setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
    }

    /**
     * The list is copied and the view cache reset before notifying; a null list throws from
     * addAll.
     */
    public void setImages(List<Image> images) {
        this.images.clear();
        this.images.addAll(images);
        this.viewCache = new SparseArray<>(this.images.size());
        notifyDataSetChanged();
    }

    /**
     * Returns the shared element info of the page at the given position.
     *
     * @param position 位置
     * @return ShareElementInfo[]
     */
    public ShareElementInfo[] getShareElements(int position) {
        // Only positions already instantiated have a cached view; others return an empty array.
        View view = viewCache.get(position);
        if (view != null) {
            View shareElement = view.findViewById(R.id.detail_image);

            if (activity != null) {
                int newRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                if (rotation != newRotation) {
                    shareElement = null;
                }
            }

            if (images.isEmpty() && position >= 0 && position <= images.size()) {
                return new ShareElementInfo[0];
            }
            // The ShareData key is the same URL given to the page as its transition name, so both
            // sides match unless the screen rotated.
            String url = getPreferredUrl(images.get(position));
            ShareData shareData = new ShareData(url, 0, 0);
            return new ShareElementInfo[] {new ShareElementInfo<>(shareElement, shareData)};
        } else {
            return new ShareElementInfo[0];
        }
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Clears the Glide load on the image view before removing the page; the view stays in
     * viewCache for reuse.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        MyCenterLog.debug(TAG, "destroyItem, position is " + position);
        if (object instanceof View) {
            View view = (View)object;
            ImageView imageView = view.findViewById(R.id.detail_image);
            if (imageView != null) {
                GlideImageLoader.clear(activity, imageView);
            }

            container.removeView(view);
        }
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and re-create every page, which
        // rebinds them.
        return POSITION_NONE;
    }

    @Override
    public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached view is added back and rebound each time, so loading starts again for it.
        View view = viewCache.get(position);
        if (view == null) {
            view = LayoutInflater.from(activity).
                inflate(R.layout.item_photoview, container, false);
            viewCache.put(position, view);
        }
        container.addView(view);
        bindPreviewItem(view, images.get(position), position);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.detail_image) {
            // A tap closes the viewer with the reverse transition.
            activity.finishAfterTransition();
        }
    }

    /**
     * Guests are sent to login, and a GIF shown while off Wi-Fi gets no dialog; otherwise the
     * press is reported and the save dialog opens. Always returns false.
     */
    @Override
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.detail_image) {
            Object tag = view.getTag(R.id.detail_image);
            if (!(tag instanceof Integer)) {
                return false;
            }

            if (!(view instanceof PhotoView)) {
                return false;
            }

            int itemIndex = (Integer)tag;
            PhotoView imageView = (PhotoView)view;

            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return false;
            }

            if (!NetworkUtils.isWifiConnected(activity)
                && imageView.getDrawable() instanceof GifDrawable) {
                return false;
            }

            Map<String, String> reportMap = new HashMap<>();
            reportMap.put("postId", postId);
            reportMap.put("imageAppOrder", String.valueOf(itemIndex));
            AnalyticsReporter.report("", "CLICK_COMMUNITY_PRESS_PICTURE", reportMap);
            showSaveDialog(imageView, reportMap);
        }

        return false;
    }

    /**
     * Generic Glide target that keeps the view, ring and adapter, and remembers the last
     * animatable it started.
     */
    private static class ImageLoadTarget<T> extends CustomTarget<T> {
        PhotoView photoView;
        ProgressBarCircle circleProgressView;
        ImagePagerAdapter pagerAdapter;
        Animatable animatable;

        ImageLoadTarget(ImagePagerAdapter pagerAdapter, PhotoView photoView, ProgressBarCircle circleProgressView) {
            this.pagerAdapter = pagerAdapter;
            this.photoView = photoView;
            this.circleProgressView = circleProgressView;
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
            // For a GIF, showImage sets and starts it after a delay, while the lines below also
            // set and start it at once.
            photoView.setTag(targetTagId, getRequest());
            if (pagerAdapter != null) {
                if (resource instanceof Drawable) {
                    pagerAdapter.showImage((Drawable)resource, photoView, circleProgressView);
                }

                if (resource instanceof GifDrawable) {
                    photoView.setImageDrawable((GifDrawable)resource);
                }

                if (resource instanceof Animatable) {
                    animatable = (Animatable)resource;
                    animatable.start();
                } else {
                    animatable = null;
                }
            }
        }
    }
}
