/*
 * Shows picker items full-screen in a swipeable pager, with a checkbox to select the current item,
 * a horizontal strip of chosen items, page and selection counters, and an edit button.
 * loadArguments reads limits and flags from the arguments, takes the item list from PreviewHelper,
 * then builds the pager and the strip. After that, page changes and checkbox toggles keep three
 * shared lists in step, matched by file path: fileItems (pager order), selectedItems (strip
 * entries) and selectedImages (GalleryImageInfo records). Closing returns selectedImages under
 * "select_result". The initialized flag keeps the page and checkbox handlers partly inert until
 * loading has finished.
 */
package com.huawei.mycenter.imagepicker.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CenterLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.bean.FileItem;
import unnamed.ItemClickSupport;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.adapter.SelectedImageAdapter;
import com.huawei.mycenter.imagepicker.adapter.ImagePreviewAdapter;
import com.huawei.mycenter.imagepicker.adapter.PreviewPagerAdapter;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.HackyViewPager;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DarkModeUtil;
import unnamed.ViewTransformer;
import unnamed.PageInfo;
import unnamed.PreviewHelper;
import unnamed.ShareElementHelper;

/**
 * Acts as its own listener for clicks, checkbox changes, pager events, photo taps and drag
 * transforms, so every callback works on the same fields.
 */
public class GalleryPreViewFragment extends BaseFragment implements View.OnClickListener, HwViewPager.d,
    OnPhotoTapListener, PreviewPagerAdapter.PreviewPagerListener, CompoundButton.OnCheckedChangeListener,
    ViewTransformer {
    /**
     * The four size limits are the numbers shown in the oversize toasts; the byte thresholds
     * checked in canSelectImage and canSelectVideo are written out as separate literals.
     */
    private static final int MAX_VIDEO_SIZE = 500;
    private static final int MAX_VIDEO_SIZE_CROWD_TEST = 100;
    private static final int MAX_SUBJECT_SIZE = 50;
    private static final int MAX_SHARE_SIZE = 15;

    /**
     * Full opacity is where every fade ends; animateToAlpha always animates towards this value.
     */
    private static final float ANIM_ALPHA_DEST = 1.0F;
    private static final int ANIM_DURATION = 200;

    private HackyViewPager viewPager;

    private ImagePreviewAdapter pagerAdapter;

    private TextView indicatorText;

    private TextView totalIndicator;

    private TextView editButton;

    private RecyclerView selectedRecyclerView;

    private SelectedImageAdapter selectedAdapter;

    /**
     * The GalleryImageInfo records returned to the caller, one per item the user selected or
     * edited; loadArguments replaces this list with the one passed in "selected_datas" when that
     * key is present.
     */
    private ArrayList<GalleryImageInfo> selectedImages = new ArrayList<>(10);

    /**
     * Set only at the end of loadArguments, so setChecked and page-selection events fired during
     * setup skip the work that depends on a fully built state.
     */
    private boolean initialized = false;

    private CheckBox checkBox;

    private View background;

    private RelativeLayout toolbar2;

    private View bottomLayout;

    /**
     * Records whether the last photo tap moved the bottom bar off screen; onPageSelected uses it
     * to have the adapter refresh the new page's hidden state.
     */
    private boolean bottomHidden;

    private ArrayList<FileItem> fileItems;

    /**
     * Snapshot of the pager items by position, taken before any edit; onActivityResult uses it to
     * recover the pre-edit item after fileItems has been overwritten.
     */
    private SparseArray<FileItem> indexedFileItems = new SparseArray<>(16);

    /**
     * Strip entries, handed to selectedAdapter; an entry counts as checked when it is covered, and
     * as only highlighted when it is selected.
     */
    private ArrayList<SelectedImageAdapter.SelectedItem> selectedItems = new ArrayList<>(10);

    /**
     * When true, unchecking keeps the entry in the strip and flags it as selected instead of
     * removing it.
     */
    private boolean previewMode = false;

    /**
     * Last alpha applied to the background and bars; transformPageIn starts its fade-back from
     * this value.
     */
    private float contentAlpha = ANIM_ALPHA_DEST;
    /**
     * Read once when the fragment instance is created, so a change in edit support takes effect
     * only in a new fragment.
     */
    private boolean editEnabled = PreviewHelper.isEditSupported(AppContext.getInstance().getContext());

    /**
     * maxImageCount, videoCount and canChooseImageAndVideo come from the arguments; videoCount is
     * then set to 1 or 0 as a video is selected or deselected in mixed mode.
     */
    private int maxImageCount;
    private int videoCount;
    private boolean canChooseImageAndVideo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_picker_image_preview;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PageInfo createPageTracker() {
        return new PageInfo();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated2(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated2(view, savedInstanceState);
        background = view.findViewById(R.id.background);

        toolbar2 = view.findViewById(R.id.toolbar_preview);
        toolbar2.setOnClickListener(this);
        checkBox = view.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(this);
        // consume the touch (blocking the check) when the item may not be selected
        checkBox.setOnTouchListener((v, event) -> {
            // Only the finger-up event is inspected, and only when the box is currently unchecked:
            // returning true consumes the event so the CheckBox never toggles, while unchecking is
            // never blocked. For example, with the limit reached, canSelectImage returns true and
            // the tap leaves the box unchanged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int pos = getCurrentPosition();
                if (fileItems != null && fileItems.size() > pos) {
                    boolean checked = checkBox.isChecked();
                    FileItem fileItem = fileItems.get(pos);
                    if (!checked) {
                        if (fileItem.getType() == FileItem.Type.Image) {
                            return canSelectImage(fileItem);
                        } else {
                            return canSelectVideo(fileItem);
                        }
                    }
                }
            }
            return false;
        });

        bottomLayout = view.findViewById(R.id.ll_bottom);
        bottomLayout.setOnClickListener(this);

        selectedRecyclerView = view.findViewById(R.id.rv_selected_images);
        selectedRecyclerView.setItemAnimator(null);
        // CenterLinearLayoutManager is required by scrollToSelected, which skips scrolling for any
        // other layout manager.
        selectedRecyclerView.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView
            .HORIZONTAL, false));
        int decoration24dp = (int) context.getResources().getDimension(R.dimen.dp24);
        int decoration16dp = context.getResources().getDimensionPixelOffset(R.dimen.dp16);
        int decoration6dp = context.getResources().getDimensionPixelOffset(R.dimen.dp6);
        int decoration8dp = context.getResources().getDimensionPixelOffset(R.dimen.dp8);
        selectedRecyclerView.addItemDecoration(new HItemDecoration(decoration24dp,
            decoration16dp, decoration24dp, decoration6dp, decoration8dp));

        // Preview mode must be known before the adapter is built, because SelectedImageAdapter
        // takes it as a constructor argument.
        Bundle arguments = getArguments();
        if (arguments != null) {
            previewMode = arguments.getBoolean("preview_mode", false);
        }
        selectedAdapter = new SelectedImageAdapter(previewMode);
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Tapping a strip thumbnail highlights it, centres it and moves the pager to the same
        // file.
        ItemClickSupport.getOrCreate(selectedRecyclerView).setItemClickListener(
            new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, int position, View v) {
                    scrollAndPage(recyclerView, position, true);
                }
            });
        indicatorText = view.findViewById(R.id.txt_indicator);
        totalIndicator = view.findViewById(R.id.txt_total_indicator);
        totalIndicator.setOnClickListener(this);
        View back = view.findViewById(R.id.close);
        editButton = view.findViewById(R.id.btn_edit);
        editButton.setOnClickListener(this);
        // This is the initial visibility; updateEditVisibility later refines it per page and
        // loadArguments' caller hides it in mixed mode.
        if (editEnabled) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }
        back.setOnClickListener(this);
        viewPager = view.findViewById(R.id.pager);
        // Overwrites two private fields of the pager by name through reflection, so renaming those
        // fields in the pager class would silently stop this tuning.
        ReflectUtil.setField(viewPager, "mFlingDistance", 10);
        ReflectUtil.setField(viewPager, "mMinimumVelocity", 5);
        viewPager.b(this);
        int toolbarHeight = (int) getResources().getDimension(R.dimen.dp56);
        // Grows the toolbar by the status bar height and pads its content down by the same amount,
        // then pads the bottom bar by the navigation bar height, so controls are not drawn under
        // the system bars.
        if (getActivity() != null) {
            int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
            toolbar2.getLayoutParams().height = toolbarHeight + statusHeight;
            toolbar2.setPadding(toolbar2.getPaddingStart(), toolbar2.getPaddingTop() + statusHeight,
                toolbar2.getPaddingRight(), toolbar2.getPaddingBottom());
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(getActivity());
            bottomLayout.setPadding(bottomLayout.getPaddingStart(),
                bottomLayout.getPaddingTop(),
                bottomLayout.getPaddingRight(),
                bottomLayout.getPaddingBottom() + navigationBarHeight);
        }

        // toolbar background and close icon tint depend on the display mode
        ImageView back2 = view.findViewById(R.id.iv_close);
        if (DarkModeUtil.isDarkMode(getContext())) {
            toolbar2.setBackgroundResource(R.color.mc_preview_toolbar);
            back2.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
        } else {
            back2.setColorFilter(getResources().getColor(R.color.mc_color_white, null));
        }

        // Loading runs after all views and listeners exist, because it populates the pager and
        // strip and calls setChecked, which triggers onCheckedChanged.
        loadArguments();
        // In mixed image-and-video mode the strip and the edit button are hidden for the whole
        // session.
        if (canChooseImageAndVideo) {
            selectedRecyclerView.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the strip entry whose path matches the pager's current item (the position argument is
     * used only for the bounds check), highlights and scrolls to it, and reports whether it is
     * checked. A covered entry gives true; a selected-only entry gives false but still becomes the
     * highlighted one; no match leaves checkedPosition at -1.
     */
    private boolean isPositionChecked(int position, boolean needScroll) {
        if (selectedItems == null || selectedItems.isEmpty() || position < 0 || position >= fileItems.size()) {
            return false;
        }
        FileItem fileItem = fileItems.get(getCurrentPosition());
        if (fileItem == null) {
            return false;
        }
        int checkedPosition = -1;
        boolean isChecked = false;
        for (SelectedImageAdapter.SelectedItem item : selectedItems) {
            if (fileItem.getFilePath().equals(item.getFileItem().getFilePath())) {
                if (item.isCovered() || item.isSelected()) {
                    if (item.isCovered()) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }
                    checkedPosition = selectedItems.indexOf(item);
                    break;
                }
            }
        }
        // Runs even when no entry matched, passing -1 on to scrollToSelected and pageToSelected.
        scrollAndPage(selectedRecyclerView, checkedPosition, needScroll);
        return isChecked && checkedPosition != -1;
    }

    // renumbers the check index of checked images in selection order
    private void initEmptyShow() {
        int marked = 1;
        for (GalleryImageInfo image : selectedImages) {
            for (SelectedImageAdapter.SelectedItem item : selectedItems) {
                if (image.getCheckState().isChecked() && image.getFileItem().getFilePath()
                    .equals(item.getFileItem().getFilePath())) {
                    image.getCheckState().setCheckIndex(marked++);
                    break;
                } else {
                    image.getCheckState().setCheckIndex(0);
                }
            }
        }
    }

    /**
     * Registers this fragment as tap, pager and drag listener before setting data, then jumps to
     * the requested start page.
     */
    private void setupPager(int position) {
        pagerAdapter = new ImagePreviewAdapter();
        pagerAdapter.setOnPhotoTapListener((OnPhotoTapListener) this);
        pagerAdapter.setPreviewPagerListener((PreviewPagerAdapter.PreviewPagerListener) this);
        pagerAdapter.setDragListener((ViewTransformer) this);
        pagerAdapter.setData(fileItems);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * Strip first, then pager, so the highlighted thumbnail and the visible page refer to the same
     * file.
     */
    private void scrollAndPage(RecyclerView recyclerView, int position, boolean needScroll) {
        scrollToSelected(recyclerView, position, needScroll);
        pageToSelected(position);
    }

    /**
     * Pairs the current page's view and share data for the shared-element transition;
     * currentShareView yields null and currentShareData an empty ShareData before the pager is set
     * up.
     */
    public ShareElementInfo[] updateTitle() {
        return new ShareElementInfo[] {new ShareElementInfo<>(currentShareView(), currentShareData())};
    }

    @Override
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Fades with drag distance: position 0.1 gives the background 0.9 but the bars 0.2, and the
     * bars reach 0 at 0.125. setContentAlpha also sets the bars to 1 - position, so the two
     * following lines must come after it to win.
     */
    @Override
    public void transformPage(View page, float position) {
        setContentAlpha(1.0F - position * 1.0F);
        toolbar2.setAlpha(1.0F - position * 8.0F);
        bottomLayout.setAlpha(1.0F - position * 8.0F);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // The current translation decides the direction: bars at rest slide out, bars already
        // moved slide back. The toolbar moves up by its own height and the bottom bar down by its
        // own height, both over 150 ms.
        if (bottomLayout.getTranslationY() == 0.0F) {
            bottomHidden = true;
            bottomLayout.animate().setDuration(150L).translationY(bottomLayout.getHeight());
        } else {
            bottomHidden = false;
            bottomLayout.animate().setDuration(150L).translationY(0.0F);
        }
        if (toolbar2.getTranslationY() == 0.0F) {
            toolbar2.animate().setDuration(150L).translationY(-toolbar2.getHeight());
        } else {
            toolbar2.animate().setDuration(150L).translationY(0.0F);
        }
    }

    /**
     * A drag that is released without dismissing fades everything back from the last applied alpha
     * to full opacity.
     */
    @Override
    public void transformPageIn(View v, float vely) {
        animateToAlpha(contentAlpha);
    }

    /**
     * Dismisses only when the release velocity is above 0.1, returning the selection through the
     * normal close path rather than the confirm path.
     */
    @Override
    public void transformPageOut(View v, float vely) {
        if (getActivity() != null && Float.compare(vely, 0.1F) > 0) {
            finishWithResult(false);
        }
    }

    /**
     * Handles any result whose Intent carries a data Uri, whatever the request code; the expected
     * one is the editor started by readBiPageStep.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            FileItem fileItem = PreviewHelper.getEditedItem(getActivity(), uri);
            if (fileItem == null) {
                return;
            }
            // The edited file replaces the current page in place, so pager order and size stay the
            // same.
            int currentPosition = getCurrentPosition();
            FileItem oldItem = fileItems.get(currentPosition);
            fileItems.set(currentPosition, fileItem);
            pagerAdapter.setData(fileItems);
            pagerAdapter.notifyDataSetChanged();
            // The strip entry for the old file is swapped for one holding the edited file, keeping
            // its selected and covered flags.
            if (selectedItems != null) {
                for (SelectedImageAdapter.SelectedItem item : selectedItems) {
                    if (oldItem.getFilePath().equals(item.getFileItem().getFilePath())) {
                        int index = selectedItems.indexOf(item);
                        selectedItems.set(index, new SelectedImageAdapter.SelectedItem(fileItem, item
                            .isSelected(), item.isCovered()));
                        selectedAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            ArrayList<GalleryImageInfo> changedImages = new ArrayList<>(10);
            // indexedFileItems still holds the pre-edit item, so repeated edits of one page always
            // find the same record. Example: edit A to A1, then A1 to A2; oldItem is A1 the second
            // time, but originalItem is still A, and the record for A gets A2.
            FileItem originalItem = indexedFileItems.get(currentPosition);
            for (GalleryImageInfo info : selectedImages) {
                if (info.getFileItem().getFilePath().equals(originalItem.getFilePath())) {
                    info.setEditedFileItem(fileItem);
                    return;
                }
            }
            // No record matched, so a new unchecked one is appended; it keeps the original and the
            // edited file so the edit is returned even when the item is not selected.
            GalleryImageInfo info = new GalleryImageInfo();
            info.setFileItem(originalItem);
            info.setEditedFileItem(fileItem);
            info.setCheckState(new GalleryImageInfo.CheckState(false, 0, currentPosition));
            changedImages.add(info);
            selectedImages.addAll(changedImages);
        }
    }

    /**
     * Fires for user taps and for setChecked in loadArguments and onPageSelected. The strip is
     * searched by path, then four cases apply: checked and absent adds a covered entry and a
     * record; checked and present re-covers it, but only after initialization; unchecked and
     * present uncovers or removes it; unchecked and absent does nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fileItems == null || fileItems.isEmpty()) {
            return;
        }
        int currentPosition = getCurrentPosition();
        FileItem fileItem = fileItems.get(currentPosition);
        if (selectedItems == null) {
            return;
        }
        int checkedPosition = -1;
        for (SelectedImageAdapter.SelectedItem item : selectedItems) {
            if (fileItem.getFilePath().equals(item.getFileItem().getFilePath())) {
                checkedPosition = selectedItems.indexOf(item);
                break;
            }
        }

        if (isChecked) {
            if (checkedPosition == -1) {
                // add select item
                selectedAdapter.addItem(new SelectedImageAdapter.SelectedItem(fileItem, false, true));
                selectedAdapter.notifyDataSetChanged();
                isPositionChecked(currentPosition, true);
                // createImageInfo returns null when a record for this path already exists; it has
                // then re-checked that record itself, so nothing is added twice.
                GalleryImageInfo info = createImageInfo(currentPosition, fileItem);
                if (info != null) {
                    selectedImages.add(info);
                }
            } else {
                // check select item
                if (!initialized) {
                    return;
                }
                selectedAdapter.setItemCovered(checkedPosition, true);
                selectedAdapter.setItemChecked(checkedPosition, false);
                createImageInfo(currentPosition, fileItem);
                selectedAdapter.notifyDataSetChanged();
                isPositionChecked(currentPosition, true);
            }
        } else {
            if (checkedPosition != -1) {
                // uncheck select item
                selectedAdapter.setItemCovered(checkedPosition, false);
                if (previewMode) {
                    selectedAdapter.setItemChecked(checkedPosition, true);
                } else {
                    selectedAdapter.removeItem(checkedPosition);
                }
                selectedAdapter.notifyDataSetChanged();
                isPositionChecked(currentPosition, true);
                deselectItem(fileItem);
            } else {
                return;
            }
        }
        // Renumbering and the counters run only on the paths that changed something, not after the
        // early returns.
        initEmptyShow();
        updateIndicator();
    }

    /**
     * Mixed mode always allows maxImageCount; otherwise one checked video drops the limit to 1.
     * Example: maxImageCount 9 with a checked video gives 1, and with no checked video gives 9.
     */
    private int maxSelectable() {
        int checkedVideoCount = countCheckedVideos();
        if (canChooseImageAndVideo) {
            return maxImageCount;
        } else {
            return checkedVideoCount != 0 ? 1 : maxImageCount;
        }
    }

    /**
     * Counts by the original file's type and check state in selectedImages, not by strip entries.
     */
    private int countCheckedImages() {
        if (selectedImages == null) {
            return 0;
        }
        int count = 0;
        for (GalleryImageInfo image : selectedImages) {
            if (image.getFileItem().getType() == FileItem.Type.Image && image.getCheckState().isChecked()) {
                count++;
            }
        }
        return count;
    }

    private int countCheckedVideos() {
        if (selectedImages == null) {
            return 0;
        }
        int count = 0;
        for (GalleryImageInfo image : selectedImages) {
            if (image.getFileItem().getType() == FileItem.Type.Video && image.getCheckState().isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts covered strip entries, which is what the confirm button and the mixed-mode limit use.
     */
    private int countCheckedInAdapter() {
        List<SelectedImageAdapter.SelectedItem> items = selectedAdapter.getItems();
        if (items == null) {
            return 0;
        }

        int count = 0;
        for (SelectedImageAdapter.SelectedItem item : items) {
            if (item.isCovered()) {
                count++;
            }
        }
        return count;
    }

    /**
     * True only for limits from 1 through 8, for example 1 once a video is checked; with
     * maxImageCount 9 and no checked video it is false.
     */
    private boolean canSelectMore() {
        int selectable = maxSelectable();
        return selectable >= 1 && selectable < 9;
    }

    // returns true when the image may not be selected
    private boolean canSelectImage(FileItem fileItem) {
        // Mixed mode caps the total covered strip entries and allows images up to 15728640 bytes,
        // which is 15 × 1048576.
        if (canChooseImageAndVideo) {
            if (countCheckedInAdapter() == maxSelectable()) {
                if (getActivity() == null) {
                    return true;
                }
                ToastUtils.showToast(ResourceUtil.getString(R.string.mc_crowdtest_max_num_image_video,
                    NumberFormatUtil.formatInt(maxSelectable())));
                return true;
            }

            if (fileItem.getSize() > 15728640L) {
                ToastUtils.showToast(ResourceUtil.getString(R.string.mc_img_max_size_comfirm,
                    NumberFormatUtil.formatInt(MAX_SHARE_SIZE)));
                return true;
            }
        } else {
            // Otherwise images cannot join a checked video, are capped by the number of checked
            // images, and are allowed up to 52428800 bytes, which is 50 × 1048576.
            if (countCheckedVideos() != 0) {
                ToastUtils.showToastById(R.string.mc_picture_video_tips);
                return true;
            }

            if (countCheckedImages() == maxSelectable()) {
                // With no activity attached the item is still blocked, just without a toast.
                if (getActivity() == null) {
                    return true;
                }
                ToastUtils.showToast(getActivity().getResources().getString(R.string.mc_max_num_picture,
                    NumberFormatUtil.formatInt(maxSelectable())));
                return true;
            }

            if (fileItem.getSize() > 52428800L) {
                ToastUtils.showToast(context.getResources().getString(R.string.mc_img_max_size_comfirm,
                    NumberFormatUtil.formatInt(MAX_SUBJECT_SIZE)));
                return true;
            }
        }
        return false;
    }

    // returns true when the video may not be selected
    private boolean canSelectVideo(FileItem fileItem) {
        if (canChooseImageAndVideo) {
            // Mixed mode allows one video in total, counting videoCount from the arguments as well
            // as checked ones; it also caps the total covered strip entries and allows videos up
            // to 104857600 bytes, which is 100 × 1048576.
            if (countCheckedVideos() + videoCount >= 1) {
                ToastUtils.showToast(ResourceUtil.getString(R.string.mc_max_num_video,
                    NumberFormatUtil.formatInt(1)));
                return true;
            }

            if (countCheckedInAdapter() == maxSelectable()) {
                if (getActivity() == null) {
                    return true;
                }
                ToastUtils.showToast(ResourceUtil.getString(R.string.mc_crowdtest_max_num_image_video,
                    NumberFormatUtil.formatInt(maxSelectable())));
                return true;
            }

            if (fileItem.getSize() > 104857600L) {
                ToastUtils.showToast(context.getResources().getString(R.string.mc_video_max_size_comfirm,
                    NumberFormatUtil.formatInt(MAX_VIDEO_SIZE_CROWD_TEST)));
                return true;
            }
        } else {
            // A video is refused when images are checked or when the limit is between 1 and 8;
            // with maxImageCount 9 and nothing checked, both tests are false and the checks go on.
            // The size limit is 524288000 bytes, which is 500 × 1048576.
            if (countCheckedImages() != 0 || canSelectMore()) {
                ToastUtils.showToastById(R.string.mc_picture_video_tips);
                return true;
            }

            if (countCheckedVideos() == maxSelectable()) {
                if (getActivity() == null) {
                    return true;
                }
                ToastUtils.showToast(ResourceUtil.getString(R.string.mc_max_num_video,
                    NumberFormatUtil.formatInt(maxSelectable())));
                return true;
            }

            if (fileItem.getSize() > 524288000L) {
                ToastUtils.showToast(context.getResources().getString(R.string.mc_video_max_size_comfirm,
                    NumberFormatUtil.formatInt(MAX_VIDEO_SIZE)));
                return true;
            }
        }

        return false;
    }

    private void setContentAlpha(float alpha) {
        applyAlpha(alpha, false);
    }

    /**
     * Also stores the value in contentAlpha. With hideBackground set, the background keeps its
     * current alpha while only the bars change.
     */
    private void applyAlpha(float alpha, boolean hideBackground) {
        contentAlpha = alpha;
        if (!hideBackground) {
            background.setAlpha(alpha);
        }
        toolbar2.setAlpha(alpha);
        bottomLayout.setAlpha(alpha);
    }

    /**
     * The highlight is always updated; scrolling is skipped for a single-item strip or a different
     * layout manager.
     */
    private void scrollToSelected(RecyclerView recyclerView, int position, boolean needScroll) {
        selectedAdapter.setSelectedPosition(position);
        if (selectedAdapter.getItemCount() == 1) {
            return;
        }

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof CenterLinearLayoutManager)) {
            return;
        }

        CenterLinearLayoutManager layoutManager = (CenterLinearLayoutManager) manager;
        layoutManager.scrollToCenter(recyclerView, position, needScroll);
    }

    /**
     * Maps a strip position to a pager index by file path, using the first pager item with that
     * path, and does nothing when the entry, the list or a match is missing.
     */
    private void pageToSelected(int position) {
        int index = -1;
        SelectedImageAdapter.SelectedItem item = selectedAdapter.getItem(position);
        if (fileItems == null || fileItems.isEmpty() || item == null) {
            return;
        }
        for (FileItem itemData : fileItems) {
            if (item.getFileItem() != null && item.getFileItem().getFilePath()
                .equals(itemData.getFilePath())) {
                index = fileItems.indexOf(itemData);
                break;
            }
        }
        if (index == -1) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        viewPager.a(index, false);
    }

    /**
     * In mixed mode, selecting a video sets videoCount to 1, which blocks further videos in
     * canSelectVideo.
     */
    private GalleryImageInfo createImageInfo(int currentPosition, FileItem fileItem) {
        if (fileItem != null) {
            GalleryImageInfo info;
            GalleryImageInfo.CheckState checkState;

            if (canChooseImageAndVideo && fileItem.getType() == FileItem.Type.Video) {
                videoCount = 1;
            }
            if (selectedImages.isEmpty()) {
                checkState = new GalleryImageInfo.CheckState(true, 0, currentPosition);
                info = new GalleryImageInfo();
            } else {
                // A match on either the original or the edited path re-checks that record instead
                // of creating a second one, and null tells the caller not to add anything.
                for (GalleryImageInfo item : selectedImages) {
                    if (TextUtils.equals(item.getFileItem().getFilePath(), fileItem.getFilePath())
                        || (item.getEditedFileItem() != null
                        && TextUtils.equals(item.getEditedFileItem().getFilePath(), fileItem.getFilePath()))) {
                        item.setEditedFileItem(fileItem);
                        item.getCheckState().setChecked(true);
                        return null;
                    }
                }
                // New records start checked with index 0; initEmptyShow assigns the real index
                // afterwards. The empty-list branch builds the same record and only skips the
                // scan.
                checkState = new GalleryImageInfo.CheckState(true, 0, currentPosition);
                info = new GalleryImageInfo();
            }
            info.setFileItem(fileItem);
            info.setEditedFileItem(fileItem);
            info.setCheckState(checkState);
            return info;
        }

        return null;
    }

    /**
     * Shows the 1-based page over the total, clamped to the total; page index 3 of 5 gives 4 and
     * 5. The confirm button is disabled with the default text while no strip entry is covered, and
     * otherwise shows the covered count and the limit.
     */
    private void updateIndicator() {
        int position = getCurrentPosition();
        int currentIndicator = position >= fileItems.size() ?
            fileItems.size() : position + 1;
        String indicator = getString(R.string.mc_viewpager_indicator,
            NumberFormatUtil.formatInt(currentIndicator), NumberFormatUtil.formatInt(fileItems.size()));
        indicatorText.setText(indicator);
        int checked = countCheckedInAdapter();
        if (checked == 0) {
            String defaultSure = getString(R.string.button_sure_default);
            totalIndicator.setText(defaultSure);
            totalIndicator.setEnabled(false);
        } else {
            String mSure = getString(R.string.mc_sure_to_count,
                NumberFormatUtil.formatInt(checked), NumberFormatUtil.formatInt(maxSelectable()));
            totalIndicator.setText(mSure);
            totalIndicator.setEnabled(true);
        }
    }

    /**
     * Clears the record's check state and index and stores the given file as the edited one; in
     * mixed mode, deselecting a video resets videoCount so another video can be chosen.
     */
    private void deselectItem(FileItem fileItem) {
        if (fileItem == null) {
            return;
        }

        if (canChooseImageAndVideo && fileItem.getType() == FileItem.Type.Video) {
            videoCount = 0;
        }
        for (GalleryImageInfo info : selectedImages) {
            if (info.getFileItem().getFilePath().equals(fileItem.getFilePath()) ||
                info.getEditedFileItem().getFilePath().equals(fileItem.getFilePath())) {
                info.setEditedFileItem(fileItem);
                GalleryImageInfo.CheckState checkState = info.getCheckState();
                checkState.setChecked(false);
                checkState.setCheckIndex(0);
                break;
            }
        }
    }

    /**
     * The confirm path posts the result on RxBus and finishes immediately; every other close sets
     * RESULT_OK and finishes through the shared-element transition. With no activity attached,
     * nothing is delivered.
     */
    private void finishWithResult(boolean andAll) {
        Intent intent = new Intent();
        intent.putExtra("select_result", selectedImages);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (andAll) {
            RxBus.getInstance().post(new GalleryPreviewActivity.ResultEvent(1012, 1013, intent));
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK, intent);
            ShareElementHelper.finishAfterTransition(activity, intent);
        }
    }

    /**
     * Order matters here: fileItems must be loaded before the pager, the strip must be filled
     * before isPositionChecked runs, and initialized is set last so the setChecked call below
     * skips the re-check branch.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            maxImageCount = bundle.getInt("MAX_IMG_COUNT");
            videoCount = bundle.getInt("VIDEO_COUNT", 0);
            canChooseImageAndVideo = bundle.getBoolean("CAN_CHOOSE_IMAGE_AND_VIDEO", false);

            // The items come from PreviewHelper's shared store, which onDestroy clears, so they
            // must be stored there before this fragment loads.
            fileItems = PreviewHelper.getPreviewItems();
            if (fileItems != null) {
                for (int i = 0; i < fileItems.size(); i++) {
                    indexedFileItems.put(i, fileItems.get(i));
                }
            }
            // Without this key selectedImages stays empty and the strip starts empty.
            if (bundle.containsKey("selected_datas")) {
                selectedImages = IntentUtil.getParcelableArrayList(bundle, "selected_datas");
            }
            int initSelectePosition = bundle.getInt("current_position", 0);

            if (fileItems != null && !fileItems.isEmpty()) {
                setupPager(initSelectePosition);
            }
            if (selectedImages != null) {
                for (GalleryImageInfo item : selectedImages) {
                    // Every record passed in becomes a covered strip entry, whatever its own check
                    // state.
                    selectedItems.add(new SelectedImageAdapter.SelectedItem(item.getFileItem(), false, true));
                }
                selectedAdapter.setItems(selectedItems);
                selectedAdapter.notifyDataSetChanged();
            }
            // Only whether "selected_position" is present matters; the check state itself is
            // looked up for the pager's current item.
            int position = bundle.getInt("selected_position", -1);
            if (position != -1) {
                boolean isSelected = isPositionChecked(position, false);
                checkBox.setChecked(isSelected);
            }

            if (fileItems != null) {
                updateIndicator();
                updateEditVisibility(getCurrentPosition());
            }
        }
        // Set even when no arguments were given, so handlers that wait for it still run later.
        initialized = true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The indicator is refreshed even during setup; the checkbox sync, which fires
     * onCheckedChanged, waits for initialization.
     */
    @Override
    public void onPageSelected(int i) {
        updateIndicator();
        if (!initialized) {
            return;
        }

        boolean isChecked = isPositionChecked(i, true);
        checkBox.setChecked(isChecked);
        updateEditVisibility(i);
        if (bottomHidden) {
            pagerAdapter.refreshHiddenState(i);
        }
    }

    /**
     * Videos leave the edit button INVISIBLE, which keeps its space in the layout; mixed mode
     * always hides it with GONE, overriding the earlier choice.
     */
    private void updateEditVisibility(int position) {
        if (position < 0 || position >= fileItems.size()) {
            return;
        }
        FileItem item = fileItems.get(position);
        if (item == null) {
            return;
        }
        if (editEnabled) {
            if (item.getType() == FileItem.Type.Video) {
                editButton.setVisibility(View.INVISIBLE);
            } else {
                editButton.setVisibility(View.VISIBLE);
            }
        }
        if (canChooseImageAndVideo) {
            editButton.setVisibility(View.GONE);
        }
    }

    private ShareData currentShareData() {
        if (pagerAdapter == null) {
            return new ShareData("", 0, 0);
        }
        return pagerAdapter.getShareData(viewPager.getCurrentItem());
    }

    private View currentShareView() {
        if (pagerAdapter == null) {
            return null;
        }
        return pagerAdapter.getShareView(viewPager.getCurrentItem());
    }

    private void animateToAlpha(float start) {
        animateToAlpha(start, false);
    }

    /**
     * Animates from start to full opacity over 200 ms, applying each frame through applyAlpha, so
     * contentAlpha ends at 1.
     */
    private void animateToAlpha(float start, boolean hideBackground) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, ANIM_ALPHA_DEST);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                applyAlpha(value, hideBackground);
            }
        });
        animator.start();
    }

    /**
     * Clicks on the toolbar and bottom bar also arrive here but match no branch, so they have no
     * effect here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_total_indicator) {
            finishWithResult(true);
        } else if (id == R.id.close) {
            finishWithResult(false);
        } else if (id == R.id.btn_edit) {
            readBiPageStep();
        }
    }

    /**
     * The root view is made focusable and given focus so it receives key events, and the back key
     * then closes on release through the same path as the close button.
     */
    @Override
    public void onResume() {
        super.onResume();
        View v = getView();
        if (v != null) {
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    finishWithResult(false);
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * Clears PreviewHelper's shared items, so a later preview needs them stored again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.c(this);
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        PreviewHelper.clearPreviewItems();
    }

    /**
     * Starts the shared-element enter transition, then after 350 ms fades the bars in from 0 while
     * leaving the background's alpha as it is.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ShareElementHelper.startTransition(getActivity());
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateToAlpha(0.0F, true);
            }
        }, 350L);
    }

    @Override
    public void loadData() {

    }

    /**
     * Opens the editor on the current page's file; the edited file comes back through
     * onActivityResult, which replaces that page.
     */
    private void readBiPageStep() {
        if (fileItems == null || fileItems.isEmpty()) {
            return;
        }
        int currentItem = getCurrentPosition();
        FileItem item = fileItems.get(currentItem);
        File file = new File(item.getFilePath());
        PreviewHelper.startEdit(this, file, 52351);
    }
}
