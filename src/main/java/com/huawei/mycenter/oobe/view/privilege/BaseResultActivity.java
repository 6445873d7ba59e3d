/*
 * Shows the outcome of a membership activation on the privilege result page. onResult takes the
 * activation outcome, fills the benefit list adapter from the server list and sets a subtitle
 * chosen by the status code. onCancel shows a default subtitle and three built-in benefit entries,
 * and onResult also calls it as the fallback whenever the response is incomplete. initPageContent
 * must run before either callback so that resultAdapter exists; if it has not, the list is
 * skipped. Subclasses supply the title for one status through showGradeTitle.
 */
package com.huawei.mycenter.oobe.view.privilege;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.adapter.RecyclerArrayAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import unnamed.AccessibilityUtil;
import unnamed.EmuiUtil;
import unnamed.MyCenterLog;
import unnamed.OobeInfoWrapper;
import unnamed.OobeItemAdapter;
import unnamed.ActiveResultCallback;

public abstract class BaseResultActivity extends BasePrivilegeActivity
        implements ActiveResultCallback, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Default benefit titles for the fallback list, kept in the same order and count as
     * benefitIconIds so that entry i in each array describes the same item.
     */
    private static final int[] benefitTitleIds = new int[] {
            R.string.mc_default_benifit_service,
            R.string.mc_default_benifit_right,
            R.string.mc_default_benifit_rewards
    };
    private static final int[] benefitIconIds = new int[] {
            R.drawable.ic_svg_oobe_privilege_service,
            R.drawable.ic_svg_oobe_privilege_benift,
            R.drawable.ic_svg_oobe_privilege_gife
    };
    /**
     * Created in initPageContent and null before that; while it is null, onResult and onCancel
     * leave the list untouched.
     */
    protected OobeItemAdapter resultAdapter;
    protected HwButton continueButton;
    /**
     * Set to true when a server result arrives and reset to false whenever the default fallback is
     * shown, including the fallbacks taken inside onResult.
     */
    protected boolean hasResult = false;

    @Override
    protected void initPageContent() {
        MyCenterLog.info("BaseResultActivity", "initViews");
        super.initPageContent();

        resultAdapter = new OobeItemAdapter(this, R.layout.item_oobe_privilege_result, true);
        // Item clicks are wired only when no screen reader is running, so with a screen reader on,
        // rows never reach onItemClick.
        if (!AccessibilityUtil.isScreenReaderEnabled(this)) {
            resultAdapter.setOnItemClickListener(this);
        }
        if (contentRecyclerView != null) {
            contentRecyclerView.setLayoutManager(new BaseLinearLayoutManager(this));
            contentRecyclerView.setAdapter(resultAdapter);
        }

        HwButton tvLater = findViewById(R.id.txt_later);
        findViewById(R.id.btn_continue).setOnClickListener(this);
        findViewById(R.id.txt_later).setOnClickListener(this);
        findViewById(R.id.txt_oobe_privilege_know_more).setOnClickListener(this);

        HwTextView tvExplain = findViewById(R.id.tv_oobe_explain);
        // Asterisks in the string resource become NUL characters. trim() then removes any of them
        // left at either end, since it strips every character up to U+0020, while those in the
        // middle stay in the text.
        tvExplain.setText(getString(R.string.mc_privilege_explain_new).replace('*', '\0').trim());
        tvExplain.setVisibility(View.VISIBLE);

        continueButton = findViewById(R.id.btn_continue);
        FontScaleUtils.setScaledTextSize(tvLater,
                ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle2), 2.0F);
        FontScaleUtils.setScaledTextSize(continueButton,
                ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle2), 2.0F);
        // On the blue theme the continue button gets a different background drawable.
        if (EmuiUtil.isBlueTheme(this)) {
            MyCenterLog.info("BaseResultActivity", "initViews, is honor");
            continueButton.setBackgroundResource(R.drawable.bg_oobe_button_honor);
        }
    }

    @Override
    public void onResult(@NonNull OobeInfoWrapper wrapper, boolean hasPartner) {
        // Marked before validation; each fallback below calls onCancel, which clears it again.
        hasResult = true;
        int status = wrapper.getCode();
        OOBEInfoListWithMcGrade gradeInfo = wrapper.getOobeInfo();
        if (gradeInfo == null) {
            MyCenterLog.warn("BaseResultActivity", "onResult, grade info is null, show default");
            onCancel();
            return;
        }

        List<OOBEStaticInfo> data = gradeInfo.getOobeStaticInfoDOList();
        String gradeName = gradeInfo.getGradeName();
        MyCenterLog.info("BaseResultActivity", "onResult, status: " + status + ", gradeNme: " + gradeName);
        if (TextUtils.isEmpty(gradeName)) {
            MyCenterLog.warn("BaseResultActivity", "onResult, gradeName is null, show default");
            onCancel();
            return;
        }

        if (resultAdapter != null) {
            // The empty-list check runs only when the adapter exists; with a null adapter an empty
            // list still goes on to set the subtitle.
            if (data == null || data.isEmpty()) {
                MyCenterLog.warn("BaseResultActivity", "onResult, list data is null or empty, show default");
                onCancel();
                return;
            }

            MyCenterLog.info("BaseResultActivity", "onResult, data.size: " + data.size());
            resultAdapter.addAll(data);
        }

        // Status 0 and status 2 format fixed strings with the grade name, and status 2 passes it
        // twice. Status 1 lets the subclass decide, and any other value keeps whatever subtitle
        // was already set.
        switch (status) {
            case 0:
                setSubtitle(getString(R.string.mc_is_member_title, gradeName));
                break;
            case 1:
                showGradeTitle(gradeName);
                break;
            case 2:
                setSubtitle(getString(R.string.mc_upgrade_member_title, gradeName, gradeName));
                break;
            default:
                break;
        }

        // The know-more link is revealed only here, on a complete result; the fallback returns
        // above leave it as the layout defines it.
        if (hasPartner) {
            findViewById(R.id.txt_oobe_privilege_know_more).setVisibility(View.VISIBLE);
        }
    }

    protected abstract void showGradeTitle(String gradeName);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_oobe_active_result_privilege;
    }

    @Override
    public void onCancel() {
        hasResult = false;
        MyCenterLog.info("BaseResultActivity", "onFailedShowDefault");
        setSubtitle(getString(R.string.mc_default_member_title));
        if (resultAdapter != null) {
            resultAdapter.addAll(buildInfoList(benefitTitleIds, benefitIconIds));
        }
    }
}
