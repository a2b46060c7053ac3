// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class CipherState {
    public int blockIndex;
    public int left;
    public int right;
    public int position;
    public int key;
    public int index;
    public static void expandKey(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.CipherState.expandKey(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.guard.runtime.CipherState.mix(): the obfuscator's class store is not part of this source");
    }
    public static void reverse(int[] a0) {
        throw new IllegalStateException("com.guard.runtime.CipherState.reverse(): the obfuscator's class store is not part of this source");
    }
}
