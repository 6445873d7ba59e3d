package unnamed;

import android.graphics.Rect;

import com.huawei.mycenter.guidetaskkit.R;

/**
 * The guide window on a dark description card.
 */
public class DefaultGuideLayoutStyle extends GuideLayoutStyle {
    public DefaultGuideLayoutStyle(Rect screenRect) {
        super(screenRect, R.layout.view_guide_content);
    }
}
