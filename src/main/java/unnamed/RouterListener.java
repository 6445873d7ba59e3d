package unnamed;

/**
 * Told of each service that a module's Router2 hands out.
 */
public interface RouterListener {
    void onAction(ActionInvocation action);
}
