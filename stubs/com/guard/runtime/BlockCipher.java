// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class BlockCipher {
    public int position;
    public int left;
    public int right;
    public int index;
    public static void reorderKey(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipher.reorderKey(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipher.roundFunction(): the obfuscator's class store is not part of this source");
    }
    public static void reverseKeys(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipher.reverseKeys(): the obfuscator's class store is not part of this source");
    }
}
