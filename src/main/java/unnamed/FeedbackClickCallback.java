package unnamed;

import android.view.View;

/**
 * A tap on a post row's feedback (more) button, with the row's adapter position.
 */
public interface FeedbackClickCallback {
    void onFeedbackClick(View view, int position);
}
