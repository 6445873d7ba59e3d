package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The medal wall's list adapter as the medal module hands it out.
 */
public abstract class MedalAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
