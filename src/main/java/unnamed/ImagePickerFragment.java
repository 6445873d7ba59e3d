/*
 * Runs a media picker screen: it loads local image and video folders on an io thread, shows the
 * first folder's files in a four-column grid, and lets the user switch folders from a list that
 * temporarily replaces the grid. Selection callbacks from ImageVideoAdapter grow or shrink
 * selectedImages and selectedVideos, and each change redraws the confirm button and the preview
 * label from those lists, summing both when canChooseBoth is set. The preview label opens
 * GalleryPreviewActivity, and its result, arriving through onActivityResult or the RxBus consumer,
 * rewrites grid items, folder items and selections with the edited files. Confirming hands both
 * lists to the host ImagePickerActivity's callback and finishes it. onViewCreatedExt must run
 * before initViews, because initViews uses the adapter, views and saved state that
 * onViewCreatedExt sets up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.GridGapDecoration;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.activity.ImagePickerActivity;
import com.huawei.mycenter.imagepicker.bean.Folder;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.secure.android.common.intent.SafeBundle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ImagePickerFragment extends BasePageFragment implements View.OnClickListener,
    ImageSelectionListener {
    private static final String TAG = "ImageFragment";

    /**
     * This key and the three type and flag keys below are written both by newInstance into the
     * arguments and by onSaveInstanceState into saved state, so one name reads either bundle.
     */
    private static final String ARGS_SHOW_IMAGE = "args_show_image";

    private static final String ARGS_IMAGE_TYPES = "args_image_types";

    private static final String ARGS_SHOW_VIDEO = "args_show_video";

    private static final String ARGS_VIDEO_TYPES = "args_video_types";

    /**
     * Also used as the extra name for the limit passed to the preview screen.
     */
    private static final String MAX_IMG_COUNT = "MAX_IMG_COUNT";

    /**
     * Only stored in and read from saved state, never in the arguments.
     */
    private static final String VIDEO_COUNT = "VIDEO_COUNT";

    private static final String CAN_CHOOSE_BOTH = "CAN_CHOOSE_IMAGE_AND_VIDEO";

    /**
     * The only request code onActivityResult acts on; any other code, or a null intent, is just
     * logged.
     */
    private static final int REQUEST_CODE_PREVIEW = 1012;

    /**
     * When the preview returns this result code, its checked items replace the selection and the
     * picker confirms at once instead of only syncing.
     */
    private static final int RESULT_CODE_RECYCLE = 1013;

    /**
     * Limit shown by refreshConfirmButton when mixed selection is off and only images are
     * selected; the other paths show maxImgCount instead.
     */
    private static final int TOTAL_MAX_COUNT = 9;

    /**
     * Hidden until the folder selector is tapped; while it shows, the grid and the preview label
     * are hidden, and a folder tap or onBackPressed reverses that.
     */
    private RecyclerView folderList;

    private TextView folderNameView;

    private TextView okButton;

    private RecyclerView pickerList;

    private ImageVideoAdapter imageVideoAdapter;

    private FolderAdapter folderAdapter;

    /**
     * Built in onViewCreatedExt but only attached once initViews has created the FolderAdapter
     * from the loaded folders.
     */
    private FolderAdapter.OnItemClickListener folderClickListener;

    /**
     * Kept in tap order and free of duplicates because onImageSelected ignores items already
     * present; the list itself, not a copy, goes to the callback on confirm.
     */
    private List<FileItem> selectedImages = new ArrayList<>(10);

    /**
     * Same rules as selectedImages, but for video items.
     */
    private List<FileItem> selectedVideos = new ArrayList<>(10);

    /**
     * 预览选中的文字显示
     */
    private TextView previewView;

    private TextView pickerTitleView;

    /**
     * Together with showVideo it picks the folder query and the title; if both are false no
     * folders are loaded.
     */
    private boolean showImage;

    /**
     * May be null when the bundle lacks the key; it is passed as is to MediaLoader.
     */
    private String[] imageTypes;

    private boolean showVideo;

    private String[] videoTypes;

    /**
     * When true, counts add images and videos and are shown against maxImgCount; when false each
     * kind is counted on its own, and videos are shown against 1.
     */
    private boolean canChooseBoth;

    /**
     * Read from the arguments in onViewCreatedExt (0 if absent), then possibly replaced from saved
     * state by readArguments.
     */
    private int maxImgCount;

    /**
     * Passed to the adapter; in mixed mode updateSelectedLists sets it to 0 or 1 depending on
     * whether a selected video stays checked.
     */
    private int videoCount;

    /**
     * The value onSaveInstanceState writes; only setVideoCount and readArguments change it, so the
     * 0 or 1 set by updateSelectedLists is not what gets saved.
     */
    private int savedVideoCount;

    /**
     * Kept from onViewCreatedExt so readArguments can use it later; null on first creation.
     */
    private Bundle savedState;

    /**
     * Disposed in onDetach so the folder result is no longer delivered after detach.
     */
    private Disposable folderDisposable;

    /**
     * Holds the RxBus registration for preview results made in onAttach, not an analytics stream;
     * disposed in onDetach.
     */
    private Disposable analyticsDisposable;

    /**
     * Runs on subscription and emits at most one folder list, picked by the two flags; no branch
     * calls onComplete.
     */
    private static class FolderObservable implements ObservableOnSubscribe<List<Folder>> {
        /**
         * Context for the MediaLoader queries, which run on the io thread.
         */
        private Activity activity;

        private boolean showImage;

        private boolean showVideo;

        private String[] imageTypes;

        private String[] videoTypes;

        /**
         * 构造函数
         *
         * @param activity activity
         * @param showImage boolean
         * @param imageTypes String[]
         * @param showVideo boolean
         * @param videoTypes String[]
         */
        FolderObservable(Activity activity, boolean showImage, String[] imageTypes,
            boolean showVideo, String[] videoTypes) {
            this.activity = activity;
            this.showImage = showImage;
            this.showVideo = showVideo;
            this.imageTypes = imageTypes;
            this.videoTypes = videoTypes;
        }

        @Override
        public void subscribe(ObservableEmitter<List<Folder>> emitter) throws Exception {
            // Both kinds requested, so one combined query covers images and videos.
            if (showImage && showVideo) {
                final List<Folder> folders = MediaLoader.getAllFolders(activity,
                    imageTypes, videoTypes);
                emitter.onNext(folders);
                MyCenterLog.info(TAG,
                    "FolderObservable, subscribe showImage and showVideo folders size:"
                        + folders.size());
            } else if (showImage) {
                final List<Folder> folders = MediaLoader.getImageFolders(activity, imageTypes);
                emitter.onNext(folders);
                MyCenterLog.info(TAG, "FolderObservable, subscribe showImage folders size:"
                    + folders.size());
            } else if (showVideo) {
                final List<Folder> folders = MediaLoader.getVideoFolders(activity, videoTypes);
                emitter.onNext(folders);
                MyCenterLog.info(TAG, "FolderObservable, subscribe showVideo folders size:"
                    + folders.size());
            } else {
                // Neither kind requested: nothing is emitted, so the consumer in initViews never
                // runs and no folder adapter is created.
                MyCenterLog.info(TAG, "FolderObservable else");
            }
        }
    }

    @Override
    public int getPickerMode() {
        return 1;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPresenter() {
        return new PageInfo();
    }

    /**
     * Adds the item unless it is already selected, then redraws the confirm text and preview
     * label; for example in mixed mode with 2 images and 1 video already chosen and a limit of 9,
     * the confirm text gets 4 and 9 and the preview gets 4.
     */
    @Override
    public void onImageSelected(FileItem item, int position) {
        // Returning early keeps the list free of duplicates when the adapter reports the same item
        // twice.
        if (selectedImages.contains(item)) {
            return;
        }

        selectedImages.add(item);
        int selectedCount;
        // Mixed mode counts both lists against the shared limit; otherwise only images count.
        if (canChooseBoth) {
            updateConfirmCount(selectedImages.size() + selectedVideos.size(), maxImgCount);
            selectedCount = selectedImages.size() + selectedVideos.size();
        } else {
            updateConfirmCount(selectedImages.size(), maxImgCount);
            selectedCount = selectedImages.size();
        }
        updatePreviewText(selectedCount);
    }

    /**
     * Removing an absent item is a no-op, but the button and label are still redrawn from the
     * current lists.
     */
    @Override
    public void onImageUnselected(FileItem item, int position) {
        selectedImages.remove(item);
        int selectedCount;
        if (canChooseBoth) {
            if (selectedImages.isEmpty() && selectedVideos.isEmpty()) {
                // updateConfirmCount can only enable the button, so when the counted lists are
                // empty the label is reset and the button disabled here.
                if (okButton != null) {
                    okButton.setText(getString(R.string.button_sure_default));
                    okButton.setEnabled(false);
                }
            } else {
                updateConfirmCount(selectedImages.size() + selectedVideos.size(), maxImgCount);
            }
            selectedCount = selectedImages.size() + selectedVideos.size();
        } else {
            if (selectedImages.isEmpty()) {
                if (okButton != null) {
                    okButton.setText(getString(R.string.button_sure_default));
                    okButton.setEnabled(false);
                }
            } else {
                updateConfirmCount(selectedImages.size(), maxImgCount);
            }
            selectedCount = selectedImages.size();
        }
        updatePreviewText(selectedCount);
    }

    /**
     * Folders are loaded in initViews instead.
     */
    @Override
    public void loadData() {
        // do nothing
    }

    @Override
    public int getMaxCount() {
        return maxImgCount;
    }

    @Override
    public int getSelectedImageCount() {
        return selectedImages.size();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_video_picker;
    }

    /**
     * Reads kinds and types from the arguments, lets saved state override them, then starts the
     * folder load; needs imageVideoAdapter, folderList and folderNameView from onViewCreatedExt.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Absent values fall back to false for the flags and null for the type arrays.
        SafeBundle safeBundle = new SafeBundle(getArguments());
        showImage = safeBundle.getBoolean(ARGS_SHOW_IMAGE, false);
        showVideo = safeBundle.getBoolean(ARGS_SHOW_VIDEO, false);
        imageTypes = safeBundle.getStringArray(ARGS_IMAGE_TYPES);
        videoTypes = safeBundle.getStringArray(ARGS_VIDEO_TYPES);
        // Must come after the argument reads so that, after recreation, the saved values win.
        readArguments();
        imageVideoAdapter.setCheckable(false);
        MyCenterLog.info(TAG, "initData");
        // The folder query needs the activity, so without one no folders are loaded.
        if (getActivity() == null) {
            return;
        }
        FolderObservable folderObservable =
            new FolderObservable(getActivity(), showImage, imageTypes, showVideo, videoTypes);
        // The query runs on an io thread; the result is handled on the main thread because it
        // touches views and adapters.
        folderDisposable = Observable.create(folderObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<Folder>>() {
                @Override
                public void accept(List<Folder> list) throws Exception {
                    // The folder adapter is created only here, so updateFolderItems does nothing
                    // until the first load has finished.
                    folderAdapter = new FolderAdapter(list);
                    folderAdapter.setOnItemClickListener(folderClickListener);
                    folderList.setAdapter(folderAdapter);
                    // The first folder is shown by default; an empty list leaves the folder name
                    // and grid as they were.
                    Folder folder = list.isEmpty() ? null : list.get(0);
                    MyCenterLog.info(TAG, "initData, folder:" + (folder == null ? "null" : folder.getFileName()));
                    if (folder != null) {
                        folderNameView.setText(folder.getFileName());
                        imageVideoAdapter.setEmptyText(folder.getFileName());
                        imageVideoAdapter.updateItems(folder.getFiles());
                    }

                }
            });
    }

    /**
     * Binds views and builds the grid adapter and folder click handling; initViews relies on
     * everything set here.
     */
    @Override
    protected void onViewCreatedExt(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedExt(view, savedInstanceState);
        savedState = savedInstanceState;
        folderNameView = view.findViewById(R.id.text_folder_name);
        view.findViewById(R.id.view_select_folder).setOnClickListener(this);
        previewView = view.findViewById(R.id.txt_preview);
        previewView.setOnClickListener(this);
        // Lists are empty at this point, so the label is disabled and shows no count.
        updatePreviewText(0);
        pickerList = view.findViewById(R.id.picker_list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
            4);
        pickerList.setLayoutManager(layoutManager);
        pickerList.addItemDecoration(new GridGapDecoration((int) 20L));
        pickerList.setItemAnimator(null);

        SafeBundle safeBundle = new SafeBundle(getArguments());
        // The adapter is built with this value; readArguments may later replace the field from
        // saved state but does not pass the new value to the adapter.
        maxImgCount = safeBundle.getInt(MAX_IMG_COUNT);

        imageVideoAdapter = new ImageVideoAdapter(new ArrayList<>(),
            this, getActivity(), maxImgCount);
        // Uses whatever setCanChooseBoth and setVideoCount set before the view was created;
        // readArguments repeats these calls with restored values.
        imageVideoAdapter.setChooseImageAndVideo(canChooseBoth);
        imageVideoAdapter.setVideoCount(videoCount);
        pickerList.setAdapter(imageVideoAdapter);

        folderList = view.findViewById(R.id.folder_recycler);
        // Stays hidden until the folder selector is tapped.
        folderList.setVisibility(View.GONE);
        LinearLayoutManager folderLayoutManager = new LinearLayoutManager(getContext());
        folderList.setLayoutManager(folderLayoutManager);
        // A folder tap loads that folder's files into the grid, hides the folder list, restores
        // the grid and preview label, and logs a report event; a null folder is ignored.
        folderClickListener = new FolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, @Nullable Folder folder) {
                if (folder == null) {
                    return;
                }
                imageVideoAdapter.setEmptyText(folder.getFileName());
                imageVideoAdapter.updateItems(folder.getFiles());
                folderList.setVisibility(View.GONE);
                previewView.setVisibility(View.VISIBLE);
                pickerList.setVisibility(View.VISIBLE);
                folderNameView.setText(folder.getFileName());
                MyCenterLog.infoConcat(TAG, "selected folder ", folder.getFileName());

                ReportManager.getInstance().clickEvent("CLICK_IMAGE_PICKER_SELECTED_FOLDER",
                    "IMAGE", null, folder.getFileName(),
                    "ImagePickerActivity", null, null,null,
                    null, null, null, null, null);
            }
        };
        view.findViewById(R.id.close).setOnClickListener(this);
        okButton = view.findViewById(R.id.txt_ok);
        // Disabled until the first selection enables it through updateConfirmCount.
        okButton.setEnabled(false);
        okButton.setOnClickListener(this);

        pickerTitleView = view.findViewById(R.id.txt_picker_title);
        // The title view is null-checked, so a layout without it is tolerated.
        if (pickerTitleView != null) {
            if (showImage && showVideo) {
                MyCenterLog.info(TAG, "initView, showImage and showVideo");
                pickerTitleView.setText(R.string.mc_select_image_video);
            } else if (showImage) {
                MyCenterLog.info(TAG, "initView, showImage");
                pickerTitleView.setText(R.string.mc_title_select_image);
            } else if (showVideo) {
                MyCenterLog.info(TAG, "initView, showVideo");
                pickerTitleView.setText(R.string.mc_title_select_video);
            } else {
                MyCenterLog.info(TAG, "setTitle else");
            }
        }
    }

    /**
     * Only acts after recreation; restores the flags, type arrays, counts and mixed mode, and
     * pushes mixed mode and the video count to the adapter, which must already exist.
     */
    private void readArguments() {
        if (savedState == null) {
            return;
        }

        showImage = savedState.getBoolean(ARGS_SHOW_IMAGE, false);
        showVideo = savedState.getBoolean(ARGS_SHOW_VIDEO, false);
        imageTypes = savedState.getStringArray(ARGS_IMAGE_TYPES);
        videoTypes = savedState.getStringArray(ARGS_VIDEO_TYPES);
        // Falls back to the value already read from the arguments if the saved state lacks it.
        maxImgCount = savedState.getInt(MAX_IMG_COUNT, maxImgCount);
        videoCount = savedState.getInt(VIDEO_COUNT, 0);
        // Mirrors the restored count so the next save writes it again.
        savedVideoCount = videoCount;
        canChooseBoth = savedState.getBoolean(CAN_CHOOSE_BOTH, false);
        imageVideoAdapter.setChooseImageAndVideo(canChooseBoth);
        imageVideoAdapter.setVideoCount(videoCount);
    }

    /**
     * Enables the label whenever either list has items, regardless of the number passed, and shows
     * the number in the formatted text.
     */
    private void updatePreviewText(int number) {
        /*
         * 预览按钮没有初始化成功
         */
        if (previewView == null) {
            return;
        }
        boolean isPreviewClickable = true;

        // Null lists count as empty, so the label is disabled only when neither list has items.
        if (selectedImages == null || selectedImages.isEmpty()) {
            if (selectedVideos == null || selectedVideos.isEmpty()) {
                isPreviewClickable = false;
            }
        }
        previewView.setEnabled(isPreviewClickable);

        String preview = getResources().getString(R.string.mc_preview,
            String.valueOf(number));
        // With no selection, a "(0)" part, in plain or full-width parentheses, is stripped from
        // the formatted text so no zero count is shown.
        if (number == 0) {
            preview = preview.replace("(0)", "");
            preview = preview.replace("（0）", "");
        }
        previewView.setText(preview);
    }

    /**
     * Redraws the button and label from both lists after a preview sync; returns early if either
     * list or the button is missing.
     */
    private void refreshConfirmButton() {
        if (selectedVideos == null || selectedImages == null || okButton == null) {
            return;
        }

        // In mixed mode an empty selection falls through to the reset at the end.
        if (canChooseBoth) {
            if (!selectedVideos.isEmpty() || !selectedImages.isEmpty()) {
                updateConfirmCount(
                    selectedImages.size() + selectedVideos.size(), maxImgCount);
                updatePreviewText(selectedImages.size() + selectedVideos.size());
                return;
            }
        } else if (!selectedVideos.isEmpty()) {
            // With mixed mode off, videos take precedence: any selected video shows its count
            // against 1.
            updateConfirmCount(selectedVideos.size(), 1);
            updatePreviewText(selectedVideos.size());
            return;
        } else if (!selectedImages.isEmpty()) {
            // Only images selected: for example 3 images give confirm text formatted with 3 and 9,
            // and a preview count of 3.
            updateConfirmCount(selectedImages.size(),
                TOTAL_MAX_COUNT);
            updatePreviewText(selectedImages.size());
            return;
        }

        // Nothing selected, so the button is reset and disabled and the label shows no count.
        okButton.setText(getString(R.string.button_sure_default));
        okButton.setEnabled(false);
        updatePreviewText(0);
    }

    /**
     * Formats the count and the limit with NumberFormatUtil into the confirm text; it enables the
     * button for a positive count but never disables it, which callers do themselves on empty
     * lists.
     */
    private void updateConfirmCount(int selectedCount, int maxCount) {
        if (okButton != null) {
            String text = getString(R.string.mc_sure_to_count,
                NumberFormatUtil.formatInt(selectedCount),
                NumberFormatUtil.formatInt(maxCount));
            okButton.setText(text);
            // A count of 0 leaves the enabled state unchanged.
            if (selectedCount > 0) {
                okButton.setEnabled(true);
            }
        }
    }

    /**
     * Packs the kinds, type arrays and limit into the arguments; mixed mode and the video count
     * are not included and have to be set through setCanChooseBoth and setVideoCount.
     */
    public static ImagePickerFragment newInstance(boolean showImage, String[] imageType,
        boolean showVideo, String[] videoType, int maxCount) {
        SafeBundle argument = new SafeBundle();
        argument.putBoolean(ARGS_SHOW_IMAGE, showImage);
        argument.putStringArray(ARGS_IMAGE_TYPES, imageType);
        argument.putBoolean(ARGS_SHOW_VIDEO, showVideo);
        argument.putStringArray(ARGS_VIDEO_TYPES, videoType);
        argument.putInt(MAX_IMG_COUNT, maxCount);


        ImagePickerFragment fragment = new ImagePickerFragment();
        fragment.setArguments(argument.getBundle());
        return fragment;
    }

    /**
     * Mirror of onImageUnselected for videos; with mixed mode off the count is shown against 1.
     */
    @Override
    public void onVideoUnselected(FileItem item, int position) {
        selectedVideos.remove(item);
        int selectedCount;
        if (canChooseBoth) {
            if (selectedVideos.isEmpty() && selectedImages.isEmpty()) {
                if (okButton != null) {
                    okButton.setText(getString(R.string.button_sure_default));
                    okButton.setEnabled(false);
                }
            } else {
                updateConfirmCount(selectedImages.size() + selectedVideos.size(), maxImgCount);
            }
            selectedCount = selectedImages.size() + selectedVideos.size();
        } else {
            if (selectedVideos.isEmpty()) {
                if (okButton != null) {
                    okButton.setText(getString(R.string.button_sure_default));
                    okButton.setEnabled(false);
                }
            } else {
                // One video at most is shown as the limit when kinds are counted separately.
                updateConfirmCount(selectedVideos.size(), 1);
            }
            selectedCount = selectedVideos.size();
        }
        updatePreviewText(selectedCount);
    }

    /**
     * Handles preview results, whether they come from the system or through PreviewResultConsumer;
     * only REQUEST_CODE_PREVIEW with a non-null intent is acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resCode,
        @Nullable Intent data) {
        super.onActivityResult(requestCode, resCode, data);
        // The log text mentions an edit code, but the check is against the preview request code.
        if (requestCode == REQUEST_CODE_PREVIEW && data != null) {
            MyCenterLog.info(TAG, "onActivityResult, REQUEST_CODE_EDIT");
            if (data.hasExtra("select_result")) {
                MyCenterLog.info(TAG, "onActivityResult, data has select_result");
                Serializable serializable = IntentUtil.getSerializableExtra(data,
                    "select_result");
                // The instanceof check only confirms a list; the cast to GalleryImageInfo elements
                // is unchecked.
                if (serializable instanceof ArrayList<?>) {
                    ArrayList<GalleryImageInfo> imageInfos =
                        (ArrayList<GalleryImageInfo>) serializable;
                    // The recycle code confirms immediately; any other result code syncs the grid,
                    // folders, selection and button, in that order.
                    if (resCode == RESULT_CODE_RECYCLE) {
                        setSelectedFromEdit(imageInfos);
                    } else {
                        updateAdapterItems(imageInfos);
                        updateFolderItems(imageInfos);
                        updateSelectedLists(imageInfos);
                        refreshConfirmButton();
                    }
                }
            }

        } else {
            MyCenterLog.warn(TAG, "onActivityResult..else");
        }


    }

    /**
     * Replaces the selection with the checked items from the preview and confirms it.
     *
     * @param imageInfos items returned by the preview
     */
    private void setSelectedFromEdit(ArrayList<GalleryImageInfo> imageInfos) {
        // Without a button there is nothing to confirm through, so nothing is changed.
        if (okButton == null) {
            return;
        }
        // A null list confirms with the current selection unchanged.
        if (imageInfos == null) {
            okButton.performClick();
            return;
        }

        // The selection is rebuilt from scratch so that only items still checked in the preview
        // remain.
        selectedImages.clear();
        selectedVideos.clear();
        for (GalleryImageInfo info : imageInfos) {
            if (info.getCheckState().isChecked()) {
                FileItem editedFileItem = info.getEditedFileItem();
                // Edited items of type IMAGE go to the image list; every other type goes to the
                // video list.
                if (editedFileItem.getType() == FileItem.Type.IMAGE) {
                    selectedImages.add(editedFileItem);
                } else {
                    selectedVideos.add(editedFileItem);
                }
            }
        }
        // Goes through onClick, so the rapid-click filter there can still drop this confirm.
        okButton.performClick();
    }

    /**
     * For each preview item, finds the grid item with the same original path, swaps in the edited
     * item and records its check state under the new path, then redraws the grid.
     */
    private void updateAdapterItems(ArrayList<GalleryImageInfo> imageInfos) {
        if (imageVideoAdapter == null) {
            return;
        }

        // The adapter's own list is changed in place, so notifyDataSetChanged is enough to show
        // the edits.
        List<FileItem> items = imageVideoAdapter.getItems();
        if (items == null || imageInfos == null) {
            return;
        }

        // Grid item paths must be non-null here, because equals is called on them.
        for (GalleryImageInfo info : imageInfos) {
            String originPath = info.getFileItem().getFilePath();
            FileItem newFileItem = info.getEditedFileItem();
            for (FileItem item : items) {
                String path = item.getFilePath();
                // Each grid item that does not match before the matching one also stores the check
                // state under the original path, so a preview item that is not first in the grid,
                // or is not in the grid at all, leaves an entry under its original path.
                if (path.equals(originPath)) {
                    int index = items.indexOf(item);
                    // set does not change the list's structure, so the loop over the same list
                    // does not fail with a concurrent-modification error, and break ends it
                    // anyway.
                    items.set(index, newFileItem);
                    /*
                     * keep the adapter's check state in step with the edited item
                     */
                    imageVideoAdapter.putCheckState(newFileItem.getFilePath(),
                        info.getCheckState());
                    break;
                } else {
                    imageVideoAdapter.putCheckState(info.getFileItem().getFilePath(),
                        info.getCheckState());
                }
            }
        }
        imageVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the edited fields onto the matching FileItem objects inside every loaded folder, so a
     * folder picked later shows the edited files, since a folder tap loads folder.getFiles() as
     * is.
     */
    private void updateFolderItems(ArrayList<GalleryImageInfo> imageInfos) {
        if (folderAdapter == null) {
            return;
        }

        List<Folder> folders = folderAdapter.getFolders();
        if (folders == null) {
            return;
        }

        // Folders or file lists that are null are skipped; nothing happens before the first folder
        // load.
        for (Folder folder : folders) {
            List<FileItem> files = folder.getFiles();
            if (files == null) {
                continue;
            }

            for (FileItem fileItem : files) {
                for (GalleryImageInfo info : imageInfos) {
                    /*
                     * 找到编辑过的项对应的folder中的选项
                     */
                    if (!TextUtils.equals(info.getFileItem().getFilePath(),
                        fileItem.getFilePath())) {
                        // TextUtils.equals tolerates null paths on either side.
                        continue;
                    }
                    /*
                     * 更新path
                     */
                    FileItem newFileItem = info.getEditedFileItem();
                    // The folder's object is updated in place rather than replaced, so every
                    // holder of that object sees the new values.
                    fileItem.setFilePath(newFileItem.getFilePath());
                    fileItem.setDuration(newFileItem.getDuration());
                    fileItem.setFileName(newFileItem.getFileName());
                    fileItem.setId(newFileItem.getId());
                    fileItem.setSize(newFileItem.getSize());
                    fileItem.setType(newFileItem.getType());
                }
            }
        }
    }

    /**
     * For each preview item that matches a selected image or video by original path, keeps the
     * edited item if it is still checked and drops it if unchecked.
     */
    private void updateSelectedLists(ArrayList<GalleryImageInfo> imageInfos) {
        if (imageVideoAdapter == null) {
            return;
        }

        List<FileItem> items = imageVideoAdapter.getItems();
        if (items == null || imageInfos == null) {
            return;
        }

        // Removals are collected and done after the loops, because removing during the for-each
        // over the same list would throw a concurrent-modification error; set, used for kept
        // items, is allowed during iteration.
        List<FileItem> toRemove = new ArrayList<>(16);
        for (GalleryImageInfo info : imageInfos) {
            String originPath = info.getFileItem().getFilePath();
            /*
             * 查看是否在选中的图片列表中，有的话找到下标，设置到选中图片列表中
             */
            for (FileItem item : selectedImages) {
                String path = item.getFilePath();
                if (originPath.equals(path)) {
                    int index = selectedImages.indexOf(item);
                    // An unchecked item is queued by its original FileItem, which remove later
                    // finds through equals.
                    if (!info.getCheckState().isChecked()) {
                        toRemove.add(info.getFileItem());
                    } else {
                        selectedImages.set(index, info.getEditedFileItem());
                    }
                }
            }
            for (FileItem item : selectedVideos) {
                String path = item.getFilePath();
                if (originPath.equals(path)) {
                    int index = selectedVideos.indexOf(item);
                    if (!info.getCheckState().isChecked()) {
                        toRemove.add(info.getFileItem());
                        // In mixed mode the adapter's video count is set to 0 when a selected
                        // video is dropped and to 1 when it is kept.
                        if (canChooseBoth) {
                            videoCount = 0;
                            imageVideoAdapter.setVideoCount(videoCount);
                        }
                    } else {
                        selectedVideos.set(index,
                            info.getEditedFileItem());
                        if (canChooseBoth) {
                            videoCount = 1;
                            imageVideoAdapter.setVideoCount(videoCount);
                        }
                    }
                }
            }
        }

        // Each queued item is removed from both lists, since it is not recorded which list it came
        // from.
        for (FileItem fileItem : toRemove) {
            selectedImages.remove(fileItem);
            selectedVideos.remove(fileItem);
        }
    }

    /**
     * Forwards preview results posted on the bus to onActivityResult.
     */
    private class PreviewResultConsumer implements Consumer<GalleryPreviewActivity.ResultInfo> {
        @Override
        public void accept(GalleryPreviewActivity.ResultInfo resultInfo) {
            // Routes a result posted on the bus through the same handling as a result delivered by
            // the system.
            onActivityResult(resultInfo.getRequestCode(), resultInfo.getResultCode(), resultInfo.getData());
        }
    }

    /**
     * Registering here and disposing in onDetach ties the bus subscription to the time the
     * fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        analyticsDisposable = RxBus.getInstance().register(GalleryPreviewActivity.ResultInfo.class,
            new PreviewResultConsumer());
    }

    /**
     * Disposing the folder load stops a late result from creating adapters after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        MyCenterLog.warn(TAG, "onDetach");

        if (folderDisposable != null) {
            folderDisposable.dispose();
        }
        if (analyticsDisposable != null) {
            analyticsDisposable.dispose();
        }
    }

    /**
     * Writes the values readArguments restores after recreation; the video count saved is
     * savedVideoCount, not videoCount.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARGS_SHOW_IMAGE, showImage);
        outState.putStringArray(ARGS_IMAGE_TYPES, imageTypes);
        outState.putBoolean(ARGS_SHOW_VIDEO, showVideo);
        outState.putStringArray(ARGS_VIDEO_TYPES, videoTypes);
        outState.putInt(MAX_IMG_COUNT, maxImgCount);
        outState.putInt(VIDEO_COUNT, savedVideoCount);
        outState.putBoolean(CAN_CHOOSE_BOTH, canChooseBoth);
    }

    /**
     * Acts only when hosted by ImagePickerActivity; taps that come too fast after another are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        Activity activity = getActivity();
        if (!(activity instanceof ImagePickerActivity)) {
            return;
        }

        ImagePickerCallback callback =
            ((ImagePickerActivity) activity).getCurrentCallback();
        int viewId = view.getId();
        if (viewId == R.id.txt_ok) {
            if (callback != null) {
                try {
                    // The live selection lists are passed with RESULT_OK, not copies.
                    callback.onActivityResult(Activity.RESULT_OK, selectedImages, selectedVideos);
                } catch (IOException e) {
                    MyCenterLog.info(TAG, "onClick OK IOException");
                } catch (NoSuchAlgorithmException e) {
                    MyCenterLog.info(TAG, "onClick OK NoSuchAlgorithmException");
                }
            }
            // The activity finishes even when there is no callback or it threw one of the caught
            // exceptions.
            activity.finish();
            ReportManager.getInstance().clickEvent(
                "CLICK_IMAGE_PICKER_OK",
                "IMAGE", null, null,
                "ImageFragment", null,
                null, null, null, null, null, null, null);
        } else if (viewId == R.id.close) {
            // Closing finishes without calling the callback, so nothing is returned to it.
            activity.finish();
        } else if (viewId == R.id.view_select_folder) {
            // Shows the folder list in place of the grid and the preview label; a folder tap or
            // onBackPressed brings them back.
            if (folderList != null) {
                folderList.setVisibility(View.VISIBLE);
            }
            if (previewView != null) {
                previewView.setVisibility(View.GONE);
            }
            if (pickerList != null) {
                pickerList.setVisibility(View.GONE);
            }

            ReportManager.getInstance().clickEvent("CLICK_IMAGE_PICKER_SELECT_FOLDER",
                "IMAGE", null, null,
                "ImagePickerActivity", null,
                null, null, null, null, null, null, null);
        } else if (viewId == R.id.txt_preview) {
            openPreview();
        }
    }

    /**
     * Closes the folder list if it is showing.
     *
     * @return true if the back press was handled
     */
    public boolean onBackPressed() {
        // Undoes the visibility swap made by the folder selector tap.
        if (folderList != null && folderList.getVisibility() == View.VISIBLE) {
            folderList.setVisibility(View.GONE);
            if (pickerList != null) {
                pickerList.setVisibility(View.VISIBLE);
            }
            if (previewView != null) {
                previewView.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the preview intent from the selection, starting at position 0, and launches it with a
     * shared-element transition from the first sorted item; an empty selection returns without
     * launching.
     */
    private void openPreview() {
        Intent previewIntent = new Intent(context,
            GalleryPreviewActivity.class);
        ArrayList<GalleryImageInfo> imageInfos = getCheckedImageInfos();
        ArrayList<FileItem> fileItems = getSelectedFileItems();
        // The intent and this registration are done before the empty check, so they also happen
        // when nothing is selected.
        ImageGalleryUtil.addFileItems(fileItems);
        previewIntent.putParcelableArrayListExtra("selected_datas", imageInfos);
        previewIntent.putExtra("current_position", 0);
        previewIntent.putExtra("selected_position", 0);
        previewIntent.putExtra("MAX_IMG_COUNT", maxImgCount);
        previewIntent.putExtra("preview_mode", true);

        if (imageInfos.isEmpty()) {
            return;
        }

        // The first item after sorting becomes the adapter's selected path, which the
        // shared-element provider below reads.
        FileItem selectedFileItem = imageInfos.get(0).getFileItem();
        imageVideoAdapter.setSelectedFilePath(selectedFileItem.getFilePath());

        // The provider reads the adapter's shared view and selected path only when it is called,
        // not when it is created.
        ShareElementProvider shareElementProvider = () -> {
            ShareElementInfo<ShareData> shareElementInfo = new ShareElementInfo<>(
                imageVideoAdapter.getSharedView(),
                new ShareData(imageVideoAdapter.getSelectedFilePath(), 0, 0));
            return new ShareElementInfo[]{shareElementInfo};
        };
        Bundle shareBundle = ShareElementHelper.makeTransitionBundle(getActivity(),
            shareElementProvider);
        JumpUtil.jumpInternalForResultWithBundle(getActivity(), previewIntent,
            REQUEST_CODE_PREVIEW, shareBundle);
    }

    /**
     * Builds the preview infos of the selected items, sorted.
     *
     * @return ArrayList
     */
    public ArrayList<GalleryImageInfo> getCheckedImageInfos() {
        // Without an adapter there are no check states, so an empty list is returned.
        if (imageVideoAdapter == null) {
            return new ArrayList<>(10);
        }

        // Images come first, then videos, before sorting reorders them.
        ArrayList<FileItem> checkedImageList = getSelectedFileItems();

        ArrayList<GalleryImageInfo> checkedImageInfos = new ArrayList<>(10);
        HashMap<String, GalleryImageInfo.CheckState> checkStateHashMap =
            imageVideoAdapter.getCheckStates();
        if (checkStateHashMap == null) {
            return new ArrayList<>(10);
        }
        for (FileItem fileItem : checkedImageList) {
            GalleryImageInfo info = new GalleryImageInfo();
            info.setFileItem(fileItem);
            info.setEditedFileItem(fileItem);
            // The check state is null when the adapter has no entry for that path; the original
            // and edited items start as the same object.
            info.setCheckState(checkStateHashMap.get(fileItem.getFilePath()));
            checkedImageInfos.add(info);
        }
        // The order comes from GalleryImageInfo's natural ordering, so that type must be
        // comparable or sorting fails.
        return checkedImageInfos
            .stream()
            .sorted()
            .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Returns the selected images followed by the selected videos.
     *
     * @return ArrayList
     */
    public ArrayList<FileItem> getSelectedFileItems() {
        // A new list each call, so callers cannot change the selection through it; images come
        // first, then videos.
        ArrayList<FileItem> checkedImageList = new ArrayList<>();
        if (selectedImages != null && !selectedImages.isEmpty()) {
            checkedImageList.addAll(selectedImages);
        }
        if (selectedVideos != null && !selectedVideos.isEmpty()) {
            checkedImageList.addAll(selectedVideos);
        }
        return checkedImageList;
    }

    /**
     * Select share element
     *
     * @param shareElementInfo shareElementInfo
     */
    public void selectShareElement(ShareElementInfo shareElementInfo) {
        // A null argument is only logged.
        if (shareElementInfo == null) {
            MyCenterLog.warn(TAG, "selectShareElement, shareElementInfo is null");
            return;
        }
        // Only ShareData payloads are used; any other data is ignored without a log.
        if (shareElementInfo.getData() instanceof ShareData) {
            ShareData shareData = (ShareData) shareElementInfo.getData();
            if (imageVideoAdapter != null && pickerList != null) {
                imageVideoAdapter.setSelectedFilePath(shareData.value);
                // Redraws the grid so the new selected path is shown.
                pickerList.invalidate();
            } else {
                MyCenterLog.warn(TAG, "selectShareElement, mImageVideoAdapter "
                    + "or mRecyclerView is null");
            }
        }
    }

    /**
     * Affects counting right away, but the adapter only receives the flag in onViewCreatedExt or
     * readArguments, so it has to be called before the view is created.
     */
    public void setCanChooseBoth(boolean canChooseBoth) {
        this.canChooseBoth = canChooseBoth;
    }

    /**
     * Mirror of onImageSelected for videos; with mixed mode off the confirm text shows the count
     * against 1.
     */
    @Override
    public void onVideoSelected(FileItem item, int position) {
        if (selectedVideos.contains(item)) {
            return;
        }

        selectedVideos.add(item);
        int selectedCount;
        if (canChooseBoth) {
            updateConfirmCount(selectedImages.size() + selectedVideos.size(), maxImgCount);
            selectedCount = selectedImages.size() + selectedVideos.size();
        } else {
            // One video at most is shown as the limit when kinds are counted separately.
            updateConfirmCount(selectedVideos.size(), 1);
            selectedCount = selectedVideos.size();
        }
        updatePreviewText(selectedCount);
    }

    @Override
    public int getSelectedVideoCount() {
        return selectedVideos.size();
    }

    /**
     * Also sets savedVideoCount so the value survives recreation; the adapter only gets it in
     * onViewCreatedExt or readArguments.
     */
    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
        savedVideoCount = videoCount;
    }
}
