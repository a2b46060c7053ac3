// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.strings;

public class GridCursor {
    public char first;
    public char second;
    public int index;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
