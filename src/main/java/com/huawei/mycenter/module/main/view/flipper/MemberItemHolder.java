/*
 * Service-reminder holder for member reminders. Besides the title tap from ReminderItemHolder, its
 * type area opens the service reminder page on the member tab, notifies the listener and reports
 * the click. Exposure and word-click reports use the shared event names with this holder's own
 * code. The type label shows the module name only for Chinese locales.
 */
package com.huawei.mycenter.module.main.view.flipper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.util.LanguageUtil;

import unnamed.MessageServiceProvider;
import unnamed.ReminderReporter;

public class MemberItemHolder extends ReminderItemHolder {
    public MemberItemHolder(Context context, ReminderActionListener listener) {
        super(View.inflate(context, R.layout.item_service_reminder, null), listener);
        View llType = getItemView().findViewById(R.id.llType);
        llType.setOnClickListener(v -> onViewClick(listener, v));
    }

    private void onViewClick(ReminderActionListener listener, View v) {
        // Rapid repeat clicks are dropped before any navigation or reporting happens.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("applyTab", "member");
        InternalJump.startUriRouter(getItemView().getContext(), "/serviceremind", bundle, -1);
        // The listener may be null; navigation and reporting still run without it.
        if (listener != null) {
            listener.onReminderClick();
        }

        ReminderReporter.report(getData(), getPosition(), "HOMEPAGE_SERVICE_REMIND_TYPE_CLICK", "0101");
    }

    @Override
    protected void onExposure() {
        ReminderReporter.report(getData(), getPosition(), "HOMEPAGE_SERVICE_REMIND_EXPOSURE", "0101");
    }

    @Override
    protected void onWordClick() {
        ReminderReporter.report(getData(), getPosition(), "HOMEPAGE_SERVICE_REMIND_WORD_CLICK", "0101");
    }

    @Override
    protected void bindModuleName(@NonNull ReminderData data) {
        // Returns early when the inflated layout has no txvType view.
        if (txvType == null) {
            return;
        }

        txvType.setText(MessageServiceProvider.getMessageService().getModuleName(data.getModule()));
        // Locale tags such as zh-CN or zh-Hant start with zh and show the label; en-US hides it
        // with GONE, so it takes no space.
        if(LanguageUtil.getLocaleTag().startsWith("zh")) {
            txvType.setVisibility(View.VISIBLE);
        } else {
            txvType.setVisibility(View.GONE);
        }
    }
}
