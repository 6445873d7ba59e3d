package com.huawei.mycenter.router;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.Singleton;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.service.ContextFactory;
import com.huawei.mycenter.router.service.ServiceTable;
import com.huawei.mycenter.router.service.ServiceDefinition;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.AppContext;
import unnamed.MyCenterLog;

/**
 * The router's entry: hands out the services registered in {@link ServiceTable} and starts
 * pages through the route table that the app sets at start.
 */
public final class ServiceRouter {
    /**
     * The request field that carries the intent action of {@link #startWithAction}.
     */
    public static final String FIELD_ACTION = "com.huawei.mycenter.router.activity.intent_action";

    private static final String TAG = "ServiceRouter";

    private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();

    private static volatile Consumer<RouteRequest> routeStarter;

    private ServiceRouter() {
    }

    /**
     * Sets the route table's entry that {@link #start} hands each request to.
     */
    public static void setRouteStarter(Consumer<RouteRequest> starter) {
        routeStarter = starter;
    }

    public static void start(@NonNull RouteRequest request) {
        Consumer<RouteRequest> starter = routeStarter;
        if (starter == null) {
            MyCenterLog.error(TAG, "no route table set, cannot start " + request.getUri().getPath());
            return;
        }
        starter.accept(request);
    }

    public static void startWithAction(String action, @NonNull RouteRequest request) {
        request.putField(FIELD_ACTION, action);
        start(request);
    }

    /**
     * The implementation registered for the interface under the key, or null when there is none or
     * it cannot be made.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(@NonNull Class<T> service, String key) {
        ServiceDefinition definition = ServiceTable.find(service, key);
        if (definition == null) {
            MyCenterLog.warn(TAG, "no service " + service.getSimpleName() + " for key " + key);
            return null;
        }
        return (T) instance(definition);
    }

    public static <T> List<T> getServices(@NonNull Class<T> service) {
        List<T> services = new ArrayList<>();
        for (ServiceDefinition definition : ServiceTable.findAll(service)) {
            Object instance = instance(definition);
            if (service.isInstance(instance)) {
                services.add(service.cast(instance));
            }
        }
        return services;
    }

    public static <T> List<T> getAllServices(@NonNull Class<T> service) {
        return getServices(service);
    }

    private static Object instance(ServiceDefinition definition) {
        Class<?> implementation = definition.getImplementation();
        if (!definition.isSingleton()) {
            return create(implementation);
        }
        synchronized (SINGLETONS) {
            Object instance = SINGLETONS.get(implementation);
            if (instance == null) {
                instance = create(implementation);
                if (instance != null) {
                    SINGLETONS.put(implementation, instance);
                }
            }
            return instance;
        }
    }

    /**
     * Calls the class's {@link RouterProvider} (or {@link Singleton}) method if it has one, else its no-argument
     * constructor, else its constructor that takes the application context.
     */
    private static Object create(Class<?> implementation) {
        try {
            for (Method method : implementation.getDeclaredMethods()) {
                if ((method.isAnnotationPresent(RouterProvider.class) || method.isAnnotationPresent(Singleton.class))
                        && Modifier.isStatic(method.getModifiers())
                        && method.getParameterTypes().length == 0) {
                    method.setAccessible(true);
                    return method.invoke(null);
                }
            }
            try {
                return implementation.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                Context context = AppContext.getContextOrDefault();
                return new ContextFactory(context).create(implementation);
            }
        } catch (Exception e) {
            MyCenterLog.error(TAG, "cannot create " + implementation.getName() + ": " + e.getClass().getSimpleName());
            return null;
        }
    }
}
