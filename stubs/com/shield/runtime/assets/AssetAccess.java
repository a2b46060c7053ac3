// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.shield.runtime.assets;

import java.util.HashMap;
import java.util.Map;

public class AssetAccess {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Object resolveClass(Object... args) {
        throw new IllegalStateException("com.shield.runtime.assets.AssetAccess.resolveClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
}
