// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.strings.decoder;

public class KeyStreamCipher {
    public int position;
    public int delta;
    public static char[] expandKey(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.strings.decoder.KeyStreamCipher.expandKey(): the obfuscator's class store is not part of this source");
    }
}
