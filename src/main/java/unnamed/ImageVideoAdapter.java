/*
 * Binds a RecyclerView grid of image and video files and keeps a CheckState map keyed by file
 * path, which records each item's list position, its checked flag and its 1-based selection order
 * shown in a NumberCheckBox. A touch on a row's checkbox area flips the box only when
 * isItemUnavailable passes that file type's count, size and resolution rules. CheckChangeListener
 * then renumbers the selection order, posts refreshes for every checked row and reports the change
 * to the ImageSelectionListener. Tapping a row opens GalleryPreviewActivity with the selection
 * extras and a shared-element bundle. The shared view is found through holderMap, which tracks
 * holders attached to the window by adapter position.
 */
package unnamed;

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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.activity.GalleryPreviewActivity;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo;
import com.huawei.mycenter.imagepicker.bean.GalleryImageInfo.CheckState;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.imagepicker.view.NumberCheckBox;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * View type 1 is a video row and 0 is an image row; getItemViewType picks the type and
 * onCreateViewHolder inflates to match.
 */
public class ImageVideoAdapter extends RecyclerView.Adapter<ImageVideoAdapter.BaseHolder> {
    /**
     * The constructor stores this reference without copying it, so updateItems clears and refills
     * the caller's own list in place.
     */
    private ArrayList<FileItem> items;
    /**
     * Caches the last view found by getSharedView, which returns it again when no attached holder
     * matches the selected path.
     */
    private View sharedView;
    /**
     * Path of the item last tapped for preview, used to look up the shared-element view.
     */
    private String selectedFilePath;
    /**
     * Maps each file path to its CheckState; indexCheckStates keeps each state's position equal to
     * the item's index, and an unchecked item's order index is reset to 0.
     */
    private HashMap<String, CheckState> checkStates;
    private ImageSelectionListener listener;
    private Activity activity;
    /**
     * Holds only holders that are attached to the window; onViewAttachedToWindow adds them and
     * onViewDetachedFromWindow removes them.
     */
    private SparseArray<BaseHolder> holderMap = new SparseArray<>(10);
    /**
     * Read only when it is forwarded to the preview screen as MAX_IMG_COUNT.
     */
    private int maxImageCount;
    /**
     * In mixed mode this is added to the listener's selected-video count when capping videos, and
     * a check change sets it to 1 or 0; it is also forwarded to the preview as VIDEO_COUNT.
     */
    private int videoCount;
    /**
     * Chooses between the mixed rule set (images and videos share one limit) and the separate rule
     * set in checkSelectVideo and checkSelectImage.
     */
    private boolean chooseImageAndVideo = false;

    public ImageVideoAdapter(ArrayList<FileItem> items, ImageSelectionListener listener, Activity activity,
            int maxImageCount) {
        this.items = items;
        this.listener = listener;
        this.activity = activity;
        this.maxImageCount = maxImageCount;
        checkStates = new HashMap<>(10);
        // The map starts empty, so every item gets a fresh CheckState holding its index.
        indexCheckStates(items);
    }

    public void setChooseImageAndVideo(boolean chooseImageAndVideo) {
        this.chooseImageAndVideo = chooseImageAndVideo;
    }

    public void setEmptyText(String text) {
    }

    public void setCheckable(boolean checkable) {
    }

    /**
     * Replaces any existing state for the path; CheckedItemNotifier refreshes the row at the
     * state's stored position, so that position must match the item's index.
     */
    public void putCheckState(String path, CheckState state) {
        checkStates.put(path, state);
    }

    public void setSelectedFilePath(String path) {
        selectedFilePath = path;
    }

    public String getSelectedFilePath() {
        return selectedFilePath;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Finds the item with the selected path, then takes its holder from holderMap; if that holder
     * is detached, the loop goes on and the previous sharedView (possibly null) is returned.
     */
    public View getSharedView() {
        for (int i = 0; i < items.size(); i++) {
            FileItem item = items.get(i);
            if (TextUtils.equals(item.getFilePath(), selectedFilePath)) {
                BaseHolder holder = holderMap.get(i);
                if (holder == null) {
                    continue;
                }
                sharedView = holder.imageView;
                break;
            }
        }
        return sharedView;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View rootView = inflater.inflate(R.layout.item_picker_video, null);
            return new VideoHolder(rootView);
        }
        View rootView = inflater.inflate(R.layout.item_picker_image, null);
        return new ImageHolder(rootView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int pos) {
        int position = holder.getAdapterPosition();
        position = validatePosition(position);

        FileItem data = items.get(position);
        holder.setItem(data);
        // bindClickListener installs only the first listener on a reused item view, which still
        // works because PreviewClickListener reads the holder's position at click time.
        holder.bindClickListener(new PreviewClickListener(holder));
        // The listener consumes every event on both the checkbox and its larger click area, so a
        // finger lift is the only point where the box is flipped, and only after the selection
        // rules pass.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isItemUnavailable(holder)) {
                        return true;
                    }
                    holder.setCheckedState(!holder.isChecked());
                }
                return true;
            }
        };
        holder.checkBoxArea.setOnTouchListener(onTouchListener);
        holder.checkBox.setOnTouchListener(onTouchListener);
        // 多选
        holder.bindCheckListener(new CheckChangeListener(holder));
        if (checkStates != null && data != null) {
            CheckState state = checkStates.get(data.getFilePath());
            // A path missing from checkStates ends binding here, before the checked state,
            // transition name and content description are set.
            if (state == null) {
                return;
            }
            boolean isChecked = state.isChecked();
            // The order index is written as the box text whether the item is checked or not.
            holder.setCheckWithIndex(isChecked, state.getCheckIndex());
            holder.container.setSelected(isChecked);
            // The file path serves as the transition name, matching the path that
            // PreviewClickListener passes into ShareData for the shared-element animation.
            ViewCompat.setTransitionName(holder.imageView, data.getFilePath());
        }
        if (data != null) {
            // 设置TalkBack标签
            holder.itemView.setContentDescription(data.getFileName());
        }
    }

    // 未选中且不满足选择条件时返回true
    private boolean isItemUnavailable(BaseHolder holder) {
        // Unchecking is never blocked, and a holder without an item also passes; otherwise the
        // file type picks which rule check decides.
        if (holder.isChecked()) {
            return false;
        }
        FileItem checkItem = holder.getItem();
        if (checkItem == null) {
            return false;
        }
        if (checkItem.getType() == FileItem.Type.VIDEO) {
            if (!checkSelectVideo(holder, checkItem)) {
                MyCenterLog.error("ImageVideoAdapter", "ClickListener -> onClick(), video is unavalid");
                return true;
            }
            return false;
        }
        if (!checkSelectImage(holder, checkItem)) {
            MyCenterLog.error("ImageVideoAdapter", "ClickListener -> onClick(), image is unavalid");
            return true;
        }
        return false;
    }

    /**
     * When checking, returns the highest order among checked items plus one: with orders 1, 2 and
     * 3 checked, the new item gets 4. The caller flips the flag only after this call, so the item
     * does not count itself. When unchecking, AdjustCheckIndexConsumer shifts the higher orders
     * down (1, 2, 3 with 2 removed becomes 1, 2), and the item itself is matched by position and
     * set to 0.
     */
    private int computeCheckIndex(boolean isChecked, int position, int checkIndex) {
        if (isChecked) {
            // A one-element array lets the consumer write the running maximum back to this method.
            int[] maxCheckIndex = {0};
            checkStates.forEach(new MaxCheckIndexConsumer(maxCheckIndex));
            return maxCheckIndex[0] + 1;
        } else {
            // 序号大于selectIndex的需要减一
            checkStates.forEach(new AdjustCheckIndexConsumer(position, checkIndex));
            return 0;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The key is the adapter position at the time of attachment.
        holderMap.put(holder.getAdapterPosition(), holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holderMap.remove(holder.getAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull BaseHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Opens the preview only when the listener is an ImagePickerFragment and the tap is not a
     * rapid repeat.
     */
    class PreviewClickListener implements View.OnClickListener {
        BaseHolder holder;

        PreviewClickListener(BaseHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            position = validatePosition(position);
            // No position while the list is being rebound: the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, GalleryPreviewActivity.class);
            FileItem fileItem = items.get(position);
            // The adapter's own list is passed to ImageGalleryUtil.addFileItems rather than put
            // into the intent.
            ArrayList<FileItem> allImages = items;
            if (listener instanceof ImagePickerFragment) {
                if (!ViewClickUtil.isRapidClick()) {
                    ImagePickerFragment pickerFragment = (ImagePickerFragment) listener;
                    ArrayList<GalleryImageInfo> pickerData = pickerFragment.getCheckedImageInfos();
                    List<FileItem> selectedFiles = pickerFragment.getSelectedFileItems();
                    // 选中的图片在选中列表中的位置
                    int selectedIndex = selectedFiles.indexOf(fileItem);
                    ImageGalleryUtil.addFileItems(allImages);
                    intent.putParcelableArrayListExtra("selected_datas",
                            pickerData);
                    intent.putExtra("current_position", position);
                    intent.putExtra("selected_position", selectedIndex);
                    intent.putExtra("MAX_IMG_COUNT", maxImageCount);
                    intent.putExtra("VIDEO_COUNT", videoCount);
                    intent.putExtra("CAN_CHOOSE_IMAGE_AND_VIDEO",
                            chooseImageAndVideo);
                    // Records the tapped path so that getSharedView and the transition name set in
                    // onBindViewHolder both point at this row's image.
                    setSelectedFilePath(fileItem.getFilePath());
                    // The provider reads the selected path and looks up the view each time
                    // getShareElements runs, instead of capturing them when the click happens.
                    Bundle bundle = ShareElementHelper.makeTransitionBundle(activity, new ShareElementProvider() {
                        @Override
                        public ShareElementInfo[] getShareElements() {
                            String filePath = getSelectedFilePath();
                            ShareData shareData = new ShareData(filePath, 0, 0);
                            return new ShareElementInfo[]{
                                    new ShareElementInfo<>(getSharedView(), shareData)
                            };
                        }
                    });
                    JumpUtil.jumpInternalForResultWithBundle(activity, intent, 1012, bundle);
                    // 屏蔽accessibility事件的发送
                    v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
            }
        }
    }

    /**
     * Image rows fill the shared holder fields from the image item layout; setItem then loads the
     * file through Glide.
     */
    static class ImageHolder extends BaseHolder {
        ImageHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkbox);
            checkBoxArea = itemView.findViewById(R.id.checkboxClickArea);
            container = (ConstraintLayout) itemView.findViewById(R.id.constraintLayout);
        }

        @Override
        public void setItem(FileItem data) {
            super.setItem(data);
            if (data == null) {
                MyCenterLog.error("ImageVideoAdapter", "ImageHolder->setData(), item is null");
                return;
            }
            File file = new File(data.getFilePath());
            // A missing file ends binding before the image load and before the checkbox is made
            // non-clickable.
            if (!file.exists()) {
                MyCenterLog.error("ImageVideoAdapter", "ImageHolder->setData(), file is not exists");
                return;
            }
            Context context = itemView.getContext();
            int resource = R.color.mc_color_white_still;
            GlideUtil.loadFileWithListener(context, imageView, file, resource, resource,
                    new ImageLoadListener("ImageHolder->setData()"));
            checkBox.setClickable(false);
        }
    }

    /**
     * Both callbacks return false, so, under Glide's RequestListener contract, Glide still updates
     * the target itself; a failure is only logged with the caller's label.
     */
    static class ImageLoadListener implements RequestListener<Drawable> {
        private String message;

        ImageLoadListener(String messsage) {
            this.message = messsage;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                boolean isFirstResource) {
            MyCenterLog.warn("ImageVideoAdapter", " load image failed, message: " + message, false);
            return false;
        }
    }

    /**
     * Video rows add a duration label and show a frame loaded from the video file.
     */
    static class VideoHolder extends BaseHolder {
        TextView durationView;

        VideoHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkbox);
            checkBoxArea = itemView.findViewById(R.id.checkboxClickArea);
            durationView = itemView.findViewById(R.id.txt_duration);
            container = (ConstraintLayout) itemView.findViewById(R.id.constraintLayout);
        }

        /**
         * 将毫秒时长格式化为 [HH:]mm:ss
         */
        private String formatDuration(long duration) {
            // Rounds to the nearest second: 3725400 ms gives 3725.4 + 0.5 = 3725.9, truncated to
            // 3725 s, which is 1 h, 2 min, 5 s and formats as "01:02:05"; 59600 ms rounds to 60 s
            // and formats as "01:00".
            float seconds = 1.0f * duration / 1000 + 0.5f;
            long total = (long) seconds;
            long hour = total / 3600L;
            long minute = total / 60L % 60L;
            long second = total % 60L;
            // An hour of zero is left out, so durations under an hour format as mm:ss.
            String strHour = hour == 0L ? "" : formatTime(hour);
            String strMinute = formatTime(minute);
            String strSecond = formatTime(second);

            String colon = ":";
            String hourPart;
            if (strHour.isEmpty()) {
                hourPart = new StringBuilder().toString();
            } else {
                hourPart = new StringBuilder().append(strHour).append(colon).toString();
            }
            return new StringBuilder().append(hourPart)
                    .append(strMinute).append(colon)
                    .append(strSecond).toString();
        }

        /**
         * Pads values below 10 to two digits; larger values are unpadded, so 100 hours gives
         * "100".
         */
        private String formatTime(long time) {
            String strTime;
            strTime = time < 10L ? ("0" + time) : ("" + time);
            return strTime;
        }

        @Override
        public void setItem(FileItem data) {
            super.setItem(data);
            if (data == null) {
                MyCenterLog.error("ImageVideoAdapter", "VideoHolder->setData(), item is null");
                return;
            }
            File file = new File(data.getFilePath());
            // Unlike ImageHolder, a missing file is only logged here; the frame load and duration
            // text still run.
            if (!file.exists()) {
                MyCenterLog.error("ImageVideoAdapter", "VideoHolder->setData(), file is not exists");
            }
            GlideUtil.loadVideoFrame(itemView.getContext(), file, imageView, 1L);
            MyCenterLog.info("VideoAdapter", "duration:" + data.getDuration());
            durationView.setText(formatDuration(data.getDuration()));
            checkBox.setClickable(false);
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<FileItem> getItems() {
        return items;
    }

    /**
     * Returns the live map, so a caller's changes affect the next bind and the order calculations.
     */
    public HashMap<String, CheckState> getCheckStates() {
        return checkStates;
    }

    private int validatePosition(int position) {
        return position;
    }

    /**
     * Gives each item's state a position equal to its index in the given list. An existing state
     * keeps its checked flag and order and only gets a new position; a missing or null state is
     * replaced with a new CheckState. Paths that are no longer in the list keep their old entries.
     * If two items share a path, the later index wins.
     */
    private void indexCheckStates(List<FileItem> items) {
        if (items == null) {
            return;
        }
        int index = 0;
        for (FileItem image : items) {
            if (checkStates.containsKey(image.getFilePath())) {
                CheckState state = checkStates.get(image.getFilePath());
                if (state != null) {
                    state.setPosition(index);
                } else {
                    checkStates.put(image.getFilePath(), new CheckState(index));
                }
                index++;
            } else {
                checkStates.put(image.getFilePath(), new CheckState(index));
                index++;
            }
        }
    }

    /**
     * With a null backing list the adapter only notifies, and getItemCount reports 0. A null
     * argument leaves the list empty and reindexes nothing.
     */
    public void updateItems(List<FileItem> images) {
        if (items == null) {
            notifyDataSetChanged();
            return;
        }
        items.clear();
        if (images != null) {
            items.addAll(images);
            indexCheckStates(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int p) {
        int position = p;
        position = validatePosition(position);
        // Indexes items directly, so the list must be non-null whenever RecyclerView asks for a
        // view type.
        FileItem data = items.get(position);
        if (data != null && data.getType() == FileItem.Type.VIDEO) {
            return 1;
        }
        return 0;
    }

    /**
     * The subclass constructors fill these view fields; the checkbox helpers skip their work when
     * checkBox is null.
     */
    abstract static class BaseHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        NumberCheckBox checkBox;
        View checkBoxArea;
        FileItem item;
        ConstraintLayout container;

        BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void setCheckedState(boolean checked) {
            if (checkBox != null) {
                checkBox.setChecked(checked);
            }
        }

        private void setCheckWithIndex(boolean checked, int index) {
            if (checkBox != null) {
                checkBox.setChecked(checked);
                checkBox.setText(Integer.toString(index));
            }
        }

        /**
         * The checkbox tag stores the installed listener; a later bind casts that tag back to
         * CheckChangeListener, so the tag must not be set to anything else.
         */
        private void bindCheckListener(NumberCheckBox.OnCheckedChangeListener listener) {
            if (checkBox == null) {
                return;
            }
            if (checkBox.getTag() == null) {
                // 第一次绑定即可
                checkBox.setOnCheckedChangeListener(listener);
                checkBox.setTag(listener);
            } else {
                CheckChangeListener cListener = (CheckChangeListener) checkBox.getTag();
                cListener.holder = this;
            }
        }

        /**
         * Uses the item view's tag, which is separate from the checkbox tag, to install the click
         * listener once.
         */
        private void bindClickListener(View.OnClickListener listener) {
            if (itemView.getTag() == null) {
                itemView.setOnClickListener(listener);
                itemView.setTag(listener);
            }
        }

        public boolean isChecked() {
            return checkBox != null && checkBox.isChecked();
        }

        public void setItem(FileItem data) {
            this.item = data;
        }

        public FileItem getItem() {
            return item;
        }
    }

    /**
     * Mixed mode rejects a video when images plus videos reach getMaxCount, when selected videos
     * plus videoCount reach getPickerMode, or when the file is over 100 MiB. Separate mode rejects
     * any video while an image is selected or getMaxCount is below 9, then applies the video cap
     * and a 500 MiB limit. For example, with a picker mode of 1, no videos from the listener and
     * videoCount 1, the check is 0 + 1 >= 1, so the video is refused.
     */
    private boolean checkSelectVideo(BaseHolder holder, FileItem data) {
        if (data == null) {
            MyCenterLog.error("ImageVideoAdapter", "ClickListener -> checkSelectVideo(), data is null");
            return false;
        }
        Context context = holder.itemView.getContext();
        if (chooseImageAndVideo) {
            // 视频和图片一起选择
            if (listener.getSelectedVideoCount() + listener.getSelectedImageCount() >=
                    listener.getMaxCount()) {
                String tip = ResourceUtil.getStringWithArg(R.string.mc_crowdtest_max_num_image_video,
                        NumberFormatUtil.formatInt(listener.getMaxCount()));
                ToastUtils.showLongToast(tip);
                return false;
            }
            if (listener.getSelectedVideoCount() + videoCount >= listener.getPickerMode()) {
                // 未选中，不能超过最高可选个数
                ToastUtils.showLongToast(ResourceUtil.getStringWithArg(R.string.mc_max_num_video,
                        NumberFormatUtil.formatInt(listener.getPickerMode())));
                return false;
            }
            if (data.getSize() > 100 * 1024 * 1024) {
                // 大于最大可选大小
                ToastUtils.showLongToast(context.getResources().getString(R.string.mc_video_max_size_comfirm,
                        NumberFormatUtil.formatInt(100)));
                return false;
            }
        } else {
            // 图片和视频分开选择
            if (listener.getSelectedImageCount() > 0 || listener.getMaxCount() < 9) {
                ToastUtils.showLongToastById(R.string.mc_picture_video_tips);
                return false;
            }
            if (listener.getSelectedVideoCount() >= listener.getPickerMode()) {
                // 未选中，不能超过最高可选个数
                ToastUtils.showLongToast(ResourceUtil.getStringWithArg(R.string.mc_max_num_video,
                        NumberFormatUtil.formatInt(listener.getPickerMode())));
                return false;
            }
            // 500 * 1024 * 1024 is 524288000 bytes, which still fits in an int before the
            // comparison with the long size.
            if (data.getSize() > 500 * 1024 * 1024) {
                // 大于最大可选大小
                ToastUtils.showLongToast(context.getResources().getString(R.string.mc_video_max_size_comfirm,
                        NumberFormatUtil.formatInt(500)));
                return false;
            }
        }
        return true;
    }

    /**
     * For each checked state, posts notifyItemChanged for its stored position to the checkbox's
     * message queue, so the refreshes run after the current check-change callback returns.
     */
    static class CheckedItemNotifier implements BiConsumer<String, CheckState> {
        NumberCheckBox checkBox;
        ImageVideoAdapter adapter;

        CheckedItemNotifier(NumberCheckBox checkBox, ImageVideoAdapter adapter) {
            this.checkBox = checkBox;
            this.adapter = adapter;
        }

        @Override
        public void accept(String path, CheckState state) {
            if (state != null && state.isChecked()) {
                checkBox.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(state.getPosition());
                    }
                });
            }
        }
    }

    /**
     * Runs for an uncheck: checkPosition identifies the item being removed and maxIndex holds its
     * old order, and only states that are still checked are touched.
     */
    static class AdjustCheckIndexConsumer implements BiConsumer<String, CheckState> {
        int checkPosition;
        int maxIndex;

        AdjustCheckIndexConsumer(int checkPosition, int maxIndex) {
            this.checkPosition = checkPosition;
            this.maxIndex = maxIndex;
        }

        @Override
        public void accept(String key, CheckState state) {
            if (state == null || !state.isChecked()) {
                return;
            }
            if (state.getPosition() == checkPosition) {
                state.setCheckIndex(0);
            } else if (state.getCheckIndex() > maxIndex) {
                state.setCheckIndex(state.getCheckIndex() - 1);
            } else {
                MyCenterLog.info("ImageVideoAdapter", "AdjustConsumer else ");
            }
        }
    }

    /**
     * Keeps the largest order found among checked states in slot 0 of the shared array.
     */
    static class MaxCheckIndexConsumer implements BiConsumer<String, CheckState> {
        int[] maxHolder;

        MaxCheckIndexConsumer(int[] maxHolder) {
            this.maxHolder = maxHolder;
        }

        @Override
        public void accept(String key, CheckState value) {
            if (value != null && value.isChecked()) {
                maxHolder[0] = Math.max(maxHolder[0], value.getCheckIndex());
            }
        }
    }

    /**
     * Mixed mode enforces the combined count cap, a 4 MiB limit and a 50–4096 pixel resolution
     * range. Separate mode rejects images while any video is selected, then enforces the image
     * count cap and a 50 MiB limit. Each check and each rejection reason is reported with the type
     * code for its mode.
     */
    private boolean checkSelectImage(BaseHolder holder, FileItem data) {
        // 选中
        if (data == null) {
            MyCenterLog.error("ImageVideoAdapter", "ClickListener -> checkSelectImage(), data is null");
            return false;
        }
        Context context = holder.itemView.getContext();
        if (chooseImageAndVideo) {
            reportSelectEvent(39, "checkSelectImage");
            if (listener.getSelectedImageCount() + listener.getSelectedVideoCount() >=
                    listener.getMaxCount()) {
                // 未选中，不能超过最高可选个数
                if (context != null) {
                    String tip = ResourceUtil.getStringWithArg(R.string.mc_crowdtest_max_num_image_video,
                            NumberFormatUtil.formatInt(listener.getMaxCount()));
                    ToastUtils.showLongToast(tip);
                }
                reportSelectEvent(39, "exceedNumPic");
                return false;
            }
            // Size and dimensions are read from data, the holder's own item.
            FileItem item = data;
            // 4 * 1024 * 1024 is 4194304 bytes, so a 4194305-byte image is refused.
            if (item.getSize() > 4 * 1024 * 1024) {
                // 大于最大可选大小
                ToastUtils.showLongToast(context.getString(R.string.mc_crowdtest_img_choose_max_size,
                        NumberFormatUtil.formatInt(4)));
                reportSelectEvent(39, "unqualifiedSize");
                return false;
            }
            if (isSizeOutOfRange(item.getWidth(), item.getHeight())) {
                // 分辨率超过范围
                ToastUtils.showLongToast(context.getString(R.string.mc_crowdtest_img_choose_over_size,
                        NumberFormatUtil.formatInt(50),
                        NumberFormatUtil.formatInt(4096)));
                reportSelectEvent(39, "unqualifiedSize");
                return false;
            }
        } else {
            reportSelectEvent(38, "checkSelectImage");
            if (listener.getSelectedVideoCount() > 0) {
                // 视频和图片不能同时选择
                ToastUtils.showLongToastById(R.string.mc_picture_video_tips);
                return false;
            }
            if (listener.getSelectedImageCount() >= listener.getMaxCount()) {
                // 未选中，不能超过最高可选个数
                if (context != null) {
                    ToastUtils.showLongToast(context.getResources().getString(R.string.mc_max_num_picture,
                            NumberFormatUtil.formatInt(listener.getMaxCount())));
                }
                reportSelectEvent(38, "exceedNumPic");
                return false;
            }
            FileItem item = data;
            if (item.getSize() > 50 * 1024 * 1024) {
                // 大于最大可选大小
                ToastUtils.showLongToast(context.getString(R.string.mc_img_max_size_comfirm,
                        NumberFormatUtil.formatInt(50)));
                reportSelectEvent(38, "unqualifiedSize");
                return false;
            }
        }
        return true;
    }

    /**
     * Every event is reported under the same source label with an empty final argument; only the
     * type and reason vary.
     */
    private void reportSelectEvent(int type, String reason) {
        ReportManager.getInstance().reportCreateShortcut("ImageVideoAdapter,checkSelectImage", type, reason, "");
    }

    /**
     * Rejects an image whose longer side is over 4096 or whose shorter side is under 50: 5000x3000
     * and 40x800 fail, while 4096x50 passes; a 0x0 size also fails because its shorter side is 0.
     */
    private boolean isSizeOutOfRange(int width, int height) {
        return Math.max(width, height) > 4096 || Math.min(width, height) < 50;
    }

    /**
     * Keeps the selection order and the listener in step with each flip of a checkbox. The order
     * is computed before the checked flag is changed, because computeCheckIndex needs the item not
     * yet counted when checking and still checked, and findable by position, when unchecking. A
     * state whose flag already matches is left alone, so repeated events do not renumber anything.
     */
    class CheckChangeListener implements NumberCheckBox.OnCheckedChangeListener {
        BaseHolder holder;

        CheckChangeListener(BaseHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onCheckedStateChanged(NumberCheckBox buttonView, boolean isChecked) {
            if (holder == null) {
                MyCenterLog.error("OnCheckedChangeListener", "onCheckedChanged(), holder is null");
                return;
            }
            int position = holder.getAdapterPosition();
            FileItem data = holder.getItem();
            if (data == null) {
                MyCenterLog.error("OnCheckedChangeListener", "onCheckedChanged(), data is null");
                return;
            }
            holder.container.setSelected(isChecked);
            CheckState state = checkStates.get(data.getFilePath());
            if (state != null && state.isChecked() != isChecked) {
                state.setCheckIndex(computeCheckIndex(isChecked, state.getPosition(), state.getCheckIndex()));
                state.setChecked(isChecked);
                // Every checked row is refreshed so its displayed order number picks up the
                // renumbering.
                checkStates.forEach(new CheckedItemNotifier(buttonView, ImageVideoAdapter.this));
            }
            if (data.getType() == FileItem.Type.VIDEO) {
                MyCenterLog.info("OnCheckedChangeListener", "OnCheckedChangeListener -> onCheckedChanged(), file " +
                        "is video");
                // The listener call is chosen from the checkbox's current state rather than from
                // the isChecked argument.
                if (holder.isChecked()) {
                    listener.onVideoSelected(data, position);
                    if (chooseImageAndVideo) {
                        // In mixed mode this records the selected video, so checkSelectVideo
                        // counts it against getPickerMode.
                        videoCount = 1;
                    }
                } else {
                    listener.onVideoUnselected(data, position);
                    if (chooseImageAndVideo) {
                        videoCount = 0;
                    }
                }
            } else {
                MyCenterLog.info("OnCheckedChangeListener", "OnCheckedChangeListener -> onCheckedChanged(), file " +
                        "is iamge");
                if (holder.isChecked()) {
                    listener.onImageSelected(data, position);
                } else {
                    listener.onImageUnselected(data, position);
                }
            }
        }
    }
}
