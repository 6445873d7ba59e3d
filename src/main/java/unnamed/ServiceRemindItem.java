/*
 * Binds one service reminder to a list row. It sets the message, the title and icon chosen by
 * module, a red dot for reminders that are unread and not expired, a localized time, and a divider
 * hidden on the last row. It then sends a one-time exposure report. The exposed flag lives on the
 * item object, so later binds of the same item do not report again.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.message.ServiceReminderManager;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Date;
import java.util.List;

public class ServiceRemindItem extends BaseAdapterItem<ReminderData> {
    private Context context;
    /**
     * Starts false and becomes true after the first bind that reaches the report, so each item
     * instance reports at most once.
     */
    private boolean exposed;

    public ServiceRemindItem(Context context, MultiItemAdapter<?> adapter, ReminderData reminderData) {
        super(adapter, reminderData);
        this.context = context;
    }

    @Override
    public void bind(MultiItemViewHolder viewHolder, int position, List<Object> payloads, Object data) {
        super.bind(viewHolder, position, payloads, data);
        // When data is not a ReminderData, the error is logged and the row keeps only what
        // super.bind set.
        if (!(data instanceof ReminderData)) {
            MyCenterLog.error("ServiceRemindItem", "!(itemdata instanceof ReminderData)");
            return;
        }
        // Removes any long-click listener on the row view, so a long press does nothing for this
        // item.
        viewHolder.itemView.setOnLongClickListener(null);
        ImageView iconView = (ImageView) viewHolder.getView(R.id.iv_icon);
        HwTextView messageView = (HwTextView) viewHolder.getView(R.id.htv_message);
        HwTextView typeView = (HwTextView) viewHolder.getView(R.id.htv_type);
        TextView timeView = (HwTextView) viewHolder.getView(R.id.tv_time);
        ImageView redPointView = (ImageView) viewHolder.getView(R.id.iv_red_point);
        View dividerView = viewHolder.getView(R.id.view_divider);
        ReminderData reminderData = (ReminderData) data;
        messageView.setText(reminderData.getMessage());
        // The red point shows only for reminders that are
        // unread and not expired.
        redPointView.setVisibility((reminderData.hasRead() || reminderData.isExpired()) ? View.GONE : View.VISIBLE);
        typeView.setText(ServiceReminderManager.getInstance().getTitle(reminderData.getModule()));
        iconView.setImageResource(ServiceReminderManager.getInstance().getTitleResId(reminderData.getModule()));
        if (LanguageUtil.isRtlLayout()) {
            // In right-to-left layouts the icon is mirrored by a 180° turn about the Y axis,
            // except for the "task" module, which is set back to 0.
            iconView.setRotationY("task".equals(reminderData.getModule()) ? 0.0f : 180.0f);
        }
        // Without a context the time cannot be formatted, so the time view is hidden.
        if (this.context == null) {
            timeView.setVisibility(View.GONE);
        } else {
            Date msgDate = DateUtil.parseUtcDate(String.valueOf(reminderData.getMsgTime()));
            // An unparsable time returns here, before the divider update and the exposure report,
            // so such an item is never reported.
            if (msgDate == null) {
                return;
            }
            Date now = new Date();
            // The last argument is 3 when the message year matches the current year and 4
            // otherwise. Date.getYear is offset from 1900 on both sides, so the comparison still
            // holds.
            timeView.setText(DateUtil.formatDateTime(this.context, String.valueOf(reminderData.getMsgTime()), null, msgDate.getYear() == now.getYear() ? 3 : 4));
            timeView.setVisibility(View.VISIBLE);
        }
        // Only the row at the adapter's last position hides its divider; with no adapter, the
        // divider stays visible.
        if (getAdapter() != null && position == getAdapter().getItemCount() - 1) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
        if (this.exposed) {
            return;
        }
        ReminderReporter.report(reminderData, position, "SERVICE_REMIND_LIST_PAGE_ITEM_EXPOSURE", "0402");
        this.exposed = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_remind;
    }
}
