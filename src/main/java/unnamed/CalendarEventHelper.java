package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Events in the phone's own calendar. An event is found by its title, description and start time;
 * the last argument of each call is the event's location. Inserts give 0 or -1, look-ups the
 * number of matching events, deletes the rows removed or -1.
 */
public final class CalendarEventHelper {
    private static final String TAG = "CalendarEventHelper";

    private static final long EVENT_DURATION_MILLIS = 60 * 60 * 1000L;

    private static final String MATCH = CalendarContract.Events.TITLE + "=? AND "
            + CalendarContract.Events.DESCRIPTION + "=? AND " + CalendarContract.Events.DTSTART + "=?";

    private CalendarEventHelper() {
    }

    public static int addEvent(Context context, String title, String desc, long startMillis, String location) {
        return insertEvent(context, title, desc, startMillis, location);
    }

    /**
     * Adds the event with a reminder at its start to the first calendar that may be written.
     */
    public static int insertEvent(Context context, String title, String desc, long startMillis, String location) {
        try {
            long calendarId = findCalendarId(context.getContentResolver());
            if (calendarId < 0) {
                MyCenterLog.error(TAG, "insertEvent, no writable calendar");
                return -1;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, desc);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, startMillis + EVENT_DURATION_MILLIS);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return -1;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return 0;
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "insertEvent failed: " + e.getClass().getSimpleName());
            return -1;
        }
    }

    public static int queryEvent(Context context, String title, String desc, long startMillis, String location) {
        return checkEvent(context, title, desc, startMillis, location);
    }

    public static int checkEvent(Context context, String title, String desc, long startMillis, String location) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events._ID}, MATCH, matchArgs(title, desc, startMillis), null)) {
            return cursor == null ? 0 : cursor.getCount();
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "checkEvent failed: " + e.getClass().getSimpleName());
            return 0;
        }
    }

    public static int deleteEvent(Context context, String title, String desc, long startMillis, String location) {
        try {
            return context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, MATCH,
                    matchArgs(title, desc, startMillis));
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "deleteEvent failed: " + e.getClass().getSimpleName());
            return -1;
        }
    }

    public static int deleteReminder(Context context, String title, String desc, long startMillis, String location) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events._ID}, MATCH, matchArgs(title, desc, startMillis), null)) {
            int deleted = 0;
            while (cursor != null && cursor.moveToNext()) {
                deleted += resolver.delete(CalendarContract.Reminders.CONTENT_URI,
                        CalendarContract.Reminders.EVENT_ID + "=?", new String[] {String.valueOf(cursor.getLong(0))});
            }
            return deleted;
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "deleteReminder failed: " + e.getClass().getSimpleName());
            return -1;
        }
    }

    private static String[] matchArgs(String title, String desc, long startMillis) {
        return new String[] {title, desc, String.valueOf(startMillis)};
    }

    private static long findCalendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[] {CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[] {String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
