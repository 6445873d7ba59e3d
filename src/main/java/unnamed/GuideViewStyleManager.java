/*
 * Loads a numbered guide style's images from the app's files directory on a background thread and
 * serves them by name. applyGuideInfo picks the style number, refreshes the RTL flag, then
 * loadStyleAsync clears the cache and cancels any running load. It scans the base, dark, custom
 * and dark-custom subdirectories into a fresh map, which replaces drawableCache on the main
 * thread. getResDrawable reads that map, adding the dark prefix in dark mode and swapping left and
 * right in RTL layouts. One shared instance holds all of this state.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;

import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NinePatchUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Guide view style
 *
 */
public class GuideViewStyleManager {

    private static final String TAG = "GuideViewStyleManager";

    /**
     * Created eagerly, so every caller shares the same caches, style number and subscription.
     */
    private static GuideViewStyleManager instance = new GuideViewStyleManager();

    /**
     * Replaced as a whole on the main thread when a load emits; keys are a prefix plus a file's
     * base name, e.g. "dark.dark/close".
     */
    private Map<String, Drawable> drawableCache = new HashMap<>(0);

    /**
     * Filled on the io thread by loadStyle and swapped for a new map at the start of each load, so
     * the map emitted earlier is not touched again.
     */
    private Map<String, Drawable> pendingCache = new HashMap<>(0);

    /**
     * Appended to the unzip directory path to choose which style folder is scanned.
     */
    private int style;

    /**
     * When true, lookups swap "left" and "right" in the requested name.
     */
    private boolean mirrored = false;

    /**
     * The running load; reset disposes it so its result and callbacks no longer arrive.
     */
    private Disposable subscription;

    /**
     * Serves both as a subdirectory name and as a key prefix; File.separator keeps keys equal to
     * scanned path prefixes.
     */
    public static final String darkPrefix = "dark.dark" + File.separator;

    public static final String customPrefix = "custom" + File.separator;

    /**
     * 获取单例
     */
    public static GuideViewStyleManager getInstance() {
        return instance;
    }

    private GuideViewStyleManager() {
    }

    /**
     * "left" is checked first, so a name containing both words only has "left" turned into
     * "right"; e.g. mirrored "des_down_left" becomes "des_down_right".
     */
    private String mirrorName(String name) {
        String result = name;
        if (mirrored) {
            if (name.contains("left")) {
                result = name.replaceAll("left", "right");
            } else if (name.contains("right")) {
                result = name.replaceAll("right", "left");
            }
        }
        return result;
    }

    private Drawable getDrawableFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        // Any path ending in "gif" goes to GlideUtil instead of BitmapFactory, so animated files
        // keep their frames.
        if (filePath.endsWith("gif")) {
            MyCenterLog.info(TAG, "getDrawableFile, isGifDrawable");
            return GlideUtil.getGif(context, filePath);
        }
        Bitmap bitMap = BitmapFactory.decodeFile(filePath);
        if (bitMap == null) {
            return null;
        }
        // Stamps the bitmap with the display density so the drawable is sized for this screen.
        bitMap.setDensity(context.getResources().getDisplayMetrics().densityDpi);

        // A file compiled as a nine-patch carries a chunk; its padding comes from that chunk,
        // otherwise a plain BitmapDrawable is used.
        byte[] chunk = bitMap.getNinePatchChunk();
        boolean ninePatch = NinePatch.isNinePatchChunk(chunk);
        Drawable drawable;
        if (ninePatch) {
            MyCenterLog.info(TAG, "getDrawableFile, isNinePatchDrawable");
            NinePatchDrawable patch = new NinePatchDrawable(context.getResources(), bitMap,
                    chunk, NinePatchUtil.getPadding(chunk), null);

            drawable = patch;
        } else {
            MyCenterLog.info(TAG, "getDrawableFile, isBitmapDrawable");
            drawable = new BitmapDrawable(context.getResources(), bitMap);
        }

        return drawable;
    }

    /**
     * Returns an empty map when the folder is missing. Files whose name has no dot or starts with
     * one are skipped. Two files with the same base name, such as close.png and close.gif, share
     * one key, and the later listed one wins.
     */
    private static Map<String, String> scanDirectory(String styleDir, String prefix)
            throws IOException {
        Map<String, String> resFiles = new HashMap<>(0);

        String scanPath = styleDir + File.separator + prefix;
        File[] fileList = new File(scanPath).listFiles();
        if (fileList == null) {
            return resFiles;
        }

        for (File file : fileList) {
            if (file.isFile()) {
                String fileName = file.getName();
                int dotPos = fileName.indexOf('.');
                if (dotPos <= 0 || dotPos > fileName.length()) {
                    continue;
                }
                // Key is prefix plus the text before the first dot, e.g. prefix "custom/" and
                // "tip.9.png" give "custom/tip".
                resFiles.put(prefix + fileName.substring(0, dotPos), file.getCanonicalPath());
            }
        }
        return resFiles;
    }

    /**
     * Order is base, dark, custom, dark custom; prefixes differ, so entries never overwrite each
     * other. An IOException propagates to the emitter as an error instead of emitting.
     */
    private synchronized void loadStyle(Context context, ObservableEmitter emitter) throws Throwable {
        MyCenterLog.info(TAG, "setStyle, accept");
        pendingCache = new HashMap<>(0);

        // E.g. style 3 scans the canonical files directory followed by the unzip suffix and "3".
        String styleDir = context.getFilesDir().getCanonicalPath() + PathConstants.UNZIP_DIR_SUFFIX + style;
        loadResDrawables(context, styleDir, "");
        loadResDrawables(context, styleDir, darkPrefix);

        loadCustomDir(context, styleDir, customPrefix);
        loadCustomDir(context, styleDir, darkPrefix + customPrefix);

        emitter.onNext(pendingCache);
        emitter.onComplete();
    }

    private void putCustomDrawable(Context context, String name, String filePath) {
        Drawable resDrawable;
        // Files that fail to decode are dropped without a fallback.
        if ((resDrawable = getDrawableFile(context, filePath)) != null) {
            MyCenterLog.info(TAG, "setCustomResBitMap, name: " + name);
            pendingCache.put(name, resDrawable);
        }
    }

    private void loadCustomDrawables(Context context, Map<String, String> resFiles) {
        resFiles.forEach((name, path) -> putCustomDrawable(context, name, path));
    }

    /**
     * Unlike the fixed names in loadResDrawables, every file found here is loaded under its own
     * key.
     */
    private void loadCustomDir(Context context, String styleDir, String prefix) throws IOException {
        Map<String, String> resFiles = scanDirectory(styleDir, prefix);
        if (!resFiles.isEmpty()) {
            loadCustomDrawables(context, resFiles);
        }
    }

    /**
     * A listed file wins even if decoding returns null; the bundled default is used only when no
     * file of that name exists.
     */
    private void putResDrawable(Context context, Map<String, String> resFiles,
                                String name, int defRes) {
        Drawable resDrawable;
        if (resFiles.containsKey(name)) {
            resDrawable = getDrawableFile(context, resFiles.get(name));
        } else if (defRes != 0) {
            MyCenterLog.warn(TAG, "setResBitMap, drawable is null, set default, name: " + name);
            resDrawable = context.getDrawable(defRes);
        } else {
            resDrawable = null;
        }
        if (resDrawable != null) {
            MyCenterLog.info(TAG, "setResBitMap, name: " + name);
            pendingCache.put(name, resDrawable);
        }
    }

    private void loadResDrawables(Context context, String styleDir, String prefix) throws IOException {
        Map<String, String> resFiles = scanDirectory(styleDir, prefix);
        // Returning early skips the bundled defaults too, so border and close fall back only when
        // the folder has at least one file.
        if (resFiles.isEmpty()) {
            return;
        }

        putResDrawable(context, resFiles, prefix + "arrow_up", 0);
        putResDrawable(context, resFiles, prefix + "arrow_up_left", 0);
        putResDrawable(context, resFiles, prefix + "arrow_up_right", 0);
        putResDrawable(context, resFiles, prefix + "arrow_down", 0);
        putResDrawable(context, resFiles, prefix + "arrow_down_left", 0);
        putResDrawable(context, resFiles, prefix + "arrow_down_right", 0);

        putResDrawable(context, resFiles, prefix + "des_up", 0);
        putResDrawable(context, resFiles, prefix + "des_up_left", 0);
        putResDrawable(context, resFiles, prefix + "des_up_right", 0);
        putResDrawable(context, resFiles, prefix + "des_down", 0);
        putResDrawable(context, resFiles, prefix + "des_down_left", 0);
        putResDrawable(context, resFiles, prefix + "des_down_right", 0);
        // Border and close are the only names with bundled defaults; the rest stay absent when
        // their file is missing.
        putResDrawable(context, resFiles, prefix + "border",
                R.drawable.shape_guide_target_border);
        putResDrawable(context, resFiles, prefix + "close", R.drawable.svg_guide_close);
        putResDrawable(context, resFiles, prefix + "back", 0);
        putResDrawable(context, resFiles, prefix + "customer", 0);
    }

    /**
     * reset
     */
    public void reset() {
        // Clears first, then disposes, so an in-flight load cannot later replace the emptied
        // cache.
        drawableCache.clear();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    /**
     * 获取已加载的图片资源
     *
     * @param name       资源名
     * @return 图片资源，未加载时为null
     */
    public Drawable getResDrawable(Context context, String name) {
        String prefix = "";
        if (DarkModeUtil.isDarkMode(context)) {
            prefix = darkPrefix;
        }
        MyCenterLog.info(TAG, "getResDrawable, name: " + name);

        // E.g. dark mode in RTL with "arrow_up_left" looks up "dark.dark/arrow_up_right"; null
        // after reset or before loading finishes.
        return drawableCache.get(prefix + mirrorName(name));
    }

    /**
     * 是否有图
     *
     * @return true是有图，false是无图
     */
    public boolean hasDrawables() {
        return !drawableCache.isEmpty();
    }

    /**
     * 是否是需要在 RTL 方面获取image
     *
     * @return true if need to mirror, false otherwise
     */
    public boolean isMirrored() {
        return mirrored;
    }

    /**
     * update mirrored
     */
    public void updateMirrored() {
        mirrored = LanguageUtil.isRtlLayout();
    }

    /**
     * 异步加载加载指定文件夹的图片资源
     *
     * @param context  上下文
     * @param onFinish Action
     */
    public void loadStyleAsync(Context context, final Action onFinish) {
        reset();
        // The application context is held by the background work instead of the caller's context.
        Context applicationContext = context.getApplicationContext();
        // The emitter is raw, so the emitted map is cast back; onFinish runs on completion, and
        // the error handler also runs it.
        subscription = Observable.create(emitter -> loadStyle(applicationContext, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cache -> drawableCache = (Map<String, Drawable>) cache,
                        new StyleErrorHandler(onFinish), onFinish);
    }

    public void applyGuideInfo(Context context, final GuideInfo info, final Action onFinish) {
        // A view style of -1 falls back to the guide style.
        style = info.getViewStyle() != -1 ? info.getViewStyle() : info.getGuideStyle();

        // Refreshed before loading so lookups match the current layout direction.
        updateMirrored();
        loadStyleAsync(context, onFinish);
    }

    /**
     * Logs the error message and still runs the callback, so callers finish whether or not loading
     * succeeded; the cache stays empty after reset.
     */
    private static class StyleErrorHandler implements Consumer<Throwable> {
        Action callback;

        StyleErrorHandler(Action onFinish) {
            callback = onFinish;
        }

        @Override
        public void accept(Throwable throwable) throws Throwable {
            MyCenterLog.error(TAG, "setStyle error: ", throwable.getMessage());
            callback.run();
        }
    }
}
