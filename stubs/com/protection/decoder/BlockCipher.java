// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.decoder;

public class BlockCipher {
    public int i;
    public int L;
    public int R;
    public static void keySchedule(int[] a0) {
        throw new IllegalStateException("com.protection.decoder.BlockCipher.keySchedule(): the obfuscator's class store is not part of this source");
    }
    public static int roundFunction(int a0) {
        throw new IllegalStateException("com.protection.decoder.BlockCipher.roundFunction(): the obfuscator's class store is not part of this source");
    }
}
