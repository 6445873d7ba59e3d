/*
 * Lists three nullability choices: forced flexibility, nullable, not null.
 */
package unnamed;

public enum NullabilityMode
{
	FORCE_FLEXIBILITY,
	NULLABLE,
	NOT_NULL
}
