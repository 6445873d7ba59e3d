/*
 * Abstract adapter whose subclasses create, bind and count holders; notifyChanged forwards a
 * holder to the listener set through the package-private setListener, and drops it while no
 * listener is set.
 */
package unnamed;

public abstract class ItemAdapter<VH extends ItemViewHolder> {

    private ViewHolderListener listener;

    public abstract VH createHolder(int viewType);

    public abstract int getItemCount();

    public abstract VH bindHolder(VH holder);

    public abstract VH createEmptyHolder();

    public void notifyChanged(ItemViewHolder holder) {
        if (listener != null) {
            listener.onHolderChanged(holder);
        }
    }

    void setListener(ViewHolderListener listener) {
        this.listener = listener;
    }

    interface ViewHolderListener {
        void onHolderChanged(ItemViewHolder holder);
    }
}
