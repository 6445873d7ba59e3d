/*
 * Callback that reports, as two flags, whether undo and redo are currently possible.
 */
package unnamed;

public interface OnStateChangedListener {
    void onStateChanged(boolean canUndo, boolean canRedo);
}
