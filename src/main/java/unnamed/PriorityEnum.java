/*
 * NamedEnum entry with an int priority; the two-argument constructor leaves the priority at 0.
 */
package unnamed;

public class PriorityEnum extends NamedEnum {
    private int priority;

    public PriorityEnum(String name, int id) {
        super(name, id);
    }

    public PriorityEnum(String name, int id, int privilege) {
        this(name, id);
        this.priority = privilege;
    }

    public int getPriority() {
        return priority;
    }
}
