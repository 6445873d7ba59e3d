package unnamed;

/**
 * A request or reply of a communicator; it crosses the binder as JSON.
 */
public interface Message {
}
