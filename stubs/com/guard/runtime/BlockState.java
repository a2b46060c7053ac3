// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class BlockState {
    public int index;
    public int left;
    public int right;
    public static void swapKeyOrder(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.BlockState.swapKeyOrder(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.guard.runtime.BlockState.mix(): the obfuscator's class store is not part of this source");
    }
}
