/*
 * Shows a static scan-error page that loads no data, skips the network check and supplies no page
 * reporter; its only setup step tints the tips image to match the current theme.
 */
package com.huawei.mycenter.module.scan;

import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;

import unnamed.DarkModeUtil;
import unnamed.PageInfo;

public class ScanningResultErrorActivity extends BaseActivity {
    @Override
    protected void initPageContent() {
        ImageView tipsImgView = findViewById(R.id.iv_tips_img);
        boolean isInDarkMode = DarkModeUtil.isDarkMode(this);
        // Dark mode picks mc_black_38 and light mode mc_black_60, applied as a color filter over
        // the image.
        int colorResId = isInDarkMode ? R.color.mc_black_38 : R.color.mc_black_60;
        tipsImgView.setColorFilter(getColor(colorResId));
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_scanning_title;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scanning_error;
    }
}
