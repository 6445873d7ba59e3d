package unnamed;

/**
 * Marks a home page column that shows its items as comments: the home page converts the column's
 * items with CommentConvert before it hands them on.
 */
public interface CommentColumnListener {
}
