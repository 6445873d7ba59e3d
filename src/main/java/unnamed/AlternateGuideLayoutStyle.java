package unnamed;

import android.graphics.Rect;

import com.huawei.mycenter.guidetaskkit.R;

/**
 * Layout style 4: the guide window on a light description card.
 */
public class AlternateGuideLayoutStyle extends GuideLayoutStyle {
    public AlternateGuideLayoutStyle(Rect screenRect) {
        super(screenRect, R.layout.view_guide_content_light);
    }
}
