/*
 * Builds the guest notice page whose layout BasePageView inflates through getLayout and then hands
 * to bindView. bindView shows the kids-mode notice only when kids mode is on and fills three
 * notice paragraphs. The first paragraph marks one word as a link, the second makes the private
 * statement word a clickable link to the guest protocol URL, and the third shows the agree word in
 * upper case.
 */
package com.huawei.mycenter.protocol.view.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.view.page.base.BasePageView;
import unnamed.LinkTextBuilder;

import java.util.Locale;

import unnamed.KidsModeUtil;
import unnamed.MyCenterLog;
import unnamed.ProtocolType;

public class GuestChinaPageView extends BasePageView {
    public GuestChinaPageView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.page_guest;
    }

    @Override
    protected void bindView(View view) {
        boolean isKidsMode = KidsModeUtil.isKidsMode();
        MyCenterLog.w("GuestChinaPageView", "kidsMode: " + isKidsMode);
        // The notice is only ever made visible here, so outside kids mode its visibility is
        // whatever the layout declares.
        if (isKidsMode) {
            view.findViewById(R.id.page_guest_child_mode_notice).setVisibility(View.VISIBLE);
        }

        TextView tv = view.findViewById(R.id.page_guest_notice_desc1);
        String word1 = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        LinkTextBuilder.Builder builder =
                LinkTextBuilder.create(ResourceUtil.getFormattedString(R.string.mc_guest_notice_desc1, word1));
        builder.addLink(word1);
        builder.applyTo(tv);

        tv = view.findViewById(R.id.page_guest_notice_desc2);
        String word2 = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);
        builder = LinkTextBuilder.create(ResourceUtil.getFormattedString(R.string.mc_guest_notice_desc2, word2));
        // getContext already works here because BaseView stores the context before it calls init,
        // and init calls this bindView.
        builder.addClickableLink(getContext(), word2, ProtocolType.GUEST_CHINA_PROTOCOL.getUrl());
        builder.applyTo(tv);

        tv = view.findViewById(R.id.page_guest_notice_desc3);
        // Locale.ENGLISH keeps the upper-casing the same on every device locale, so a rule like
        // Turkish dotted i does not change the result.
        String word3 = ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH);
        tv.setText(ResourceUtil.getFormattedString(R.string.mc_guest_notice_desc3, word3));
    }
}
