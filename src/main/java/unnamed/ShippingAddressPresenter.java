package unnamed;

import com.huawei.hms.support.api.entity.hwid.ShippingAddressInfo;
import com.huawei.mycenter.networkapikit.bean.request.AddressRequest;
import com.huawei.mycenter.networkapikit.bean.request.ExchangeFilling;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * Loads the signed-in account's shipping addresses and sends the chosen one to receive an award by mail.
 */
public class ShippingAddressPresenter {
    private ShippingAddressView view;

    public void attachView(ShippingAddressView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * The view gets the addresses, or the result code when the query fails.
     */
    public void loadAddressInfo() {
        new AddressListApi().sendRequest(null, response -> {
            if (view == null) {
                return;
            }
            if (response.isSuccess() && response.addressList != null) {
                view.onAddressLoaded(response.addressList);
            } else {
                view.onReceiveError(response.getResultCode());
            }
        });
    }

    /**
     * The view gets the server's result code and message.
     */
    public void submitExchange(String awardId, String awardType, String exchangeType, List<ExchangeFilling> fillings) {
        new ExchangeApi().sendRequest(request -> {
            request.setAwardID(awardId);
            request.setAwardType(awardType);
            request.setExchangeType(exchangeType);
            request.setFillings(fillings);
        }, response -> {
            if (view != null) {
                view.onReceiveResult(response.getResultCode(), response.getResultMessage());
            }
        });
    }

    public static class AddressListRequest extends BaseRequest {
        @Override
        public String generateCacheKey() {
            return "AddressListRequest";
        }
    }

    public static class AddressListResponse extends BaseResponse {
        private List<ShippingAddressInfo> addressList;
    }

    private static class AddressListApi extends AbstractNetworkRequest<AddressListRequest, AddressListResponse> {
        AddressListApi() {
            super("member/v1/queryShippingAddress");
        }
    }

    private static class ExchangeApi extends AbstractNetworkRequest<AddressRequest, BaseResponse> {
        ExchangeApi() {
            super("member/v1/exchangeAward");
        }
    }
}
