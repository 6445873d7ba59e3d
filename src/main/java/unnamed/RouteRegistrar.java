package unnamed;

/**
 * The module routes of the app in the module registry. The app's pages are routed by the URI router,
 * whose route initializers register them at start, and no module of the registry is looked up by a
 * route: there is nothing to add here, so the JS bridges keep the "MyCenter" name to themselves.
 */
public final class RouteRegistrar {
    private RouteRegistrar() {
    }

    public static void register(ModuleRegistry moduleRegistry) {
        MyCenterLog.info("RouteRegistrar", "no module routes to register");
    }
}
