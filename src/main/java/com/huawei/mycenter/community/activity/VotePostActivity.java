/*
 * Edits a vote to attach to a community post: a title, text or image options, a single- or
 * multi-select switch and a deadline, then hands the result back to the calling screen.
 * initPageContent wires the views and, when the launching intent carries an earlier
 * CreateVoteInfo, refills every control from it. Title edits, option edits, type switches and
 * image-picker results all end in onImagesChanged, which enables the publish button only when the
 * active vote type is complete. The deadlines list is one object shared with DeadlineAdapter, so
 * writes to it show up after notifyDataSetChanged. Pressing publish packs the state with
 * buildCreateVoteInfo, sets result code 1032 and finishes.
 */
package com.huawei.mycenter.community.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.view.ImageVoteOptionsView;
import com.huawei.mycenter.community.view.VoteOptionsView;
import com.huawei.mycenter.networkapikit.bean.community.CreateVoteInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.networkapikit.bean.community.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.ImagesOptionContent;
import com.huawei.mycenter.networkapikit.bean.community.MultiSelect;
import com.huawei.mycenter.networkapikit.bean.community.OptionContent;
import com.huawei.mycenter.networkapikit.bean.community.VoteContent;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ActivityRefUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwdateandtimepicker.widget.HwDateAndTimePicker;
import com.huawei.uikit.hwdateandtimepicker.widget.a;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import unnamed.ItemClickSupport;
import unnamed.PageInfo;
import unnamed.CommonPreferences;
import unnamed.CalendarPermissionHelper;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.PermissionCallback;

/**
 * 社区发布投票的编辑页面
 */
public class VotePostActivity extends BaseActivity implements View.OnClickListener, TextWatcher,
        ImageVoteOptionsView.ImageWatcher {
    private static final String TAG = "VotePostActivity";

    /**
     * Value of voteTypeFlag while text options are shown; buildCreateVoteInfo maps it to vote type
     * 1.
     */
    private static final String TEXT_VOTE_FLAG = "TEXT_VOTE_FLAG";

    /**
     * Value of voteTypeFlag while image options are shown; buildCreateVoteInfo maps it to vote
     * type 2.
     */
    private static final String IMAGE_VOTE_FLAG = "IMAGE_VOTE_FLAG";

    /**
     * Passed to CalendarPermissionHelper.requestPermission and matched again in
     * onRequestPermissionsResult and PermissionHandler; all three must use the same value for the
     * picker to open after a grant.
     */
    private static final int REQUEST_STORAGE_CODE = 8;

    private TextView publishButton;

    private HwTextView textSwitchView;

    private HwTextView imageSwitchView;

    private VoteOptionsView textVoteOptions;

    private ImageVoteOptionsView imageVoteOptions;

    private HwSwitch multiSelectSwitch;

    private EditText titleEdit;

    /**
     * Highlights one deadline chip; its list is the same object as deadlines.
     */
    private DeadlineAdapter deadlineAdapter;

    /**
     * Fixed-size list of four chips built in initPageContent. The last slot holds the custom entry
     * and is overwritten with a yyyyMMddHHmmss string when a custom time is picked or restored.
     * Because it comes from Arrays.asList, set works but add or remove would throw
     * UnsupportedOperationException.
     */
    private List<String> deadlines;

    /**
     * Either TEXT_VOTE_FLAG or IMAGE_VOTE_FLAG; decides which options are validated in
     * onImagesChanged and which are packed in buildCreateVoteInfo.
     */
    private String voteTypeFlag;

    private PermissionHandler permissionHandler;

    /**
     * Shows the deadline choices as chips; only the entry at selectedPosition is drawn as
     * selected.
     */
    private static class DeadlineAdapter extends RecyclerView.Adapter<DeadlineViewHolder> {
        /**
         * -1 means nothing is selected; initPageContent sets 0 before the list is shown.
         */
        private int selectedPosition = -1;

        private List<String> deadlines;

        private DeadlineAdapter(List<String> deadlines) {
            this.deadlines = deadlines;
        }

        /**
         * Turns a stored deadline into display text. The string is parsed with
         * DateUtil.parseUtcDate, re-rendered as yyyyMMddHHmmss and formatted for the time zone
         * saved under the registration preference key, with an empty zone string as fallback. If
         * parsing yields null, the raw string is shown unchanged.
         */
        private String formatDeadline(Context context, String timeStr) {
            String mRegisteredTimeZone = CommonPreferences.getInstance().getString(
                    "mc_huawei_registration_time_zone", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

            Date date = DateUtil.parseUtcDate(timeStr);
            return null == date ? timeStr
                    : DateUtil.formatDateTime(context, formatter.format(date), mRegisteredTimeZone, 1);
        }

        void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        @NonNull
        public DeadlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_deadline, parent, false);
            return new DeadlineViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DeadlineViewHolder holder, int position) {
            String deadline = formatDeadline(holder.itemView.getContext(), deadlines.get(position));
            holder.deadlineText.setText(deadline);
            // Rebinding every row after notifyDataSetChanged also clears the highlight on the chip
            // that was selected before.
            holder.deadlineText.setSelected(selectedPosition != -1 && position == selectedPosition);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of failing.
            return deadlines == null ? 0 : deadlines.size();
        }
    }

    /**
     * Holds the chip's text view, looked up once per inflated row.
     */
    private static class DeadlineViewHolder extends RecyclerView.ViewHolder {
        private TextView deadlineText;

        private DeadlineViewHolder(@NonNull View itemView) {
            super(itemView);
            deadlineText = itemView.findViewById(R.id.tv_deadline);
        }
    }

    /**
     * Receives the outcome of the storage permission request and, on success, opens the image
     * picker for the selected option slot.
     */
    public static class PermissionHandler implements PermissionCallback {
        /**
         * Held weakly, so this handler does not keep a finished activity reachable; it is checked
         * for null before use.
         */
        private final WeakReference<Activity> activityRef;

        private final ImageVoteOptionsView imageVoteOptions;

        public PermissionHandler(Activity activity, ImageVoteOptionsView imageOptions) {
            activityRef = new WeakReference<>(activity);
            imageVoteOptions = imageOptions;
        }

        @Override
        public void requestPermissionFailure(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionFailure, requestCode:" + requestCode);
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            // The denied dialog is shown only for the storage request and only while the activity
            // is still reachable.
            MyCenterLog.info(TAG, "requestPermissionNotAsk, requestCode:" + requestCode);
            if (requestCode == REQUEST_STORAGE_CODE) {
                if (activityRef.get() == null) {
                    return;
                }
                CalendarPermissionHelper.showPermissionDeniedDialog(activityRef.get());
            }
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionsSuccess, requestCode:" + requestCode);
            if (requestCode == REQUEST_STORAGE_CODE) {
                // Optional skips the call when the handler was built with a null options view.
                Optional.ofNullable(imageVoteOptions)
                        .ifPresent(ImageVoteOptionsView::openPickerAtSelected);
            }
        }
    }

    /**
     * Handles taps on deadline chips. Tapping the last chip opens the date-time picker instead of
     * selecting it, so that chip becomes selected only once a time is confirmed; any other chip is
     * selected at once and the list is redrawn.
     */
    private void onDeadlineItemClick(RecyclerView parent, int position, View view) {
        if (position == deadlines.size() - 1) {
            showDatePicker();
        } else {
            deadlineAdapter.setSelectedPosition(position);
            deadlineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the date-time picker. Its confirm callback builds a time from the picker's fields,
     * writes it as yyyyMMddHHmmss into the last deadline slot and selects that slot.
     */
    private void showDatePicker() {
        a datePicker =
                new com.huawei.uikit.phone.hwdateandtimepicker.widget.a(this, new a.a_2() {
                    @Override
                    public void a(@NonNull HwDateAndTimePicker picker) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(),
                                picker.getHour(), picker.getMinute());
                        // Calendar.set with year to minute leaves the current seconds in place, so
                        // they are cleared to keep the stored string on a whole minute.
                        calendar.set(Calendar.SECOND, 0);

                        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        String time = timeFormat.format(calendar.getTime());
                        deadlines.set(deadlines.size() - 1, time);
                        deadlineAdapter.setSelectedPosition(deadlines.size() - 1);
                        deadlineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void b(@NonNull HwDateAndTimePicker picker) {

                    }
                });

        // The string returned by getTimeAfterDays(1) is parsed and split into fields, and the
        // resulting GregorianCalendar is passed to the picker. A ParseException is only logged,
        // and the picker still opens.
        String minTime = DateUtil.getTimeAfterDays(1);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        try {
            Date begin = format.parse(minTime);
            if (begin != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(begin);

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                GregorianCalendar minCalendar = new GregorianCalendar(year, month, day, hour, minute);
                datePicker.N(minCalendar);
                // When the last deadline slot parses as yyyyMMddHHmmss, its fields are passed to
                // the picker as well; if parseDateWithPattern returns null for it, this step is
                // skipped.
                if (deadlines != null && !deadlines.isEmpty()) {
                    Date endTime = DateUtil.parseDateWithPattern(deadlines.get(deadlines.size() - 1), "yyyyMMddHHmmss");
                    if (endTime != null) {
                        calendar.setTime(endTime);
                        datePicker.O(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE));
                    }
                }
            }
        } catch (ParseException e) {
            MyCenterLog.error(TAG, "showDatePicker, ParseException ");
        }

        datePicker.show();
    }

    /**
     * Shows image options, marks the image tab as selected and recolours both tab labels in dark
     * mode. It then recomputes the publish button, since image options follow a different
     * completeness rule.
     */
    private void switchToImageVote() {
        voteTypeFlag = IMAGE_VOTE_FLAG;

        textSwitchView.setBackground(getResources().getDrawable(R.drawable.shape_vote_switch_not_selected_shadow));
        imageSwitchView.setBackground(getResources().getDrawable(R.drawable.shape_vote_switch_selected_shadow));

        imageVoteOptions.setVisibility(View.VISIBLE);
        textVoteOptions.setVisibility(View.GONE);

        if (DarkModeUtil.isDarkMode(this)) {
            imageSwitchView.setTextColor(ResourceUtil.getColor(
                    com.huawei.mycenter.commonkit.R.color.mc_90_black_still));
            textSwitchView.setTextColor(ResourceUtil.getColor(
                    com.huawei.mycenter.commonkit.R.color.emui_color_text_primary_dark));
        }
        onImagesChanged();
    }

    /**
     * Mirror of switchToImageVote for text options. The hidden image view is only set to GONE, so
     * its content stays in place.
     */
    private void switchToTextVote() {
        voteTypeFlag = TEXT_VOTE_FLAG;

        textSwitchView.setBackground(getResources().getDrawable(R.drawable.shape_vote_switch_selected_shadow));
        imageSwitchView.setBackground(getResources().getDrawable(R.drawable.shape_vote_switch_not_selected_shadow));

        imageVoteOptions.setVisibility(View.GONE);
        textVoteOptions.setVisibility(View.VISIBLE);

        if (DarkModeUtil.isDarkMode(this)) {
            textSwitchView.setTextColor(ResourceUtil.getColor(
                    com.huawei.mycenter.commonkit.R.color.mc_90_black_still));
            imageSwitchView.setTextColor(ResourceUtil.getColor(
                    com.huawei.mycenter.commonkit.R.color.emui_color_text_primary_dark));
        }
        onImagesChanged();
    }

    /**
     * Drops images that the picker result no longer lists. The ids of the returned FileItems form
     * the allowed set. Each filled slot whose media id is absent is set to null in the list from
     * getmImageItemInfos, and the empty slots are refreshed. For example, with returned ids [A]
     * and slots holding A and B, slot B becomes null and slot A stays.
     */
    private void removeDeletedImages(List<FileItem> imagesInfos) {
        // A null result leaves every slot unchanged.
        if (null == imagesInfos) {
            return;
        }
        List<String> availableUrls = new ArrayList<>(16);
        for (FileItem imagesInfo : imagesInfos) {
            availableUrls.add(imagesInfo.getId());
        }

        List<ImageItemInfo> imagesInfoList = imageVoteOptions.getmImageItemInfos();
        // Only slots that hold an image path are compared; null slots and slots without a path are
        // skipped.
        for (int index = imagesInfoList.size() - 1; index >= 0; index--) {
            if (null != imagesInfoList.get(index) && null != imagesInfoList.get(index).getImagePath()) {
                if (!availableUrls.contains(imagesInfoList.get(index).getMediaId())) {
                    imagesInfoList.set(index, null);
                    imageVoteOptions.refreshEmptySlots();
                }
            }
        }
    }

    /**
     * Packs the editor state into a CreateVoteInfo. voteType is "0" for single select and "1" for
     * multi select, and voteTypeFlag picks which option list is used. If that list is null, a
     * CreateVoteInfo with no fields set is returned.
     */
    private CreateVoteInfo buildCreateVoteInfo(String title, String time, List<String> textOptions,
                                               List<ImagesOptionContent> imageOptions, String voteType,
                                               String voteTypeFlag) {
        CreateVoteInfo info = new CreateVoteInfo();
        if ((TextUtils.equals(voteTypeFlag, TEXT_VOTE_FLAG) && null == textOptions)
                || (TextUtils.equals(voteTypeFlag, IMAGE_VOTE_FLAG) && null == imageOptions)) {
            return info;
        }
        info.setTitle(title);
        // The title doubles as the description, as it does for each option below.
        info.setDescription(title);
        info.setAnonymous(0);
        info.setExpireTime(time);
        Map<String, String> extensions = new HashMap<>();
        extensions.put("voteType", voteType);
        info.setExtensions(extensions);
        // 单选最大投票数设置为1，多选设置为选项数量
        MultiSelect multiSelect = new MultiSelect();
        multiSelect.setMinVoteCount(1);
        // With voteType "1" and three image options, the maximum becomes 3; the minimum stays 1 in
        // both cases.
        if (TextUtils.equals("0", voteType)) {
            multiSelect.setMaxVoteCount(1);
        } else {
            if (TextUtils.equals(voteTypeFlag, TEXT_VOTE_FLAG)) {
                multiSelect.setMaxVoteCount(textOptions.size());
            } else if (TextUtils.equals(voteTypeFlag, IMAGE_VOTE_FLAG)) {
                multiSelect.setMaxVoteCount(imageOptions.size());
            }
        }
        info.setMultiSelect(multiSelect);
        if (TextUtils.equals(voteTypeFlag, TEXT_VOTE_FLAG)) {
            info.setType(1);
        } else if (TextUtils.equals(voteTypeFlag, IMAGE_VOTE_FLAG)) {
            info.setType(2);
        }

        VoteContent voteContent = new VoteContent();
        List<OptionContent> optionContentList = new ArrayList<>();
        if (TextUtils.equals(voteTypeFlag, TEXT_VOTE_FLAG)) {
            // 生成文本投票的信息
            for (String option : textOptions) {
                OptionContent optionContent = new OptionContent();
                optionContent.setTitle(option);
                optionContent.setDescription(option);
                optionContentList.add(optionContent);
            }
        } else if (TextUtils.equals(voteTypeFlag, IMAGE_VOTE_FLAG)) {
            // 生成图片投票的信息
            for (ImagesOptionContent option : imageOptions) {
                OptionContent optionContent = new OptionContent();
                List<Image> images = new ArrayList<>();
                // Null image options are skipped entirely, so the packed list can be shorter than
                // the input. An option without upload info still gets an empty image list.
                if (null != option) {
                    optionContent.setTitle(option.getDescription());
                    optionContent.setDescription(option.getDescription());
                    if (null != option.getImageItemInfo() && null != option.getImageItemInfo().getFileUploadInfo()) {
                        FileUploadInfo fileUploadInfo = option.getImageItemInfo().getFileUploadInfo();
                        Image image = new Image();
                        ImageFile imageFile = new ImageFile();
                        // Only the uploaded file's id, name and size are copied into the
                        // original-image entry.
                        imageFile.setFileID(fileUploadInfo.getFileID());
                        imageFile.setImagFileName(fileUploadInfo.getFileName());
                        imageFile.setFileSize(fileUploadInfo.getFileSize());
                        image.setOriginalImageFile(imageFile);
                        images.add(image);
                    }
                    optionContent.setImageList(images);
                    optionContentList.add(optionContent);

                }
            }
        }
        voteContent.setOptionContentList(optionContentList);
        info.setVoteContent(voteContent);
        return info;
    }

    /**
     * Normalises a stored expiry by parsing it and formatting it again with the same
     * yyyyMMddHHmmss pattern. Empty input gives "", and a value for which parseDateWithPattern
     * returns null is returned as is, so it can still be matched against deadlines.
     */
    private String formatExpireTime(String oldTime) {
        if (TextUtils.isEmpty(oldTime)) {
            return "";
        }
        Date date = DateUtil.parseDateWithPattern(oldTime, "yyyyMMddHHmmss");
        return null == date ? oldTime : new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date);
    }

    /**
     * Tapping the blank vote area hides the soft keyboard.
     */
    private void onVoteAreaClick(View view) {
        ActivityRefUtil.hideSoftInput(new WeakReference<>(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vote;
    }

    @Override
    protected PageInfo createPageReporter() {
        return new PageInfo();
    }

    @Override
    public void loadData() {
        // When offline and the container exists, the network error view is shown after 100 ms.
        // Otherwise, including when container is null, the content is shown at once.
        if (!NetworkUtils.isNetworkConnected() && container != null) {
            container.postDelayed(this::showNetworkError, 100);
        } else {
            showContentView();
        }
    }

    @Override
    protected void initPageContent() {
        int fillColor = com.huawei.mycenter.commonkit.R.color.emui_color_subbg;
        StatusBarUtil.setStatusBarColor(this, (getColor(fillColor)));
        getWindow().setNavigationBarColor(getColor(fillColor));
        rootView.setBackgroundColor(ResourceUtil.getColor(fillColor));

        // Four deadline chips built from the day plural with counts 1 and 3, the week string with
        // 1, and a custom entry. Chinese locales pass a Chinese numeral as the format argument,
        // while other locales go through ResourceUtil with the count.
        String[] deadlineArray = new String[4];
        if (Locale.getDefault().getLanguage().startsWith("zh")) {
            Resources res = getResources();
            deadlineArray[0] = res.getQuantityString(
                    com.huawei.mycenter.commonkit.R.plurals.mc_vote_deadline_day, 1, "一");
            deadlineArray[1] = res.getQuantityString(
                    com.huawei.mycenter.commonkit.R.plurals.mc_vote_deadline_day, 3, "三");
            deadlineArray[2] = res.getString(R.string.mc_vote_deadline_week, "一");
        } else {
            deadlineArray[0] = ResourceUtil.getQuantityString(
                    com.huawei.mycenter.commonkit.R.plurals.mc_vote_deadline_day, 1);
            deadlineArray[1] = ResourceUtil.getQuantityString(
                    com.huawei.mycenter.commonkit.R.plurals.mc_vote_deadline_day, 3);
            deadlineArray[2] = ResourceUtil.getFormattedString(R.string.mc_vote_deadline_week, 1);
        }
        deadlineArray[3] = ResourceUtil.getString(R.string.mc_vote_deadline_custom);

        // Arrays.asList keeps the array's size, so later code replaces entries but never adds
        // them.
        deadlines = Arrays.asList(deadlineArray);

        findViewById(R.id.publish_back).setOnClickListener(this);
        publishButton = findViewById(R.id.publish_ok);
        publishButton.setText(getText(com.huawei.mycenter.commonkit.R.string.button_sure_default));
        // Disabled until onImagesChanged finds a complete vote.
        publishButton.setEnabled(false);
        publishButton.setOnClickListener(this);

        // 初始为文本投票
        voteTypeFlag = TEXT_VOTE_FLAG;
        textSwitchView = findViewById(R.id.vote_switch_text);
        imageSwitchView = findViewById(R.id.vote_switch_image);
        textSwitchView.setOnClickListener(this);
        imageSwitchView.setOnClickListener(this);
        if (DarkModeUtil.isDarkMode(this)) {
            textSwitchView.setTextColor(ResourceUtil.getColor(
                    com.huawei.mycenter.commonkit.R.color.mc_90_black_still));
            imageSwitchView.setTextColor(ResourceUtil.getColor(
                    com.huawei.mycenter.commonkit.R.color.emui_color_text_primary_dark));
        }

        int margin = ColumnLayoutUtil.getOuterPadding(this);
        NestedScrollView scrollView = findViewById(R.id.publish_vote_nsc);
        scrollView.setPadding(margin, 0, margin, 0);

        ConstraintLayout layout = findViewById(R.id.vote_toolbar);
        layout.setPadding(margin, 0, margin, 0);
        TextView title = layout.findViewById(R.id.txt_title);
        title.setText(getText(R.string.mc_edit_vote));

        textVoteOptions = findViewById(R.id.rv_text_vote_options);
        imageVoteOptions = findViewById(R.id.rv_image_vote_options);
        multiSelectSwitch = findViewById(R.id.st_switch);
        titleEdit = findViewById(R.id.et_vote_title);

        // One watcher serves the title and both option views, and each text edit reaches
        // onTextChanged, which re-runs onImagesChanged.
        textVoteOptions.setTextWatcher(this);
        imageVoteOptions.setTextWatcher(this);
        imageVoteOptions.setImageWatcher(this);
        titleEdit.addTextChangedListener(this);
        // The title uses the same input filter as the text options.
        titleEdit.setFilters(new InputFilter[] { textVoteOptions.getInputFilter() });

        // Built after imageVoteOptions is found, so the handler receives the view rather than
        // null.
        permissionHandler = new PermissionHandler(this, imageVoteOptions);

        findViewById(R.id.ll_publish_vote).setOnClickListener((View v) -> this.onVoteAreaClick(v));

        RecyclerView deadlineRv = findViewById(R.id.rv_deadline);
        deadlineRv.setNestedScrollingEnabled(false);
        // With no item animator, notifyDataSetChanged redraws chip highlights without animation.
        deadlineRv.setItemAnimator(null);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        flexboxLayoutManager.setAlignItems(4);
        deadlineRv.setLayoutManager(flexboxLayoutManager);

        deadlineAdapter = new DeadlineAdapter(deadlines);
        // The first preset is selected by default; a restored vote below may move the selection.
        deadlineAdapter.setSelectedPosition(0);
        deadlineRv.setAdapter(deadlineAdapter);
        ItemClickSupport.getOrCreate(deadlineRv).setItemClickListener(this::onDeadlineItemClick);

        // An earlier vote arrives under CREATE_VOTE_INFO and its image slots under
        // CREATE_IMAGE_VOTE_INFO, the same keys onClick writes into the result.
        SafeIntent voteIntent = getIntent();
        CreateVoteInfo info = (CreateVoteInfo) IntentUtil.getParcelableExtra(voteIntent, "CREATE_VOTE_INFO");

        ArrayList<ImageItemInfo> imageItemInfos = IntentUtil.getParcelableArrayList(voteIntent.getExtras(),
                "CREATE_IMAGE_VOTE_INFO");
        // Without a saved vote, the page stays a blank text vote.
        if (null == info) {
            return;
        }

        List<OptionContent> optionContentList = info.getVoteContent().getOptionContentList();
        // Type 1 restores text options and type 2 restores image options with their slots. Any
        // other type keeps the text layout with no options loaded.
        if (info.getType() == 1) {
            switchToTextVote();
            textVoteOptions.setOptions(optionContentList);
        } else if (info.getType() == 2) {
            switchToImageVote();
            imageVoteOptions.setOptions(optionContentList, imageItemInfos);
        }

        String voteTitle = info.getTitle();
        // Multi select is restored only when the voteType extension equals "1".
        boolean multiSelect = TextUtils.equals((String) info.getExtensions().get("voteType"), "1");
        String expireTime = formatExpireTime(info.getExpireTime());
        titleEdit.setText(voteTitle);
        multiSelectSwitch.setChecked(multiSelect);
        // An expiry equal to a chip's text selects that chip, and any other non-empty expiry
        // replaces the custom slot and selects it. An empty expiry falls back to the first chip.
        if (!TextUtils.isEmpty(expireTime)) {
            if (deadlines.indexOf(expireTime) != -1) {
                deadlineAdapter.setSelectedPosition(deadlines.indexOf(expireTime));
            } else {
                deadlines.set(deadlines.size() - 1, expireTime);
                deadlineAdapter.setSelectedPosition(deadlines.size() - 1);
            }
        } else {
            deadlineAdapter.setSelectedPosition(0);
        }
        deadlineAdapter.notifyDataSetChanged();
    }

    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void onImagesChanged() {
        // Recomputes whether publishing is allowed. The title must hold non-whitespace text, and
        // the active options view must report enough options for text or valid input for images.
        // With any other flag, the button is left as it was.
        String title = Optional.ofNullable(titleEdit.getText()).isPresent()
                ? titleEdit.getText().toString() : "";
        boolean isVoteContentOk = false;
        if (TextUtils.equals(voteTypeFlag, TEXT_VOTE_FLAG)) {
            isVoteContentOk = !TextUtils.isEmpty(title.trim()) && textVoteOptions.hasEnoughOptions();
        } else if (TextUtils.equals(voteTypeFlag, IMAGE_VOTE_FLAG)) {
            isVoteContentOk = !TextUtils.isEmpty(title.trim()) && imageVoteOptions.isInputValid();
        } else {
            return;
        }
        publishButton.setEnabled(isVoteContentOk);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // For the storage request, permission is rechecked with hasStoragePermission, not read
        // from grantResults, before the picker opens. A result under Integer.MAX_VALUE restarts
        // the storage request with REQUEST_STORAGE_CODE and the same handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        if (requestCode == REQUEST_STORAGE_CODE) {
            if (CalendarPermissionHelper.hasStoragePermission(this)) {
                MyCenterLog.info(TAG, "onRequestPermissionsResult, requestPermissionsSuccess");
                permissionHandler.requestPermissionsSuccess(requestCode);
            }
        } else if (requestCode == Integer.MAX_VALUE) {
            MyCenterLog.info(TAG, "onRequestPermissionsResult, dealSpecialPermissionResult");
            CalendarPermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    REQUEST_STORAGE_CODE, permissionHandler, TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under request code 1010 with RESULT_OK and non-null data removes the images no
        // longer listed there, then re-checks the publish button.
        if (requestCode == 1010
                && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                List<FileItem> imagesState = IntentUtil.getParcelableArrayListExtra(data, "result");
                removeDeletedImages(imagesState);
                onImagesChanged();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit to the title or to any option re-evaluates the publish button.
        onImagesChanged();
    }

    @Override
    public void afterTextChanged(Editable e) {
        // Caps the edited text at 40 characters: longer text is cut to its first 40 and the cursor
        // is placed at the end. The setText call re-enters this watcher, but the length check then
        // fails, so it stops after one pass.
        if (e.length() > 20 * 2) {
            titleEdit.setText(e.subSequence(0, 20 * 2));
            Selection.setSelection(titleEdit.getText(), 20 * 2);
        }
    }

    /**
     * Back finishes without a result. Publish collects both option lists, the switch and the
     * selected deadline, then stores the packed vote and the image slots in a result under code
     * 1032 and falls through to finish. The type tabs switch layouts and return without finishing,
     * and any other view is only logged.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.publish_back) {
            if (view.getId() == R.id.publish_ok) {
                String title = String.valueOf(titleEdit.getText());
                List<String> texts = textVoteOptions.getOptions();
                List<ImagesOptionContent> images = imageVoteOptions.getOptions();
                boolean multiSelect = multiSelectSwitch.isChecked();
                int deadlineIndex = deadlineAdapter.getSelectedPosition();
                // An out-of-range index, such as -1, sends an empty deadline.
                String deadline = deadlineIndex >= 0 && deadlineIndex < deadlines.size() ?
                        deadlines.get(deadlineIndex) : "";
                Intent resultIntent = new Intent();
                resultIntent.putExtra("CREATE_VOTE_INFO", (Parcelable) buildCreateVoteInfo(title, deadline,
                        texts, images, multiSelect ? "1" : "0", voteTypeFlag));
                // The image slots are returned whatever the vote type.
                resultIntent.putParcelableArrayListExtra("CREATE_IMAGE_VOTE_INFO",
                        (ArrayList<ImageItemInfo>) imageVoteOptions.getmImageItemInfos());
                setResult(1032, resultIntent);
            } else if (view.getId() == R.id.vote_switch_text) {
                switchToTextVote();
                return;
            } else if (view.getId() == R.id.vote_switch_image) {
                switchToImageVote();
                return;
            } else {
                MyCenterLog.info(TAG, "onClick,other view be clicked .");
                return;
            }
        }
        finish();
    }
}
