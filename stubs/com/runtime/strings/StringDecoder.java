// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.runtime.strings;

public class StringDecoder {
    public int position;
    public int index;
    public static char[] prepare(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.runtime.strings.StringDecoder.prepare(): the obfuscator's class store is not part of this source");
    }
}
