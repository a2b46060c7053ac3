/*
 * Runs a Room query inside a Callable and turns every cursor row into a SelfieScanEntity. call
 * hands off to queryEntities, which runs the stored query, finds six column indexes whose names
 * are rebuilt at run time by decodeString, then reads each row. Each row gives a long id, a
 * nullable string, a nullable string converted to a String-to-Float map, an int mapped to a
 * CaptureType, and two ints read as booleans. decodeString finds its helper methods by reflection,
 * caches them in ReflectionCache.methodCache, and takes their names from buildKeyString. The
 * counters are static and shared by every instance, and the query is released only in finalize.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.protection.runtime.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class SelfieScanDao_Impl$8 implements Callable {
    /**
     * Source of the byte deltas that buildKeyString adds up. initEncodedBytes sets it from the
     * static initializer before any other static field is assigned.
     */
    private static byte[] encodedBytes = null;
    private static int encodedBase = 0;
    private static short[] encodedShorts;
    // Counters mutated on each call to vary control flow.
    private static int sequenceHigh;
    private static int sequenceLow;
    private static int listRotation;
    private static int callRotation;
    // Keys used by decodeString.
    private static int keyA;
    /**
     * When non-null, decodeString reads each character delta from this array. When null, it reads
     * them from encodedShorts instead.
     */
    private static byte[] byteTable;
    private static int keyB;
    private static int lengthKey;
    /**
     * Supplies the __db database that queryEntities opens its cursor on.
     */
    private SelfieScanDao_Impl daoImpl;
    /**
     * The prepared query run on every call. It is released only when this object is finalized.
     */
    private RoomSQLiteQuery query;

    static {
        initEncodedBytes();
        sequenceHigh = 0;
        sequenceLow = 1;
        listRotation = 0;
        callRotation = 1;
        keyA = 434483205;
        byteTable = new byte[]{};
        keyB = 653306547;
        lengthKey = -176204214;
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
    private static void decodeString(short addend, byte mask, int lengthSeed, int builderSeed, int offsetSeed, Object[] out) {
        // Every reflective failure leaves the labelled block below with failure set, and is
        // rethrown after its wrapped cause is unwrapped.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedKey = keyB;
            Throwable failure;
            invocation: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = seedKey;
                    lengthArgs[0] = lengthSeed;
                    // Looked up by integer key, so getMethod and buildKeyString run only on a
                    // cache miss. Later calls, from any instance, reuse the cached Method.
                    Object lengthMethod = ReflectionCache.methodCache.get(1523810041);
                    if (lengthMethod == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 47627), (ViewConfiguration.getTouchSlop() >> 8) + 1494,
                                -16777189 - Color.rgb(0, 0, 0));
                        byte nameLength = (byte) 0;
                        byte nameSeed = (byte) (nameLength + 1);
                        Object[] methodName = new Object[1];
                        buildKeyString(nameLength, nameSeed, (byte) (nameSeed - 1), methodName);
                        lengthMethod = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1523810041, lengthMethod);
                    }
                    // The method is invoked with a null target, so it must be static. Its Integer
                    // result is the character count, or -1 when the count is stored in a table.
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    failure = t;
                    break invocation;
                }
                boolean useTable;
                // Only a length of -1 sends decoding through the stored tables. Any other value is
                // used directly as the number of characters.
                if (length == -1) {
                    int low = sequenceLow;
                    int firstStep = low + 99;
                    sequenceHigh = firstStep % 128;
                    int firstParity = firstStep % 2;
                    int secondStep = low + 65;
                    sequenceHigh = secondStep % 128;
                    int secondParity = secondStep % 2;
                    useTable = true;
                } else {
                    useTable = false;
                }
                // Each entry of a copy of byteTable is passed through a second reflective helper,
                // one byte at a time. A failing call aborts the whole decode.
                if (useTable) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int step = sequenceHigh + 81;
                        sequenceLow = step % 128;
                        int parity = step % 2;
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = ReflectionCache.methodCache.get(-2023859616);
                                if (byteMethod == null) {
                                    byteMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 24772), android.os.Process.getGidForName("") + 76,
                                            32 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-2023859616, byteMethod);
                                }
                                decodedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break invocation;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    // The length is read from byteTable at an index that the first helper computes
                    // from offsetSeed and keyA. The byte cast limits it to -128..127; the
                    // encodedShorts branch below allows a short range instead.
                    if (table != null) {
                        int step = sequenceLow + 5;
                        sequenceHigh = step % 128;
                        int parity = step % 2;
                        byte[] sourceTable = byteTable;
                        int offsetKey = keyA;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetKey;
                            indexArgs[0] = offsetSeed;
                            Object indexMethod = ReflectionCache.methodCache.get(1523810041);
                            if (indexMethod == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 47627), MotionEvent.axisFromString("") + 1495,
                                        ExpandableListView.getPackedPositionType(0L) + 27);
                                byte nameLength = (byte) 0;
                                byte nameSeed = (byte) (nameLength + 1);
                                Object[] methodName = new Object[1];
                                buildKeyString(nameLength, nameSeed, (byte) (nameSeed - 1), methodName);
                                indexMethod = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1523810041, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break invocation;
                        }
                        length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x42552ba026f0aadeL)
                                + (int) (keyB ^ 0x42552ba026f0aadeL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (keyA ^ 0x42552ba026f0aadeL)] ^ 0x42552ba026f0aadeL)
                                + (int) (keyB ^ 0x42552ba026f0aadeL));
                    }
                }
                // A zero or negative length skips building, so out[0] receives an empty string.
                if (length > 0) {
                    // Points at the last entry of this string's run. The loop below decrements it,
                    // so entries are read from the end of the run back toward offsetSeed.
                    state.index = offsetSeed + length - 2 + (int) (keyA ^ 0x42552ba026f0aadeL)
                            + (useTable ? 1 : 0);
                    int countKey = lengthKey;
                    Object builderResult;
                    try {
                        Object[] builderArgs = new Object[4];
                        builderArgs[3] = builder;
                        builderArgs[2] = countKey;
                        builderArgs[1] = builderSeed;
                        builderArgs[0] = state;
                        // The builder helper receives the state, builderSeed, lengthKey and the
                        // builder, and returns the StringBuilder. The first character appended is
                        // whatever state.current holds after that call.
                        Object builderMethod = ReflectionCache.methodCache.get(1388983773);
                        if (builderMethod == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    996 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    View.combineMeasuredStates(0, 0) + 44);
                            byte nameLength = (byte) 0;
                            byte nameSeed = (byte) nameLength;
                            Object[] methodName = new Object[1];
                            buildKeyString(nameLength, nameSeed, (byte) nameSeed, methodName);
                            builderMethod = decoderClass.getMethod((String) methodName[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(1388983773, builderMethod);
                        }
                        builderResult = ((Method) builderMethod).invoke(null, builderArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invocation;
                    }
                    ((StringBuilder) builderResult).append(state.current);
                    // Each later character is an offset from the one before it, so the last
                    // character must be carried forward.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x42552ba026f0aadeL);
                        }
                        table = decoded;
                    }
                    boolean hasTable = table != null;
                    state.count = 1;
                    // Runs length - 1 times, because the first character was already appended.
                    // Each character is previous + ((entry + addend) ^ mask). For example, if
                    // previous is 97 and the masked term comes to 1, the next character is 98.
                    while (state.count < length) {
                        if (hasTable) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result is passed out through the array argument rather than as a return
                // value.
                out[0] = builder.toString();
                return;
            }
            // A reflective invoke wraps the helper's own exception. Throwing the cause when
            // present lets the original exception reach the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Through rethrow, checked Throwables escape a method that does not declare them.
            throw rethrow(thrown);
        }
    }

    SelfieScanDao_Impl$8(SelfieScanDao_Impl selfieScanDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = selfieScanDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        int before = listRotation + 73;
        callRotation = before % 128;
        int parity = before % 2;
        List<SelfieScanEntity> list = queryEntities();
        int after = listRotation + 123;
        callRotation = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns one entity per row, in cursor order. The cursor is closed on every exit: a failed
     * column lookup, the end of the rows, or a failure while reading a row.
     */
    private List<SelfieScanEntity> queryEntities() throws Exception {
        try {
            // The cursor is used without copying and without a cancellation signal.
            Cursor cursor = DBUtil.query(daoImpl.__db, query, false, null);
            int idColumn;
            int textColumn;
            int mapColumn;
            int captureTypeColumn;
            int firstFlagColumn;
            int secondFlagColumn;
            List<SelfieScanEntity> list;
            Throwable failure;
            try {
                // Each decodeString argument is a constant offset by a platform call that returns
                // a fixed value for these inputs. lastIndexOf on an empty string gives -1, so
                // idAddend is 0. complexToFraction(0, ...) gives 0.0, so its sign term is 0 and
                // the length seed is -110.
                short idAddend = (short) (TextUtils.lastIndexOf("", '0') + 1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float firstFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] idName = new Object[1];
                decodeString(idAddend, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 74),
                        (firstFraction > 0.0F ? 1 : firstFraction == 0.0F ? 0 : -1) - 110,
                        745538517 - (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1),
                        -1058347739 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), idName);
                // If the decoded name is not a column of the result, getColumnIndexOrThrow throws.
                // The catch below then closes the cursor. intern makes equal names share one
                // String instance.
                idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                short textAddend = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte textMask = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 87);
                int textLengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 110;
                int textBuilderSeed = TextUtils.getCapsMode("", 0, 0) + 745538517;
                int textOffsetSeed = -1058347738 - TextUtils.indexOf("", '0', 0);
                Object[] textName = new Object[1];
                decodeString(textAddend, textMask, textLengthSeed, textBuilderSeed, textOffsetSeed, textName);
                textColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) textName[0]).intern());
                // MeasureSpec.getSize(0) is 0 and Color.green(0) is 0, so this call gets addend 0
                // and mask -32.
                short mapAddend = (short) View.MeasureSpec.getSize(0);
                byte mapMask = (byte) (-32 - Color.green(0));
                int mapLengthSeed = TextUtils.getOffsetAfter("", 0) - 110;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int mapBuilderSeed = 745538514
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                int mapOffsetSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1058347728;
                Object[] mapName = new Object[1];
                decodeString(mapAddend, mapMask, mapLengthSeed, mapBuilderSeed, mapOffsetSeed, mapName);
                mapColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) mapName[0]).intern());
                short captureTypeAddend = (short) View.MeasureSpec.getSize(0);
                byte captureTypeMask = (byte) (108 - Color.alpha(0));
                int captureTypeLengthSeed = ExpandableListView.getPackedPositionChild(0L) - 109;
                int captureTypeBuilderSeed = Drawable.resolveOpacity(0, 0) + 745538511;
                int captureTypeOffsetSeed = View.MeasureSpec.getSize(0) - 1058347711;
                Object[] captureTypeName = new Object[1];
                decodeString(captureTypeAddend, captureTypeMask, captureTypeLengthSeed, captureTypeBuilderSeed,
                        captureTypeOffsetSeed, captureTypeName);
                captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureTypeName[0]).intern());
                short firstFlagAddend = (short) Color.argb(0, 0, 0, 0);
                byte firstFlagMask = (byte) (101 - Color.red(0));
                int firstFlagLengthSeed = -110 - View.resolveSizeAndState(0, 0, 0);
                int firstFlagBuilderSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 745538517;
                int firstFlagOffsetSeed = TextUtils.lastIndexOf("", '0') - 1058347698;
                Object[] firstFlagName = new Object[1];
                decodeString(firstFlagAddend, firstFlagMask, firstFlagLengthSeed, firstFlagBuilderSeed, firstFlagOffsetSeed,
                        firstFlagName);
                firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());
                // getMirror leaves a character without a mirror unchanged, so 48 - '0' gives an
                // addend of 0.
                short secondFlagAddend = (short) (48 - AndroidCharacter.getMirror('0'));
                byte secondFlagMask = (byte) (42 - ImageFormat.getBitsPerPixel(0));
                int secondFlagLengthSeed = -110 - TextUtils.indexOf("", "", 0);
                int secondFlagBuilderSeed = 745538516 - (byte) KeyEvent.getModifierMetaStateMask();
                int secondFlagOffsetSeed = TextUtils.indexOf("", "", 0) - 1058347687;
                Object[] secondFlagName = new Object[1];
                decodeString(secondFlagAddend, secondFlagMask, secondFlagLengthSeed, secondFlagBuilderSeed,
                        secondFlagOffsetSeed, secondFlagName);
                secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());
                // Presized to the row count, so the adds in the loop do not grow the list.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable t) {
                failure = t;
                cursor.close();
                throw failure;
            }
            // The only normal exit is moveToNext returning false, which closes the cursor and
            // returns the list. A Throwable while reading a row breaks out to the
            // close-and-rethrow at the end.
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                if (!hasNext) {
                    cursor.close();
                    return list;
                }
                int step = callRotation + 3;
                listRotation = step % 128;
                int parity = step % 2;
                long id;
                String text;
                String mapText;
                read: {
                    try {
                        if (parity != 0) {
                            cursor.getLong(idColumn);
                            cursor.isNull(textColumn);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        id = cursor.getLong(idColumn);
                        // A NULL column stays null in the entity instead of being read as a
                        // string.
                        text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        // mapText is null when the column is NULL. The converter then receives
                        // null and decides what map, if any, that becomes.
                        if (!cursor.isNull(mapColumn)) {
                            mapText = cursor.getString(mapColumn);
                            break read;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int nullStep = listRotation + 67;
                    callRotation = nullStep % 128;
                    int nullParity = nullStep % 2;
                    mapText = null;
                }
                try {
                    Map<String, Float> map = MapStringFloatTypeConverter.toMap(mapText);
                    // The capture type is stored as an int, and CaptureTypeConverter.fromOrdinal
                    // maps it back to a CaptureType.
                    int captureTypeValue = cursor.getInt(captureTypeColumn);
                    CaptureType captureType = CaptureTypeConverter.fromOrdinal(captureTypeValue);
                    // Any nonzero integer reads as true and only 0 as false. A stored 2, for
                    // example, gives true.
                    boolean firstFlag = cursor.getInt(firstFlagColumn) != 0;
                    boolean secondFlag = cursor.getInt(secondFlagColumn) != 0;
                    // The constructor arguments follow the column order: id, text, map, capture
                    // type, then the two flags.
                    list.add(new SelfieScanEntity(id, text, map, captureType, firstFlag, secondFlag));
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
            }
            // Reached only through a break above, so failure is always set here.
            cursor.close();
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Releasing returns the RoomSQLiteQuery to Room's shared pool. This happens only when the
     * garbage collector finalizes this Callable, not when call finishes.
     */
    @Override
    protected void finalize() {
        int before = callRotation + 25;
        listRotation = before % 128;
        int parity = before % 2;
        this.query.release();
        int after = listRotation + 13;
        callRotation = after % 128;
        int afterParity = after % 2;
    }

    // Builds a reflective method name from encodedBytes into out[0].
    private static void buildKeyString(short length, int seed, int offset, Object[] out) {
        // Builds size = length * 3 + 1 bytes. The first byte comes from seed, and each later byte
        // adds the next encodedBytes entry to the one before it. With length 0, as every caller
        // passes, only one byte is made and encodedBytes is never read.
        int position = 4 - offset * 3;
        byte[] source = encodedBytes;
        int value = 73 - seed * 6;
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            position++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each char to (0 << 8) | (byte & 0xff), so every
                // byte maps to a character in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            value = delta + value;
        }
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedBase = 220;
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * as is. The RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
