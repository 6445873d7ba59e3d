package unnamed;

/**
 * The home screen as its tab pages see it: it switches to a tab and shows its main view.
 */
public interface TabNavigator {
    void switchToInformation();

    void switchToWelfare();

    void switchToCampaign();

    void openEnergyLevel();

    void showMainView();
}
