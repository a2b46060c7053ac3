// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.stringguard.decode;

public class KeyedCharDecoder {
    public int cursor;
    public int offset;
    public static char[] decode(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.stringguard.decode.KeyedCharDecoder.decode(): the obfuscator's class store is not part of this source");
    }
}
