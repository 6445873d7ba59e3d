package unnamed;

public abstract class ItemBase {
    private ItemOwner mOwner;
    private String mName;

    protected ItemOwner getOwner() { return mOwner; }

    public final String getName() { return mName; }

    protected void onReset() { }

    protected LoaderKey createActions() { return null; }

    /**
     * Package-private and final, so only this package can set the name.
     */
    final void setName(String keyImage) { mName = keyImage; }
}
