package unnamed;

/**
 * Told of each service that a module's ModuleRouter hands out.
 */
public interface RouterListener {
    void onAction(ActionInvocation action);
}
