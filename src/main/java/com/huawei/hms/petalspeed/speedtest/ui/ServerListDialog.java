/*
 * Shows a full-screen dialog, anchored to the bottom, that lists speed-test servers, pages through
 * them and filters them by search text. The chosen server goes back through SpeedServerCallback.
 * The dialog registers as a ServerManager listener when built and removes itself in dismiss. Every
 * request goes through ServerManager.requestServers with the search text and pageNumber, and
 * replies come back in getServer or exception. pageNumber is shared state: when it is 1 a reply
 * replaces the list, and when it is higher the reply is appended. Page views are reported as type
 * 1 when the dialog is built and type 2 on dismiss.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.network.speedtest.common.ui.utils.DisplayUtil;
import com.huawei.hms.network.speedtest.common.ui.utils.ResUtil;
import com.huawei.hms.network.speedtest.common.ui.utils.ToastUtil;
import com.huawei.hms.network.speedtest.common.ui.utils.loadmore.BaseRefreshLayoutCallBack;
import com.huawei.hms.network.speedtest.common.ui.utils.loadmore.CommonViewHolder;
import com.huawei.hms.network.speedtest.common.ui.utils.loadmore.ItemClickListener;
import com.huawei.hms.network.speedtest.common.ui.widget.CommonConfirmDialog;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.PermissionUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

public class ServerListDialog extends Dialog implements ServerCallback {
    public static final String TAG = "ServerListDialog";
    /**
     * Maximum length of the search text, enforced with a LengthFilter on the search field.
     */
    public static final int MAX_INPUT_LENGTH = 250;
    /**
     * Delay before the adapter's load-more state is ended after the last page arrives.
     */
    public static final int POST_DELAY_MS = 100;
    public Context context;
    /**
     * recyclerview 适配器
     */
    public ServerListAdapter adapter = null;
    /**
     * 选择服务器回调
     */
    public SpeedServerCallback callback;
    /**
     * 服务器列表
     */
    public RecyclerView serverList;
    /**
     * 请求服务器页数
     */
    public int pageNumber = 1;
    /**
     * 空视图页
     */
    public LinearLayout emptyLayout;
    /**
     * 空提示
     */
    public HwTextView emptyTipsView;
    /**
     * 列表刷新控件
     */
    public HwSwipeRefreshLayout refreshLayout;
    /**
     * 位置按钮
     */
    public LinearLayout locationView;
    /**
     * 关闭按钮
     */
    public HwImageView closeButton;
    /**
     * 编辑框控件
     */
    public HwSearchView.HwPhoneSearchAutoComplete searchEdit;

    /**
     * 列表选择服务器
     *
     * @param context  上下文
     * @param callback 回调
     */
    public ServerListDialog(@NonNull Context context, SpeedServerCallback callback) {
        super(context);
        // hide title
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_server_list);
        // Reports the page opening as type 1, which reportRaw sends through onResume.
        reportPageView(ReportKeys.VALUE_ONE);
        this.callback = callback;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Sizing the window to the full screen with full dimming makes the dialog cover everything
        // behind it.
        layoutParams.width = DisplayUtil.getScreenWidth();
        layoutParams.height = DisplayUtil.getScreenHeight();
        layoutParams.dimAmount = 1.0f;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        setCanceledOnTouchOutside(false);
        this.context = context;
        // Views and the adapter must exist before loadInitialData, because the request reads
        // searchEdit and the reply fills the adapter.
        initViews();
        loadInitialData();
    }

    private void notifyServerSelected(SpeedTestServer server) {
        if (callback != null) {
            callback.callBack(server);
        }
    }

    private void notifyDialogClosed() {
        if (callback != null) {
            callback.closeDialogCallBack();
        }
    }

    /**
     * A non-search load-more first moves to the next page; for example, after page 1 it asks for
     * page 2. A search load-more re-requests the current page.
     */
    private void requestServers(boolean isSearch) {
        if (!isSearch) {
            pageNumber++;
        }
        ServerManager.getInstance().requestServers(searchEdit.getText().toString().trim(), pageNumber);
    }

    private void finishLoadMore() {
        this.adapter.onLoadEnd();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The adapter starts with no data until the first getServer reply.
        adapter = new ServerListAdapter(context, null, true);
        adapter.setLoadMoreListener(
                isSearch -> requestServers(isSearch)
        );
        serverList.setLayoutManager(new LinearLayoutManager(context));
        serverList.setAdapter(adapter);
        serverList.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setContentView(serverList);
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setCallback(new BaseRefreshLayoutCallBack() {
            @Override
            public void onRefreshStart() {
                // Resetting to page 1 makes the next getServer reply replace the list instead of
                // appending to it.
                pageNumber = ReportKeys.VALUE_ONE;
                ServerManager.getInstance().requestServers(searchEdit.getText().toString().trim(), pageNumber);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 界面初始化
     */
    private void initViews() {
        closeButton = findViewById(R.id.title_close);
        locationView = findViewById(R.id.server_list_location);
        HwSearchView searchView = findViewById(R.id.server_list_search_edt);
        searchEdit = searchView.findViewById(com.huawei.uikit.phone.hwsearchview.R.id.search_src_text);
        searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        // Focus is kept off the search view itself, so typing goes through searchEdit.
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        refreshLayout = findViewById(R.id.server_list_smartrefesh);
        serverList = findViewById(R.id.server_list_recyclerview);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyTipsView = findViewById(R.id.tv_tips_empty_view);
        emptyTipsView.setText(context.getString(R.string.search_server_empty));
        initRecyclerView();
        adapter.setItemClickListener(new ItemClickListener<SpeedTestServer>() {
            @Override
            public void itemClick(CommonViewHolder commonViewHolder, SpeedTestServer speedTestServer, int type) {
                notifyServerSelected(speedTestServer);
                // dismiss also reports the close and unregisters the listener.
                dismiss();
            }
        });
        locationView.setOnClickListener(v -> {
            // Without fine location permission, a confirm dialog offers the app settings page, and
            // its cancel button closes this server dialog as well. With permission, the callback
            // gets null instead of a server.
            if (!PermissionUtil.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                new CommonConfirmDialog.Builder(getContext())
                        .setTitle(ResUtil.getString(R.string.speedtest_recommend_node))
                        .setText(ResUtil.getString(R.string.use_recommended_node_tip))
                        .setBtn1Text(ResUtil.getString(R.string.speedtest_cancel))
                        .setBtn2Text(ResUtil.getString(R.string.speedtest_go_setting))
                        .setCallBack(new CommonConfirmDialog.DialogBtnCallBack() {
                            @Override
                            public void onBtn1Click() {
                                dismiss();
                            }

                            @Override
                            public void onBtn2Click() {
                                LogManager.i(TAG, "setPositiveButton()");
                                SafeIntent intent = new SafeIntent(new Intent());
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Opens the app-details settings screen for this package.
                                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                                com.huawei.secure.android.common.intent.a.d(getContext(), intent);
                            }
                        })
                        .build()
                        .show();
            } else {
                notifyServerSelected(null);
                dismiss();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int  count, int after) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Each text change restarts at page 1 and sends the untrimmed text, while
                // requestServers trims it. With network type -1 only a toast is shown and no
                // request is made.
                pageNumber = ReportKeys.VALUE_ONE;
                if (NetUtil.getNetworkType() == -1) {
                    ToastUtil.showToastShort(ResUtil.getString(R.string.please_connect_network));
                    return;
                }
                ServerManager.getInstance().requestServers(text.toString(), pageNumber);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });
        // The close button notifies closeDialogCallBack before dismissing. Item and location
        // clicks do not call closeDialogCallBack.
        closeButton.setOnClickListener(v -> {
            notifyDialogClosed();
            dismiss();
        });
    }

    private void loadInitialData() {
        ServerManager.getInstance().addListener(this);
        ServerManager.getInstance().requestServers("", pageNumber);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        LogManager.i(TAG, "onKeyDown");
        // Any key pressed while the dialog is showing triggers closeDialogCallBack, not only back;
        // the key is then handled as usual.
        if (isShowing()) {
            notifyDialogClosed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Type 2 sends the page-view report through onPause.
        reportPageView(ReportKeys.VALUE_TWO);
        ServerManager.getInstance().removeListener(this);
    }

    private void reportPageView(int type) {
        // The map is never empty, so reportPage does not skip it; reportPage then adds from,
        // lastpage and sourceType.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(ReportKeys.PAGE_ID, PageIds.SELECT_SERVER_PAGE_ID);
        params.put(ReportKeys.PAGE_NAME, PageIds.SELECT_SERVER_PAGE);
        params.put(ReportKeys.ACTIVITY, "");
        params.put(ReportKeys.STEP, "");
        params.put(ReportKeys.SOURCE_PACKAGE_NAME, ContextHolder.getContext().getPackageName());
        ReportManager.getInstance().reportPage(PageIds.SELECT_SERVER_PAGE, params, type);
    }

    @Override
    public void getServer(List<SpeedTestServer> speedTestServers) {
        // Page 1 replaces the whole list. Later pages are appended.
        if (pageNumber == ReportKeys.VALUE_ONE) {
            adapter.setNewData(speedTestServers);
            refreshLayout.z0();
        } else {
            adapter.setLoadMoreData(speedTestServers);
        }
        // An empty first page shows the empty view. An empty later page leaves the existing list
        // visible.
        if (speedTestServers.size() <= ReportKeys.VALUE_ZERO) {
            if (pageNumber == 1) {
                serverList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                LogManager.i(TAG, "speedTestServers is empty and pageNumber is not one");
            }
        } else {
            serverList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        // A reply that is empty or not a multiple of 30 is treated as the last page. For example,
        // 30 items leave load-more open, and 17 items end it after POST_DELAY_MS.
        if (speedTestServers.size() == ReportKeys.VALUE_ZERO
                || speedTestServers.size() % 30 != ReportKeys.VALUE_ZERO) {
            adapter.setLoadingMoreFinish();
            serverList.postDelayed(() -> finishLoadMore(), POST_DELAY_MS);
        }
    }

    @Override
    public void getBestServer(SpeedTestServer speedTestServer) {

    }

    @Override
    public void exception(IOException cause, int code) {
        LogManager.w(TAG, "ServerListDialog get severs failed: ", cause);
        // Code 0 is only logged. Any other code shows the empty view and a failure toast.
        if (code != ReportKeys.VALUE_ZERO) {
            refreshLayout.z0();
            serverList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            ToastUtil.showToastShort(R.string.speedtest_server_fail);
        }
    }
}
