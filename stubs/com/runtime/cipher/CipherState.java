// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.runtime.cipher;

public class CipherState {
    public char first;
    public char second;
    public int index;
    public int left;
    public int right;
    public int secondColumn;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int position;
    public static void generateKeys(int[] a0) {
        throw new IllegalStateException("com.runtime.cipher.CipherState.generateKeys(): the obfuscator's class store is not part of this source");
    }
    public static int decodeIntByte(int a0) {
        throw new IllegalStateException("com.runtime.cipher.CipherState.decodeIntByte(): the obfuscator's class store is not part of this source");
    }
    public static void permuteKeys(int[] a0) {
        throw new IllegalStateException("com.runtime.cipher.CipherState.permuteKeys(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.runtime.cipher.CipherState.mix(): the obfuscator's class store is not part of this source");
    }
}
