package unnamed;

/**
 * A click handler that names the event under which its clicks are reported.
 */
public interface ClickHandler {
    String getEventTag();
}
