// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.obfuscation.runtime;

public class CaptureKitObservable {
    public int index;
    public int offset;
    public static char[] unpack(long a0, char[] a1, int a2) {
        throw new IllegalStateException("com.obfuscation.runtime.CaptureKitObservable.unpack(): the obfuscator's class store is not part of this source");
    }
}
