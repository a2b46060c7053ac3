/*
 * Loads a native library once per process in the static initializer and exposes a native
 * face-detection engine through instance methods that load a model, run detection on a Bitmap, set
 * thread counts and release the native object. The loader builds every name it needs at run time
 * with buildString, decryptString and unscramble, which read the static tables set by initData,
 * initTables and initKey. It then asks the class loader for the library's path, copies the bytes
 * through a key-driven stream from wrapStream into a chosen directory, forces them to disk, loads
 * the copy and runs a last method on it. Reflective Method objects are resolved lazily and cached
 * in CipherOutputStream.isJavaIdentifierPart under fixed integer keys, so each key is resolved
 * once and then reused. Reflective failures are unwrapped by causeOf and rethrown unchecked by
 * sneakyThrow.
 */
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.c.a.ArrayList;
import com.c.a.setSecurityManager;
import com.c.a.unmarshall;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;

import unnamed.CipherOutputStream;

/**
 * The static fields below are written only by the init methods. The decoders read them, so the
 * init methods must run first.
 */
public class IdFaceDetectorKit {
    /**
     * Split in wrapStream into its high and low 32-bit halves, and each half is XORed with the
     * caller's offset.
     */
    private static long keySeed;
    private static int offset;
    /**
     * Grid used by decryptString. When it is non-null, each entry is passed through a cached
     * method before any lookup.
     */
    private static char[] chars;
    public static final String TAG = "";
    /**
     * Passed through a cached method in decryptString to give the grid width, called total there,
     * which is used in every row*total+column index.
     */
    private static char sentinel;
    /**
     * Byte source for unscramble. Bytes 3 and 15 also serve as its keys.
     */
    private static byte[] data;
    /**
     * Encoded characters for buildString, read at positions start through start+count-1.
     */
    private static char[] table;
    /**
     * Passed with every character and its position to the second per-character method in
     * buildString.
     */
    private static long mask;
    private static int flowSeed;
    private static int flowState;

    static {
        initData();
        flowSeed = 0;
        flowState = 1;
        initTables();
        initKey();
        try {
            byte[] bytes = data;
            // Byte 15 becomes the length key and byte 3 serves as both the offset key and the
            // start key. The same three values at 403-406 give the same name, mappedName.
            byte lengthKey = bytes[15];
            byte offsetKey = bytes[3];
            Object[] out = new Object[1];
            unscramble(lengthKey, offsetKey, offsetKey, out);
            loadLibrary((String) out[0]);
            Log.d("", "");
            int next = flowSeed + 97;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (UnsatisfiedLinkError e) {
            // Only UnsatisfiedLinkError is caught, so a failed load is reported and class
            // initialization still completes. Any other throwable escapes the initializer. If no
            // library got loaded, the native methods throw UnsatisfiedLinkError when they are
            // first called.
            SentryLogcatAdapter.e("", "");
        }
    }

    public IdFaceDetectorKit() {}

    /**
     * Calls the native loadModel directly, so it depends on the static initializer having loaded
     * the library. Failures surface as RecogKitInitException.
     */
    public IdFaceDetectorKit(String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    // Decodes count characters of the character table, starting at start.
    private static void buildString(char key, int start, int count, Object[] retObj) {
        try {
            setSecurityManager cursor = new setSecurityManager();
            long[] decoded = new long[count];
            cursor.CipherOutputStream = 0;
            // The loop condition depends only on cursor.CipherOutputStream, which nothing in the
            // loop body assigns except through the method cached under -152664971. That call is
            // what ends the loop.
            while (cursor.CipherOutputStream < count) {
                int index = cursor.CipherOutputStream;
                char encoded = table[start + cursor.CipherOutputStream];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = CipherOutputStream.isJavaIdentifierPart.get(-1897474543);
                    // On the first use of this key, the class is found with summarizingInt from a
                    // char key, an offset and a length computed from platform calls. Its method is
                    // then stored in the cache, so later calls skip the lookup.
                    if (method == null) {
                        char classKey = (char) (33188 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int classOffset = Long.signum(SystemClock.uptimeMillis()) + 13;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) CipherOutputStream.summarizingInt(classKey, classOffset,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).getMethod("", int.class);
                        CipherOutputStream.isJavaIdentifierPart.put(-1897474543, method);
                    }
                    // The invoked method must return a Long. A null result would fail on unboxing
                    // here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
                long position = cursor.CipherOutputStream;
                long maskValue = mask;
                long value;
                try {
                    Object[] args = {mixed, position, maskValue, (int) key};
                    Object method = CipherOutputStream.isJavaIdentifierPart.get(932633332);
                    if (method == null) {
                        method = ((Class<?>) CipherOutputStream.summarizingInt(
                                (char) (33188 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                14 - KeyEvent.getDeadChar(0, 0), KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        CipherOutputStream.isJavaIdentifierPart.put(932633332, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
                decoded[index] = value;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = CipherOutputStream.isJavaIdentifierPart.get(-152664971);
                    if (method == null) {
                        char classKey = (char) (33187 - TextUtils.lastIndexOf("", '0'));
                        int classOffset = 15 - Long.signum(SystemClock.uptimeMillis());
                        method = ((Class<?>) CipherOutputStream.summarizingInt(classKey, classOffset,
                                ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        CipherOutputStream.isJavaIdentifierPart.put(-152664971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
            }
            char[] result = new char[count];
            cursor.CipherOutputStream = 0;
            while (cursor.CipherOutputStream < count) {
                // The cast keeps only the low 16 bits. For example, 0x10041 becomes 'A' (0x41).
                result[cursor.CipherOutputStream] = (char) decoded[cursor.CipherOutputStream];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = CipherOutputStream.isJavaIdentifierPart.get(-152664971);
                    if (method == null) {
                        char classKey = (char) (33187
                                - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)));
                        method = ((Class<?>) CipherOutputStream.summarizingInt(classKey,
                                TextUtils.getCapsMode("", 0, 0) + 14, KeyEvent.normalizeMetaState(0)))
                                .getMethod("", Object.class, Object.class);
                        CipherOutputStream.isJavaIdentifierPart.put(-152664971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
            }
            retObj[0] = new String(result);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves this method unwrapped by sneakyThrow, so it
            // declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * keys[0] is the high half of keySeed XOR off and keys[1] is the low half XOR off. mode is
     * passed both as-is and as the flag mode <= 6, so a mode of 3 sets the flag and a mode of 7
     * does not.
     */
    private static InputStream wrapStream(InputStream inStream, int off, int mode, int len, byte[] value) throws IOException {
        int keys[] = new int[]{((int) (keySeed >>> 32)) ^ off, ((int) keySeed) ^ off};
        return new unmarshall(inStream, keys, value, mode, mode <= 6, len);
    }

    // Decodes a string by pairwise lookups in the character grid.
    private static void decryptString(byte key1, int key2, String value, Object[] retObj) {
        try {
            char[] input = value != null ? value.toCharArray() : null;
            ArrayList cursor = new ArrayList();
            char[] inTable = chars;
            if (inTable != null) {
                int size = inTable.length;
                char[] decodedTable = new char[size];
                for (int i = 0; i < size; i++) {
                    char entry = inTable[i];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        Object method = CipherOutputStream.isJavaIdentifierPart.get(-1897563916);
                        if (method == null) {
                            char classKey = (char) (33187 - TextUtils.lastIndexOf("", '0'));
                            int classOffset = 13 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0));
                            method = ((Class<?>) CipherOutputStream.summarizingInt(classKey, classOffset,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class);
                            CipherOutputStream.isJavaIdentifierPart.put(-1897563916, method);
                        }
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    decodedTable[i] = decodedEntry;
                }
                // The decoded copy replaces the local reference only. The static chars array is
                // left unchanged.
                inTable = decodedTable;
            }

            char total;
            try {
                Object[] args = {(int) sentinel};
                Object method = CipherOutputStream.isJavaIdentifierPart.get(-1897563916);
                if (method == null) {
                    char classKey = (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 33187);
                    method = ((Class<?>) CipherOutputStream.summarizingInt(classKey,
                            14 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            android.os.Process.myPid() >> 22)).getMethod("", int.class);
                    CipherOutputStream.isJavaIdentifierPart.put(-1897563916, method);
                }
                total = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            // total is a char, so grid index arithmetic below uses its unsigned value.
            char[] outTable = new char[key2];

            int length;
            // With an odd key2, the last character is decoded alone by subtracting key1 and the
            // pair loop stops before it. For example, key2 = 9 gives pairs 0-1 through 6-7 and a
            // lone index 8.
            if (key2 % 2 != 0) {
                length = key2 - 1;
                outTable[length] = (char) (input[length] - key1);
            } else {
                length = key2;
            }

            // With length 0, the pair loop is skipped and only the XOR step runs.
            if (length > 1) {
                cursor.unmarshall = 0;
                while (cursor.unmarshall < length) {
                    cursor.Serializable = input[cursor.unmarshall];
                    cursor.nextFloat = input[cursor.unmarshall + 1];
                    // Two identical characters cannot be placed by the grid rules below, so each
                    // is shifted by key1 instead.
                    if (cursor.Serializable == cursor.nextFloat) {
                        outTable[cursor.unmarshall] = (char) (cursor.Serializable - key1);
                        outTable[cursor.unmarshall + 1] = (char) (cursor.nextFloat - key1);
                    } else {
                        int position;
                        try {
                            Object[] args = {cursor, cursor, (int) total, cursor, cursor, (int) total, cursor, cursor,
                                    (int) total, cursor, cursor, (int) total, cursor};
                            Object method = CipherOutputStream.isJavaIdentifierPart.get(-1593280830);
                            if (method == null) {
                                char classKey = (char) (33187 - TextUtils.indexOf("", '0'));
                                int classOffset = Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 14;
                                method = ((Class<?>) CipherOutputStream.summarizingInt(classKey, classOffset,
                                        ViewConfiguration.getPressedStateDuration() >> 16))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                CipherOutputStream.isJavaIdentifierPart.put(-1593280830, method);
                            }
                            // Per the index arithmetic below, this call leaves the pair's rows in
                            // summarizingInt and CipherOutputStream and their columns in
                            // setSecurityManager and FileNotFoundException. Its return value
                            // selects the case.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            throw causeOf(e);
                        }
                        // In this case entryA comes from a further cached method, while entryB is
                        // still row CipherOutputStream, column FileNotFoundException.
                        if (position == cursor.FileNotFoundException) {
                            int entryA;
                            try {
                                Object[] args = {cursor, cursor, (int) total, (int) total, cursor, cursor, (int) total,
                                        (int) total, cursor, (int) total, cursor};
                                Object method = CipherOutputStream.isJavaIdentifierPart.get(-702801812);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char classKey = (char) (33188
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    int classOffset = 14 - Drawable.resolveOpacity(0, 0);
                                    int classLength = 1 - Long.signum(SystemClock.elapsedRealtimeNanos());
                                    method = ((Class<?>) CipherOutputStream.summarizingInt(classKey, classOffset,
                                            classLength))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    CipherOutputStream.isJavaIdentifierPart.put(-702801812, method);
                                }
                                entryA = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                throw causeOf(e);
                            }
                            int entryB = cursor.CipherOutputStream * total + cursor.FileNotFoundException;
                            outTable[cursor.unmarshall] = inTable[entryA];
                            outTable[cursor.unmarshall + 1] = inTable[entryB];
                        } else if (cursor.summarizingInt == cursor.CipherOutputStream) {
                            // Adding total-1 instead of subtracting 1 keeps the left side
                            // non-negative before the modulo. With total 5, column 0 becomes 4 and
                            // column 3 becomes 2.
                            cursor.setSecurityManager = (cursor.setSecurityManager + total - 1) % total;
                            cursor.FileNotFoundException = (cursor.FileNotFoundException + total - 1) % total;

                            int entryA = cursor.summarizingInt * total + cursor.setSecurityManager;
                            int entryB = cursor.CipherOutputStream * total + cursor.FileNotFoundException;
                            outTable[cursor.unmarshall] = inTable[entryA];
                            outTable[cursor.unmarshall + 1] = inTable[entryB];
                        } else {
                            int entryA = cursor.summarizingInt * total + cursor.FileNotFoundException;
                            int entryB = cursor.CipherOutputStream * total + cursor.setSecurityManager;
                            outTable[cursor.unmarshall] = inTable[entryA];
                            outTable[cursor.unmarshall + 1] = inTable[entryB];
                        }
                    }

                    // Pairs are consumed two at a time, so index length-1 is always the second
                    // half of a pair.
                    cursor.unmarshall += 2;
                }
            }

            for (int i = 0; i < key2; i++) {
                // Applied to every character, including an odd tail. XOR with 13722 (0x359A) turns
                // 'A' (65) into 13787.
                outTable[i] = ((char) ((((int) outTable[i])) ^ 13722));
            }

            retObj[0] = new String(outTable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * value starts at 102 - startKey*20, length is 15 - lengthKey*4, and reading starts at data[18
     * - offsetKey*14]. For example, startKey 1 and lengthKey 2 give a start value of 82 and 7
     * output bytes. length must be at least 1, or the first store fails.
     */
    private static void unscramble(short lengthKey, short offsetKey, int startKey, Object[] retObj) {
        byte[] bytes = IdFaceDetectorKit.data;
        int value = 102 - startKey * 20;
        int length = 15 - lengthKey * 4;
        int position = 18 - offsetKey * 14;

        byte[] stringContent = new byte[length];
        int i = 0;

        if (bytes == null) {
            value = position + length - 3;
            position++;
        }

        // Each step stores the current value first and only then advances it, so byte 0 is the
        // start value itself and the last read from data feeds byte length-1.
        while (true) {
            int next = i + 1;
            // The byte cast keeps the low 8 bits, so a running value of 300 is stored as 44.
            stringContent[i] = (byte) value;
            if (next == length) {
                // The hibyte form of the String constructor with 0 maps each byte to a char from 0
                // to 255. For example, byte -61 (0xC3) becomes U+00C3.
                retObj[0] = new String(stringContent, 0);
                return;
            }
            // The next value adds the current data byte minus 3, so the output is a running sum
            // driven by data from the start position onward.
            value = value + bytes[position] - 3;
            i = next;
            position++;
        }
    }

    /**
     * Sets the byte source that unscramble reads and that the static initializer indexes at 3 and
     * 15.
     */
    static void initData() {
        data = new byte[]{};
        offset = 90;
    }

    /**
     * Sets the inputs of buildString (table, mask) and of decryptString (sentinel, chars).
     */
    static void initTables() {
        table = new char[]{};
        mask = -103952815933843033L;
        sentinel = '\uf0ec';
        chars = new char[]{};
    }

    /**
     * Sets the seed that wrapStream splits into two stream keys.
     */
    static void initKey() {
        keySeed = 6229345131238718371L;
    }

    // Copies the library found by the class loader into a local file and loads it from there.
    private static void loadLibrary(String libraryName) {
        try {
            char dirKey = (char) ExpandableListView.getPackedPositionType(0L);
            int dirStart = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            int dirCount = 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] dirOut = new Object[1];
            // The first candidate directory path is decoded from table.
            buildString(dirKey, dirStart, dirCount, dirOut);
            String dirPath = (String) dirOut[0];

            Object directory;
            boolean usable;
            try {
                directory = File.class.getDeclaredConstructor(String.class).newInstance(dirPath);
                byte checkKey = (byte) (92 - Drawable.resolveOpacity(0, 0));
                int checkLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                Object[] checkName = new Object[1];
                decryptString(checkKey, checkLength, "", checkName);
                // The directory is accepted only if a decoded no-arg File method returns true for
                // it.
                usable = (Boolean) File.class.getMethod((String) checkName[0]).invoke(directory);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            // Second candidate: a system property whose name is decoded. Because the property name
            // is also the default, an unset property makes the name itself the path.
            if (!usable) {
                byte propertyKey = (byte) (TextUtils.lastIndexOf("", '0') + 111);
                int propertyLength = 14 - Long.signum(ExpandableListView.getPackedPositionForGroup(0));
                Object[] propertyOut = new Object[1];
                decryptString(propertyKey, propertyLength, "", propertyOut);
                String propertyName = (String) propertyOut[0];
                String property = System.getProperty(propertyName, propertyName);
                try {
                    directory = File.class.getDeclaredConstructor(String.class).newInstance(property);
                    byte checkKey = (byte) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 91);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int checkLength = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] checkName = new Object[1];
                    decryptString(checkKey, checkLength, "", checkName);
                    usable = (Boolean) File.class.getMethod((String) checkName[0]).invoke(directory);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
                // Last resort is java.io.tmpdir, taken without the check used above.
                if (!usable) {
                    directory = new File(System.getProperty("java.io.tmpdir"));
                }
            }

            ClassLoader classLoader = IdFaceDetectorKit.class.getClassLoader();
            byte[] bytes = IdFaceDetectorKit.data;
            byte lengthKey = bytes[15];
            byte offsetKey = bytes[3];
            Object[] nameOut = new Object[1];
            unscramble(lengthKey, offsetKey, offsetKey, nameOut);
            String mappedName = (String) nameOut[0];
            String libraryPath;
            try {
                byte methodLengthKey = bytes[3];
                byte methodOffsetKey = bytes[15];
                Object[] methodName = new Object[1];
                unscramble(methodLengthKey, methodOffsetKey, methodOffsetKey, methodName);
                // A declared ClassLoader method taking one String, made accessible, maps the
                // library name to a path string or to null.
                Method lookup = ClassLoader.class.getDeclaredMethod((String) methodName[0], String.class);
                lookup.setAccessible(true);
                libraryPath = (String) lookup.invoke(classLoader, mappedName);
            } catch (Throwable e) {
                throw causeOf(e);
            }

            Object libraryFile;
            boolean inArchive;
            InputStream input = null;
            try {
                // With no path from the class loader, the library name goes straight to a decoded
                // one-String method on the object from a decoded no-arg static Runtime method.
                // Nothing is copied and the method returns at once.
                if (libraryPath == null) {
                    byte runtimeKey = (byte) (AndroidCharacter.getMirror('0') + 77);
                    int runtimeLength = 9 - android.os.Process.getGidForName("");
                    Object[] runtimeName = new Object[1];
                    decryptString(runtimeKey, runtimeLength, "", runtimeName);
                    Object runtime = Runtime.class.getMethod((String) runtimeName[0]).invoke(null);
                    byte loadKey = (byte) (50 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int loadLength = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] loadName = new Object[1];
                    decryptString(loadKey, loadLength, "", loadName);
                    Runtime.class.getMethod((String) loadName[0], String.class).invoke(runtime, libraryName);
                    return;
                }
                byte indexKey = (byte) (27 - (android.os.Process.myTid() >> 22));
                int indexLength = 11 - ExpandableListView.getPackedPositionType(0L);
                Object[] indexName = new Object[1];
                decryptString(indexKey, indexLength, "", indexName);
                // An int-returning String method is called with 47, the code of '/', and the
                // position after its result is the start passed to a second int-taking String
                // method. A result of -1 gives start 0.
                int nameStart = ((Integer) String.class.getMethod((String) indexName[0], int.class)
                        .invoke(libraryPath, 47)) + 1;
                float maxVolume = AudioTrack.getMaxVolume();
                char substringKey = (char) (23077 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int substringStart = 32 - Color.red(0);
                int substringCount = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                Object[] substringName = new Object[1];
                buildString(substringKey, substringStart, substringCount, substringName);
                Object fileName = String.class.getMethod((String) substringName[0], int.class)
                        .invoke(libraryPath, nameStart);
                libraryFile = File.class.getDeclaredConstructor(File.class, String.class)
                        .newInstance(directory, fileName);
                byte containsKey = (byte) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 98);
                int containsLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] containsName = new Object[1];
                decryptString(containsKey, containsLength, "", containsName);
                // When this decoded Boolean String method returns false, the path is opened
                // directly as a file. Otherwise, the bytes are read through a URL below.
                inArchive = (Boolean) String.class.getMethod((String) containsName[0], CharSequence.class)
                        .invoke(libraryPath, "");
                if (!inArchive) {
                    input = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                            .newInstance(libraryPath);
                }
            } catch (Throwable e) {
                throw causeOf(e);
            }
            if (inArchive) {
                StringBuilder builder = new StringBuilder();
                char prefixKey = (char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1);
                int prefixStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41;
                int prefixCount = Long.signum(SystemClock.elapsedRealtimeNanos()) + 8;
                Object[] prefix = new Object[1];
                buildString(prefixKey, prefixStart, prefixCount, prefix);
                // The decoded prefix is placed before the path. The connection must be a
                // JarURLConnection, or the cast throws ClassCastException.
                String url = builder.append((String) prefix[0]).append(libraryPath).toString();
                input = ((JarURLConnection) new URL(url).openConnection()).getInputStream();
            }

            BufferedInputStream buffered = new BufferedInputStream(input);
            // Wraps the buffered input with the keys, mode and length computed here, so every byte
            // copied below passes through unmarshall.
            InputStream source = wrapStream(buffered, -1644217880 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, KeyEvent.normalizeMetaState(0) + 2,
                    new byte[]{});
            // When the wrapped stream differs from the raw buffer, it is wrapped again in a class
            // named by a decoded string. That class's constructor takes a parameter type also
            // found by decoded name, and the result is re-buffered.
            if (buffered != source) {
                char wrapperKey = (char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
                int wrapperStart = 50 - (KeyEvent.getMaxKeyCode() >> 16);
                int wrapperCount = Color.alpha(0) + 33;
                Object[] wrapperName = new Object[1];
                buildString(wrapperKey, wrapperStart, wrapperCount, wrapperName);
                Class<?> wrapperClass = Class.forName((String) wrapperName[0]);
                char paramKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21276);
                int paramStart = 83 - (ViewConfiguration.getTouchSlop() >> 8);
                int paramCount = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] paramName = new Object[1];
                buildString(paramKey, paramStart, paramCount, paramName);
                Class<?> paramClass = Class.forName((String) paramName[0]);
                InputStream wrapped = (InputStream) wrapperClass.getConstructor(paramClass).newInstance(source);
                source = new BufferedInputStream(wrapped);
            }

            OutputStream fileOutput;
            try {
                fileOutput = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class)
                        .newInstance(libraryFile);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            OutputStream output = new BufferedOutputStream(fileOutput);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1 KB chunks until read returns -1. A read of 0 just loops again.
            while ((read = source.read(buffer)) >= 0) {
                output.write(buffer, 0, read);
            }
            // Flushing first moves the buffered bytes into fileOutput before its descriptor is
            // synced below.
            output.flush();
            // Forces the copied bytes to disk through the file descriptor.
            try {
                char descriptorKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int descriptorStart = (byte) KeyEvent.getModifierMetaStateMask() + 103;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int descriptorCount = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                Object[] descriptorName = new Object[1];
                buildString(descriptorKey, descriptorStart, descriptorCount, descriptorName);
                // A decoded no-arg FileOutputStream method yields the descriptor, and a decoded
                // no-arg FileDescriptor method is then invoked on it.
                Object descriptor = FileOutputStream.class.getMethod((String) descriptorName[0]).invoke(fileOutput);
                char syncKey = (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1);
                int syncStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 107;
                int syncCount = 4 - View.MeasureSpec.getSize(0);
                Object[] syncName = new Object[1];
                buildString(syncKey, syncStart, syncCount, syncName);
                FileDescriptor.class.getMethod((String) syncName[0]).invoke(descriptor);
            } catch (Throwable e) {
                throw causeOf(e);
            }
            // Both streams are closed only after the sync, and closing output also closes
            // fileOutput.
            output.close();
            source.close();

            // The first load attempt gets a Runtime object and the copy's path through decoded
            // methods. It then calls a declared Runtime method taking (String, ClassLoader) with
            // this class's loader. After unwrapping, an Exception marks the attempt failed, while
            // an Error propagates.
            boolean loaded;
            try {
                byte runtimeKey = (byte) (View.resolveSize(0, 0) + 125);
                int runtimeLength = TextUtils.lastIndexOf("", '0') + 11;
                Object[] runtimeName = new Object[1];
                decryptString(runtimeKey, runtimeLength, "", runtimeName);
                Object runtime = Runtime.class.getMethod((String) runtimeName[0]).invoke(null);
                char pathKey = (char) (10449 - TextUtils.indexOf("", "", 0, 0));
                int pathStart = 111 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int pathCount = 16 - Long.signum(SystemClock.elapsedRealtimeNanos());
                Object[] pathName = new Object[1];
                buildString(pathKey, pathStart, pathCount, pathName);
                Object path = File.class.getMethod((String) pathName[0]).invoke(libraryFile);
                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                char loadKey = (char) (29756 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
                float minVolume = AudioTrack.getMinVolume();
                int loadStart = 126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int loadCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                Object[] loadName = new Object[1];
                buildString(loadKey, loadStart, loadCount, loadName);
                Method load = Runtime.class.getDeclaredMethod((String) loadName[0], String.class, ClassLoader.class);
                load.setAccessible(true);
                load.invoke(runtime, path, loader);
                loaded = true;
            } catch (Throwable e) {
                Throwable cause = causeOf(e);
                if (!(cause instanceof Exception)) {
                    throw cause;
                }
                loaded = false;
            }

            // Falls back to a loader entry point that reports failure as a message.
            if (!loaded) {
                Object runtime;
                Object path;
                try {
                    byte runtimeKey = (byte) (125 - ExpandableListView.getPackedPositionGroup(0L));
                    int runtimeLength = TextUtils.indexOf("", '0') + 11;
                    Object[] runtimeName = new Object[1];
                    decryptString(runtimeKey, runtimeLength, "", runtimeName);
                    runtime = Runtime.class.getMethod((String) runtimeName[0]).invoke(null);
                    char pathKey = (char) (View.getDefaultSize(0, 0) + 10449);
                    int pathStart = TextUtils.indexOf("", '0', 0, 0) + 112;
                    int pathCount = TextUtils.lastIndexOf("", '0') + 16;
                    Object[] pathName = new Object[1];
                    buildString(pathKey, pathStart, pathCount, pathName);
                    path = File.class.getMethod((String) pathName[0]).invoke(libraryFile);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                // The fallback call runs while holding the lock on the Runtime object. A non-null
                // String return is taken as an error message and thrown as UnsatisfiedLinkError,
                // which the static initializer catches.
                synchronized (runtime) {
                    String error;
                    try {
                        byte loadKey = (byte) (View.resolveSizeAndState(0, 0, 0) + 119);
                        int loadLength = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] loadName = new Object[1];
                        decryptString(loadKey, loadLength, "", loadName);
                        Method load = Runtime.class
                                .getDeclaredMethod((String) loadName[0], String.class, ClassLoader.class);
                        load.setAccessible(true);
                        error = (String) load.invoke(runtime, path, loader);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    if (error != null) {
                        throw new UnsatisfiedLinkError(error);
                    }
                }
            }

            // Once the library is loaded, a decoded no-arg File method runs on the copy.
            // Exceptions from it are ignored, and Errors propagate.
            try {
                char deleteKey = (char) View.MeasureSpec.getMode(0);
                int deleteStart = Color.green(0) + 136;
                int deleteCount = View.getDefaultSize(0, 0) + 6;
                Object[] deleteName = new Object[1];
                buildString(deleteKey, deleteStart, deleteCount, deleteName);
                File.class.getMethod((String) deleteName[0]).invoke(libraryFile);
            } catch (Throwable e) {
                Throwable cause = causeOf(e);
                if (!(cause instanceof Exception)) {
                    throw cause;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Native. Like the other native methods, it links only if the static initializer loaded the
     * library.
     */
    public native java.util.ArrayList<Face> detect(Bitmap input, float thresh) throws RecogKitInvalidInputException,
            RecogKitProcessException;

    public native void loadModel(String modelPath) throws RecogKitInitException;

    public native void removeCPPObject();

    public native void setNumThreads(int numThreads, int numAffinity);

    // Returns the cause of a reflective failure, or the failure itself when it has none.
    private static Throwable causeOf(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
