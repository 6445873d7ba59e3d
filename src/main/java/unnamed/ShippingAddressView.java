package unnamed;

import com.huawei.hms.support.api.entity.hwid.ShippingAddressInfo;

import java.util.List;

/**
 * The shipping address page as its presenter sees it.
 */
public interface ShippingAddressView {
    /**
     * The account's shipping addresses arrived.
     */
    void onAddressLoaded(List<ShippingAddressInfo> addresses);

    /**
     * The award exchange answered with this result code and description.
     */
    void onReceiveResult(String code, String desc);

    /**
     * The account app is new enough to hand out the addresses.
     */
    void onAppVersionChecked();

    /**
     * Loading the addresses failed with this code.
     */
    void onReceiveError(String errorCode);
}
