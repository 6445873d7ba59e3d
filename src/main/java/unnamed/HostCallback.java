package unnamed;

/**
 * The activity that hosts the personal page, as the page and its columns see it: it takes the
 * columns' clicks and switches to the home tab.
 */
public interface HostCallback extends ColumnListener {
    void navigateToHome();
}
