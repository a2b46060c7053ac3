// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.decoder.runtime;

public class TableDecodeState {
    public char current;
    public char previous;
    public int position;
    public int count;
}
