package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Names the page a context shows, for reports: "activity" is the activity's class name and
 * "fragment" the class name of its first visible fragment; a key is left out when there is none.
 */
public final class PageInfoUtils {
    private PageInfoUtils() {
    }

    public static Map<String, String> getPageInfo(Context context) {
        Map<String, String> pageInfo = new HashMap<>();
        if (context instanceof Activity) {
            pageInfo.put("activity", context.getClass().getSimpleName());
        }
        if (context instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    pageInfo.put("fragment", fragment.getClass().getSimpleName());
                    break;
                }
            }
        }
        return pageInfo;
    }
}
