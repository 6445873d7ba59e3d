package unnamed;

/**
 * Key of the service objects made for remote callers in InstanceRegistry.
 */
public final class ServiceConstants {
    public static final String INSTANCE_KEY = "RemoteServiceInstances";
}
