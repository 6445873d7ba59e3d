package unnamed;

/**
 * The community profile page's view, asked whether it is the signed-in user's own.
 */
public interface PersonalPageListener {
    boolean isSelfView();
}
