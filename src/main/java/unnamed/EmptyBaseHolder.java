/*
 * An empty subclass that adds no members to BaseAZTitleDecorationHolder.
 */
package unnamed;

class EmptyBaseHolder extends BaseAZTitleDecorationHolder {
}
