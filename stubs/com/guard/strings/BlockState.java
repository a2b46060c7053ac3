// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.strings;

public class BlockState {
    public int index;
    public int left;
    public int right;
    public static void reverseKey(int[] a0) {
        throw new IllegalStateException("com.guard.strings.BlockState.reverseKey(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.guard.strings.BlockState.mix(): the obfuscator's class store is not part of this source");
    }
    public static void reverseKeys(int[] a0) {
        throw new IllegalStateException("com.guard.strings.BlockState.reverseKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.guard.strings.BlockState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
