package unnamed;

import android.view.View;

/**
 * Told which item of a home page column was clicked.
 */
public interface PropertyColumnListener {
    void onItemClicked(View view, int position);
}
