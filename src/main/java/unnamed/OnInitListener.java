package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by a page of its list and the padding the list wants, so the host can lay it out.
 */
public interface OnInitListener {
    void onInit(Fragment fragment, RecyclerView recyclerView, int left, int top, int right, int bottom);
}
