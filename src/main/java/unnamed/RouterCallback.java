package unnamed;

import com.huawei.location.router.RouterResponse;

/**
 * 路由回调
 */
public interface RouterCallback {

    /**
     * Hooks for a route call: one when it starts, one when the response arrives.
     */
    void onStart();

    /**
     * 路由回调
     * @param routerResponse 路由响应体
     */
    void onResponse(RouterResponse routerResponse);
}
