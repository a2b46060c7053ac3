// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.cipher.strings;

public class BlockState {
    public int position;
    public int left;
    public int right;
    public static void permuteKeys(int[] a0) {
        throw new IllegalStateException("com.cipher.strings.BlockState.permuteKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundValue(int a0) {
        throw new IllegalStateException("com.cipher.strings.BlockState.roundValue(): the obfuscator's class store is not part of this source");
    }
}
