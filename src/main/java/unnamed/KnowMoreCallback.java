package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;

import java.util.List;

/**
 * Receives the "know more" privilege lists of a device activation, never null.
 */
public interface KnowMoreCallback {
    void onResult(@NonNull List<OOBEInfoListWithMcGrade> infoList);
}
