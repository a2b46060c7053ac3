// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.guard.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public class MethodCache {
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static Object loadClass(Object... args) {
        throw new IllegalStateException("com.guard.runtime.reflect.MethodCache.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
}
