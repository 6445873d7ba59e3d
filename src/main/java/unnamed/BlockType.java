/*
 * Package-private enum naming four block kinds, visible only inside this package.
 */
package unnamed;

enum BlockType {
    INITIAL,
    STORED,
    DYNAMIC_CODES,
    FIXED_CODES
}
