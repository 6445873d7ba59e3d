/*
 * Renders a path as text rooted at '$': kinds 1 and 2 add [index], kinds 3 to 5 add '.' plus the
 * name when non-null, and other kinds add nothing.
 */
package unnamed;

final class PathFormatter {
    static String format(int pathSize, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        // With kinds {1, 3}, indices {2, 0} and names {null, "id"} the loop yields "$[2].id"; each
        // array needs at least pathSize entries.
        for (int i = 0; i < pathSize; i++) {
            int kind = kinds[i];
            if (kind != 1 && kind != 2) {
                if (kind == 3 || kind == 4 || kind == 5) {
                    sb.append('.');
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                }
            } else {
                sb.append('[');
                sb.append(indices[i]);
                sb.append(']');
            }
        }
        return sb.toString();
    }
}
