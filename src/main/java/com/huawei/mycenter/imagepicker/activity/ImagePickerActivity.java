/*
 * Runs the local image and video picker screen and connects it to the caller's callback through a
 * static stack that every instance shares. startPicker pushes the callback, packs the options into
 * a bundle and opens the picker through the internal router. onCreate peeks the top callback, and
 * onDestroy removes it once the activity is finishing. The picker UI is one tagged
 * ImagePickerFragment built from the intent extras. That fragment also receives forwarded back
 * presses, activity results and the shared element returned from a preview.
 */
package com.huawei.mycenter.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseFragmentActivity;
import com.huawei.mycenter.commonkit.bean.ImagePickerOptions;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import unnamed.CalendarPermissionHelper;
import unnamed.ImagePickerCallback;
import unnamed.ImagePickerFragment;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ShareElementHelper;
import unnamed.ShareElementListener;

/**
 * 本地图片选择器
 */
public class ImagePickerActivity extends BaseFragmentActivity {
    // 最大照片数量
    private int maxCount = 9;
    private ImagePickerFragment imageVideoFragment;

    /**
     * Created lazily in startPicker and never reset to null. A picker started twice before the
     * first one ends holds two entries, with the newer one on top.
     */
    private static volatile Deque<ImagePickerCallback> callbackStack;

    /**
     * The callback this instance serves, read by fragments through getCurrentCallback. It stays
     * null when the stack was empty at creation.
     */
    private ImagePickerCallback currentCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only startPicker creates the stack, so a picker opened without passing through it closes
        // at once.
        if (callbackStack == null) {
            finish();
            return;
        }

        // peek, not pop, so the callback stays on the stack until the picker finishes. An empty
        // stack leaves currentCallback null.
        if (!callbackStack.isEmpty()) {
            currentCallback = callbackStack.peek();
        }
        // Falls back to 9 when the extra is absent. startPicker always writes this key, so a
        // builder that never called setMaxCount arrives here with 0, not 9.
        maxCount = IntentUtil.getIntExtra(getIntent(), "intent_extra_max_count", 9);
    }

    public ImagePickerCallback getCurrentCallback() {
        return currentCallback;
    }

    @Override
    protected void initPageContent() {
        initView();
    }

    private void initView() {
        boolean showImage = IntentUtil.getBooleanExtra(getIntent(), "intent_extra_show_image", false);
        boolean showVideo = IntentUtil.getBooleanExtra(getIntent(), "intent_extra_show_video", false);

        String[] imageTypes = IntentUtil.getStringArrayExtraSafe(getIntent(), "intent_extra_image_types");
        String[] videoTypes = IntentUtil.getStringArrayExtraSafe(getIntent(), "intent_extra_video_types");
        // The value from onCreate is used as the default, so the extra wins whenever it is
        // present.
        maxCount = IntentUtil.getIntExtra(getIntent(), "intent_extra_max_count", maxCount);
        int videoCount = IntentUtil.getIntExtra(getIntent(), "intent_extra_video_count", 0);
        boolean canChooseImageAndVideo = IntentUtil.getBooleanExtra(getIntent(), "intent_extra_can_choose_image_and_video", false);

        // After recreation the fragment manager restores the tagged fragment and the field takes it
        // up again; a new fragment is created and added only when none exists.
        imageVideoFragment = (ImagePickerFragment) getSupportFragmentManager().findFragmentByTag("imageVideoFragmentTag");
        if (imageVideoFragment == null) {
            imageVideoFragment = ImagePickerFragment.newInstance(showImage, imageTypes, showVideo, videoTypes, maxCount);
            imageVideoFragment.setVideoCount(videoCount);
            imageVideoFragment.setCanChooseBoth(canChooseImageAndVideo);
            addTaggedFragment(R.id.fragment_container, "imageVideoFragmentTag", imageVideoFragment);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void loadData() {
        if (!NetworkUtils.isNetworkAvailable()) {
            // Without a network, the error view is shown after a 100 ms delay on the decor view.
            // With a network, initView runs again, and the tag lookup there keeps a second
            // fragment from being added.
            getWindow().getDecorView().postDelayed(this::showNetworkError, 100);
        } else {
            initView();
        }
    }

    /**
     * The picker opens only when the permission check returns true. Otherwise no callback is
     * pushed and nothing is started.
     */
    public static void start(Activity activity, ImagePickerCallback callback, ImagePickerOptions imagePickerOptions) {
        if (CalendarPermissionHelper.checkPermission(activity)) {
            startPicker(activity, callback, imagePickerOptions);
        }
    }

    /**
     * The callback is pushed before the router call. If the start fails, the entry stays on the
     * stack, because only a finishing picker removes it.
     */
    private static void startPicker(Activity activity, ImagePickerCallback callback, ImagePickerOptions imagePickerOptions) {
        if (callbackStack == null) {
            callbackStack = new ArrayDeque<>();
        }

        if (imagePickerOptions == null) {
            // A null options object is replaced with a default-constructed one, so the getters
            // below always have an object to read.
            imagePickerOptions = new ImagePickerOptions();
        }

        callbackStack.push(callback);
        Bundle data = new Bundle();
        data.putInt("intent_extra_max_count", imagePickerOptions.getMaxCount());
        data.putBoolean("intent_extra_show_image", imagePickerOptions.isSelectImage());
        data.putBoolean("intent_extra_show_video", imagePickerOptions.isSelectVideo());
        data.putBoolean("intent_extra_open_camera", false);
        data.putStringArray("intent_extra_image_types", imagePickerOptions.getImageTypes());
        data.putStringArray("intent_extra_video_types", imagePickerOptions.getVideoTypes());
        data.putInt("intent_extra_video_count", imagePickerOptions.getVideoCount());
        data.putBoolean("intent_extra_can_choose_image_and_video", imagePickerOptions.isCanChooseImageAndVideo());
        // Request code 10087 goes to the router along with the bundle. The picker reads the same
        // key strings back from its intent.
        InternalJump.startUriRouter(activity, "/imagepicker", data, 10087);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreated picker peeks its callback again, so it is dropped only when the picker ends.
        if (isFinishing() && callbackStack != null) {
            callbackStack.remove(currentCallback);
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Only the first received element is forwarded. The list is indexed without a size check,
        // so it must hold at least one element.
        ShareElementHelper.onActivityReenter(this, resultCode, data, new ShareElementListener() {
            @Override
            public void onShareElementsReceived(List<ShareElementInfo> sharedElements) {
                if (imageVideoFragment != null) {
                    imageVideoFragment.selectShareElement(sharedElements.get(0));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment the support manager holds gets the result, whether or not it made the
        // request. Each fragment must check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first. When it returns true, the back press is consumed and
        // the activity stays open.
        if (imageVideoFragment != null && imageVideoFragment.onBackPressed()) {
            MyCenterLog.info("ImagePickerActivity", "imageVideoFragment hiden folder view ");
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_picker;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageinfo = new PageInfo();
        // Page id, name, step 1 and view name identify this screen to the page reporter.
        pageinfo.setPageId("0349");
        pageinfo.setPageName("image_picker_page");
        pageinfo.setPageStep(1);
        pageinfo.setActivityViewName("ImagePickerActivity");
        return pageinfo;
    }
}
