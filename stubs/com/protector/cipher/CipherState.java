// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protector.cipher;

public class CipherState {
    public char first;
    public char second;
    public int index;
    public int col2;
    public int row2;
    public int row1;
    public int col1;
}
