/*
 * Takes a bitmap or loads one from a path, stamps a logo watermark and an optional "@"-prefixed
 * text watermark sized to the image width, and writes it as PNG under the save root. savePic
 * starts savePicAsync, which runs saveWithWatermark on the IO scheduler. saveWithWatermark calls
 * addWatermark, which gets its config from buildWatermark, and then getDefaultSavePath. A null
 * bitmap, a directory or path failure, or a failed write each end in the same failure toast on the
 * main thread.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.util.BitmapUtils;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.ListUtils;
import com.huawei.mycenter.util.WatermarkUtil;
import com.huawei.mycenter.util.WatermarkConfig;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.io.File;
import java.io.IOException;

/**
 * 保存图片工具类
 */
public class PicSaveUtil {
    private static final String TAG = "PicSaveUtil";

    /**
     * 构建水印实体类
     *
     * @param ratio 缩放比例
     * @param senceId 水印文字
     * @return 返回相应的水印实体类
     */
    private static WatermarkConfig buildWatermark(float ratio, String senceId) {
        // Each scaled size is the dp resource times ratio, truncated to int: at ratio 0.5 a 48px
        // margin becomes 24. Shadow offset and radius are not scaled.
        WatermarkConfig watermark = new WatermarkConfig();
        if (!TextUtils.isEmpty(senceId)) {
            watermark.setText("@" + senceId);
        }
        watermark.setTextSize((int) ((float) ResourceUtil.getDimen(R.dimen.dp10) * ratio));
        watermark.setShadowColor(ResourceUtil.getColor(R.color.ucd_lib_white_50_opacity));
        watermark.setTextColor(ResourceUtil.getColor(R.color.CS_black));
        watermark.setShadowOffset(ResourceUtil.getDimen(R.dimen.dp1));
        watermark.setShadowRadius(ResourceUtil.getDimen(R.dimen.dp1));
        watermark.setMarginEnd((int) ((float) ResourceUtil.getDimen(R.dimen.dp16) * ratio));
        watermark.setMarginBottom((int) ((float) ResourceUtil.getDimen(R.dimen.dp20) * ratio));
        watermark.setLogoSize((int) ((float) ResourceUtil.getDimen(R.dimen.dp26) * ratio));
        watermark.setTextMargin((int) ((float) ResourceUtil.getDimen(R.dimen.dp16) * ratio));
        // The logo is set only when the drawable is a BitmapDrawable; with any other drawable type
        // the config has no logo.
        Drawable picBgDrawable = ResourceUtil.getDrawable(R.drawable.ic_save_watermask);
        if (picBgDrawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) picBgDrawable).getBitmap();
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            // The matrix scales both axes by ratio with filtering, so a 100px icon comes out 50px
            // at ratio 0.5.
            Bitmap scaleIcon = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            watermark.setLogo(scaleIcon);
        }
        return watermark;
    }

    /**
     * 获取默认的保存路径
     *
     * @return 路径
     */
    public static String getDefaultSavePath() {
        String base = FileUtil.getFileSaveRootDir();
        File mkdirFile = new File(base);
        int mkdirResult = FileUtil.makeDirs(mkdirFile);
        // A negative result from makeDirs counts as failure, and the empty string tells
        // saveWithWatermark to skip writing.
        if (mkdirResult < 0) {
            MyCenterLog.error(TAG, "mkdirs error");
            return "";
        }
        File file;
        try {
            // getCanonicalPath can throw IOException, which also gives the empty path.
            String fileName = FileUtil.generateTimestampFileName("Download", ".png");
            file = new File(mkdirFile, fileName);
            return file.getCanonicalPath();
        } catch (IOException e) {
            MyCenterLog.error(TAG, "getDefaultFilePath: IOException");
            return "";
        }
    }

    /**
     * 给图片添加水印
     *
     * @param bitmap  原图片
     * @param context 上下文
     * @param senceId 水印文字
     * @return 返回带水印的bitmap
     */
    @Nullable
    public static Bitmap addWatermark(Bitmap bitmap, Context context, @Nullable String senceId) {
        if (bitmap == null || context == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        // The scale is the width measured against 1440: a 720px-wide image gives 0.5, halving
        // every watermark size, and a 2880px image gives 2.
        double zoomHelp = ListUtils.divide(bitmapWidth, 1440.0);
        WatermarkConfig watermark = buildWatermark((float) zoomHelp, senceId);
        bitmap = WatermarkUtil.addWatermark(bitmap, watermark);
        // The logo pass always runs; the text pass runs only for a non-empty senceId, which is
        // also the only case where buildWatermark sets text.
        if (!TextUtils.isEmpty(senceId)) {
            bitmap = WatermarkUtil.addTextWatermark(bitmap, watermark);
        }
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param path    图片路径
     * @param context 上下文
     * @param senceId 水印文字
     */
    public static void savePic(String path, Context context, @Nullable String senceId) {
        // A null bitmap makes the task load the image from path through GlideUtil.
        savePicAsync(null, path, context, senceId);
    }

    /**
     * 保存图片
     *
     * @param oriBitmap  图片
     * @param path    图片路径
     * @param context 上下文
     * @param senceId 水印文字
     */
    private static void savePicAsync(@Nullable Bitmap oriBitmap, @Nullable String path, Context context, @Nullable String senceId) {
        Observable.create(emitter -> {
            // Loading and PNG encoding block, so this runs on the IO scheduler; a bitmap passed in
            // is used as is and path is ignored.
            boolean result = saveWithWatermark(oriBitmap == null ? GlideUtil.getBitmap(context, path) : oriBitmap, context, senceId);
            if (result) {
                emitter.onComplete();
            } else {
                // The exception carries no detail, so onError shows the same log line and toast
                // for every cause.
                emitter.onError(new Exception());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                MyCenterLog.error(TAG, "savePic,get bitmap is null.");
                ToastUtils.showToast(R.string.mc_crowdtest_save_failure);
            }

            @Override
            public void onComplete() {
                MyCenterLog.info(TAG, "savePic,success.");
                ToastUtils.showToast(R.string.mc_toast_has_save_capture);
            }
        });
    }

    /**
     * 添加水印后保存到默认路径，并通知媒体库扫描
     */
    private static boolean saveWithWatermark(Bitmap bitmap, Context context, @Nullable String senceId) {
        bitmap = addWatermark(bitmap, context, senceId);
        if (bitmap == null) {
            return false;
        }
        // An empty path means directory creation or path resolution failed, so nothing is written
        // and false is returned.
        String defaultPath = getDefaultSavePath();
        boolean result = false;
        if (!TextUtils.isEmpty(defaultPath)) {
            result = BitmapUtils.saveToFile(bitmap, defaultPath, Bitmap.CompressFormat.PNG);
        }
        // The media scan starts only after a successful write, so only a file that exists gets
        // indexed; no scan callback is given.
        if (result && !TextUtils.isEmpty(defaultPath)) {
            MediaScannerConnection.scanFile(context, new String[]{defaultPath}, null, null);
        }
        return result;
    }
}
