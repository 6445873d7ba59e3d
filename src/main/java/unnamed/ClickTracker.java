/*
 * Builds an ordered map of string parameters for one click event and hands it to AppOpsReporter. A
 * tracker is made through create, filled with chained addParam calls and finished with send. The
 * three static helpers follow that sequence for the same jump-out event key, differing only in
 * where page info comes from and whether an H5 page is recorded.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClickTracker {
    private String clickKey;
    /**
     * LinkedHashMap keeps insertion order, so clickKey is the first entry and the event name added
     * by send comes last, unless a caller added that key earlier.
     */
    private LinkedHashMap<String, String> params = new LinkedHashMap<>();

    private ClickTracker() {
    }

    public static ClickTracker create(@NonNull String clickKey) {
        ClickTracker tracker = new ClickTracker();
        tracker.init(clickKey);
        return tracker;
    }

    private void init(String clickKey) {
        this.clickKey = clickKey;
        this.params.put("clickKey", this.clickKey);
    }

    public static void reportJumpOut(Context context, String destination) {
        // Activity or fragment may be absent from the returned map; addParam then stores a null
        // value under that key.
        Map<String, String> pageInfo = PageInfoUtils.getPageInfo(context);
        ClickTracker tracker = create("CLICK_JUMP_OUT_THIRDAPP");
        tracker.addParam("activity", pageInfo.get("activity"));
        tracker.addParam("fragment", pageInfo.get("fragment"));
        tracker.addParam("destination", destination);
        tracker.send();
    }

    /**
     * pageInfo must be non-null, since get is called on it directly.
     */
    public static void reportJumpOutFromMap(Map<String, String> pageInfo, String destination) {
        ClickTracker tracker = create("CLICK_JUMP_OUT_THIRDAPP");
        tracker.addParam("activity", pageInfo.get("activity"));
        tracker.addParam("fragment", pageInfo.get("fragment"));
        tracker.addParam("destination", destination);
        tracker.send();
    }

    public static void reportH5JumpOut(Map<String, String> pageInfo, String h5page, String destination) {
        ClickTracker tracker = create("CLICK_JUMP_OUT_THIRDAPP");
        tracker.addParam("activity", pageInfo.get("activity"));
        tracker.addParam("fragment", pageInfo.get("fragment"));
        tracker.addParam("h5page", h5page);
        tracker.addParam("destination", destination);
        tracker.send();
    }

    public ClickTracker addParam(String key, String value) {
        // Only the key is tested for emptiness; a null or empty value is still stored, and a
        // repeated key replaces the earlier value.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(key)) {
            this.params.put(key, value);
        }
        return this;
    }

    /**
     * Account UID, tracking limit and OAID are set before onEvent is called. While reports are
     * only cached (no report country yet) no upload is started here.
     */
    public void send() {
        this.params.put("evenname", "MEMBERCENTER_CLICK_EVENT");
        AppOpsReporter.setUserId(AccountUtils.getCacheAccountUid());
        AppOpsReporter.setTrackLimited(AccountUtils.isTrackLimited());
        AppOpsReporter.setOaid(AccountUtils.getOaid());
        AppOpsReporter.onEvent(0, this.clickKey, this.params);
        if (ReportEnabledChecker.isEnabled()) {
            AppOpsReporter.report(0);
        }
    }
}
