// Stands in for the obfuscator's runtime, which is not part of this source: the decrypting stream
// through which IdFaceDetectorKit would unpack its native library. Nothing here decrypts.
package com.c.a;

import java.io.FilterInputStream;
import java.io.InputStream;

public class unmarshall extends FilterInputStream {
    public unmarshall(InputStream in, int[] keys, byte[] iv, int mode, boolean padded, int length) {
        super(in);
        throw new IllegalStateException("com.c.a.unmarshall: the obfuscator's class store is not part of this source");
    }
}
