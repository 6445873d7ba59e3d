/*
 * Shows a full-screen preview of picked files or a video, choosing the fragment from the intent
 * extras and acting as the shared-element provider for the transitions around it. onCreate sets up
 * the transition, makes the navigation bar transparent, and sets a translucent status bar. It then
 * adds either a VideoPreviewFragment or an ImagePreviewFragment, with the intent extras as
 * arguments, and starts the transition. The chosen fragment is kept in a field, so
 * getShareElements can ask it for the elements to animate when the activity finishes.
 */
package com.huawei.mycenter.imagepicker.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseFragmentActivity;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;

import unnamed.EmuiUtil;
import unnamed.ImagePreviewFragment;
import unnamed.PageInfo;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;
import unnamed.TransitionFactory;
import unnamed.VideoPreviewFragment;

public class ImagePreviewAcivity extends BaseFragmentActivity implements ShareElementProvider {
    /**
     * Stays null when neither known extra is present, and getShareElements then returns an empty
     * array.
     */
    private Fragment previewFragment = null;
    private ArrayList<FileItem> previewData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    public boolean shouldApplyStatusBar() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void initPageContent() {

    }

    @Override
    protected PageInfo createPageReporter() {
        // No page info is built for this screen; null is returned in its place.
        return null;
    }

    protected boolean shouldFitNavigationBar() {
        return false;
    }

    @Override
    public void finishAfterTransition() {
        ShareElementHelper.onFinishAfterTransition(this, this);
        super.finishAfterTransition();
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        // Reads the stored field rather than searching the fragment manager, so it returns the
        // fragment this instance added.
        Fragment imgFragment = previewFragment;
        if (imgFragment instanceof VideoPreviewFragment) {
            return ((VideoPreviewFragment) imgFragment).getShareElements();
        }
        if (imgFragment instanceof ImagePreviewFragment) {
            return ((ImagePreviewFragment) imgFragment).getShareElements();
        }
        return new ShareElementInfo[0];
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ShareElementHelper.setupTransition(this, this, true, new TransitionFactory());

        super.onCreate(savedInstanceState);
        StatusBarUtil.setNavigationBarColor(this, Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The status bar style follows the current light or dark theme.
        StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(ImagePreviewAcivity.this));
        SafeIntent data = new SafeIntent(getIntent());
        // The file list key is checked first, so an intent carrying both it and the video
        // parameter is treated as a file preview.
        if (data.hasExtra("priview_datas")) {
            previewData = data.getParcelableArrayListExtra("priview_datas");
            // 没有数据时按视频预览处理
            boolean isVideo = true;
            if (previewData != null) {
                for (FileItem file : previewData) {
                    // Each item overwrites the flag until the first video ends the loop. The flag
                    // is true when any item is a video or the list is empty. Example: IMAGE then
                    // VIDEO gives false, then true and a break, so video is chosen; IMAGE, IMAGE
                    // ends false, so image is chosen.
                    isVideo = file.getType() == FileItem.Type.VIDEO;
                    if (isVideo) {
                        break;
                    }
                }
            }

            // Both fragment types get the same full extras bundle as their arguments.
            previewFragment = Fragment.instantiate(this, isVideo ? VideoPreviewFragment.class.getName() : ImagePreviewFragment.class.getName(), data.getExtras());
            if (previewFragment != null) {
                addFragment(R.id.root_view_img_pre, previewFragment);
            }
        } else if (data.hasExtra("video_play_param")) {
            previewFragment = Fragment.instantiate(this, VideoPreviewFragment.class.getName(), data.getExtras());
            if (previewFragment != null) {
                addFragment(R.id.root_view_img_pre, previewFragment);
            }
        }
        // Called even when no fragment was added, so the transition still starts for an intent
        // without either extra.
        ShareElementHelper.startTransition(this);
    }
}
