/*
 * Adds readiness and activity flags and a DataSource state to ClassifierScopeProvider.
 */
package unnamed;

public interface ServiceStatus extends ClassifierScopeProvider {
  boolean isReady();

  boolean isActive();

  DataSource getState();
}
