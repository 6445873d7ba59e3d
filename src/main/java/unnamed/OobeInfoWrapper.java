package unnamed;

import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;

/**
 * Pairs a result code with OOBE info. Both fields are final, and oobeInfo is stored without a null
 * check.
 */
public class OobeInfoWrapper {
    private final OOBEInfoListWithMcGrade oobeInfo;
    private final int code;

    public OobeInfoWrapper(int code, OOBEInfoListWithMcGrade oobeInfo) {
        this.code = code;
        this.oobeInfo = oobeInfo;
    }

    public OOBEInfoListWithMcGrade getOobeInfo() {
        return oobeInfo;
    }

    public int getCode() {
        return code;
    }
}
