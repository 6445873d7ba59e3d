/*
 * Message center screen that hosts the view of a MsgCenterPresenter inside a container and feeds
 * it the latest messages and unread counts from a MsgCountModel. The model class comes from
 * ServiceProvider and is obtained through a ViewModelProvider scoped to this activity. The model's
 * LiveData observer passes each MsgCountResponse, with the OpPicksHelper name, to the presenter.
 * onResume asks the model for fresh counts and refreshes the presenter, and onDestroy releases the
 * presenter and clears the field, so later results are ignored.
 */
package com.huawei.mycenter.module.msg.view.activity;

import unnamed.DisplayUtil;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.List;
import java.util.Map;

import unnamed.MsgCenterPresenter;
import unnamed.MsgCountModel;
import unnamed.OpPicksHelper;
import unnamed.PageInfo;
import unnamed.RecyclerSpacingFactory;
import unnamed.ServiceProvider;

public class MsgCenterActivity extends BaseActivity implements View.OnClickListener {

    private MsgCountModel msgCountModel;
    private MsgCenterPresenter msgCenterPresenter;
    private LinearLayout container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.emui_color_subbg);

        container = findViewById(R.id.ll_msg_center_container);
        msgCenterPresenter = new MsgCenterPresenter(this);
        // The presenter builds its own content view; the activity only attaches it to the
        // container.
        container.addView(msgCenterPresenter.getContentView());
        setupMsgCountModel();
        afterInitView();
    }

    private void setupMsgCountModel() {
        Class clazz = ServiceProvider.getInstance().getMsgCountModelClass();
        // AndroidViewModelFactory builds the class with the Application, and the same instance is
        // returned for this activity across configuration changes.
        msgCountModel = (MsgCountModel) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(clazz);
        // The observer is tied to this activity's lifecycle, so responses are delivered only while
        // it is at least started.
        msgCountModel.getMsgCountLiveData().observe(this, response -> refreshMessageCounts(response));
    }

    private void refreshMessageCounts(MsgCountResponse response) {
        dispatchMessageList(OpPicksHelper.getOpPicksName(), response.getLatestMsg(), response.getUnreadCountMap());
    }

    private void dispatchMessageList(String pickMessageName, List<InteractMsgInfo> latestMsg, Map<String, Integer> unreadCountMap) {
        // Guards against responses that arrive after onDestroy has cleared the presenter.
        if (msgCenterPresenter != null) {
            msgCenterPresenter.updateMessages(
                    pickMessageName,
                    latestMsg,
                    unreadCountMap
            );
        }
    }

    @Override
    public void checkNetworkState() {
        if (!NetworkUtils.isNetworkConnected()) {
            // The offline view is queued on contentLayout rather than shown inline, while the
            // connected case shows the content at once.
            contentLayout.post(this::showNetworkNotConnected);
        } else {
            showContent();
        }
        // Result code 500 with an empty intent is set on every check, whether connected or not.
        setResult(500, new Intent());
    }

    @Override
    public void adaptScreenLayout() {
        super.adaptScreenLayout();
        int width = DisplayUtil.getScreenWidth(this);
        if (rootLayout != null) {
            // Root padding is zeroed so the container margins set below are the only horizontal
            // inset.
            rootLayout.setPadding(0, 0, 0, 0);
        }
        int DP_677 = (int) ResourceUtil.getDimension(R.dimen.dp677);
        int DP_16 = (int) ResourceUtil.getDimension(R.dimen.dp16);
        // Wide screens, tablet mode and landscape at least dp677 wide all use the centered offset
        // minus dp16 on each side; everything else gets zero margins. Example: an offset of 100 px
        // with dp16 at 48 px gives 52 px per side.
        int margin = ColumnLayoutUtil.getCenteredOffset(this);
        if (RecyclerSpacingFactory.isWideScreen(this)) {
            RecyclerSpacingFactory.setViewMargin(container, (margin) - DP_16, (margin) - DP_16);
        } else if (RecyclerSpacingFactory.isTabletMode(this)) {
            RecyclerSpacingFactory.setViewMargin(container, (margin) - DP_16, (margin) - DP_16);
        } else if (RecyclerSpacingFactory.isLandscapeMode(this) && width >= DP_677) {
            RecyclerSpacingFactory.setViewMargin(container, (margin) - DP_16, (margin) - DP_16);
        } else {
            RecyclerSpacingFactory.setViewMargin(container, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_my_message;
    }

    @Override
    protected PageInfo getPageInfo() {
        // A new PageInfo is built on each call and carries the current pageStep.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0257");
        pageInfo.setPageName("community_my_message_page");
        pageInfo.setPageStep(pageStep);
        pageInfo.setActivityViewName("MsgCenterActivity");
        return pageInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (msgCountModel != null) {
            // Counts are requested on every return to the screen, and the results come back
            // through the LiveData observer.
            msgCountModel.requestMsgCount();
        }
        if (msgCenterPresenter != null) {
            msgCenterPresenter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (msgCenterPresenter != null) {
            // The presenter is released before the field is cleared; later LiveData results then
            // stop at the null check in dispatchMessageList.
            msgCenterPresenter.release();
            msgCenterPresenter = null;
        }
    }
}
