package unnamed;

/**
 * The list row that a post item's header, footer and like views belong to: its position, for the
 * click reports.
 */
public interface ItemHeaderApplicant {
    int getAdapterPosition();
}
