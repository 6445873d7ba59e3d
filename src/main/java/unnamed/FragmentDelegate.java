/*
 * Forwards a fragment's lifecycle calls to a lazily created FragmentDelegateHelper and triggers
 * one-time lazy initialization when the enter animation ends. The host must be a Fragment;
 * otherwise the constructor only logs, and host and fragment stay null, so host callbacks are
 * skipped. onDestroy cancels any running animation and drops the helper, host and fragment
 * references.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment代理,处理Hide--Show Lazy等
 **/
public class FragmentDelegate implements FragmentLifecycleCallback {

    private FragmentDelegateHelper helper;
    private Fragment fragment;
    private FragmentHost host;
    private Animation animation;
    /**
     * Set to false by the first onLazyInitView call, so host.onLazyInitView runs at most once per
     * delegate.
     */
    private boolean firstLoad = true;

    FragmentDelegate(FragmentHost host) {
        if (!(host instanceof Fragment)) {
            MyCenterLog.info("FragmentDelegate","Must extends Fragment");
            return;
        }
        this.host = host;
        this.fragment = (Fragment)host;
    }

    @Override
    public void onLazyInitView() {
        if (firstLoad && host != null) {
            host.onLazyInitView();
        }
        firstLoad = false;
    }

    FragmentDelegateHelper getHelper() {
        // Built on first use from the current host; onDestroy sets it back to null.
        if (helper == null) {
            helper = new FragmentDelegateHelper(host);
        }
        return helper;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        getHelper().onCreate(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        getHelper().onSaveInstanceState(outState);
    }

    Animation createAnimation(int transit, boolean enter, int nextAnim) {
        // A zero animation resource means no custom animation: null is returned, and the
        // end-of-enter callbacks are not fired from here.
        if (nextAnim == 0) {
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnim);
        // 只对enter动画设置监听
        if (enter) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // 进入动画结束后触发懒加载及动画结束回调
                    onLazyInitView();
                    onEnterAnimationEnd();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Kept so that onDestroy can cancel it; exit animations are stored too, only without a
        // listener.
        this.animation = animation;
        return animation;
    }

    public void onDestroy() {
        // The helper gets its onDestroy before the animation is cancelled and the references are
        // cleared.
        getHelper().onDestroy();
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        helper = null;
        host = null;
        fragment = null;
    }

    public void onStart() {
        getHelper().onStart();
    }

    public void onHiddenChanged(boolean hidden) {
        getHelper().onHiddenChanged(hidden);
    }

    public void onResume() {
        getHelper().onResume();
    }

    public void onPause() {
        getHelper().onPause();
    }

    public boolean isSupportVisible() {
        return getHelper().isSupportVisible();
    }

    public void onViewCreated(Bundle savedInstanceState) {
        getHelper().onViewCreated(savedInstanceState);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        getHelper().setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onEnterAnimationEnd() {
        if (host != null) {
            host.onEnterAnimationEnd();
        }
    }
}
