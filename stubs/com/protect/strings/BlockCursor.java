// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protect.strings;

public class BlockCursor {
    public int index;
    public int offset;
    public static char[] expand(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.protect.strings.BlockCursor.expand(): the obfuscator's class store is not part of this source");
    }
}
