/*
 * Base pop-up window that tells registered DialogDismissCallback objects when it is dismissed,
 * passing them the AppDialog given at construction. After a dismissal that came through close(),
 * the callback added by the registering call stays in the list; after any other dismissal it is
 * removed. show() and onFragmentResume reset the close() flag.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.module.base.view.widget.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDialog;
import unnamed.DialogView;
import unnamed.DialogDismissCallback;

/**
 * 统一弹窗的基类--popwindow
 */
public class UnifiedPopWindow<T> extends BasePopupWindow<T> implements DialogView<T> {
    private boolean closedManually;
    private AppDialog listener;
    private List<DialogDismissCallback> dismissCallbacks = new ArrayList<>(10);

    public UnifiedPopWindow(@NonNull Activity context, int popupLayoutId, T data, AppDialog appDialog) {
        super(context, popupLayoutId, data);
        this.listener = appDialog;
        setAnimationStyle(R.style.ScalePopWindowAnim);
    }

    @Override
    public void onBind(T data) {
        // 这里不进行数据绑定
    }

    @Override
    public void onFragmentResume(FragmentManager fragmentManager) {
        closedManually = false;
    }

    @Override
    public void close() {
        closedManually = true;
        dismiss();
    }

    @Override
    public void addDismissCallback(DialogDismissCallback callback) {
        // Null and already-registered callbacks are ignored.
        if (callback == null || dismissCallbacks.contains(callback)) {
            return;
        }
        dismissCallbacks.add(callback);
        // Each registration installs a listener that notifies every callback in the list, then
        // removes only the callback from this call unless the window was closed through close().
        setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (DialogDismissCallback dismissCallback : dismissCallbacks) {
                    dismissCallback.onResult(listener);
                }
                if (closedManually) {
                    return;
                }
                // Removal happens after the loop finishes, so the list is not changed while it is
                // being iterated.
                dismissCallbacks.remove(callback);
            }
        });
    }

    @Override
    public void show() {
        // Cleared so that an earlier close() does not keep callbacks past this showing.
        closedManually = false;
        super.show();
    }

    public AppDialog getListener() {
        return listener;
    }
}
