/*
 * Backs the media grid of the post-publishing screen. It holds up to nine images or a single
 * video, shows a plus tile for adding more, and uploads the files that are added. Files come in
 * through the picker callback, shared image URIs or a shared video URI, and each one gets a
 * FileMetaInfo from buildFileMetaInfo. The batch goes to uploadRequester, whose UploadCallback
 * passes the returned upload infos to uploadFiles. uploadFiles starts one task per matching item
 * and stores its task id, which uploadTaskHandler later matches to update progress and failure
 * state before rebinding. imageItems, hasVideo and notEditPicture are read by counting, binding
 * and upload code alike, so the public entry points that change them mostly end with a notify
 * call.
 */
package com.huawei.mycenter.community.adapter;

import com.huawei.mycenter.util.StringParseUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.PublishPostActivity;
import com.huawei.mycenter.community.vm.PublishPostViewModel;
import com.huawei.mycenter.imagepicker.ImagePicker;
import com.huawei.mycenter.imagepicker.activity.ImagePreviewAcivity;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.community.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;
import unnamed.HashUtils;
import com.huawei.mycenter.util.FileNameUtils;
import com.huawei.mycenter.util.ThreadUtils;
import com.huawei.mycenter.util.NetworkUtils;
import unnamed.ReportEvent;
import unnamed.ImageGalleryUtil;
import unnamed.ImagePickerCallback;
import android.graphics.BitmapFactory;
import android.util.Base64;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.BitmapUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.UploadRequest;
import unnamed.BasePresenter;
import unnamed.UploadClient;
import unnamed.UploadManager;
import unnamed.BaseCallback;
import unnamed.MyCenterLog;
import unnamed.MediaTypes;
import unnamed.ApiError;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;
import unnamed.UploadInfoRequester;

public class AddImagesAdapter extends RecyclerView.Adapter<AddImagesAdapter.ImageViewHolder> {
    private static final String TAG = "AddImagesAdapter";
    //定义图片列表数据
    private List<ImageItemInfo> imageItems = new ArrayList<>();
    private Activity activity;
    //发布动态界面viewModel
    private PublishPostViewModel viewModel;
    /**
     * Fetches upload infos for a batch of FileMetaInfo; the results arrive in
     * UploadCallback.onSuccess or onFailed below.
     */
    private UploadInfoRequester uploadRequester = new UploadInfoRequester(new UploadCallback<BaseActivity, BasePresenter>());

    /**
     * Numeric part of the next image file name. buildFileMetaInfo raises it once for every
     * non-null file, images and videos alike, and it is never lowered here.
     */
    int nextFileIndex = 0;
    /**
     * Prefix computed from the last file passed to buildFileMetaInfo; the draft scan strips it
     * from old names to read their numbers.
     */
    private String fileNamePrefix;
    private String defaultVideoName = "mcVideo5_1.mp4";
    /**
     * True while the grid holds a video; getItemCount then returns 1, no plus tile appears and
     * tiles show the play icon and shadow.
     */
    private boolean hasVideo = false;
    /*文件名序号解析失败时使用的序号*/
    private static final Integer invalidNameIndex = 1000;
    /**
     * Static builder shared by every adapter instance and every report below; fields not set
     * before a report keep the values of the previous one.
     */
    private static ReportEvent.ReportEventBuilder analyticsBuilder = new ReportEvent.ReportEventBuilder();


    // 上次点击打开预览界面的图片路径
    private String lastImagePath;
    /**
     * Child index of the tapped tile; getFocusedImageView uses it to find the shared-element view.
     */
    private int focusedPosition;
    /**
     * Set only when the RecyclerView uses a GridLayoutManager; otherwise getFocusedImageView falls
     * back to a blank view.
     */
    private GridLayoutManager gridLayoutManager;

    //设置视频的背景不可单击（不能添加图片）
    private boolean notEditPicture = false;
    /**
     * Makes the no-Wi-Fi toast appear at most once per adapter; the first upload batch started
     * without Wi-Fi clears it.
     */
    private boolean shouldShowWifiTip = true;

    /**
     * 构造函数
     *
     * @param activity 承载界面对象
     */
    public AddImagesAdapter(PublishPostActivity activity, PublishPostViewModel viewModel) {
        // Takes a PublishPostActivity, which buildFileMetaInfo later casts back from the plain
        // Activity field to read the draft.
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * One plus tile follows the media unless the grid is full or holds a video. No items give 1,
     * four images give 5, nine images give 9, and one video gives 1.
     */
    @Override
    public int getItemCount() {
        // 最后一个按钮用于打开图片选择控件
        if (imageItems == null) {
            return 1;
        } else if (imageItems.size() < 9) {
            if (hasVideo) {
                return 1;
            } else {
                return imageItems.size() + 1;
            }
        } else {
            return 9;
        }
    }

    /**
     * Each tile is inflated from item_publish_image; the holder looks up its views once.
     */
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_publish_image, null,
                        false));
    }

    /**
     * Picks one of three tile kinds: the plus tile when the list is empty, the plus tile in the
     * last slot when there is room and no video, or else the media tile for imageItems[position].
     * Listeners capture position, so tiles must be rebound whenever items shift.
     */
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        // With no items getItemCount is 1, so this single tile is the button that opens the
        // picker.
        if (imageItems.size() == 0) {
            holder.image.setImageResource(R.drawable.ic_svg_emui_publish_plus);
            holder.uploadProgress.setVisibility(View.GONE);
            holder.uploadFailText.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.shadowView.setVisibility(View.GONE);
            holder.setClickable(false);
            holder.image.setOnClickListener(v -> {
                openImagePicker();
                // The tap is reported with the tile's position as the last argument.
                AnalyticsReporter.reportEvent("CLICK_SELECT_IMAGE_OR_VIDEO", "POST", null, null,
                        "PublishPostActivity", null, null, null, null, null, null, null, position);
            });
        } else {
            // Every media tile gets the play icon and shadow while hasVideo is set, since the grid
            // then holds only that video.
            if (hasVideo) {
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.shadowView.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
                holder.shadowView.setVisibility(View.GONE);
            }
            holder.image.setClickable(false);
            // Example: with four images getItemCount is 5, so position 4 is the plus tile and
            // positions 0 to 3 show media.
            if (imageItems.size() < 9 && position == getItemCount() - 1
                    && !hasVideo) {
                holder.image.setImageResource(R.drawable.ic_svg_emui_publish_plus);
                holder.uploadProgress.setVisibility(View.GONE);
                holder.uploadFailText.setVisibility(View.GONE);
                holder.setClickable(false);
                holder.image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openImagePicker();
                        AnalyticsReporter.reportEvent("CLICK_SELECT_IMAGE_OR_VIDEO", "POST", null, null,
                                "PublishPostActivity", null, null, null, null, null, null, null, position);
                    }
                });
            } else {
                // Media tiles count as clickable unless a shared video has set notEditPicture.
                holder.setClickable(!notEditPicture);
                holder.uploadFailText.setVisibility(View.GONE);
                final ImageItemInfo itemInfo = imageItems.get(position);
                //绑定图片路径
                final String path = itemInfo.getImagePath();
                if (!TextUtils.isEmpty(path)) {
                    if (hasVideo) {
                        // A video tile shows a frame taken from the file rather than the file
                        // decoded as an image.
                        GlideImageLoader.loadVideoFrame(activity, new File(path), holder.image, 1);
                    } else {
                        GlideImageLoader.loadFile(activity, holder.image, new File(path));
                    }
                }

                // The transition name is path plus position, the same string openImagePreview
                // stores as lastImagePath and puts into the shared-element data.
                ViewCompat.setTransitionName(holder.image, path + position);

                // A failed item shows the failure text and hides progress; otherwise the bar shows
                // the stored percentage.
                if (itemInfo.isUploadFail()) {
                    MyCenterLog.warn(TAG, "upload error, position is " + position, false);
                    holder.uploadFailText.setVisibility(View.VISIBLE);
                    holder.uploadProgress.setVisibility(View.GONE);
                } else {
                    holder.uploadProgress.setProgress(itemInfo.getProgressNum());
                    holder.uploadProgress.setVisibility(View.VISIBLE);
                }

                // Runs after the failure check and overrides its progress visibility, so only a
                // finished upload hides the bar.
                if (itemInfo.isHasUploadSuccess()) {
                    holder.uploadProgress.setVisibility(View.GONE);
                } else {
                    holder.uploadProgress.setVisibility(View.VISIBLE);
                }

                //点击重新上传失败的文件或打开图片预览
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImagePreview(holder.image, itemInfo, holder, position);
                    }
                });
            }
        }
    }

    /**
     * Adds shared images until the list holds nine, then requests upload infos for every file that
     * produced meta info. A URI whose lookup or hashing throws is logged and skipped. A null or
     * empty list does nothing.
     */
    public void addImagesFromUris(ArrayList<Uri> imageUris) {
        if (imageUris == null || imageUris.size() == 0) {
            MyCenterLog.error(TAG, "addShareImageInfo failed,imageUris is null or size is zero");
            return;
        }
        ArrayList<FileMetaInfo> fileMetaInfos = new ArrayList<>();
        for (Uri uri : imageUris) {
            if (getImageItems().size() >= 9) {
                break;
            }
            FileMetaInfo fileMetaInfo = null;
            try {
                FileItem fileItem = ImageGalleryUtil.getFileItem(activity, uri);
                fileMetaInfo = addFileItemInfo(fileItem);
            } catch (IOException | NoSuchAlgorithmException e) {
                MyCenterLog.error(TAG, "addShareData failed:" + e.getMessage());
            }
            if (fileMetaInfo != null) {
                fileMetaInfos.add(fileMetaInfo);
            }
            // After each URI, the map is rebuilt in list order from all current items as file name
            // to Base64 thumbnail, then handed to the view model and the activity.
            Map<String, String> labelsMap = new LinkedHashMap<>();
            for (ImageItemInfo itemInfo : imageItems) {
                labelsMap.put(itemInfo.getFileName(), convertToBase64(itemInfo));
            }
            if (labelsMap.size() > 0) {
                viewModel.autoSetLabels(labelsMap);
                if (activity instanceof PublishPostActivity) {
                    ((PublishPostActivity) activity).setImageLabels(labelsMap);
                }
            }
        }
        if (fileMetaInfos.size() > 0) {
            uploadRequester.requestUploadInfo(fileMetaInfos);
        }
        // The grid is treated as image-only after shared images are added, and the full rebind
        // picks up the new item count.
        hasVideo = false;
        notifyDataSetChanged();
    }

    /**
     * Builds meta info for one looked-up file and appends a matching ImageItemInfo without
     * notifying; it returns the meta info for the upload request. A null item adds nothing and
     * returns null. Type 1 is used for images and 3 for every other file type.
     */
    private FileMetaInfo addFileItemInfo(FileItem fileItem) throws IOException, NoSuchAlgorithmException {
        if (fileItem == null) {
            MyCenterLog.debug(TAG, "addShareData failed,fileItem is null");
            return null;
        }
        boolean isImage = fileItem.getType() == FileItem.Type.IMAGE;
        int fileType = 1;
        if (!isImage) {
            fileType = 3;
        }
        FileMetaInfo fileMetaInfo = buildFileMetaInfo(fileItem, fileType);
        ImageItemInfo itemInfo = new ImageItemInfo();
        itemInfo.setFileMetaInfo(fileMetaInfo);
        itemInfo.setFileName(fileMetaInfo.getFileName());
        itemInfo.setImagePath(fileItem.getFilePath());
        itemInfo.setMediaId(fileItem.getId());
        imageItems.add(itemInfo);
        return fileMetaInfo;
    }

    /*把图片缩放后转换成base64字符串 */
    private String convertToBase64(ImageItemInfo item) {
        // Decodes the file at full size, scales it to 299 by 299 pixels, compresses it as JPEG at
        // quality 100 and Base64-encodes the bytes. Returns an empty string when decoding gives no
        // bitmap or the stream fails.
        String base64 = "";
        Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath());
        if (bitmap != null) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 299, 299, true);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                base64 = av0Encode(baos);
            } catch (IOException e) {
                //转换失败时返回空字符串
                base64 = "";
            }

        } else {
            MyCenterLog.error(TAG, "convertBase64 failed, bitmap is null");
        }
        return base64;
    }

    /**
     * Encodes the whole stream with NO_WRAP, so the result is a single line with no line breaks.
     */
    private static String av0Encode(ByteArrayOutputStream baos) {
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /*
     * 通过位置获取文件名称。
     *
     * @param:position
     *
     * @return: 文件名称
     */
    public String getFileNameByPosition(int position) {
        // Returns an empty string, and logs the cause, for an out-of-range position or a null
        // entry; otherwise it returns the name sent with the upload-info request.
        String fileName = "";
        if (position < 0 || position >= imageItems.size()) {
            MyCenterLog.error(TAG, "getFilenameByPosition failed,position < 0 or position >= mImageItemInfos.size()");
        } else if (imageItems.get(position) != null) {
            fileName = imageItems.get(position).getFileName();
        } else {
            MyCenterLog.error(TAG, "getFilenameByPosition failed,mImageItemInfos.get(position) is null ");
        }
        return fileName;
    }

    /**
     * Starts one upload task for each upload info whose file name matches an item, storing the
     * info and task id on that item so the task callbacks can find it. If the list is missing or
     * empty, or there is no network, nothing starts and items still lacking upload info are marked
     * failed.
     */
    public void uploadFiles(List<FileUploadInfo> fileUploadInfoList) {
        if (fileUploadInfoList == null || fileUploadInfoList.isEmpty() || !NetworkUtils.isNetworkConnected()) {
            MyCenterLog.error(TAG, "fileUploadInfoList is null");
            markUnuploadedAsFailed();
            return;
        }

        for (FileUploadInfo info : fileUploadInfoList) {
            // The FileBean gets the size and a start offset of 0, so the upload sends the file
            // from its beginning; its path comes from the matching item below.
            FileBean fileBean = new FileBean();
            fileBean.setUploadLength(info.getFileSize());
            fileBean.setStarPosition(0);
            for (ImageItemInfo item : imageItems) {
                // Matching uses the file name that was sent in the meta info request; items with
                // an empty name never match.
                if (!TextUtils.isEmpty(item.getFileName()) && TextUtils.equals(item.getFileName(), info.getFileName())) {
                    fileBean.setFilePath(item.getImagePath());
                    item.setFileUploadInfo(info);
                    try {
                        // The request carries the server-given URL and headers and routes progress
                        // and results to uploadTaskHandler.
                        UploadRequest uploadRequest = UploadClient.createRequest("community");
                        uploadRequest.setTag(TAG);
                        uploadRequest.setUrl(info.getUploadURL());
                        uploadRequest.setHeaders(info.getHeaders());
                        uploadRequest.setUploadTaskHandler(uploadTaskHandler);
                        // The returned task id is the key uploadTaskHandler uses to find this item
                        // again.
                        long uploadTaskId = UploadManager.startUpload(activity, fileBean, uploadRequest);
                        item.setUploadTaskId(uploadTaskId);
                    } catch (UploadException e) {
                        // If the upload can't start, the error is reported, this item is marked
                        // failed even though it now has upload info, and items still waiting for
                        // upload info are marked failed too.
                        analyticsBuilder.setAction("UploadException");
                        analyticsBuilder.setResultCode("" + e.getErrorCode());
                        analyticsBuilder.setResultDesc("onException:" + e.getErrorMessage());
                        analyticsBuilder.setStartTime(System.currentTimeMillis());
                        analyticsBuilder.setEndTime(System.currentTimeMillis());
                        analyticsBuilder.setUrl(info.getUploadURL());
                        analyticsBuilder.setEventType(22);
                        analyticsBuilder.build().report();
                        MyCenterLog.error(TAG, "UploadException, failed msg: " + e.getMessage() + "  errorCode = " + e.getErrorCode());
                        item.setUploadFail(true);
                        markUnuploadedAsFailed();
                    }
                }
            }
        }
    }

    /**
     * Removes the item at a valid position and ignores others. Later items move up one place, so
     * they are rebound to refresh the positions captured by their listeners and transition names.
     * Example: removing position 1 of 4 leaves 3 items and rebinds positions 1 and 2.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < imageItems.size()) {
            imageItems.remove(position);
            notifyItemRemoved(position);
            if (position != imageItems.size()) { // 如果移除的是最后一个，忽略
                notifyItemRangeChanged(position, imageItems.size() - position);
            }
        }
    }

    /**
     * Returns the live list, not a copy; a caller's changes reach the grid only after a notify
     * call.
     */
    public List<ImageItemInfo> getImageItems() {
        return imageItems;
    }

    // 把一项从一个位置逐个交换到另一个位置
    public void moveItem(int fromPosition, int toPosition) {
        // Moves one item by adjacent swaps, so the other items keep their relative order. Example:
        // [A, B, C] moved from 0 to 2 becomes [B, A, C] and then [B, C, A]. Positions at or beyond
        // the size do nothing.
        if (imageItems == null || fromPosition >= imageItems.size() || toPosition >= imageItems.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(imageItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(imageItems, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Adds one shared video and requests its upload info. Editing is locked only when meta info
     * was built, but past the null check the grid always switches to video mode.
     */
    public void addVideoFromUri(Uri videoUri) {
        if (videoUri == null) {
            MyCenterLog.error(TAG, "addShareVideoInfo failed,video uri is null");
            return;
        }
        FileMetaInfo fileMetaInfo = null;
        try {
            FileItem fileItem = ImageGalleryUtil.getFileItem(activity, videoUri);
            fileMetaInfo = addFileItemInfo(fileItem);
        } catch (IOException | NoSuchAlgorithmException e) {
            MyCenterLog.error(TAG, "addShareData failed:" + e.getMessage());
        }
        if (fileMetaInfo != null) {
            notEditPicture = true;
            ArrayList<FileMetaInfo> fileMetaInfos = new ArrayList<>();
            fileMetaInfos.add(fileMetaInfo);
            uploadRequester.requestUploadInfo(fileMetaInfos);
        }
        hasVideo = true;
        notifyDataSetChanged();
    }

    /**
     * Names, hashes and sizes one file for the upload-info request. Images are named with the
     * running index followed by the prefix, videos always get defaultVideoName, and nextFileIndex
     * goes up by one either way. A null item returns empty meta info and leaves the index
     * unchanged.
     */
    private FileMetaInfo buildFileMetaInfo(FileItem fileItem, int type) throws IOException, NoSuchAlgorithmException {
        if (fileItem == null) {
            MyCenterLog.error(TAG, "fileListInit, image == null");
            return new FileMetaInfo();
        }
        // The prefix is fixed text plus the suffix FileNameUtils takes from this file's path;
        // draft names are parsed against it.
        fileNamePrefix = "mcImage" + FileNameUtils.getFileSuffix(fileItem.getFilePath());
        String fileName = "";
        if (type == 1) {
            // When the draft is not empty, the index is raised past the draft's names if needed.
            // Otherwise nextFileIndex simply keeps counting up from its current value.
            if (!((PublishPostActivity) activity).getDraft().isEmptyDraft()) {
                List<ImageItemInfo> imageItemInfos = ((PublishPostActivity) activity).getDraft().getmImageItemInfos();
                // Example with prefix P: draft names 2P and 5P give lastIndex 5, so nextFileIndex
                // becomes at least 6. A name that doesn't reduce to a number sets lastIndex to
                // 1000 at that point in the scan.
                int lastIndex = 0;
                if (imageItemInfos != null && imageItemInfos.size() > 0) {
                    for (ImageItemInfo imageItemInfo : imageItemInfos) {
                        int itemIndex;
                        try {
                            // Image names are built as index followed by prefix, so removing the
                            // prefix should leave only the digits.
                            itemIndex = Integer.parseInt(imageItemInfo.getFileName().replace(fileNamePrefix, ""));
                            if (itemIndex > lastIndex) {
                                lastIndex = itemIndex;
                            }
                        } catch (NumberFormatException e) {
                            lastIndex = invalidNameIndex;
                            MyCenterLog.error(TAG, "fileListInit NumberFormatException");
                        }
                    }
                    // Math.max keeps the index from going backwards when this adapter has already
                    // named more files than the draft holds.
                    nextFileIndex = Math.max(nextFileIndex, lastIndex + 1);
                }
            }
            // Example: nextFileIndex 3 with prefix P gives the name 3P.
            fileName = nextFileIndex + fileNamePrefix;
        } else {
            fileName = defaultVideoName;
        }
        FileMetaInfo fileMetaInfo = new FileMetaInfo();
        fileMetaInfo.setFileName(fileName);
        fileMetaInfo.setFileType(type);
        // The hash and size go into the meta info sent with the upload-info request.
        fileMetaInfo.setFileSha256(HashUtils.getSha256(new File(fileItem.getFilePath())));
        fileMetaInfo.setFileSize(fileItem.getSize());
        nextFileIndex++;
        return fileMetaInfo;
    }

    /**
     * Holds the tile's views plus a clickable flag that onBindViewHolder sets apart from the
     * ImageView's own clickable state.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ProgressBar uploadProgress;
        HwTextView uploadFailText;
        ImageView playIcon;
        View shadowView;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            uploadProgress = itemView.findViewById(R.id.uploadProgressBar);
            uploadFailText = itemView.findViewById(R.id.txt_upload_fail);
            playIcon = itemView.findViewById(R.id.iv_play);
            shadowView = itemView.findViewById(R.id.view_shadow);
        }

        //标志图片是否属于可单击
        boolean clickable = true;

        //设置图片可单击属性
        public void setClickable(boolean value) {
            // Set false for plus tiles and to the inverse of notEditPicture for media tiles.
            clickable = value;
        }

        //获取图片可单击属性
        public boolean isClickable() {
            return clickable;
        }
    }

    /**
     * Opens the picker for images and videos, limited to the free slots; with three items it
     * allows six more. The callback turns the chosen files into items, requests their upload infos
     * and pushes image thumbnails as labels.
     */
    public void openImagePicker() {
        if (imageItems == null) {
            imageItems = new ArrayList<>();
        }
        ImagePicker.ImagePickerBuilder imagePicker = ImagePicker.from(activity);
        imagePicker.setMaxCount(9 - imageItems.size());
        imagePicker.setImageTypes(MediaTypes.IMAGE_TYPES);
        imagePicker.setSelectVideo(true);
        imagePicker.setSelectImage(true);
        imagePicker.setVideoTypes(MediaTypes.VIDEO_TYPES);
        imagePicker.setCallback(new ImagePickerCallback() {
            @Override
            public void onActivityResult(int requestCode, List<FileItem> images, List<FileItem> videos)
                    throws IOException, NoSuchAlgorithmException {
                List<FileMetaInfo> fileMetaInfos = new ArrayList<>();
                Map<String, String> labelsMap = new LinkedHashMap<>();
                for (FileItem image : images) {
                    if (image == null) {
                        MyCenterLog.error(TAG, "onActivityResult, image == null");
                        continue;
                    }
                    // Each image gets meta info and joins the upload request, but it joins the
                    // list and the label map only while the list has fewer than nine items.
                    FileMetaInfo fileMetaInfo = buildFileMetaInfo(image, 1);
                    fileMetaInfos.add(fileMetaInfo);
                    ImageItemInfo itemInfo = new ImageItemInfo();
                    itemInfo.setFileMetaInfo(fileMetaInfo);
                    itemInfo.setFileName(fileMetaInfo.getFileName());
                    itemInfo.setImagePath(image.getFilePath());
                    itemInfo.setMediaId(image.getId());
                    if (imageItems.size() < 9) {
                        imageItems.add(itemInfo);
                        labelsMap.put(itemInfo.getFileName(), convertToBase64(itemInfo));
                    }
                    // Any image in the result switches the grid back to image mode.
                    hasVideo = false;
                }
                for (FileItem video : videos) {
                    if (video == null) {
                        MyCenterLog.error(TAG, "onActivityResult, video == null");
                        continue;
                    }
                    FileMetaInfo fileMetaInfo = buildFileMetaInfo(video, 3);
                    fileMetaInfos.add(fileMetaInfo);
                    ImageItemInfo itemInfo = new ImageItemInfo();
                    itemInfo.setFileMetaInfo(fileMetaInfo);
                    itemInfo.setFileName(fileMetaInfo.getFileName());
                    itemInfo.setImagePath(video.getFilePath());
                    itemInfo.setMediaId(video.getId());
                    // A video joins the list only when the list is empty, and only then does the
                    // grid switch to video mode.
                    if (imageItems.size() < 1) {
                        imageItems.add(itemInfo);
                        hasVideo = true;
                    }
                }
                // One request covers every image and video built above.
                uploadRequester.requestUploadInfo(fileMetaInfos);
                if (labelsMap.size() > 0) {
                    viewModel.autoSetLabels(labelsMap);
                    if (activity instanceof PublishPostActivity) {
                        ((PublishPostActivity) activity).setImageLabels(labelsMap);
                    }
                }
                // Rebinds everything, because hasVideo may have changed the item count and every
                // tile's icons.
                notifyDataSetChanged();
            }
        });
        imagePicker.launch();
    }

    /**
     * A failed item is retried instead of opening the preview. Without upload info it asks for
     * upload info again; otherwise it restarts the upload with the stored info. In both cases the
     * tile is reset to an empty, visible progress bar at once.
     */
    private void openImagePreview(View originView, final ImageItemInfo itemInfo, ImageViewHolder holder, int currentPostion) {
        if (itemInfo.isUploadFail()) {
            if (itemInfo.getFileUploadInfo() == null) {
                List<FileMetaInfo> fileMetaInfos = new ArrayList<>();
                fileMetaInfos.add(itemInfo.getFileMetaInfo());
                uploadRequester.requestUploadInfo(fileMetaInfos);
            } else {
                List<FileUploadInfo> fileUploadInfoList = new ArrayList<FileUploadInfo>();
                fileUploadInfoList.add(itemInfo.getFileUploadInfo());
                // The first retry without Wi-Fi shows the toast and clears shouldShowWifiTip; the
                // upload starts in both branches.
                if (!NetworkUtils.isWifiConnected(activity) && shouldShowWifiTip) {
                    ToastUtils.showShort(R.string.mc_no_wifi_tips);
                    uploadFiles(fileUploadInfoList);
                    shouldShowWifiTip = false;
                } else {
                    uploadFiles(fileUploadInfoList);
                }
            }
            holder.uploadFailText.setVisibility(View.GONE);
            holder.uploadProgress.setVisibility(View.VISIBLE);
            holder.uploadProgress.setProgress(0);
        } else {
            // Otherwise every item is passed to the preview as a FileItem typed from the stored
            // file type: 1 as image, 3 as video, and other values set no type.
            final ArrayList<FileItem> items = new ArrayList<>(10);
            for (ImageItemInfo item : imageItems) {
                int itemType = 0;
                if (item.getFileMetaInfo() != null) {
                    itemType = item.getFileMetaInfo().getFileType();
                }
                FileItem fileItem = new FileItem(item.getMediaId(), item.getImagePath(), null, 0, null, 0);
                if (itemType == 1) {
                    fileItem.setType(FileItem.Type.IMAGE);
                } else if (itemType == 3) {
                    fileItem.setType(FileItem.Type.VIDEO);
                }
                items.add(fileItem);
            }
            Intent intent = new Intent(activity, ImagePreviewAcivity.class);
            intent.putExtra("priview_datas", items);
            // The preview opens at the tapped position.
            intent.putExtra("cuttent_position", currentPostion);
            intent.putExtra("not_edit_picture", notEditPicture);
            // Records path plus position, matching the tile's transition name. setLastImagePath
            // also takes the focused position from the last character, and for positions 0 to 8
            // the next line sets that same value again.
            setLastImagePath(itemInfo.getImagePath() + currentPostion);
            setFocusedPosition(currentPostion);

            // The provider returns the focused tile's image view with lastImagePath as the shared
            // element for the transition.
            Bundle options = ShareElementHelper.makeTransitionBundle(activity, new ShareElementProvider() {
                @Override
                public ShareElementInfo[] getShareElements() {
                    return new ShareElementInfo[]{
                            new ShareElementInfo(getFocusedImageView(), new ShareData(getLastImagePath(), 0, 0))};
                }
            });
            // The result comes back to the activity under request code 1010.
            activity.startActivityForResult(intent, 1010, options);
        }
    }

    /**
     * 处理图片上传失败，将上传失败数据提醒用户
     */
    private void markUnuploadedAsFailed() {
        // Marks only items that never received upload info, so uploads already started keep their
        // state; then rebinds so the failure text shows.
        for (ImageItemInfo itemInfo : imageItems) {
            if (itemInfo.getFileUploadInfo() == null) {
                itemInfo.setUploadFail(true);
            }
        }
        notifyDataSetChanged();
    }

    //处理上传结果回调
    private class UploadCallback<V extends BaseActivity, P extends BasePresenter>
            extends BaseCallback<UploadInfoResponse, V, P> {

        /**
         * Upload infos could not be fetched, so every item still without upload info is marked
         * failed and can be retried by tapping it.
         */
        @Override
        public void onFailed(ApiError failed) {
            MyCenterLog.error(TAG, "Upload onFailed, failed msg: " + failed.getMessage() + "  errorCode = "
                    + failed.getErrorCode());

            markUnuploadedAsFailed();
        }

        /**
         * Passes the returned upload infos straight to uploadFiles; without Wi-Fi, the first batch
         * also shows the one-time toast.
         */
        @Override
        public void onSuccess(UploadInfoResponse response) {
            List<FileUploadInfo> fileUploadInfoList = response.getFileUploadInfoList();
            if (!NetworkUtils.isWifiConnected(activity) && shouldShowWifiTip) {
                ToastUtils.showShort(R.string.mc_no_wifi_tips);
                uploadFiles(fileUploadInfoList);
                shouldShowWifiTip = false;
            } else {
                uploadFiles(fileUploadInfoList);
            }
        }
    }


    /**
     * Receives upload task events, finds items by task id and updates their progress and flags
     * before rebinding. onProgress and onException move to the Android main thread through RxJava
     * before touching imageItems, onCompleted goes through ThreadUtils.exchangeThread, and
     * updateTaskBean does nothing.
     */
    private UploadTaskHandler uploadTaskHandler = new UploadTaskHandler() {
        @Override
        public void onCompleted(UploadTaskBean uploadTaskBean) {
            MyCenterLog.info(TAG, "UploadTaskHandler onCompleted");
            ThreadUtils.exchangeThread(uploadTaskBean, new ThreadUtils.ThreadExchangeCallback<UploadTaskBean>() {
                @Override
                public void onThreadExchange(UploadTaskBean o) {
                    // Each matching item gets progress 100, its failure flag cleared and its
                    // success flag set, which hides its bar at bind time; a success event is
                    // reported for each match.
                    if (o != null) {
                        MyCenterLog.info(TAG, "onCompleted, uploadTaskid" + o.getId());
                        for (ImageItemInfo item : imageItems) {
                            if (item.getUploadTaskId() == o.getId()) {
                                item.setUploadFail(false);
                                item.setProgressNum(100);
                                item.setHasUploadSuccess(true);
                                notifyDataSetChanged();
                                analyticsBuilder.setAction("onCompleted");
                                analyticsBuilder.setResultCode("200");
                                analyticsBuilder.setResultDesc("onCompleted");
                                analyticsBuilder.setStartTime(System.currentTimeMillis());
                                analyticsBuilder.setEndTime(System.currentTimeMillis());
                                analyticsBuilder.setEventType(22);
                                analyticsBuilder.build().report();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onException(UploadTaskBean uploadTaskBean, UploadException e) {
            MyCenterLog.error(TAG, "upload error:errorCode is " + e.getErrorCode());
            MyCenterLog.error(TAG, "upload error:errorMsg is " + e.getErrorMessage(), true);
            analyticsBuilder.setAction("onException");
            analyticsBuilder.setResultCode("" + e.getErrorCode());
            analyticsBuilder.setResultDesc("onException:" + e.getErrorMessage());
            analyticsBuilder.setStartTime(System.currentTimeMillis());
            analyticsBuilder.setEndTime(System.currentTimeMillis());
            analyticsBuilder.setUrl(uploadTaskBean != null ? uploadTaskBean.getUrl() : "");
            analyticsBuilder.setEventType(22);
            analyticsBuilder.build().report();

            // Observable.just emits the bean once and then completes, so onNext runs a single time
            // on the main thread and onComplete disposes the subscription.
            Observable.just(uploadTaskBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UploadTaskBean>() {
                        Disposable disposable;

                        @Override
                        public void onNext(UploadTaskBean uploadTaskBean) {
                            if (uploadTaskBean != null) {
                                MyCenterLog.info(TAG, "uploadTaskid" + uploadTaskBean.getId());
                                for (ImageItemInfo item : imageItems) {
                                    if (item.getUploadTaskId() == uploadTaskBean.getId()) {
                                        // A failure resets progress to 0 and shows the failure
                                        // text, so a tap retries with the stored upload info.
                                        item.setUploadFail(true);
                                        item.setProgressNum(0);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }
                    });
        }

        @Override
        public void updateTaskBean(UploadTaskBean uploadTaskBean) {

        }

        @Override
        public void onProgress(UploadTaskBean uploadTaskBean) {

            // The same one-shot hop to the main thread as in onException.
            Observable.just(uploadTaskBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Observer<UploadTaskBean>() {
                        Disposable disposable;

                        @Override
                        public void onNext(UploadTaskBean uploadTaskBean) {
                            if (uploadTaskBean != null) {
                                MyCenterLog.info(TAG, "uploadTaskid" + uploadTaskBean.getId());
                                for (ImageItemInfo item : imageItems) {
                                    if (item.getUploadTaskId() == uploadTaskBean.getId()) {
                                        // Progress clears any earlier failure flag and stores the
                                        // task's progress value for the next bind.
                                        item.setUploadFail(false);
                                        item.setProgressNum(uploadTaskBean.getProgress());
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }
                    });
        }
    };

    /**
     * Replaces the list (a restored draft, or empty to clear it).
     */
    public void setItems(List<ImageItemInfo> items) {
        // Copies the given list so later changes to the caller's list don't reach the grid; null
        // gives an empty grid. hasVideo and notEditPicture are left unchanged.
        imageItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public boolean hasImages() {
        return imageItems != null && !imageItems.isEmpty();
    }

    public void setFocusedPosition(int focusedPosition) {
        this.focusedPosition = focusedPosition;
    }

    /**
     * Mirrors the limits in getItemCount: there is room below one item in video mode and below
     * nine otherwise.
     */
    public boolean canAddMore() {
        if (hasVideo) {
            return imageItems.size() < 1;
        } else {
            return imageItems.size() < 9;
        }
    }

    /**
     * 功 能: 获取上次点击的图片路径
     *
     * @return 图片路径
     */
    public String getLastImagePath() {
        return lastImagePath;
    }

    /**
     * 功 能: 记录上次点击的图片路径，并根据路径末位数字设置焦点位置，该路径用于图片共享元素动画
     *
     * @param lastImagePath 图片路径加位置
     */
    public void setLastImagePath(String lastImagePath) {
        // Only the last character is parsed, with 0 as the default; that covers positions 0 to 8
        // in a nine-item grid. Example: a value ending in 3 sets focus to 3.
        this.lastImagePath = lastImagePath;
        if (!TextUtils.isEmpty(lastImagePath)) {
            setFocusedPosition(
                    StringParseUtil.parseInt(lastImagePath.substring(lastImagePath.length() - 1), 0));
        }
    }

    /**
     * Keeps the layout manager only when it is a grid, because getFocusedImageView looks tiles up
     * through it.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            this.gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        }
    }

    /**
     * 功 能: 获取焦点图片View，用于共享元素动画
     *
     * @return - imageView;
     */
    public View getFocusedImageView() {
        // Looks up the child at focusedPosition among the attached views and returns its image
        // view. When there is no grid manager or no such child, a new empty View is returned so
        // the transition always gets a view.
        if (gridLayoutManager != null) {
            View view = gridLayoutManager.getChildAt(focusedPosition);
            if (view != null) {
                return view.findViewById(R.id.iv_image);
            }
        }

        return new View(activity);
    }

    /**
     * Stores the caller's list itself, unlike setItems, and does not notify, so the caller must
     * refresh the grid.
     */
    public void setImageItems(List<ImageItemInfo> imageItems) {
        this.imageItems = imageItems;
    }
}
