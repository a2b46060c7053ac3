// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.runtime;

public class BlockCipherState {
    public int position;
    public int left;
    public int right;
    public static void reverseKeys(int[] a0) {
        throw new IllegalStateException("com.protection.runtime.BlockCipherState.reverseKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.protection.runtime.BlockCipherState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
