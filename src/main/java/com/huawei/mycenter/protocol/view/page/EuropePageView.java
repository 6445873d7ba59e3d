/*
 * Two-part European consent page: the base double-page class supplies two layouts, a privacy one
 * as primary and a user agreement one as secondary, and each bind method fills one TextView. Each
 * text gets one clickable label that opens the overseas user agreement or privacy statement.
 */
package com.huawei.mycenter.protocol.view.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.export.protocol.view.page.base.BaseDoublePageView;

import unnamed.AgreementProtocol;
import unnamed.LinkTextBuilder;

/**
 * 欧洲页面
 */
public class EuropePageView extends BaseDoublePageView {
    public EuropePageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getSecondaryLayoutRes() {
        return R.layout.page_europe_user;
    }

    @Override
    protected int getPrimaryLayoutRes() {
        return R.layout.page_europe_privacy;
    }

    @Override
    protected void bindSecondaryView(View pageView) {
        TextView textView = pageView.findViewById(R.id.page_euro_user_desc_third);
        String licenseCenterNoteLink = ResourceUtil.getString(R.string.mc_license_center_note_hw);
        // The license note label is both the format argument and the clickable text, so the link
        // lands on the inserted words.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_user_agreement_overseas_message, licenseCenterNoteLink));
        builder.addClickableLink(getContext(), licenseCenterNoteLink,
                AgreementProtocol.OVERSEAS_PROTOCOL.userName());
        builder.applyTo(textView);
    }

    @Override
    protected void bindPrimaryView(View pageView) {
        TextView textView = pageView.findViewById(R.id.page_euro_privacy_desc_second);
        String noticeClickHere = ResourceUtil.getString(R.string.mc_notice_click_here);
        // The click-here label is inserted into the privacy tip and becomes its only clickable
        // span, opening the overseas privacy statement.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_privacy_overseas_tip_xy, noticeClickHere));
        builder.addClickableLink(getContext(), noticeClickHere, AgreementProtocol.OVERSEAS_PROTOCOL.privacyName());
        builder.applyTo(textView);
    }
}
