// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.stringguard.runtime;

public class CipherState {
    public int index;
    public int left;
    public int right;
    public int position;
    public char value;
    public char current;
    public static void prepareKeys(int[] a0) {
        throw new IllegalStateException("com.stringguard.runtime.CipherState.prepareKeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundInput(int a0) {
        throw new IllegalStateException("com.stringguard.runtime.CipherState.roundInput(): the obfuscator's class store is not part of this source");
    }
}
