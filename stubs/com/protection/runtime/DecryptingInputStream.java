// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.runtime;

import java.io.FilterInputStream;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    public DecryptingInputStream(InputStream in, int[] key, byte[] iv, int mode, boolean padded, int blockSize) {
        super(in);
        throw new IllegalStateException("com.protection.runtime.DecryptingInputStream: the obfuscator's class store is not part of this source");
    }
}
