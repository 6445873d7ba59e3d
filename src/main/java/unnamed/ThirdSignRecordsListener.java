package unnamed;

import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;

import java.util.List;

/**
 * ThirdSignRecordsListener
 */
public interface ThirdSignRecordsListener {
    /**
     * loaded call.
     *
     * @param recordInfoList records.
     */
    void onRecordsLoaded(List<ThirdSignRecord> recordInfoList);
}
