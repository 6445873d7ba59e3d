package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The action of one view of a page, run by the page's ClickOwner.
 *
 * @param <C> the page
 */
public abstract class ClickProcessor<C> {
    private ClickOwner<C> owner;

    void attach(ClickOwner<C> owner) {
        this.owner = owner;
    }

    public ClickOwner<C> getOwner() {
        return owner;
    }

    /**
     * The page that the clicked view belongs to.
     */
    public C getContext() {
        return owner != null ? owner.getOwner() : null;
    }

    public abstract void process(@NonNull View view);
}
