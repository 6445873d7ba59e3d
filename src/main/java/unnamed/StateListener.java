package unnamed;

/**
 * Single-method callback that receives the new state as one boolean, isFront.
 */
public interface StateListener {
    void onStateChanged(boolean isFront);
}
