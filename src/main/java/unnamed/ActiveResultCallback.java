/*
 * Callback interface that delivers an OobeInfoWrapper with a success flag, or a cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ActiveResultCallback {

    void onResult(@NonNull OobeInfoWrapper wrapper, boolean isSuccess);
    void onCancel();
}
