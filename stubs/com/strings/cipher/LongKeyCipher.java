// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.strings.cipher;

public class LongKeyCipher {
    public int position;
    public int offset;
    public static char[] prepare(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.strings.cipher.LongKeyCipher.prepare(): the obfuscator's class store is not part of this source");
    }
}
