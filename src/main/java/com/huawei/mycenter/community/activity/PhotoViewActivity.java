/*
 * Full-screen image viewer that reads a JSON image list and a start index from the intent and
 * pages through the images with a ViewPager. Each page selection updates four things: the "n /
 * total" indicator, a "view original" button that can download the original file with progress and
 * cancel, and the optional EXIF parameter line. The click listeners, the page listener and the
 * download callbacks share the downloadState field, and late events are ignored unless it still
 * says "downloading". Drag callbacks from the adapter fade the overlay and can dismiss the
 * activity with a shared-element exit. A nested callback keeps weak references so a save can
 * finish after a storage permission grant.
 */
package com.huawei.mycenter.community.activity;

import com.huawei.mycenter.util.StringParseUtil;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.ImagePagerAdapter;
import com.huawei.mycenter.community.util.ImagePositionHelper;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.community.ExtraInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ThreadUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import unnamed.PageInfo;
import unnamed.ShareElementHelper;
import unnamed.CalendarPermissionHelper;
import unnamed.MyCenterLog;
import unnamed.PermissionCallback;
import unnamed.McDownloadManager;
import unnamed.OverseasHelper;
import com.huawei.mycenter.commonkit.util.FileCacheUtils;
import unnamed.ShareElementProvider;
import unnamed.ViewTransformer;
import unnamed.TransitionFactory;
import com.huawei.mycenter.util.JsonUtil;
import com.google.gson.JsonParseException;
import unnamed.DownloadListener;

/**
 * Implements the page listener to keep the index, indicator, original button and EXIF info in step
 * with the visible page. Implements ShareElementProvider to hand the current page's views to the
 * shared-element transition, and ViewTransformer to receive drag-to-dismiss callbacks from the
 * adapter.
 */
public class PhotoViewActivity extends CommunityBaseActivity implements ViewPager.OnPageChangeListener, ShareElementProvider, ViewTransformer {
    private static final String TAG = "PhotoViewActivity";

    private ViewPager pager;

    private ImagePagerAdapter adapter;

    /**
     * Parsed from the "image_list" extra; it stays null when parsing throws, which is why most
     * methods check it before use.
     */
    private List<Image> mImageList;

    private TextView indicatorText;//标识图片位置的文本

    private FrameLayout originalLayout;//查看原图布局

    private TextView originalText;//原图大小、下载进度或下载完成提示的文本

    /**
     * Index of the page on screen; set from the intent, then by onPageSelected, and read by the
     * click listeners and the download failure callback.
     */
    private int currentIndex;

    /**
     * EXIF info is shown only when this equals "1".
     */
    String exifShow;

    /**
     * Replaced by a new Handler on each successful download; cancelHideOriginalView clears pending
     * callbacks only on the latest one.
     */
    private Handler handler;

    /**
     * State 1 also covers images with no display URL or whose original is already cached. Download
     * callbacks act only while the state is 2, which is how a cancel or a page switch discards
     * late events.
     */
    private int downloadState = 0; //0 is unDownLoaded, 1 is finished, 2 is downloading

    /**
     * 可见item个数
     */
    private int visibleCount;

    private TextView parameterText, makeText; //拍摄参数信息

    private ImageView infoIcon,parameterIcon; //info按钮

    private RelativeLayout infoLayout;

    /**
     * True means the next tap on the info icon shows the info layout; each tap flips it.
     */
    private boolean infoVisible;

    private ImageView cancelView;

    /**
     * Id of the last task handed to McDownloadManager, used for cancelling; -1 until a download
     * starts.
     */
    private long downloadTaskId = -1L;

    /**
     * 退出activity是否需要过渡动画
     */
    private boolean transitionWhenExit;

    /**
     * info信息 ISO + 快门 + 焦距
     */
    private String isoText, timeText, focalText, fNumberText;

    /**
     * Values 3 and 4 make getDisplayUrl use the original file's preview URL; the value is also
     * passed to the adapter as the image type.
     */
    private int postStatus;

    /**
     * Set through setPermissionCallback and read in onRequestPermissionsResult; when null, a grant
     * under request code 8 triggers nothing.
     */
    private PermissionResultCallback permissionCallback;

    /**
     * On API 28 and above, moves the indicator below the display cutout by setting its top margin
     * to the cutout's safe top inset. It returns early when there is no window, the root insets
     * are not yet available or there is no cutout; onWindowFocusChanged calls it so the insets can
     * be read once the window has focus.
     */
    private void applyDisplayCutoutMargin(Activity activity) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return;
        }
        if (indicatorText != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) indicatorText.getLayoutParams();
            params.topMargin = displayCutout.getSafeInsetTop();
        }
    }

    /**
     * Last alpha applied by setOverlayAlpha, kept as the start value for the restore animation.
     */
    private float overlayAlpha = 1;
    /**
     * Runs a 200 ms animation from startAlpha up to 1 and applies each frame through
     * setOverlayAlpha, so background, indicator and original button rise together; starting from
     * 0.4, all three climb back to fully opaque.
     */
    private void animateOverlayAlpha(float startAlpha) {
        ValueAnimator anim = ValueAnimator.ofFloat(startAlpha, 1);
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                PhotoViewActivity.this.setOverlayAlpha(alpha);
            }
        });
        anim.start();
    }

    /**
     * Set only in finishAfterTransition, so getShareElements can tell the exit transition from the
     * enter one.
     */
    private boolean isExiting;
    @Override
    public void finishAfterTransition() {
        // Set before super so that getShareElements, queried during the exit transition, already
        // sees the exiting state.
        isExiting = true;
        super.finishAfterTransition();
    }

    /**
     * Returns an empty array to skip the shared-element animation in two cases. The first is when
     * the current page lies beyond the visible count; for example, with visibleCount 3, page index
     * 3 is skipped. The second is when the activity is exiting and the intent asked for no exit
     * transition. Otherwise the adapter supplies the elements of the current page.
     */
    @Override
    public ShareElementInfo[] getShareElements() {
        // 当前项超出可见范围，或退出时无需过渡动画，则不返回共享元素
        if ((visibleCount > 0 && pager.getCurrentItem() >= visibleCount)
                || (isExiting && !transitionWhenExit)) {
            return new ShareElementInfo[0];
        }
        return adapter.getShareElements(pager.getCurrentItem());
    }

    /**
     * Returning false asks the base class for no navigation-bar padding, so the image can fill the
     * screen.
     */
    protected boolean needNavigationBarPadding() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photoview;
    }

    /**
     * No status-bar padding either, matching the translucent full-screen window set in onCreate.
     */
    protected boolean needStatusBarPadding() {
        return false;
    }

    /**
     * Binds the views, then creates and attaches the adapter before initPager, which fills it from
     * the intent. initListeners comes last because it registers the adapter's drag listener.
     */
    @Override
    protected void initPageContent() {
        pager = findViewById(R.id.pager);
        // Lowers the private thresholds ViewPager uses to decide whether a fling turns the page
        // (distance 10, minimum velocity 5), so short, slow swipes still change pages.
        ReflectUtil.setFieldValue(pager, "mFlingDistance", 10);
        ReflectUtil.setFieldValue(pager, "mMinimumVelocity", 5);
        indicatorText = findViewById(R.id.indicator);

        originalLayout = findViewById(R.id.original_view);
        originalText = findViewById(R.id.original_txt);
        cancelView = findViewById(R.id.image_cancle);
        background = findViewById(R.id.background);
        infoLayout = findViewById(R.id.lay_show_info);
        infoIcon = findViewById(R.id.image_info);
        makeText = findViewById(R.id.tv_make);
        parameterText = findViewById(R.id.tv_parameter);
        parameterIcon = findViewById(R.id.image_parameter);
        // Starts true so the first tap on the info icon shows the info layout.
        infoVisible = true;

        adapter = new ImagePagerAdapter(this);
        pager.setAdapter(adapter);
        initPager();

        initListeners();
    }
    /**
     * The shared-element transition is set up before super.onCreate and started only after the
     * window flags are applied, at the end.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ShareElementHelper.setupTransition(this, this, true, new TransitionFactory());

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Translucent status bar plus full screen; immersive-sticky with hidden navigation lets
        // the bars reappear on a swipe and then hide again.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        ShareElementHelper.startTransition(this);
    }

    /**
     * Margins are rewritten on every orientation change. Landscape gives the original button a
     * dp31 bottom margin and the indicator a dp24 top margin; any other orientation restores dp24
     * and dp20.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams originLayoutParams = (RelativeLayout.LayoutParams) originalLayout.getLayoutParams();
            originLayoutParams.bottomMargin = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp31);
            originalLayout.setLayoutParams(originLayoutParams);

            RelativeLayout.LayoutParams indicatorLP = (RelativeLayout.LayoutParams) indicatorText.getLayoutParams();
            indicatorLP.topMargin = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp24);
            indicatorText.setLayoutParams(indicatorLP);
            return;
        }

        RelativeLayout.LayoutParams originLayoutParams = (RelativeLayout.LayoutParams) originalLayout.getLayoutParams();
        originLayoutParams.bottomMargin = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp24);
        originalLayout.setLayoutParams(originLayoutParams);

        RelativeLayout.LayoutParams indicatorLP = (RelativeLayout.LayoutParams) indicatorText.getLayoutParams();
        indicatorLP.topMargin = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp20);
        indicatorText.setLayoutParams(indicatorLP);
    }

    /**
     * Reads every extra, hands the images to the adapter, and applies the state for the start page
     * before listening for page changes.
     */
    private void initPager() {
        SafeIntent intent = getIntent();
        currentIndex = IntentUtil.getIntExtra(intent, "image_index", 0);

        String imageListStr = IntentUtil.getString(intent, "image_list");
        String nickName = IntentUtil.getString(intent, "image_nickName");
        String postId = IntentUtil.getString(intent, "image_postId");
        postStatus = IntentUtil.getIntExtra(intent, "post_status", 0);
        // Defaults to true, so the exit transition runs unless the caller turns it off.
        transitionWhenExit = IntentUtil.getBooleanExtra(intent, "img_user_transition_when_exit", true);

        try {
            // On a parse failure the list stays null. In that case the adapter gets no images, the
            // indicator text is never set, and visibleCount stays 0, which disables the range
            // check in getShareElements.
            mImageList = JsonUtil.parseList(imageListStr, Image.class);
        } catch (JsonParseException e) {
            MyCenterLog.info(TAG, "initPager, JSONException");
        }

        if (mImageList != null) {
            // The indicator is hidden for a list of zero or one images.
            if (mImageList.size() <= 1) {
                indicatorText.setVisibility(View.GONE);
            }
            adapter.setImages(mImageList);
            adapter.setWatermarkText(nickName);
            adapter.setPostId(postId);
            adapter.setImageType(postStatus);
            // Defaults to the full list size, so every page counts as visible unless the caller
            // passes a smaller count.
            visibleCount = IntentUtil.getIntExtra(getIntent(), "img_visiable_count", mImageList.size());
        }

        // Called directly because setCurrentItem fires onPageSelected only when the item actually
        // changes, which does not happen for a start index of 0.
        updateIndicator(currentIndex);
        updateOriginalState(currentIndex);

        // The listener is added before setCurrentItem, so a start index other than 0 also runs
        // onPageSelected.
        pager.addOnPageChangeListener(this);
        pager.setCurrentItem(currentIndex);

        // Read before updateExifInfo, which depends on it.
        exifShow = IntentUtil.getString(getIntent(), "image_exif_isshow");
        updateExifInfo();
    }
    /**
     * 展示原图按钮事件
     */
    private void initListeners() {
        //查看原图
        originalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the idle state starts a download; taps while downloading or after
                // completion do nothing.
                if (downloadState == 0) {
                    startOriginalDownload(currentIndex);
                }
            }
        });
        //取消下载
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state drops to 0 before the task is cancelled, so any progress or success
                // callback still in flight fails its state-2 check. The size text is then restored
                // as in showOriginalEntry.
                if (downloadState == 2) {
                    downloadState = 0;
                    if (currentIndex >= 0 && currentIndex < mImageList.size()) {
                        String text = getOriginalSizeText(mImageList.get(currentIndex));
                        if (!TextUtils.isEmpty(text)) {
                            originalText.setText(text);
                            originalText.setVisibility(View.VISIBLE);
                        } else {
                            originalText.setVisibility(View.GONE);
                        }
                        McDownloadManager.getInstance().cancelTask(downloadTaskId);
                        cancelView.setVisibility(View.GONE);
                    } else {
                        MyCenterLog.error(TAG, "initListener...originalCancel index out of bound");
                    }
                }
            }
        });

        // The adapter reports drags through transformPage, transformPageIn and transformPageOut.
        adapter.setDragListener(this);

        //点开info显示exif信息
        infoIcon.setOnClickListener(v -> {
            // Shows the layout when infoVisible is true, hides it otherwise, then flips the flag.
            infoLayout.setVisibility(infoVisible ? View.VISIBLE : View.GONE);
            infoVisible = !infoVisible;
        });

    }

    /**
     * Overlay behind the images whose alpha follows the drag.
     */
    private View background;

    @Override
    public void transformPageOut(View view, float positionOffset) {
        finishAfterTransition();
    }

    /**
     * Multiplier for the overlay fade; NEED_PROPORTION makes the indicator and original button
     * fade eight times faster.
     */
    private final static float ONE_FLOAT = 1.0f;
    private final static float NEED_PROPORTION = 8.0f;

    @Override
    public void transformPage(View view, float offset) {
        setOverlayAlpha(ONE_FLOAT - offset * ONE_FLOAT);
        indicatorText.setAlpha(ONE_FLOAT - offset * NEED_PROPORTION);
        originalLayout.setAlpha(ONE_FLOAT - offset * NEED_PROPORTION);
    }

    @Override
    public void transformPageIn(View view, float currentAlpha) {
        animateOverlayAlpha(overlayAlpha);
    }
    /**
     * 设置背景遮罩层、指示器和原图布局的透明度
     */
    private void setOverlayAlpha(float alpha) {
        // Kept so that transformPageIn can start the restore animation from the current value.
        overlayAlpha = alpha;
        background.setAlpha(alpha);
        indicatorText.setAlpha(alpha);
        originalLayout.setAlpha(alpha);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        MyCenterLog.info(TAG, "onPageSelected position is" + position);
        //切换图片时取消隐藏原图布局的计时
        cancelHideOriginalView();
        if (downloadState == 2) {
            McDownloadManager.getInstance().cancelTask(downloadTaskId);
        }
        currentIndex = position;
        updateIndicator(position);
        updateOriginalState(position);
        // Publishes the new position to the shared ImagePositionHelper instance.
        ImagePositionHelper.getInstance().setCurrentPosition(position);
        updateExifInfo();
    }

    /**
     * Hides the info icon first, then shows EXIF only when three conditions hold:
     * OverseasHelper.isChina() is true, exifShow is "1", and the current image has extra info.
     * Otherwise the icon stays hidden for this page.
     */
    private void updateExifInfo() {
        infoIcon.setVisibility(View.GONE);
        if (OverseasHelper.isChina()) {
            if (!TextUtils.isEmpty(exifShow) && TextUtils.equals("1", exifShow)) {
                if (mImageList != null && !mImageList.isEmpty() && mImageList.size() > currentIndex && mImageList.get(currentIndex) != null && mImageList.get(currentIndex).getExtraInfo() != null) {
                    showExifInfo(mImageList.get(currentIndex).getExtraInfo());
                }
            }
        }
    }

    /**
     * 查看原图状态切换
     *
     * @param index 图片位置
     */
    private void updateOriginalState(int index) {
        // Out-of-range or missing data leaves the button and state untouched.
        if (mImageList == null || mImageList.isEmpty() || index < 0 || index >= mImageList.size()) {
            return;
        }
        // Without a display URL there is no original to offer, so the button is hidden and state 1
        // blocks clicks.
        if (TextUtils.isEmpty(getDisplayUrl(mImageList.get(index)))) {
            originalLayout.setVisibility(View.GONE);
            downloadState = 1;
            return;
        }
        // If the original's cache file already exists, the button is hidden and the state marked
        // as done; a missing URL or cache path falls through to the entry state.
        String downloadUrl = getOriginalDownloadUrl(mImageList.get(index));
        String fileName;
        File file;
        if (!TextUtils.isEmpty(downloadUrl)) {
            fileName = FileCacheUtils.getCachedFilePath(this, downloadUrl);
            if (fileName != null) {
                file = new File(fileName);
                if (file.exists()) {
                    originalLayout.setVisibility(View.GONE);
                    downloadState = 1;
                    return;
                }
            }
        }
        //初始状态，显示查看原图
        originalLayout.setVisibility(View.VISIBLE);
        // Resets the button to its idle look for this image.
        showOriginalEntry(index);
    }

    /**
     * The state before a download: the original's size, if known, and no cancel button.
     */
    private void showOriginalEntry(int index) {
        // Shared by the page-change path and the download failure path; both return to the idle
        // state with the size text and no cancel button.
        downloadState = 0;
        String text = getOriginalSizeText(mImageList.get(index));
        if (!TextUtils.isEmpty(text)) {
            originalText.setText(text);
            originalText.setVisibility(View.VISIBLE);
        } else {
            originalText.setVisibility(View.GONE);
        }
        cancelView.setVisibility(View.GONE);
    }

    /**
     * 原图大小的显示文本
     */
    private String getOriginalSizeText(Image image) {
        // Converts bytes to KB with two decimals, rounded half up, then picks the format. 204800
        // bytes gives 200.00 KB, formatted with 0 fraction digits. 3145728 bytes gives 3072.00 KB,
        // which is over 999, so it is divided again to 3.0 and formatted with one digit using the
        // second string. 512 bytes gives 0.50, formatted with two digits. A size of 0 or a missing
        // file returns "", and callers then hide the text.
        long fileSize = 0;
        if (image != null) {
            ImageFile imageFile = image.getOriginalImageFile();
            if (imageFile != null) {
                fileSize = imageFile.getFileSize();
            }
        }
        BigDecimal bigDecimal = new BigDecimal(fileSize);
        BigDecimal unit = new BigDecimal(1024);
        BigDecimal originalSize = bigDecimal.divide(unit, 2, BigDecimal.ROUND_HALF_UP);
        double actualSize = originalSize.doubleValue();
        if (999 >= actualSize && actualSize >= 1) {
            return getString(R.string.mc_community_original, NumberFormatUtil.formatWithFractionDigits(actualSize, 0));
        } else if (actualSize > 999) {
            BigDecimal megaSize = originalSize.divide(unit, 1, BigDecimal.ROUND_HALF_UP);
            return getString(R.string.mc_community_original_image,
                    NumberFormatUtil.formatWithFractionDigits(megaSize.doubleValue(), 1));
        } else if (actualSize < 1 && actualSize > 0) {
            return getString(R.string.mc_community_original, NumberFormatUtil.formatWithFractionDigits(actualSize, 2));
        }
        return "";
    }


    private String getDisplayUrl(Image image) {
        if (image != null) {
            // For post status 3 or 4, the original file's preview URL is used, falling back to its
            // download URL. Other statuses use the preview file's download URL. The result is null
            // when the relevant file is missing.
            if (postStatus == 3 || postStatus == 4) {
                ImageFile imageFile = image.getOriginalImageFile();
                if (imageFile != null) {
                    return imageFile.getPreviewUrl() != null ? imageFile.getPreviewUrl() : imageFile.getDownloadURL();
                }
            } else {
                ImageFile imageFile = image.getPreviewImageFile();
                if (imageFile != null) {
                    return imageFile.getDownloadURL();
                }
            }
        }
        return null;
    }

    /**
     * Null when the image or its original file is missing, which makes updateOriginalState skip
     * the cache lookup.
     */
    private String getOriginalDownloadUrl(Image image) {
        if (image != null) {
            ImageFile imageFile = image.getOriginalImageFile();
            if (imageFile != null) {
                return imageFile.getDownloadURL();
            }
        }
        return null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    /**
     * 开始下载原图
     *
     * @param index 图片位置
     */
    private void startOriginalDownload(int index) {
        // Logs and returns without changing state when the index cannot be used.
        if (mImageList == null || mImageList.isEmpty() || index < 0 || index >= mImageList.size()) {
            MyCenterLog.error(TAG, "downloadOrignalImg...error mImageList==null?" + (mImageList == null) + ",position:" + index);
            return;
        }
        Image image = mImageList.get(index);
        if (image.getOriginalImageFile() == null) {
            MyCenterLog.error(TAG, "error, image.getOriginalImageFile() is null");
            return;
        }
        // The state, the 0% text and the cancel button are set before the task is queued, so
        // cancel works immediately.
        downloadState = 2;
        originalText.setText(NumberFormatUtil.formatPercent(0.0, 0));
        cancelView.setVisibility(View.VISIBLE);
        String url = image.getOriginalImageFile().getDownloadURL();
        String fileName = FileCacheUtils.getCachedFilePath(this, url);
        if (fileName != null) {
            int fileSize = image.getOriginalImageFile().getFileSize();
            // The returned id is kept for cancelTask; the listener field receives progress,
            // success and failure.
            downloadTaskId = McDownloadManager.getInstance().download(url, fileName, fileSize, null, null, downloadListener);
        }
    }

    /**
     * 查看原图任务监听
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadProgress(int current, long total) {
            // The value passes through ThreadUtils.exchangeThread and is applied in its callback.
            // The value is treated as a percent: 45 becomes 0.45 and is shown with 0 fraction
            // digits. The state check drops updates that arrive after a cancel or a page switch.
            ThreadUtils.exchangeThread(current, new ThreadUtils.ThreadExchangeCallback<Integer>() {
                @Override
                public void onThreadExchange(Integer object) {
                    if (object != null && downloadState == 2) {
                        originalText.setText(NumberFormatUtil.formatPercent(object / 100f, 0));
                    }
                }
            });
        }

        @Override
        public void onDownloadSuccess(String filePath) {
            //下载完成
            ThreadUtils.exchangeThread(filePath, new ThreadUtils.ThreadExchangeCallback<String>() {
                @Override
                public void onThreadExchange(String object) {
                    // Ignored if the path is empty or the download was cancelled meanwhile.
                    // Otherwise it shows the completion text, hides cancel, marks the state done,
                    // rebinds the pages through notifyDataSetChanged, and schedules the button to
                    // hide.
                    if (!TextUtils.isEmpty(object) && downloadState == 2) {
                        originalText.setText(com.huawei.mycenter.commonkit.R.string.mc_task_complete);
                        cancelView.setVisibility(View.GONE);
                        downloadState = 1;
                        adapter.notifyDataSetChanged();
                        scheduleHideOriginalView();
                    }
                }
            });
        }

        @Override
        public void onDownloadFailed(Throwable e) {
            MyCenterLog.info(TAG, "download onException, error is");
            ThreadUtils.exchangeThread(e, new ThreadUtils.ThreadExchangeCallback<Throwable>() {
                @Override
                public void onThreadExchange(Throwable object) {
                    // Returns to the initial state so the user can start the download again.
                    if (downloadState == 2) {
                        showOriginalEntry(currentIndex);
                    }
                }
            });
        }
    };

    /**
     * Delay in milliseconds before the button hides after a completed download.
     */
    private final static int HIDE_DELAY = 3000;

    /**
     * 计划在下载完成之后隐藏原图布局
     */
    private void scheduleHideOriginalView() {
        // Bound to the looper of the thread that calls it; onPageSelected clears its pending hide
        // through cancelHideOriginalView.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against the layout field being unset when the delayed hide runs.
                if (originalLayout != null) {
                    originalLayout.setVisibility(View.GONE);
                }
            }
        }, HIDE_DELAY);
    }

    /**
     * 取消隐藏原图布局的计时
     */
    private void cancelHideOriginalView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 更新页面指示器文本内容
     *
     * @param position 图片位置
     */
    private void updateIndicator(int position) {
        // Shows a one-based position against the list size; position 2 in a list of 5 formats "3"
        // and "5" into the indicator string.
        if (mImageList != null) {
            String indicator = getString(com.huawei.mycenter.commonkit.R.string.mc_viewpager_indicator,
                    NumberFormatUtil.formatInteger(position + 1), NumberFormatUtil.formatInteger(mImageList.size()));
            indicatorText.setText(indicator);
        }
    }

    /**
     * 展示exif 数据
     *
     * @param strExtraInfo exif信息的json字符串
     */
    private void showExifInfo(String strExtraInfo) {
        // A missing make hides the whole info layout. Otherwise the make is shown and a parameter
        // line is built from time, aperture, ISO and focal length. Example: times "0.004000 s",
        // aperture "f/1.8", ISO "100" and focal "27 mm" become "1/250s， f/1.8， ISO 100， 27mm".
        ExtraInfo extraInfo = null;
        if (!TextUtils.isEmpty(strExtraInfo)) {
            try {
                extraInfo = JsonUtil.parseObjectAs(strExtraInfo, ExtraInfo.class);
            } catch (JsonParseException e) {
                MyCenterLog.warn(TAG, "jsonException, your json has  error,extraInfo", false);
            }
        }
        if (extraInfo != null) {

            if (extraInfo.getMake() != null) {
                infoIcon.setVisibility(View.VISIBLE);
                makeText.setText(extraInfo.getMake());

                // Cleared for each image so values from the previous page do not carry over.
                focalText = timeText = isoText = fNumberText = "";

                /*时间*/
                if (!TextUtils.isEmpty(extraInfo.getTimes())) {
                    // Only a value containing a space is used, and only its first token; a bare
                    // "0.004" leaves the time empty.
                    if (extraInfo.getTimes().contains(" ")) {
                        String[] time = extraInfo.getTimes().split(" ");
                        if (!TextUtils.isEmpty(time[0])) {
                            timeText = formatExposureTime(time[0]);
                            if (!TextUtils.isEmpty(timeText)) {
                                timeText = timeText + "s，" + " ";
                            }
                        }
                    }
                }
                /*f,光圈*/
                if (extraInfo.getFnumer() != null) {
                    fNumberText = extraInfo.getFnumer() + "，" + " ";
                }
                /*iso*/
                if (extraInfo.getISO() != null) {
                    isoText = "ISO" + " " + extraInfo.getISO() + "，" + " ";
                }
                /*焦距*/
                if (extraInfo.getFocal() != null) {
                    focalText = extraInfo.getFocal();
                    focalText = focalText.replace(" ", "");
                }
                // When trailing parts are missing, the text ends in "， ", which trimTrailingComma
                // removes.
                String t = trimTrailingComma(timeText + fNumberText + isoText + focalText);
                parameterText.setText(t);
                // The parameter icon follows whether any parameter text is left.
                if (TextUtils.isEmpty(t)) {
                    parameterIcon.setVisibility(View.GONE);
                } else {
                    parameterIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // Extra info without a make hides the info layout.
                infoLayout.setVisibility(View.GONE);
            }
        } else {
            // An empty or unparsable extra-info string also hides the layout.
            infoLayout.setVisibility(View.GONE);
            MyCenterLog.error(TAG, "showImageExifInfo, extraInfo is empty object");
        }
    }

    /**
     * Applies only to strings longer than two characters. It trims whitespace, then removes one
     * trailing full-width comma, so "ISO 100， " becomes "ISO 100".
     */
    private String trimTrailingComma(String value) {
        if (value.length() > 2) {
            value = value.trim();
            String endStr = "，";
            if (endStr.equals(value.substring(value.length() - 1))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    /**
     * 修改曝光时间
     *
     * @param exposureTime like 0.004000 or 1/250 or decimal or fraction
     * @return String for example 1/250
     */
    private String formatExposureTime(String exposureTime) {
        // Fractions go to exposureFromFraction. Decimals of at least 0.3 keep one decimal ("2.000"
        // gives "2.0"). Smaller decimals become "1/n". Plain integers are returned as-is, and
        // anything else gives "". An unparsable decimal parses as 0 and falls to the fraction
        // path.
        if (TextUtils.isEmpty(exposureTime)) {
            return "";
        }
        if (exposureTime.contains("/")) {
            //处理exposureTime uses fraction notation
            return exposureFromFraction(exposureTime);
        } else if (exposureTime.contains(".")) {
            //处理exposureTime uses decimal notation
            Float time = StringParseUtil.parseFloat(exposureTime, 0f);

            //若数值大于0.3
            if (Float.compare(time, 0.3f) != -1) {
                DecimalFormat df = new DecimalFormat("0.0");
                //use dataformat as the final result.
                try {
                    exposureTime = df.format(time);
                } catch (IllegalArgumentException e) {
                    MyCenterLog.error(TAG, "showTime.df.format error");
                    exposureTime = "";
                }
            } else {
                if (!TextUtils.isEmpty(exposureTime) && exposureTime.contains(".")) {
                    exposureTime = exposureFromDecimal(exposureTime);
                } else {
                    exposureTime = "";
                }
            }

        } else {
            Integer shutter = StringParseUtil.parseIntObject(exposureTime, null);
            if (shutter != null) {
                return exposureTime;
            }
            exposureTime = "";
        }
        return exposureTime;
    }

    /**
     * Returns "" unless the input has exactly two integer parts with a non-zero numerator.
     * "10/2500" reduces to "1/250" by integer division. "3/2" has numerator above denominator and
     * becomes "1.5". "2/3" gives 3 / 2 = 1, so "1/1".
     */
    private String exposureFromFraction(String exposureTime) {
        String tempExposureTime = "";
        String[] temp = exposureTime.split("/");
        if (temp.length == 2) {
            Integer dividend = StringParseUtil.parseIntObject(temp[0], null);
            Integer divisor = StringParseUtil.parseIntObject(temp[1], null);
            if (dividend != null && divisor != null) {
                if (dividend > divisor) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    try {
                        exposureTime = df.format((float) dividend / (float) divisor);
                        tempExposureTime = exposureTime;
                    } catch (IllegalArgumentException e) {
                        MyCenterLog.error(TAG, "showTime.df.format error");
                    }
                } else if (dividend != 0) {
                    tempExposureTime = "1/" + divisor / dividend;
                }
            }
        }
        return tempExposureTime;
    }

    /**
     * Rebuilds the decimal as a fraction over a power of ten. "0.004000" has six fraction digits,
     * so 4000 / 1000000 becomes "1/" + 1000000 / 4000 = "1/250". "0.003" gives 1000 / 3 truncated,
     * "1/333". A part that does not parse as an int returns "".
     */
    private String exposureFromDecimal(String exposureTime) {
        String tempExposureTime = "";
        String[] temp = exposureTime.split("\\.");
        long multiple;
        long dividend;
        long divisor;
        if (temp.length == 2) {
            Integer intPart = StringParseUtil.parseIntObject(temp[0], null);
            Integer floatPart = StringParseUtil.parseIntObject(temp[1], null);
            if (intPart != null && floatPart != null) {
                multiple = temp[1].length();
                dividend = (long) (intPart * Math.pow(10, multiple) + floatPart);
                divisor = (long) Math.pow(10, multiple);
                if (dividend != 0 && divisor != 0) {
                    tempExposureTime = "1/" + divisor / dividend;
                }
            }
        }
        return tempExposureTime;
    }

    /**
     * 设置权限回调
     *
     * @param permissionCallback PermissionResultCallback
     */
    public void setPermissionCallback(PermissionResultCallback permissionCallback) {
        // The callback is stored here so onRequestPermissionsResult can forward the result later.
        this.permissionCallback = permissionCallback;
    }

    /**
     * 获取权限回调
     *
     * @return PermissionResultCallback
     */
    public PermissionResultCallback getPermissionCallback() {
        return permissionCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 8 forwards success only when storage permission is now held and a callback
        // is set. Integer.MAX_VALUE hands WRITE_EXTERNAL_STORAGE, code 8 and the callback to
        // CalendarPermissionHelper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        if (requestCode == 8) {
            if (CalendarPermissionHelper.hasStoragePermission(this) && getPermissionCallback() != null) {
                MyCenterLog.info(TAG, "onRequestPermissionsResult, requestPermissionsSuccess");
                getPermissionCallback().requestPermissionsSuccess(requestCode);
            }
        } else if (requestCode == Integer.MAX_VALUE) {
            MyCenterLog.info(TAG, "onRequestPermissionsResult, dealSpecialPermissionResult");
            CalendarPermissionHelper.dealSpecialPermissionResult(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    8, permissionCallback, TAG);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Cutout margins are applied each time the window gains focus.
        if (hasFocus) {
            applyDisplayCutoutMargin(this);
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        // Fixed identity values for this page's reporting.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0450");
        pageInfo.setPageName("photo_view_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName("PhotoViewActivity");
        return pageInfo;
    }

    @Override
    public void loadData() {

    }

    /**
     * Carries the target of an image save across a permission request. On success it calls
     * adapter.saveImage with the stored view and position if both are still reachable.
     * Not-ask-again under code 8 shows the denied dialog while the activity is alive, and failure
     * is only logged.
     */
    public static class PermissionResultCallback implements PermissionCallback {

        /**
         * 以弱引用接收外界对象，不影响其被垃圾回收
         */
        private final WeakReference<Activity> activityRef;
        private final WeakReference<ImagePagerAdapter> adapterRef;
        private final WeakReference<ImageView> imageViewRef;
        /**
         * The position captured when the callback was created, independent of later page changes.
         */
        private int position;

        public PermissionResultCallback(Activity activity, ImagePagerAdapter adapter, ImageView imageView, int position) {
            this.activityRef = new WeakReference<>(activity);
            this.adapterRef = new WeakReference<>(adapter);
            this.imageViewRef = new WeakReference<>(imageView);
            this.position = position;
        }

        @Override
        public void requestPermissionFailure(int requestCode) {
            MyCenterLog.error(TAG, "requestPermissionFailure, requestCode:" + requestCode);
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            MyCenterLog.error(TAG, "requestPermissionNotAsk, requestCode:" + requestCode);
            if (requestCode == 8 && activityRef.get() != null) {
                CalendarPermissionHelper.showPermissionDeniedDialog(activityRef.get());
            }
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            MyCenterLog.error(TAG, "requestPermissionsSuccess, requestCode:" + requestCode);
            // Both the adapter and the image view must still be reachable, or the save is skipped.
            if (adapterRef != null && imageViewRef != null && imageViewRef.get() != null) {
                ImagePagerAdapter adapter = adapterRef.get();
                if (adapter != null) {
                    adapter.saveImage(imageViewRef.get(), position);
                }
            }
        }
    }
}
