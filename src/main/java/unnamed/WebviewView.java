package unnamed;

import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.mcwebview.bean.WebViewIntentInfo;

/**
 * The H5 page as WebviewPresenter drives it.
 */
public interface WebviewView {
    void evaluateJs(String jsMethod, ValueCallback<String> callback);

    void onAreaSelected(AreaJson area);

    void bindWebviewData(WebViewIntentInfo intentInfo);

    FragmentActivity getActivity();

    void showLoading();

    void showContent();

    void showErrorPage(String errCode, String errType);
}
