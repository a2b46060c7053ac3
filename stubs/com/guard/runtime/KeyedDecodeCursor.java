// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class KeyedDecodeCursor {
    public int key;
    public int index;
    public int position;
    public int offset;
    public static char[] expand(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.guard.runtime.KeyedDecodeCursor.expand(): the obfuscator's class store is not part of this source");
    }
}
