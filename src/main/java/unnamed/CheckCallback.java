package unnamed;

import androidx.annotation.Nullable;

/**
 * 检测回调接口
 */
public interface CheckCallback {

    /**
     * 检测通过
     */
    void checkFinish();

    /**
     * 检测失败
     *
     * @param code 失败原因
     */
    void checkFailed(@Nullable String code);
}
