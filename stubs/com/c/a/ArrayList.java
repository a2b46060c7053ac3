// Stands in for the obfuscator's runtime, which is not part of this source: the pair cursor that
// IdFaceDetectorKit's string decoder keeps its state in (not java.util.ArrayList: the caller names
// that one in full). Only the fields the caller uses; nothing here decodes.
package com.c.a;

public class ArrayList {
    public int unmarshall;
    public char Serializable;
    public char nextFloat;
    public int setSecurityManager;
    public int summarizingInt;
    public int CipherOutputStream;
    public int FileNotFoundException;
}
