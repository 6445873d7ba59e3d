package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;

/**
 * Makes the column views of the home, settings and personal centre pages by their keys.
 */
public interface ColumnViewCreator {
    ColumnView createColumView(Context context, String key);

    ColumnView createSettingsColumView(Context context, String key);

    ColumnView createPersonalCenterColumView(Fragment fragment, String key);
}
