// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.stringcrypt.runtime;

public class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public static void transformKeys(int[] a0) {
        throw new IllegalStateException("com.stringcrypt.runtime.BlockCipherState.transformKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.stringcrypt.runtime.BlockCipherState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
