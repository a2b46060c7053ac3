// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.decoder.support;

public class BlockCipherState {
    public int position;
    public int left;
    public int right;
    public static void permuteKeys(int[] a0) {
        throw new IllegalStateException("com.decoder.support.BlockCipherState.permuteKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.decoder.support.BlockCipherState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
