package unnamed;

/**
 * Posted on RxBus when the page that lists tasks should load them again.
 */
public class RefreshEvent {
}
