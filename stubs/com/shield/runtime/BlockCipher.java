// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.shield.runtime;

public class BlockCipher {
    public int blockIndex;
    public int left;
    public int right;
    public static void expandKey(int[] a0) {
        throw new IllegalStateException("com.shield.runtime.BlockCipher.expandKey(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.shield.runtime.BlockCipher.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
