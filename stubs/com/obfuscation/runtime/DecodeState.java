// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.obfuscation.runtime;

public class DecodeState {
    public char currentChar;
    public char previousChar;
    public char current;
    public char first;
    public char second;
    public int position;
    public int counter;
    public int index;
    public int shift;
    public int colB;
    public int rowB;
    public int rowA;
    public int colA;
}
