// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.internal.runtime;

public class CipherState {
    public int index;
    public int left;
    public int right;
    public static void transformKey(int[] a0) {
        throw new IllegalStateException("com.internal.runtime.CipherState.transformKey(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.internal.runtime.CipherState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
