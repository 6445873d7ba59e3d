/*
 * Runs one TileStoreManager store task on whichever thread executes it, first naming that thread.
 */
package unnamed;

class TileStoreRunnable implements Runnable {

    final TileStoreManager manager;

    TileStoreRunnable(TileStoreManager tileStoreManager) {
        this.manager = tileStoreManager;
    }

    @Override
    public void run() {
        // The name remains after run returns, so a pooled thread keeps it.
        Thread.currentThread().setName("SDM-TileStoreManager-" + this.hashCode());

        TileStoreManager.runStoreTask(manager);
    }
}
