/*
 * Previews a list of images and videos in a pager, one fragment per item, and returns the
 * resulting list to the caller. initData reads the items from the launch extras, builds a video or
 * picture fragment for each and shows the start page. fileItems and fragments are parallel lists
 * that delete and edit change at the same index, and showPage republishes the fragments and
 * refreshes the page indicator and bottom edit bar. Deleting, editing through the gallery editor
 * and tapping a picture to toggle full screen all act on the current page. Back or close returns
 * the remaining items as image_video_result.
 */
package com.huawei.mycenter.crowdtest.module.feedback.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.util.BitmapProcessUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.FragmentListPagerAdapter;
import unnamed.FullScreenListener;
import unnamed.MyCenterLog;
import unnamed.MediaLoader;
import unnamed.PageInfo;
import unnamed.PicturePreviewFragment;
import unnamed.ShareElementHelper;
import unnamed.RouterUtils;
import unnamed.VideoPreviewFragment;

public class ImageVideoPreviewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        FullScreenListener {
    private static final String TAG = "ImageVideoPreviewActivity";

    /**
     * Request code for the gallery editor; onActivityResult matches it to apply the edited image.
     */
    private static final int ACTIVITY_EDIT_PIC = 2020;

    /**
     * Items being previewed; index i matches fragment i and pager page i.
     */
    private ArrayList<FileItem> fileItems;
    private FragmentListPagerAdapter previewAdapter;
    private List<Fragment> fragments;
    /**
     * Index of the shown page, set by showPage and onPageSelected and used by editing.
     */
    private int currentPosition;

    private ViewPager viewPager;
    private ImageView deleteButton;
    private LinearLayout editLayout;
    private RelativeLayout previewToolbar;
    private TextView indicatorText;
    /**
     * Watches a system navigation bar setting to keep the edit bar's bottom padding in step;
     * unregistered in onDestroy.
     */
    private ContentObserver navigationObserver;
    /**
     * True while the toolbar and edit bar are slid off screen.
     */
    private boolean fullScreen;
    /**
     * From the not_edit_picture extra; hides editing and deleting.
     */
    private boolean notEditable;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_video_preview;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    private void initData() {
        fragments = new ArrayList<>();

        SafeIntent intent = getIntent();
        // Without the item extra, no fragments are built, no page is shown and fileItems stays
        // null.
        if (!intent.hasExtra("priview_datas")) {
            return;
        }
        fileItems = IntentUtil.getParcelableListExtraSafe(intent, "priview_datas");

        currentPosition = IntentUtil.getIntExtraSafe(intent, "cuttent_position", 0);
        notEditable = IntentUtil.getBooleanExtraSafe(intent, "not_edit_picture", false);
        if (fileItems != null) {
            MyCenterLog.info(TAG, "initData, mFileItemSize" + fileItems.size() + ",mCurrentPosition:" + currentPosition);
            for (FileItem fileItem : fileItems) {
                Fragment fragment;
                // The launch intent is reused to carry arguments: its item extra is overwritten
                // before each fragment is built, so each fragment's arguments hold its own item.
                // Videos get a one-item list plus the CROWD_TEST_PREVIEW marker; pictures and null
                // items get the bare item.
                if (fileItem != null && fileItem.getType() == FileItem.Type.VIDEO) {
                    ArrayList<FileItem> videoArrayList = new ArrayList<>();
                    videoArrayList.add(fileItem);
                    intent.putExtra("priview_datas", videoArrayList);
                    intent.putExtra("CROWD_TEST_PREVIEW", "CROWD_TEST_PREVIEW");
                    fragment = instantiateFragment(VideoPreviewFragment.class.getName(), intent);
                } else {
                    intent.putExtra("priview_datas", fileItem);
                    fragment = instantiateFragment(PicturePreviewFragment.class.getName(), intent);
                }
                // Only picture fragments report taps, which toggle full screen.
                if (fragment instanceof PicturePreviewFragment) {
                    ((PicturePreviewFragment) fragment).setOnFullScreenListener(this);
                }
                fragments.add(fragment);
            }
        }
        showPage(currentPosition);
        // Read-only previews hide both the edit bar and the delete button.
        if (notEditable) {
            editLayout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the named fragment with the manager's fragment factory and sets the intent's current
     * extras as its arguments.
     */
    private Fragment instantiateFragment(String fragmentName, SafeIntent intent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    private void deleteCurrentItem() {
        if (fileItems == null || fileItems.isEmpty()) {
            return;
        }
        // Removes the same index from both lists to keep them aligned; deleting the only remaining
        // item finishes with an empty list.
        int currentItem = viewPager.getCurrentItem();
        fileItems.remove(currentItem);
        fragments.remove(currentItem);
        if (fileItems.isEmpty()) {
            finishWithResult();
        } else {
            // The same index now points at the next item. After removing the last page it equals
            // the new size, which the indicator caps and the bottom bar treats as the last item.
            // Example: with 3 items, deleting page 3 calls showPage(2) on 2 items and shows "2/2".
            showPage(currentItem);
        }
    }

    private void editCurrentImage() {
        // Guards against a missing list, an index past the end, a null item or a null path.
        if (fileItems == null || currentPosition >= fileItems.size()) {
            MyCenterLog.error(TAG, "mFileItems is null or mCurrentPosition >= mFileItems.size()");
            return;
        }
        if (fileItems.get(currentPosition) == null) {
            MyCenterLog.error(TAG, "mFileItems.get(mCurrentPosition) is null");
            return;
        }

        if (fileItems.get(currentPosition).getFilePath() == null) {
            MyCenterLog.error(TAG, "FilePath is null");
            return;
        }
        BitmapFactory.Options options = BitmapProcessUtil.getBitmapOptions(fileItems.get(currentPosition).getFilePath());
        // Images larger than 1.2 times the real screen in either direction are refused. Example:
        // on a screen 1080 pixels wide the limit is 1296, so an image 1300 pixels wide gets the
        // too-large toast.
        boolean isOutOfWidth = options.outWidth > DisplayUtil.getRealScreenWidth(this) * 1.2f;
        boolean isOutOfHeight = options.outHeight > DisplayUtil.getRealScreenHeight(this) * 1.2f;
        if (isOutOfWidth || isOutOfHeight) {
            MyCenterLog.error(TAG, "editImage pic size too large, outOfWidth = " + isOutOfWidth + " outOfHeight = " + isOutOfHeight);
            ToastUtils.showLongToastById(R.string.mc_crowdtest_pic_too_large);
            return;
        }
        Bundle args = new Bundle();
        String editPicPath = fileItems.get(currentPosition).getFilePath();
        args.putString("edit_pic_path", editPicPath);
        args.putInt("edit_pic_position", currentPosition);
        // The editor receives the path and index, and onActivityResult reads them back under the
        // same keys.
        RouterUtils.navigate(this, "/crowdtest/galleryeditor", args, ACTIVITY_EDIT_PIC);
    }

    private int getNavigationBarHeight() {
        // Zero when the navigation bar is hidden, so the edit bar then gets no bottom padding.
        return StatusBarUtil.isNavigationBarShown(this) ? StatusBarUtil.getNavigationBarHeight(this) : 0;
    }

    private void showPage(int position) {
        MyCenterLog.info(TAG, "initViewPager, position:" + position);
        // Republished on every call so the adapter sees deletions and replacements.
        previewAdapter.setFragments(fragments);
        viewPager.setCurrentItem(position);
        if (fileItems != null) {
            // Counts from 1 and caps at the item count. Example: position 0 of 3 gives "1/3", and
            // position 3 of 3 also gives "3/3".
            int number = position >= fileItems.size() ? fileItems.size() : position + 1;
            String indicator = getString(R.string.mc_viewpager_indicator,
                    NumberFormatUtil.formatInt(number),
                    NumberFormatUtil.formatInt(fileItems.size()));
            indicatorText.setText(indicator);

            // currentPosition is read back from the pager; an out-of-range value falls back to the
            // last item for the bottom bar.
            currentPosition = viewPager.getCurrentItem();
            int position2;
            if (currentPosition < 0 || currentPosition >= fileItems.size()) {
                position2 = fileItems.size() - 1;
            } else {
                position2 = currentPosition;
            }
            updateBottomBar(fileItems.get(position2));
        }
    }

    private void animateTranslationY(View view, float translationY) {
        if (view != null) {
            view.animate().translationY(translationY).setDuration(200).start();
        }
    }

    private void updateBottomPadding() {
        editLayout.setPadding(0, 0, 0, getNavigationBarHeight());
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Carries the list after any deletes and edits, or null when no items were passed.
        intent.putExtra("image_video_result", fileItems);
        setResult(RESULT_OK, intent);
        ShareElementHelper.finishAfterTransition(this, intent);
        if (fileItems != null) {
            MyCenterLog.info(TAG, "setFinalResult, mFileItemSize:" + fileItems.size());
        }
    }

    private void updateBottomBar(FileItem fileItem) {
        // The edit bar shows for images and null items when editing is allowed, and the navigation
        // bar takes its background colour. Videos and read-only previews hide it and leave the
        // navigation bar transparent.
        if ((fileItem == null || fileItem.getType() != FileItem.Type.VIDEO) && !notEditable) {
            editLayout.setVisibility(View.VISIBLE);
            StatusBarUtil.setNavigationBarColor(this, getColor(R.color.mc_crowdtest_preview_edit_bg));
        } else {
            editLayout.setVisibility(View.GONE);
            StatusBarUtil.setNavigationBarColor(this, Color.TRANSPARENT);
        }
    }

    private void updateToolbar() {
        int marginTop = (int) getResources().getDimension(R.dimen.dp48);
        // Places the toolbar below the status bar with a 48dp offset, taking multi-window mode
        // into account.
        StatusBarUtil.adjustViewForStatusBar(previewToolbar, marginTop, isInMultiWindowMode());
        updateBottomPadding();
    }

    private void toggleFullScreen() {
        setFullScreen(!fullScreen);
    }

    private void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        // Moving the edit bar down by its measured height plus its bottom padding also carries it
        // past the navigation-bar padding.
        int translationY = editLayout.getMeasuredHeight() + editLayout.getPaddingBottom();
        int color;
        if (fullScreen) {
            // The toolbar slides up by its own height; every slide lasts 200 ms.
            animateTranslationY(previewToolbar, -previewToolbar.getHeight());
            animateTranslationY(editLayout, translationY);
            color = R.color.transparent;
        } else {
            animateTranslationY(previewToolbar, 0);
            animateTranslationY(editLayout, 0);
            color = R.color.mc_crowdtest_preview_edit_bg;
        }
        StatusBarUtil.setNavigationBarColor(this, getColor(color));
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initPageContent() {
        View decorView = getWindow().getDecorView();
        // Lays content out behind the status and navigation bars, which is why updateToolbar pads
        // the toolbar and edit bar by hand.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        StatusBarUtil.setNavigationBarColor(this, Color.TRANSPARENT);
        StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));

        navigationObserver = new NavigationBarObserver(new Handler());
        // If watching the setting fails, the error is logged and the screen carries on without
        // live padding updates.
        try {
            Uri uri = Settings.Global.getUriFor("navigationbar_is_min");
            getContentResolver().registerContentObserver(uri, false, navigationObserver);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "registerContentObserver failed...");
        }

        previewToolbar = findViewById(R.id.toolbar_preview);
        indicatorText = findViewById(R.id.txt_indicator);
        editLayout = findViewById(R.id.ll_edit);
        editLayout.setOnClickListener(this);

        viewPager = findViewById(R.id.viewPager);
        previewAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(previewAdapter);
        viewPager.addOnPageChangeListener(this);

        View closeBtn = findViewById(R.id.close);
        ImageView closeIcon = findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(this);
        deleteButton = findViewById(R.id.iv_image_delete);
        deleteButton.setOnClickListener(this);
        // Runs after the toolbar and edit bar are found, since it pads both.
        updateToolbar();

        // Light themes get a light toolbar background with black delete and close icons.
        if (EmuiUtil.isLightTheme(this)) {
            previewToolbar.setBackgroundResource(R.color.mc_preview_toolbar);
            deleteButton.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
            closeIcon.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
        }

        // Called last because it uses the pager, adapter, indicator and edit bar bound above.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ACTIVITY_EDIT_PIC == requestCode) {
            if (RESULT_OK == resultCode) {
                data = new SafeIntent(data);
                String editFilePath = IntentUtil.getStringExtraSafe((SafeIntent) data, "edit_pic_path");
                int editFilePosition = IntentUtil.getIntExtraSafe((SafeIntent) data, "edit_pic_position", -1);
                // A missing path or the default position of -1 leaves the preview unchanged.
                if (!TextUtils.isEmpty(editFilePath) && editFilePosition >= 0) {
                    File file = new File(editFilePath);
                    long picSize = file.length();
                    // The edited file becomes a new image item with a random 10-character id and
                    // the file's length as its size.
                    FileItem fileItem = new FileItem(MediaLoader.randomString(10), editFilePath,
                            null, picSize, null, 0);
                    fileItem.setType(FileItem.Type.IMAGE);
                    data.putExtra("priview_datas", fileItem);
                    Fragment fragment = instantiateFragment(PicturePreviewFragment.class.getName(), (SafeIntent) data);
                    if (fragment instanceof PicturePreviewFragment) {
                        ((PicturePreviewFragment) fragment).setOnFullScreenListener(this);
                    }

                    // Replaces the item and its fragment at the same index, then jumps to that
                    // page.
                    fileItems.set(editFilePosition, fileItem);
                    fragments.set(editFilePosition, fragment);
                    showPage(editFilePosition);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the current list through finishWithResult instead of the default back
        // handling.
        finishWithResult();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_image_delete) {
            deleteCurrentItem();
        } else if (id == R.id.close) {
            finishWithResult();
        } else if (id == R.id.ll_edit) {
            editCurrentImage();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (navigationObserver != null) {
            try {
                getContentResolver().unregisterContentObserver(navigationObserver);
            } catch (Exception e) {
                MyCenterLog.error(TAG, "unregisterContentObserver failed...");
            }
            navigationObserver = null;
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fileItems != null) {
            String indicator = getString(R.string.mc_viewpager_indicator,
                    NumberFormatUtil.formatInt(position + 1),
                    NumberFormatUtil.formatInt(fileItems.size()));
            indicatorText.setText(indicator);
            int position2;
            // An out-of-range position uses the last item for the bottom bar.
            if (position < 0 || position >= fileItems.size()) {
                position2 = fileItems.size() - 1;
            } else {
                position2 = position;
            }
            updateBottomBar(fileItems.get(position2));
        }
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onFullScreen(View view) {
        toggleFullScreen();
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    /**
     * Runs on the handler created in initPageContent; any change to the watched setting re-pads
     * the edit bar for the current navigation bar height.
     */
    private class NavigationBarObserver extends ContentObserver {

        public NavigationBarObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            updateBottomPadding();
        }
    }
}
