// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.runtime.support;

public class BlockCipherState {
    public int index;
    public int offset;
    public static char[] prepare(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.runtime.support.BlockCipherState.prepare(): the obfuscator's class store is not part of this source");
    }
}
