/*
 * Controls the area entry of a view. It shows or hides the entry depending on whether the system
 * configuration supports location. It also opens the area page, passing the currently selected
 * area as JSON. The selected area is read at construction and read again whenever an
 * account-change event arrives on the main thread; that event also clears the location flags. The
 * bus subscription made in the constructor stays registered until onDestroy releases it.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.WeakConsumer;

import java.lang.ref.WeakReference;

public class HotPresenter extends BasePresenter<HotView> implements BaseContract<HotView> {

    /**
     * Used both as the log tag and as the argument when reading the selected area from the cache.
     */
    private static final String TAG = "HotPresenterImp";

    private SysCfgManager featureManager;

    private Disposable accountSubscription;

    /**
     * Cached selected area; it is sent to the area page and reloaded on each account change.
     */
    private AreaJson areaJson;


    public HotPresenter() {
        featureManager = SysCfgManager.getInstance();
        // The consumer keeps its own weak reference to the presenter, so it can tell when the
        // presenter is no longer reachable.
        accountSubscription = RxBus.getInstance().registerOn(AccountChangedEvent.class, new AccountChangeConsumer(this), AndroidSchedulers.mainThread());
        areaJson = AreaCacheManager.getSelectedArea(TAG);
    }

    private int toVisibility(boolean condition) {
        return condition ? View.VISIBLE : View.GONE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(accountSubscription);
    }

    public void updateLocationSupport() {
        // If the view is already detached, there is nothing to update, and the feature lookup is
        // skipped too.
        if (this.view == null) {
            return;
        }
        MyCenterLog.info(TAG, "DDDDD doSupport...");
        // If the location feature is supported, the entry is VISIBLE; otherwise it is GONE, so it
        // takes no layout space at all.
        boolean support = featureManager.isSupport("location");
        view.onAreaVisibility(toVisibility(support));
    }

    public void openAreaPage() {
        // Needs both a context and an attached view; if either is missing, the call does nothing.
        if (context != null && view != null) {
            Bundle bundle = new Bundle();
            // The target page receives the cached area serialized as JSON under this key.
            bundle.putString("area_name", areaJson.toJSONString());
            InternalJump.startUriRouter(context, "/area", bundle, -1);
        }
    }

    /**
     * Handles account-change events: it resets the shared location flags and reloads the selected
     * area into the presenter.
     */
    private static class AccountChangeConsumer extends WeakConsumer<HotPresenter, AccountChangedEvent> {

        WeakReference<HotPresenter> presenterRef;

        AccountChangeConsumer(HotPresenter presenter) {
            super(presenter);
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onAccept(@NonNull HotPresenter presenter, @NonNull AccountChangedEvent event) {
            MyCenterLog.info(TAG, "AccountChangeConsumer, accept account change");

            //Resetting the location data when the account changes
            LocationUtil.getInstance().setLocationActive(false);
            LocationUtil.getInstance().setPermissionRequested(false);
            LocationUtil.getInstance().setPendingRefresh(false);
            // Uses its own weak reference, not the presenter argument; if that reference is
            // cleared, only the location flags are reset.
            HotPresenter presenterNow = presenterRef.get();
            if (presenterNow != null) {
                presenterNow.areaJson = AreaCacheManager.getSelectedArea(TAG);
            }
        }
    }
}
