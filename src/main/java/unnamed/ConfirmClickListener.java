/*
 * Click listener type that nests a Callback with confirm and cancel hooks.
 */
package unnamed;

import android.view.View;

public interface ConfirmClickListener extends View.OnClickListener {
    /**
     * 回调接口
     */
    public interface Callback {
        void onConfirm();
        void onCancel();
    }
}
