// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.cipher.runtime;

public class CipherState {
    public int index;
    public int left;
    public int right;
    public char currentChar;
    public char value;
    public char outputChar;
    public static void reverseSubkeys(int[] a0) {
        throw new IllegalStateException("com.cipher.runtime.CipherState.reverseSubkeys(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.cipher.runtime.CipherState.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
