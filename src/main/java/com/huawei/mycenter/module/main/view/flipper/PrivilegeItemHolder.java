/*
 * Service-reminder holder for privilege reminders. It inflates its own layout and mirrors the
 * reminder image for right-to-left layouts. A tap on the image acts exactly like a title tap, and
 * its reports carry this holder's own code.
 */
package com.huawei.mycenter.module.main.view.flipper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.huawei.mycenter.R;

import unnamed.ReminderReporter;
import unnamed.ViewUtils;

public class PrivilegeItemHolder extends ReminderItemHolder {

    ImageView remindImage;

    public PrivilegeItemHolder(Context context, ReminderActionListener listener) {
        super(View.inflate(context, R.layout.item_service_reminder_privilege, null), listener);
        remindImage = (ImageView) getItemView().findViewById(R.id.img_remind);
        ViewUtils.mirrorForRtl(remindImage);
        remindImage.setOnClickListener(v -> onTitleClick(v));
    }

    /**
     * Runs the shared onItemClick path: report the click, mark the reminder read, then jump by
     * scheme.
     */
    private void onTitleClick(View v) {
        onItemClick();
    }

    @Override
    protected void onExposure() {
        ReminderReporter.report(getData(), getPosition(), "HOMEPAGE_SERVICE_REMIND_EXPOSURE", "0403");
    }

    @Override
    protected void onWordClick() {
        ReminderReporter.report(getData(), getPosition(), "HOMEPAGE_SERVICE_REMIND_WORD_CLICK", "0403");
    }
}
