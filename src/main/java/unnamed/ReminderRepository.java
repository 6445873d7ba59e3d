/*
 * Stores and queries reminder data per account. It covers paged queries by card using limit and
 * offset, lookups by a list of ids, single and batch inserts, and saving RemindMsg objects under a
 * type.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;

import java.util.List;

public interface ReminderRepository {
    @NonNull
    List<ReminderData> queryReminders(String accountId, String cardId, int limit, int offset);

    void insertReminder(ReminderData reminderData);

    void insertReminders(List<ReminderData> reminders);

    @NonNull
    List<ReminderData> queryRemindersByIds(String accountId, List<String> ids);

    void saveRemindMsgs(String accountId, List<RemindMsg> reminderData, String type);
}
