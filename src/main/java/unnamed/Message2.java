package unnamed;

/**
 * A request or reply of the connect communicator; it crosses the binder as JSON.
 */
public interface Message2 {
}
