// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.strings;

public class DecodeState {
    public char current;
    public char previous;
    public int position;
    public int index;
    public int offset;
    public static char[] decodeChars(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.protection.strings.DecodeState.decodeChars(): the obfuscator's class store is not part of this source");
    }
}
