// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.strings;

public class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public static void prepareKey(int[] a0) {
        throw new IllegalStateException("com.protection.strings.BlockCipherState.prepareKey(): the obfuscator's class store is not part of this source");
    }
    public static int roundValue(int a0) {
        throw new IllegalStateException("com.protection.strings.BlockCipherState.roundValue(): the obfuscator's class store is not part of this source");
    }
}
