/*
 * Base for named items with an owner listener; the reset and action hooks default to nothing.
 */
package unnamed;

public abstract class ItemBase {
    private RouterListener mOwner;
    private String mName;

    protected RouterListener getOwner() { return mOwner; }

    public final String getName() { return mName; }

    protected void onReset() { }

    protected ServiceConfiguration createActions() { return null; }

    final void setName(String keyImage) { mName = keyImage; }
}
