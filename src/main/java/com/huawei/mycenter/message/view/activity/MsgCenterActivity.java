/*
 * Hosts the message center page: one presenter view placed in a container, plus a view model from
 * the message service whose unread-count LiveData feeds the presenter. initPageContent builds the
 * presenter before subscribing to counts. onResume asks for fresh counts and refreshes the
 * presenter each time the page comes back to the foreground. onLayoutChangedHook widens the side
 * margins on large screens so the list stays centered, and onDestroy releases the presenter.
 */
package com.huawei.mycenter.message.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Map;

import unnamed.DisplayUtil;
import unnamed.MessageServiceProvider;
import unnamed.MsgCenterPresenter;
import unnamed.BaseViewModel;
import unnamed.PageInfo;
import unnamed.ViewModelFactory;

public class MsgCenterActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout msgContainer;
    private MsgCenterPresenter presenter;
    private BaseViewModel viewModel;

    private void onMsgCountResponse(MsgCountResponse msgCount) {
        updateUnreadCounts(msgCount.getUnreadCountMap());
    }

    /**
     * Counts are dropped when the presenter is null, as it is after onDestroy.
     */
    private void updateUnreadCounts(Map<String, Integer> counts) {
        if (presenter != null) {
            presenter.setUnreadCounts(counts);
        }
    }

    /**
     * The concrete model class comes from the message service at runtime and is cast to
     * BaseViewModel, so it must extend that type. Observing with this activity as lifecycle owner
     * delivers updates only while it is started and removes the observer when it is destroyed.
     */
    private void observeMsgCount() {
        Class<? extends ViewModel> viewModelClazz = MessageServiceProvider.getMessageService().getMsgCountModelClass();
        viewModel = (BaseViewModel) ViewModelFactory.get(this, viewModelClazz);
        viewModel.getMsgCountLiveData().observe(this, this::onMsgCountResponse);
    }

    @Override
    protected void initPageContent() {
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);

        msgContainer = findViewById(R.id.ll_msg_center_container);
        // The presenter is created and its view attached before observeMsgCount runs, so count
        // updates always find a presenter to receive them.
        presenter = new MsgCenterPresenter(this);
        msgContainer.addView(presenter.getView());
        observeMsgCount();

        initStatusBar();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_my_message;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0257");
        pageInfo.setPageName("community_my_message_page");
        pageInfo.setPageStep(biPageStep);
        pageInfo.setActivityViewName("MsgCenterActivity");
        return pageInfo;
    }

    /**
     * Without a network, the error view is posted to the container's message queue instead of
     * being shown at once.
     */
    @Override
    public void loadData() {
        if (!NetworkUtils.isNetworkAvailable()) {
            container.post(this::showNetworkError);
        } else {
            showContentView();
        }

        setResult(500, new Intent());
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * On an unfolded foldable, a tablet in landscape, or a tablet at least dp677 wide, both side
     * margins become the centered column offset minus the 16dp start padding; otherwise they are
     * zero. For example, an offset of 120px with 16dp at 48px gives 72px on each side. The toolbar
     * padding is cleared first in every case.
     */
    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        final int width = DisplayUtil.getScreenWidth(this);
        if (toolbarContainer != null) {
            toolbarContainer.setPadding(0, 0, 0, 0);
        }
        int maxWidth = (int) ResourceUtil.getDimension(R.dimen.dp677);
        int paddingStart = (int) ResourceUtil.getDimension(R.dimen.dp16);
        int maxLeftRightSpace = ColumnLayoutUtil.getCenteredOffset(this);
        if (DisplayUtil.isFoldExpanded(this) || DisplayUtil.isTabletLandscape(this)
            || (DisplayUtil.isTablet(this) && width >= maxWidth)) {
            DisplayUtil.setMarginStartEnd(msgContainer, maxLeftRightSpace - paddingStart, maxLeftRightSpace - paddingStart);
        } else {
            DisplayUtil.setMarginStartEnd(msgContainer, 0, 0);
        }
    }

    /**
     * The presenter is destroyed and then nulled so that onResume and later count updates skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Runs on every return to the foreground, not only the first, so counts and list content are
     * reloaded after leaving and reopening the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.queryMsgCount();
        }
        if (presenter != null) {
            presenter.refresh();
        }
    }
}
