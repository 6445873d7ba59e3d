/*
 * Hosts the gallery preview fragment in a full-screen window and acts as the shared-element
 * provider for its transitions. onCreate sets up the transition, lets content lay out behind the
 * system bars, and adds a GalleryPreviewFragment whose arguments are the launching intent's
 * extras. When the activity finishes after a transition, getShareElements asks that fragment for
 * the elements to animate back. Toolbar, status bar and navigation bar handling from the base
 * class are switched off, and loadData and initPageContent do nothing.
 */
package com.huawei.mycenter.imagepicker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseFragmentActivity;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.GalleryPreviewFragment;
import unnamed.PageInfo;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;
import unnamed.TransitionFactory;

/**
 * 	 图片预览的fragment宿主
 */
public class GalleryPreviewActivity extends BaseFragmentActivity implements ShareElementProvider {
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
        return new PageInfo();
    }

    protected boolean shouldFitNavigationBar() {
        return false;
    }

    @Override
    public void finishAfterTransition() {
        // Passes this activity as the provider, so the exit animation uses whatever
        // getShareElements returns at this moment. It runs before super so the elements are in
        // place when the system transition starts.
        ShareElementHelper.onFinishAfterTransition(this, this);
        super.finishAfterTransition();
    }

    @Override
    public ShareElementInfo[] getShareElements() {

        // The lookup uses the fragment class name as the tag. If nothing is found, or the fragment
        // is another type, an empty array means no shared elements are animated.
        Fragment imgFragment = getSupportFragmentManager().findFragmentByTag(GalleryPreviewFragment.class.getName());
        if (imgFragment instanceof GalleryPreviewFragment) {
            return ((GalleryPreviewFragment) imgFragment).getShareElements();
        }
        return new ShareElementInfo[0];
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Transition setup is placed ahead of super.onCreate, so it comes before the base
        // activity's own creation work.
        ShareElementHelper.setupTransition(this, this, true, new TransitionFactory());

        super.onCreate(savedInstanceState);
        StatusBarUtil.setNavigationBarColor(this, Color.TRANSPARENT);
        // These are layout flags only. They let the content extend under the status and navigation
        // bars but do not hide the bars, which is why the navigation bar is made transparent
        // first.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        SafeIntent data = new SafeIntent(getIntent());
        // The whole extras bundle becomes the fragment's arguments, so the fragment reads whatever
        // keys the caller put in the intent.
        Fragment fragment = Fragment.instantiate(this, GalleryPreviewFragment.class.getName(), data.getExtras());
        if (fragment != null) {
            addFragment(R.id.root_view_img_pre, fragment);
        }
    }

    /**
     * Holds a result code, a request code and the result intent together. The fields are
     * package-private and set only through the constructor.
     */
    public static class ResultInfo {
        int resultCode;
        int requestCode;
        Intent data;

        public ResultInfo(int resultCode, int requestCode, Intent data) {
            this.resultCode = resultCode;
            this.requestCode = requestCode;
            this.data = data;
        }

        public Intent getData() {
            return data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }
}
