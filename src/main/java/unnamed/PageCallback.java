package unnamed;

/**
 * The agree and disagree answers of an agreement page. An implementation returns true when it has
 * handled the answer itself, so the host does not go on with its own handling.
 */
public interface PageCallback {
    boolean onAgreed();

    boolean onDisAgreed();
}
