/*
 * Pager adapter backed by a replaceable list of fragments.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to origins do not reach
     * the pager. A null argument throws at addAll.
     */
    public void setFragments(final List<Fragment> origins) {
        fragments.clear();
        fragments.addAll(origins);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes the pager rebuild its pages on each
        // notifyDataSetChanged, so a replaced list shows its new fragments.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
