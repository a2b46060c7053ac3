/*
 * Implements FaceMatchDao on Room, storing and reading FaceMatchEntity rows whose SQL text, column
 * names and enum strings are held encoded and rebuilt at run time by decoder methods just before
 * use. Insert, update and delete-all each wrap a Room adapter or shared statement in a transaction
 * inside an RxJava Single or Completable, so no database work happens until subscription. The
 * lookup by id decodes and binds its RoomSQLiteQuery eagerly and reads the first cursor row inside
 * a Maybe. matchTypeToString and stringToMatchType convert FaceMatch.MatchType to and from its
 * stored text, and many methods also step small static counters kept between 0 and 127.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.protect.runtime.BlockState;
import com.protect.runtime.CharCursor;
import com.protect.runtime.ShiftState;
import com.protect.runtime.StreamState;
import com.protect.runtime.reflect.ReflectionLoader;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceMatchDao_Impl implements FaceMatchDao {
    /**
     * Delta table that decodeMethodName reads while building reflected method names; it holds null
     * until initNameBytes runs from the static block below, and decodeMethodName only reads it for
     * names longer than one byte.
     */
    private static byte[] nameBytes = null;
    /**
     * Assigned 0 in the static block and then overwritten by initNameBytes; decodeString masks and
     * shifts it to form the seeds passed to decodeMethodName, so changing its value changes which
     * method names are looked up.
     */
    private static int nameSeed;
    /**
     * decodeCounter and decodeState step each other inside decodeString; each update takes the
     * other field plus a constant and reduces it modulo 128, so both always stay in the range 0 to
     * 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * branchCounter and branchState play the same role for the outer class's public and conversion
     * methods; being static, they are shared by every instance and every thread that calls those
     * methods.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit mask inside decodeString and
     * folded into every output character, forming the fixed part of the per-character key
     * alongside the evolving seed.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Room database that every adapter, shared statement, query and transaction in this DAO is
     * bound to; it is assigned before the adapters are built because each adapter constructor
     * receives it.
     */
    final RoomDatabase database;
    /**
     * Binds four parameters per entity and compiles the statement text from its own createQuery;
     * insertFaceMatch is the only caller in this class.
     */
    final EntityInsertionAdapter<FaceMatchEntity> insertionAdapter;
    /**
     * Binds the same four parameters plus the id again as a fifth; only the Completable built in
     * createUpdateCompletable uses it, through handle.
     */
    final EntityDeletionOrUpdateAdapter<FaceMatchEntity> updateAdapter;
    /**
     * A SharedSQLiteStatement compiles its text once and hands out the same statement on later
     * acquire calls, so every acquire in deleteAll must be paired with release before the next
     * use.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // The order here matters: nameSeed is cleared first and initNameBytes then assigns its
        // working value; swapping the two lines would leave nameSeed at zero and change the seeds
        // decodeString derives from it.
        nameSeed = 0;
        initNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        keyLong = -5697534171850312177L;
        keyInt = -2026473969;
        keyChar = '\u08e7';
    }

    // Entry point through which updateFaceMatch builds its Completable.
    public static Object dispatchUpdate(Object[] args, int selector, int check, int hash) {
        // Only args is read; selector, check and hash do not influence the result. args must hold
        // the DAO at index 0 and the entity at index 1, which is exactly how updateFaceMatch
        // builds it.
        return createUpdateCompletable(args);
    }

    /**
     * Builds the three Room helpers against the given database. Each helper is an anonymous
     * subclass with its own static decoding tables and counters, and each rebuilds its SQL text
     * inside createQuery, which Room calls when it compiles the statement.
     */
    public FaceMatchDao_Impl(RoomDatabase database) {
        this.database = database;
        FaceMatchDao_Impl self = this;
        // Insertion adapter: createQuery decodes its statement text through decodeBlocks, and bind
        // forwards to bindInsertEntity, which fills parameters 1 to 4 with id, match type,
        // completed flag and synced flag in that order.
        insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int branchCounter;
            private static int branchState;
            // Key words for decodeBlocks; before use each word is passed through a reflected
            // int-to-int method, and the translated words, not these raw ones, are copied into the
            // working subkeys.
            private static int[] keySchedule;

            static {
                initNameBytes();
                decodeCounter = 0;
                decodeState = 1;
                branchCounter = 0;
                branchState = 1;
                keySchedule = new int[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                int step = branchState + 73;
                branchCounter = step % 128;
                int odd = step % 2 != 0 ? 1 : 0;
                // Room hands the entity over as Object; the cast holds because insertFaceMatch
                // passes only FaceMatchEntity values to this adapter.
                bindInsertEntity(statement, (FaceMatchEntity) value);
                if (odd == 1) {
                    throw null;
                }
                int exitStep = branchState + 15;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public String createQuery() {
                int step = branchState + 31;
                branchCounter = step % 128;
                int parity = step % 2;
                int[] encoded = {};
                // length caps how many decoded characters are kept; decodeBlocks fills
                // encoded.length * 2 characters and then builds the string from the first length
                // of them, so length must not exceed that count or the String constructor throws.
                int length = (android.os.Process.myTid() >> 22) + 110;
                Object[] result = new Object[1];
                decodeBlocks(encoded, length, result);
                // intern returns the pooled copy, so repeated compilations of this adapter receive
                // the same String instance for the statement text.
                String query = ((String) result[0]).intern();
                int exitStep = branchState + 119;
                branchCounter = exitStep % 128;
                if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
                    int trap = 57 / 0;
                }
                return query;
            }

            // Both parity branches bind the same values in the same order, so the bound parameters
            // never depend on the counter fields. Parameter 2 receives the text from
            // matchTypeToString, or SQL NULL when the entity has no match type, and the two
            // booleans are stored as 1 or 0.
            private void bindInsertEntity(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                int step = branchState + 79;
                branchCounter = step % 128;
                int parity = step % 2;
                int processed = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    statement.bindLong(1,
                            entity.getId());
                    // The ternary produces a marker only to test for null: 76 means the match type
                    // is null, so NULL is bound instead of calling matchTypeToString, which would
                    // return null anyway for a null type.
                    if ((entity.getMatchType() == null ? 76 : 62) == 76) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, FaceMatchDao_Impl.matchTypeToString(entity.getMatchType()));
                    }
                } else {
                    statement.bindLong(1,
                            entity.getId());
                    if ((entity.getMatchType() == null ? 77 : 37) == 77) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, FaceMatchDao_Impl.matchTypeToString(entity.getMatchType()));
                    }
                }
                // completed maps to 1 for true and 0 for false; for example an entity whose
                // isCompleted returns true binds 1 at position 3.
                statement.bindLong(3, entity.isCompleted() ? 1 : 0);
                // processed starts at 0 and is raised to 1 only for a synced entity, so parameter
                // 4 is 1 when synced and 0 otherwise.
                if ((entity.isSynced() ? 23 : 32) == 23) {
                    int flagStep = branchState + 69;
                    branchCounter = flagStep % 128;
                    int flagParity = flagStep % 2;
                    processed = 1;
                }
                statement.bindLong(4, processed);
            }

            // Decodes a protected query string from 32-bit blocks into result[0].
            private static void decodeBlocks(int[] encoded, int length, Object[] result) {
                try {
                    // state carries the current block index and the two 32-bit halves; the block
                    // loop never increments state.index itself, and the reflected calls that
                    // receive state are what move it forward.
                    BlockState state = new BlockState();
                    char[] block = new char[4];
                    // Each encoded int packs two 16-bit chars, so n ints yield at most 2n output
                    // chars; the final string is cut down to length afterwards.
                    char[] output = new char[encoded.length * 2];
                    int[] keys = keySchedule;
                    Throwable error;
                    decoding: {
                        // When keys is non-null each word is translated through the reflected
                        // int-to-int method cached under 474127163, and the translated array
                        // replaces keys; any failure stores the throwable and jumps past the
                        // labeled block to the rethrow code.
                        if ((keys != null ? 72 : 21) != 21) {
                            int step = decodeCounter + 87;
                            decodeState = step % 128;
                            int parity = step % 2;
                            int keyCount = keys.length;
                            int[] translated = new int[keyCount];
                            for (int i = 0; (i < keyCount ? 1 : 0) != 0; i++) {
                                int loopStep = decodeState + 73;
                                decodeCounter = loopStep % 128;
                                int loopParity = loopStep % 2;
                                int key = keys[i];
                                int value;
                                try {
                                    Object[] args = {key};
                                    // The Method is first looked up in
                                    // ReflectionLoader.methodCache; only when absent is it
                                    // resolved through loadClass and getMethod, and it is then
                                    // stored under the same key so later lookups find it.
                                    Object method = ReflectionLoader.methodCache.get(474127163);
                                    if (method == null) {
                                        method = ((Class) ReflectionLoader.loadClass((char) (57693
                                                - TextUtils.indexOf("", "", 0, 0)), AndroidCharacter.getMirror('0') + 101,
                                                ExpandableListView.getPackedPositionGroup(0L) + 25))
                                                .getMethod("", int.class);
                                        ReflectionLoader.methodCache.put(474127163, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                translated[i] = value;
                            }
                            keys = translated;
                        }
                        // keyCount fixes the size of subkeys from the already translated keys,
                        // while the words actually copied into subkeys come from a second
                        // translation of keySchedule below.
                        int keyCount = keys.length;
                        int[] subkeys = new int[keyCount];
                        int[] source = keySchedule;
                        if (source != null) {
                            int sourceCount = source.length;
                            int[] translated = new int[sourceCount];
                            int step = decodeCounter + 7;
                            decodeState = step % 128;
                            int parity = step % 2;
                            int i = 0;
                            // Every key word in source is translated with the same cached
                            // reflected method used above; the translated array then stands in for
                            // source when the words are copied.
                            while (i < sourceCount) {
                                int loopStep = decodeCounter + 41;
                                decodeState = loopStep % 128;
                                if (loopStep % 2 == 0) {
                                    int key = source[i];
                                    int value;
                                    try {
                                        Object[] args = {key};
                                        Object method = ReflectionLoader.methodCache.get(474127163);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            method = ((Class) ReflectionLoader.loadClass((char) ((elapsedRealtimeNanos
                                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 57692),
                                                    150 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                    + 24)).getMethod("", int.class);
                                            ReflectionLoader.methodCache.put(474127163, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break decoding;
                                    }
                                    translated[i] = value;
                                    i /= 1;
                                } else {
                                    int key = source[i];
                                    int value;
                                    try {
                                        Object[] args = {key};
                                        Object method = ReflectionLoader.methodCache.get(474127163);
                                        if (method == null) {
                                            method = ((Class) ReflectionLoader.loadClass((char) (57693
                                                    - Color.argb(0, 0, 0, 0)), View.MeasureSpec.getSize(0) + 149,
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 25)).getMethod("", int.class);
                                            ReflectionLoader.methodCache.put(474127163, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break decoding;
                                    }
                                    translated[i] = value;
                                    i++;
                                }
                            }
                            source = translated;
                        }
                        // Copies the first keyCount translated words into subkeys;
                        // System.arraycopy throws IndexOutOfBoundsException if source holds fewer
                        // than keyCount words.
                        System.arraycopy(source, 0, subkeys, 0, keyCount);
                        state.index = 0;
                        // Each pass consumes encoded[index] and encoded[index + 1], splitting each
                        // int into its high and low 16-bit chars and rejoining them as left and
                        // right halves. Example: encoded[index] = 0x12345678 gives block[0] =
                        // 0x1234, block[1] = 0x5678 and left = 0x12345678.
                        blocks: while (true) {
                            if (state.index < encoded.length) {
                                block[0] = (char) (encoded[state.index] >> 16);
                                block[1] = (char) encoded[state.index];
                                block[2] = (char) (encoded[state.index + 1] >> 16);
                                block[3] = (char) encoded[state.index + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                // mixKeys is applied to subkeys before the rounds and again after
                                // each block is written, so the key words in use change from one
                                // block to the next and blocks cannot be decoded out of order.
                                BlockState.mixKeys(subkeys);
                                int step = decodeState + 29;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int round = 0;
                                // Sixteen rounds: each XORs left with subkeys[round], passes it
                                // through roundFunction, then hands state and the mixed value to
                                // the reflected method cached under -1334155257; right moves into
                                // left and the returned int becomes the new right.
                                while (round < 16) {
                                    int roundStep = decodeCounter + 85;
                                    decodeState = roundStep % 128;
                                    if (roundStep % 2 == 0) {
                                        state.left &= subkeys[round];
                                        int mixed = BlockState.roundFunction(state.left);
                                        int value;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectionLoader.methodCache.get(-1334155257);
                                            if (method == null) {
                                                Class loaderClass = (Class) ReflectionLoader.loadClass((char) TextUtils.indexOf("",
                                                        "", 0), -16776636 - Color.rgb(0, 0, 0),
                                                        42 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                // With all three seeds zero, decodeInsertMethodName
                                                // builds a one-byte name and returns before reading
                                                // nameBytes, so this lookup does not depend on the
                                                // table's contents.
                                                decodeInsertMethodName(first, second, (byte) second, name);
                                                method = loaderClass.getMethod((String) name[0], Object.class,
                                                        int.class, Object.class, Object.class);
                                                ReflectionLoader.methodCache.put(-1334155257, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            error = t;
                                            break blocks;
                                        }
                                        state.left = state.right;
                                        state.right = value;
                                        round += 36;
                                        continue;
                                    }
                                    state.left ^= subkeys[round];
                                    int mixed = BlockState.roundFunction(state.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionLoader.methodCache.get(-1334155257);
                                        if (method == null) {
                                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class loaderClass = (Class) ReflectionLoader.loadClass(classKey,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 579,
                                                    Drawable.resolveOpacity(0, 0) + 42);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeInsertMethodName(first, second, (byte) second, name);
                                            method = loaderClass.getMethod((String) name[0], Object.class, int.class,
                                                    Object.class, Object.class);
                                            ReflectionLoader.methodCache.put(-1334155257, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                    round++;
                                }
                                // After the rounds the halves are swapped back, undoing the
                                // exchange made by the last round, and then whitened with
                                // subkeys[16] into right and subkeys[17] into left.
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= subkeys[16];
                                state.left ^= subkeys[17];
                                int leftCopy = state.left;
                                int rightCopy = state.right;
                                // The halves are split into four chars with unsigned shifts, so a
                                // negative half keeps its top bit inside the char instead of being
                                // sign-extended into the high char.
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.right >>> 16);
                                block[3] = (char) state.right;
                                BlockState.mixKeys(subkeys);
                                // Block data is written at output[index * 2] through output[index
                                // * 2 + 3]; consecutive blocks stay contiguous when the index
                                // advances by two ints per block, matching the two ints read per
                                // block, e.g. index 2 fills output[4] to output[7].
                                output[state.index * 2] = block[0];
                                output[state.index * 2 + 1] = block[1];
                                output[state.index * 2 + 2] = block[2];
                                output[state.index * 2 + 3] = block[3];
                                // The reflected call cached under 434046451 receives state twice
                                // and is the step that moves state.index on; continue then retests
                                // the index against encoded.length, and a failure breaks to the
                                // rethrow code.
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionLoader.methodCache.get(434046451);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionLoader.loadClass((char) ((uptimeMillis
                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                                2400
                                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(434046451, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                            }
                            // Reached once state.index passes the last block; the decoded chars
                            // are cut to length and handed back through result[0], the only way
                            // this void method returns its text.
                            result[0] = new String(output, 0, length);
                            return;
                        }
                    }
                    // Throwables from reflected invocations usually arrive wrapped, so the cause
                    // is rethrown when present, letting the original exception surface, and the
                    // wrapper itself is rethrown otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    // sneakyThrow lets a checked exception escape this method even though it
                    // declares no throws clause; callers see the original exception type.
                    throw FaceMatchDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Builds the name of a reflectively called method into result[0].
            private static void decodeInsertMethodName(int valueSeed, byte positionSeed, int countSeed, Object[] result) {
                // The first byte is 101 - 3 * valueSeed and the name has 1 - 3 * countSeed bytes;
                // each later byte adds nameBytes[position] to the previous one, position being
                // advanced first. Example: countSeed -1 and positionSeed 0 give four bytes built
                // with nameBytes[4], nameBytes[5] and nameBytes[6].
                int value = 101 - valueSeed * 3;
                int count = 1 - countSeed * 3;
                byte[] table = nameBytes;
                int position = 3 - positionSeed * 3;
                byte[] bytes = new byte[count];
                int index = -1;
                int last = count - 1;
                // With no table the first byte becomes position + last instead; the table is only
                // read for names longer than one byte.
                if (table == null) {
                    value = position + last;
                    index = -1;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        // String(bytes, 0) is the high-byte constructor: each char is its byte
                        // zero-extended, so every byte maps to a char between 0 and 255.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[position];
                }
            }

            // Sets the delta table and seed for this adapter's name decoder; the static block
            // calls it before any decoder in the class can run.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 241;
            }
        };
        // Update adapter: bind fills five parameters, id, match type, completed flag, synced flag
        // and then id again, while createQuery rebuilds the statement text through decodeChars.
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int branchCounter;
            private static int branchState;
            // keyOffset is passed through a reflected int-to-int method in decodeChars to give the
            // key subtracted from every looked-up char; useCharInput and useByteInput choose which
            // input decodeChars reads, and charTable is the lookup table it translates first.
            private static int keyOffset;
            private static boolean useCharInput;
            private static boolean useByteInput;
            private static char[] charTable;

            static {
                initNameBytes();
                decodeCounter = 0;
                decodeState = 1;
                branchCounter = 0;
                branchState = 1;
                keyOffset = -103207314;
                // Both flags start true and nothing in this class writes them again, so
                // decodeChars always takes its byte-input branch.
                useCharInput = true;
                useByteInput = true;
                charTable = new char[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                int step = branchCounter + 17;
                branchState = step % 128;
                int marker = step % 2 == 0 ? 59 : 1;
                // The cast holds because updateAdapter.handle in createUpdateCompletable is the
                // only path that reaches this adapter, and it passes a FaceMatchEntity.
                bindUpdateEntity(statement, (FaceMatchEntity) value);
                if (marker == 59) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int exitStep = branchState + 67;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public String createQuery() {
                int step = branchState + 59;
                branchCounter = step % 128;
                Object decoded;
                // Both branches call decodeChars with the same inputs and differ only in how
                // offset is computed; the decoded text is interned so every compilation returns
                // the same instance.
                if ((step % 2 != 0 ? 25 : 84) != 84) {
                    int offset = 109 % (KeyEvent.getMaxKeyCode() >>> 85);
                    Object[] result = new Object[1];
                    decodeChars(null, null,
                            "",
                            offset, result);
                    decoded = result[0];
                } else {
                    int offset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(null, null,
                            "",
                            offset, result);
                    decoded = result[0];
                }
                return ((String) decoded).intern();
            }

            // Uses the same encoding as bindInsertEntity for the first four parameters: NULL for a
            // missing match type and 1 or 0 for each boolean. processed starts at 1 here and drops
            // to 0 when the entity is not synced, which yields the same values as the insertion
            // path.
            private void bindUpdateEntity(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                long id = entity.getId();
                int processed = 1;
                statement.bindLong(1, id);
                if ((entity.getMatchType() == null ? 1 : 0) != 0) {
                    statement.bindNull(2);
                    int nullStep = branchState + 99;
                    branchCounter = nullStep % 128;
                    int nullParity = nullStep % 2;
                } else {
                    statement.bindString(2, FaceMatchDao_Impl.matchTypeToString(entity.getMatchType()));
                }
                int matched;
                // matched follows isCompleted directly: 1 for a completed entity and 0 otherwise,
                // bound at position 3.
                if ((entity.isCompleted() ? 1 : 0) != 0) {
                    matched = 1;
                } else {
                    int flagStep = branchState + 103;
                    branchCounter = flagStep % 128;
                    int flagParity = flagStep % 2;
                    matched = 0;
                }
                statement.bindLong(3, matched);
                if (!entity.isSynced()) {
                    int processedStep = branchState + 55;
                    branchCounter = processedStep % 128;
                    int processedParity = processedStep % 2;
                    processed = 0;
                }
                statement.bindLong(4, processed);
                // The id is bound a second time at position 5, so the decoded statement is
                // expected to take exactly five parameters in this order.
                statement.bindLong(5,
                        entity.getId());
            }

            // Decodes a protected query string through a character table into result[0].
            private static void decodeChars(String charInput, int[] intInput, String byteInput, int offset, Object[] result) {
                try {
                    // byteInput becomes a byte array and charInput a char array only when
                    // non-null; only the array for the branch chosen below is read, and each
                    // branch indexes its input in reverse.
                    byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
                    char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
                    CharCursor cursor = new CharCursor();
                    char[] table = charTable;
                    Throwable error;
                    decoding: {
                        // Each table char goes through the reflected int-to-char method cached
                        // under 561044767 and lands in a new array; charTable itself stays
                        // unchanged, so every call starts from the same table.
                        if (table != null) {
                            int tableLength = table.length;
                            char[] translated = new char[tableLength];
                            int i = 0;
                            while (i < tableLength) {
                                char c = table[i];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionLoader.methodCache.get(561044767);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectionLoader.loadClass((char) TextUtils.indexOf("",
                                                "", 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2277,
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeUpdateMethodName(first, second, (byte) second, name);
                                        method = loaderClass.getMethod((String) name[0], int.class);
                                        ReflectionLoader.methodCache.put(561044767, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                translated[i] = charValue;
                                i++;
                                int loopStep = decodeCounter + 51;
                                decodeState = loopStep % 128;
                                int loopParity = loopStep % 2;
                            }
                            table = translated;
                        }
                        // key comes from keyOffset run through the reflected method cached under
                        // 1719471226 and is subtracted from every char looked up in the table,
                        // whichever input branch runs.
                        int rawKey = keyOffset;
                        int key;
                        try {
                            Object[] args = {rawKey};
                            Object method = ReflectionLoader.methodCache.get(1719471226);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                        >> 16), 1919 - Color.blue(0), 18 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeUpdateMethodName(first, second, (byte) (second | 0x13), name);
                                method = loaderClass.getMethod((String) name[0], int.class);
                                ReflectionLoader.methodCache.put(1719471226, method);
                            }
                            key = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                        if (useByteInput) {
                            int step = decodeState + 79;
                            decodeCounter = step % 128;
                            char[] output;
                            if ((step % 2 != 0 ? 42 : 59) != 42) {
                                cursor.length = bytes.length;
                                output = new char[cursor.length];
                            } else {
                                cursor.length = bytes.length;
                                output = new char[cursor.length];
                            }
                            cursor.index = 0;
                            // Input is read back to front: output[i] uses bytes[length - 1 - i],
                            // so bytes b0 b1 b2 fill output positions 0, 1, 2 from b2, b1, b0.
                            // Each byte plus offset indexes the table, and since bytes are signed,
                            // offset must bring every index into the table's range.
                            while (cursor.index < cursor.length) {
                                output[cursor.index] = (char) (table[bytes[cursor.length - 1
                                        - cursor.index] + offset] - key);
                                // The loop body never changes cursor.index; the reflected call
                                // cached under -1565093667, which receives cursor twice, is what
                                // moves it forward, and a failure breaks to the rethrow code.
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionLoader.methodCache.get(-1565093667);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class loaderClass = (Class) ReflectionLoader.loadClass((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1711,
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 18);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeUpdateMethodName(first, second, (byte) (second + 1), name);
                                        method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(-1565093667, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                            }
                            result[0] = new String(output);
                            return;
                        }
                        // Char-input branch mirrors the byte branch but subtracts offset from each
                        // input char before the lookup, again reading the input from its last char
                        // to its first.
                        if ((useCharInput ? 25 : 8) != 8) {
                            cursor.length = chars.length;
                            char[] output = new char[cursor.length];
                            cursor.index = 0;
                            while ((cursor.index < cursor.length ? 0 : 1) == 0) {
                                int loopStep = decodeState + 93;
                                decodeCounter = loopStep % 128;
                                int loopParity = loopStep % 2;
                                output[cursor.index] = (char) (table[chars[cursor.length - 1
                                        - cursor.index] - offset] - key);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionLoader.methodCache.get(-1565093667);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        char classKey = (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        int classOffset = 1711 - (KeyEvent.getMaxKeyCode() >> 16);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class loaderClass = (Class) ReflectionLoader.loadClass(classKey,
                                                classOffset, 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeUpdateMethodName(first, second, (byte) (second + 1), name);
                                        method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(-1565093667, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                int exitStep = decodeState + 57;
                                decodeCounter = exitStep % 128;
                                int exitParity = exitStep % 2;
                            }
                            result[0] = new String(output);
                            return;
                        }
                        // Final branch reads intInput back to front in the same way; it runs only
                        // when both useByteInput and useCharInput are false.
                        cursor.length = intInput.length;
                        char[] output = new char[cursor.length];
                        int next = 0;
                        while (true) {
                            cursor.index = next;
                            if ((cursor.index < cursor.length ? 79 : 73) == 73) {
                                break;
                            }
                            int loopStep = decodeCounter + 105;
                            decodeState = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                output[cursor.index] = (char) (table[intInput[cursor.length / 0
                                        - cursor.index] * offset] >>> key);
                            } else {
                                // Odd-step branch: looks up table[value - offset] for the mirrored
                                // input int and subtracts key, matching the char-input branch.
                                output[cursor.index] = (char) (table[intInput[cursor.length - 1
                                        - cursor.index] - offset] - key);
                            }
                            next = cursor.index + 1;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw FaceMatchDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Builds the name of a reflectively called method into result[0].
            private static void decodeUpdateMethodName(short countSeed, int positionSeed, byte valueSeed, Object[] result) {
                // The first byte is 65 + 3 * valueSeed and the name has 1 - 2 * countSeed bytes;
                // deltas from nameBytes are added in turn starting at index 4 + 3 * positionSeed.
                // Example: countSeed -1 and positionSeed 0 give three bytes built with
                // nameBytes[4] and nameBytes[5].
                byte[] table = nameBytes;
                int value = valueSeed * 3 + 65;
                int count = 1 - countSeed * 2;
                int position = positionSeed * 3 + 4;
                byte[] bytes = new byte[count];
                int last = count - 1;
                int index;
                // Without a table the first byte is shifted by position and position moves one
                // step on; only one-byte names can be built in that case, since longer ones read
                // the table.
                if (table == null) {
                    int nextPosition = position;
                    nextPosition++;
                    index = 0;
                    value = position + value;
                    position = nextPosition;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    index++;
                    position++;
                    value = delta + value;
                }
            }

            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 92;
            }
        };
        // Shared statement for deleteAll: createQuery rebuilds its text through decodeShifted, and
        // Room compiles it once and reuses it across acquire and release pairs.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int branchCounter;
            private static int branchState;
            // charKey is the second argument of the reflected per-character method in
            // decodeShifted, applied identically to every char.
            private static int charKey;

            static {
                initNameBytes();
                decodeCounter = 0;
                decodeState = 1;
                branchCounter = 0;
                branchState = 1;
                charKey = 267112003;
            }

            @Override
            public String createQuery() {
                int step = branchCounter + 87;
                branchState = step % 128;
                int parity = step % 2;
                // The results of these three calls are discarded; only length, shift and base,
                // computed below, reach decodeShifted.
                android.os.Process.getElapsedCpuTime();
                TextUtils.indexOf("", "", 0, 0);
                ViewConfiguration.getScrollBarFadeDuration();
                // length fixes the output size, shift the left-rotation amount applied after
                // mapping, and base the amount added to every input char before the reflected
                // mapping.
                int length = ExpandableListView.getPackedPositionGroup(0L) + 22;
                float complexToFloat = TypedValue.complexToFloat(0);
                int shift = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int base = 172 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeShifted(length, shift, base, true,
                        "",
                        result);
                String query = ((String) holder[0]).intern();
                int exitStep = branchState + 73;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return query;
            }

            // Decodes a protected query string by offset, rotation and reversal into result[0].
            private static void decodeShifted(int length, int shift, int base, boolean reverse, String input, Object[] result) {
                try {
                    Object chars;
                    // Input is turned into a char array when non-null; source must hold at least
                    // length chars, because the mapping loop reads indexes 0 through length - 1.
                    if ((input != null ? 1 : 0) != 0) {
                        int step = decodeState + 9;
                        decodeCounter = step % 128;
                        if ((step % 2 != 0 ? 1 : 0) == 1) {
                            input.toCharArray();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        chars = input.toCharArray();
                    } else {
                        chars = input;
                    }
                    char[] source = (char[]) chars;
                    ShiftState state = new ShiftState();
                    char[] output = new char[length];
                    state.index = 0;
                    Throwable error;
                    decoding: while (true) {
                        // Loop exit: once every char has been mapped, the output is rotated and
                        // then optionally reversed before it is stored in result[0].
                        if (state.index >= length) {
                            // Rotates left by shift: chars from index shift onward move to the
                            // front and the first shift chars go to the end. Example: length 5,
                            // shift 2 turns a b c d e into c d e a b. shift must not exceed length
                            // or arraycopy throws.
                            if ((shift > 0 ? 37 : 47) == 37) {
                                int step = decodeCounter + 73;
                                decodeState = step % 128;
                                int parity = step % 2;
                                state.shift = shift;
                                char[] copy = new char[length];
                                System.arraycopy(output, 0, copy, 0, length);
                                System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                                System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                            }
                            // When reverse is true the output is mirrored with reversed[i] =
                            // output[length - 1 - i], so c d e a b becomes b a e d c.
                            if ((reverse ? 0 : 1) != 1) {
                                int step = decodeState + 17;
                                decodeCounter = step % 128;
                                char[] reversed;
                                if ((step % 2 != 0 ? 86 : 94) != 94) {
                                    reversed = new char[length];
                                    state.index = 1;
                                } else {
                                    reversed = new char[length];
                                    state.index = 0;
                                }
                                // This loop has no increment; the reflected call cached under
                                // -1362516087, which receives state, is what moves state.index
                                // toward length.
                                while (state.index < length) {
                                    reversed[state.index] = output[length - state.index - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionLoader.methodCache.get(-1362516087);
                                        if (method == null) {
                                            char classKey = (char) (23129 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                            int classOffset = TextUtils.getCapsMode("", 0, 0) + 2097;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class loaderClass = (Class) ReflectionLoader.loadClass(classKey,
                                                    classOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeDeleteMethodName(first, second, (byte) second, name);
                                            method = loaderClass.getMethod((String) name[0], Object.class,
                                                    Object.class);
                                            ReflectionLoader.methodCache.put(-1362516087, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break decoding;
                                    }
                                }
                                int exitStep = decodeState + 73;
                                decodeCounter = exitStep % 128;
                                int exitParity = exitStep % 2;
                                output = reversed;
                            }
                            result[0] = new String(output);
                            return;
                        }
                        int step = decodeCounter + 21;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // Per char: base is added to the source char, then that sum and charKey
                        // pass through the reflected int, int to char method cached under
                        // 1612353155, whose result replaces it. For example base 100 and source
                        // char 7 give 107 before the mapping.
                        state.current = source[state.index];
                        output[state.index] = (char) (base + state.current);
                        int position = state.index;
                        char c = output[position];
                        int key = charKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) c;
                            Object method = ReflectionLoader.methodCache.get(1612353155);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loaderClass = (Class) ReflectionLoader.loadClass((char) (53249
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                        + 2173, 17 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // This call passes valueSeed 1 while the other lookups pass 0, so
                                // its name starts three below theirs; countSeed 0 keeps it one
                                // byte long.
                                decodeDeleteMethodName(first, second, (byte) (second - 1), name);
                                method = loaderClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionLoader.methodCache.put(1612353155, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        output[position] = charValue;
                        // Same index-advancing call as in the reversal loop; continue resumes with
                        // the next char, and a failure here falls through to the rethrow code
                        // below.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.methodCache.get(-1362516087);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectionLoader.loadClass((char) (Drawable.resolveOpacity(0,
                                        0) + 23129), KeyEvent.keyCodeFromString("") + 2097, 19 - View.getDefaultSize(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeDeleteMethodName(first, second, (byte) second, name);
                                method = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-1362516087, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                        break;
                    }
                    // As in the other decoders, the cause of a wrapped reflective failure is
                    // rethrown when there is one, and the throwable itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw FaceMatchDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Builds the name of a reflectively called method into result[0].
            private static void decodeDeleteMethodName(byte countSeed, byte valueSeed, int positionSeed, Object[] result) {
                // The first byte is 121 - 3 * valueSeed and the name has 1 - 4 * countSeed bytes;
                // deltas from nameBytes are added starting at index 4 + 4 * positionSeed. Example:
                // countSeed -1 and positionSeed 0 give five bytes built with nameBytes[4] to
                // nameBytes[7].
                byte[] table = nameBytes;
                int position = positionSeed * 4 + 4;
                int value = 121 - valueSeed * 3;
                int count = 1 - countSeed * 4;
                byte[] bytes = new byte[count];
                int last = count - 1;
                int index;
                if (table == null) {
                    value += position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += table[position];
                    position++;
                }
            }

            // Sets the delta table and seed for this statement's name decoder; the static block
            // runs it before decodeShifted can be reached.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 107;
            }
        };
    }

    // Decodes a protected string (query, column name or enum value) into result[0].
    private static void decodeString(char key, int offset, String seed, String table, String input, Object[] result) {
        try {
            int step = decodeCounter + 103;
            decodeState = step % 128;
            Object inputChars;
            if (step % 2 == 0) {
                int trap = 70 / 0;
                if ((input != null ? 42 : 61) == 61) {
                    inputChars = input;
                } else {
                    inputChars = input.toCharArray();
                }
            } else if (input == null) {
                inputChars = input;
            } else {
                inputChars = input.toCharArray();
            }
            // source, the table chars and the seed chars are char copies of input, table and seed;
            // the decoded string has exactly as many chars as input.
            char[] source = (char[]) inputChars;
            Object tableChars;
            if (table != null) {
                int tableStep = decodeCounter + 95;
                decodeState = tableStep % 128;
                int tableParity = tableStep % 2;
                tableChars = table.toCharArray();
            } else {
                tableChars = table;
            }
            char[] tableSource = (char[]) tableChars;
            char[] seedSource = (char[]) ((seed != null ? 0 : 1) != 0 ? seed : seed.toCharArray());
            StreamState state = new StreamState();
            int seedLength = seedSource.length;
            // The loop rewrites seedCopy and tableCopy at every step, so working on fresh copies
            // makes each call start from the same seed and table.
            char[] seedCopy = new char[seedLength];
            int tableLength = tableSource.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedSource, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableSource, 0, tableCopy, 0, tableLength);
            // key is XORed into the first seed char and offset added to the third table char, so
            // the table needs at least three chars and the seed at least one; every caller in this
            // class passes a four-char table.
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int outputLength = source.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // Each pass asks two reflected methods, cached under 919909496 and 142189269, for a
            // table index and a seed index from state; a third, cached under 1147130346, receives
            // state, a scaled seed char and a table char; a fourth, cached under 928898438, maps a
            // scaled seed char and a table char to a new char.
            while (state.index < outputLength) {
                int loopStep = decodeCounter + 69;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                round: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionLoader.methodCache.get(919909496);
                        if (method == null) {
                            Class loaderClass = (Class) ReflectionLoader.loadClass((char) (47627
                                    - TextUtils.indexOf("", "", 0)), 1494 - TextUtils.indexOf("", ""),
                                    27 - KeyEvent.getDeadChar(0, 0));
                            // These seeds derive from nameSeed, so the value set in initNameBytes
                            // decides which method name decodeMethodName produces for this lookup.
                            byte first = (byte) (nameSeed & 0x17);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = loaderClass.getMethod((String) name[0], Object.class);
                            ReflectionLoader.methodCache.put(919909496, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionLoader.methodCache.get(142189269);
                        if (secondMethod == null) {
                            Class loaderClass = (Class) ReflectionLoader.loadClass((char) (53248
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 2173, 18 - Color.blue(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            secondMethod = loaderClass.getMethod((String) name[0], Object.class);
                            ReflectionLoader.methodCache.put(142189269, secondMethod);
                        }
                        seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        error = t;
                        break round;
                    }
                    // seedCopy is read at index % 4, so inputs of four or more chars need a seed
                    // of at least four chars. The factor 32718 scales the seed char into an int; a
                    // seed char of 2 gives 65436, which fits easily in an int.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(1147130346);
                        if (method == null) {
                            Class loaderClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                    >> 16), 2008 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte first = (byte) (nameSeed >>> 2);
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = loaderClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(1147130346, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break round;
                    }
                    int product = seedCopy[seedIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = product;
                        Object method = ReflectionLoader.methodCache.get(928898438);
                        if (method == null) {
                            Class loaderClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                    >> 16), TextUtils.indexOf("", '0', 0) + 365,
                                    18 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = loaderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(928898438, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break round;
                    }
                    // The mapped char overwrites tableCopy at seedIndex and state.current
                    // overwrites seedCopy at seedIndex, so each output char depends on every
                    // earlier step and the chars must be decoded in order.
                    tableCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.current;
                    int position = state.index;
                    char inputChar = source[state.index];
                    // Output char is the XOR of the updated seed char, the input char and the
                    // three masked key fields; the char cast keeps only the low 16 bits of the
                    // 64-bit result.
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar
                            ^ (keyLong ^ 0xb0ee4adb8736760fL)
                            ^ (int) (keyInt ^ 0xb0ee4adb8736760fL)
                            ^ (char) (int) (keyChar ^ 0xb0ee4adb8736760fL));
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only after every input char has been processed is the decoded text stored; a failure
            // part way leaves result[0] unset and the throwable propagates.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Single<Long> insertFaceMatch(FaceMatchEntity entity) {
        FaceMatchDao_Impl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int branchCounter;
            private static int branchState = 1;

            @Override
            public Object call() throws Exception {
                int step = branchCounter + 113;
                branchState = step % 128;
                int parity = step % 2;
                Long id = insert();
                int exitStep = branchState + 71;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return id;
            }

            private Long insert() throws Exception {
                int step = branchState + 85;
                branchCounter = step % 128;
                int parity = step % 2;
                // beginTransaction comes before the insert and endTransaction sits in finally;
                // setTransactionSuccessful is reached only when insertAndReturnId returns, so if
                // it throws the transaction ends without being marked successful and Room rolls it
                // back.
                dao.database.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId compiles the adapter's statement, binds the entity through
                    // bind and returns the row id, which is boxed into the Long the Single emits.
                    long insertAndReturnId = dao.insertionAdapter.insertAndReturnId(entity);
                    dao.database.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    dao.database.endTransaction();
                }
                int exitStep = branchCounter + 79;
                branchState = exitStep % 128;
                int exitParity = exitStep % 2;
                return id;
            }
        });
        int step = branchCounter + 3;
        branchState = step % 128;
        if ((step % 2 == 0 ? 41 : 11) == 41) {
            throw null;
        }
        return single;
    }

    /**
     * Builds a deferred Completable: on subscription, handle binds the entity through
     * updateAdapter and executes the statement inside a transaction, which is marked successful
     * only when handle returns. The callable returns null because a Completable carries no value.
     */
    private static Object createUpdateCompletable(Object[] args) {
        FaceMatchDao_Impl impl = (FaceMatchDao_Impl) args[0];
        FaceMatchEntity entity = (FaceMatchEntity) args[1];
        Completable completable = Completable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                impl.database.beginTransaction();
                try {
                    impl.updateAdapter.handle(entity);
                    impl.database.setTransactionSuccessful();
                } finally {
                    impl.database.endTransaction();
                }
                return null;
            }
        });
        int step = branchState + 13;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 23 : 3) != 3) {
            throw null;
        }
        return completable;
    }

    @Override
    public final Completable deleteAll() {
        FaceMatchDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int branchState = 1;
            private static int branchCounter;

            @Override
            public Object call() throws Exception {
                int step = branchState + 7;
                branchCounter = step % 128;
                int parity = step % 2;
                Void nothing = clearTable();
                int exitStep = branchCounter + 9;
                branchState = exitStep % 128;
                if ((exitStep % 2 == 0 ? 1 : 0) == 1) {
                    throw null;
                }
                return nothing;
            }

            private Void clearTable() throws Exception {
                int step = branchState + 85;
                branchCounter = step % 128;
                int parity = step % 2;
                // The shared statement is acquired before the transaction opens and released in
                // finally after endTransaction, so it is returned for reuse even when execution
                // fails.
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int exitStep = branchCounter + 67;
                branchState = exitStep % 128;
                int exitParity = exitStep % 2;
                return null;
            }
        });
        int step = branchState + 75;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return completable;
    }

    @Override
    public final Maybe<FaceMatchEntity> getFaceMatchById(long id) {
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTouchSlop();
        char key = (char) View.resolveSize(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = -737265905 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result;
        Object[] holder = result = new Object[1];
        decodeString(key, offset, "", "",
                "",
                result);
        // acquire takes a query from Room's pool sized for one argument, and the id is bound at
        // index 1, the only parameter of the decoded statement.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(((String) holder[0]).intern(), 1);
        roomQuery.bindLong(1, id);
        FaceMatchDao_Impl dao = this;
        // The callable owns roomQuery and releases it only in finalize, so the bound query stays
        // usable across repeated subscriptions until the callable itself is reclaimed.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int branchCounter;
            private static int branchState;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                initNameBytes();
                decodeCounter = 0;
                decodeState = 1;
                branchCounter = 0;
                branchState = 1;
                keyLong = -6107148505196135243L;
                keyInt = -2026473969;
                keyChar = '\u760f';
            }

            // Decodes a protected column name into result[0].
            private static void decodeColumn(char key, int offset, String seed, String table, String input, Object[] result) {
                try {
                    int step = decodeState + 89;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] source = (char[]) ((input != null ? 90 : 49) != 90 ? input : input.toCharArray());
                    Object tableChars;
                    if (table != null) {
                        tableChars = table.toCharArray();
                        int tableStep = decodeCounter + 115;
                        decodeState = tableStep % 128;
                        int tableParity = tableStep % 2;
                    } else {
                        tableChars = table;
                    }
                    char[] tableSource = (char[]) tableChars;
                    char[] seedSource = (char[]) (seed != null ? seed.toCharArray() : seed);
                    StreamState state = new StreamState();
                    int seedLength = seedSource.length;
                    char[] seedCopy = new char[seedLength];
                    int tableLength = tableSource.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(seedSource, 0, seedCopy, 0, seedLength);
                    System.arraycopy(tableSource, 0, tableCopy, 0, tableLength);
                    seedCopy[0] ^= key;
                    tableCopy[2] += (char) offset;
                    int outputLength = source.length;
                    char[] output = new char[outputLength];
                    state.index = 0;
                    while ((state.index < outputLength ? 1 : 0) != 0) {
                        Throwable error;
                        round: {
                            int tableIndex;
                            int seedIndex;
                            try {
                                Object[] args = {state};
                                Object method = ReflectionLoader.methodCache.get(919909496);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 47627);
                                    int classOffset = -16775722 - Color.rgb(0, 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class loaderClass = (Class) ReflectionLoader.loadClass(classKey,
                                            classOffset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeQueryMethodName(first, second, (byte) second, name);
                                    method = loaderClass.getMethod((String) name[0], Object.class);
                                    ReflectionLoader.methodCache.put(919909496, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] secondArgs = {state};
                                Object secondMethod = ReflectionLoader.methodCache.get(142189269);
                                if (secondMethod == null) {
                                    Class loaderClass = (Class) ReflectionLoader.loadClass((char) (53247
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            AndroidCharacter.getMirror('0') + 2125,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 19);
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeQueryMethodName(first, (byte) (first | 6), first, name);
                                    secondMethod = loaderClass.getMethod((String) name[0], Object.class);
                                    ReflectionLoader.methodCache.put(142189269, secondMethod);
                                }
                                seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable t) {
                                error = t;
                                break round;
                            }
                            int mixed = seedCopy[state.index % 4] * 32718;
                            char tableChar = tableCopy[tableIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) tableChar;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionLoader.methodCache.get(1147130346);
                                if (method == null) {
                                    Class loaderClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), TextUtils.indexOf("", '0', 0, 0) + 2009,
                                            19 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeQueryMethodName(first, second, (byte) (second - 3), name);
                                    method = loaderClass.getMethod((String) name[0], Object.class, int.class,
                                            int.class);
                                    ReflectionLoader.methodCache.put(1147130346, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break round;
                            }
                            int product = seedCopy[seedIndex] * 32718;
                            char nextTableChar = tableCopy[tableIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) nextTableChar;
                                args[0] = product;
                                Object method = ReflectionLoader.methodCache.get(928898438);
                                if (method == null) {
                                    char classKey = (char) Color.argb(0, 0, 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class loaderClass = (Class) ReflectionLoader.loadClass(classKey,
                                            365 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 5);
                                    Object[] name = new Object[1];
                                    decodeQueryMethodName(first, second, (byte) (second - 5), name);
                                    method = loaderClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(928898438, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break round;
                            }
                            tableCopy[seedIndex] = charValue;
                            seedCopy[seedIndex] = state.current;
                            output[state.index] = (char) (int) (source[state.index]
                                    ^ seedCopy[seedIndex] ^ (keyLong ^ 0xb0ee4adb8736760fL)
                                    ^ (int) (keyInt ^ 0xb0ee4adb8736760fL)
                                    ^ (char) (int) (keyChar ^ 0xb0ee4adb8736760fL));
                            state.index++;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    result[0] = new String(output);
                } catch (Throwable undeclared) {
                    throw FaceMatchDao_Impl.sneakyThrow(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                int step = branchCounter + 81;
                branchState = step % 128;
                int parity = step % 2;
                FaceMatchEntity entity = readEntity();
                int exitStep = branchCounter + 71;
                branchState = exitStep % 128;
                if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return entity;
            }

            private FaceMatchEntity readEntity() throws Exception {
                try {
                    RoomDatabase database = dao.database;
                    RoomSQLiteQuery query = roomQuery;
                    FaceMatchEntity entity = null;
                    // DBUtil.query runs the query without copying the cursor and without a
                    // cancellation signal, so the cursor must be closed on every path below.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    reading: {
                        int idColumn;
                        int matchTypeColumn;
                        int matchedColumn;
                        int processedColumn;
                        Throwable error;
                        try {
                            // Each of the four column names is decoded and resolved with
                            // getColumnIndexOrThrow, so a result set missing any of them raises an
                            // exception, and the catch closes the cursor before rethrowing.
                            char idKey = (char) (View.getDefaultSize(0, 0) + 49116);
                            int idOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                            Object[] idResult;
                            Object[] idHolder = idResult = new Object[1];
                            decodeColumn(idKey, idOffset, "", "", "", idResult);
                            idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idHolder[0]).intern());
                            char typeKey = (char) TextUtils.indexOf("", "", 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int typeOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] typeResult;
                            Object[] typeHolder = typeResult = new Object[1];
                            decodeColumn(typeKey, typeOffset, "", "",
                                    "", typeResult);
                            matchTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeHolder[0]).intern());
                            char matchedKey = (char) TextUtils.getOffsetBefore("", 0);
                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                            Object[] matchedResult;
                            Object[] matchedHolder = matchedResult = new Object[1];
                            decodeColumn(matchedKey, offsetAfter, "", "",
                                    "", matchedResult);
                            matchedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) matchedHolder[0]).intern());
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char processedKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int processedOffset = 1978426846 + (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] processedResult;
                            Object[] processedHolder = processedResult = new Object[1];
                            decodeColumn(processedKey, processedOffset, "", "",
                                    "", processedResult);
                            processedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) processedHolder[0]).intern());
                            // With no rows, control leaves the block with entity still null, and
                            // the cursor is closed at the end as usual.
                            if ((cursor.moveToFirst() ? 0 : 1) == 1) {
                                break reading;
                            }
                        } catch (Throwable t) {
                            error = t;
                            cursor.close();
                            throw error;
                        }
                        int step = branchCounter + 49;
                        branchState = step % 128;
                        int parity = step % 2;
                        long entityId;
                        FaceMatch.MatchType type;
                        boolean matched;
                        boolean processed;
                        flags: {
                            try {
                                // Only the first row is read. Booleans are read as non-zero int
                                // tests, so a stored 2 still reads as true for either flag.
                                entityId = cursor.getLong(idColumn);
                                // stringToMatchType turns a NULL column into a null type and
                                // throws for text it does not recognise, which ends the read with
                                // the cursor closed.
                                type = FaceMatchDao_Impl.stringToMatchType(cursor.getString(matchTypeColumn));
                                matched = cursor.getInt(matchedColumn) != 0;
                                if ((cursor.getInt(processedColumn) != 0 ? 52 : 97) != 52) {
                                    processed = false;
                                    break flags;
                                }
                            } catch (Throwable t) {
                                error = t;
                                cursor.close();
                                throw error;
                            }
                            int flagStep = branchCounter + 111;
                            branchState = flagStep % 128;
                            int flagParity = flagStep % 2;
                            processed = true;
                        }
                        try {
                            // Builds the entity from id, type, matched and processed in
                            // constructor order; break skips the close-and-throw lines that
                            // follow.
                            entity = new FaceMatchEntity(entityId, type, matched, processed);
                            break reading;
                        } catch (Throwable t) {
                            error = t;
                        }
                        // Reached only when the constructor throws; the cursor is closed before
                        // the error propagates.
                        cursor.close();
                        throw error;
                    }
                    // Normal exit for both the empty and the found case closes the cursor exactly
                    // once before returning the entity or null.
                    cursor.close();
                    return entity;
                } catch (Throwable undeclared) {
                    // rethrowUnchecked lets a checked exception leave readEntity unchanged and
                    // undeclared, so the caller sees the original exception type.
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int step = branchState + 93;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 35 : 39) != 39) {
                    roomQuery.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                roomQuery.release();
            }

            // Builds the name of a reflectively called method into result[0].
            private static void decodeQueryMethodName(byte countSeed, short valueSeed, int positionSeed, Object[] result) {
                // The name has 1 + 3 * countSeed bytes, growing with positive seeds unlike the
                // other decoders, and the first byte is 114 + valueSeed; position starts at 3 - 4
                // * positionSeed and is advanced before each table read, so with positionSeed 0
                // the first delta comes from nameBytes[4].
                int position = 3 - positionSeed * 4;
                byte[] table = nameBytes;
                int value = valueSeed + 114;
                int count = countSeed * 3 + 1;
                byte[] bytes = new byte[count];
                int last = count - 1;
                int index;
                if (table == null) {
                    // Without a table the first byte becomes last + position; only one-byte names
                    // avoid reading the table.
                    value = last + position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int nextIndex = index + 1;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = table[position];
                    index = nextIndex;
                    value += delta;
                }
            }

            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 95;
            }

            // Generic rethrow: the unchecked cast to T lets any throwable leave without a throws
            // clause; the return type only lets callers write throw in front of the call.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = branchState + 11;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return maybe;
        }
        int trap = 57 / 0;
        return maybe;
    }

    /**
     * Returns an empty list: this DAO declares no Room type converters, since match types are
     * converted by the static methods below.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = branchState + 79;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 56 : 48) == 56) {
            Collections.emptyList();
            throw null;
        }
        List list = Collections.emptyList();
        int exitStep = branchCounter + 117;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return list;
    }

    /**
     * Null maps to null, although both binders already bind NULL before calling this; each of the
     * three known types decodes its stored text with a four-char table and its own key and offset,
     * and any other value raises IllegalArgumentException.
     */
    static String matchTypeToString(FaceMatch.MatchType type) {
        int step = branchState + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if ((type == null ? 94 : 61) != 61) {
            return null;
        }
        int zero = 0;
        switch (type) {
            case ID_SELFIE:
                {
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 330718260 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeString(key, offset, "", "\0\0\0\0",
                            "", result);
                    return ((String) holder[0]).intern();
                }
            case NFC_SELFIE:
                {
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeString(key, capsMode, "", "\0\0\0\0",
                            "", result);
                    return ((String) holder[0]).intern();
                }
            case NFC_3_WAY:
                {
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    int offset = (android.os.Process.myPid() >> 22) - 190830047;
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeString(key, offset, "", "\0\0\0\0",
                            "", result);
                    String value = ((String) holder[0]).intern();
                    int exitStep = branchState + 45;
                    branchCounter = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return value;
                }
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeString(key, offset, "", "\0\0\0\0",
                            "",
                            result);
                    // The message is a decoded prefix followed by the type's string form, so an
                    // unmapped enum constant can be identified from the exception.
                    String message = builder.append(((String) holder[0]).intern()).append(type).toString();
                    throw new IllegalArgumentException(message);
                }
        }
    }

    /**
     * Null text maps to null. Otherwise the hash code selects at most one candidate, that
     * candidate's text is decoded and compared with equals, and a match sets index 0, 1 or 2; a
     * hash hit with different text, or any other hash, leaves index at -1.
     */
    static FaceMatch.MatchType stringToMatchType(String value) {
        if ((value == null ? 0 : 1) != 1) {
            int step = branchCounter + 47;
            branchState = step % 128;
            if ((step % 2 == 0 ? 31 : 49) != 49) {
                throw null;
            }
            return null;
        }
        int hashCode = value.hashCode();
        int index;
        if (hashCode != 298133775) {
            if (hashCode != 307608844) {
                if (hashCode == 1544010396) {
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeString(key, capsMode, "", "\0\0\0\0",
                            "", result);
                    if (value.equals(((String) holder[0]).intern())) {
                        int step = branchState + 113;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        index = 1;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
            } else {
                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = 330718259 - TextUtils.getOffsetBefore("", 0);
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeString(key, offset, "", "\0\0\0\0",
                        "", result);
                if (value.equals(((String) holder[0]).intern())) {
                    int step = branchState + 39;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    index = 0;
                } else {
                    index = -1;
                }
            }
        } else {
            char key = (char) Color.blue(0);
            int offset = -190830095 + AndroidCharacter.getMirror('0');
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeString(key, offset, "", "\0\0\0\0", "",
                    result);
            if ((value.equals(((String) holder[0]).intern()) ? 1 : 0) != 0) {
                index = 2;
            } else {
                index = -1;
            }
        }
        // Index to type: 0 gives ID_SELFIE, 1 gives NFC_SELFIE and 2 gives NFC_3_WAY; -1 builds an
        // IllegalArgumentException from a decoded prefix followed by the unmatched text.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    FaceMatch.MatchType type = FaceMatch.MatchType.NFC_3_WAY;
                    int step = branchState + 89;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int trap = 99 / 0;
                    }
                    return type;
                }
                StringBuilder builder = new StringBuilder();
                char key = (char) (26308 - KeyEvent.getDeadChar(0, 0));
                int mode = View.MeasureSpec.getMode(0);
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeString(key, mode, "", "\0\0\0\0",
                        "",
                        result);
                String message = builder.append(((String) holder[0]).intern()).append(value).toString();
                throw new IllegalArgumentException(message);
            }
            return FaceMatch.MatchType.NFC_SELFIE;
        }
        return FaceMatch.MatchType.ID_SELFIE;
    }

    @Override
    public final Completable updateFaceMatch(FaceMatchEntity entity) {
        // Goes through dispatchUpdate, which reads only the argument array; the identity hash and
        // the two constants do not affect the returned Completable.
        return (Completable) dispatchUpdate(new Object[]{this, entity}, -721829857, 721829857, System.identityHashCode(this));
    }

    // Builds the name of a reflectively called method into result[0].
    private static void decodeMethodName(int valueSeed, byte positionSeed, byte countSeed, Object[] result) {
        // The name has 1 + 3 * countSeed bytes and the first byte is 120 - valueSeed; deltas from
        // nameBytes are subtracted, not added, with position advanced before each read. Example:
        // countSeed 1 and positionSeed 0 give four bytes using nameBytes[4], nameBytes[5] and
        // nameBytes[6].
        byte[] table = nameBytes;
        int count = countSeed * 3 + 1;
        int value = 120 - valueSeed;
        int position = 3 - positionSeed * 3;
        byte[] bytes = new byte[count];
        int index;
        // Without a table the first byte drops by position; only a one-byte name is built without
        // reading the table.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (nextIndex == count) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            index = nextIndex;
        }
    }

    /**
     * Sets the outer class's delta table and the nameSeed value that decodeString masks and
     * shifts; the static block calls it right after clearing nameSeed.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 14;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
