// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class DecodeCursor {
    public int index;
    public int length;
    public int position;
    public int key;
    public static char[] unpack(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.guard.runtime.DecodeCursor.unpack(): the obfuscator's class store is not part of this source");
    }
}
