// Stands in for the obfuscator's runtime, which is not part of this source: the index cursor of
// IdFaceDetectorKit's character-table decoder. Nothing here decodes.
package com.c.a;

public class setSecurityManager {
    public int CipherOutputStream;
}
