package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;
import com.huawei.mycenter.util.SafeLiveData;

/**
 * What the message centre asks of its count view model: the unread counts and a way to query them
 * again.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract SafeLiveData<MsgCountResponse> getMsgCountLiveData();

    public abstract void queryMsgCount();
}
