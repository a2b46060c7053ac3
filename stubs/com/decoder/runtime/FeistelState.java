// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.decoder.runtime;

public class FeistelState {
    public int index;
    public int left;
    public int right;
    public static void prepareKey(int[] a0) {
        throw new IllegalStateException("com.decoder.runtime.FeistelState.prepareKey(): the obfuscator's class store is not part of this source");
    }
    public static int mix(int a0) {
        throw new IllegalStateException("com.decoder.runtime.FeistelState.mix(): the obfuscator's class store is not part of this source");
    }
}
