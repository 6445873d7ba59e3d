/*
 * Delays the subclass's updateTitle until the view has been created and the fragment is marked
 * visible to the user, whichever of the two happens last. Each later switch back to visible while
 * the view exists runs updateTitle again.
 */
package com.huawei.mycenter.search.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;

public abstract class LazyLoadFragment extends BaseFragment {
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    private void tryLazyLoad() {
        if (isViewCreated && isVisibleToUser) {
            updateTitle();
        }
    }

    // 懒加载
    public abstract void updateTitle();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible can trigger loading; becoming hidden just clears the flag.
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            tryLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }
}
