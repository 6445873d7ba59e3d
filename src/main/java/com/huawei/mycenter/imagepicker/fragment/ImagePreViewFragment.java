package com.huawei.mycenter.imagepicker.fragment;

import unnamed.PreferenceManager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.imagepicker.adapter.PreviewPagerAdapter;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.HackyViewPager;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;

import unnamed.PageInfo;
import unnamed.DarkModeUtil;
import unnamed.DialogClickListener;
import unnamed.ViewTransformer;
import unnamed.ShareElementHelper;

/**
 * Preview fragment
 *
 */
public class ImagePreViewFragment extends BaseFragment
        implements View.OnClickListener,
        HwViewPager.d,
        OnPhotoTapListener,
        PreviewPagerAdapter.PreviewPagerListener,
        ViewTransformer {
    // Data source to display
    private ArrayList<FileItem> previewItems;

    // Toolbar reference
    private TextView indicator;
    /**
     * Top toolbar that slides out on a photo tap and fades during drags; it is grown to cover the
     * status bar in onViewCreated2.
     */
    private RelativeLayout toolbar3;
    private View background;

    private PreviewPagerAdapter adapter;

    private HackyViewPager viewPager;

    /**
     * Whether the toolbar is hidden, so each photo tap flips it.
     */
    private boolean barsHidden = false;
    /**
     * Last background alpha set, kept so transformPageIn can animate from it back to full opacity.
     */
    private float backgroundAlpha = 1.0f;

    /**
     * Asks before deleting the current item; the positive button deletes and saves the dialog
     * checkbox as the no-reminder preference that onClick reads.
     */
    private void readBiPageStep() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog(R.string.mc_img_delete_comfirm,
            0,
            0,
            R.string.mc_my_campaign_delete_no_reminder,
            R.string.mc_my_campaign_delete,
            R.string.mc_cancel,
            false,
                null,
                0,
                new DialogClickListener() {
            @Override
            public void onPositiveClick(View v) {
                initEmptyShow();
                CheckBox dialogCb = v.findViewById(R.id.dialog_cb);
                PreferenceManager.getInstance().putBoolean("preview_delete_no_reminder", dialogCb.isChecked());
            }

            @Override
            public void onNegativeClick(View v) {
            }
        }, null);
    }

    /**
     * Removes the item on the current page and rebuilds the pager at the same index. If the last
     * page was removed, the index equals the new size and initAdapter clamps the counter: from
     * three items at index 2, deleting leaves two and shows 2/2. An emptied list ends the screen
     * with an empty result.
     */
    private void initEmptyShow() {
        if (previewItems != null && !previewItems.isEmpty()) {
            int index = viewPager.getCurrentItem();
            previewItems.remove(index);
            if (previewItems.isEmpty()) {
                finishWithResult();
            } else {
                initAdapter(index);
            }
        }
    }

    /**
     * Hides the navigation bar in sticky immersive mode; the layout flags keep content laid out
     * behind the system bars.
     */
    private void enterFullScreen() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Returns the list as it stands after any deletions under the extra result with RESULT_OK;
     * without an activity nothing happens.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("result", previewItems);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            ShareElementHelper.finishAfterTransition(getActivity(), intent);
        }
    }

    /**
     * Keeps the layout flags used by enterFullScreen and drops only the hide flags, so showing the
     * bars leaves the content layout stable.
     */
    private void exitFullScreen() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void toggleBars() {
        setBarsHidden(!barsHidden);
    }

    /**
     * Animates from the given alpha up to 1 over 200 ms, each frame going through
     * setBackgroundAlpha.
     */
    private void animateBackgroundAlpha(float to) {
        ValueAnimator ofAlpha = ValueAnimator.ofFloat(to, 1.0f);
        ofAlpha.setDuration(200L);
        ofAlpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                setBackgroundAlpha(alpha);
            }
        });
        ofAlpha.start();
    }

    /**
     * Also sets the toolbar alpha. transformPage overrides that right after, so the order of
     * those two calls matters.
     */
    private void setBackgroundAlpha(float alpha) {
        backgroundAlpha = alpha;
        background.setAlpha(alpha);
        toolbar3.setAlpha(alpha);
    }

    @Override
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Builds a fresh adapter over the shared previewItems list each time, so a deletion is shown
     * by rebinding the pager.
     */
    private void initAdapter(int index) {
        adapter = new PreviewPagerAdapter();
        adapter.setOnPhotoTapListener(this);
        adapter.setPreviewPagerListener(this);
        adapter.setDragListener(this);
        adapter.setItems(previewItems);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);

        // The counter is 1-based; an index at or past the end shows size/size.
        String text = (index >= previewItems.size() ?  previewItems.size() : (index + 1)) + "/" + previewItems.size();
        indicator.setText(text);
    }

    /**
     * Hiding slides the toolbar up by its own height over 200 ms and enters immersive mode;
     * showing slides it back to 0 and leaves it.
     */
    private void setBarsHidden(boolean hide) {
        barsHidden = hide;
        if (hide) {
            toolbar3.animate().translationY(-toolbar3.getHeight()).setDuration(200L)
                    .start();
            enterFullScreen();
        } else {
            toolbar3.animate().translationY(0.0f).setDuration(200L)
                    .start();
            exitFullScreen();
        }
    }

    /**
     * Return to preview pagerAdapter shareElements
     *
     * @return ShareElementInfo[]
     */
    public ShareElementInfo[] updateTitle() {
        // Needs initAdapter to have run, since adapter stays null until data arrives.
        return adapter.getShareElements(viewPager.getCurrentItem());
    }

    @Override
    public void transformPage(View view, float v) {
        // v is the drag amount: the background fades as 1 - v and the toolbar eight times faster,
        // so at v = 0.125 the toolbar is gone while the background is still at 0.875.
        setBackgroundAlpha(1.0f - v * 1.0f);
        toolbar3.setAlpha(1.0f - v * 8.0f);
    }

    @Override
    public void onViewCreated2(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated2(view, savedInstanceState);
        toolbar3 = view.findViewById(R.id.toolbar_preview);
        indicator = view.findViewById(R.id.txt_indicator);
        background = view.findViewById(R.id.background);
        View close = view.findViewById(R.id.close);
        ImageView backImgView = view.findViewById(R.id.iv_close);
        close.setOnClickListener(this);

        viewPager = view.findViewById(R.id.pager);
        // Sets the pager's fling-distance and minimum-velocity fields by name through reflection,
        // to 10 and 5.
        ReflectUtil.setField(viewPager, "mFlingDistance", 10);
        ReflectUtil.setField(viewPager, "mMinimumVelocity", 5);

        ImageView deleteView = view.findViewById(R.id.iv_image_delete);
        viewPager.b(this);
        deleteView.setOnClickListener(this);

        int statusBarHeight;
        // The toolbar height becomes the 48 dp base plus the status bar height, and the same
        // amount is added to the top padding so its content sits below the status bar.
        int toolbarBaseHeight = (int) getResources().getDimension(R.dimen.dp48);

        if (getActivity() != null) {
            statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
            // Make room for the status bar
            toolbar3.getLayoutParams().height = toolbarBaseHeight + statusBarHeight;
            toolbar3.setPadding(
                    toolbar3.getPaddingStart(),
                    statusBarHeight + toolbar3.getPaddingTop(),
                    toolbar3.getPaddingRight(),
                    toolbar3.getPaddingBottom());
        }

        // Dark mode swaps the toolbar background and tints the delete and close icons black.
        if (DarkModeUtil.isDarkMode(getContext())) {
            toolbar3.setBackgroundResource(R.color.mc_preview_toolbar);
            deleteView.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
            backImgView.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
        }

        Bundle extras = getArguments();
        // Without the data key the pager stays empty and adapter stays null.
        if (extras == null || !extras.containsKey("priview_datas")) {
            return;
        }
        // Get the data source
        previewItems = IntentUtil.getParcelableArrayList(extras, "priview_datas");
        // The start page defaults to the first item.
        int index = extras.getInt("cuttent_position", 0);
        if (previewItems != null && !previewItems.isEmpty()) {
            initAdapter(index);
        }
    }

    @Override
    public void onPhotoTap(ImageView imageView, float f, float f1) {
        toggleBars();
    }

    @Override
    public void transformPageIn(View view, float v) {
        animateBackgroundAlpha(backgroundAlpha);
    }

    @Override
    public void transformPageOut(View view, float v) {
        // Only a drag beyond 0.1 ends the screen.
        if (getActivity() != null && Float.compare(v, 0.1f) > 0) {
            finishWithResult();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_image_delete) {
            // A stored no-reminder choice skips the dialog and deletes at once.
            if (PreferenceManager.getInstance().getBoolean("preview_delete_no_reminder", false)) {
                initEmptyShow();
            } else {
                readBiPageStep();
            }
        } else if (viewId == R.id.close) {
            finishWithResult();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.c(this);
    }

    @Override
    public void onPageScrolled(int position, float positionPffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Turns the 0-based page into the 1-based counter: page 0 of 5 shows 1/5.
        String text = position + 1 + "/" + previewItems.size();
        indicator.setText(text);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // Taking focus lets the key listener receive the back key.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Action 1 is KeyEvent.ACTION_UP, so back ends the screen once, on release,
                    // and returns the list instead of the default back handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 1) {
                        finishWithResult();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public void loadData() {
        // do nothing
    }
}
