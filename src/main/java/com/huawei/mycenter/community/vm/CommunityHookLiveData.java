/*
 * A ChangeLiveData that stops a newly registered observer from receiving the value it already
 * holds. After each observe call it uses reflection to reach LiveData's private observer map and
 * find the wrapper for that observer. It then copies the LiveData's current version into the
 * wrapper's last-seen version, so only values set after registration are dispatched. Any
 * reflection failure is logged and swallowed, and the observer then keeps plain LiveData
 * behaviour.
 */
package com.huawei.mycenter.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.mycenter.util.ChangeLiveData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import unnamed.MyCenterLog;

public class CommunityHookLiveData<T> extends ChangeLiveData<T> {
    /**
     * The lookups depend on the androidx LiveData member names mObservers, get, mLastVersion and
     * getVersion. mLastVersion is read from the wrapper's superclass because the registered
     * wrapper is a subclass of the class that declares it.
     */
    private void syncVersion(Observer<? super T> observer) {
        try {
            Class<?> liveDataClazz = LiveData.class;
            Field fieldObservers = liveDataClazz.getDeclaredField("mObservers");
            fieldObservers.setAccessible(true);
            Object objectObservers = fieldObservers.get(this);
            if (objectObservers == null) {
                return;
            }

            Method methodGet = objectObservers.getClass().getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);
            Object objectEntry = methodGet.invoke(objectObservers, observer);
            // A null entry ends the sync here, for example when super.observe skipped registration
            // for a destroyed lifecycle.
            if (!(objectEntry instanceof Map.Entry)) {
                return;
            }

            Object objectWrapper = ((Map.Entry<?, ?>) objectEntry).getValue();
            Class<?> classWrapper = objectWrapper.getClass().getSuperclass();
            if (classWrapper == null) {
                return;
            }

            Field fieldLastVersion = classWrapper.getDeclaredField("mLastVersion");
            fieldLastVersion.setAccessible(true);
            Method methodVersion = liveDataClazz.getDeclaredMethod("getVersion");
            methodVersion.setAccessible(true);

            // Example: if the LiveData is at version 3, the wrapper's last version becomes 3.
            // Nothing is delivered until a later set raises the version to 4.
            fieldLastVersion.set(objectWrapper, methodVersion.invoke(this));

            fieldObservers.setAccessible(false);
            methodGet.setAccessible(false);
            fieldLastVersion.setAccessible(false);
            methodVersion.setAccessible(false);

        } catch (Exception e) {
            MyCenterLog.error("CommunityHookLiveData", "hook exception");
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);

        // Must run after super.observe, because the map entry only exists once registration has
        // added it. Observers added with observeForever bypass this override and are not synced.
        syncVersion(observer);
    }
}
