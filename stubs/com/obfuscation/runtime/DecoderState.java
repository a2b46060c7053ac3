// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.obfuscation.runtime;

public class DecoderState {
    public int key;
    public int index;
}
