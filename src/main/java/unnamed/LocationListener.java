package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.bean.AreaJson;

/**
 * Told the user's area when the location lookup finds it.
 */
public interface LocationListener {
    void onLocationChanged(@NonNull AreaJson areaJson);
}
