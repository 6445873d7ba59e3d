/*
 * Declares onIntent, a callback that receives one non-null argument.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface IntentCallback {
    void onIntent(@NonNull com.huawei.secure.android.common.intent.b bundle);
}
