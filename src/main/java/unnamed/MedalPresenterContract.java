package unnamed;

/**
 * What the medal wall page asks of its presenter.
 */
public interface MedalPresenterContract {
    void requestMedalsList();

    void setServiceId(String serviceId);

    void showContent();
}
