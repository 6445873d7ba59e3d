package com.huawei.mycenter.router.common;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteCallback;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActivityRouteHandler;
import unnamed.RouteMonitor;
import unnamed.MyCenterLog;

/**
 * The app's route table: the generated tables fill it at start, and it starts each request that
 * {@link ServiceRouter#start} hands it, through the route's interceptors, in the route's activity.
 */
public class RouteRegistry implements RouteCollector {
    public static final String SCHEME = "hwmycenter";

    public static final String HOST = "com.huawei.mycenter";

    public static final String FIELD_INTENT_EXTRA = "com.huawei.mycenter.router.activity.intent_extra";

    public static final String FIELD_REQUEST_CODE = "com.huawei.mycenter.router.activity.request_code";

    public static final int CODE_SUCCESS = 200;

    public static final int CODE_REDIRECT = 301;

    public static final int CODE_NOT_FOUND = 404;

    public static final int CODE_ERROR = 500;

    private static final String TAG = "RouteRegistry";

    /**
     * A redirect restarts the route; this many in a row end it, so two interceptors that send a
     * request to each other cannot loop.
     */
    private static final int MAX_REDIRECTS = 5;

    private static final RouteRegistry INSTANCE = new RouteRegistry();

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /**
     * One route of the table, as the generated tables give it.
     */
    public static final class Route {
        public final String name;

        public final String backPath;

        public final int level;

        public final String className;

        public final boolean exported;

        public final UriInterceptor[] interceptors;

        Route(String name, String backPath, int level, String className, boolean exported,
            UriInterceptor[] interceptors) {
            this.name = name;
            this.backPath = backPath;
            this.level = level;
            this.className = className;
            this.exported = exported;
            this.interceptors = interceptors == null ? new UriInterceptor[0] : interceptors;
        }
    }

    public static RouteRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the table from the registered route-table services (page tables first, so that a URI
     * table's fuller entry for the same path wins) and makes it the router's starter.
     */
    public static void init() {
        RouteRegistry registry = getInstance();
        for (AnnotationInit table : ServiceRouter.getServices(AnnotationInit.class)) {
            table.registerRoutes(registry);
        }
        for (ApplicationRouter table : ServiceRouter.getServices(ApplicationRouter.class)) {
            table.registerRoutes(registry);
        }
        ServiceRouter.setRouteStarter(registry::start);
        MyCenterLog.info(TAG, "routes registered: " + registry.routes.size());
    }

    private static String key(String scheme, String host, String path) {
        return scheme + "://" + host + path;
    }

    public synchronized void register(String scheme, String host, String path, String name, String backPath,
        int level, String className, boolean exported, UriInterceptor... interceptors) {
        routes.put(key(scheme, host, path), new Route(name, backPath, level, className, exported, interceptors));
    }

    @Override
    public void addRoute(String path, String className, UriInterceptor... interceptors) {
        register(SCHEME, HOST, path, "", "", 0, className, false, interceptors);
    }

    /**
     * The route of the URI's scheme, host and path, or null.
     */
    public synchronized Route find(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        return routes.get(key(uri.getScheme(), uri.getHost(), uri.getPath()));
    }

    public void start(@NonNull RouteRequest request) {
        route(request, 0);
    }

    private void route(RouteRequest request, int redirects) {
        Route route = find(request.getUri());
        if (route == null) {
            MyCenterLog.warn(TAG, "no route for " + request.getUri());
            complete(request, CODE_NOT_FOUND);
            return;
        }
        next(route, 0, request, redirects);
    }

    private void next(Route route, int index, RouteRequest request, int redirects) {
        if (index >= route.interceptors.length) {
            startActivity(route, request);
            return;
        }
        UriCallback callback = new UriCallback() {
            @Override
            public void onNext() {
                next(route, index + 1, request, redirects);
            }

            @Override
            public void onComplete(int resultCode) {
                if (resultCode == CODE_REDIRECT && redirects < MAX_REDIRECTS) {
                    route(request, redirects + 1);
                } else {
                    complete(request, resultCode);
                }
            }
        };
        RouteMonitor.getInstance().watch(request.getUri().getPath(), callback);
        route.interceptors[index].intercept(request, callback);
    }

    /**
     * Starts the route's activity through its handler; a class that is no activity is not found.
     */
    private void startActivity(Route route, RouteRequest request) {
        Class<?> target;
        try {
            target = Class.forName(route.className, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            target = null;
        }
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            MyCenterLog.error(TAG, "activity not found: " + route.className);
            complete(request, CODE_NOT_FOUND);
            return;
        }
        new ActivityRouteHandler(target.asSubclass(Activity.class)).handle(request, new UriCallback() {
            @Override
            public void onNext() {
                complete(request, CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                complete(request, resultCode);
            }
        });
    }

    private void complete(RouteRequest request, int resultCode) {
        RouteMonitor.getInstance().clear();
        RouteCallback callback = request.getField(RouteCallback.class, RouteRequest.FIELD_CALLBACK);
        if (callback == null) {
            return;
        }
        if (resultCode == CODE_SUCCESS) {
            callback.onSuccess(request);
        } else {
            callback.onError(request, resultCode);
        }
    }
}
