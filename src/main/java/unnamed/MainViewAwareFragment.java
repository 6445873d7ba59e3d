package unnamed;

/**
 * A home tab page told when the home screen shows its main view.
 */
public interface MainViewAwareFragment {
    void onMainViewShown();
}
