/*
 * Popup dialog for a SystemMessage: priority 9, type 6, and its view is built as a
 * DeviceBindPopWindow. The message is kept in a field alongside the base class copy and updated by
 * setMessage. Each show call sends a read report for that message's ID through NoticeMsgReadApi.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.base.view.unifieddialog.pop.DeviceBindPopWindow;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;

import java.util.ArrayList;

public class PopDialogBase extends AppDialog<SystemMessage> {
    private static final String TAG = "DeviceBindDialog";

    /**
     * Kept here so show can read the message ID.
     */
    private SystemMessage message;

    public PopDialogBase(SystemMessage message) {
        super(null, message);
        this.message = message;
    }

    @Override
    public int getPriority() {
        // 优先级
        return 9;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public DialogView createDialog(@NonNull Activity activity, SystemMessage exposure) {
        return new DeviceBindPopWindow(activity, exposure, this);
    }

    @Override
    public void setMessage(SystemMessage message) {
        super.setMessage(message);
        // Both the base class copy and this field are updated, so show reports the latest message.
        this.message = message;
    }

    @Override
    public void show() {
        super.show();

        // 设备绑定展示后需上报已读状态
        MyCenterLog.debug(TAG, "onShow...");
        // Nothing is reported when no message is set; the list holds the single current message
        // ID.
        if (message != null) {
            ArrayList ids = new ArrayList<>(10);
            ids.add(message.getMessageID());
            // The response is ignored, so a failed report is not retried.
            new NoticeMsgReadApi().execute(request -> request.setMessageIDs(ids), response -> {
                // no-op
            });
        }
    }
}
