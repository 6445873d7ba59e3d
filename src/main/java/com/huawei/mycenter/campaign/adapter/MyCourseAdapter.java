/*
 * Lists the user's booked courses and lets one be deleted through a confirm dialog. Each row's
 * delete control fills one shared ConfirmDeleteListener with that row's position, id and name. It
 * then shows a confirm dialog that is created once and reused, with that listener on its positive
 * button. On confirm, the listener asks CourseDeleteRepository to delete and observes the result
 * through the context's lifecycle. onDeleteCourseCallback then shows a toast on failure, or calls
 * onProgress on success, which removes the row. Either way it calls onComplete, which dismisses
 * the deleting dialog. When the last row goes, the fragment is asked to show its empty state.
 */
package com.huawei.mycenter.campaign.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.adapter.RecyclerArrayAdapter;
import com.huawei.mycenter.networkapikit.bean.CourseSetInfo;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCourseResponse;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Calendar;
import java.util.List;

import unnamed.CourseDeleteRepository;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import com.huawei.mycenter.campaign.fragment.MyCourseFragment;
import unnamed.ProgressListener;
import com.huawei.mycenter.common.util.ResourceUtil;

/**
 * MyCourseAdapter.
 */
public class MyCourseAdapter extends RecyclerArrayAdapter<CourseSetInfo> implements ProgressListener {
    private static final String TAG = "MyCourseAdapter";

    /**
     * Fragment told to show its empty state once the adapter holds no rows.
     */
    private final MyCourseFragment callback;

    private Context context;
    /**
     * Both dialogs are created lazily on first use and then reused for every row.
     */
    private AlertDialog deletingDialog;
    private AlertDialog confirmDeleteDialog;
    /**
     * One listener shared by all rows; its delete info is overwritten each time a confirm dialog
     * is requested.
     */
    private ConfirmDeleteListener confirmDeleteListener;

    /**
     * Constructor MyCourseAdapter at fragment.
     *
     * @param context  context
     * @param callback fragment
     */
    public MyCourseAdapter(Context context, MyCourseFragment callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    private AlertDialog getConfirmDeleteDialog(int position, String courseId, String courseName) {
        MyCenterLog.info(TAG, "getConfirmDeleteDialog");
        ConfirmDeleteListener confirmDeleteListen = getConfirmDeleteListener();
        // Set before the dialog is returned, because the reused dialog keeps the same listener
        // instance. Updating that instance's fields is what points the dialog at the row just
        // tapped.
        confirmDeleteListen.setDeleteInfo(position, courseId, courseName);
        if (confirmDeleteDialog == null) {
            confirmDeleteDialog = new AlertDialog.Builder(getContext())
                    .setView(R.layout.mc_confirm_delete_course)
                    .setPositiveButton(R.string.mc_setting_range_popup_confim, confirmDeleteListen)
                    .setNegativeButton(R.string.mc_cancel, null)
                    .create();
        }
        return confirmDeleteDialog;
    }

    private ConfirmDeleteListener getConfirmDeleteListener() {
        MyCenterLog.info(TAG, "getConfirmDeleteListen");
        if (confirmDeleteListener == null) {
            // The adapter passes itself as the ProgressListener, so delete results come back to
            // onProgress and onComplete.
            confirmDeleteListener = new ConfirmDeleteListener(context, this);
        }
        return confirmDeleteListener;
    }

    private AlertDialog getDeletingDialog() {
        MyCenterLog.info(TAG, "getDeletingDialog");
        if (deletingDialog == null) {
            deletingDialog = new AlertDialog.Builder(getContext())
                    .setView(R.layout.dialog_loading_horizontal)
                    .create();
        }
        return deletingDialog;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * ProgressListener interface.
     *
     * @param position int
     */
    @Override
    public void onProgress(int position) {
        MyCenterLog.info(TAG, "onDelete, position: " + position);
        // Removes by the position stored when the confirm dialog was opened, then checks whether
        // that emptied the list.
        remove(position);
        if (getCount() == 0) {
            callback.showEmpty();
        }
    }

    @Override
    public void onComplete() {
        MyCenterLog.info(TAG, "onComplete");
        // Creates the deleting dialog first if it does not exist yet, then dismisses it.
        getDeletingDialog().dismiss();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(context, parent);
    }

    /**
     * On failure, status codes "1303" and "1311" show the server's own message. Any other code
     * shows the generic server-error string, with "60213" passed as its format argument.
     * onComplete runs in every case. Example: a failed response with code "1311" toasts its status
     * message, removes nothing, and then dismisses the deleting dialog.
     */
    private static void onDeleteCourseCallback(ProgressListener listener, DeleteCourseResponse response, int position) {
        if (!response.isSuccess()) {
            MyCenterLog.error(TAG, "onDeleteCourseCallback, onFailed: " + response.getStatusCode());
            String err = "1303".equals(response.getStatusCode())
                    || "1311".equals(response.getStatusCode()) ?
                    response.getStatusMsg() : ResourceUtil.getString(R.string.mc_server_error_toast, "60213");
            ToastUtils.showShortToast(err);
        } else {
            listener.onProgress(position);
        }
        listener.onComplete();
    }

    /**
     * Course view holder.
     */
    private class CourseViewHolder extends BaseViewHolder<CourseSetInfo> {
        /**
         * Holds the adapter's context, which is used for image loading in bind.
         */
        private Context context;
        private ImageView coverView;
        private HwTextView finishedLabel;
        private HwTextView titleView;
        private HwTextView addressView;
        private HwTextView startTimeView;
        private HwTextView endTimeView;
        private HwTextView weekView;
        private HwTextView dateView;

        CourseViewHolder(Context context, ViewGroup parent) {
            super(parent, R.layout.item_my_course);
            this.context = context;
            coverView = (ImageView) findView(R.id.iv_course);
            finishedLabel = (HwTextView) findView(R.id.txt_course_finish);
            titleView = (HwTextView) findView(R.id.txt_course_title);
            addressView = (HwTextView) findView(R.id.txt_course_address);
            startTimeView = (HwTextView) findView(R.id.txt_course_start_time);
            endTimeView = (HwTextView) findView(R.id.txt_course_end_time);
            weekView = (HwTextView) findView(R.id.txt_course_week);
            dateView = (HwTextView) findView(R.id.txt_course_date);
        }

        /**
         * courseDate must match yyyyMMdd. The platform formatter then renders only the weekday
         * name, following the device locale.
         */
        private String formatWeekday(String courseDate) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtil.parseDateWithPattern(courseDate, "yyyyMMdd"));
            return DateUtils.formatDateTime(getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_WEEKDAY);
        }

        /**
         * Same parsing as formatWeekday, but it renders month and day and leaves out the year.
         */
        private String formatDate(String courseDate) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtil.parseDateWithPattern(courseDate, "yyyyMMdd"));
            return DateUtils.formatDateTime(getContext(), calendar.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
        }

        @Override
        public void bind(CourseSetInfo item) {
            // A null item binds nothing, so the recycled row keeps its previous contents.
            if (item != null) {
                titleView.setText(item.getCourseName());
                addressView.setText(item.getStoreAddress());
                GlideUtil.loadStringWithFade(context, coverView, item.getMediumPicURL(), R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
                startTimeView.setText(item.getStart());
                endTimeView.setText(item.getEnd());
                String dateList = item.getCourseTime();
                // A null course time leaves the weekday and date views as they were.
                if (dateList != null) {
                    weekView.setText(formatWeekday(dateList));
                    dateView.setText(formatDate(dateList));
                }
                // Status 2 marks a finished course: its label is shown and a colour overlay is
                // laid over the cover. Other statuses clear both, so a recycled row does not keep
                // them.
                if (item.getStatus() == 2) {
                    finishedLabel.setVisibility(View.VISIBLE);
                    coverView.setForeground(new ColorDrawable(getContext().getColor(R.color.mc_black_50)));
                } else {
                    finishedLabel.setVisibility(View.GONE);
                    coverView.setForeground(null);
                }

                // The listener is replaced on every bind. getAdapterPosition is read when the
                // click happens, while item is the one captured at bind time.
                findView(R.id.ll_delete_course).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getConfirmDeleteDialog(getAdapterPosition(), item.getCourseID(), item.getCourseName()).show();
                    }
                });
            }
        }
    }

    /**
     * Static, so it holds no hidden adapter reference; results reach the adapter only through the
     * callback passed in.
     */
    private static class ConfirmDeleteListener implements DialogInterface.OnClickListener {
        private final Context context;
        private final ProgressListener callback;

        private int position;
        private String courseId;
        private String courseName;

        ConfirmDeleteListener(Context context, ProgressListener callback) {
            this.context = context;
            this.callback = callback;
        }

        private void handleDeleteResponse(DeleteCourseResponse response) {
            // Reads the position field when the response arrives, not when the request was sent.
            onDeleteCourseCallback(callback, response, position);
        }

        void setDeleteInfo(int position, String courseId, String courseName) {
            MyCenterLog.info(TAG, "ConfirmDeleteListen, setDeleteInfo, position: " + position + ", courseId: " + courseId);
            this.position = position;
            this.courseId = courseId;
            this.courseName = courseName;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Each confirm builds a new repository.
            MyCenterAnalytics.reportCourseDeleteClick("MyCourseFragment", courseId, courseName);
            CourseDeleteRepository repository = new CourseDeleteRepository();
            repository.deleteCourse(courseId);
            // If the context is not a LifecycleOwner, the result is never observed, so neither
            // onProgress nor onComplete is called.
            if (context instanceof LifecycleOwner) {
                repository.getDeleteResult().observe(((LifecycleOwner) context), response -> handleDeleteResponse(response));
            }
        }
    }
}
