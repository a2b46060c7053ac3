// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protect.runtime;

public class BlockState {
    public int index;
    public int left;
    public int right;
    public static void mixKeys(int[] a0) {
        throw new IllegalStateException("com.protect.runtime.BlockState.mixKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.protect.runtime.BlockState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
