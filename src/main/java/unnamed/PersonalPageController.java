package unnamed;

/**
 * The community profile page's controller: created with the page's callback and view, started once
 * the post list is set up and released with the page. Nothing more of its work is visible in the
 * code, so it only holds the page between the two.
 */
public class PersonalPageController {
    private PersonalPageCallback callback;
    private PersonalPageListener listener;

    public PersonalPageController(PersonalPageCallback callback, PersonalPageListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    public void start() {
    }

    public void release() {
        callback = null;
        listener = null;
    }
}
