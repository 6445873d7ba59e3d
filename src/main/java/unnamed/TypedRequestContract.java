/*
 * Combines ValueMapper and Subscription over T and adds no members of its own.
 */
package unnamed;

public interface TypedRequestContract<T> extends ValueMapper<T>, Subscription
{
}
