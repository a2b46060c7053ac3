// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.protection.decoder;

public class DigraphState {
    public char first;
    public char second;
    public int i;
    public int colB;
    public int rowB;
    public int rowA;
    public int colA;
}
