// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.obfuscation.runtime;

public class BlockCursor {
    public int index;
    public int left;
    public int right;
    public static void mixKeys(int[] a0) {
        throw new IllegalStateException("com.obfuscation.runtime.BlockCursor.mixKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.obfuscation.runtime.BlockCursor.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
