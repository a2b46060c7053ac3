/*
 * Provides local-storage singletons to Dagger: a SharedPreferences store, two Room databases and a
 * barcode detector. The store and database names are not literals; each provider calls
 * decodeString, which writes a String into a one-element array. decodeString walks the encoded
 * text one char at a time, updating a key array and a table array through four helper methods
 * found by reflection and cached by integer id. decodeMethodName builds each helper's name from
 * methodNameBytes. The static state set in the initializer must exist before any provider runs.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.Room;

import com.cipher.runtime.CipherState;
import com.a.d.ReflectionCache;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.Provides;

import java.lang.reflect.Method;

import javax.inject.Singleton;

@dagger.Module
public class LocalModule {
    /**
     * Byte table read by decodeMethodName. The first byte of a name comes from base, and each
     * following byte adds the next entry of this table.
     */
    private static byte[] methodNameBytes;
    private static int methodNameSeed;
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // Order matters here: initMethodNameTable overwrites this 0 with 86 and installs the
        // table. decodeString later reads methodNameSeed & 0xf, which is 86 & 0xf = 6.
        methodNameSeed = 0;
        initMethodNameTable();
        // These three keys are only ever used after being XORed with the same 64-bit mask in
        // decodeString, never directly.
        longKey = -5697534171850312177L;
        intKey = -2026473969;
        charKey = '\u6ce8';
    }

    @Provides
    @Singleton
    SharedPreferences providesUserSharedPreferences(Application application) {
        Object[] result = new Object[1];
        decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 1, "", "\0\0\0\0", "", result);
        // intern() returns the pooled copy of the decoded name. MODE_PRIVATE keeps the preferences
        // file readable only by this app.
        return application.getSharedPreferences(((String) result[0]).intern(), Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    WelcomeDatabase providesWelcomeDatabase(Application application) {
        Object[] result = new Object[1];
        decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 48 - AndroidCharacter.getMirror('0'), "", "\0\0\0\0", "", result);
        // Migrations are registered in sequence, and Room chains them from the stored schema
        // version when it opens the database. No destructive fallback is set, so a version with no
        // migration path makes Room fail on open.
        return Room.databaseBuilder(application, WelcomeDatabase.class, ((String) result[0]).intern()).addMigrations(WelcomeDatabase.FIRST_MIGRATION).addMigrations(WelcomeDatabase.SECOND_MIGRATION).build();
    }

    @Provides
    @Singleton
    DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        Object[] result = new Object[1];
        decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), -643190123 - View.MeasureSpec.getSize(0), "", "\0\0\0\0", "", result);
        // The callback is attached before build(), so it receives the database's lifecycle events
        // from the first open.
        return Room.databaseBuilder(application, DelayedOnboardingDatabase.class, ((String) result[0]).intern()).addCallback(new DelayedOnboardingDatabaseCallback()).build();
    }

    @Provides
    @Singleton
    public BarcodeDetector createBarcodeDetector(Application application) {
        // Built with the builder's default settings, tied to the application context rather than
        // an Activity.
        return new BarcodeDetector.Builder(application).build();
    }

    // Decodes an obfuscated string into out[0], using helper methods looked up by reflection.
    private static void decodeString(char seedChar, int seedOffset, String keyText, String tableText, String encoded, Object[] out) {
        try {
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            char[] tableChars = tableText != null ? tableText.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            // state carries the loop position (index) and the last helper output (value) between
            // the reflected helpers.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The seeds change the first key char and the third table char before the loop, so the
            // same texts decode differently for different seed values.
            key[0] ^= seedChar;
            table[2] += (char) seedOffset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                try {
                    // Each helper Method is looked up only on first use and then cached in
                    // ReflectionCache.methods under a fixed id. Later chars and later decodeString
                    // calls reuse the cached entry.
                    Object method = ReflectionCache.methods.get(919909496);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0) + 47627),
                                1494 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                27 - (android.os.Process.myPid() >> 22));
                        byte base = (byte) 0;
                        byte offset = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(919909496, method);
                    }
                    // Derives which table slot to read for this char from the current state.
                    int tableIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    method = ReflectionCache.methods.get(142189269);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (53296 - AndroidCharacter.getMirror('0')),
                                TextUtils.indexOf("", "", 0) + 2173, 66 - AndroidCharacter.getMirror('0'));
                        byte base = (byte) (methodNameSeed & 0xf);
                        byte offset = (byte) -1;
                        Object[] name = new Object[1];
                        decodeMethodName(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(142189269, method);
                    }
                    int keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    // key[state.index % 4] cycles through the first four key chars. For example,
                    // the char at index 5 uses key[1].
                    int keyProduct = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    method = ReflectionCache.methods.get(1147130346);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                2008 - View.MeasureSpec.getSize(0), 18 - TextUtils.indexOf("", '0', 0));
                        byte base = (byte) 3;
                        byte offset = (byte) (base - 4);
                        Object[] name = new Object[1];
                        decodeMethodName(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1147130346, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, keyProduct, (int) tableChar});

                    int mixedKey = key[keyIndex] * 32718;
                    char mixedTable = table[tableIndex];
                    method = ReflectionCache.methods.get(928898438);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 364,
                                TextUtils.indexOf("", '0', 0, 0) + 19);
                        byte offset = (byte) -1;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 5, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(928898438, method);
                    }
                    char nextTableChar = (Character) ((Method) method).invoke(null, new Object[]{mixedKey, (int) mixedTable});

                    // Writing the table and key back makes each decoded char depend on every char
                    // before it, so the chars must be processed strictly in order.
                    table[keyIndex] = nextTableChar;
                    key[keyIndex] = state.value;
                    int position = state.index;
                    char encodedChar = encodedChars[state.index];
                    // The stored long, int and char keys are each unmasked with the same constant
                    // before being XORed with the key char and the encoded char.
                    decoded[position] = (char) (int) (key[keyIndex] ^ encodedChar ^ (longKey ^ 0xb0ee4adb8736760fL)
                            ^ (int) (intKey ^ 0xb0ee4adb8736760fL)
                            ^ (char) (int) (charKey ^ 0xb0ee4adb8736760fL));
                    state.index++;
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in an InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape even though this method declares none.
            throw rethrow(thrown);
        }
    }

    // Builds the name of a reflectively called helper from the method name table into out[0].
    private static void decodeMethodName(short base, byte offset, short lengthSeed, Object[] out) {
        // All four callers pass offset + 1 with offset = -1, so lengthSeed is 0 and the length is
        // 1 - 0 * 4 = 1 byte.
        int length = 1 - lengthSeed * 4;
        byte[] table = methodNameBytes;
        int current = base + 114;
        // position is incremented before each table read, so the first byte taken from the table
        // is at offset + 5.
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        // With no table, the single running value is shifted by last instead of reading any
        // entries.
        if (table == null) {
            current += last;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The (byte[], int hibyte) String constructor with hibyte 0 turns each byte into a
                // char whose high byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            // Each next byte is the previous value plus the next table entry, a running sum cut to
            // a byte when stored.
            current = table[position] + current;
        }
    }

    static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        // Overwrites the 0 set just before this call in the static initializer.
        methodNameSeed = 86;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown unchecked. The RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees that the call
        // never returns normally.
        throw (T) thrown;
    }
}
