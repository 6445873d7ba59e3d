package unnamed;

/**
 * RxBus event posted when the HMS account signs out (AccountReceiver posts it; the home fragments drop
 * their account data when they receive it).
 */
public class HmsLogoutEvent {
}
