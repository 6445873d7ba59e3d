package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;

/**
 * Base of one sub-tab page of a tabbed screen. initView finds the page's views once its content is
 * inflated; initData starts loading, at once or, when lazy loading is on, the first time the page is
 * shown. The host screen asks for fresh data through refreshData; a retry on the error or empty view
 * reloads too.
 */
public abstract class BaseSubFragment extends LazyFragment {
    /**
     * Whether the list's own pull-down header is on; sub-tab pages refresh through their refresh layout.
     */
    protected boolean pullRefreshEnabled = false;

    protected abstract PageInfo createPageInfo();

    @Override
    protected PageInfo createPageTracker() {
        return createPageInfo();
    }

    /**
     * @return true to run initData when the page is first shown, false to run it once the view exists
     */
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * A sub-tab page sits under its host's tabs and has no title bar of its own.
     */
    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected boolean shouldReportOnResume() {
        return false;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        if (!isLazyLoadEnabled()) {
            initData();
        }
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        if (isLazyLoadEnabled()) {
            initData();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            reportPageShow();
            onVisible(true);
        } else {
            onInvisible();
        }
    }

    protected void initView(@NonNull View view, Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    public void onVisible(boolean bModelVisible) {
    }

    public void onInvisible() {
    }

    @Override
    protected void onRetryClick(View view) {
        onViewClick(view);
    }

    protected void onViewClick(View v) {
    }

    /**
     * Retry after a network error.
     */
    @Override
    public void loadData() {
        reloadData();
    }

    public void reloadData() {
    }

    /**
     * Asked by the host screen when what the page shows may have changed (area, account).
     */
    public void refreshData() {
        reloadData();
    }

    public void showNoNetwork() {
        showNetworkError();
    }

    public void showError(String errCode, String errType) {
        showErrorView(errCode, errType);
    }
}
