package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;

/**
 * 路由跳转拦截
 */
public interface RouterInterceptor {
    /**
     * 路由开始跳转的拦截点
     *
     * @param request 路由请求
     * @param intent 跳转意图
     * @return 拦截器标记位
     */
    int intercept(@NonNull RouteRequest request, @NonNull Intent intent);
}
