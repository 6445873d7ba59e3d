package unnamed;

/**
 * Router service that tells which HMS package is installed.
 */
public interface HmsServiceContract {
    String getHmsPackageName();
}
