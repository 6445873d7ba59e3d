package unnamed;

import android.view.View;

/**
 * An activity that sets the padding of its fragments' content so that it clears the bottom
 * navigation bar (HomeActivity, CommunityTabActivity).
 */
public interface ContentHost {
    void setContentPadding(View view, int left, int top, int right, int bottom);

    void setContentPaddingBottom(View view);
}
