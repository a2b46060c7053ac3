// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.app.crypto;

public final class CipherTables {
    public static final byte[] finalRoundTable = {};
    public static final int[] roundTable0 = {};
    public static final int[] roundTable1 = {};
    public static final int[] roundTable2 = {};
    public static final int[] roundTable3 = {};

    public static int[] expandKey(byte[] key, int rounds) {
        throw new IllegalStateException("com.app.crypto.CipherTables.expandKey(): the obfuscator's class store is not part of this source");
    }
}
