/*
 * Shows the About screen: the app version, plus two text lines in which chosen ranges become
 * links. Each link is a WebLinkSpan that targets WebViewActivity with its own action string. The
 * class fills BaseActivity's template with a layout id and a title id, turns the network check off
 * and leaves retry empty, since the page loads nothing remote.
 */
package com.huawei.mycenter.view.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.LinkUtil;
import com.huawei.mycenter.view.webview.WebViewActivity;
import com.huawei.mycenter.view.widget.WebLinkSpan;

/**
 * About activity.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleRes() {
        return R.string.huaweipay_about;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public boolean needsNetworkCheck() {
        // Returning false keeps BaseActivity.onCreate from showing the network error view over
        // this static page.
        return false;
    }

    @Override
    protected void initContent() {
        ((TextView) findViewById(R.id.version)).setText(PackageUtils.getVersionName(this));
        TextView source = (TextView) findViewById(R.id.source);
        TextView licenseTextView = (TextView) findViewById(R.id.license);
        String happyCallName = getString(R.string.mc_license_note);
        String linkedString = getString(R.string.open_source_license_title);
        String useragreement = getString(R.string.mc_private_policy_statement);
        SpannableString linkedStringSpan = new SpannableString(linkedString);
        // A string searched for itself is found at 0, so this span covers the whole open-source
        // title text.
        int start = linkedString.indexOf(linkedString);
        int end = start + linkedString.length();
        if (start == -1) {
            start = 0;
            end = linkedString.length();
        }
        WebLinkSpan webLinkSpan = new WebLinkSpan(this, WebViewActivity.class);
        webLinkSpan.setAction("action_open_source");
        linkedStringSpan.setSpan(webLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        source.setText(linkedStringSpan);
        // A TextView passes touches to its spans only through a movement method, so without this
        // line the link would not react.
        source.setMovementMethod(LinkUtil.getMovementMethod());
        // The licence text is formatted with the two strings as arguments, so their positions are
        // found below by searching the result.
        String licenseText = getString(R.string.about_licence, happyCallName, useragreement);
        SpannableString linkedStringSpan2 = new SpannableString(licenseText);
        // Example: for "See A and B" with happyCallName "A", the link spans 4 to 5; if the name is
        // not found, the link covers the whole licence text.
        int companyStart = licenseText.indexOf(happyCallName);
        int companyEnd = companyStart + happyCallName.length();
        if (companyStart == -1) {
            companyStart = 0;
            companyEnd = licenseText.length();
        }
        WebLinkSpan userAgreementLinkSpan = new WebLinkSpan(this, WebViewActivity.class);
        userAgreementLinkSpan.setAction("action_useragreement");
        linkedStringSpan2.setSpan(userAgreementLinkSpan, companyStart, companyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The private-policy range is found the same way and set on the same spannable, so the
        // licence line carries two separate links.
        int privatePolicyStart = licenseText.indexOf(useragreement);
        int privatePolicyEnd = privatePolicyStart + useragreement.length();
        WebLinkSpan privatePolicyWebLinkSpan = new WebLinkSpan(this, WebViewActivity.class);
        privatePolicyWebLinkSpan.setAction("action_private_policy");
        linkedStringSpan2.setSpan(privatePolicyWebLinkSpan, privatePolicyStart, privatePolicyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        licenseTextView.setText(linkedStringSpan2);
        licenseTextView.setMovementMethod(LinkUtil.getMovementMethod());
    }
}
