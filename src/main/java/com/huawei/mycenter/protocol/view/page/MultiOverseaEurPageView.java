/*
 * Multi-device European consent page, with the same structure and string resources as the European
 * page but its own layouts and the multi overseas protocol. The primary privacy layout links a
 * click-here label to the privacy statement, and the secondary user layout links the license note
 * to the user agreement.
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
 * Multi欧洲页面
 */
public class MultiOverseaEurPageView extends BaseDoublePageView {
    public MultiOverseaEurPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getSecondaryLayoutRes() {
        return R.layout.page_multi_europe_user;
    }

    @Override
    protected int getPrimaryLayoutRes() {
        return R.layout.page_multi_europe_privacy;
    }

    @Override
    protected void bindSecondaryView(View pageView) {
        TextView textView = pageView.findViewById(R.id.page_multi_euro_user_desc_third);
        String licenseCenterNoteLink = ResourceUtil.getString(R.string.mc_license_center_note_hw);
        // Inserting the license note label as the format argument and reusing it as the link text
        // keeps the clickable span on the inserted words.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_user_agreement_overseas_message, licenseCenterNoteLink));
        builder.addClickableLink(getContext(), licenseCenterNoteLink,
                AgreementProtocol.MULTI_OVERSEA_PROTOCOL.userName());
        builder.applyTo(textView);
    }

    @Override
    protected void bindPrimaryView(View pageView) {
        TextView textView = pageView.findViewById(R.id.page_multi_euro_privacy_desc_second);
        String noticeClickHere = ResourceUtil.getString(R.string.mc_notice_click_here);
        // This is the same privacy tip as on the European page; only the link target differs,
        // pointing at the multi overseas privacy statement.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_privacy_overseas_tip_xy, noticeClickHere));
        builder.addClickableLink(getContext(), noticeClickHere,
                AgreementProtocol.MULTI_OVERSEA_PROTOCOL.privacyName());
        builder.applyTo(textView);
    }
}
