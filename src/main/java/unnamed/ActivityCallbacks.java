package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 应用Activity生命周期回调
 */
public interface ActivityCallbacks {
    /**
     * Activity 恢复时回调此接口。
     * instance传入的是非空的Activity实例
     */
    void onActivityResume(@NonNull Activity instance);

    /**
     * 所有 Activity 销毁时回调此接口。
     */
    void onAllActivityDestroyed();

    /**
     * Activity create{@link Activity#onCreate}时触发
     */
    void onActivityCreate(@NonNull Activity instance);

    /**
     * {@link Activity#onActivityResult(int requestCode, int resultCode, Intent data)}
     */
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
