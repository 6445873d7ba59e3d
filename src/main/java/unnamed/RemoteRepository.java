/*
 * Contract for closing, registering, exposing a request handler and copying itself.
 */
package unnamed;

public interface RemoteRepository {
    void close();

    void register(Registration registration);
    RequestHandler getStore();
    RemoteRepository copy();
}
