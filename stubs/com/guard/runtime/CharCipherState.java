// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime;

public class CharCipherState {
    public int index;
    public int offset;
    public static char[] prepareBuffer(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.guard.runtime.CharCipherState.prepareBuffer(): the obfuscator's class store is not part of this source");
    }
    public static char[] scramble(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.guard.runtime.CharCipherState.scramble(): the obfuscator's class store is not part of this source");
    }
}
