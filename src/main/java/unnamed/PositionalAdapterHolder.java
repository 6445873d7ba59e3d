package unnamed;

/**
 * The screen that holds the follow lists and hears of each follow change made in them.
 */
public interface PositionalAdapterHolder {
    interface FragmentMessageListener extends PositionalAdapter.FragmentMessage {
    }
}
