// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.app.crypto;

public final class KeyStream {
    public static long[] createKeys(int seed, int index) {
        throw new IllegalStateException("com.app.crypto.KeyStream.createKeys(): the obfuscator's class store is not part of this source");
    }

    public static void advance(long[] keysA, long[] keysB, short index) {
        throw new IllegalStateException("com.app.crypto.KeyStream.advance(): the obfuscator's class store is not part of this source");
    }
}
