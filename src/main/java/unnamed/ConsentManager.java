package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;

/**
 * Consent dialog contract; results are delivered through Callback.
 */
public interface ConsentManager {

    interface Callback<T> {
        void onResult(T data);
    }

    /**
     * 显示同意弹窗
     *
     * @param activity 宿主activity
     * @param callback  回调结果
     */
    void showConsentDialog(@NonNull FragmentActivity activity, Callback<ConsentRecordWithStatus> callback);

    /**
     * 重置弹窗信息
     */
    void reset();

    /**
     * @param consent 同意情况
     * @param reason 触发原因
     * @param boolCb 结果回调
     * @param recordCb  同意记录回调
     */
    void updateConsent(boolean consent, @Nullable String reason, @Nullable Callback<Boolean> boolCb, @Nullable Callback<ConsentRecordWithStatus> recordCb);
}
