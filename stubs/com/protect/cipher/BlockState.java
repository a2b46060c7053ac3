// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protect.cipher;

public class BlockState {
    public int index;
    public int left;
    public int right;
    public static void transformKeys(int[] a0) {
        throw new IllegalStateException("com.protect.cipher.BlockState.transformKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundValue(int a0) {
        throw new IllegalStateException("com.protect.cipher.BlockState.roundValue(): the obfuscator's class store is not part of this source");
    }
}
