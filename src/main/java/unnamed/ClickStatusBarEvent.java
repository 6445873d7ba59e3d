package unnamed;

/**
 * Posted on the app's event bus when the status bar is tapped, so that the shown list scrolls to
 * its top.
 */
public class ClickStatusBarEvent {
}
