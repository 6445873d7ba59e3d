package unnamed;

/**
 * State of a page that another app opened in the web view: init() starts it, the page reports its
 * load steps (0 loaded, 10004 load failure, 10007 left by back) and the page script may ask to go on
 * to the web view page. The last event is kept for the invoking flow; nothing in the app hands it on.
 */
public class ThirdInvokeManager {
    private static final String TAG = "ThirdInvokeManager";

    private static final ThirdInvokeManager INSTANCE = new ThirdInvokeManager();

    private int lastEvent = -1;

    private boolean pageStarted;

    public static ThirdInvokeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        lastEvent = -1;
        pageStarted = false;
    }

    public synchronized void onPageStarted() {
        pageStarted = true;
    }

    public void onLoadTimeout() {
        sendEvent(10004);
    }

    public synchronized void sendEvent(int event) {
        MyCenterLog.info(TAG, "sendEvent: " + event + ", pageStarted: " + pageStarted);
        lastEvent = event;
    }

    public void notifyEvent(int event) {
        sendEvent(event);
    }

    public void handleJump(int event) {
        sendEvent(event);
    }
}
