/*
 * Declares a single-method source of an Annotations result.
 */
package unnamed;

public interface ResultProvider
{
  public Annotations getResult();
}
