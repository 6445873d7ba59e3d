package unnamed;

/**
 * Posted on RxBus when the signed-in account changes; subscribers reload what depends on it.
 */
public class AccountChangedEvent {
}
