// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class BlockCipherState {
    public int position;
    public int left;
    public int right;
    public int index;
    public static void transformKeys(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipherState.transformKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundValue(int a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipherState.roundValue(): the obfuscator's class store is not part of this source");
    }
    public static void permuteKeys(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipherState.permuteKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipherState.roundFunction(): the obfuscator's class store is not part of this source");
    }
    public static void prepareKeys(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.BlockCipherState.prepareKeys(): the obfuscator's class store is not part of this source");
    }
}
