package com.huawei.hvi.ability.util.deliver;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.huawei.hvi.ability.component.http.cache.CacheFactory;
import com.huawei.hvi.ability.component.http.cache.CacheLoader;
import com.huawei.hvi.ability.component.http.cache.CachePreserver;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.GsonUtils;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * object container for Activity & Service &ContentProvider, we can use it like:
 * <p> long id = ObjectContainer.push(param);
 * <p> Intent intent = new Intent(fromActivity, toActivity.class);
 * <p> intent.putExtra(KEY_EXTRA_OBJECT_ID, id);
 * <p> fragment.startActivity(intent);
 *
 */
public class ObjectContainer {

    /**
     * Generated ids start at 2 and only grow, because the counter starts at 1 and is incremented
     * before use, so a pushed id does not collide with NO_ID.
     */
    public static final long NO_ID = 0L;

    private static final String TAG = "ObjectContainer";

    /**
     * Maps an id to its holder. Each read through get removes the entry, so an id yields its
     * object from memory once.
     */
    private static final ConcurrentHashMap<Long, ContainerHolder> OBJECTS_MAP = new ConcurrentHashMap<>();

    private static final AtomicLong CURRENT_ID = new AtomicLong(1L);

    /**
     * Holds ids whose file copy has already been scheduled. push drops the new id from this set so
     * saveToFile will write it.
     */
    private static final Set<Long> FILE_CACHE_EXIST = Collections.synchronizedSet(new HashSet<Long>());

    private static long generateId() {
        return CURRENT_ID.incrementAndGet();
    }

    /**
     * Get the object in the container, the object will not saved in File, so you can use it to
     * get big object (like Bitmap, Cursor...)
     *
     * @param savedId target id, if id not exist in container or class not match, null will return
     * @param clazz   target class
     * @param <T>     target return type
     * @return the target object push before, null will return when id not exist or type mismatch
     */
    @Nullable
    public static <T> T get(long savedId, @NonNull Class<T> clazz) {
        // Uses remove rather than get, so a second call with the same id returns null here.
        final ContainerHolder removed = OBJECTS_MAP.remove(savedId);
        if (removed != null) {
            Logger.i(TAG, "container found for savedId: " + savedId);
            return removed.castTo(clazz);
        }
        Logger.w(TAG, "container not found for savedId: " + savedId);
        return null;
    }

    /**
     * Get the object in the container and keep it in the activity's view model, so it can be
     * found again with the same id while the activity's view model lives.
     *
     * @param savedId  target id
     * @param clazz    target class
     * @param activity activity holding the view model, falls back to {@link #get(long, Class)} when null
     * @param <T>      target return type
     * @return the target object push before, null will return when id not exist or type mismatch
     */
    @MainThread
    @Nullable
    public static <T> T get(long savedId, @NonNull Class<T> clazz, FragmentActivity activity) {
        if (activity == null) {
            return get(savedId, clazz);
        }
        // The holder moves from the shared map into the activity's view model. Later calls with
        // the same activity, including after a configuration change, still find it there.
        final ContainerHolder removed = OBJECTS_MAP.remove(savedId);

        // ViewModelProviders must be called on the main thread, which is why this overload is
        // marked @MainThread.
        RecyclerViewModel recyclerViewModel = ViewModelProviders.of(activity).get(RecyclerViewModel.class);
        ContainerHolder realObject = removed;
        if (removed != null) {
            Logger.i(TAG, "container found from  OBJECTS_MAP");
            recyclerViewModel.push(savedId, removed);
        } else {
            Logger.i(TAG, "container found from  RecyclerViewModel");
            realObject = recyclerViewModel.get(savedId);
        }

        if (realObject != null) {
            Logger.i(TAG, "container found for savedId: " + savedId);
            return realObject.castTo(clazz);
        }
        Logger.w(TAG, "container not found for savedId: " + savedId);
        return null;
    }

    /**
     * Get the object in the container, you can save it in file by set {@param saveToFile}, then you
     * can get it first from container and then from file. But if the target class is complex, you
     * may not get fields in sub classes. If not, it find from container only like
     * {@link #get(long, Class)}.
     *
     * @param savedId    target id, if id not exist in container or class not match, null will return
     * @param clazz      target class
     * @param saveToFile save to file or not
     * @param <T>        target return type
     * @return the target object push before, null will return when id not exist or type mismatch
     */
    @Nullable
    public static <T> T get(long savedId, @NonNull Class<T> clazz, boolean saveToFile) {
        // On a hit, the in-memory object is written to file so that a later call can recover it
        // after the memory entry has been consumed.
        T res = get(savedId, clazz);
        if (res != null) {
            if (saveToFile) {
                saveToFile(savedId, res);
            }
            return res;
        }
        if (saveToFile) {
            // The file read and JSON parse happen on the calling thread.
            return getFromFile(savedId, clazz);
        }
        return null;
    }

    /**
     * Like {@link #get(long, Class, boolean)}, but looks the object up through the activity's view model.
     *
     * @param savedId    target id
     * @param clazz      target class
     * @param activity   activity holding the view model
     * @param saveToFile save to file or not
     * @param <T>        target return type
     * @return the target object push before, null will return when id not exist or type mismatch
     */
    @Nullable
    public static <T> T get(long savedId, @NonNull Class<T> clazz, FragmentActivity activity, boolean saveToFile) {
        T res = get(savedId, clazz, activity);
        if (res != null) {
            if (saveToFile) {
                saveToFile(savedId, res);
            }
            return res;
        }
        if (saveToFile) {
            return getFromFile(savedId, clazz);
        }
        return null;
    }

    /**
     * Find the object through the activity's view model and save it to file; if not found,
     * load it from file on a worker thread.
     *
     * @param savedId      target id
     * @param clazz        target class
     * @param activity     activity holding the view model
     * @param loadListener receives the result
     * @param <T>          target return type
     */
    public static <T> void get(long savedId, @NonNull Class<T> clazz, FragmentActivity activity, @NonNull LoadListener<T> loadListener) {
        T res = get(savedId, clazz, activity);
        if (res != null) {
            // The object found in memory is always written to file, unlike the boolean overloads.
            saveToFile(savedId, res);
            // When the object is found in memory, onLoad runs on the caller's thread. Otherwise it
            // runs on a pool thread.
            loadListener.onLoad(res);
        } else {
            ThreadPoolUtil.submit(new Runnable() {
                @Override
                public void run() {
                    T data = getFromFile(savedId, clazz);
                    loadListener.onLoad(data);
                }
            });
        }
    }

    /**
     * Optimize return value when id not exist, it may cause real object fields lost, but it still return.
     * <p/>
     * First find real object from memory, if not find, then get it from file.
     *
     * @param savedId      target id
     * @param clazz        target class
     * @param loadListener receives the result
     * @param <T>          target return type
     */
    public static <T> void get(long savedId, @NonNull Class<T> clazz, @NonNull LoadListener<T> loadListener) {
        T res = get(savedId, clazz);
        if (res != null) {
            loadListener.onLoad(res);
        } else {
            ThreadPoolUtil.submit(new Runnable() {
                @Override
                public void run() {
                    T data = getFromFile(savedId, clazz);
                    loadListener.onLoad(data);
                }
            });
        }

    }

    /**
     * For example, id 5 gives the key "ObjectContainer5".
     */
    private static String getFileKey(long savedId) {
        return TAG + savedId;
    }

    private static <T> T getFromFile(long savedId, Class<T> clazz) {
        Logger.i(TAG, "getFromFile: " + savedId);
        try {
            // Returns null when no file copy exists. An IOException is logged and also yields
            // null.
            String json = CacheLoader.getString(getFileKey(savedId), true);
            if (json != null) {
                // The object is rebuilt by Gson from the class alone, so field values Gson cannot
                // restore come back missing.
                return GsonUtils.fromJson(json, clazz);
            }
        } catch (IOException e) {
            Logger.e(TAG, "getFromFile failed", e);
        }
        return null;
    }

    /**
     * Push a object into the container, the object will be removed from the container next time
     * when it was get, remember always use the id get object <b> only ONCE </b>.
     * <p/>
     * Always get object in the target activity/service/contentProvider onCreate method.
     *
     * @param object target object
     * @return a unique id for the object
     */
    public static long push(Object object) {
        final long id = generateId();
        FILE_CACHE_EXIST.remove(id);
        OBJECTS_MAP.put(id, new ContainerHolder(object, false));
        final int size = OBJECTS_MAP.size();
        Logger.i(TAG, "push by id: " + id + ", Total Length: " + size);
        return id;
    }

    /**
     * Push a object into the container, and {@link ContainerHolder} will hold it as a weak reference.
     * <p/>
     * You can see {@link #push} for detail.
     *
     * @param object target object
     * @return a unique id for the object
     */
    public static long pushWeak(Object object) {
        final long id = generateId();
        FILE_CACHE_EXIST.remove(id);
        OBJECTS_MAP.put(id, new ContainerHolder(object, true));
        final int size = OBJECTS_MAP.size();
        Logger.i(TAG, "pushWeak by id: " + id + " Total Length: " + size);
        return id;
    }

    /**
     * Remove the object saved by the {@param savedId} from container.
     *
     * @param savedId the id match to the object
     */
    public static void remove(long savedId) {
        OBJECTS_MAP.remove(savedId);
    }

    private static void saveToFile(final long savedId, final Object obj) {
        // The id is marked inside the task, once the write is under way. Calls for that id after
        // that point skip writing.
        if (!FILE_CACHE_EXIST.contains(savedId)) {
            ThreadPoolUtil.submit(new Runnable() {
                @Override
                public void run() {
                    FILE_CACHE_EXIST.add(savedId);
                    final File fileCache = CacheFactory.getInstance().getFileCache()
                        .get(getFileKey(savedId));
                    // The object is stored as Gson JSON, so only what Gson serializes can be read
                    // back by getFromFile.
                    new CachePreserver(GsonUtils.toJson(obj), fileCache, true).run();
                }
            });
        } else {
            Logger.i(TAG, "file cache exits");
        }
    }

    /**
     * return object by callback.
     *
     * @param <T> type of the loaded object
     */
    public interface LoadListener<T> {

        /**
         * when object get done.
         *
         * @param data loaded object, null when not found
         */
        @WorkerThread
        void onLoad(@Nullable T data);
    }

    private static final class ContainerHolder {

        private final Object value;

        private final boolean weak;

        private ContainerHolder(@NonNull Object value, boolean weak) {
            // A weak holder keeps only a WeakReference. Once the object is collected, castTo
            // returns null and logs it as a class mismatch.
            this.value = weak ? new WeakReference<Object>(value) : value;
            this.weak = weak;
        }

        @Nullable
        <T> T castTo(@Nullable Class<T> clazz) {

            Object realValue = value;
            // This is only reached for a strong holder created from a null object, because a weak
            // holder always stores a WeakReference.
            if (realValue == null) {
                return null;
            }
            if (weak && value instanceof WeakReference<?>) {
                realValue = ((WeakReference<?>) value).get();
            }
            // A null clazz skips the type check and returns whatever is stored.
            if (clazz != null && !clazz.isInstance(realValue)) {
                Logger.w(TAG,
                    "unExpected Error" + ", expected class: " + clazz + " ,real class: "
                        + (null != realValue ? realValue.getClass() : null));
                return null;
            }
            return (T) realValue;
        }
    }

    /**
     * keeps containers taken through an activity, so they can be found again by id
     */
    public static class RecyclerViewModel extends ViewModel {
        /**
         * A plain HashMap that is only touched from the main thread. Entries live until the view
         * model is cleared.
         */
        private final HashMap<Long, ContainerHolder> vmMap = new HashMap<>();
        @MainThread
        void push(long id, ContainerHolder holder) {
            vmMap.put(id, holder);
        }
        @MainThread
        ContainerHolder get(long id) {
            ContainerHolder holder = vmMap.get(id);
            Logger.i(TAG, "get from vmMap: " + (holder != null));
            return holder;
        }

        @Override
        protected void onCleared() {
            // Runs when the owning activity's view model store is cleared, dropping all held
            // containers.
            vmMap.clear();
        }
    }
}
