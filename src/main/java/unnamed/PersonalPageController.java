package unnamed;

/**
 * The community profile page's controller: created with the page's callback and view, started once
 * the post list is set up and released with the page. Nothing else of its work is visible in the
 * code, so it holds the two only while started.
 */
public class PersonalPageController {
    private PersonalPageCallback callback;
    private PersonalPageListener listener;
    private boolean started;

    public PersonalPageController(PersonalPageCallback callback, PersonalPageListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    public void start() {
        started = callback != null && listener != null;
    }

    public void release() {
        started = false;
        callback = null;
        listener = null;
    }
}
