/*
 * Gets and sets a single ReceiveAwardMark on the implementing object.
 */
package unnamed;

import com.huawei.mycenter.task.export.bean.ReceiveAwardMark;

public interface AwardMarkHolder {
    void setAwardMark(ReceiveAwardMark awardMark);

    ReceiveAwardMark getAwardMark();
}
