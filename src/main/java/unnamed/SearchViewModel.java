package unnamed;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.community.vm.AssociationalWordsApi;
import com.huawei.mycenter.networkapikit.bean.response.SearchAssociationalWordsResponse;

/**
 * The search page's state: the words searched, where the search came from, and the
 * associational words of the text being typed. Its result tabs read it as their data provider.
 */
public class SearchViewModel extends AndroidViewModel implements SearchDataProvider {
    private final AssociationalWordsApi associationalWordsApi = new AssociationalWordsApi();
    private final MutableLiveData<SearchAssociationalWordsResponse> associationalWords = new MutableLiveData<>();
    private final SearchParams searchParams = new SearchParams();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SearchAssociationalWordsResponse> getAssociationalWords() {
        return associationalWords;
    }

    public void queryAssociationalWords(String text) {
        associationalWordsApi.sendRequest(request -> {
            request.setKeyWord(text);
            request.setReturnNum(10);
        }, associationalWords::postValue);
    }

    public void reportSearch(String words, String from, View searchView) {
        AnalyticsReporter.reportSearchKeyword(words, "", from);
    }

    public void setSearchFrom(String from) {
        searchParams.setSource(from);
    }

    public void resetPage() {
        searchParams.setPage("0");
    }

    public void setSearchWords(String words) {
        searchParams.setKeyword(words);
    }

    @Override
    public String getKeyword() {
        return searchParams.getKeyword();
    }

    @Override
    public String getSource() {
        return searchParams.getSource();
    }

    @Override
    public SearchParams getSearchParams() {
        return searchParams;
    }
}
