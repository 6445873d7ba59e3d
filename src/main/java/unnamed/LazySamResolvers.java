/*
 * Keeps the given resolvers and calls prepare on the storage provider during construction, after
 * both arguments pass ParamChecks.
 */
package unnamed;

public final class LazySamResolvers implements SamResolverSource {
    private final Iterable<Object> elements;

    public LazySamResolvers(StorageProvider storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
        ParamChecks.checkNotNullParameter(storageManager, "storageManager");
        ParamChecks.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        // Unchecked cast of the caller's iterable; nothing is copied, and elements are only typed
        // as Object.
        this.elements = (Iterable<Object>) samWithReceiverResolvers;
        storageManager.prepare();
    }
}
