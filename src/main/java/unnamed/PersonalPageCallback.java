package unnamed;

/**
 * The community profile page as its page controller asks it: whether it shows the signed-in user.
 */
public interface PersonalPageCallback {
    boolean isSelfUser();
}
