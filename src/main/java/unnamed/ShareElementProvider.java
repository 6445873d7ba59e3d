package unnamed;

import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;

/**
 * A screen or list that offers its shared-element views (for the transition to or from another screen).
 */
public interface ShareElementProvider {
    ShareElementInfo[] getShareElements();
}
