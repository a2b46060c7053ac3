// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.cipher;

public class CipherState {
    public int index;
    public int left;
    public int right;
    public int position;
    public char output;
    public static void swapKeys(int[] a0) {
        throw new IllegalStateException("com.protection.cipher.CipherState.swapKeys(): the obfuscator's class store is not part of this source");
    }
    public static int round(int a0) {
        throw new IllegalStateException("com.protection.cipher.CipherState.round(): the obfuscator's class store is not part of this source");
    }
}
