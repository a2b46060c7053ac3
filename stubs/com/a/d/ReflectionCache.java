// Stands in for the obfuscator's runtime, which is not part of this source: only the members that
// the first-commit code uses. Nothing here decodes; what would reach the hidden class store throws.
package com.a.d;

import java.util.HashMap;
import java.util.Map;

public class ReflectionCache {
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static Object loadClass(Object... args) {
        throw new IllegalStateException("com.a.d.ReflectionCache.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Object resolveClass(Object... args) {
        throw new IllegalStateException("com.a.d.ReflectionCache.resolveClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static Object findClass(Object... args) {
        throw new IllegalStateException("com.a.d.ReflectionCache.findClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
    public static final Map<Integer, Object> cachedMethods = new HashMap<>();
    public static Object classFor(Object... args) {
        throw new IllegalStateException("com.a.d.ReflectionCache.classFor(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
    public static Object decodeClass(Object... args) {
        throw new IllegalStateException("com.a.d.ReflectionCache.decodeClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }
    public static Object lookupClass(Object... args) {
        throw new IllegalStateException("com.a.d.ReflectionCache.lookupClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
    }

    public static final class CipherOutputStream {
        public static final Map<Integer, Object> cache = new HashMap<>();
        public static Object resolveClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.CipherOutputStream.resolveClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class ClassDecoder {
        public static final Map<Integer, Object> methodCache = new HashMap<>();
        public static Object decodeClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.ClassDecoder.decodeClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class ClassResolver {
        public static final Map<Integer, Object> methodCache = new HashMap<>();
        public static Object resolveClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.ClassResolver.resolveClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class DecoderRegistry {
        public static final Map<Integer, Object> methods = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.DecoderRegistry.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class Lookup {
        public static final Map<Integer, Object> methods = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.Lookup.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class MethodCache {
        public static final Map<Integer, Object> cache = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.MethodCache.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class MethodLookup {
        public static final Map<Integer, Object> cache = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.MethodLookup.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class MethodRegistry {
        public static final Map<Integer, Object> methods = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.MethodRegistry.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
        public static final Map<Integer, Object> cache = new HashMap<>();
    }

    public static final class ReflectionLoader {
        public static final Map<Integer, Object> methodCache = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.ReflectionLoader.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }

    public static final class RuntimeLoader {
        public static final Map<Integer, Object> methodCache = new HashMap<>();
        public static Object loadClass(Object... args) {
            throw new IllegalStateException("com.a.d.ReflectionCache.RuntimeLoader.loadClass(" + java.util.Arrays.toString(java.util.Arrays.stream(args).map(a -> a instanceof Character ? (int) (Character) a : a).toArray()) + "): the obfuscator's class store is not part of this source");
        }
    }
}
