/*
 * Base for the reminder rows shown in the flipper: it binds a ReminderData to the title, time,
 * type and red-dot views and handles the title tap. A tap reports a word click through the
 * subclass, marks the reminder read locally and in storage, then opens its scheme if one is
 * present. Subclasses supply the exposure and word-click reports and may fill the type label
 * through bindModuleName.
 */
package com.huawei.mycenter.module.main.view.flipper;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Date;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.DateShowUtil;
import unnamed.MyCenterLog;
import unnamed.MessageServiceProvider;
import unnamed.ReminderReporter;

public abstract class ReminderItemHolder extends ServiceReminderView.BaseViewHolder<ReminderData> {
    HwTextView txvTitle;
    HwTextView txvTime;
    HwTextView txvType;
    View viewRedPoint;

    public ReminderItemHolder(@NonNull View itemView, ReminderActionListener listener) {
        super(itemView);
        txvTitle = itemView.findViewById(R.id.txvTitle);
        txvTime = itemView.findViewById(R.id.txvTime);
        txvType = itemView.findViewById(R.id.txvType);
        viewRedPoint = itemView.findViewById(R.id.viewRedPoint);
        itemView.findViewById(R.id.llTitle).setOnClickListener(v -> onTitleClick(v));
    }

    private void onTitleClick(View v) {
        onItemClick();
    }

    /**
     * Marks the reminder read before the save finishes, so the red dot disappears at once even if
     * storage later fails; a successful save is broadcast on RxBus.
     */
    private void markRead() {
        ReminderData reminder = getData();
        if (reminder == null) {
            return;
        }

        reminder.setHasRead();
        viewRedPoint.setVisibility(View.GONE);

        MessageServiceProvider.getMessageService().saveReminderData(reminder, new SingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                MyCenterLog.info("ReminderViewHolder", "save read state " + aBoolean);
                // Posts only when the service reports that the save took effect.
                if (aBoolean) {
                    RxBus.getInstance().post(getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error("ReminderViewHolder", "save read state error = " + e.getClass().getSimpleName());
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void onBindData() {
        ReminderData data = getData();
        MyCenterLog.info("ReminderViewHolder", "updateView");
        // An empty slot clears every text and the red dot, so nothing from the previous binding
        // stays visible.
        if (data == null) {
            txvType.setText("");
            txvTitle.setText("");
            txvTime.setText("");
            viewRedPoint.setVisibility(View.GONE);
            return;
        }

        // Exposure is reported on every bind with data, so each flip onto this reminder counts
        // again.
        onExposure();
        bindModuleName(data);
        txvTitle.setText(data.getMessage());

        Date utcDate = DateUtil.parseUtcDate(String.valueOf(data.getMsgTime()));
        String strNow = ResourceUtil.getString(R.string.mc_just_a_moment_ago);
        // The dot shows only for reminders that are unread and not expired.
        viewRedPoint.setVisibility(data.hasRead() || data.isExpired() ? View.GONE : View.VISIBLE);
        if (utcDate != null) {
            // Whole seconds since the message time, e.g. 300 for five minutes ago; 60 or less, or
            // an unparsable time, falls through to the just-now text.
            int diffSeconds = (int) ((System.currentTimeMillis() - utcDate.getTime()) / 1000L);
            if (diffSeconds > 60) {
                txvTime.setText(DateShowUtil.formatRelativeTime(strNow, diffSeconds, getItemView().getContext()));
                return;
            }
        }

        txvTime.setText(strNow);
    }

    protected final void onItemClick() {
        onWordClick();
        markRead();
        ReminderData data = getData();
        String reason;
        // Without a scheme there is nothing to open; the outcome is logged either way.
        if (data != null && !TextUtils.isEmpty(data.getScheme())) {
            String scheme = ReminderReporter.buildSchemeUri(data.getScheme(), data.getApplyTab());
            reason = "click reminder scheme:" + JumpUtil.jumpByScheme(getItemView().getContext(), scheme);
        } else {
            reason = "click reminder scheme = null";
        }

        MyCenterLog.error("ReminderViewHolder", reason);
    }

    protected abstract void onExposure();

    protected abstract void onWordClick();

    /**
     * By default the type label is left untouched.
     */
    protected void bindModuleName(@NonNull ReminderData data) {
    }
}
