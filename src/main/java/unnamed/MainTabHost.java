package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The home activity with bottom tabs: it tells which tab's page is shown.
 */
public interface MainTabHost {
    Fragment getCurrentFragment();
}
