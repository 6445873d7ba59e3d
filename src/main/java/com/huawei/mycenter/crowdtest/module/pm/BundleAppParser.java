/*
 * Extracts a bundle zip beside itself and picks which of its APK splits to install on this device.
 * File names of the form module-feature.apk are parsed into FeatureTag values and grouped per
 * module in ModuleFiles. Each module then yields its master APK plus at most one ABI split, one
 * density split and one language split that match the device. DeviceConfig supplies the device's
 * ABI list and density qualifier, and keeps both in static fields after the first lookup.
 * parseBundle drives the whole path: it deletes any earlier extraction, unzips, lists the
 * top-level files and collects the chosen ones.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.MyCenterLog;

/**
 * 应用包结构解析工具类
 */
public class BundleAppParser {
    private static final String TAG = "PM_BundleAppParser";

    /**
     * 利用主体名和功能名组成模块信息
     */
    private static class FeatureTag {
        /**
         * These are the kinds a feature name can fall into; ModuleFiles.addFile uses the kind to
         * pick the list that receives a file.
         */
        private static final int KIND_MASTER = 0;

        private static final int KIND_ABI = 1;

        private static final int KIND_DPI = 2;

        private static final int KIND_LANGUAGE = 3;

        private final int kind;

        private final String moduleName;

        private final String featureName;

        private FeatureTag(@NonNull String moduleName, String featureName) {
            this.moduleName = moduleName;
            this.featureName = featureName;
            // The checks run in this order, so any name that is not "master", a known ABI or a
            // known density counts as a language, such as "zh" or any other unrecognized text.
            if (TextUtils.equals("master", featureName)) {
                this.kind = KIND_MASTER;
            } else if (DeviceConfig.isKnownAbi(featureName)) {
                this.kind = KIND_ABI;
            } else if (DeviceConfig.isKnownDpi(featureName)) {
                this.kind = KIND_DPI;
            } else {
                this.kind = KIND_LANGUAGE;
            }
        }
    }

    /**
     * 存储模块名和其下apk文件信息
     */
    private static class ModuleFiles {
        /**
         * This is set from each added tag. All tags added to one instance share the same module
         * name because collectFeatureFiles groups files by that name.
         */
        private String moduleName;

        /**
         * This is required: without it getFeatureFiles returns null and the module contributes no
         * files. A second master file for the same module replaces the first.
         */
        private File masterFile;

        private final List<FeatureFile> abiFiles = new ArrayList<>();

        private final List<FeatureFile> dpiFiles = new ArrayList<>();

        private final List<FeatureFile> languageFiles = new ArrayList<>();

        private ModuleFiles() {
        }

        private void addFile(@NonNull File file, @NonNull FeatureTag featureTag) {
            this.moduleName = featureTag.moduleName;
            switch (featureTag.kind) {
                case FeatureTag.KIND_MASTER:
                    this.masterFile = file;
                    break;
                case FeatureTag.KIND_ABI:
                    this.abiFiles.add(new FeatureFile(file, featureTag.featureName));
                    break;
                case FeatureTag.KIND_DPI:
                    this.dpiFiles.add(new FeatureFile(file, featureTag.featureName));
                    break;
                case FeatureTag.KIND_LANGUAGE:
                    this.languageFiles.add(new FeatureFile(file, featureTag.featureName));
                    break;
                default:
                    break;
            }
        }

        @Nullable
        private List<File> getFeatureFiles(Activity activity) {
            if (this.masterFile == null) {
                MyCenterLog.info(TAG, "getFeatureFiles master file is null.");
                return null;
            }
            List<File> fileList = new ArrayList<>();
            fileList.add(this.masterFile);

            // The device ABI list may be null, and then no ABI split is added.
            Optional.ofNullable(DeviceConfig.getAbiList())
                    .flatMap(this::findBestAbiFile)
                    .ifPresent(feature -> fileList.add(feature.file));

            // Only an exact qualifier match is taken, with no fallback to a neighbouring density.
            // For example, a 400 dpi screen resolves to "xhdpi", so only a file named
            // module-xhdpi.apk is added.
            String deviceDPI = DeviceConfig.getDpiQualifier(activity);
            this.dpiFiles.stream()
                    .filter(Objects::nonNull)
                    .filter(feature -> Optional.ofNullable(feature)
                            .map(item -> TextUtils.equals(deviceDPI, item.featureName))
                            .orElse(false))
                    .findAny()
                    .ifPresent(feature -> fileList.add(feature.file));

            // Only the language part of the default locale is compared, for example "zh" for a
            // Chinese locale; the region is ignored.
            String language = Locale.getDefault().getLanguage();
            this.languageFiles.stream()
                    .filter(Objects::nonNull)
                    .filter(feature -> Optional.ofNullable(feature)
                            .map(item -> TextUtils.equals(language, item.featureName))
                            .orElse(false))
                    .findAny()
                    .ifPresent(feature -> fileList.add(feature.file));
            MyCenterLog.info(TAG, "getFeatureFiles module:" + this.moduleName + ", size:" + fileList.size());
            return fileList;
        }

        /**
         * This keeps the splits whose ABI the device supports and takes the one ranked first in
         * supportedAbis, not first in the device's own order. For example, with arm64_v8a and
         * armeabi_v7a splits on a device listing both, arm64_v8a wins with rank 1 against 2.
         */
        private Optional<FeatureFile> findBestAbiFile(List<String> abiList) {
            return this.abiFiles.stream()
                    .filter(Objects::nonNull)
                    .filter(file -> abiList.stream().anyMatch(abi -> TextUtils.equals(abi, file.featureName)))
                    .min(Comparator.comparingInt(file -> DeviceConfig.getAbiIndex(file.featureName)));
        }
    }

    /**
     * 存储文件以及对应的功能名
     */
    private static class FeatureFile {
        private final File file;

        private final String featureName;

        private FeatureFile(File file, String featureName) {
            this.file = file;
            this.featureName = featureName;
        }
    }

    /**
     * 设备信息配置类，只读
     */
    public static class DeviceConfig {
        // 排序规则，按照顺序选出最优的abi
        private static final String[] supportedAbis = {"arm64_v8a",
            "armeabi_v7a",
            "armeabi",
            "x86_64",
            "x86"};

        /**
         * Buckets are keyed by minimum dpi. resolveDpiQualifier relies on SparseArray keeping its
         * keys sorted in ascending order.
         */
        private static final SparseArray<String> dpiBuckets = new SparseArray<>();

        /**
         * The value is filled lazily without a lock, so concurrent first calls may each compute
         * and store it. A null ABI result is stored as null, so the next call builds the list
         * again.
         */
        private static volatile List<String> abiCache = null;

        /**
         * This holds the qualifier from the first Activity passed to getDpiQualifier; later calls
         * reuse it without reading the display again.
         */
        private static volatile String dpiCache = null;

        static {
            dpiBuckets.put(640, "xxxhdpi");
            dpiBuckets.put(480, "xxhdpi");
            dpiBuckets.put(320, "xhdpi");
            dpiBuckets.put(240, "hdpi");
            dpiBuckets.put(160, "mdpi");
            dpiBuckets.put(120, "ldpi");
        }

        /**
         * Returns the one-based rank of abi in supportedAbis; for example, "armeabi_v7a" gives 2.
         * A lower rank means a preferred ABI.
         */
        private static int getAbiIndex(String abi) {
            int i = 0;
            for (String ab : supportedAbis) {
                i++;
                if (TextUtils.equals(ab, abi)) {
                    break;
                }
            }
            return i;
        }

        @Nullable
        private static List<String> buildAbiList() {
            String[] abiArr = Build.SUPPORTED_ABIS;
            if (abiArr == null || abiArr.length <= 0) {
                MyCenterLog.error(TAG, "getDeviceABIs support abi array is empty.");
                return null;
            }
            MyCenterLog.info(TAG, "getDeviceABIs source abi arr:" + Arrays.toString(abiArr));
            // Dashes become underscores because file names use the dash to separate module from
            // feature; for example, "arm64-v8a" becomes "arm64_v8a".
            return Arrays.stream(abiArr)
                    .map(abi -> abi.replace("-", "_"))
                    .collect(Collectors.toList());
        }

        @Nullable
        public static List<String> getAbiList() {
            if (abiCache == null) {
                abiCache = buildAbiList();
            }
            return abiCache;
        }

        @NonNull
        private static String resolveDpiQualifier(@NonNull Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int deviceDPI = metrics.densityDpi;
            MyCenterLog.info(TAG, "getDeviceDPI dpi:" + deviceDPI);
            // DENSITY_TV has its own qualifier and is checked before the bucket scan, which would
            // otherwise map it to "mdpi".
            if (deviceDPI == DisplayMetrics.DENSITY_TV) {
                return "tvdpi";
            }
            // SparseArray 按 key 升序存储，从最高密度开始匹配
            for (int i = DeviceConfig.dpiBuckets.size() - 1; i >= 0; i--) {
                // Example: 400 dpi fails against 640 and 480 and first meets 320, giving "xhdpi".
                if (deviceDPI >= DeviceConfig.dpiBuckets.keyAt(i)) {
                    return DeviceConfig.dpiBuckets.valueAt(i);
                }
            }
            // This is reached only below 120 dpi, where no bucket key is met; for example, 100 dpi
            // gives "mdpi".
            return "mdpi";
        }

        @NonNull
        public static String getDpiQualifier(@NonNull Activity activity) {
            if (dpiCache == null) {
                dpiCache = resolveDpiQualifier(activity);
            }
            return dpiCache;
        }

        /**
         * 判断功能名是否在已有的abi排序规则中
         *
         * @param abi 功能名
         * @return true, 表示是应用定义的abi; false, 表示不是应用定义的abi
         */
        public static boolean isKnownAbi(String abi) {
            return Arrays.stream(supportedAbis)
                    .anyMatch(str -> TextUtils.equals(str, abi));
        }

        /**
         * 判断功能名是否在已有的dpi规则中
         *
         * @param dpi 功能名
         * @return true, 表示是应用定义的dpi; false, 表示不是应用定义的dpi
         */
        public static boolean isKnownDpi(String dpi) {
            for (int i = 0; i < dpiBuckets.size(); i++) {
                if (TextUtils.equals(dpiBuckets.valueAt(i), dpi)) {
                    return true;
                }
            }
            // "tvdpi" is not in dpiBuckets, so it is accepted separately to match what
            // resolveDpiQualifier can return.
            return TextUtils.equals("tvdpi", dpi);
        }
    }

    /**
     * 清除解压的缓存文件
     *
     * @param sourceZipPath 压缩包路径
     */
    public static void clearUnzip(@NonNull String sourceZipPath) {
        String targetPath = getUnzipTargetPath(sourceZipPath);
        // The target path is derived from the zip itself, so when the zip no longer exists nothing
        // is deleted and the extracted folder stays.
        if (targetPath == null) {
            MyCenterLog.info(TAG, "clearUnzipPackage get unzip target path error.");
            return;
        }
        MyCenterLog.info(TAG, "clearUnzipPackage targetPath:" + targetPath);
        if (!FileUtil.deleteRecursively(new File(targetPath))) {
            MyCenterLog.info(TAG, "clearUnzipPackage delete target file error.");
        }
    }

    /**
     * Builds a "bundleApp" folder beside the zip, named after the zip without ".zip"; for example,
     * /data/x/app.zip maps to /data/x/bundleApp/app. Returns null unless the path is an existing
     * regular file ending in .zip in any letter case.
     */
    private static String getUnzipTargetPath(@NonNull String sourceZipPath) {
        MyCenterLog.info(TAG, "getUnzipTargetPath source path:" + sourceZipPath);
        File file = new File(sourceZipPath);
        String fileName = file.getName();
        if (!file.exists()
                || !file.isFile()
                || TextUtils.isEmpty(fileName)
                || !fileName.toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
            MyCenterLog.error(TAG, "getUnzipTargetPath path invalid.");
            return null;
        }
        return file.getParent() + File.separator + "bundleApp" + File.separator + fileName.replace(".zip", "");
    }

    /**
     * 解析文件夹中的文件名，将其分为不同模块的不同功能apk，并组合出需要安装的apk
     *
     * @param activity    环境上下文
     * @param sourceFiles 解压后的文件
     * @return 需要安装的apk文件集合
     */
    @Nullable
    private static List<File> collectFeatureFiles(Activity activity, File[] sourceFiles) {
        // A null array is what listFiles gives when the folder cannot be listed.
        if (sourceFiles == null || sourceFiles.length <= 0) {
            MyCenterLog.error(TAG, "filter source files is empty.");
            return null;
        }

        MyCenterLog.info(TAG, "filter source files size:" + sourceFiles.length);
        // Files are grouped per module in a HashMap, which has no order. The returned list
        // therefore orders modules arbitrarily, with each module's master file first within its
        // group.
        Map<String, ModuleFiles> moduleMap = new HashMap<>();
        Arrays.stream(sourceFiles)
                .filter(file -> file != null && file.isFile())
                .filter(file -> {
                    String name = file.getName();
                    // This is a pre-filter only; parseFeature still rejects names that give no
                    // valid tag.
                    return name.contains("-") && name.toLowerCase(Locale.ENGLISH).endsWith(".apk");
                })
                .forEach(file -> {
                    MyCenterLog.info(TAG, "filter filename:" + file.getName());
                    Optional.ofNullable(parseFeature(file.getName()))
                            .ifPresent(featureTag -> {
                                ModuleFiles moduleFiles = moduleMap.get(featureTag.moduleName);
                                if (moduleFiles == null) {
                                    moduleFiles = new ModuleFiles();
                                    moduleMap.put(featureTag.moduleName, moduleFiles);
                                }
                                moduleFiles.addFile(file, featureTag);
                            });
                });

        // Modules without a master file return null and are dropped, and when nothing matches the
        // result is an empty list, not null. Example: base-master.apk, base-arm64_v8a.apk,
        // base-xhdpi.apk and base-zh.apk on an arm64 device at 320 dpi with a Chinese locale give
        // all four files.
        return moduleMap.values()
                .stream()
                .filter(Objects::nonNull)
                .flatMap(module -> Optional.ofNullable(module.getFeatureFiles(activity))
                        .map(Collection::stream)
                        .orElse(Stream.empty()))
                .collect(Collectors.toList());
    }

    /**
     * 对文件名进行解析，解析成：模块名-apk功能信息
     *
     * @param fileName 待解析的文件名 格式：a-a.b.c
     * @return 对输入的文件名进行解析，解析结果为apk功能信息和文件名
     */
    @Nullable
    private static FeatureTag parseFeature(String fileName) {
        if (fileName == null) {
            MyCenterLog.error(TAG, "getFilterFeature filename is null.");
            return null;
        }
        // Only the first two dash-separated parts are used. "base-zh.apk" gives module "base" and
        // feature "zh", while "base-a-b.apk" gives the segment "a", which has no ".apk" and is
        // rejected.
        String[] filters = fileName.split("-");
        if (filters.length < 2) {
            Log.e(TAG, "getFilterFeature filename valid " + fileName);
            return null;
        }
        String moduleName = filters[0];
        String filename = filters[1];
        if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(filename)) {
            Log.e(TAG, "getFilterFeature feature valid " + fileName);
            return null;
        }
        int pos = filename.toLowerCase(Locale.ENGLISH).indexOf(".apk");
        // pos must be positive so the feature name is not empty; for example, "base-.apk" gives
        // the segment ".apk" with pos 0 and is rejected.
        if (pos > 0) {
            return new FeatureTag(moduleName, filename.substring(0, pos));
        }
        Log.e(TAG, "getFilterFeature feature valid " + fileName);
        return null;
    }

    /**
     * 解析应用包结构
     *
     * @param context       环境上下文
     * @param sourceZipPath 解压压缩缓存压缩包
     * @return 需要安装的apk文件集合
     */
    @Nullable
    public static List<File> parseBundle(Context context, @NonNull String sourceZipPath) {
        // Deletes any earlier extraction first, so files left from a previous unzip with the same
        // name are not collected.
        clearUnzip(sourceZipPath);
        String targetPath = getUnzipTargetPath(sourceZipPath);
        if (targetPath == null) {
            MyCenterLog.error(TAG, "parse get unzip target path error.");
            return null;
        }
        MyCenterLog.info(TAG, "parse targetPath:" + targetPath);
        if (!FileUtil.unzipFile(sourceZipPath, targetPath)) {
            MyCenterLog.error(TAG, "parse unzip error.");
            return null;
        }

        File unzipFile = new File(targetPath);
        if (!unzipFile.exists() || !unzipFile.isDirectory()) {
            MyCenterLog.error(TAG, "parse unzipFile path invalid.");
            return null;
        }
        // An Activity is needed to read the display density. Any other context gets null, after
        // the files have already been extracted.
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        return collectFeatureFiles(activity, unzipFile.listFiles());
    }
}
