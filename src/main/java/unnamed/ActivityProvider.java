package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen that shows the loading, network-error, error and content states and hands out its
 * activity. BaseActivity implements it; presenters talk to their screen through it.
 */
public interface ActivityProvider {
    void showLoading();

    void showNetworkError();

    void showError(String errorMsg, String errorCode);

    void showContentView();

    FragmentActivity asFragmentActivity();
}
