// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.strings;

public class DecoderState {
    public char current;
    public char previous;
    public char currentChar;
    public char previousChar;
    public int index;
    public int position;
    public int count;
}
