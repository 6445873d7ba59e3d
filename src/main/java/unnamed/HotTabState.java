package unnamed;

/**
 * Which reward tab the home bar shows: the privilege center, the hot tab, or neither.
 */
public enum HotTabState {
    SHOW_PRIVILEGE, SHOW_HOT, HIDE
}
