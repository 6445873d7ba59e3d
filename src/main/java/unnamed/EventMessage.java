package unnamed;

/**
 * The message that comes with a remote event.
 */
public class EventMessage {
}
