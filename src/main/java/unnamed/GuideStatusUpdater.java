/*
 * A stateless singleton two-argument function that casts its inputs to GuideInfo and Boolean,
 * passes them to updateGuideStatus, and returns the same GuideInfo.
 */
package unnamed;

import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;

public final class GuideStatusUpdater implements BiFunctionThrowing {
    public static final GuideStatusUpdater INSTANCE = new GuideStatusUpdater();

    private GuideStatusUpdater() {}

    @Override
    public final Object apply(Object obj, Object obj2) throws Throwable {
        GuideInfo guideInfo = (GuideInfo) obj;
        GuideTaskServiceImpl.updateGuideStatus(guideInfo, (Boolean) obj2);
        return guideInfo;
    }
}
