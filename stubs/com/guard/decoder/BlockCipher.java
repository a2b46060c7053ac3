// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.decoder;

public class BlockCipher {
    public int index;
    public int left;
    public int right;
    public static void reverseKeys(int[] a0) {
        throw new IllegalStateException("com.guard.decoder.BlockCipher.reverseKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.guard.decoder.BlockCipher.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
