package unnamed;

/**
 * A component's init task list; subclasses set the priority, name and entries.
 */
public class TaskList extends InitTask {
}
