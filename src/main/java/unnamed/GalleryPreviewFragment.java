/*
 * Shows a full-screen pager over the gallery items that ImageGalleryUtil holds, with a checkbox
 * that toggles the current item's selection and a horizontal strip of chosen thumbnails. Three
 * lists are kept in step by file path: fileItems (pager pages), selectedShareInfos (strip entries)
 * and selectedImages (the list returned as "select_result"). readArguments runs after the views
 * are bound and builds the pager and strip. Only when it ends does it set argumentsRead, which
 * lets page changes and re-checks update selection state. Selection limits are checked on checkbox
 * touch-up, before the toggle happens. Dragging a page fades the background and bars, and a long
 * enough drag closes the screen.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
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
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CenterLinearLayoutManager;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.HackyViewPager;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import com.huawei.mycenter.imagepicker.adapter.SelectedImageAdapter;
import com.huawei.mycenter.imagepicker.adapter.SelectedImageAdapter.SelectedItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for clicks, pager page changes, photo taps, checkbox changes and page
 * drag transforms, and supplies the current page index to the pager adapter.
 */
public class GalleryPreviewFragment extends BasePageFragment
    implements View.OnClickListener, HwViewPager.d, OnPhotoTapListener,
        PhotoPreviewAdapter.PositionProvider, CompoundButton.OnCheckedChangeListener,
        ViewTransformer {
  /**
   * Selection limit read from MAX_IMG_COUNT. maxSelectable returns it in every case except
   * image-only mode with a video checked.
   */
  private int maxCount;

  /**
   * Mixed-mode video tally on top of checked videos. It is seeded from VIDEO_COUNT, set to 1 in
   * buildSelectedInfo when a video is checked and reset to 0 in updateEditedItem when one is
   * unchecked. canSelectVideo adds it to countSelectedVideos.
   */
  private int videoCount;

  private TextView totalIndicatorText;

  private TextView indicatorText;

  /**
   * Result list. Unchecked entries stay in it with their check state cleared, and onActivityResult
   * can add unchecked entries that only carry an edit, so every count tests isChecked.
   */
  private ArrayList<GalleryImageInfo> selectedImages;

  private ArrayList<FileItem> fileItems;

  private HackyViewPager viewPager;

  private GalleryPreviewAdapter pagerAdapter;

  private CheckBox selectCheckBox;

  private RecyclerView selectedRecycler;

  private SelectedImageAdapter selectedAdapter;

  /**
   * Position-to-item snapshot taken in readArguments. onActivityResult overwrites fileItems slots
   * with edited items, and this keeps the original item for each position so that selectedImages
   * can still be matched by original path.
   */
  private SparseArray<FileItem> fileItemSparseArray = new SparseArray<>(16);

  /**
   * Strip entries, handed to selectedAdapter in readArguments. Path lookups read this list, while
   * additions and removals go through the adapter.
   */
  private ArrayList<SelectedItem> selectedShareInfos = new ArrayList<>(10);

  private View backgroundView;

  private RelativeLayout toolbarLayout;

  private View bottomLayout;

  /**
   * Set by onPhotoTap when the bottom bar slides away. While it is true, onPageSelected asks the
   * adapter to pause the other pages.
   */
  private boolean bottomHidden;

  /**
   * Stays false until readArguments finishes. Until then, onPageSelected stops after the indicator
   * update, and onCheckedChanged ignores a re-check of an existing strip entry.
   */
  private boolean argumentsRead = false;

  /**
   * From "preview_mode". When it is set, unchecking marks the strip entry covered instead of
   * removing it, and the adapter is built with this flag.
   */
  private boolean previewMode = false;

  /**
   * Last alpha applied by applyAlpha. transformPageIn animates from it back to 1.
   */
  private float currentAlpha = 1;

  /**
   * Mixed image-and-video mode. It hides the strip and the edit button and applies a combined
   * count limit, a 4 MB cap and side bounds on images, and a single video of up to 100 MB.
   */
  private boolean canChooseImageAndVideo;

  private TextView editButton;

  /**
   * Evaluated once when the fragment is constructed, using the application context.
   */
  private boolean showEditButton =
      ImageGalleryUtil.isGalleryUpToDate(ApplicationManager.getInstance().getApplicationContext());

  @Override
  protected boolean hasTitleBar() {
    return false;
  }

  @Override
  protected PageInfo createPresenter() {
    return new PageInfo();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_picker_image_preview;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreatedExt(view, savedInstanceState);
    backgroundView = view.findViewById(R.id.background);
    toolbarLayout = view.findViewById(R.id.toolbar_preview);
    toolbarLayout.setOnClickListener(this);
    selectCheckBox = view.findViewById(R.id.checkbox);
    selectCheckBox.setOnCheckedChangeListener(this);
    selectCheckBox.setOnTouchListener((v, event) -> onSelectCheckBoxTouch(v, event));
    bottomLayout = view.findViewById(R.id.ll_bottom);
    bottomLayout.setOnClickListener(this);
    selectedRecycler = view.findViewById(R.id.rv_selected_images);
    // With no item animator, the frequent notifyDataSetChanged calls redraw the strip without
    // change animations.
    selectedRecycler.setItemAnimator(null);
    selectedRecycler.setLayoutManager(new CenterLinearLayoutManager(getContext(),
        RecyclerView.HORIZONTAL, false));
    int recyclerPadding = (int) context.getResources().getDimension(R.dimen.dp24);
    int spacePx = context.getResources().getDimensionPixelOffset(R.dimen.dp16);
    int selectedSpacePx = context.getResources().getDimensionPixelOffset(R.dimen.dp6);
    int selectedSpaceWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp8);
    HItemDecoration itemDecoration =
        new HItemDecoration(recyclerPadding, spacePx, recyclerPadding, selectedSpacePx,
            selectedSpaceWidth);
    selectedRecycler.addItemDecoration(itemDecoration);

    // previewMode has to be known before the strip adapter is constructed, because its constructor
    // takes the flag.
    Bundle bundle = getArguments();
    if (bundle != null) {
      previewMode = bundle.getBoolean("preview_mode", false);
    }

    selectedAdapter = new SelectedImageAdapter(previewMode);

    selectedRecycler.setAdapter(selectedAdapter);
    // Tapping a strip thumbnail highlights it and moves the pager to the page with the same file
    // path.
    ItemClickSupport.getOrCreate(selectedRecycler).setItemClickListener(
        new ItemClickSupport.OnItemClickListener() {
          @Override
          public void onItemClick(RecyclerView recyclerView, int position, View v) {
            refreshSelectedPosition(recyclerView, position, true);
          }
        });

    indicatorText = view.findViewById(R.id.txt_indicator);
    totalIndicatorText = view.findViewById(R.id.txt_total_indicator);
    totalIndicatorText.setOnClickListener(this);
    View closeButton = view.findViewById(R.id.close);
    editButton = view.findViewById(R.id.btn_edit);
    editButton.setOnClickListener(this);
    if (showEditButton) {
      editButton.setVisibility(View.VISIBLE);
    } else {
      editButton.setVisibility(View.GONE);
    }
    closeButton.setOnClickListener(this);
    viewPager = view.findViewById(R.id.pager);
    // Tune the pager's fling sensitivity through its private fields
    ReflectUtil.setFieldValue(viewPager, "mFlingDistance", 10);
    ReflectUtil.setFieldValue(viewPager, "mMinimumVelocity", 5);
    viewPager.addOnPageChangeListener(this);
    // Run again from onConfigurationChanged, because the insets depend on window mode.
    updateToolbarInsets();
    ImageView close = view.findViewById(R.id.iv_close);
    if (EmuiUtil.isLightTheme(getContext())) {
      toolbarLayout.setBackgroundResource(R.color.mc_preview_toolbar);
      close.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
    } else {
      close.setColorFilter(getResources().getColor(R.color.mc_color_white, null));
    }
    // Needs viewPager, selectedAdapter, selectCheckBox and both indicator texts, which are all
    // bound above.
    readArguments();
    if (canChooseImageAndVideo) {
      selectedRecycler.setVisibility(View.GONE);
      editButton.setVisibility(View.GONE);
    }
  }

  /**
   * Data comes from the arguments and ImageGalleryUtil in readArguments, so nothing is loaded
   * here.
   */
  @Override
  public void loadData() {
  }

  @Override
  public void onPhotoTap(ImageView view, float x, float y) {
    if (bottomLayout.getTranslationY() == 0) {
      bottomHidden = true;
      bottomLayout.animate().setDuration(150L).translationY(bottomLayout.getHeight());
    } else {
      bottomHidden = false;
      bottomLayout.animate().setDuration(150L).translationY(0);
    }

    if (toolbarLayout.getTranslationY() == 0) {
      toolbarLayout.animate().setDuration(150L).translationY(-toolbarLayout.getHeight());
    } else {
      toolbarLayout.animate().setDuration(150L).translationY(0);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) {
      return;
    }

    Uri editUri = data.getData();
    if (editUri != null) {
      FileItem newFileItem = ImageGalleryUtil.getFileItem(getActivity(), editUri);
      if (newFileItem == null) {
        return;
      }
      int currentPosition = getPosition();
      FileItem oldFileItem = fileItems.get(currentPosition);
      fileItems.set(currentPosition, newFileItem);
      pagerAdapter.setItems(fileItems);
      pagerAdapter.notifyDataSetChanged();
      SelectedItem targetShareInfo = null;
      if (selectedShareInfos != null) {
        for (SelectedItem shareInfo : selectedShareInfos) {
          // Strip entries hold the pre-edit item, so the match uses the old item's path.
          if (oldFileItem.getFilePath().equals(shareInfo.getFileItem().getFilePath())) {
            targetShareInfo = shareInfo;
            break;
          }
        }
        if (targetShareInfo != null) {
          int targetIndex = selectedShareInfos.indexOf(targetShareInfo);
          boolean isCoverImage = targetShareInfo.isCovered();
          SelectedItem newShareInfo =
              new SelectedItem(newFileItem, targetShareInfo.isSelected(), isCoverImage);
          selectedShareInfos.set(targetIndex, newShareInfo);
          selectedAdapter.notifyDataSetChanged();
        }
      }

      List<GalleryImageInfo> newSelectedImages = new ArrayList<>(10);
      // The original item comes from the snapshot, not fileItems. After two edits of one page,
      // fileItems holds the first edit, while selectedImages entries still carry the original
      // path.
      FileItem originalFileItem = fileItemSparseArray.get(currentPosition);
      boolean edited = false;
      for (GalleryImageInfo selectedImage : selectedImages) {
        if (selectedImage.getFileItem().getFilePath().equals(originalFileItem.getFilePath())) {
          selectedImage.setEditedFileItem(newFileItem);
          edited = true;
          break;
        }
      }

      // An existing entry now carries the edit and keeps its check state, so nothing is added.
      if (edited) {
        return;
      }

      // No entry exists, so the edit is recorded as an unchecked entry with check index 0. It
      // travels in the result without counting as selected.
      GalleryImageInfo newImageInfo = new GalleryImageInfo();
      newImageInfo.setFileItem(originalFileItem);
      newImageInfo.setEditedFileItem(newFileItem);
      GalleryImageInfo.CheckState checkState =
          new GalleryImageInfo.CheckState(false, 0, currentPosition);
      newImageInfo.setCheckState(checkState);
      newSelectedImages.add(newImageInfo);
      selectedImages.addAll(newSelectedImages);
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (fileItems == null || fileItems.isEmpty()) {
      return;
    }
    int position = getPosition();
    FileItem currentFileItem = fileItems.get(position);
    if (selectedShareInfos == null) {
      return;
    }

    SelectedItem targetShareInfo = null;
    for (SelectedItem shareInfo : selectedShareInfos) {
      if (currentFileItem.getFilePath().equals(shareInfo.getFileItem().getFilePath())) {
        targetShareInfo = shareInfo;
        break;
      }
    }

    int targetIndex = -1;
    if (targetShareInfo != null) {
      targetIndex = selectedShareInfos.indexOf(targetShareInfo);
    }

    if (isChecked) {
      if (targetIndex == -1) {
        SelectedItem addShareInfo = new SelectedItem(currentFileItem, true, false);
        selectedAdapter.addItem(addShareInfo);

        selectedAdapter.notifyDataSetChanged();
        updateSelectedState(position, true);
        GalleryImageInfo imageInfo = buildSelectedInfo(position, currentFileItem);
        if (imageInfo != null) {
          selectedImages.add(imageInfo);
        }
      } else {
        // During readArguments, setChecked(true) for an item already in the strip lands here. It
        // returns before any adapter change and before the index and indicator refresh.
        if (!argumentsRead) {
          return;
        }
        selectedAdapter.setItemChecked(targetIndex, true);
        selectedAdapter.setItemCovered(targetIndex, false);
        // Only the in-place effect is used: the matching selectedImages entry gets checked again,
        // and the returned value is not kept.
        buildSelectedInfo(position, currentFileItem);
        selectedAdapter.notifyDataSetChanged();
        updateSelectedState(position, true);
      }
    } else {
      if (targetIndex == -1) {
        return;
      }
      selectedAdapter.setItemChecked(targetIndex, false);

      // Preview mode keeps the thumbnail as a covered entry, so it can be re-checked in place.
      // Otherwise the entry leaves the strip.
      if (previewMode) {
        selectedAdapter.setItemCovered(targetIndex, true);
      } else {
        selectedAdapter.removeItem(targetIndex);
      }

      selectedAdapter.notifyDataSetChanged();
      updateSelectedState(position, true);
      updateEditedItem(currentFileItem);
    }
    refreshCheckIndexes();
    updateIndicatorText();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.close || id == R.id.txt_total_indicator) {
      finishWithResult(id == R.id.txt_total_indicator);
    } else if (id == R.id.btn_edit) {
      editCurrentItem();
    }
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateToolbarInsets();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    viewPager.removeOnPageChangeListener(this);
    if (pagerAdapter != null) {
      pagerAdapter.releaseAll();
    }
    ImageGalleryUtil.clearFileItems();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
  }

  @Override
  public void onPageSelected(int position) {
    updateIndicatorText();
    if (!argumentsRead) {
      return;
    }
    boolean selected = updateSelectedState(position, true);
    selectCheckBox.setChecked(selected);
    updateEditButton(position);
    if (bottomHidden) {
      pagerAdapter.pauseOthers(position);
    }
  }

  @Override
  public int getPosition() {
    return viewPager.getCurrentItem();
  }

  @Override
  public void onResume() {
    super.onResume();
    final View rootView = getView();
    if (rootView != null) {
      rootView.setFocusableInTouchMode(true);
      rootView.requestFocus();
      rootView.setOnKeyListener(
          (v, keyCode, event) -> onBackKeyPressed(v, keyCode, event));
    }
  }

  /**
   * Pairs the current page's view with its share data for the shared-element return. Before the
   * pager exists, these fall back to a null view and empty ShareData.
   */
  public ShareElementInfo[] getShareElements() {
    return new ShareElementInfo[]{new ShareElementInfo<>(currentShareView(), currentShareData())};
  }

  /**
   * Returning true consumes ACTION_UP, so the checkbox does not toggle and the change listener
   * does not fire. Limits are checked only while the box is unchecked, that is, about to be
   * checked, so unchecking is never blocked. For example, in image-only mode with maxCount 9 and 9
   * images checked, canSelectImage shows a toast and the box stays unchecked.
   */
  private boolean onSelectCheckBoxTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      int position = getPosition();
      if (fileItems != null && fileItems.size() > position) {
        boolean selected = selectCheckBox.isChecked();
        FileItem fileItem = fileItems.get(position);
        if (!selected) {
          if (fileItem.getType() == FileItem.Type.IMAGE) {
            return canSelectImage(fileItem);
          } else {
            return canSelectVideo(fileItem);
          }
        }
      }
    }
    return false;
  }

  /**
   * Only ACTION_UP of back is consumed and returns the result. ACTION_DOWN returns false and
   * passes on.
   */
  private boolean onBackKeyPressed(View v, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      finishWithResult(false);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ShareElementHelper.startTransition(getActivity());
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        animateAlpha(0f, true);
      }
    }, 350L);
  }

  /**
   * Maps a strip position to a pager page by file path, choosing the first equal item, and jumps
   * there without animation. No match or a null strip entry leaves the pager where it is.
   */
  private void scrollPagerToSelected(int position) {
    SelectedItem selected = selectedAdapter.getItem(position);
    ArrayList<FileItem> items = fileItems;
    if (items == null || items.isEmpty()) {
      return;
    }
    if (selected == null) {
      return;
    }

    int index = -1;
    for (FileItem item : items) {
      if (selected.getFileItem() == null) {
        break;
      }
      if (selected.getFileItem().getFilePath().equals(item.getFilePath())) {
        index = fileItems.indexOf(item);
        break;
      }
    }
    if (index == -1 || viewPager == null) {
      return;
    }

    viewPager.setCurrentItem(index, false);
  }

  /**
   * The position argument is used only for bounds checks, and the item examined is the pager's
   * current page. Entries that are neither selected nor covered are skipped. For a current path P
   * and strip [A selected, P covered], index is 1 and the result is false. The strip highlights
   * index 1 (or -1 with no match), and the method returns true only for a selected match.
   */
  private boolean updateSelectedState(int position, boolean smoothScroll) {
    if (selectedShareInfos == null || selectedShareInfos.isEmpty()) {
      return false;
    }
    if (position < 0) {
      return false;
    }
    if (position >= fileItems.size()) {
      return false;
    }
    FileItem currentItem = fileItems.get(getPosition());
    if (currentItem == null) {
      return false;
    }
    int index = -1;
    boolean checked = false;
    for (SelectedItem shareInfo : selectedShareInfos) {
      if (currentItem.getFilePath().equals(shareInfo.getFileItem().getFilePath())) {
        if (!shareInfo.isSelected() && !shareInfo.isCovered()) {
          continue;
        }
        checked = shareInfo.isSelected();
        index = selectedShareInfos.indexOf(shareInfo);
        break;
      }
    }

    refreshSelectedPosition(selectedRecycler, index, smoothScroll);
    return checked && index != -1;
  }

  private void reportSelectEvent(int voluntaryScenes, String eventContent) {
    // Scene 39 is used in the mixed branch of canSelectImage and 38 in the image-only branch.
    ReportManager.getInstance().reportCreateShortcut("GalleryPreViewFragment,checkSelectImage",
        voluntaryScenes, eventContent, "");
  }

  private void scrollSelectedListTo(RecyclerView recyclerView, int newPos, boolean smoothScroll) {
    // The highlight is set even for a single thumbnail, but scrolling is skipped then. Only a
    // CenterLinearLayoutManager is centered.
    selectedAdapter.setSelectedPosition(newPos);
    if (selectedAdapter.getItemCount() == 1) {
      return;
    }
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof CenterLinearLayoutManager)) {
      return;
    }
    CenterLinearLayoutManager linearLayoutManager = (CenterLinearLayoutManager) layoutManager;
    linearLayoutManager.scrollToCenter(recyclerView, newPos, smoothScroll);
  }

  private void refreshSelectedPosition(RecyclerView recyclerView, int newPos,
      boolean smoothScroll) {
    scrollSelectedListTo(recyclerView, newPos, smoothScroll);
    scrollPagerToSelected(newPos);
  }

  @Override
  public void transformPage(View v, float progress) {
    restoreAlpha(1 - progress * 1.0F);
    // Toolbar and bottom bar fade out faster than the background
    toolbarLayout.setAlpha(1 - progress * 8.0F);
    bottomLayout.setAlpha(1 - progress * 8.0F);
  }

  @Override
  public void transformPageOut(View v, float progress) {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (Float.compare(progress, 0.1F) > 0) {
      finishWithResult(false);
    }
  }

  @Override
  public void transformPageIn(View view, float fraction) {
    restoreAlphaAnimated(currentAlpha);
  }

  private void restoreAlpha(float alpha) {
    applyAlpha(alpha, false);
  }

  private void applyAlpha(float alpha, boolean isFinishedAnimation) {
    // When isFinishedAnimation is true, only the bars change. The entrance fade from onViewCreated
    // uses this to leave the background opaque.
    currentAlpha = alpha;
    if (!isFinishedAnimation) {
      backgroundView.setAlpha(alpha);
    }
    toolbarLayout.setAlpha(alpha);
    bottomLayout.setAlpha(alpha);
  }

  private void restoreAlphaAnimated(float alpha) {
    animateAlpha(alpha, false);
  }

  private void animateAlpha(float alpha, final boolean isFinishedAnimation) {
    // The animation always ends at 1, starting from the given alpha, over 200 ms.
    ValueAnimator animator = ValueAnimator.ofFloat(alpha, 1);
    animator.setDuration(200L);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float alpha = (float) animation.getAnimatedValue();
            applyAlpha(alpha, isFinishedAnimation);
          }
        });
    animator.start();
  }

  private void updateToolbarInsets() {
    // The toolbar is adjusted for the status bar at a 56 dp height, taking multi-window mode into
    // account. The bottom bar's bottom padding is set to the activity padding from
    // ColumnLayoutUtil.
    if (getActivity() == null) {
      return;
    }
    int actionBarHeight = (int) getResources().getDimension(R.dimen.dp56);
    StatusBarUtil.adjustViewForStatusBar(toolbarLayout, actionBarHeight,
        getActivity().isInMultiWindowMode());
    int bottomNavigationBarHeight = ColumnLayoutUtil.getActivityPadding(getActivity());
    bottomLayout.setPadding(bottomLayout.getPaddingStart(), bottomLayout.getPaddingTop(),
        bottomLayout.getPaddingRight(), bottomNavigationBarHeight);
  }

  private void updateEditedItem(FileItem removeItem) {
    // Called when an item is unchecked. The result entry is matched by original or edited path,
    // its edited item is set to the unchecked item, and its check state is cleared with index 0.
    if (removeItem != null) {
      if (canChooseImageAndVideo && removeItem.getType() == FileItem.Type.VIDEO) {
        videoCount = 0;
      }
      for (GalleryImageInfo imageInfo : selectedImages) {
        if (imageInfo.getFileItem().getFilePath().equals(removeItem.getFilePath()) ||
            imageInfo.getEditedFileItem().getFilePath().equals(removeItem.getFilePath())) {
          imageInfo.setEditedFileItem(removeItem);
          imageInfo.getCheckState().setChecked(false);
          imageInfo.getCheckState().setCheckIndex(0);
          break;
        }
      }
    }
  }

  private void updateEditButton(int position) {
    // A video makes the button INVISIBLE, which keeps its layout space. Mixed mode then forces
    // GONE, and that value wins because it is applied last.
    if (position < 0) {
      return;
    }
    if (position >= fileItems.size()) {
      return;
    }
    FileItem currentItem = fileItems.get(position);
    if (currentItem == null) {
      return;
    }
    if (showEditButton) {
      if (currentItem.getType() == FileItem.Type.VIDEO) {
        editButton.setVisibility(View.INVISIBLE);
      } else {
        editButton.setVisibility(View.VISIBLE);
      }
    }
    if (canChooseImageAndVideo) {
      editButton.setVisibility(View.GONE);
    }
  }

  private void finishWithResult(boolean finishAll) {
    // The confirm button posts the result through RxBus and finishes the activity directly. Every
    // other exit sets RESULT_OK and finishes after the shared-element transition.
    Intent intent = new Intent();
    intent.putExtra("select_result", selectedImages);
    Activity activity = getActivity();
    if (activity != null) {
      if (finishAll) {
        RxBus.getInstance().post(new GalleryPreviewActivity.ResultInfo(1012, 1013, intent));
        activity.finish();
      } else {
        activity.setResult(Activity.RESULT_OK, intent);
        ShareElementHelper.finishAfterTransition(activity, intent);
      }
    }
  }

  private void updateIndicatorText() {
    // The position shown is 1-based and clamped to the size. Page 2 of 5 shows 3 of 5, and an
    // empty list shows 0 of 0. With no selected strip entries, the confirm button shows its
    // default text and is disabled. Otherwise it shows selected over maxSelectable, for example 3
    // of 9.
    int currentPosition = getPosition();
    if (currentPosition >= fileItems.size()) {
      currentPosition = fileItems.size();
    } else {
      currentPosition++;
    }

    String text = getString(R.string.mc_viewpager_indicator,
        NumberFormatUtil.formatInt(currentPosition), NumberFormatUtil.formatInt(fileItems.size()));
    indicatorText.setText(text);
    int selectedItemCount = countSelectedItems();
    if (selectedItemCount == 0) {
      String buttonText = getString(R.string.button_sure_default);
      totalIndicatorText.setText(buttonText);
      totalIndicatorText.setEnabled(false);
    } else {
      String buttonText = getString(R.string.mc_sure_to_count,
          NumberFormatUtil.formatInt(selectedItemCount),
          NumberFormatUtil.formatInt(maxSelectable()));
      totalIndicatorText.setText(buttonText);
      totalIndicatorText.setEnabled(true);
    }
  }

  private void refreshCheckIndexes() {
    // For each result entry, every strip entry is scanned. Each non-match resets the check index
    // to 0, and a match on a checked entry gets the next number. With [A checked, B unchecked, C
    // checked] and A and C in the strip, A gets 1, B gets 0 and C gets 2.
    int index = 0;
    for (GalleryImageInfo gallery : selectedImages) {
      for (SelectedItem share : selectedShareInfos) {
        if (gallery.getCheckState().isChecked() &&
            gallery.getFileItem().getFilePath().equals(share.getFileItem().getFilePath())) {
          gallery.getCheckState().setCheckIndex(++index);
          break;
        } else {
          gallery.getCheckState().setCheckIndex(0);
        }
      }
    }
  }

  private int countSelectedImages() {
    // Counts checked result entries whose original item is an image. countSelectedVideos does the
    // same for videos.
    if (selectedImages == null) {
      return 0;
    }
    int count = 0;
    for (GalleryImageInfo imageInfo : selectedImages) {
      if (imageInfo.getFileItem().getType() == FileItem.Type.IMAGE &&
          imageInfo.getCheckState().isChecked()) {
        count++;
      }
    }
    return count;
  }

  private int countSelectedVideos() {
    if (selectedImages == null) {
      return 0;
    }
    int count = 0;
    for (GalleryImageInfo imageInfo : selectedImages) {
      if (imageInfo.getFileItem().getType() == FileItem.Type.VIDEO &&
          imageInfo.getCheckState().isChecked()) {
        count++;
      }
    }
    return count;
  }

  private int countSelectedItems() {
    // Counts selected strip entries from the adapter. Covered entries are not counted.
    List<SelectedItem> selectShareInfos = selectedAdapter.getItems();
    if (selectShareInfos == null) {
      return 0;
    }
    int count = 0;
    for (SelectedItem shareInfo : selectShareInfos) {
      if (shareInfo.isSelected()) {
        count++;
      }
    }
    return count;
  }

  private boolean canSelectImage(FileItem targetItem) {
    // Returns true to block checking, and each blocking case shows a toast. In mixed mode the
    // limits are the combined count, 4 MB (4194304 bytes) and a longer side of at most 4096 with a
    // shorter side of at least 50. A 5000×3000 image of 3 MB is blocked. In image-only mode, any
    // checked video blocks, then the count limit, then 50 MB.
    if (canChooseImageAndVideo) {
      reportSelectEvent(39, "checkSelectImage");
      if (countSelectedItems() == maxSelectable()) {
        if (getActivity() == null) {
          return true;
        }
        ToastUtils.showLongToast(ResourceUtil.getStringWithArg(
            R.string.mc_crowdtest_max_num_image_video,
            NumberFormatUtil.formatInt(maxSelectable())));
        reportSelectEvent(39, "exceedNumPic");
        return true;
      }

      // 4 MB
      if (targetItem.getSize() > 4194304L) {
        ToastUtils.showLongToast(ResourceUtil.getStringWithArg(
            R.string.mc_img_max_size_comfirm,
            NumberFormatUtil.formatInt(4)));
        reportSelectEvent(39, "unqualifiedSize");
        return true;
      }

      int maxImageSize = Math.max(targetItem.getWidth(), targetItem.getHeight());
      int minImageSize = Math.min(targetItem.getWidth(), targetItem.getHeight());
      if (maxImageSize > 4096 || minImageSize < 50) {
        ToastUtils.showLongToast(context.getString(
            R.string.mc_crowdtest_img_choose_over_size,
            NumberFormatUtil.formatInt(50),
            NumberFormatUtil.formatInt(4096)));
        reportSelectEvent(39, "unqualifiedSize");
        return true;
      }
    } else {
      reportSelectEvent(38, "checkSelectImage");
      int selectedVideos = countSelectedVideos();
      if (selectedVideos != 0) {
        ToastUtils.showLongToastById(R.string.mc_picture_video_tips);
        return true;
      }

      if (countSelectedImages() == maxSelectable()) {
        if (getActivity() == null) {
          return true;
        }
        ToastUtils.showLongToast(
            getActivity().getResources().getString(R.string.mc_max_num_picture,
                NumberFormatUtil.formatInt(maxSelectable())));
        reportSelectEvent(38, "exceedNumPic");
        return true;
      }

      // 50 MB
      if (targetItem.getSize() > 52428800L) {
        ToastUtils.showLongToast(context.getResources().getString(
            R.string.mc_img_max_size_comfirm,
            NumberFormatUtil.formatInt(50)));
        reportSelectEvent(38, "unqualifiedSize");
        return true;
      }
    }
    return false;
  }

  private boolean canSelectVideo(FileItem targetItem) {
    // Returns true to block. Mixed mode allows one video, counting videoCount, then applies the
    // combined count and 100 MB. Image-only mode blocks if any image is checked or the limit is 1
    // to 8. Since maxSelectable drops to 1 once a video is checked, a second video is refused.
    // Videos over 500 MB are refused as well.
    if (canChooseImageAndVideo) {
      if (countSelectedVideos() + videoCount >= 1) {
        ToastUtils.showLongToast(
            ResourceUtil.getStringWithArg(R.string.mc_max_num_video,
                NumberFormatUtil.formatInt(1)));
        return true;
      }

      if (countSelectedItems() == maxSelectable()) {
        if (getActivity() == null) {
          return true;
        }
        ToastUtils.showLongToast(ResourceUtil.getStringWithArg(
            R.string.mc_crowdtest_max_num_image_video,
            NumberFormatUtil.formatInt(maxSelectable())));
        return true;
      }

      // 100 MB
      if (targetItem.getSize() > 104857600L) {
        ToastUtils.showLongToast(context.getResources().getString(
            R.string.mc_video_max_size_comfirm,
            NumberFormatUtil.formatInt(100)));
        return true;
      }
    } else {
      if (countSelectedImages() != 0 || isMultiSelectRange()) {
        ToastUtils.showLongToastById(R.string.mc_picture_video_tips);
        return true;
      }

      if (countSelectedVideos() == maxSelectable()) {
        if (getActivity() == null) {
          return true;
        }
        ToastUtils.showLongToast(ResourceUtil.getStringWithArg(
            R.string.mc_max_num_video, NumberFormatUtil.formatInt(maxSelectable())));
        return true;
      }

      // 500 MB
      if (targetItem.getSize() > 524288000L) {
        ToastUtils.showLongToast(
            context.getResources().getString(R.string.mc_video_max_size_comfirm,
                NumberFormatUtil.formatInt(500)));
        return true;
      }
    }
    return false;
  }

  private View currentShareView() {
    if (pagerAdapter == null) {
      return null;
    }
    return pagerAdapter.getViewAt(viewPager.getCurrentItem());
  }

  private ShareData currentShareData() {
    if (pagerAdapter == null) {
      return new ShareData("", 0, 0);
    }
    return pagerAdapter.createShareData(viewPager.getCurrentItem());
  }

  private void editCurrentItem() {
    // Opens the current page's file, which may already be an edited copy, in the gallery with
    // request code 52351. The edited URI comes back in onActivityResult.
    if (fileItems == null || fileItems.isEmpty()) {
      return;
    }
    FileItem currentItem = fileItems.get(getPosition());
    File editFile = new File(currentItem.getFilePath());
    ImageGalleryUtil.viewInGallery(this, editFile, 52351);
  }

  private boolean isMultiSelectRange() {
    // True for limits 1 through 8. maxCount 3 gives true, and 9 gives false.
    int maxImageSelectable = maxSelectable();
    return maxImageSelectable >= 1 && maxImageSelectable < 9;
  }

  private int maxSelectable() {
    // Image-only mode with any checked video caps the selection at 1. Otherwise the limit is
    // maxCount.
    int selectVideoCount = countSelectedVideos();
    if (canChooseImageAndVideo) {
      return maxCount;
    } else if (selectVideoCount != 0) {
      return 1;
    } else {
      return maxCount;
    }
  }

  private void setupPager(int position) {
    // This fragment acts as photo-tap listener, drag transformer and position provider. The start
    // page is set only after the adapter is attached.
    pagerAdapter = new GalleryPreviewAdapter();
    pagerAdapter.setPhotoTapListener(this);
    pagerAdapter.setDragListener(this);
    pagerAdapter.setPositionProvider(this);
    pagerAdapter.setItems(fileItems);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(position);
  }

  /**
   * Returns a new checked entry with check index 0 for the caller to add. Returns null when an
   * entry with the same original or edited path exists, and re-checks that entry in place instead.
   */
  private GalleryImageInfo buildSelectedInfo(int position, FileItem fileItem) {
    if (fileItem == null) {
      return null;
    }
    GalleryImageInfo.CheckState checkState;
    GalleryImageInfo imageInfo;
    // Set even when an existing entry is re-checked and null is returned.
    if (canChooseImageAndVideo && fileItem.getType() == FileItem.Type.VIDEO) {
      videoCount = 1;
    }
    if (selectedImages.isEmpty()) {
      checkState = new GalleryImageInfo.CheckState(true, 0, position);
      imageInfo = new GalleryImageInfo();
    } else {
      // Matching also by edited path lets an edited page whose fileItems slot holds the edit find
      // its original entry.
      for (GalleryImageInfo selectedImage : selectedImages) {
        if (TextUtils.equals(selectedImage.getFileItem().getFilePath(), fileItem.getFilePath())
            || (selectedImage.getEditedFileItem() != null
            && TextUtils.equals(selectedImage.getEditedFileItem().getFilePath(), fileItem.getFilePath()))) {
          selectedImage.setEditedFileItem(fileItem);
          selectedImage.getCheckState().setChecked(true);
          return null;
        }
      }
      checkState = new GalleryImageInfo.CheckState(true, 0, position);
      imageInfo = new GalleryImageInfo();
    }
    imageInfo.setFileItem(fileItem);
    imageInfo.setEditedFileItem(fileItem);
    imageInfo.setCheckState(checkState);
    return imageInfo;
  }

  private void readArguments() {
    // Order matters here. Limits come first, then fileItems with its snapshot, the result list,
    // the pager at current_position, strip entries built from the result list (all selected and
    // none covered), the initial checkbox state, and finally the indicators. When the key is
    // absent, selectedImages stays unset.
    Bundle args = getArguments();
    if (args != null) {
      maxCount = args.getInt("MAX_IMG_COUNT");
      videoCount = args.getInt("VIDEO_COUNT", 0);
      canChooseImageAndVideo = args.getBoolean("CAN_CHOOSE_IMAGE_AND_VIDEO", false);
      fileItems = ImageGalleryUtil.getFileItems();
      if (fileItems != null) {
        for (int i = 0; i < fileItems.size(); i++) {
          fileItemSparseArray.put(i, fileItems.get(i));
        }
      }

      if (args.containsKey("selected_datas")) {
        selectedImages = IntentUtil.getParcelableListFromBundle(args, "selected_datas");
      }

      int position = args.getInt("current_position", 0);
      if (fileItems != null && !fileItems.isEmpty()) {
        setupPager(position);
      }

      if (selectedImages != null) {
        for (GalleryImageInfo imageInfo : selectedImages) {
          selectedShareInfos.add(new SelectedItem(imageInfo.getFileItem(), true, false));
        }
        selectedAdapter.setItems(selectedShareInfos);
        selectedAdapter.notifyDataSetChanged();
      }

      int selectImgPos = args.getInt("selected_position", -1);
      if (selectImgPos != -1) {
        // setChecked here can call onCheckedChanged while argumentsRead is still false. An
        // already-present entry then returns early.
        boolean selected = updateSelectedState(selectImgPos, false);
        selectCheckBox.setChecked(selected);
      }
      if (fileItems != null) {
        updateIndicatorText();
        updateEditButton(getPosition());
      }
    }
    // Set even when there are no arguments, which enables page-change handling from this point on.
    argumentsRead = true;
  }
}
