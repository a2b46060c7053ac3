// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.cipher.support;

public class CipherState {
    public int position;
    public int left;
    public int right;
    public static void reorderKey(int[] a0) {
        throw new IllegalStateException("com.cipher.support.CipherState.reorderKey(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.cipher.support.CipherState.mix(): the obfuscator's class store is not part of this source");
    }
}
