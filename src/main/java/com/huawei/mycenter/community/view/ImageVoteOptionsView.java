/*
 * Builds and edits the image options of a vote post as cells of a GridLayout: each option cell has
 * an image slot, a delete icon and a title field of at most 8 characters, and an add cell follows
 * them. Choosing an image hashes the file into a FileMetaInfo, asks the server for upload URLs
 * through UploadInfoModel, and startUpload then sends each file whose name matches a returned
 * entry. Progress and failure callbacks are moved to the main thread, and each upload event is
 * applied to the cell whose ImageItemInfo holds the same task id. Child position doubles as the
 * index into optionContents and imageItemInfos, so grid and lists must change together.
 */
package com.huawei.mycenter.community.view;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.VotePostActivity;
import com.huawei.mycenter.imagepicker.ImagePicker;
import com.huawei.mycenter.imagepicker.activity.ImagePreviewAcivity;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.community.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.ImagesOptionContent;
import com.huawei.mycenter.networkapikit.bean.community.OptionContent;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;
import com.huawei.mycenter.networkkit.ApiResultCallback;
import unnamed.HashUtils;
import com.huawei.mycenter.util.FileNameUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtils;
import com.huawei.mycenter.util.WifiHelper;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.CalendarPermissionHelper;
import unnamed.ServerApiException;
import unnamed.RecyclerSpacingFactory;
import unnamed.ReportEvent;
import unnamed.ShareElementHelper;
import unnamed.UploadInfoModel;
import unnamed.UploadManager;
import unnamed.UploadRequest;
import unnamed.UploadClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as the click listener only for the add cell; option cells get lambdas bound in
 * addOptionView and rebound in removeOptionView and the upload state handlers.
 */
public class ImageVoteOptionsView extends GridLayout implements View.OnClickListener {
    /**
     * 预览图片的请求码
     */
    private static final int REQ_CODE_PREVIEW = 1010;


    /**
     * Notified after an image is picked, an option cell is added, an upload completes, or slots
     * are marked failed.
     */
    public interface ImageWatcher {
        void onImagesChanged();
    }

    /**
     * External watcher fed by every title field; removeOptionView also calls its onTextChanged
     * with a null sequence, so an implementation must accept null.
     */
    private TextWatcher textWatcher;
    /**
     * Set from the context only when it is an Activity, in requestImagePicker, openPicker or
     * setOptions; it stays null until one of them runs, yet the Glide loads in markUploadFailed
     * and refreshEmptySlots use it.
     */
    private Activity activity;
    /**
     * Lets the no-Wi-Fi toast show at most once per view: the first upload started off Wi-Fi shows
     * it and clears this flag.
     */
    private boolean showWifiTip = true;
    /**
     * Upper and lower bounds on option cells, compared against uploadedCount: the add cell hides
     * at the maximum and delete icons show only above the minimum.
     */
    private int maxOptionCount = 4;
    private int minOptionCount = 2;
    private View addButton;
    /**
     * Number of option cells currently in the grid, not of finished uploads: addOptionView adds
     * one, removeOptionView subtracts one and setOptions resets it to zero before rebuilding.
     */
    private int uploadedCount;

    /**
     * Child index of the slot last tapped to pick an image; -1 until then, and
     * openPickerAtSelected passes it on as the target position.
     */
    private int selectedPosition = -1;
    /**
     * 投票选项内容集合
     */
    private final List<ImagesOptionContent> optionContents = new ArrayList<>();
    /**
     * 存储上传图片的基本数据信息
     */
    private List<ImageItemInfo> imageItemInfos = new ArrayList<>();
    /**
     * Computed in init and again on configuration change; together with
     * ScreenUtils.isCompactScreen these select the column count and the cell width.
     */
    private boolean isTabletLayout;
    private boolean isWideLayout;
    /**
     * Counter prefixed to generated file names so each picked image in this view gets a distinct
     * name; startUpload pairs server entries with images by this name.
     */
    private int fileIndex = 0;
    private ImageWatcher imageWatcher;
    /**
     * Static, so one builder is shared by every instance of this view; each report sets its fields
     * right before build.
     */
    private static ReportEvent.ReportEventBuilder reportBuilder = new ReportEvent.ReportEventBuilder();
    /**
     * Drops an insertion only when the whole inserted text is exactly one newline; a pasted "a\nb"
     * passes through unchanged because only the complete source is compared.
     */
    private final InputFilter newlineFilter = (source, start, end, dest, dstart, dend) -> {
        if (source.toString().contentEquals("\n")) {
            return "";
        }
        return source;
    };

    /**
     * Server request for upload URLs; its results arrive in UploadInfoCallback, which either
     * starts the uploads or marks slots failed.
     */
    private final UploadInfoModel uploadInfoRequest = new UploadInfoModel(new UploadInfoCallback());
    /**
     * Receives upload events for every request built in startUpload. Progress and failure are
     * moved to the main thread with a one-item Observable before updateUploadState touches views.
     */
    private UploadTaskHandler uploadTaskHandler = new UploadTaskHandler() {
        @Override
        public void updateTaskBean(UploadTaskBean bean) {
        }

        @Override
        public void onException(UploadTaskBean bean, UploadException e) {
            // The failure is reported even when bean is null, with an empty URL; only a non-null
            // bean can be matched to a slot, hence the early return below.
            MyCenterLog.error("ImageVoteOptionsView", "upload error:errorCode is " + e.getErrorCode());
            reportBuilder.setAction("onException");
            reportBuilder.setResultCode(e.getErrorCode() + "");
            reportBuilder.setResultDesc("onException:" + e.getErrorMessage());
            reportBuilder.setStartTime(System.currentTimeMillis());
            reportBuilder.setEndTime(System.currentTimeMillis());
            reportBuilder.setUrl((bean == null) ? "" : bean.getUrl());
            reportBuilder.setEventType(22);
            reportBuilder.build().report();
            if (bean == null) {
                return;
            }
            // Observable.just emits the bean once and completes, so each observer runs onNext once
            // and then disposes its own subscription in onComplete.
            Observable.just(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UploadTaskBean>() {
                        private Disposable disposable;

                        @Override
                        public void onNext(@Nullable UploadTaskBean uploadTaskBean) {
                            if (uploadTaskBean != null) {
                                MyCenterLog.info("ImageVoteOptionsView", "uploadTaskid" + uploadTaskBean.getId());
                                updateUploadState(uploadTaskBean, "uploadFailed");
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onError(@Nullable Throwable throwable) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onSubscribe(@Nullable Disposable disposable) {
                            this.disposable = disposable;
                        }
                    });
        }

        @Override
        public void onProgress(UploadTaskBean bean) {
            // Same one-shot hop as in onException; the bean's progress value is what
            // updateUploadState writes into the bar.
            Observable.just(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UploadTaskBean>() {
                        private Disposable disposable;

                        @Override
                        public void onNext(@Nullable UploadTaskBean uploadTaskBean) {
                            if (uploadTaskBean != null) {
                                MyCenterLog.info("ImageVoteOptionsView", "uploadTaskid" + uploadTaskBean.getId());
                                updateUploadState(uploadTaskBean, "uploadProgress");
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onError(@Nullable Throwable throwable) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onSubscribe(@Nullable Disposable disposable) {
                            this.disposable = disposable;
                        }
                    });
        }

        @Override
        public void onCompleted(UploadTaskBean bean) {
            MyCenterLog.info("ImageVoteOptionsView", "UploadTaskHandler onCompleted");
            // Once the lambda runs with a non-null bean, the success report is sent, the slot is
            // marked completed and the watcher, used here without a null check, is notified.
            ThreadUtils.exchangeThread(bean, x -> {
                if (x != null) {
                    MyCenterLog.info("ImageVoteOptionsView", "onCompleted, uploadTaskid" + x.getId());
                    MyCenterLog.info("ImageVoteOptionsView", "mImageItemInfos size:" + imageItemInfos.size());
                    reportBuilder.setAction("onCompleted");
                    reportBuilder.setResultCode("200");
                    reportBuilder.setResultDesc("onCompleted");
                    reportBuilder.setStartTime(System.currentTimeMillis());
                    reportBuilder.setEndTime(System.currentTimeMillis());
                    reportBuilder.setEventType(22);
                    reportBuilder.build().report();
                    updateUploadState(bean, "uploadCompleted");

                    imageWatcher.onImagesChanged();
                }
            });
        }
    };

    /**
     * Each constructor ends in init, so every instance starts with two option cells followed by
     * the add cell.
     */
    public ImageVoteOptionsView(@NonNull Context context) {
        super(context);
        init();
    }

    public ImageVoteOptionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageVoteOptionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both handlers look up the cell's child index at click time instead of capturing it, so the
     * index stays right after earlier cells are removed.
     */
    private void onCompletedImageClick(ImageView imageView, ImageItemInfo imageItemInfo,
                                       HwTextView txtUploadFail, ProgressBar uploadProgress, View parent,
                                       View view) {
        int index = indexOfChild(parent);
        handleImageClick(imageView, imageItemInfo, txtUploadFail, uploadProgress, index);
    }

    private void onFailedImageClick(ImageView imageView, ImageItemInfo imageItemInfo,
                                    HwTextView txtUploadFail, ProgressBar uploadProgress, View parent,
                                    View view) {
        int index = indexOfChild(parent);
        handleImageClick(imageView, imageItemInfo, txtUploadFail, uploadProgress, index);
    }

    /**
     * Ignored for rapid repeat taps; otherwise records the cell's current child index as the
     * target before asking for permission.
     */
    private void onAddImageClick(View parent, View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        selectedPosition = indexOfChild(parent);
        requestImagePicker();
    }

    /**
     * Opens the preview at the position captured when setOptions bound this listener.
     */
    private void onPreviewClick(int viewIndex, View v) {
        openPreview(v, viewIndex);

    }

    /**
     * 处理图片选择结果
     */
    private void onImagesSelected(int position, int count, List<FileItem> items,
                                  List<?> paths) throws IOException, NoSuchAlgorithmException {
        // position is the child index passed to openPicker; the option whose viewIndex equals it
        // gets the new ImageItemInfo. Example: position 1 with optionContents[1].viewIndex 1 gives
        // i = 1; if imageItemInfos has size 1 the entry is appended at 1, with size 3 it replaces
        // index 1, with size 0 the option is skipped. All metadata of the batch goes out in one
        // URL query.
        List<FileMetaInfo> metaInfos = new ArrayList<>();
        for (FileItem item : items) {
            // Hashing may throw IOException; it leaves the loop before any URL query is made for
            // this batch.
            FileMetaInfo Info = buildFileMetaInfo(item, 1);
            metaInfos.add(Info);

            ImageItemInfo imageItemInfo = new ImageItemInfo();
            imageItemInfo.setFileMetaInfo(Info);
            imageItemInfo.setFileName(Info.getFileName());
            imageItemInfo.setImagePath(item.getFilePath());
            imageItemInfo.setMediaId(item.getId());
            for (int i = 0; i < optionContents.size(); i++) {
                if (position == optionContents.get(i).getViewIndex()) {
                    if (imageItemInfos.size() == i) {
                        imageItemInfos.add(i, imageItemInfo);
                    } else if (imageItemInfos.size() > i) {
                        imageItemInfos.set(i, imageItemInfo);
                    } else {
                        continue;
                    }
                    optionContents.get(i).setImageItemInfo(imageItemInfo);
                }
            }

            // Called once per picked file; imageWatcher is used without a null check, so it must
            // be set before images can be picked.
            imageWatcher.onImagesChanged();
        }
        uploadInfoRequest.queryUploadUrl(metaInfos);

    }

    /**
     * The preview list holds only slots with an image path, and the requested position drops by
     * one for every skipped slot before it. Example: slots [empty, A, B] with position 2 skip
     * index 0, so position becomes 1 and the preview opens on B.
     */
    private void openPreview(View view, int position) {
        ArrayList<FileItem> previewDatas = new ArrayList<>(10);
        for (int i = 0; i < imageItemInfos.size(); i++) {
            ImageItemInfo itemInfo = imageItemInfos.get(i);
            if (itemInfo == null || TextUtils.isEmpty(itemInfo.getImagePath())) {
                // 删除上传失败的情况，需要修改位置
                if (position > i) {
                    position--;
                }
                continue;
            }
            FileItem previewData = new FileItem(itemInfo.getMediaId(), itemInfo.getImagePath(),
                    null, 0L, null, 0L);
            previewData.setType(FileItem.Type.IMAGE);
            previewDatas.add(previewData);
        }

        // 预览图片
        Intent intent = new Intent(activity, ImagePreviewAcivity.class);
        intent.putExtra("priview_datas", previewDatas);
        intent.putExtra("cuttent_position", position);

        // The transition name, image path plus position, is set only for an in-range position; the
        // shared element bundle then uses whatever name the view already holds.
        if (position >= 0 && position < previewDatas.size()) {
            view.setTransitionName(previewDatas.get(position).getFilePath() + position);
        }
        Bundle options = ShareElementHelper.makeTransitionBundle(activity, () -> new ShareElementInfo[]{
                new ShareElementInfo<>(view, new ShareData(view.getTransitionName(), 0, 0))
        });
        // The result returns to the hosting activity under REQ_CODE_PREVIEW, not to this view.
        activity.startActivityForResult(intent, REQ_CODE_PREVIEW, options);
    }

    /**
     * Redraws every slot whose stored upload task id equals the bean's id, using slot index i as
     * the child index too. Tag 1 marks the cell as having received an upload callback, which
     * removeOptionView reads to choose preview over picker. The thumbnail is reloaded on each
     * call, but only while the activity exists and is not finishing.
     */
    private void updateUploadState(UploadTaskBean uploadTaskBean, String state) {
        for (int i = 0; i < imageItemInfos.size(); i++) {
            ImageItemInfo imageItemInfo = imageItemInfos.get(i);
            if (imageItemInfo != null && imageItemInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                String imagePath = imageItemInfo.getImagePath();
                View parent = getChildAt(i);
                parent.setTag(1);
                ImageView uploadImage = parent.findViewById(R.id.upload_image);

                HwTextView txtUploadFail = parent.findViewById(R.id.txt_upload_fail);
                if (!TextUtils.isEmpty(imagePath) && activity != null && !activity.isFinishing()) {
                    Glide.with(activity).load(new File(imagePath)).into(uploadImage);
                }

                ProgressBar uploadProgress = parent.findViewById(R.id.uploadProgressBar);
                uploadProgress.setVisibility(VISIBLE);
                // Progress clears the failure flag and mirrors the bean's value; failure zeroes
                // progress and rebinds the image to retry; completion sets 100, flags success,
                // hides the bar and rebinds the image to preview. Any other state only shows the
                // bar.
                switch (state) {
                    case "uploadProgress":
                        imageItemInfo.setUploadFail(false);
                        imageItemInfo.setProgressNum(uploadTaskBean.getProgress());
                        txtUploadFail.setVisibility(GONE);
                        uploadProgress.setProgress(uploadTaskBean.getProgress());
                        break;
                    case "uploadFailed":
                        imageItemInfo.setUploadFail(true);
                        imageItemInfo.setProgressNum(0);
                        txtUploadFail.setVisibility(VISIBLE);
                        uploadProgress.setProgress(0);
                        uploadImage.setOnClickListener(
                                view -> onFailedImageClick(uploadImage, imageItemInfo, txtUploadFail,
                                        uploadProgress, parent, view));
                        break;
                    case "uploadCompleted":
                        imageItemInfo.setUploadFail(false);
                        imageItemInfo.setProgressNum(100);
                        imageItemInfo.setHasUploadSuccess(true);
                        txtUploadFail.setVisibility(GONE);
                        uploadProgress.setVisibility(GONE);
                        uploadImage.setOnClickListener(view ->
                                onCompletedImageClick(uploadImage, imageItemInfo, txtUploadFail,
                                        uploadProgress, parent, view));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Does nothing unless the context is an Activity; otherwise asks for permission, passing 8 and
     * a VotePostActivity.PermissionHandler that holds this view.
     */
    private void requestImagePicker() {
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
            CalendarPermissionHelper.requestPermission(activity, 8,
                    new VotePostActivity.PermissionHandler(activity, this), "VotePostActivity");
        }
    }

    /**
     * Tablet or wide and not compact gives 4 columns in 1 row, tablet or wide and compact gives 2
     * by 2; a phone gives 2 by 2 when not compact and 1 column of 4 rows when compact. Every shape
     * holds four cells.
     */
    private void updateColumns() {
        if (getContext() == null) {
            return;
        }
        if (isTabletLayout || isWideLayout) {
            if (!ScreenUtils.isCompactScreen(getContext())) {
                setColumnCount(4);
                setRowCount(1);
            } else {
                setColumnCount(2);
                setRowCount(2);
            }
        } else {
            if (!ScreenUtils.isCompactScreen(getContext())) {
                setColumnCount(2);
                setRowCount(2);
            } else {
                setColumnCount(1);
                setRowCount(4);
            }
        }
    }

    /**
     * Marks as failed each slot that has an image path but no FileUploadInfo yet, so slots already
     * handed to the upload client are left alone. A marked cell shows the failure text, reloads
     * its thumbnail, resets progress and retries through handleImageClick on tap; the watcher is
     * notified once per list entry, marked or not.
     */
    private void markUploadFailed() {
        for (int i = 0; i < imageItemInfos.size(); i++) {
            ImageItemInfo imageItemInfo = imageItemInfos.get(i);
            if (imageItemInfo != null && imageItemInfo.getFileUploadInfo() == null
                    && !TextUtils.isEmpty(imageItemInfo.getImagePath())) {
                imageItemInfo.setUploadFail(true);
                imageItemInfo.setProgressNum(0);
                String imagePath = imageItemInfo.getImagePath();
                View parent = getChildAt(i);
                ImageView uploadImage = parent.findViewById(R.id.upload_image);
                HwTextView txtUploadFail = parent.findViewById(R.id.txt_upload_fail);
                txtUploadFail.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(imagePath)) {
                    Glide.with(activity).load(new File(imagePath)).into(uploadImage);
                }

                ProgressBar uploadProgress = parent.findViewById(R.id.uploadProgressBar);
                uploadProgress.setProgress(0);
                uploadImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleImageClick(uploadImage, imageItemInfo, txtUploadFail, uploadProgress, indexOfChild(parent));
                    }
                });
            }
            imageWatcher.onImagesChanged();
        }
    }

    /**
     * Cell width in pixels. A wide layout splits the screen minus 44 dp into 2 or 4; otherwise a
     * full, half or quarter screen loses 24 dp. Example: a 1080 px compact phone where 24 dp is 72
     * px gives 1080 - 72 = 1008; a compact wide layout where 44 dp is 132 px gives (1080 - 132) /
     * 2 = 474.
     */
    private GridLayout.LayoutParams getGridLayoutParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        int width;
        if (isWideLayout) {
            if (ScreenUtils.isCompactScreen(getContext())) {
                width = (DisplayUtil.getScreenWidth(getContext())
                        - DisplayUtil.dpToPx(getContext(), 44.0F)) / 2;
            } else {
                width = (DisplayUtil.getScreenWidth(getContext())
                        - DisplayUtil.dpToPx(getContext(), 44.0F)) / 4;
            }
        } else {
            int itemMaxWidth;
            if (isTabletLayout) {
                if (!ScreenUtils.isCompactScreen(getContext())) {
                    itemMaxWidth = DisplayUtil.getScreenWidth(getContext()) / 4;
                } else {
                    itemMaxWidth = DisplayUtil.getScreenWidth(getContext()) / 2;
                }
            } else {
                if (ScreenUtils.isCompactScreen(getContext())) {
                    itemMaxWidth = DisplayUtil.getScreenWidth(getContext());
                } else {
                    itemMaxWidth = DisplayUtil.getScreenWidth(getContext()) / 2;
                }
            }
            width = itemMaxWidth - DisplayUtil.dpToPx(getContext(), 24.0F);
        }
        params.width = width;
        return params;
    }

    /**
     * Adds the add cell last and appends a blank ImageItemInfo for it, so imageItemInfos holds one
     * entry more than optionContents. Its clicks reach onClick of this view.
     */
    private void addAddButton() {
        addButton = LayoutInflater.from(getContext()).inflate(R.layout.item_vote_image_add, null);
        addButton.setOnClickListener(this);
        GridLayout.LayoutParams params = getGridLayoutParams();
        addView(addButton, params);
        ImageItemInfo optionContent = new ImageItemInfo();
        imageItemInfos.add(optionContent);
    }

    /**
     * Counts the new option, inserts its cell last or just before the add cell, and records its
     * child index as the option's viewIndex. The blank ImageItemInfo is appended at the end of
     * imageItemInfos wherever the cell went. Delete icons and hints are refreshed before the
     * watcher hears of the change.
     */
    private View addOptionView(boolean insertBeforeAddButton) {
        uploadedCount += 1;
        View optionView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_vote_image, null);
        GridLayout.LayoutParams params = getGridLayoutParams();

        ImageView ivDeleteImage = optionView.findViewById(R.id.delete_image);

        if (insertBeforeAddButton) {
            // 在加号按钮前面添加一个选项
            addView(optionView, getChildCount() - 1, params);
        } else {
            addView(optionView, params);
        }
        int viewIndex = indexOfChild(optionView);
        ImagesOptionContent optionContent = new ImagesOptionContent();
        optionContent.setViewIndex(viewIndex);
        optionContents.add(optionContent);

        ImageItemInfo imageItemInfo = new ImageItemInfo();
        imageItemInfos.add(imageItemInfo);

        updateAddButtonVisibility();
        refreshOptionHints();

        if (imageWatcher != null) {
            imageWatcher.onImagesChanged();
        }

        ivDeleteImage.setOnClickListener(v -> onDeleteClick(optionView, v));
        ImageView uploadImage = optionView.findViewById(R.id.upload_image);
        // viewIndex is fixed here; removeOptionView replaces this listener with one holding the
        // shifted position.
        uploadImage.setOnClickListener(v -> onOptionImageClick(viewIndex, v));
        EditText etOptionContent = optionView.findViewById(R.id.et_option_content);
        // Newlines are dropped first, then titles are cut at 8 characters, the same limit the
        // counter below uses.
        etOptionContent.setFilters(new InputFilter[]{newlineFilter, new InputFilter.LengthFilter(8)});
        TextView tips = optionView.findViewById(R.id.tv_tips);
        etOptionContent.setOnFocusChangeListener((v, hasFocus) -> {
            optionView.setSelected(hasFocus);
        });
        etOptionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining characters are 8 minus the current length, so 3 typed shows "5"; the
                // counter is blank when the field is empty (8 left) or full (0 left).
                int result = 8 - s.length();
                tips.setText(String.valueOf(result));
                if (result == 0 || result == 8) {
                    tips.setText(null);
                } else {
                    tips.setText(String.valueOf(result));
                }
                // Each of the three callbacks is relayed to the external watcher when one is set.
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
        return optionView;
    }

    /**
     * Hidden only when the option count equals the maximum exactly; with the defaults the fourth
     * option hides it and removing one shows it again.
     */
    private void updateAddButtonVisibility() {
        if (addButton != null) {
            addButton.setVisibility(uploadedCount == maxOptionCount ? GONE : VISIBLE);
        }
    }

    /**
     * Delete icons show only while the option count is above the minimum, so with the default of 2
     * the last two options cannot be deleted. Hints are numbered by child position, the first cell
     * showing 1. The add cell has neither view, hence the null checks.
     */
    private void refreshOptionHints() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View optionView = getChildAt(i);
            ImageView ivDeleteImage = optionView.findViewById(R.id.delete_image);
            if (uploadedCount > minOptionCount) {
                if (ivDeleteImage != null) {
                    ivDeleteImage.setVisibility(VISIBLE);
                }
            } else {
                if (ivDeleteImage != null) {
                    ivDeleteImage.setVisibility(GONE);
                }
            }

            EditText etOptionContent = optionView.findViewById(R.id.et_option_content);
            if (etOptionContent != null) {
                etOptionContent.setHint(getResources()
                        .getString(R.string.mc_post_vote_options_tip, i + 1));
            }
        }
    }

    /**
     * Removes the cell and both list entries at its child index, then renumbers viewIndex for the
     * options after it and rebinds their image taps with the new positions. Example: deleting the
     * first of three options moves the other two to indexes 0 and 1 in the grid and in both lists.
     */
    private void removeOptionView(View optionView) {
        int viewIndex = indexOfChild(optionView);
        uploadedCount -= 1;
        removeView(optionView);
        if (viewIndex < optionContents.size()) {
            optionContents.remove(viewIndex);
        }
        if (viewIndex < imageItemInfos.size()) {
            imageItemInfos.remove(viewIndex);
        }

        // 移除选项后，同步后续子view的viewIndex属性
        for (int i = viewIndex; i < optionContents.size(); i++) {
            optionContents.get(i).setViewIndex(i);
            View childView = getChildAt(i);
            Object pictureTag = childView.getTag();
            ImageView imageView = childView.findViewById(R.id.upload_image);
            HwTextView txtUploadFail = childView.findViewById(R.id.txt_upload_fail);
            ProgressBar uploadProgress = childView.findViewById(R.id.uploadProgressBar);
            // Tag 1 is set by updateUploadState once an upload callback reached the cell; an
            // untagged cell has had no upload event.
            boolean isUploaded = false;
            if (pictureTag instanceof Integer) {
                if (((Integer) pictureTag).intValue() == 1) {
                    isUploaded = true;
                }
            }
            boolean finalIsUploaded = isUploaded;
            int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failed upload is retried. The last position, or a slot never tagged as
                    // uploaded, opens the picker. Any other slot opens the preview.
                    ImageItemInfo itemInfo = position < imageItemInfos.size() ? imageItemInfos.get(position) : null;
                    if (itemInfo != null && itemInfo.isUploadFail()) {
                        handleImageClick(imageView, itemInfo, txtUploadFail, uploadProgress, position);
                    } else if (position == optionContents.size() || !finalIsUploaded) {
                        selectedPosition = position;
                        requestImagePicker();

                    } else {
                        openPreview(v, position);

                    }
                }
            });
        }

        updateAddButtonVisibility();
        refreshOptionHints();
        if (textWatcher != null) {
            // A null sequence tells the external watcher that options were removed rather than
            // typed.
            textWatcher.onTextChanged(null, 0, 0, 0);
        }
    }

    /**
     * A failed slot retries: without FileUploadInfo the URL is requested again from the stored
     * metadata, otherwise the upload restarts with the saved info. The cell switches to an empty
     * progress bar at once, before any callback arrives. A slot that has not failed opens the
     * preview instead.
     */
    private void handleImageClick(View uploadImage, ImageItemInfo imageItemInfo,
                                  HwTextView txtUploadFail, ProgressBar uploadProgress, int viewIndex) {
        if (imageItemInfo.isUploadFail()) {
            if (imageItemInfo.getFileUploadInfo() == null) {
                List<FileMetaInfo> fileMetaInfos = new ArrayList<>();
                fileMetaInfos.add(imageItemInfo.getFileMetaInfo());
                uploadInfoRequest.queryUploadUrl(fileMetaInfos);
            } else {
                List<FileUploadInfo> fileUploadInfos = new ArrayList<>();
                fileUploadInfos.add(imageItemInfo.getFileUploadInfo());
                if (!NetworkUtils.isWifiConnected(getContext()) && showWifiTip) {
                    ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_wifi_tips);
                    startUpload(fileUploadInfos);
                    showWifiTip = false;
                } else {
                    startUpload(fileUploadInfos);
                }
            }
            txtUploadFail.setVisibility(GONE);
            uploadProgress.setVisibility(VISIBLE);
            uploadProgress.setProgress(0);
        } else {
            openPreview(uploadImage, viewIndex);
        }
    }

    /**
     * The name is the counter, "mcImage" and the file's suffix, so the first pick becomes 0mcImage
     * plus its suffix and the next 1mcImage plus its suffix. The counter advances only after
     * hashing succeeds, so a failed hash leaves the number for the next pick.
     */
    private FileMetaInfo buildFileMetaInfo(FileItem item, int type)
            throws IOException, NoSuchAlgorithmException {
        String dataTime = FileNameUtils.getFileSuffix(item.getFilePath());
        String fileName = "mcImage" + dataTime;
        fileName = fileIndex + fileName;
        FileMetaInfo metaInfo = new FileMetaInfo();
        metaInfo.setFileName(fileName);
        metaInfo.setFileType(type);
        // 文件sha256
        String fileSha256 = HashUtils.getSha256(new File(item.getFilePath()));
        metaInfo.setFileSha256(fileSha256);
        metaInfo.setFileSize(item.getSize());
        fileIndex = fileIndex + 1;
        return metaInfo;
    }

    /**
     * Layout flags are computed before updateColumns, and the grid shape is set before any child
     * is added.
     */
    private void init() {
        isTabletLayout = DisplayUtil.isTablet(getContext())
                && !RecyclerSpacingFactory.isInMultiWindow(getContext());
        isWideLayout = DisplayUtil.isFoldable()
                && RecyclerSpacingFactory.isExpanded(getContext());
        updateColumns();
        // 添加2个默认选项
        addOptionView(false);
        addOptionView(false);
        addAddButton();
    }

    private void onDeleteClick(View optionView, View v) {
        removeOptionView(optionView);
    }

    /**
     * Rapid taps are ignored; the stored position becomes the picker's target slot.
     */
    private void onOptionImageClick(int position, View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        selectedPosition = position;
        requestImagePicker();
    }

    /**
     * Only null entries count as empty; the blank ImageItemInfo objects from addOptionView are not
     * null and are skipped. An empty slot gets the add-picture drawable and a tap that opens the
     * picker for that cell; activity must be set for the Glide load.
     */
    public void refreshEmptySlots() {
        for (int i = 0; i < imageItemInfos.size(); i++) {
            ImageItemInfo item = imageItemInfos.get(i);
            if (item != null) {
                // 已经有值，跳过该槽位
                continue;
            }
            View childView = getChildAt(i);
            ImageView uploadImage = childView.findViewById(R.id.upload_image);
            Glide.with(activity)
                    .load(R.drawable.ic_add_picture)
                    .into(uploadImage);
            uploadImage.setOnClickListener(v -> onAddImageClick(childView, v));
        }
    }

    /**
     * Does nothing when either list is null or empty. Otherwise clears the grid and adopts the
     * given image list itself as imageItemInfos, and each addOptionView call then appends a blank
     * entry to that same list. Options with an empty title are skipped, so later cells shift left
     * while image entries are still read by the original index i.
     */
    public void setOptions(List<OptionContent> list, List<ImageItemInfo> imageItemInfoList) {
        if (list == null || list.size() == 0 || imageItemInfoList == null || imageItemInfoList.size() == 0) {
            return;
        }
        uploadedCount = 0;
        removeAllViews();
        optionContents.clear();
        this.imageItemInfos = imageItemInfoList;
        for (int i = 0; i < list.size(); i++) {
            OptionContent item = list.get(i);
            if (item == null || TextUtils.isEmpty(item.getTitle())) {
                continue;
            }
            View optionView = addOptionView(false);
            EditText etOptionContent = optionView.findViewById(R.id.et_option_content);
            etOptionContent.setText(item.getTitle());

            if (i >= imageItemInfos.size() || i >= imageItemInfoList.size()) {
                continue;
            }

            optionContents.get(optionContents.size() - 1).setDescription(item.getTitle());
            optionContents.get(optionContents.size() - 1).setImageItemInfo(imageItemInfoList.get(i));

            String imagePath = imageItemInfoList.get(i).getImagePath();
            ImageView uploadImage = optionView.findViewById(R.id.upload_image);
            ProgressBar uploadProgress = optionView.findViewById(R.id.uploadProgressBar);
            Context context = getContext();
            if (activity == null && context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                // Images load from local paths, and the progress bar is hidden because no upload
                // is started for them here.
                GlideImageLoader.loadImage(activity, uploadImage, new File(imagePath));
            }
            uploadProgress.setVisibility(GONE);
            int position = i;
            // Taps preview at the original index i, not at the cell's child index.
            uploadImage.setOnClickListener(v -> onPreviewClick(position, v));

        }
        // With the default maximum of 4, the add cell is added for up to 4 options and then hidden
        // by updateAddButtonVisibility if 4 cells were built.
        if (list.size() < (maxOptionCount + 1)) {
            addAddButton();
        }
        updateAddButtonVisibility();
    }

    /**
     * Nothing opens unless the context is an Activity; the picker allows a single image, and
     * curPosition is the slot that image will fill.
     */
    public void openPicker(int curPosition) {
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
            ImagePicker.ImagePickerBuilder builder = ImagePicker.from(activity);
            builder.setMaxCount(1);
            builder.setSelectImage(true);
            builder.setCallback((count, items, paths) -> onImagesSelected(curPosition, count, items, paths));
            builder.launch();
        }
    }

    /**
     * Uses the slot recorded by the last slot tap; -1 if none was tapped, which matches no
     * viewIndex in onImagesSelected.
     */
    public void openPickerAtSelected() {
        openPicker(selectedPosition);
    }

    /**
     * The same newline filter the title fields use, for callers that build their own fields.
     */
    public InputFilter getInputFilter() {
        return newlineFilter;
    }

    public int getMaxOptionCount() {
        return maxOptionCount;
    }

    public int getMinOptionCount() {
        return minOptionCount;
    }

    /**
     * Copies non-blank titles into optionContents by child index, then returns the list itself; a
     * blank field leaves the earlier description in place.
     */
    public List<ImagesOptionContent> getOptions() {
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View optionView = getChildAt(i);
            EditText etOptionContent = optionView.findViewById(R.id.et_option_content);
            if (etOptionContent == null) {
                continue;
            }
            String description;
            if (etOptionContent.getText() == null) {
                description = "";
            } else {
                description = etOptionContent.getText().toString();
            }
            if (!TextUtils.isEmpty(description.trim())) {
                if (i < optionContents.size()) {
                    optionContents.get(i).setDescription(description);
                }
            }
        }
        return optionContents;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    /**
     * 获取图片集合
     */
    public List<ImageItemInfo> getmImageItemInfos() {
        // Returns the backing list itself, so changes made by the caller show up in this view's
        // state.
        return imageItemInfos;
    }

    /**
     * Only the add cell's id triggers anything; at the maximum the tap is ignored, otherwise a new
     * option goes in just before the add cell.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_add_options) {
            if (uploadedCount == maxOptionCount) {
                return;
            }
            addOptionView(true);
        }
    }

    /**
     * 配置变化时，重新调整行列数
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Each child gets fresh params for the new width, all are detached, the grid shape is
        // recomputed, and the same views are re-added in their old order so child indexes stay
        // aligned with both lists.
        super.onConfigurationChanged(newConfig);
        isTabletLayout = DisplayUtil.isTablet(getContext())
                && !RecyclerSpacingFactory.isInMultiWindow(getContext());
        isWideLayout = DisplayUtil.isFoldable()
                && RecyclerSpacingFactory.isExpanded(getContext());

        List<View> childViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childView.setLayoutParams(getGridLayoutParams());
            childViews.add(childView);
        }

        removeAllViews();

        updateColumns();

        for (View childView : childViews) {
            addView(childView);
        }
    }

    public void setImageWatcher(ImageWatcher imageWatcher) {
        this.imageWatcher = imageWatcher;
    }

    /**
     * Only stored; the add cell's visibility follows it at the next add, remove or setOptions.
     */
    public void setMaxOptionCount(int maxOptionCount) {
        this.maxOptionCount = maxOptionCount;
    }

    /**
     * Only stored; delete icons follow it at the next refreshOptionHints.
     */
    public void setMinOptionCount(int minOptionCount) {
        this.minOptionCount = minOptionCount;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    /**
     * 开始上传图片
     */
    public void startUpload(List<FileUploadInfo> fileUploadInfoList) {
        // An empty list or no network marks every pending slot failed instead of uploading.
        // Otherwise each server entry is paired with the image of the same file name, which gets
        // the entry attached and the task id returned by UploadManager; that id is how upload
        // callbacks find the slot. Files are sent whole from offset 0.
        if (fileUploadInfoList == null || fileUploadInfoList.isEmpty() || !NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.error("ImageVoteOptionsView", "fileUploadInfoList is null");
            // 标记上传失败
            markUploadFailed();
        } else {
            for (FileUploadInfo fileInfo : fileUploadInfoList) {
                FileBean fileBean = new FileBean();
                fileBean.setUploadLength(fileInfo.getFileSize());
                fileBean.setStarPosition(0L);
                // Every slot whose file name matches this entry is bound to it and gets its own
                // upload request.
                for (ImageItemInfo itemInfo : imageItemInfos) {
                    if (itemInfo == null || TextUtils.isEmpty(itemInfo.getFileName())) {
                        continue;
                    }
                    if (TextUtils.equals(itemInfo.getFileName(), fileInfo.getFileName())) {

                        fileBean.setFilePath(itemInfo.getImagePath());
                        itemInfo.setFileUploadInfo(fileInfo);

                        MyCenterLog.infoWithArgs("ImageVoteOptionsView", "file path is", itemInfo.getImagePath());

                        try {
                            UploadRequest request = UploadClient.createRequest("community");

                            request.setTag("ImageVoteOptionsView");
                            request.setUrl(fileInfo.getUploadURL());
                            request.setHeaders(fileInfo.getHeaders());
                            request.setUploadTaskHandler(uploadTaskHandler);
                            itemInfo.setUploadTaskId(UploadManager.startUpload(activity, fileBean, request));
                        } catch (UploadException e) {
                            // A request that cannot be created is reported and then handled like a
                            // missing URL: every pending slot is marked failed.
                            reportBuilder.setAction("UploadException");
                            reportBuilder.setResultCode(e.getErrorCode() + "");
                            reportBuilder.setResultDesc("onException:" + e.getErrorMessage());
                            reportBuilder.setStartTime(System.currentTimeMillis());
                            reportBuilder.setEndTime(System.currentTimeMillis());
                            reportBuilder.setUrl(fileInfo.getUploadURL());
                            reportBuilder.setEventType(22);
                            reportBuilder.build().report();
                            MyCenterLog.error("ImageVoteOptionsView",
                                    "UploadException, failed msg: UploadException  errorCode = " + e.getErrorCode());
                            markUploadFailed();
                        }
                    }
                }

            }
        }
    }

    /**
     * False as soon as any slot with a non-null image path is marked failed. Otherwise counts
     * cells whose title is non-blank and whose slot at the same index has an image path, and
     * requires that count to reach the number of options. Example: three options, all titled, two
     * with images, gives 2 < 3 and false.
     */
    public boolean isInputValid() {
        int count = getChildCount();
        if (imageItemInfos == null) {
            return false;
        }
        // 检查是否有上传失败的图片
        for (ImageItemInfo imageItemInfo : imageItemInfos) {
            if (imageItemInfo != null && imageItemInfo.getImagePath() != null) {
                if (imageItemInfo.isUploadFail()) {
                    return false;
                }
            }
        }
        int i = 0;
        for (int j = 0; j < count; j++) {
            View optionView = getChildAt(j);
            EditText etOptionContent = optionView.findViewById(R.id.et_option_content);
            if (etOptionContent == null) {
                continue;
            }
            String description;
            if (etOptionContent.getText() == null) {
                description = "";
            } else {
                description = etOptionContent.getText().toString();
            }
            if (!TextUtils.isEmpty(description.trim())) {
                if (j < imageItemInfos.size() && imageItemInfos.get(j) != null
                        && imageItemInfos.get(j).getImagePath() != null) {
                    i++;
                }
            }
        }
        if (imageItemInfos != null && i >= optionContents.size()) {
            return true;
        }
        return false;
    }

    /**
     * Result of queryUploadUrl: success hands the returned upload entries to startUpload, failure
     * marks every pending slot failed.
     */
    private class UploadInfoCallback implements ApiResultCallback<UploadInfoResponse> {
        private UploadInfoCallback() {
        }

        @Override
        public void onSuccess(UploadInfoResponse obj) {
            List<FileUploadInfo> fileUploadInfoList = obj.getFileUploadInfoList();

            // Same once-per-view Wi-Fi toast as in handleImageClick; the upload starts either way.
            if (!NetworkUtils.isWifiConnected(getContext()) && showWifiTip) {
                ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_wifi_tips);
                startUpload(fileUploadInfoList);
                showWifiTip = false;
            } else {
                startUpload(fileUploadInfoList);
            }
        }

        @Override
        public void onFailed(ServerApiException e) {
            MyCenterLog.error("ImageVoteOptionsView",
                    "Upload onFailed, failed msg: ServerApiException  errorCode = " + e.getErrorCode());
            // 标记上传失败
            markUploadFailed();
        }
    }
}
