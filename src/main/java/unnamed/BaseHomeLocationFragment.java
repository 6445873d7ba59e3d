/*
 * Adds location handling to a home fragment. When the view is created, it fetches a
 * HomeLocationViewModel scoped to the host activity and observes its area data for the view's
 * lifetime. An area update that arrives while the page is hidden sets pendingLocationUpdate, and
 * the next onDataLoad or onGuestDataLoad consumes it by calling onLocationChanged once. Both load
 * paths also start locating when every entry in requiredPermissions is granted, and permission
 * results are forwarded to the view model.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.bean.AreaJson;

/**
 * 带定位能力的首页Fragment基类
 *
 */
public abstract class BaseHomeLocationFragment extends BaseHomeFragment {
    private HomeLocationViewModel locationViewModel;
    /**
     * Set by an area update that arrived while the page was not visible and cleared when
     * onLocationChanged is delivered, so several hidden updates collapse into a single call.
     */
    private boolean pendingLocationUpdate = false;

    /**
     * 设置定位监听
     */
    private void observeLocation() {
        // Scoping to requireActivity() means fragments of the same activity that ask for this
        // class share one view model instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory());
        locationViewModel = viewModelProvider.get(HomeLocationViewModel.class);
        // The observer is bound to the view lifecycle and is removed when the view is destroyed.
        locationViewModel.getAreaLiveData().observe(getViewLifecycleOwner(), this::onAreaChanged);
    }

    /**
     * 定位回调
     */
    private void onAreaChanged(AreaJson area) {
        // The flag is set first and cleared only when the page is visible, so a hidden page keeps
        // it for the next data load.
        pendingLocationUpdate = true;
        if (isPageVisible()) {
            pendingLocationUpdate = false;
            onLocationChanged();
        }
    }

    @Override
    protected void onDataLoad(boolean isReload) {
        super.onDataLoad(isReload);
        if (PermissionUtil.hasAllPermissionsGranted(requiredPermissions)) {
            startLocation();
        }
        if (pendingLocationUpdate) {
            pendingLocationUpdate = false;
            onLocationChanged();
        }
    }

    @Override
    protected void onGuestDataLoad(boolean hasAccountExpired) {
        super.onGuestDataLoad(hasAccountExpired);
        if (PermissionUtil.hasAllPermissionsGranted(requiredPermissions)) {
            startLocation();
        }
        if (pendingLocationUpdate) {
            pendingLocationUpdate = false;
            onLocationChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // observeLocation needs getViewLifecycleOwner(), which is available only after the view
        // exists, so it runs after super.onCreateView.
        observeLocation();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // locationViewModel stays null until onCreateView has run, so permission results that
        // arrive earlier are dropped.
        if (locationViewModel != null) {
            locationViewModel.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUserModeChanged(boolean isUserMode) {
        super.onUserModeChanged(isUserMode);
        // Unlike the two load paths, a user-mode change starts locating without checking
        // permissions first.
        startLocation();
    }

    /**
     * 定位结果回调处理
     */
    protected void onLocationChanged() {
        MyCenterLog.info("BaseHomeLocationFragment", "onLocationChanged");
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        MyCenterLog.info("BaseHomeLocationFragment", "startLocation...");
        if (locationViewModel != null) {
            locationViewModel.startLocation();
        }
    }
}
