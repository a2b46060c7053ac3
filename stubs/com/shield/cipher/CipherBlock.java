// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.shield.cipher;

public class CipherBlock {
    public int position;
    public int left;
    public int right;
    public static void reverseKeys(int[] a0) {
        throw new IllegalStateException("com.shield.cipher.CipherBlock.reverseKeys(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.shield.cipher.CipherBlock.mix(): the obfuscator's class store is not part of this source");
    }
}
