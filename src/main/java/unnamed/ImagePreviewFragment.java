/*
 * Full-screen preview of a list of FileItems handed in through the fragment arguments, shown in a
 * pager from a given start position with a "n/total" indicator. The user can delete the current
 * item, either at once or after a confirm dialog whose "no reminder" choice is stored in
 * preferences. Closing, the back key, a drag-out past the threshold or deleting the last item all
 * return the remaining list to the activity as RESULT_OK. Photo taps toggle the toolbar and system
 * bars, and the adapter's drag callbacks fade the background and toolbar. The items list is shared
 * with each adapter that showImageAt builds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.HackyViewPager;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;

public class ImagePreviewFragment extends BasePageFragment implements View.OnClickListener,
        HwViewPager.OnPageChangeListener, OnPhotoTapListener, PhotoPreviewAdapter.PositionProvider, ViewTransformer {
    private View background;
    private HackyViewPager viewPager;
    private PhotoPreviewAdapter adapter;
    private RelativeLayout previewToolbar;
    private TextView indicator;
    private ArrayList<FileItem> items;
    /**
     * Current toolbar state; each photo tap flips it through setToolbarHidden.
     */
    private boolean toolbarHidden = false;
    /**
     * Last alpha written to background and toolbar by setOverlayAlpha; transformPageIn animates
     * from this value back to 1.
     */
    private float overlayAlpha = 1.0f;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreatedExt(view, savedInstanceState);
        previewToolbar = (RelativeLayout) view.findViewById(R.id.toolbar_preview);
        indicator = view.findViewById(R.id.txt_indicator);
        background = view.findViewById(R.id.background);
        View closeView = view.findViewById(R.id.close);
        ImageView closeIcon = (ImageView) view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        viewPager = view.findViewById(R.id.pager);
        // Writes 10 and 5 into the pager's fling-distance and minimum-velocity fields by
        // reflection, so fling detection uses these values instead of the pager's own.
        ReflectUtil.setFieldValue(viewPager, "mFlingDistance", 10);
        ReflectUtil.setFieldValue(viewPager, "mMinimumVelocity", 5);
        ImageView delete = (ImageView) view.findViewById(R.id.iv_image_delete);
        viewPager.addOnPageChangeListener(this);
        delete.setOnClickListener(this);
        // Applies the status-bar inset before the first layout; onConfigurationChanged repeats it.
        updateToolbarInset();
        // In the light theme the toolbar gets a colored background and both icons are tinted
        // black.
        if (EmuiUtil.isLightTheme(getContext())) {
            previewToolbar.setBackgroundResource(R.color.mc_preview_toolbar);
            delete.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
            closeIcon.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
        }
        Bundle bundle = getArguments();
        // The keys are read exactly as spelled here and must match what the caller put in the
        // arguments.
        if (bundle != null && bundle.containsKey("priview_datas")) {
            items = IntentUtil.getParcelableListFromBundle(bundle, "priview_datas");
            int position = bundle.getInt("cuttent_position", 0);
            // With a missing or empty list it returns before any adapter is set, leaving the pager
            // empty and the indicator unset.
            if (items == null || items.isEmpty()) {
                return;
            }
            showImageAt(position);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Asks the adapter for the shared-element info of the page currently shown.
     */
    public ShareElementInfo[] getShareElements() {
        return adapter.getShareElements(viewPager.getCurrentItem());
    }

    @Override
    public void onPhotoTap(final ImageView view, final float x, final float y) {
        toggleToolbar();
    }

    private void toggleToolbar() {
        setToolbarHidden(!toolbarHidden);
    }

    /**
     * Hiding slides the toolbar up by its own height over 200 ms and hides the navigation bar;
     * showing slides it back to 0 and restores the bars.
     */
    private void setToolbarHidden(boolean hidden) {
        toolbarHidden = hidden;
        if (hidden) {
            previewToolbar.animate()
                    .translationY(-previewToolbar.getHeight())
                    .setDuration(200)
                    .start();
            hideSystemBars();
        } else {
            previewToolbar.animate()
                    .translationY(0)
                    .setDuration(200)
                    .start();
            showSystemBars();
        }
    }

    /**
     * Keeps the same three layout flags that showSystemBars sets, so content does not move when
     * the bars toggle, and adds the navigation-hiding flags with sticky immersive mode.
     */
    private void hideSystemBars() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

    private void showSystemBars() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // If the saved preference is true the item is deleted with no dialog; otherwise the
        // confirm dialog is shown.
        if (id == R.id.iv_image_delete) {
            boolean noReminder = PreferenceManager.getInstance().getBoolean("preview_delete_no_reminder", false);
            if (noReminder) {
                deleteCurrentItem();
            } else {
                showDeleteDialog();
            }
        } else if (id == R.id.close) {
            finishWithResult();
        }
    }

    private void showDeleteDialog() {
        BaseActivity act = (BaseActivity) getActivity();
        if (act != null) {
            act.showCustomDialogFull(R.string.mc_img_delete_comfirm,
                    0, 0, R.string.mc_my_campaign_delete_no_reminder,
                    R.string.mc_my_campaign_delete, R.string.mc_cancel, false, null,
                    0, new DialogClickListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            deleteCurrentItem();
                            // The preference is written only on the positive button, from the
                            // dialog's checkbox; cancel leaves it unchanged.
                            CheckBox checkBox = v.findViewById(R.id.dialog_cb);
                            PreferenceManager.getInstance().putBoolean("preview_delete_no_reminder", checkBox.isChecked());
                        }

                        @Override
                        public void onNegativeClick(View v) {

                        }
                    }, null);
        }
    }

    /**
     * Removes the current page's item; if none remain the preview closes with an empty list,
     * otherwise a new adapter is built at the same index.
     */
    private void deleteCurrentItem() {
        if (items != null && !items.isEmpty()) {
            int index = viewPager.getCurrentItem();
            items.remove(index);
            if (items.isEmpty()) {
                finishWithResult();
            } else {
                showImageAt(index);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateToolbarInset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the pager it registered with in onViewCreatedExt.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Converts the 0-based page to a 1-based indicator, e.g. page 0 of 4 shows "1/4".
        String info = (position + 1) + "/" + items.size();
        indicator.setText(info);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // The root view must be focused in touch mode to receive the key events handled below;
            // the listener is set again on each resume.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((backView, keyCode, event) -> handleBackKey(backView, keyCode, event));
        }
    }

    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of back closes the preview and consumes the event; every other key
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finishWithResult();
            return true;
        }
        return false;
    }

    @Override
    public void transformPage(final View view, final float position) {
        // Background alpha falls linearly with the drag position while the toolbar fades eight
        // times faster, e.g. position 0.1 gives 0.9 and 0.2, and the toolbar reaches 0 at 0.125.
        setOverlayAlpha(1 - 1f * position);
        // Must run after setOverlayAlpha, which also sets the toolbar alpha and would otherwise
        // override this value.
        previewToolbar.setAlpha(1 - 8f * position);
    }

    private void setOverlayAlpha(float alpha) {
        overlayAlpha = alpha;
        background.setAlpha(alpha);
        previewToolbar.setAlpha(alpha);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // The extra holds the list after any deletions, so the caller sees what is left.
        intent.putExtra("result", items);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            ShareElementHelper.finishAfterTransition(getActivity(), intent);
        }
    }

    @Override
    public void transformPageOut(final View view, final float position) {
        if (getActivity() == null) {
            return;
        }
        // A drag released beyond 0.1 closes the preview; a smaller one is restored by
        // transformPageIn.
        if (Float.compare(position, 0.1f) > 0) {
            finishWithResult();
        }
    }

    @Override
    public void transformPageIn(final View view, final float position) {
        animateAlpha(overlayAlpha);
    }

    /**
     * Runs a 200 ms animation from the given alpha to 1, feeding each frame through
     * setOverlayAlpha so overlayAlpha ends at 1.
     */
    private void animateAlpha(float start) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                setOverlayAlpha(progress);
            }
        });
        animator.start();
    }

    @Override
    public int getPosition() {
        // Supplies the current page to the adapter through its PositionProvider interface.
        return viewPager.getCurrentItem();
    }

    private void updateToolbarInset() {
        // getDimension returns pixels, truncated here to int, and is passed with the multi-window
        // flag to adjust the toolbar for the status bar.
        int dp48 = (int) getResources().getDimension(R.dimen.dp48);
        if (getActivity() != null) {
            StatusBarUtil.adjustViewForStatusBar(previewToolbar, dp48, getActivity().isInMultiWindowMode());
        }
    }

    /**
     * Each call builds a new adapter wired to this fragment for taps, position and drag callbacks,
     * over the same items list.
     */
    private void showImageAt(int position) {
        adapter = new PhotoPreviewAdapter();
        adapter.setPhotoTapListener(this);
        adapter.setPositionProvider(this);
        adapter.setDragListener(this);
        adapter.setItems(items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The pager is left to clamp an index at or past the end, so the indicator caps at the
        // size: deleting item 2 of 3 calls this with 2, and since 2 is not below the new size 2 it
        // shows "2/2".
        int index = position < items.size() ? position + 1 : items.size();
        String info = index + "/" + items.size();
        indicator.setText(info);
    }
}
