package unnamed;

import android.content.Context;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;

/**
 * Makes the community's column views (post bodies and the like) by their layout names; null for a
 * name it does not know.
 */
public interface CommunityColumnViewProvider {
    ColumnView createCommunityColumView(Context context, String layoutName);
}
