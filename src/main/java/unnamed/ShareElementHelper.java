package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared-element transitions between a list and its preview screen: the launch options, the
 * preview's enter and return, and the list's re-entry. A shared view is found by its transition
 * name, which both screens set from the same value.
 */
public final class ShareElementHelper {
    private static final String EXTRA_SHARE_ELEMENTS = "share_element_infos";

    private ShareElementHelper() {
    }

    /**
     * Options for starting the preview so that the provider's views move into it; null without views.
     */
    public static Bundle makeTransitionBundle(Activity activity, ShareElementProvider provider) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        for (View view : views(provider)) {
            pairs.add(Pair.create(view, ViewCompat.getTransitionName(view)));
        }
        if (activity == null || pairs.isEmpty()) {
            return null;
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[0])).toBundle();
    }

    /**
     * Called by the preview before its super.onCreate: window transitions from the given factory,
     * shared views from the provider; with postpone, the enter waits for startTransition.
     */
    public static void setupTransition(Activity activity, ShareElementProvider provider, boolean postpone,
        TransitionProvider transitions) {
        Window window = activity.getWindow();
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        window.setEnterTransition(transitions.getEnterTransition());
        window.setReturnTransition(transitions.getExitTransition());
        activity.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                List<View> views = views(provider);
                if (views.isEmpty()) {
                    return;
                }
                names.clear();
                sharedElements.clear();
                for (View view : views) {
                    names.add(ViewCompat.getTransitionName(view));
                    sharedElements.put(ViewCompat.getTransitionName(view), view);
                }
                window.setSharedElementEnterTransition(transitions.getSharedElementEnterTransition(views));
                window.setSharedElementReturnTransition(transitions.getSharedElementExitTransition(views));
            }
        });
        if (postpone) {
            activity.postponeEnterTransition();
        }
    }

    /**
     * Starts a postponed enter once the screen is about to draw.
     */
    public static void startTransition(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                activity.startPostponedEnterTransition();
                return true;
            }
        });
    }

    /**
     * Called from the preview's finishAfterTransition: the return goes to the views shown now.
     */
    public static void onFinishAfterTransition(Activity activity, ShareElementProvider provider) {
        activity.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                for (View view : views(provider)) {
                    names.add(ViewCompat.getTransitionName(view));
                    sharedElements.put(ViewCompat.getTransitionName(view), view);
                }
            }
        });
    }

    /**
     * Closes the preview with its result, which also carries the shared elements shown now.
     */
    public static void finishAfterTransition(Activity activity, Intent data) {
        if (activity == null) {
            return;
        }
        if (activity instanceof ShareElementProvider && data != null) {
            ArrayList<Parcelable> infos = new ArrayList<>();
            ShareElementInfo[] shown = ((ShareElementProvider) activity).getShareElements();
            if (shown != null) {
                for (ShareElementInfo info : shown) {
                    if (info != null) {
                        infos.add(info);
                    }
                }
            }
            data.putParcelableArrayListExtra(EXTRA_SHARE_ELEMENTS, infos);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finishAfterTransition();
    }

    /**
     * Called from the list's onActivityReenter: hands the preview's shared elements to the listener
     * (so that the list can show that item) and runs the return when the list is drawn again.
     */
    public static void onActivityReenter(Activity activity, int resultCode, Intent data, ShareElementListener listener) {
        if (activity == null || data == null || resultCode != Activity.RESULT_OK
            || !data.hasExtra(EXTRA_SHARE_ELEMENTS)) {
            return;
        }
        data.setExtrasClassLoader(ShareElementInfo.class.getClassLoader());
        ArrayList<ShareElementInfo> infos = data.getParcelableArrayListExtra(EXTRA_SHARE_ELEMENTS);
        if (infos == null || infos.isEmpty()) {
            return;
        }
        activity.postponeEnterTransition();
        if (listener != null) {
            listener.onShareElementsReceived(infos);
        }
        startTransition(activity);
    }

    private static List<View> views(ShareElementProvider provider) {
        List<View> views = new ArrayList<>();
        ShareElementInfo[] infos = provider == null ? null : provider.getShareElements();
        if (infos != null) {
            for (ShareElementInfo info : infos) {
                if (info != null && info.getView() != null && ViewCompat.getTransitionName(info.getView()) != null) {
                    views.add(info.getView());
                }
            }
        }
        return views;
    }
}
