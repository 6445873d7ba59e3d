/*
 * Marks a remote service type and adds no members to ResultProvider.
 */
package unnamed;

public interface RemoteService extends ResultProvider {}
