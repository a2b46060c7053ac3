// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.runtime.support;

public class ShiftCipherState {
    public char current;
    public char currentChar;
    public int position;
    public int rotation;
    public int index;
}
