/*
 * Backs a picker grid of local images and videos, binding each FileItem in items to a tile, with
 * an optional leading camera tile that shifts every data index by one while hasOpenCameraEntry is
 * true. Selection lives in checkStates, keyed by file path, which holds each file's adapter
 * position, checked flag and the order number shown on its box. A touch on a tile's check area
 * first runs checkSelectable against the SelectionCallback's limits. Only then is the box toggled,
 * and CheckChangeListener renumbers the states and reports back. Tapping the tile opens
 * GalleryPreviewActivity with a shared-element transition.
 */
package com.huawei.mycenter.imagepicker.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo;
import com.huawei.mycenter.imagepicker.fragment.ImageVideoFragment;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.NumberCheckBox;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

import unnamed.MyCenterLog;
import unnamed.SelectionCallback;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;
import com.bumptech.glide.request.target.Target;
import unnamed.CameraIntents;
import unnamed.SelectionHelper;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 图片适配器.
 */
public class ImageVideoAdapter extends RecyclerView.Adapter<ImageVideoAdapter.BaseHolder> {
    private static final String TAG = "ImageVideoAdapter";

    /**
     * Per-file size caps in megabytes. The MT values apply when canChooseImageAndVideo is false,
     * the CROWDTEST values when it is true, and the same numbers appear in the toast text.
     */
    private static final int IMAGE_MT_LIMIT_SIZE = 50;
    private static final int IMAGE_CROWDTEST_LIMIT_SIZE = 15;

    private static final int VIDEO_MT_LIMIT_SIZE = 500;
    private static final int VIDEO_CROWDTEST_LIMIT_SIZE = 100;

    /**
     * Passed to CameraIntents.openCamera when the camera tile is tapped and the permission is
     * already granted.
     */
    private static final int CAMERA = 1017;
    /**
     * Passed to JumpUtil together with the preview intent in PreviewClickListener.
     */
    private static final int IMAGE_PREVIEW = 1012;

    /**
     * 1024 * 1024 = 1,048,576 bytes, so IMAGE_MT_MAX_SIZE is 52,428,800 bytes and
     * IMAGE_CROWDTEST_MAX_SIZE is 15,728,640 bytes.
     */
    private static final int UNIT_MB = 1024 * 1024;

    private static final long IMAGE_MT_MAX_SIZE = IMAGE_MT_LIMIT_SIZE * UNIT_MB;
    private static final long IMAGE_CROWDTEST_MAX_SIZE = IMAGE_CROWDTEST_LIMIT_SIZE * UNIT_MB;

    /**
     * These int products stay within int range before widening to long: 500 * 1,048,576 =
     * 524,288,000 and 100 * 1,048,576 = 104,857,600.
     */
    private static final long VIDEO_MT_MAX_SIZE = VIDEO_MT_LIMIT_SIZE * UNIT_MB;
    private static final long VIDEO_CROWDTEST_MAX_SIZE = VIDEO_CROWDTEST_LIMIT_SIZE * UNIT_MB;

    /**
     * In mixed mode it is added to the selected video count in checkSelectVideo, and it is sent to
     * the preview as VIDEO_COUNT. It is set from outside through setVideoCount and, in mixed mode
     * only, to 1 or 0 when a video is checked or unchecked.
     */
    private int videoCount;

    /**
     * Chooses which rule set checkSelectImage and checkSelectVideo apply. True allows images and
     * videos together under one combined limit, while false keeps the two kinds apart.
     */
    private boolean canChooseImageAndVideo;

    /**
     * The same list object given to the constructor; setItems clears and refills it in place
     * rather than replacing the reference.
     */
    private ArrayList<FileItem> items;

    /**
     * Selection state per file path. Entries are added or updated by initCheckStates and
     * putCheckState and never removed here, so states for paths from earlier item lists stay in
     * the map. The map itself is handed out by getCheckStates.
     */
    private HashMap<String, GalleryImageInfo.CheckState> checkStates;

    private Activity activity;

    /**
     * Attached holders keyed by their adapter position at attach time, filled in
     * onViewAttachedToWindow and cleared in onViewDetachedFromWindow; getCurrentItemView looks
     * views up here.
     */
    private SparseArray<BaseHolder> holders = new SparseArray<>(10);

    private String cameraFilePath;

    private String selectedFilter;

    /**
     * Together with selectedFilter it decides whether the camera tile is shown. It starts false,
     * so the constructor's initCheckStates call numbers positions from 0.
     */
    private boolean filterEnabled;

    private SelectionCallback callback;

    private int maxImageCount;

    /**
     * Path of the last tapped tile, set just before the preview opens so the shared-element
     * provider can find that tile's view.
     */
    private String currentFilePath;

    /**
     * Last view found by getCurrentItemView, returned again when no attached holder matches.
     */
    private View currentItemView;

    public ImageVideoAdapter(ArrayList<FileItem> items, SelectionCallback callback, Activity activity, int maxImageCount) {
        this.items = items;
        this.callback = callback;
        this.activity = activity;
        this.maxImageCount = maxImageCount;
        checkStates = new HashMap<>(10);
        initCheckStates(this.items);
    }

    /**
     * Returns the new order number for a file whose checked flag is about to change. When
     * checking, it adds one to the largest checkIndex among checked states: with checked indices 1
     * and 3 the new file gets 4, and with none checked it gets 1. When unchecking,
     * CheckIndexAdjuster zeroes the file's own index and moves each larger index down by one, and
     * 0 is returned. It must run before the state's checked flag is updated, because the adjuster
     * finds the file among the checked entries.
     */
    private int getNewCheckIndex(boolean pIsChecked, int pFilePosition, int filterOrderIndex) {
        if (!pIsChecked) {
            checkStates.forEach(new CheckIndexAdjuster(pFilePosition, filterOrderIndex));
            return 0;
        }
        // A one-element array lets MaxCheckIndexFinder write its running maximum back out of the
        // forEach callback.
        int[] index = new int[1];
        checkStates.forEach(new MaxCheckIndexFinder(index));
        int maxSelectIndex = index[0];
        return maxSelectIndex + 1;
    }

    /**
     * Returns false, after a toast, when one more image may not be selected. In mixed mode, the
     * combined image and video count is capped at getMaxCount and the size at 15 MB. Otherwise,
     * any selected video blocks images, the image count is capped at getMaxCount and the size at
     * 50 MB. The size is read from the items entry at the holder's current adapter position,
     * converted by toDataPosition.
     */
    private boolean checkSelectImage(BaseHolder holder, FileItem data) {
        if (data == null) {
            MyCenterLog.error(TAG, "ClickListener -> checkSelectImage(), data is null");
            return false;
        }
        int position = holder.getAdapterPosition();
        Context context = holder.itemView.getContext();
        if (canChooseImageAndVideo) {
            if (callback.getSelectedImageCount() + callback.getSelectedVideoCount() >= callback.getMaxCount()) {
                if (context != null) {
                    ToastUtils.show(ResourceUtil.getString(R.string.mc_crowdtest_max_num_image_video, NumberFormatUtil.formatInt(callback.getMaxCount())));
                }
                return false;
            }
            // Only a larger size is rejected, so a file of exactly 15,728,640 bytes still passes.
            if (items.get(toDataPosition(position)).getSize() > IMAGE_CROWDTEST_MAX_SIZE) {
                ToastUtils.show(context.getString(R.string.mc_img_max_size_comfirm, NumberFormatUtil.formatInt(IMAGE_CROWDTEST_LIMIT_SIZE)));
                return false;
            }
        } else {
            if (callback.getSelectedVideoCount() > 0) {
                ToastUtils.showById(R.string.mc_picture_video_tips);
                return false;
            }
            if (callback.getSelectedImageCount() >= callback.getMaxCount()) {
                if (context != null) {
                    ToastUtils.show(context.getResources().getString(R.string.mc_max_num_picture, NumberFormatUtil.formatInt(callback.getMaxCount())));
                }
                return false;
            }
            if (items.get(toDataPosition(position)).getSize() > IMAGE_MT_MAX_SIZE) {
                ToastUtils.show(context.getString(R.string.mc_img_max_size_comfirm, NumberFormatUtil.formatInt(IMAGE_MT_LIMIT_SIZE)));
                return false;
            }
        }
        return true;
    }

    /**
     * Maps an adapter position to an index in items. With the camera tile at position 0, adapter
     * position 5 is items index 4; without it the two are equal.
     */
    private int toDataPosition(int position) {
        if (hasOpenCameraEntry()) {
            return position - 1;
        }
        return position;
    }

    /**
     * Video counterpart of checkSelectImage, with the same result: false plus a toast when the
     * pick is refused.
     */
    private boolean checkSelectVideo(BaseHolder holder, FileItem data) {
        if (data == null) {
            MyCenterLog.error(TAG, "ClickListener -> checkSelectVideo(), data is null");
            return false;
        }
        Context context = holder.itemView.getContext();
        if (canChooseImageAndVideo) {
            if (callback.getSelectedVideoCount() + callback.getSelectedImageCount() >= callback.getMaxCount()) {
                ToastUtils.show(ResourceUtil.getString(R.string.mc_crowdtest_max_num_image_video, NumberFormatUtil.formatInt(callback.getMaxCount())));
                return false;
            }
            // Here videoCount is added to the selected videos. With getMaxVideoCount 1, no
            // selected video and videoCount 1, the test 0 + 1 >= 1 blocks the pick.
            if (callback.getSelectedVideoCount() + videoCount >= callback.getMaxVideoCount()) {
                ToastUtils.show(ResourceUtil.getString(R.string.mc_max_num_video, NumberFormatUtil.formatInt(callback.getMaxVideoCount())));
                return false;
            }
            if (data.getSize() > VIDEO_CROWDTEST_MAX_SIZE) {
                ToastUtils.show(context.getResources().getString(R.string.mc_video_max_size_comfirm, NumberFormatUtil.formatInt(VIDEO_CROWDTEST_LIMIT_SIZE)));
                return false;
            }
        } else {
            // Outside mixed mode a video is refused while any image is selected, and also whenever
            // getMaxCount is below 9.
            if (callback.getSelectedImageCount() > 0 || callback.getMaxCount() < 9) {
                ToastUtils.showById(R.string.mc_picture_video_tips);
                return false;
            }
            if (callback.getSelectedVideoCount() >= callback.getMaxVideoCount()) {
                ToastUtils.show(ResourceUtil.getString(R.string.mc_max_num_video, NumberFormatUtil.formatInt(callback.getMaxVideoCount())));
                return false;
            }
            // The cap here is 500 MB, or 524,288,000 bytes, against 100 MB in mixed mode.
            if (data.getSize() > VIDEO_MT_MAX_SIZE) {
                ToastUtils.show(context.getResources().getString(R.string.mc_video_max_size_comfirm, NumberFormatUtil.formatInt(VIDEO_MT_LIMIT_SIZE)));
                return false;
            }
        }
        return true;
    }

    /**
     * Gives every listed file a state whose position equals its adapter position, starting at 1
     * when the camera tile occupies position 0. Existing states keep their checked flag and
     * checkIndex and only get the new position, so a selection survives reloading the list. A path
     * listed twice ends with the later position, and a null list leaves the map unchanged.
     */
    private void initCheckStates(List<FileItem> items) {
        if (items == null) {
            return;
        }
        int itemPosition = 0;
        if (hasOpenCameraEntry()) {
            itemPosition = 1;
        }
        for (FileItem data : items) {
            // containsKey can be true with a null value, since putCheckState stores whatever it is
            // given, so that case gets a fresh state.
            if (checkStates.containsKey(data.getFilePath())) {
                GalleryImageInfo.CheckState checkState = checkStates.get(data.getFilePath());
                if (checkState != null) {
                    checkState.setPosition(itemPosition++);
                } else {
                    checkStates.put(data.getFilePath(), new GalleryImageInfo.CheckState(itemPosition++));
                }
            } else {
                checkStates.put(data.getFilePath(), new GalleryImageInfo.CheckState(itemPosition++));
            }
        }
    }

    /**
     * Returns true only when an unchecked tile fails checkSelectVideo or checkSelectImage, which
     * has then already shown its toast. The touch handler toggles the box only on false, so
     * unchecking, and a holder without an item, are never blocked here.
     */
    private boolean checkSelectable(BaseHolder holder) {
        if (!holder.isChecked()) {
            FileItem fileItem = holder.getItem();
            if (fileItem == null) {
                return false;
            }
            if (fileItem.getType() == FileItem.Type.Video) {
                if (!checkSelectVideo(holder, fileItem)) {
                    MyCenterLog.error(TAG, "ClickListener -> onClick(), video is unavalid");
                    return true;
                }
            } else {
                if (!checkSelectImage(holder, fileItem)) {
                    MyCenterLog.error(TAG, "ClickListener -> onClick(), image is unavalid");
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * True only when filtering is enabled and the selected filter text equals one of the two
     * string resources below. Every position conversion, getItemCount and getItemViewType depend
     * on it. The setters for both fields do not notify the adapter, so a change shifts positions
     * only once the list is rebound.
     */
    private boolean hasOpenCameraEntry() {
        boolean hasEntry = false;
        if (filterEnabled) {
            hasEntry = TextUtils.equals(selectedFilter, activity.getString(R.string.mc_image_and_video)) ||
                    TextUtils.equals(selectedFilter, activity.getString(R.string.mc_all_image));
        }
        return hasEntry;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Keyed by the adapter position at attach time; getCurrentItemView relies on this key
        // matching the position it computes for the file.
        holders.put(holder.getAdapterPosition(), holder);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // When the permission is missing, this tap only requests it. The camera is opened, and its
        // returned path kept in cameraFilePath, only when the permission is already granted.
        if (holder instanceof CameraHolder) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            != PermissionChecker.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1018);
                    } else {
                        setCameraFilePath(CameraIntents.openCamera(activity, CAMERA));
                    }
                }
            });
        } else {
            // Uses getAdapterPosition rather than the position argument, shifted by the camera
            // tile through toDataPosition.
            int dataPosition = toDataPosition(holder.getAdapterPosition());
            FileItem data = items.get(dataPosition);
            holder.setItem(data);
            // Installed only once per item view; see BaseHolder.setClickListener.
            holder.setClickListener(new PreviewClickListener(holder));
            // Check toggling is driven by touch rather than click. On ACTION_UP the box flips only
            // if checkSelectable allows it, and returning true consumes every event, so the area
            // and the box handle nothing else.
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && !checkSelectable(holder)) {
                        holder.setChecked(!holder.isChecked());
                    }
                    return true;
                }
            };
            holder.checkClickArea.setOnTouchListener(onTouchListener);
            holder.checkBox.setOnTouchListener(onTouchListener);
            // Set before the stored state is applied below. If applying it reaches
            // CheckChangeListener, the stored flag already matches and the renumbering there is
            // skipped.
            holder.setCheckChangeListener(new CheckChangeListener(holder));
            if (checkStates != null && data != null) {
                GalleryImageInfo.CheckState checkState = checkStates.get(data.getFilePath());
                // A file without a state leaves the box, selection highlight, transition name and
                // content description as the previous binding of this recycled holder left them.
                if (checkState == null) {
                    return;
                }
                boolean isChecked = checkState.isChecked();
                holder.setCheckState(isChecked, checkState.getCheckIndex());
                holder.container.setSelected(isChecked);
                // The transition name is the file path, matching the ShareData path used when the
                // preview opens.
                ViewCompat.setTransitionName(holder.imageView, data.getFilePath());
            }
            if (data != null) {
                holder.itemView.setContentDescription(data.getFileName());
            }
        }
    }

    /**
     * Stores or replaces the state for a path without touching positions.
     */
    public void putCheckState(String filePath, GalleryImageInfo.CheckState object) {
        checkStates.put(filePath, object);
    }

    /**
     * Replaces the contents of the shared items list and refreshes positions in checkStates, then
     * redraws everything. If the adapter was built with a null list, nothing is stored, but
     * notifyDataSetChanged still runs.
     */
    public void setItems(List<FileItem> resultItems) {
        if (this.items != null) {
            this.items.clear();
            if (resultItems != null) {
                this.items.addAll(resultItems);
                initCheckStates(resultItems);
            }
        }
        notifyDataSetChanged();
    }

    public void setCanChooseImageAndVideo(boolean canChooseImageAndVideo) {
        this.canChooseImageAndVideo = canChooseImageAndVideo;
    }

    /**
     * Glide listener used to log load failures. Both callbacks return false, so Glide still
     * applies the loaded image or the error drawable itself.
     */
    static class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
        private String message;

        ImageLoadListener(String message) {
            this.message = message;
        }

        /**
         * 资源加载结果回调.
         *
         * @param resource     资源
         * @param model        资源加载的模型数据
         * @param target       目标
         * @param dataSource   数据资源
         * @param isFirstResource 是否第一个资源
         * @return 加载结果 true or false
         */
        @Override
        public boolean onResourceReady(Drawable resource, Object model,
                         Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return false;
        }

        /**
         * 资源加载失败回调.
         *
         * @param e                错误信息
         * @param model            资源加载的模型数据
         * @param target           目标
         * @param isFirstResource 是否第一个资源
         * @return 加载结果
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            MyCenterLog.error(TAG, " load image failed, message: " + message, false);
            return false;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holders.remove(holder.getAdapterPosition());
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public HashMap<String, GalleryImageInfo.CheckState> getCheckStates() {
        return checkStates;
    }

    @Override
    public void onViewRecycled(@NonNull BaseHolder holder) {
        super.onViewRecycled(holder);
    }

    public ArrayList<FileItem> getItems() {
        return items;
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public void setSelectedFilter(String filter) {
        this.selectedFilter = filter;
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    public void setCameraFilePath(String cameraFilePath) {
        this.cameraFilePath = cameraFilePath;
    }

    /**
     * Walks items alongside their adapter positions, starting at 1 with the camera tile, to find
     * currentFilePath, then takes the image view of the attached holder at that position. If that
     * tile is not attached, or no file matches, the view found by an earlier call is returned, or
     * null if none was ever found.
     */
    public View getCurrentItemView() {
        int adapterPosition = 0;
        if (hasOpenCameraEntry()) {
            adapterPosition = 1;
        }
        for (FileItem fileItem : items) {
            if (TextUtils.equals(fileItem.getFilePath(), currentFilePath)) {
                BaseHolder holder = holders.get(adapterPosition);
                if (holder != null) {
                    currentItemView = holder.imageView;
                    break;
                }
            }
            adapterPosition++;
        }
        return currentItemView;
    }

    public void setCurrentFilePath(String currentFilePath) {
        this.currentFilePath = currentFilePath;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the camera tile when it is shown; a null items list counts as empty.
        int itemCount = 0;
        if (hasOpenCameraEntry()) {
            itemCount = 1;
        }
        if (items != null) {
            itemCount += items.size();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasOpenCameraEntry() && position == 0) {
            return 3;
        }
        FileItem fileItem = items.get(toDataPosition(position));
        if (fileItem != null && fileItem.getType() == FileItem.Type.Video) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            // Inflated without a parent, so layout attributes on the root view are not resolved
            // against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_opencamera, null);
            return new CameraHolder(view);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_picker_video, null);
            return new VideoHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_picker_image, null);
            return new ImageHolder(view);
        }
    }

    /**
     * Image tile: loads the file through GlideImageLoader, with a white shape as both placeholder
     * and error drawable.
     */
    static class ImageHolder extends BaseHolder {
        ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkbox);
            checkClickArea = itemView.findViewById(R.id.checkboxClickArea);
            container = itemView.findViewById(R.id.constraintLayout);
        }

        @Override
        public void setItem(FileItem item) {
            super.setItem(item);
            if (item == null) {
                MyCenterLog.error(TAG, "ImageHolder->setData(), item is null");
                return;
            }
            File file = new File(item.getFilePath());
            // A missing file is only logged; loading is still attempted.
            if (!file.exists()) {
                MyCenterLog.error(TAG, "ImageHolder->setData(), file is not exists");
            }
            GlideImageLoader.loadImage(itemView.getContext(), imageView, file, R.drawable.shape_white, R.drawable.shape_white, new ImageLoadListener("ImageHolder->setData()"));
            // The box itself is not clickable; toggling goes through the touch listeners set in
            // onBindViewHolder.
            checkBox.setClickable(false);
        }
    }

    static class VideoHolder extends BaseHolder {
        TextView durationView;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkbox);
            checkClickArea = itemView.findViewById(R.id.checkboxClickArea);
            durationView = itemView.findViewById(R.id.txt_duration);
            container = itemView.findViewById(R.id.constraintLayout);
        }

        /**
         * Rounds milliseconds to the nearest second and formats the result as mm:ss, adding an
         * hour part only when hours are non-zero. For 3,725,400 ms, 3725.4 + 0.5 truncates to 3725
         * s, which gives 1 h, 2 min, 5 s and "01:02:05". For 59,600 ms, the value rounds to 60 s
         * and gives "01:00".
         */
        private String formatDuration(long duration) {
            long realDuration = (long) ((duration * 1.0f / 1000) + 0.5f);
            long hours = realDuration / 3600;
            long minutes = realDuration / 60 % 60;
            long seconds = realDuration % 60;
            String hourStr = "";
            if (hours != 0) {
                hourStr = hours < 10 ? "0" + hours : "" + hours;
            }
            String mimuteStr = minutes < 10 ? "0" + minutes : "" + minutes;
            String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;
            String durationStr = hourStr.isEmpty() ? "" : hourStr + ":";
            return durationStr + mimuteStr + ":" + secondsStr;
        }

        @Override
        public void setItem(FileItem data) {
            super.setItem(data);
            if (data == null) {
                MyCenterLog.error(TAG, "VideoHolder->setData(), item is null");
                return;
            }
            File file = new File(data.getFilePath());
            if (!file.exists()) {
                MyCenterLog.error(TAG, "VideoHolder->setData(), file is not exists");
            }
            GlideImageLoader.loadVideoFrame(itemView.getContext(), file, imageView, 1L);
            MyCenterLog.info("VideoAdapter", "duration:" + data.getDuration());
            durationView.setText(formatDuration(data.getDuration()));
            checkBox.setClickable(false);
        }
    }

    /**
     * base holder.
     */
    abstract static class BaseHolder extends RecyclerView.ViewHolder {
        /**
         * Subclasses look these views up. CameraHolder sets only imageView, so the others stay
         * null there, which the null checks in setCheckChangeListener, setChecked, setCheckState
         * and isChecked allow for.
         */
        ImageView imageView;
        View checkClickArea;
        NumberCheckBox checkBox;
        FileItem item;
        ConstraintLayout container;

        BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The listener is set only while the item view has no tag, and the listener itself becomes
         * the tag. Rebinding a recycled holder therefore keeps the first PreviewClickListener,
         * which already points at this same holder.
         */
        private void setClickListener(View.OnClickListener listener) {
            Object tag = itemView.getTag();
            if (tag == null) {
                itemView.setOnClickListener(listener);
                itemView.setTag(listener);
            }
        }

        /**
         * Same tag guard as setClickListener, but on rebind the existing CheckChangeListener is
         * re-pointed at this holder and the new listener passed in is dropped.
         */
        private void setCheckChangeListener(NumberCheckBox.OnNumberCheckedChangeListener listener) {
            if (checkBox == null) {
                return;
            }
            Object tag = checkBox.getTag();
            if (tag == null) {
                checkBox.setOnCheckedChangeListener(listener);
                checkBox.setTag(listener);
            } else {
                CheckChangeListener checkedChangedListener = (CheckChangeListener) tag;
                checkedChangedListener.holder = this;
            }
        }

        private void setChecked(boolean isChecked) {
            if (checkBox != null) {
                checkBox.setChecked(isChecked);
            }
        }

        /**
         * Applies the stored checked flag and shows the stored order number as the box text.
         */
        private void setCheckState(boolean isChecked, int filterOrderIndex) {
            if (checkBox != null) {
                checkBox.setChecked(isChecked);
                checkBox.setText(String.valueOf(filterOrderIndex));
            }
        }

        public void setItem(FileItem item) {
            this.item = item;
        }

        public FileItem getItem() {
            return item;
        }

        /**
         * 判断复选框是否被选
         *
         * @return 是否被选
         */
        public boolean isChecked() {
            return checkBox != null && checkBox.isChecked();
        }
    }

    /**
     * Opens the preview on a tile tap. It acts only when the callback is an ImageVideoFragment and
     * the network is connected; otherwise the tap does nothing.
     */
    class PreviewClickListener implements View.OnClickListener {
        BaseHolder holder;

        PreviewClickListener(BaseHolder pHolder) {
            this.holder = pHolder;
        }

        @Override
        public void onClick(View v) {
            int dataPosition = ImageVideoAdapter.this.toDataPosition(holder.getAdapterPosition());
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, GalleryPreviewActivity.class);
            FileItem data = items.get(dataPosition);
            // The whole current list, not just the selection, goes to SelectionHelper as the
            // preview list, while the selection travels as extras.
            ArrayList<FileItem> previewList = items;
            if (callback instanceof ImageVideoFragment) {
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                ImageVideoFragment fragment = (ImageVideoFragment) callback;
                ArrayList<GalleryImageInfo> selectItems = fragment.getSelectedImageInfos();
                // This is -1 when the tapped file is not among the selected items.
                int selectPos = fragment.getSelectedFileItems().indexOf(data);
                SelectionHelper.setPreviewList(previewList);
                intent.putParcelableArrayListExtra("selected_datas", selectItems);
                intent.putExtra("current_position", dataPosition);
                intent.putExtra("selected_position", selectPos);
                intent.putExtra("MAX_IMG_COUNT", maxImageCount);
                intent.putExtra("VIDEO_COUNT", videoCount);
                intent.putExtra("CAN_CHOOSE_IMAGE_AND_VIDEO", canChooseImageAndVideo);
                // Set before the transition bundle is built, because getShareElements reads
                // currentFilePath and getCurrentItemView to locate the tapped image view.
                setCurrentFilePath(data.getFilePath());
                Bundle bundle = ShareElementHelper.makeTransitionBundle(activity, new ShareElementProvider() {

                    @Override
                    public ShareElementInfo[] getShareElements() {
                        return new ShareElementInfo[]{new ShareElementInfo<>(getCurrentItemView(),
                                new ShareData(getCurrentFilePath(), 0, 0))};
                    }
                });
                JumpUtil.jumpInternalForResultWithBundle(activity, intent, IMAGE_PREVIEW, bundle);
                v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }

    /**
     * Camera tile: only imageView is bound, and onBindViewHolder gives it the camera click handler
     * instead of any check handling.
     */
    static class CameraHolder extends BaseHolder {
        CameraHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    /**
     * Renumbers after an uncheck. Among checked states, the one at pFilePosition gets 0, and each
     * one with a checkIndex above filterOrderIndex drops by one; lower ones are left alone.
     * Unchecking index 2 of A=1, B=2, C=3 gives A=1, B=0, C=2.
     */
    static class CheckIndexAdjuster implements BiConsumer<String, GalleryImageInfo.CheckState> {
        int pFilePosition;

        int filterOrderIndex;

        CheckIndexAdjuster(int pFilePosition, int filterOrderIndex) {
            this.pFilePosition = pFilePosition;
            this.filterOrderIndex = filterOrderIndex;
        }

        @Override
        public void accept(String key, GalleryImageInfo.CheckState checkState) {
            if (checkState != null && checkState.isChecked()) {
                int index;
                if (checkState.getPosition() == pFilePosition) {
                    index = 0;
                } else if (checkState.getCheckIndex() > filterOrderIndex) {
                    index = checkState.getCheckIndex() - 1;
                } else {
                    MyCenterLog.info(TAG, "AdjustConsumer else ");
                    return;
                }
                checkState.setCheckIndex(index);
            }
        }
    }

    /**
     * Collects the largest checkIndex among checked states into maxSelectIndex[0], which starts at
     * 0.
     */
    static class MaxCheckIndexFinder implements BiConsumer<String, GalleryImageInfo.CheckState> {
        int[] maxSelectIndex;

        MaxCheckIndexFinder(int[] maxSelectIndex) {
            this.maxSelectIndex = maxSelectIndex;
        }

        @Override
        public void accept(String key, GalleryImageInfo.CheckState checkState) {
            if (checkState != null && checkState.isChecked()) {
                maxSelectIndex[0] = Math.max(maxSelectIndex[0], checkState.getCheckIndex());
            }
        }
    }

    /**
     * After renumbering, schedules notifyItemChanged for the position of every checked state, so
     * their boxes rebind with the new numbers. Posting on the check box defers each refresh until
     * after the current check-change call returns.
     */
    static class CheckedNotifier implements BiConsumer<String, GalleryImageInfo.CheckState> {
        NumberCheckBox mCheckBox;

        ImageVideoAdapter adapter;

        CheckedNotifier(NumberCheckBox checkBox, ImageVideoAdapter adapter) {
            mCheckBox = checkBox;
            this.adapter = adapter;
        }

        @Override
        public void accept(String key, GalleryImageInfo.CheckState checkState) {
            if (checkState != null && checkState.isChecked()) {
                mCheckBox.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(checkState.getPosition());
                    }
                });
            }
        }
    }

    /**
     * Runs when a box changes. It updates the file's CheckState order number and checked flag,
     * refreshes the checked rows, then reports the selection to the callback.
     */
    class CheckChangeListener implements NumberCheckBox.OnNumberCheckedChangeListener {
        BaseHolder holder;

        CheckChangeListener(BaseHolder pHolder) {
            this.holder = pHolder;
        }

        @Override
        public void onCheckedChanged(NumberCheckBox checkBox, boolean checked) {
            if (holder == null) {
                MyCenterLog.error("OnCheckedChangeListener", "onCheckedChanged(), holder is null");
                return;
            }
            // The adapter position, including the camera offset, is what the callback receives.
            int filePosition = holder.getAdapterPosition();
            FileItem data = holder.getItem();
            if (data == null) {
                MyCenterLog.error("OnCheckedChangeListener", "onCheckedChanged(), data is null");
                return;
            }
            holder.container.setSelected(checked);
            GalleryImageInfo.CheckState checkState = checkStates.get(data.getFilePath());
            if (checkState != null) {
                // Skipped when the stored flag already equals the new value, as when binding
                // restores a stored state.
                if (checkState.isChecked() != checked) {
                    int position = checkState.getPosition();
                    int checkIndex = checkState.getCheckIndex();
                    // getNewCheckIndex runs before setChecked, so on an uncheck the adjuster still
                    // sees this file as checked.
                    int index = getNewCheckIndex(checked, position, checkIndex);
                    checkState.setCheckIndex(index);
                    checkState.setChecked(checked);
                    checkStates.forEach(new CheckedNotifier(checkBox, ImageVideoAdapter.this));
                }
            }
            if (data.getType() == FileItem.Type.Video) {
                MyCenterLog.info("OnCheckedChangeListener", "OnCheckedChangeListener -> onCheckedChanged(), file is video");
                if (holder.isChecked()) {
                    callback.onVideoSelected(data, filePosition);
                    // Outside mixed mode videoCount is left as it was. In mixed mode it becomes 1
                    // after a check and 0 after an uncheck, not a running total.
                    if (!canChooseImageAndVideo) {
                        return;
                    }
                    videoCount = 1;
                } else {
                    callback.onVideoUnselected(data, filePosition);
                    if (!canChooseImageAndVideo) {
                        return;
                    }
                    videoCount = 0;
                }
            } else {
                MyCenterLog.info("OnCheckedChangeListener", "OnCheckedChangeListener -> onCheckedChanged(), file is iamge");
                if (holder.isChecked()) {
                    callback.onImageSelected(data, filePosition);
                } else {
                    callback.onImageUnselected(data, filePosition);
                }
            }
        }
    }
}
