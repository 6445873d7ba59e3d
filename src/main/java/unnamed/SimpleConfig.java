/*
 * Subclasses ConfigBase without adding or overriding any member.
 */
package unnamed;

public class SimpleConfig extends ConfigBase {
}
