/*
 * Lazy fragment that replaces the error, empty and loading stubs with scrolling and community
 * layouts, then lets the base class set visibility and page state. Each override inflates its stub
 * only while the cached view is null. The base method then finds the field already set and skips
 * its own inflation and listeners. Taps on the error and empty views come to onClick here instead
 * of the base retry listener.
 */
package com.huawei.mycenter.commonkit.base.view.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.NetworkUtils;

import com.huawei.mycenter.common.util.ResourceUtil;

public abstract class CoordinateLazyFragment extends LazyFragment implements View.OnClickListener {
    @Override
    public void showErrorView(String errCode, String errorMessage) {
        // setLayoutResource must run before inflate; the base method then reuses errorView and
        // does not inflate again.
        if (null == errorView && rootView != null) {
            ViewStub veBase = rootView.findViewById(R.id.stub_error);
            if (null != veBase) {
                veBase.setLayoutResource(R.layout.layout_scroll_load_error);
                View view = veBase.inflate();
                errorView = view.findViewById(R.id.layout_scroll_load_error_item);
                view.findViewById(R.id.view_load_error).setOnClickListener(this);
                TextView errorMessageView = view.findViewById(R.id.txt_error_msg);
                if (errorMessageView != null) {
                    // errorMessage must not be null for this switch. "503" selects its own text;
                    // any other value formats the generic text with errCode.
                    switch (errorMessage) {
                        case "503": {
                            errorMessageView.setText(R.string.mc_server_error_503);
                            break;
                        }
                        default:
                            errorMessageView.setText(ResourceUtil.format(R.string.mc_server_error_text, errCode));
                            break;
                    }
                }
            }
        }
        super.showErrorView(errCode, errorMessage);
    }

    /**
     * 正在加载视图
     *
     */
    @Override
    public void showLoading() {
        if (rootView == null) {
            return;
        }
        // 使用社区加载布局替换默认的加载视图
        if (null == loadingView) {
            ViewStub veBase = rootView.findViewById(R.id.stub_loading);
            if (null != veBase) {
                veBase.setLayoutResource(R.layout.include_community_loading);
                View inflate = veBase.inflate();
                loadingView = inflate.findViewById(R.id.view_loading);
            }
        }
        super.showLoading();
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing while offline. When connected, the error or empty view reloads directly
        // without showing loading first.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (v.getId() == R.id.view_load_error || v.getId() == R.id.view_load_empty) {
            loadData();
        }
    }

    @Override
    public void showEmpty() {
        if (null == emptyView && rootView != null) {
            ViewStub veBase = rootView.findViewById(R.id.stub_empty);
            if (null != veBase) {
                veBase.setLayoutResource(R.layout.layout_scroll_empty);
                View view = veBase.inflate();
                emptyView = view.findViewById(R.id.layout_scroll_load_empty_item);
                view.findViewById(R.id.view_load_empty).setOnClickListener(this);
            }
        }
        super.showEmpty();
    }
}
