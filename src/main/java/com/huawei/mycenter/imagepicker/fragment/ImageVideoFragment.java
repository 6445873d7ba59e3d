/*
 * Shows local images and/or videos in a grid for selection, grouped into folders, and hands the
 * chosen items to the hosting ImagePickerActivity's PickerResultCallback. onInitView reads the
 * arguments and runs FolderObservable on an IO thread; the emitted folders fill the folder list,
 * and the first folder fills the grid adapter. The adapter reports checks back through the
 * SelectionCallback methods, which maintain selectedImages and selectedVideos and refresh the OK
 * and preview labels. Preview opens GalleryPreviewActivity with request code 1012, and its result,
 * arriving either as an activity result or through RxBus, is merged back into the adapter, the
 * folders and both lists. onInitView uses imageAdapter, so it needs onViewCreated2 to have run
 * first.
 */
package com.huawei.mycenter.imagepicker.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.GridItemDecoration;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.activity.ImagePickerActivity;
import com.huawei.mycenter.imagepicker.adapter.FolderAdapter;
import com.huawei.mycenter.imagepicker.adapter.ImageVideoAdapter;
import com.huawei.mycenter.imagepicker.bean.Folder;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.secure.android.common.intent.b;

import java.io.IOException;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.MyCenterLog;
import unnamed.CameraHelper;
import unnamed.PageInfo;
import unnamed.MediaQuery;
import unnamed.PickerResultCallback;
import unnamed.ShareElementHelper;
import unnamed.SelectionCallback;
import unnamed.SelectionHelper;
import unnamed.ShareElementProvider;

public class ImageVideoFragment extends BaseFragment implements View.OnClickListener, SelectionCallback {

    private static final String TAG = "ImageFragment";

    /**
     * Argument keys written by newInstance and read back in onInitView; the maximum count uses the
     * literal key "MAX_IMG_COUNT" instead, in newInstance, openPreview and onViewCreated2.
     */
    private static final String ARG_SHOW_IMAGE = "args_show_image";

    private static final String ARG_IMAGE_TYPES = "args_image_types";

    private static final String ARG_SHOW_VIDEO = "args_show_video";

    private static final String ARG_VIDEO_TYPES = "args_video_types";

    private static final String ARG_OPEN_CAMERA = "args_open_camera";

    /**
     * Together with showVideo, selects which MediaQuery call FolderObservable makes and which
     * title onViewCreated2 sets.
     */
    private boolean showImage;

    private boolean showVideo;

    /**
     * Only passed to imageAdapter.setFilterEnabled in onInitView.
     */
    private boolean openCamera;

    private String[] imageTypes;

    private String[] videoTypes;

    private RecyclerView pickerList;

    private RecyclerView folderRecycler;

    private ImageVideoAdapter imageAdapter;

    private FolderAdapter folderAdapter;

    private FolderAdapter.OnFolderClickListener folderClickListener;

    private TextView folderNameView;

    private TextView okView;

    private TextView previewView;

    /**
     * Folder query subscription from onInitView, disposed in onDetach.
     */
    private Disposable subscription;

    /**
     * Read from the arguments in onViewCreated2 and passed to the adapter and the preview; it is
     * the denominator of the OK label for images and in mixed mode.
     */
    private int maxCount;

    /**
     * Items in check order; onImageChecked skips an item already present, so each appears once.
     * The 10 is only an initial capacity.
     */
    private List<FileItem> selectedImages = new ArrayList<>(10);

    private List<FileItem> selectedVideos = new ArrayList<>(10);

    private TextView titleView;

    /**
     * Copied into the adapter in onViewCreated2; in mixed mode updateSelectedLists sets it to 0 or
     * 1 after a preview and pushes it to the adapter again.
     */
    private int videoCount;

    /**
     * whether can select image and video both.
     */
    private boolean canChooseImageAndVideo;

    /**
     * RxBus registration made in onAttach and disposed in onDetach, so preview results are handled
     * only while attached.
     */
    private Disposable eventSubscription;

    /**
     * Sorts the current selection via getSelectedImages, records all selected items with
     * SelectionHelper, and starts GalleryPreviewActivity for result with request code 1012 and a
     * shared-element transition bundle. Both the current and selected positions start at 0.
     */
    private void openPreview() {
        Intent intent = new Intent(context, GalleryPreviewActivity.class);
        ArrayList<GalleryImageInfo> datas = getSelectedImages();
        List<FileItem> allSelected = getSelectedFileItems();
        SelectionHelper.recordSelection(allSelected);

        intent.putParcelableArrayListExtra("selected_datas", datas);
        intent.putExtra("current_position", 0);
        intent.putExtra("selected_position", 0);
        intent.putExtra("MAX_IMG_COUNT", maxCount);
        intent.putExtra("preview_mode", true);

        // With no selection nothing is launched; the intent built above is dropped, though
        // recordSelection has already run.
        if (datas.isEmpty()) {
            return;
        }

        // The first selected item becomes the adapter's current path, so the provider below picks
        // the grid view of that item as the shared element.
        FileItem fileItem = datas.get(0).getFileItem();
        imageAdapter.setCurrentFilePath(fileItem.getFilePath());

        // getShareElements reads the adapter's current view and path at the moment it is called
        // and pairs them into one ShareElementInfo whose ShareData numbers are both 0.
        Bundle bundle = ShareElementHelper.makeTransitionBundle(getActivity(), new ShareElementProvider() {
            @Override
            public ShareElementInfo[] getShareElements() {
                return new ShareElementInfo[] {
                    new ShareElementInfo<>(imageAdapter.getCurrentItemView(),
                        new ShareData(imageAdapter.getCurrentFilePath(), 0, 0)),
                };
            }
        });

        JumpUtil.jumpInternalForResultWithBundle(getActivity(), intent, 1012, bundle);
    }

    /**
     * Preview results that arrive through RxBus instead of as an activity result are fed into
     * onActivityResult, so both paths get the same handling.
     */
    private class PreviewResultConsumer implements Consumer<GalleryPreviewActivity.PreviewResult> {
        PreviewResultConsumer() {}

        @Override
        public void accept(GalleryPreviewActivity.PreviewResult previewResult) {
            onActivityResult(previewResult.getRequestCode(), previewResult.getResultCode(),
                previewResult.getIntent());
        }
    }

    /**
     * Recomputes the OK and preview labels from both lists after a preview result. In mixed mode
     * the combined count is shown over maxCount; otherwise videos take precedence and show over 1,
     * then images show over 9. Example: mixed mode with 2 images, 1 video and maxCount 9 gives
     * updateCountText(3, 9) and updatePreviewText(3). With nothing selected only the default OK
     * text is set and preview is disabled.
     */
    private void updateOkButton() {
        if (selectedVideos == null || selectedImages == null || okView == null) {
            return;
        }

        if (canChooseImageAndVideo) {
            if (!selectedVideos.isEmpty() || !selectedImages.isEmpty()) {
                updateCountText(selectedImages.size() + selectedVideos.size(), maxCount);
                updatePreviewText(selectedImages.size() + selectedVideos.size());
            } else {
                okView.setText(getString(R.string.button_sure_default));
                updatePreviewText(0);
            }
        } else {
            if (!selectedVideos.isEmpty()) {
                updateCountText(selectedVideos.size(), 1);
                updatePreviewText(selectedVideos.size());
            } else if (!selectedImages.isEmpty()) {
                updateCountText(selectedImages.size(), 9);
                updatePreviewText(selectedImages.size());
            } else {
                okView.setText(getString(R.string.button_sure_default));
                updatePreviewText(0);
            }
        }
    }

    /**
     * newInstance the image/video picker fragment.
     * @param showImage showImage
     * @param imageTypes imageTypes
     * @param showVideo showVideo
     * @param videoTypes videoTypes
     * @param openCamera openCamera
     * @param maxCount maxCount
     * @return fragment instance
     */
    public static ImageVideoFragment newInstance(boolean showImage, String[] imageTypes, boolean showVideo,
            String[] videoTypes, boolean openCamera, int maxCount) {
        // Each value is written under its ARG_ key or "MAX_IMG_COUNT", the keys that onInitView
        // and onViewCreated2 read back from getArguments.
        b builder = new b();
        builder.b(ARG_SHOW_IMAGE, showImage);
        builder.a(ARG_IMAGE_TYPES, imageTypes);
        builder.b(ARG_SHOW_VIDEO, showVideo);
        builder.a(ARG_VIDEO_TYPES, videoTypes);
        builder.b(ARG_OPEN_CAMERA, openCamera);
        builder.b("MAX_IMG_COUNT", maxCount);

        ImageVideoFragment imageVideoFragment = new ImageVideoFragment();
        imageVideoFragment.setArguments(builder.a());

        return imageVideoFragment;
    }

    /**
     * Rebuilds both lists from the preview's checked entries, then clicks OK so the selection is
     * delivered exactly as the OK button would deliver it. A null list skips the rebuild and
     * delivers the current lists.
     */
    private void updateSelectedFromPreview(ArrayList<GalleryImageInfo> selectedImages) {
        if (okView == null) {
            return;
        }

        if (selectedImages == null) {
            // 模拟点击确定按钮
            okView.performClick();
            return;
        }

        this.selectedImages.clear();
        this.selectedVideos.clear();
        for (GalleryImageInfo galleryImageInfo : selectedImages) {
            // Entries unchecked in the preview are dropped from the rebuilt selection.
            if (!galleryImageInfo.getCheckState().isChecked()) {
                continue;
            }
            FileItem editedFileItem = galleryImageInfo.getEditedFileItem();
            // The edited item is stored, so edits made in the preview are what gets delivered; any
            // type other than Image goes into selectedVideos.
            List<FileItem> target = editedFileItem.getType() == FileItem.Type.Image
                ? this.selectedImages : this.selectedVideos;
            target.add(editedFileItem);
        }

        // 模拟点击确定按钮
        okView.performClick();
    }

    /**
     * Fills mc_sure_to_count with both numbers formatted by NumberFormatUtil, e.g. (2, 9) for two
     * of nine. OK is enabled only when selected is above 0; a zero count leaves its enabled state
     * as it was.
     */
    private void updateCountText(int selected, int count) {
        if (okView == null) {
            return;
        }

        String ok = getString(R.string.mc_sure_to_count, NumberFormatUtil.formatInt(selected),
            NumberFormatUtil.formatInt(count));
        okView.setText(ok);
        if (selected > 0) {
            okView.setEnabled(true);
        }
    }

    /**
     * For each preview entry, finds the grid item with the entry's original path, replaces it with
     * the edited item and stores the check state under the edited path. Every non-matching item
     * scanned also stores the state under the original path, so an entry absent from the grid
     * still has its state recorded.
     */
    private void updateAdapterItems(ArrayList<GalleryImageInfo> selectedImages) {
        if (imageAdapter == null) {
            return;
        }

        List<FileItem> datas = imageAdapter.getItems();
        if (datas == null || selectedImages == null) {
            return;
        }

        for (GalleryImageInfo selectedImage : selectedImages) {
            String filePath = selectedImage.getFileItem().getFilePath();
            for (FileItem data : datas) {
                if (data.getFilePath().equals(filePath)) {
                    // indexOf returns the first equal element; the break then ends the scan for
                    // this entry.
                    int index = datas.indexOf(data);
                    datas.set(index, selectedImage.getEditedFileItem());
                    imageAdapter.putCheckState(selectedImage.getEditedFileItem().getFilePath(),
                        selectedImage.getCheckState());
                    break;
                } else {
                    imageAdapter.putCheckState(selectedImage.getFileItem().getFilePath(),
                        selectedImage.getCheckState());
                }
            }
        }
        // A full refresh, since replaced items and check states may affect any cell.
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Preview is enabled whenever either list is non-empty, independent of size; the label embeds
     * size through mc_preview.
     */
    private void updatePreviewText(int size) {
        if (previewView == null) {
            return;
        }
        if (selectedImages == null || selectedImages.isEmpty()) {
            if (selectedVideos == null || selectedVideos.isEmpty()) {
                previewView.setEnabled(false);
            } else {
                previewView.setEnabled(true);
            }
        } else {
            previewView.setEnabled(true);
        }

        String mc_preview = getResources().getString(R.string.mc_preview, String.valueOf(size));
        // For zero, a "(0)" in ASCII or full-width parentheses is removed from the label, so the
        // text shows no count.
        if (size == 0) {
            mc_preview = mc_preview.replace("(0)", "").replace("（0）", "");
        }
        previewView.setText(mc_preview);
    }

    /**
     * Copies the edited fields into every folder file whose path equals an entry's original path,
     * in place, so the folder list shows edited items when a folder is chosen again. The caller
     * passes a list checked non-null by instanceof. Cost grows as folders times files times
     * entries.
     */
    private void updateFolderItems(ArrayList<GalleryImageInfo> selectedImages) {
        if (folderAdapter == null) {
            return;
        }

        List<Folder> folders = folderAdapter.getFolders();
        if (folders == null) {
            return;
        }

        for (Folder folder : folders) {
            List<FileItem> files = folder.getFiles();
            if (files == null) {
                continue;
            }

            for (FileItem file : files) {
                for (GalleryImageInfo selectedImage : selectedImages) {
                    if (TextUtils.equals(selectedImage.getFileItem().getFilePath(), file.getFilePath())) {
                        FileItem editedFileItem = selectedImage.getEditedFileItem();
                        file.setFilePath(editedFileItem.getFilePath());
                        file.setDuration(editedFileItem.getDuration());
                        file.setFileName(editedFileItem.getFileName());
                        file.setId(editedFileItem.getId());
                        file.setSize(editedFileItem.getSize());
                        file.setType(editedFileItem.getType());
                    }
                }
            }
        }
    }

    /**
     * For each preview entry, looks up its original path in both selection lists: checked entries
     * replace the selected item with the edited one at the same index, unchecked ones are queued
     * for removal. Removal is deferred to the loop at the end because removing inside the for-each
     * loops would throw ConcurrentModificationException.
     */
    private void updateSelectedLists(ArrayList<GalleryImageInfo> selectedImages) {
        if (imageAdapter == null) {
            return;
        }

        List<FileItem> datas = imageAdapter.getItems();
        if (datas == null || selectedImages == null) {
            return;
        }

        List<FileItem> removeDatas = new ArrayList<>(16);
        for (GalleryImageInfo selectedImage : selectedImages) {
            String filePath = selectedImage.getFileItem().getFilePath();
            for (FileItem selectedImage2 : this.selectedImages) {
                if (filePath.equals(selectedImage2.getFilePath())) {
                    int index = this.selectedImages.indexOf(selectedImage2);
                    if (!selectedImage.getCheckState().isChecked()) {
                        removeDatas.add(selectedImage.getFileItem());
                    } else {
                        this.selectedImages.set(index, selectedImage.getEditedFileItem());
                    }
                }
            }
            for (FileItem selectedVideo : this.selectedVideos) {
                if (filePath.equals(selectedVideo.getFilePath())) {
                    int index = this.selectedVideos.indexOf(selectedVideo);
                    if (!selectedImage.getCheckState().isChecked()) {
                        removeDatas.add(selectedImage.getFileItem());
                        if (canChooseImageAndVideo) {
                            // In mixed mode an unchecked video sets videoCount to 0 and a checked
                            // one to 1, and the value is pushed to the adapter below.
                            videoCount = 0;
                        }
                    } else {
                        this.selectedVideos.set(index, selectedImage.getEditedFileItem());

                        if (canChooseImageAndVideo) {
                            videoCount = 1;
                        }
                    }

                    if (canChooseImageAndVideo) {
                        imageAdapter.setVideoCount(videoCount);
                    }
                }
            }
        }

        // Each queued item is removed from both lists by equals; a list not holding it is
        // unchanged.
        for (FileItem fileItem : removeDatas) {
            this.selectedImages.remove(fileItem);
            this.selectedVideos.remove(fileItem);
        }
    }

    /**
     * Wraps each selected item as both original and edited item of a GalleryImageInfo, with the
     * check state the adapter holds for its path (null if none), then sorts by GalleryImageInfo's
     * natural ordering. An absent adapter or absent check states yield an empty list.
     */
    public ArrayList<GalleryImageInfo> getSelectedImages() {
        if (imageAdapter == null) {
            return new ArrayList<>(10);
        }

        ArrayList<FileItem> selectedItems = getSelectedFileItems();

        ArrayList<GalleryImageInfo> result = new ArrayList<>(10);
        HashMap<String, GalleryImageInfo.CheckState> checkstates = imageAdapter.getCheckStates();
        if (checkstates == null) {
            return new ArrayList<>(10);
        }

        for (FileItem selectedItem : selectedItems) {
            GalleryImageInfo info = new GalleryImageInfo();
            info.setFileItem(selectedItem);
            info.setEditedFileItem(selectedItem);
            info.setCheckState(checkstates.get(selectedItem.getFilePath()));
            result.add(info);
        }
        // sorted() without a comparator needs GalleryImageInfo to be Comparable, otherwise it
        // throws ClassCastException.
        result = (ArrayList<GalleryImageInfo>) result.stream().sorted()
            .collect(Collectors.toCollection(ArrayList::new));
        return result;
    }

    /**
     * A new list, images first then videos, so callers can change it without touching the fields.
     */
    public ArrayList<FileItem> getSelectedFileItems() {
        ArrayList<FileItem> result = new ArrayList<>();
        if (selectedImages != null && !selectedImages.isEmpty()) {
            result.addAll(selectedImages);
        }

        if (selectedVideos != null && !selectedVideos.isEmpty()) {
            result.addAll(selectedVideos);
        }
        return result;
    }

    /**
     * Returns true only when the folder list was visible and has been hidden, restoring grid and
     * preview; otherwise nothing changes and false is returned.
     */
    public boolean hideFolderList() {
        if (folderRecycler != null && folderRecycler.getVisibility() == View.VISIBLE) {
            folderRecycler.setVisibility(View.GONE);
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
     * The path created with request code 1017 is kept in the adapter and read back in
     * onActivityResult for that code.
     */
    public void startCamera() {
        if (imageAdapter != null) {
            imageAdapter.setCameraFilePath(CameraHelper.createCameraPath(getActivity(), 1017));
        }
    }

    /**
     * Binds views and listeners and builds imageAdapter. canChooseImageAndVideo and videoCount are
     * copied into the adapter here, so their setters must be called before this runs.
     */
    @Override
    public void onViewCreated2(View view, Bundle savedInstanceState) {
        super.onViewCreated2(view, savedInstanceState);

        folderNameView = view.findViewById(R.id.text_folder_name);
        view.findViewById(R.id.view_select_folder).setOnClickListener(this);
        previewView = view.findViewById(R.id.txt_preview);
        previewView.setOnClickListener(this);
        // Preview starts disabled with the zero-count label.
        updatePreviewText(0);

        pickerList = view.findViewById(R.id.picker_list);
        // Four columns with a decoration spacing of 20; item animations are turned off below.
        pickerList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        pickerList.addItemDecoration(new GridItemDecoration(20));
        pickerList.setItemAnimator(null);
        Bundle bundle = getArguments();
        // maxCount comes from the arguments here rather than in onInitView, since the adapter
        // constructor needs it.
        maxCount = new b(bundle).e("MAX_IMG_COUNT");
        imageAdapter = new ImageVideoAdapter(new ArrayList<>(), this, getActivity(), maxCount);
        imageAdapter.setCanChooseImageAndVideo(canChooseImageAndVideo);
        imageAdapter.setVideoCount(videoCount);
        pickerList.setAdapter(imageAdapter);

        folderRecycler = view.findViewById(R.id.folder_recycler);
        folderRecycler.setVisibility(View.GONE);
        folderRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Choosing a folder replaces the grid items with that folder's files and returns from the
        // folder list to the grid. The listener reaches the folder adapter only once the folder
        // query in onInitView has delivered.
        folderClickListener = new FolderAdapter.OnFolderClickListener() {
            @Override
            public void onFolderClick(int position, Folder data) {
                if (data != null) {
                    imageAdapter.setItems(data.getFiles());
                    folderRecycler.setVisibility(View.GONE);
                    previewView.setVisibility(View.VISIBLE);
                    pickerList.setVisibility(View.VISIBLE);
                    folderNameView.setText(data.getFileName());
                    imageAdapter.setSelectedFilter(data.getFileName());
                    MyCenterLog.debug(TAG, "selected folder " + data.getFileName());
                    AnalyticsReporter.reportEvent(
                        "CLICK_IMAGE_PICKER_SELECTED_FOLDER",
                        "IMAGE", null, data.getFileName(),
                        "ImagePickerActivity", null, null, null, null, null,
                        null, null, null);
                }
            }
        };

        view.findViewById(R.id.close).setOnClickListener(this);

        // 选择图片后的按钮
        okView = view.findViewById(R.id.txt_ok);
        // OK stays disabled until a selection enables it through updateCountText.
        okView.setEnabled(false);
        okView.setOnClickListener(this);

        titleView = view.findViewById(R.id.txt_picker_title);
        // Both flags give the combined title; if neither is set the title is left as laid out.
        if (titleView != null) {
            if (showImage && showVideo) {
                titleView.setText(R.string.mc_select_image_video);
            } else if (showImage) {
                titleView.setText(R.string.mc_title_select_image);
            } else if (showVideo) {
                titleView.setText(R.string.mc_title_select_video);
            } else {
                MyCenterLog.debug(TAG, "setTitle else");
            }
        }
    }

    /**
     * Mixed mode resets and disables OK once both lists are empty, otherwise shows the combined
     * count over maxCount; single mode does the same for videos alone, over 1.
     */
    @Override
    public void onVideoUnchecked(FileItem data, int position) {
        selectedVideos.remove(data);
        if (canChooseImageAndVideo) {
            if (selectedVideos.isEmpty() && selectedImages.isEmpty()) {
                if (okView != null) {
                    okView.setText(getString(R.string.button_sure_default));
                    okView.setEnabled(false);
                }
            } else {
                updateCountText(selectedImages.size() + selectedVideos.size(), maxCount);
            }
            updatePreviewText(selectedImages.size() + selectedVideos.size());
        } else {
            if (selectedVideos.isEmpty()) {
                if (okView != null) {
                    okView.setText(getString(R.string.button_sure_default));
                    okView.setEnabled(false);
                }
            } else {
                updateCountText(selectedVideos.size(), 1);
            }
            updatePreviewText(selectedVideos.size());
        }
    }

    /**
     * Moves the adapter's current path to the element reported by the transition and redraws the
     * grid; data that is not ShareData is ignored.
     */
    public void updateShareElement(ShareElementInfo elementInfo) {
        if (elementInfo.getData() instanceof ShareData) {
            ShareData data = (ShareData) elementInfo.getData();
            imageAdapter.setCurrentFilePath(data.filePath);
            pickerList.invalidate();
        }
    }

    /**
     * Only stores the value; it reaches the adapter in onViewCreated2, so it must be set before
     * that.
     */
    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Ignores an item already selected. Mixed mode counts both lists over maxCount; otherwise only
     * images count, e.g. 3 images with maxCount 9 shows (3, 9).
     */
    @Override
    public void onImageChecked(FileItem data, int position) {
        if (selectedImages.contains(data)) {
            return;
        }

        selectedImages.add(data);

        if (canChooseImageAndVideo) {
            updateCountText(selectedImages.size() + selectedVideos.size(), maxCount);
            updatePreviewText(selectedImages.size() + selectedVideos.size());
        } else {
            updateCountText(selectedImages.size(), maxCount);
            updatePreviewText(selectedImages.size());
        }
    }

    /**
     * Removes by equals, a no-op if absent. In mixed mode the OK text is reset once both lists are
     * empty, otherwise the combined count is shown; single mode resets and disables OK when images
     * run out.
     */
    @Override
    public void onImageUnchecked(FileItem data, int position) {
        selectedImages.remove(data);

        if (canChooseImageAndVideo) {
            if (selectedImages.isEmpty() && selectedVideos.isEmpty()) {
                if (okView != null) {
                    okView.setText(getString(R.string.button_sure_default));
                }
            } else {
                updateCountText(selectedImages.size() + selectedVideos.size(), maxCount);
            }
            updatePreviewText(selectedImages.size() + selectedVideos.size());
        } else {
            if (selectedImages.isEmpty()) {
                if (okView != null) {
                    okView.setText(getString(R.string.button_sure_default));
                    okView.setEnabled(false);
                }
            } else {
                updateCountText(selectedImages.size(), maxCount);
            }
            updatePreviewText(selectedImages.size());
        }
    }

    /**
     * Ignores a video already selected. Single mode always shows the count over 1; mixed mode
     * counts both lists over maxCount.
     */
    @Override
    public void onVideoChecked(FileItem data, int position) {
        if (selectedVideos.contains(data)) {
            return;
        }

        selectedVideos.add(data);

        if (canChooseImageAndVideo) {
            updateCountText(selectedImages.size() + selectedVideos.size(), maxCount);
            updatePreviewText(selectedImages.size() + selectedVideos.size());
        } else {
            updateCountText(selectedVideos.size(), 1);
            updatePreviewText(selectedVideos.size());
        }
    }

    /**
     * Live size of selectedVideos, reported to the adapter through SelectionCallback.
     */
    @Override
    public int getSelectedVideoCount() {
        return selectedVideos.size();
    }

    /**
     * Stored only; copied into the adapter in onViewCreated2, so it must be set before that.
     */
    public void setCanChooseImageAndVideo(boolean canChooseImageAndVideo) {
        this.canChooseImageAndVideo = canChooseImageAndVideo;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int getSelectedImageCount() {
        return selectedImages.size();
    }

    /**
     * For 1012, a select_result ArrayList is merged into the adapter, the folders and the
     * selection lists before updateOkButton, which reads the updated lists; result code 1013
     * additionally rebuilds and delivers the selection. Any other result type is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012 && data != null) {
            Serializable result;
            if (data.hasExtra("select_result")) {
                result = IntentUtil.getSerializableExtra(data, "select_result");
            } else {
                result = null;
            }
            if (result instanceof ArrayList) {
                @SuppressWarnings("unchecked")
                ArrayList<GalleryImageInfo> selectedImages = (ArrayList<GalleryImageInfo>) result;
                updateAdapterItems(selectedImages);
                updateFolderItems(selectedImages);
                updateSelectedLists(selectedImages);
                updateOkButton();

                if (resultCode == 1013) {
                    updateSelectedFromPreview(selectedImages);
                }
            }
        } else if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            // The camera branch proceeds only when no intent came back, using the path stored by
            // startCamera.
            if (data != null) {
                return;
            }
            String mImagePath = imageAdapter.getCameraFilePath();

            if (TextUtils.isEmpty(mImagePath)) {
                MyCenterLog.warn(TAG, "mImagePath is null");
                return;
            }
            // A captured image replaces the whole image selection and is passed straight to the
            // callback, without finishing the activity.
            FileItem item = MediaQuery.toFileItem(mImagePath);
            selectedImages.clear();
            selectedImages.add(item);
            FragmentActivity activity = getActivity();
            if (activity instanceof ImagePickerActivity) {
                PickerResultCallback pickerCallback = ((ImagePickerActivity) activity).getPickerCallback();
                if (pickerCallback != null) {
                    try {
                        pickerCallback.onActivityResult(
                            Activity.RESULT_OK, selectedImages, selectedVideos);
                    } catch (IOException e) {
                        MyCenterLog.debug(TAG, "onClick OK IOException");
                    } catch (NoSuchAlgorithmException e) {
                        MyCenterLog.debug(TAG, "onClick OK NoSuchAlgorithmException");
                    }
                }
            }
        } else if (requestCode == 1017 && resultCode == Activity.RESULT_CANCELED) {
            // On a cancelled capture the camera is started again with the same stored path.
            String mImagePath = imageAdapter.getCameraFilePath();
            CameraHelper.startCamera(context, CameraHelper.toUri(context, mImagePath));
        } else {
            MyCenterLog.warn(TAG, "onActivityResult..else");
        }
    }

    /**
     * Registering here and disposing in onDetach ties the bus subscription to the attachment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        eventSubscription = RxBus.getInstance()
            .register(GalleryPreviewActivity.PreviewResult.class, new PreviewResultConsumer());
    }

    /**
     * Does nothing unless the host is ImagePickerActivity. OK hands both lists to its callback,
     * logs the callback's checked exceptions, then finishes and reports the click even if the
     * callback failed.
     */
    @Override
    public void onClick(View view) {
        Activity activity = getActivity();
        if (!(activity instanceof ImagePickerActivity)) {
            return;
        }
        final PickerResultCallback pickerCallback = ((ImagePickerActivity) activity).getPickerCallback();
        int id = view.getId();
        if (id == R.id.txt_ok) {
            if (pickerCallback != null) {
                try {
                    pickerCallback.onActivityResult(
                        Activity.RESULT_OK, selectedImages, selectedVideos);
                } catch (IOException e) {
                    MyCenterLog.debug(TAG, "onClick OK IOException");
                } catch (NoSuchAlgorithmException e) {
                    MyCenterLog.debug(TAG, "onClick OK NoSuchAlgorithmException");
                }
            }
            activity.finish();
            AnalyticsReporter.reportEvent("CLICK_IMAGE_PICKER_OK",
                "IMAGE", null, null, TAG, null,
                null, null, null, null, null, null, null);
        } else if (id == R.id.close) {
            activity.finish();
        } else if (id == R.id.view_select_folder) {
            if (folderRecycler != null) {
                folderRecycler.setVisibility(View.VISIBLE);
            }
            if (previewView != null) {
                previewView.setVisibility(View.GONE);
            }
            if (pickerList != null) {
                pickerList.setVisibility(View.GONE);
            }
            AnalyticsReporter.reportEvent("CLICK_IMAGE_PICKER_SELECT_FOLDER",
                "IMAGE", null, null,
                "ImagePickerActivity", null, null, null, null, null, null,
                null, null);
        } else if (id == R.id.txt_preview) {
            openPreview();
        }
    }

    /**
     * Disposes the folder query and the RxBus registration so neither delivers to a detached
     * fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (subscription != null) {
            subscription.dispose();
        }
        if (eventSubscription != null) {
            eventSubscription.dispose();
        }
    }

    @Override
    public int getPageMode() {
        return 1;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return new PageInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_video_picker;
    }

    /**
     * Reads the flags and type arrays, then starts the folder query; its callback runs on the main
     * thread because it touches views and adapters.
     */
    @Override
    public void onInitView() {
        super.onInitView();

        b args = new b(getArguments());

        showImage = args.a(ARG_SHOW_IMAGE, false);
        showVideo = args.a(ARG_SHOW_VIDEO, false);
        openCamera = args.a(ARG_OPEN_CAMERA, false);
        imageTypes = args.j(ARG_IMAGE_TYPES);
        videoTypes = args.j(ARG_VIDEO_TYPES);

        imageAdapter.setFilterEnabled(openCamera);
        if (getActivity() != null) {
            subscription = Observable.create(new FolderObservable(getActivity(),
                showImage, imageTypes, showVideo, videoTypes)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Folder>>() {
                    @Override
                    public void accept(List<Folder> folders) throws Exception {
                        folderAdapter = new FolderAdapter(folders);
                        folderAdapter.setListener(folderClickListener);
                        folderRecycler.setAdapter(folderAdapter);

                        // The first folder emitted is shown by default; its name becomes the
                        // folder label and the adapter filter.
                        Folder defaultFolder = folders.get(0);
                        if (defaultFolder != null) {
                            folderNameView.setText(defaultFolder.getFileName());
                            imageAdapter.setSelectedFilter(defaultFolder.getFileName());
                            imageAdapter.setItems(defaultFolder.getFiles());
                        }
                    }
                });
        }
    }

    /**
     * Folders are loaded in onInitView, so nothing happens here.
     */
    @Override
    public void loadData() {
    }

    /**
     * Static, so it holds no reference to the fragment, only the activity and query settings
     * passed in.
     */
    private static class FolderObservable implements ObservableOnSubscribe<List<Folder>> {
        private Activity activity;

        private boolean showImage;

        private boolean showVideo;

        private String[] imageTypes;

        private String[] videoTypes;

        FolderObservable(Activity activity, boolean showImage, String[] imageTypes, boolean showVideo,
            String[] videoTypes) {
            this.activity = activity;
            this.showImage = showImage;
            this.showVideo = showVideo;
            this.imageTypes = imageTypes;
            this.videoTypes = videoTypes;
        }

        /**
         * Emits one folder list chosen by the two flags; with both flags false it returns without
         * emitting, so the subscriber is never called. onComplete is never signalled.
         */
        @Override
        public void subscribe(ObservableEmitter<List<Folder>> emitter) throws Exception {
            List<Folder> folders;
            if (showImage && showVideo) {
                folders = MediaQuery.queryAll(activity, imageTypes, videoTypes);
            } else if (showImage) {
                folders = MediaQuery.queryImages(activity, imageTypes);
            } else if (showVideo) {
                folders = MediaQuery.queryVideos(activity, videoTypes);
            } else {
                MyCenterLog.debug(TAG, "FolderObservable else");
                return;
            }
            emitter.onNext(folders);
        }
    }
}
