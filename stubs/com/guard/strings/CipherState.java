// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.strings;

public class CipherState {
    public char firstChar;
    public char secondChar;
    public int position;
    public int left;
    public int right;
    public int index;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public static void transformKey(int[] a0) {
        throw new IllegalStateException("com.guard.strings.CipherState.transformKey(): the obfuscator's class store is not part of this source");
    }
    public static int round(int a0) {
        throw new IllegalStateException("com.guard.strings.CipherState.round(): the obfuscator's class store is not part of this source");
    }
}
