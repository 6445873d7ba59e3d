package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.List;

/**
 * The comment counts of the home page's headline items; the campaign module supplies the class.
 */
public abstract class CommentsCountViewModel extends AndroidViewModel {
    public CommentsCountViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void queryCommentsCount(List<HomePageCfgResponse.ColumInfo> homeTabData);

    public abstract SafeLiveData<QueryCommentsCountResponse> getCommentsCount();
}
