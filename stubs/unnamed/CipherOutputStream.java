// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CipherOutputStream {
    public static final Map<Integer, Object> isJavaIdentifierPart = new HashMap<>();
    public static Object summarizingInt(Object... args) {
        throw new IllegalStateException("unnamed.CipherOutputStream.summarizingInt(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
}
