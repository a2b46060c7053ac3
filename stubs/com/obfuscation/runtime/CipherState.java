// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.obfuscation.runtime;

public class CipherState {
    public int index;
    public char value;
    public int offset;
    public static char[] transform(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.obfuscation.runtime.CipherState.transform(): the obfuscator's class store is not part of this source");
    }
}
