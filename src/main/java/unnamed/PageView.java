package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * A page that shows one of its states: loading, network error, server error, empty or content.
 */
public interface PageView {
    void showLoading();

    void showNetworkError();

    void showErrorView(String errCode, String errorType);

    void showEmpty();

    void showContent();

    FragmentActivity getHostActivity();
}
