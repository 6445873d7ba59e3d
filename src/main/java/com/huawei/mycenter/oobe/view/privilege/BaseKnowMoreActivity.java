/*
 * Loads grade-grouped privilege info through the presenter and renders one titled grid section per
 * grade, falling back to an empty view or an error view. loadData asks for known data; an empty
 * result falls back to the presenter's info list and then to a network request whose response is
 * posted to the UI thread. The presenter's pending-load flag, set by showEmptyView, sends later
 * loadData calls straight to the empty view. The pending-retry flag, set by showError, turns a
 * later failed response into the empty view instead of a second error. Built grids and gaps are
 * kept so a configuration change can reapply the column count and gap width.
 */
package com.huawei.mycenter.oobe.view.privilege;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.NoOverScrollRecyclerView;
import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.networkapikit.bean.response.MoreOOBEInfoResponse;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityUtil;
import unnamed.ActiveManager;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.OobeItemAdapter;

/**
 * 了解详情页基类
 */
public abstract class BaseKnowMoreActivity extends BaseReportOnceActivity {
    private static final String TAG = "BaseKnowMoreActivity";

    // 布局切换时需要重新布局，保存控件
    private final List<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Holds every section gap except the last, which showKnowMoreGrades hides; both lists are
     * cleared at the start of each render.
     */
    private final List<View> gapViews = new ArrayList<>();

    /**
     * 打开详情页面
     *
     * @param item 权益信息
     * @param grade 等级
     * @param gradeName 等级名称
     * @param position 点击的位置
     */
    protected abstract void openInfoDetail(@NonNull OOBEStaticInfo item, Integer grade, String gradeName, int position);

    @Override
    public boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    /**
     * 展示了解详情的数据
     *
     * @param grades 数据
     */
    protected void showKnowMoreGrades(List<OOBEInfoListWithMcGrade> grades) {
        // Sections are appended to this container, which is not cleared here; only the tracking
        // lists are.
        ViewGroup lloKnowMore = findViewById(R.id.ll_know_more);
        recyclerViews.clear();
        gapViews.clear();
        // The first rendered title gets an 8dp top margin, and marginTop becomes 16dp after each
        // section, so three grades give top margins of 8, 16 and 16dp, each with an 8dp bottom
        // margin.
        int marginTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        int marginBottom = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        View lastGap = null;
        for (OOBEInfoListWithMcGrade grade : grades) {
            // Null grades and grades with no info items produce no section, so they add neither a
            // title nor a gap.
            if (grade == null) {
                continue;
            }
            Integer gradeInt = grade.getGrade();
            String gradeName = grade.getGradeName();
            MyCenterLog.info(TAG, "set data, grade: " + gradeInt + ", gradeName: " + gradeName);
            List<OOBEStaticInfo> infoDOList = grade.getOobeStaticInfoDOList();
            if (infoDOList == null || infoDOList.isEmpty()) {
                continue;
            }
            MyCenterLog.info(TAG, "set data, infoDOList size: " + infoDOList.size());
            // 添加标题
            View inflate = LayoutInflater.from(this).inflate(R.layout.include_oobe_privilege_know_more, null);
            TextView tvMemberSubTitle= inflate.findViewById(R.id.txt_oobe_member_subtitle);
            // Each section's gap overwrites lastGap, so after the loop it holds the final
            // section's gap.
            lastGap = inflate.findViewById(R.id.view_know_more_gap);
            adjustGapWidth(lastGap);
            gapViews.add(lastGap);
            // The title is 16sp, scaled by the user's font setting but capped at 2.0 times.
            float fontScale = ResourceUtil.getDimensionPixelSize(R.dimen.sp16);
            FontScaleUtils.setTextSizeWithScaleLimit(tvMemberSubTitle, fontScale, 2.0f);
            tvMemberSubTitle.setText(getString(R.string.mc_benifit_and_rewards, gradeName));
            DisplayUtil.setRelativeMargins(tvMemberSubTitle, 0, marginTop, 0, marginBottom);
            // 添加到具体成长值的模块
            marginTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
            NoOverScrollRecyclerView rvMemberContent = inflate.findViewById(R.id.rv_oobe_member_content);
            // The column count is read from getSpanCount at render time; onConfigurationChanged
            // replaces this manager later.
            rvMemberContent.setLayoutManager(new GridLayoutManager(this, getSpanCount()));
            OobeItemAdapter adapter = new OobeItemAdapter(this, R.layout.item_oobe_privilege_know_more);
            rvMemberContent.setAdapter(adapter);
            adapter.addAll(infoDOList);
            // Item clicks are wired only when TalkBack is off; with TalkBack on, these grid items
            // get no click listener here.
            if (!AccessibilityUtil.isTalkBackEnabled(this)) {
                // gradeInt and gradeName are per-iteration locals, so each section's lambda opens
                // details with its own grade.
                adapter.setOnItemClickListener(pos -> onInfoItemClick(adapter, gradeInt, gradeName, pos));
            }
            lloKnowMore.addView(inflate);
            recyclerViews.add(rvMemberContent);
        }
        // Hides the gap after the final section and drops it from gapViews, so no trailing
        // separator shows; if every grade was skipped, lastGap stays null and nothing changes.
        if (lastGap != null) {
            lastGap.setVisibility(View.GONE);
            gapViews.remove(lastGap);
        }
        findViewById(R.id.tv_oobe_explain).setVisibility(View.VISIBLE);
    }

    /**
     * 按栅格列数调整间隔的宽度
     */
    private void adjustGapWidth(View gap) {
        HwColumnSystem columnSystem = new HwColumnSystem(this);
        columnSystem.A(0);
        int columnMax = columnSystem.w();
        // The gap's layout width is replaced by v() only when w() returns more than 4 after A(0);
        // otherwise it keeps its layout width.
        if (columnMax > 4) {
            int width = columnSystem.v();
            gap.getLayoutParams().width = width;
        }
    }


    @Override
    protected void initPageContent() {
        super.initPageContent();
        loadData();
        HwTextView tvOobeExplain = (HwTextView) findViewById(R.id.tv_oobe_explain);
        // Each '*' becomes a NUL character, and trim() removes those only at the ends, since it
        // strips characters up to U+0020.
        tvOobeExplain.setText(getString(R.string.mc_privilege_explain_new).replace('*', '\0').trim());
    }

    private void onInfoItemClick(OobeItemAdapter adapter, Integer grade, String gradeName, int position) {
        MyCenterLog.info(TAG, "onItemClick, position: " + position);
        // A null item from the adapter makes the tap do nothing beyond the log line.
        OOBEStaticInfo item = adapter.getItem(position);
        if (item != null) {
            openInfoDetail(item, grade, gradeName, position);
        }
    }

    private void onResponseReceived(MoreOOBEInfoResponse response) {
        // Handling is posted with runOnUiThread because it updates views.
        runOnUiThread(() -> handleKnowMoreResponse(response));
    }

    private int getSpanCount() {
        // 1 column for a large font scale, 3 on a wide screen, otherwise 2.
        return FontScaleUtils.isLargeFont(this) ? 1 : ScreenUtils.isWideScreen(this) ? 3 : 2;
    }

    private void handleKnowMoreResponse(MoreOOBEInfoResponse response) {
        // Returns early when the activity was destroyed before the response arrived.
        if (isDestroyed()) {
            return;
        }
        List<OOBEInfoListWithMcGrade> grades = response.getOobeInfoListWithMcGradeList();
        if (grades != null && !grades.isEmpty()) {
            showContentView();
            showKnowMoreGrades(grades);
        } else {
            // A success or a "404" without grades counts as truly empty. Any other failure shows
            // the error page the first time; once showError has set pending retry, a later failure
            // shows the empty view instead.
            if (response.isSuccess() || "404".equals(response.getResultCode())) {
                MyCenterLog.warn(TAG, "the response is success or not found: " + response.getResultCode());
            } else {
                boolean hasShowSomething = getKnowMorePresenter().isPendingRetry();
                MyCenterLog.warn(TAG, "the response is failed, hasLoadOnce: " + hasShowSomething);
                if (!hasShowSomething) {
                    showError(response.getResultCode(), "0");
                    return;
                }
            }
            showEmptyView();
        }
    }

    private void showKnowMoreData(List<OOBEInfoListWithMcGrade> grades) {
        List<OOBEInfoListWithMcGrade> infoList = grades;
        // Example: the callback gives an empty list and the presenter holds two grades, so both
        // are rendered; when both lists are empty, loading shows and a request goes out whose
        // result reaches handleKnowMoreResponse.
        if (infoList.isEmpty()) {
            infoList = getKnowMorePresenter().getOobeInfoList();
            if (infoList.isEmpty()) {
                // 网络慢，刷新请求获取数据
                showLoading();
                getKnowMorePresenter().loadMoreInfo(this, this::onResponseReceived);
                MyCenterLog.warn(TAG, "the know more data is empty");
                return;
            }
        }
        showContentView();
        showKnowMoreGrades(infoList);
    }

    @Override
    public void showError(String code, String desc) {
        super.showError(code, desc);
        HwTextView textView = (HwTextView) findViewById(R.id.txt_error_msg);
        if (textView != null) {
            textView.setText(R.string.mc_oobe_know_more_error);
        }
        // Records that an error was shown, so handleKnowMoreResponse does not show a second one
        // for a later failure.
        getKnowMorePresenter().setPendingRetry(true);
    }

    @Override
    public void loadData() {
        // 已知数据为空时直接展示空页面
        if (getKnowMorePresenter().isPendingLoad()) {
            MyCenterLog.warn(TAG, "onLoadData isHasLoadMoreEmpty");
            showEmptyView();
            return;
        }
        // Results arrive in showKnowMoreData, which handles the empty fallbacks.
        getKnowMorePresenter().getKnowMoreData(this::showKnowMoreData);
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_oobe_member_benift;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_oobe_know_more_privilege;
    }

    /**
     * 展示空页面
     */
    @Override
    public void showEmptyView() {
        // Content view, empty block and explain line are all shown together in the empty state.
        showContentView();
        findViewById(R.id.ll_know_more_empty).setVisibility(View.VISIBLE);
        int exPlainId = R.id.tv_oobe_explain;
        findViewById(exPlainId).setVisibility(View.VISIBLE);
        // 文案空也认为事成功状态
        getKnowMorePresenter().setPendingLoad(true);

        HwTextView tvMemberLevelTitle = (HwTextView) findViewById(R.id.member_level_title);
        HwTextView tvMemberLevelContent = (HwTextView) findViewById(R.id.member_level_content);
        HwTextView tvBenefitsTitle = (HwTextView) findViewById(R.id.benefits_title);
        HwTextView tvBenefitsContent = (HwTextView) findViewById(R.id.benefits_content);
        HwTextView tvRewardsTitle = (HwTextView) findViewById(R.id.rewards_title);
        HwTextView tvRewardsContent = (HwTextView) findViewById(R.id.rewards_content);
        HwTextView tvMoreDes = (HwTextView) findViewById(R.id.tv_more_des);
        HwTextView tvExPlain = (HwTextView) findViewById(exPlainId);
        int sp16 = R.dimen.sp16;
        int sp14 = R.dimen.sp14;
        FontScaleUtils.setTextSizeWithScaleLimit(tvMemberLevelTitle, ResourceUtil.getDimensionPixelSize(sp16), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvMemberLevelContent, ResourceUtil.getDimensionPixelSize(sp14), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvBenefitsTitle, ResourceUtil.getDimensionPixelSize(sp16), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvBenefitsContent, ResourceUtil.getDimensionPixelSize(sp14), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvRewardsTitle, ResourceUtil.getDimensionPixelSize(sp16), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvRewardsContent, ResourceUtil.getDimensionPixelSize(sp14), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvMoreDes, ResourceUtil.getDimensionPixelSize(sp14), 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(tvExPlain, ResourceUtil.getDimensionPixelSize(R.dimen.sp10), 2.0f);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A new GridLayoutManager picks up the current span count, e.g. going from 2 to 3 on a
        // wide screen, and notifyDataSetChanged rebinds the items for the new layout.
        for (RecyclerView view : recyclerViews) {
            view.setLayoutManager(new GridLayoutManager(this, getSpanCount()));
            if (view.getAdapter() != null) {
                view.getAdapter().notifyDataSetChanged();
            }
        }
        // Only non-final gaps are re-measured, since the last one was removed from gapViews.
        for (View gap : gapViews) {
            adjustGapWidth(gap);
        }
    }

    /**
     * Holds the pending-load and pending-retry flags and the fallback info list used above; must
     * be non-null.
     */
    @NonNull
    protected abstract ActiveManager getKnowMorePresenter();
}
