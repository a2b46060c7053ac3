// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.strings;

public class BlockCipher {
    public int index;
    public int the_left;
    public int the_right;
    public static void expandKey(int[] a0) {
        throw new IllegalStateException("com.guard.strings.BlockCipher.expandKey(): the obfuscator's class store is not part of this source");
    }
    public static int round(int a0) {
        throw new IllegalStateException("com.guard.strings.BlockCipher.round(): the obfuscator's class store is not part of this source");
    }
}
