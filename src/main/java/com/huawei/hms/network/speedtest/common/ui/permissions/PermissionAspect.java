/*
 * Handles methods marked with RequirePermission by finding the Activity behind the call target. It
 * then skips the request when the global interceptor says so, runs the original call at once when
 * all permissions are held, or otherwise launches TranslateActivity to ask the user. A
 * PermissionResultHandler turns each outcome into proceeding with the original call or
 * reflectively invoking the target's method marked OnPermissionsGranted, OnPermissionDenied or
 * OnPermissionAlwaysDenied, depending on the isNecessary and diffWithUserGrant flags. A single
 * instance is built in a static initializer and handed out through aspectOf.
 */
package com.huawei.hms.network.speedtest.common.ui.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.hms.network.speedtest.common.ui.utils.PermissionCallBack;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.PermissionUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import unnamed.Invocation;
import unnamed.NoAspectBoundException;

public class PermissionAspect {
    public static final String TAG = "PermissionAspect";

    public static PermissionAspect singletonInstance;

    public static Throwable initException;

    static {
        // A failure while building the instance is kept in initException rather than thrown, so
        // aspectOf can report it later.
        try {
            createInstance();
        } catch (Throwable th) {
            initException = th;
        }
    }

    public static void createInstance() {
        singletonInstance = new PermissionAspect();
    }

    /**
     * Scans public methods, inherited ones included, and invokes only the first one that carries
     * the given annotation, then stops; if none carries it, nothing happens.
     */
    public static void invokeAnnotatedMethod(Object target, Class<? extends Annotation> annotation,
        int requestCode, @NonNull List<String> perms) {
        Method[] methods = target.getClass().getMethods();
        for (Method method : methods) {
            if (!method.isAnnotationPresent(annotation)) {
                continue;
            }
            method.setAccessible(true);
            Annotation methodAnnotation = method.getAnnotation(annotation);
            if (methodAnnotation == null) {
                return;
            }

            invokeWithArgs(target, requestCode, perms, method);
            break;
        }
    }

    /**
     * A method with no parameters is called with no arguments; any other is called with
     * (requestCode, perms), so it must accept an int and a List. Reflection failures are only
     * logged at info level, and the InvocationTargetException message is the default one.
     */
    public static void invokeWithArgs(Object target, int requestCode, @NonNull List<String> perms, Method method) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        String logMessage = "reflect InvocationTargetException";
        try {
            if (parameterTypes.length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, requestCode, perms);
            }
            return;
        } catch (IllegalAccessException e) {
            logMessage = "reflect IllegalAccessException";
        } catch (InvocationTargetException e) {
        }
        LogManager.i(TAG, logMessage);
    }

    public static PermissionAspect aspectOf() {
        if (singletonInstance == null) {
            throw new NoAspectBoundException("com.huawei.hms.network.speedtest.common.ui.permissions.PermissionAspect",
                initException);
        }
        return singletonInstance;
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

    public void getPermission(RequirePermission permission) {
    }

    /**
     * 方法环绕，处理权限申请
     *
     * @param joinPoint 切面方法描述对象
     * @param permission 权限信息
     */
    public void execPermission(Invocation joinPoint, RequirePermission permission) {
        Object target = joinPoint.getTarget();
        Activity activity = null;
        if (target instanceof Activity) {
            activity = (Activity) target;
        } else if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        }
        // Returns without running the original method when no Activity can be found (for example a
        // Fragment with no activity), when the annotation is absent, or when it lists no
        // permissions.
        if (activity == null || permission == null || permission.value().length == 0) {
            return;
        }

        boolean necessary = permission.isNecessary();
        // The flag is inverted: with the default diffWithUserGrant=false this is true, so a later
        // grant proceeds with the original call; with diffWithUserGrant=true the
        // OnPermissionsGranted method is invoked instead.
        boolean needCallOnlyGrant = !permission.diffWithUserGrant();
        PermissionResultHandler resultHandler = new PermissionResultHandler(joinPoint, necessary,
            needCallOnlyGrant);

        PermmissionInterceptor interceptor = GlobalPermissionConfig.getInstance().getInterceptor();
        // The checks run in order: interception wins over an existing grant, and the user is asked
        // only when neither applies.
        if (interceptor != null && interceptor.shouldInterceptRequest()) {
            LogManager.i(TAG, "Permission Request Intercepted!");
            resultHandler.onPermissionsIntercepted(permission.requestCode(), Arrays.asList(permission.value()));
        } else if (PermissionUtil.hasAllPermission(activity, permission.value())) {
            LogManager.i(TAG, "Permission already granted!");
            resultHandler.onPermissionsAvaiable(permission.requestCode(), Arrays.asList(permission.value()));
        } else {
            // Hands a handler to the transparent activity, which keeps it in a static field and
            // calls back once the system dialog returns.
            TranslateActivity
                .launcherActivity(activity, permission,
                    new PermissionResultHandler(joinPoint, necessary, needCallOnlyGrant));
        }
    }

    public static class PermissionResultHandler implements PermissionCallBack {
        public final Invocation joinPoint;

        public final boolean diffWithGrant;

        public final boolean necessary;

        public PermissionResultHandler(Invocation joinPoint, boolean necessary, boolean needCallOnlyGrant) {
            this.joinPoint = joinPoint;
            this.diffWithGrant = needCallOnlyGrant;
            this.necessary = necessary;
        }

        @Override
        public void onPermissionsAlwaysDenied(int requestCode, @NonNull List<String> deniedPerms) {
            // Required permissions send the refusal to the target's OnPermissionAlwaysDenied
            // method; optional ones run the original call anyway.
            if (necessary) {
                invokeAnnotatedMethod(joinPoint.getTarget(), OnPermissionAlwaysDenied.class, requestCode, deniedPerms);
            } else {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    LogManager.e("NotNecessary onPermissionsAlwaysDenied exception");
                }
            }
        }

        @Override
        public void onPermissionsAvaiable(int requestCode, @NonNull List<String> permsOrgiList) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                LogManager.e("onPermissionsAvaiable exception");
            }
        }

        @Override
        public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPerms) {
            if (necessary) {
                invokeAnnotatedMethod(joinPoint.getTarget(), OnPermissionDenied.class, requestCode, deniedPerms);
            } else {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    LogManager.e("NotNecessary onPermissionsDenied exception");
                }
            }
        }

        @Override
        public void onPermissionsGranted(int requestCode, @NonNull List<String> grantedPerms) {
            // diffWithGrant=true, the default, runs the original call; false calls the
            // OnPermissionsGranted method with the granted list.
            if (diffWithGrant) {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    LogManager.e("onPermissionsGranted exception");
                }
            } else {
                invokeAnnotatedMethod(joinPoint.getTarget(), OnPermissionsGranted.class, requestCode, grantedPerms);
            }
        }

        @Override
        public void onPermissionsIntercepted(int requestCode, @NonNull List<String> perms) {
            // For required permissions an interception is only logged; for optional ones the
            // original call proceeds, and the log appears only if that call throws.
            String msg = "Necessary onPermissionsIntercepted";
            if (!necessary) {
                msg = "NotNecessary onPermissionsIntercepted exception";
                try {
                    joinPoint.proceed();
                    return;
                } catch (Throwable throwable) {
                }
            }
            LogManager.e(msg);
        }
    }
}
