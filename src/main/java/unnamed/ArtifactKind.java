/*
 * Two artifact kinds: one for source form, one for binary form.
 */
package unnamed;

public enum ArtifactKind {
    SOURCE,
    BINARY,
}
