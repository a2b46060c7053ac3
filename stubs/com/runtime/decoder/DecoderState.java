// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.runtime.decoder;

public class DecoderState {
    public char firstChar;
    public char secondChar;
    public int position;
    public int secondColumn;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
}
