package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.strings.ArrayCursor;
import com.guard.strings.BlockState;
import com.guard.strings.GridCursor;
import com.guard.strings.PairCursor;
import com.guard.strings.ReverseCursor;
import com.guard.strings.StreamCursor;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IdScanDao_Impl implements IdScanDao {
    private static byte[] byteTable = null;
    private static int byteSeed;
    private static int decoderFlow;
    private static int decoderFlowShadow;
    private static int callFlow;
    private static int callFlowShadow;
    private static char firstRoundKey;
    private static char secondMixKey;
    private static char firstMixKey;
    private static char secondRoundKey;
    final CaptureTypeConverter captureTypeConverter = CaptureTypeConverter.INSTANCE;
    final SharedSQLiteStatement deleteAllStatement;
    final EntityInsertionAdapter<IdScanEntity> insertAdapter;
    final RoomDatabase roomDatabase;
    final EntityDeletionOrUpdateAdapter<IdScanEntity> updateAdapter;

    static {
        byteSeed = 0;
        initTable();
        decoderFlow = 0;
        decoderFlowShadow = 1;
        callFlow = 0;
        callFlowShadow = 1;
        firstRoundKey = '\u6028';
        secondMixKey = '\u4813';
        firstMixKey = '\u4280';
        secondRoundKey = '\ubeef';
    }

    public static Object reflectiveCall(Object[] args, int selector, int check, int seed) {
        return emptyListResult(args);
    }

    public IdScanDao_Impl(RoomDatabase database) {
        this.roomDatabase = database;
        this.insertAdapter = new EntityInsertionAdapter<IdScanEntity>(database) {
            private static byte[] byteTable = null;
            private static int byteSeed;
            private static int decoderFlow;
            private static int decoderFlowShadow;
            private static int callFlow;
            private static int callFlowShadow;
            private static int offsetSeed;
            private static boolean useCharInput;
            private static boolean useByteInput;
            private static char[] alphabet;

            static {
                initTable();
                decoderFlow = 0;
                decoderFlowShadow = 1;
                callFlow = 0;
                callFlowShadow = 1;
                offsetSeed = -103207012;
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, IdScanEntity idScanEntity) {
                int flow = callFlow + 109;
                callFlowShadow = flow % 128;
                int marker = flow % 2 == 0 ? 6 : 10;
                bindEntity(supportSQLiteStatement, idScanEntity);
                if (marker != 10) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int exitFlow = callFlow + 71;
                callFlowShadow = exitFlow % 128;
                int exitParity = exitFlow % 2;
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                int flow = callFlow + 69;
                callFlowShadow = flow % 128;
                Object decoded;
                if ((flow % 2 == 0 ? 67 : 10) != 67) {
                    int offset = 127 - KeyEvent.keyCodeFromString("");
                    Object[] result = new Object[1];
                    decryptString(null, null,
                            "",
                            offset, result);
                    decoded = result[0];
                } else {
                    int offset = 76 >>> KeyEvent.keyCodeFromString("");
                    Object[] result = new Object[1];
                    decryptString(null, null,
                            "",
                            offset, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int exitFlow = callFlowShadow + 119;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return query;
            }

            private void bindEntity(SupportSQLiteStatement supportSQLiteStatement, IdScanEntity idScanEntity) {
                supportSQLiteStatement.bindLong(1, idScanEntity.getId());
                if (idScanEntity.getFirstText() == null) {
                    int flow = callFlow + 109;
                    callFlowShadow = flow % 128;
                    int parity = flow % 2;
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, idScanEntity.getFirstText());
                }
                if ((idScanEntity.getSecondText() == null ? 0 : 1) != 0) {
                    supportSQLiteStatement.bindString(3, idScanEntity.getSecondText());
                } else {
                    supportSQLiteStatement.bindNull(3);
                }
                if (idScanEntity.getThirdText() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, idScanEntity.getThirdText());
                }
                supportSQLiteStatement.bindLong(5,
                        idScanEntity.isFirstFlag() ? 1 : 0);
                if (idScanEntity.getFourthText() == null) {
                    int flow = callFlowShadow + 117;
                    callFlow = flow % 128;
                    int parity = flow % 2;
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, idScanEntity.getFourthText());
                }
                supportSQLiteStatement.bindLong(7, (long) IdScanDao_Impl.this.captureTypeConverter.toOrdinal(idScanEntity.getCaptureType()));
                int secondFlagValue;
                if ((idScanEntity.isSecondFlag() ? 11 : 54) != 54) {
                    int flow = callFlow + 93;
                    callFlowShadow = flow % 128;
                    int parity = flow % 2;
                    secondFlagValue = 1;
                } else {
                    secondFlagValue = 0;
                }
                supportSQLiteStatement.bindLong(8, secondFlagValue);
                supportSQLiteStatement.bindLong(9, !idScanEntity.isThirdFlag() ? 0 : 1);
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(String charInput, int[] intInput, String byteInput, int offset, Object[] result) {
                try {
                    byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
                    char[] chars = (char[]) ((charInput != null ? 0 : 1) != 1 ? charInput.toCharArray() : charInput);
                    ReverseCursor state = new ReverseCursor();
                    char[] table = alphabet;
                    Throwable error;
                    decode: {
                        if (table != null) {
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                char original = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) original};
                                    Object method = ReflectionCache.methods.get(561044767);
                                    if (method == null) {
                                        char classKey = (char) TextUtils.indexOf("", "");
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                2277 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                Color.blue(0) + 20);
                                        byte start = (byte) 0;
                                        byte span = (byte) start;
                                        Object[] name = new Object[1];
                                        decryptBytes(start, span, (byte) span, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(561044767, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                            table = mapped;
                        }
                        int seed = offsetSeed;
                        int shift;
                        try {
                            Object[] args = {seed};
                            Object method = ReflectionCache.methods.get(1719471226);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1918,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20);
                                byte start = (byte) 0;
                                byte span = (byte) start;
                                Object[] name = new Object[1];
                                decryptBytes(start, span, (byte) (span | 0x13), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1719471226, method);
                            }
                            shift = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        if (useByteInput) {
                            int byteFlow = decoderFlow + 31;
                            decoderFlowShadow = byteFlow % 128;
                            int byteParity = byteFlow % 2;
                            state.length = bytes.length;
                            char[] output = new char[state.length];
                            state.index = 0;
                            while ((state.index < state.length ? 1 : 0) != 0) {
                                output[state.index] = (char) (table[bytes[state.length - 1
                                        - state.index] + offset] - shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(-1565093667);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                                + 1), 1711 - (ViewConfiguration.getTapTimeout() >> 16),
                                                ImageFormat.getBitsPerPixel(0) + 19);
                                        byte start = (byte) 0;
                                        byte span = (byte) start;
                                        Object[] name = new Object[1];
                                        decryptBytes(start, span, (byte) (span + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1565093667, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                            result[0] = new String(output);
                            return;
                        }
                        if (useCharInput) {
                            int charFlow = decoderFlow + 3;
                            decoderFlowShadow = charFlow % 128;
                            char[] output;
                            if ((charFlow % 2 == 0 ? 17 : 21) != 21) {
                                state.length = chars.length;
                                output = new char[state.length];
                                state.index = 1;
                            } else {
                                state.length = chars.length;
                                output = new char[state.length];
                                state.index = 0;
                            }
                            while ((state.index < state.length ? 63 : 21) == 63) {
                                int stepFlow = decoderFlow + 17;
                                decoderFlowShadow = stepFlow % 128;
                                if (stepFlow % 2 == 0) {
                                    output[state.index] = (char) (table[chars[(state.length
                                            + 0) % state.index] + offset] * shift);
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.methods.get(-1565093667);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class owner = (Class) ReflectionCache.loadClass((char) (1
                                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1711,
                                                    18 - Color.red(0));
                                            byte start = (byte) 0;
                                            byte span = (byte) start;
                                            Object[] name = new Object[1];
                                            decryptBytes(start, span, (byte) (span + 1), name);
                                            method = owner.getMethod((String) name[0], Object.class,
                                                    Object.class);
                                            ReflectionCache.methods.put(-1565093667, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                } else {
                                    output[state.index] = (char) (table[chars[state.length
                                            - 1 - state.index] - offset] - shift);
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.methods.get(-1565093667);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1712,
                                                    Color.argb(0, 0, 0, 0) + 18);
                                            byte start = (byte) 0;
                                            byte span = (byte) start;
                                            Object[] name = new Object[1];
                                            decryptBytes(start, span, (byte) (span + 1), name);
                                            method = owner.getMethod((String) name[0], Object.class,
                                                    Object.class);
                                            ReflectionCache.methods.put(-1565093667, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                }
                            }
                            result[0] = new String(output);
                            return;
                        }
                        state.length = intInput.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        int intFlow = decoderFlow + 15;
                        decoderFlowShadow = intFlow % 128;
                        int intParity = intFlow % 2;
                        while ((state.index < state.length ? 0 : 1) != 1) {
                            output[state.index] = (char) (table[intInput[state.length - 1
                                    - state.index] - offset] - shift);
                            state.index++;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw IdScanDao_Impl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected member name into result[0].
            private static void decryptBytes(short start, short span, byte base, Object[] result) {
                int position = 3 - start * 4;
                int length = span * 4 + 1;
                byte[] table = byteTable;
                int value = base * 3 + 65;
                byte[] bytes = new byte[length];
                int index = -1;
                int last = length - 1;
                if (table == null) {
                    index = -1;
                    value = position + value;
                }
                while (true) {
                    index++;
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value = table[position] + value;
                }
            }

            static void initTable() {
                byteTable = new byte[]{};
                byteSeed = 95;
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<IdScanEntity>(database) {
            private static byte[] byteTable = null;
            private static int byteSeed;
            private static int decoderFlow;
            private static int decoderFlowShadow;
            private static int callFlow;
            private static int callFlowShadow;
            private static char gridKey;
            private static char[] alphabet;

            static {
                initTable();
                decoderFlow = 0;
                decoderFlowShadow = 1;
                callFlow = 0;
                callFlowShadow = 1;
                gridKey = '\u7d48';
                alphabet = new char[]{};
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, IdScanEntity idScanEntity) {
                int flow = callFlow + 75;
                callFlowShadow = flow % 128;
                int parity = flow % 2;
                bindEntity(supportSQLiteStatement, idScanEntity);
                int exitFlow = callFlowShadow + 113;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                int flow = callFlowShadow + 41;
                callFlow = flow % 128;
                Object decoded;
                if ((flow % 2 != 0 ? 1 : 0) != 1) {
                    byte offset = (byte) (Color.blue(0) + 121);
                    int length = View.combineMeasuredStates(0, 0) + 207;
                    Object[] result = new Object[1];
                    decryptString("",
                            offset, length, result);
                    decoded = result[0];
                } else {
                    byte offset = (byte) (Color.blue(0) + 21);
                    int length = View.combineMeasuredStates(1, 0) + 23282;
                    Object[] result = new Object[1];
                    decryptString("",
                            offset, length, result);
                    decoded = result[0];
                }
                return ((String) decoded).intern();
            }

            private void bindEntity(SupportSQLiteStatement supportSQLiteStatement, IdScanEntity idScanEntity) {
                supportSQLiteStatement.bindLong(1, idScanEntity.getId());
                if (idScanEntity.getFirstText() == null) {
                    int flow = callFlow + 43;
                    callFlowShadow = flow % 128;
                    int parity = flow % 2;
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, idScanEntity.getFirstText());
                }
                if (idScanEntity.getSecondText() == null) {
                    int flow = callFlowShadow + 97;
                    callFlow = flow % 128;
                    int parity = flow % 2;
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, idScanEntity.getSecondText());
                    int flow = callFlow + 77;
                    callFlowShadow = flow % 128;
                    int parity = flow % 2;
                }
                if (idScanEntity.getThirdText() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, idScanEntity.getThirdText());
                }
                int firstFlagValue;
                if ((idScanEntity.isFirstFlag() ? 89 : 61) == 89) {
                    int flow = callFlowShadow + 113;
                    callFlow = flow % 128;
                    if (flow % 2 == 0) {
                        firstFlagValue = 1;
                    } else {
                        firstFlagValue = 0;
                    }
                } else {
                    firstFlagValue = 0;
                }
                supportSQLiteStatement.bindLong(5, firstFlagValue);
                if (idScanEntity.getFourthText() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, idScanEntity.getFourthText());
                }
                supportSQLiteStatement.bindLong(7, (long) IdScanDao_Impl.this.captureTypeConverter.toOrdinal(idScanEntity.getCaptureType()));
                supportSQLiteStatement.bindLong(8, idScanEntity.isSecondFlag() ? 1 : 0);
                boolean z = true;
                if ((idScanEntity.isThirdFlag() ? 1 : 0) != 0) {
                    int flow = callFlow + 43;
                    callFlowShadow = flow % 128;
                    int parity = flow % 2;
                } else {
                    z = false;
                }
                supportSQLiteStatement.bindLong(9, z ? 1 : 0);
                supportSQLiteStatement.bindLong(10, idScanEntity.getId());
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(String input, byte offset, int length, Object[] result) {
                try {
                    char[] chars = (char[]) (input != null ? input.toCharArray() : input);
                    GridCursor grid = new GridCursor();
                    char[] table = alphabet;
                    Throwable error;
                    decode: {
                        if ((table != null ? 77 : 12) == 77) {
                            int tableFlow = decoderFlowShadow + 125;
                            decoderFlow = tableFlow % 128;
                            int tableLength;
                            char[] mapped;
                            if ((tableFlow % 2 != 0 ? 55 : 7) != 7) {
                                tableLength = table.length;
                                mapped = new char[tableLength];
                            } else {
                                tableLength = table.length;
                                mapped = new char[tableLength];
                            }
                            for (int index = 0; index < tableLength; index++) {
                                char original = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) original};
                                    Object method = ReflectionCache.methods.get(-1571274324);
                                    if (method == null) {
                                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                        int classIndex = Color.rgb(0, 0, 0) + 16777796;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                classIndex,
                                                41
                                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                        byte start = (byte) 0;
                                        byte span = (byte) byteTable.length;
                                        Object[] name = new Object[1];
                                        decryptBytes(start, (byte) (start - 1), span, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1571274324, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                            table = mapped;
                        }
                        char key = gridKey;
                        char gridWidth;
                        try {
                            Object[] args = {(int) key};
                            Object method = ReflectionCache.methods.get(-1571274324);
                            if (method == null) {
                                char classKey = (char) Color.blue(0);
                                int classIndex = View.resolveSize(0, 0) + 580;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41);
                                byte start = (byte) 0;
                                byte span = (byte) byteTable.length;
                                Object[] name = new Object[1];
                                decryptBytes(start, (byte) (start - 1), span, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1571274324, method);
                            }
                            gridWidth = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        char[] output = new char[length];
                        int pairedLength;
                        if (length % 2 != 0) {
                            int oddFlow = decoderFlow + 71;
                            decoderFlowShadow = oddFlow % 128;
                            int oddParity = oddFlow % 2;
                            pairedLength = length - 1;
                            output[pairedLength] = (char) (chars[pairedLength] - offset);
                        } else {
                            pairedLength = length;
                        }
                        if ((pairedLength > 1 ? 1 : 0) != 0) {
                            int pairFlow = decoderFlowShadow + 53;
                            decoderFlow = pairFlow % 128;
                            int pairParity = pairFlow % 2;
                            grid.index = 0;
                            while ((grid.index < pairedLength ? 1 : 0) != 0) {
                                grid.first = chars[grid.index];
                                grid.second = chars[grid.index + 1];
                                if ((grid.first == grid.second ? 1 : 0) != 0) {
                                    output[grid.index] = (char) (grid.first - offset);
                                    output[grid.index + 1] = (char) (grid.second - offset);
                                } else {
                                    int column;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = grid;
                                        args[11] = (int) gridWidth;
                                        args[10] = grid;
                                        args[9] = grid;
                                        args[8] = (int) gridWidth;
                                        args[7] = grid;
                                        args[6] = grid;
                                        args[5] = (int) gridWidth;
                                        args[4] = grid;
                                        args[3] = grid;
                                        args[2] = (int) gridWidth;
                                        args[1] = grid;
                                        args[0] = grid;
                                        Object method = ReflectionCache.methods.get(-1304097405);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (Color.alpha(0)
                                                    + 50308), 2258 - TextUtils.indexOf("", "", 0, 0),
                                                    19 - (ViewConfiguration.getScrollBarSize() >> 8));
                                            byte start = (byte) 0;
                                            byte span = (byte) (start - 1);
                                            Object[] name = new Object[1];
                                            decryptBytes(start, span, (byte) (span + 1), name);
                                            method = owner.getMethod((String) name[0], Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionCache.methods.put(-1304097405, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    if (column == grid.secondColumn) {
                                        int firstPosition;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = grid;
                                            args[9] = (int) gridWidth;
                                            args[8] = grid;
                                            args[7] = (int) gridWidth;
                                            args[6] = (int) gridWidth;
                                            args[5] = grid;
                                            args[4] = grid;
                                            args[3] = (int) gridWidth;
                                            args[2] = (int) gridWidth;
                                            args[1] = grid;
                                            args[0] = grid;
                                            Object method = ReflectionCache.methods.get(1636857399);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass((char) (2357
                                                        - TextUtils.getCapsMode("", 0, 0)),
                                                        2240 - Drawable.resolveOpacity(0, 0),
                                                        18 - View.MeasureSpec.getSize(0));
                                                byte start = (byte) 0;
                                                byte span = (byte) (start - 1);
                                                Object[] name = new Object[1];
                                                decryptBytes(start, span, (byte) (span + 4), name);
                                                method = owner.getMethod((String) name[0], Object.class,
                                                        Object.class, int.class, int.class, Object.class, Object.class,
                                                        int.class, int.class, Object.class, int.class, Object.class);
                                                ReflectionCache.methods.put(1636857399, method);
                                            }
                                            firstPosition = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break decode;
                                        }
                                        int secondPosition = grid.secondRow * gridWidth + grid.secondColumn;
                                        output[grid.index] = table[firstPosition];
                                        output[grid.index + 1] = table[secondPosition];
                                    } else if (grid.firstRow == grid.secondRow) {
                                        int rowFlow = decoderFlowShadow + 51;
                                        decoderFlow = rowFlow % 128;
                                        int rowParity = rowFlow % 2;
                                        grid.firstColumn = (grid.firstColumn + gridWidth - 1) % gridWidth;
                                        grid.secondColumn = (grid.secondColumn + gridWidth - 1) % gridWidth;
                                        int firstPosition = grid.firstRow * gridWidth + grid.firstColumn;
                                        int secondPosition = grid.secondRow * gridWidth + grid.secondColumn;
                                        output[grid.index] = table[firstPosition];
                                        output[grid.index + 1] = table[secondPosition];
                                    } else {
                                        int firstPosition = grid.firstRow * gridWidth + grid.secondColumn;
                                        int secondPosition = grid.secondRow * gridWidth + grid.firstColumn;
                                        output[grid.index] = table[firstPosition];
                                        output[grid.index + 1] = table[secondPosition];
                                    }
                                }
                                grid.index += 2;
                            }
                        }
                        int position = 0;
                        while ((position < length ? 0 : 1) != 1) {
                            int xorFlow = decoderFlow + 69;
                            decoderFlowShadow = xorFlow % 128;
                            if (xorFlow % 2 == 0) {
                                output[position] ^= 0x4c88;
                                position += 36;
                                continue;
                            }
                            output[position] ^= 0x359a;
                            position++;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw IdScanDao_Impl.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflected member name into result[0].
            private static void decryptBytes(int count, int start, byte base, Object[] result) {
                byte[] table = byteTable;
                int length = count * 3 + 1;
                int position = start + 4;
                int value = 116 - base;
                byte[] bytes = new byte[length];
                int index;
                if (table == null) {
                    value = length + value;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[position];
                    index = next;
                }
            }

            static void initTable() {
                byteTable = new byte[]{};
                byteSeed = 165;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] byteTable = null;
            private static int byteSeed;
            private static int decoderFlow;
            private static int decoderFlowShadow;
            private static int callFlow;
            private static int callFlowShadow;
            private static char firstRoundKey;
            private static char secondMixKey;
            private static char firstMixKey;
            private static char secondRoundKey;

            static {
                initTable();
                decoderFlow = 0;
                decoderFlowShadow = 1;
                callFlow = 0;
                callFlowShadow = 1;
                firstRoundKey = '\uf5bc';
                secondMixKey = '\ueef3';
                firstMixKey = '\ud698';
                secondRoundKey = '\u37c3';
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(String input, int length, Object[] result) {
                try {
                    Object source;
                    if ((input != null ? 0 : 1) != 0) {
                        source = input;
                    } else {
                        int charsFlow = decoderFlow + 77;
                        decoderFlowShadow = charsFlow % 128;
                        int charsParity = charsFlow % 2;
                        source = input.toCharArray();
                    }
                    char[] chars = (char[]) source;
                    PairCursor cursor = new PairCursor();
                    char[] output = new char[chars.length];
                    cursor.index = 0;
                    char[] pair = new char[2];
                    while ((cursor.index < chars.length ? 19 : 16) == 19) {
                        int pairFlow = decoderFlow + 91;
                        decoderFlowShadow = pairFlow % 128;
                        if (pairFlow % 2 == 0) {
                            pair[0] = chars[cursor.index];
                            pair[0] = chars[cursor.index + 1];
                        } else {
                            pair[0] = chars[cursor.index];
                            pair[1] = chars[cursor.index + 1];
                        }
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable error;
                            rounds: {
                                if (round < 16) {
                                    char right = pair[1];
                                    char left = pair[0];
                                    int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xab3b52b084b992e7L);
                                    int shifted = left >>> 5;
                                    char roundKey = firstRoundKey;
                                    char newRight;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) roundKey;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) right;
                                        Object method = ReflectionCache.methods.get(893269057);
                                        if (method == null) {
                                            char classKey = (char) (AndroidCharacter.getMirror('0') + 9623);
                                            int classIndex = android.os.Process.getGidForName("") + 2316;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                    classIndex, 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                            byte start = (byte) 0;
                                            byte span = (byte) start;
                                            Object[] name = new Object[1];
                                            decryptBytes(start, span, (byte) (span - 1), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class,
                                                    int.class, int.class);
                                            ReflectionCache.methods.put(893269057, method);
                                        }
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break rounds;
                                    }
                                    pair[1] = newRight;
                                    char currentLeft = pair[0];
                                    int mixedRight = newRight + sum ^ (newRight << 4)
                                            + (char) (int) (secondMixKey ^ 0xab3b52b084b992e7L);
                                    int shiftedRight = newRight >>> 5;
                                    char secondKey = secondRoundKey;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) secondKey;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) currentLeft;
                                        Object method = ReflectionCache.methods.get(893269057);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                    "", 0, 0) + 9671),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2315,
                                                    20 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                            byte start = (byte) 0;
                                            byte span = (byte) start;
                                            Object[] name = new Object[1];
                                            decryptBytes(start, span, (byte) (span - 1), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class,
                                                    int.class, int.class);
                                            ReflectionCache.methods.put(893269057, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break rounds;
                                    }
                                    pair[0] = newLeft;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                output[cursor.index] = pair[0];
                                output[cursor.index + 1] = pair[1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methods.get(1150115426);
                                    if (method == null) {
                                        char classKey = (char) (10351 - Drawable.resolveOpacity(0, 0));
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 681,
                                                ImageFormat.getBitsPerPixel(0) + 62);
                                        byte start = (byte) 0;
                                        byte span = (byte) (start + 1);
                                        Object[] name = new Object[1];
                                        decryptBytes(start, span, (byte) -span, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(1150115426, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    break;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    result[0] = new String(output, 0, length);
                } catch (Throwable thrown) {
                    throw IdScanDao_Impl.rethrowUnchecked(thrown);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                int flow = callFlow + 25;
                callFlowShadow = flow % 128;
                int parity = flow % 2;
                Color.blue(0);
                int length = MotionEvent.axisFromString("") + 20;
                Object[] result = new Object[1];
                decryptString("",
                        length, result);
                String query = ((String) result[0]).intern();
                int exitFlow = callFlowShadow + 83;
                callFlow = exitFlow % 128;
                if ((exitFlow % 2 != 0 ? 1 : 0) != 0) {
                    throw null;
                }
                return query;
            }

            // Builds a reflected member name into result[0].
            private static void decryptBytes(int count, int base, int start, Object[] result) {
                int value = 109 - base;
                int length = 1 - count * 4;
                byte[] table = byteTable;
                int position = start + 4;
                byte[] bytes = new byte[length];
                int index;
                if (table == null) {
                    index = 0;
                    value = length + value;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte step = table[position];
                    index = next;
                    value = step + value;
                }
            }

            static void initTable() {
                byteTable = new byte[]{};
                byteSeed = 140;
            }
        };
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(String input, int length, Object[] result) {
        try {
            int flow = decoderFlowShadow + 97;
            decoderFlow = flow % 128;
            if ((flow % 2 != 0 ? 47 : 5) == 47) {
                ((Object) null).hashCode();
                throw null;
            }
            Object source;
            if ((input != null ? 39 : 83) != 39) {
                source = input;
            } else {
                source = input.toCharArray();
                int charsFlow = decoderFlow + 113;
                decoderFlowShadow = charsFlow % 128;
                int charsParity = charsFlow % 2;
            }
            char[] chars = (char[]) source;
            PairCursor cursor = new PairCursor();
            char[] output = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while ((cursor.index < chars.length ? 52 : 91) == 52) {
                pair[0] = chars[cursor.index];
                pair[1] = chars[cursor.index + 1];
                int pairFlow = decoderFlow + 73;
                decoderFlowShadow = pairFlow % 128;
                int pairParity = pairFlow % 2;
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        if ((round < 16 ? 32 : 65) != 65) {
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xab3b52b084b992e7L);
                            int shifted = left >>> 5;
                            char roundKey = firstRoundKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methods.get(893269057);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 9671), ExpandableListView.getPackedPositionType(0L) + 2315,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 20);
                                    byte start = (byte) byteSeed;
                                    byte span = (byte) start;
                                    Object[] name = new Object[1];
                                    decryptBytes(start, span, (byte) (span - 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methods.put(893269057, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (secondMixKey ^ 0xab3b52b084b992e7L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = secondRoundKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.methods.get(893269057);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myTid()
                                            >> 22) + 9671), (ViewConfiguration.getTapTimeout() >> 16) + 2315,
                                            TextUtils.indexOf("", "") + 20);
                                    byte start = (byte) byteSeed;
                                    byte span = (byte) start;
                                    Object[] name = new Object[1];
                                    decryptBytes(start, span, (byte) (span - 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methods.put(893269057, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int roundFlow = decoderFlowShadow + 115;
                            decoderFlow = roundFlow % 128;
                            int roundParity = roundFlow % 2;
                            continue;
                        }
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1150115426);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (Color.green(0)
                                        + 10351), 682 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        -16777155 - Color.rgb(0, 0, 0));
                                byte start = (byte) byteSeed;
                                byte span = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decryptBytes(start, span, (byte) -span, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
    public final Single<Long> insertIdScan(final IdScanEntity idScanEntity) {
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int callFlowShadow = 1;
            private static int callFlow;

            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                int flow = callFlow + 45;
                callFlowShadow = flow % 128;
                if ((flow % 2 == 0 ? 1 : 70) != 70) {
                    insertEntity();
                    throw null;
                }
                Long id = insertEntity();
                int exitFlow = callFlowShadow + 71;
                callFlow = exitFlow % 128;
                if ((exitFlow % 2 != 0 ? 1 : 0) == 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return id;
            }

            private Long insertEntity() throws Exception {
                int flow = callFlow + 5;
                callFlowShadow = flow % 128;
                int parity = flow % 2;
                IdScanDao_Impl.this.roomDatabase.beginTransaction();
                Long id;
                try {
                    long insertAndReturnId = IdScanDao_Impl.this.insertAdapter.insertAndReturnId(idScanEntity);
                    IdScanDao_Impl.this.roomDatabase.setTransactionSuccessful();
                    id = Long.valueOf(insertAndReturnId);
                } finally {
                    IdScanDao_Impl.this.roomDatabase.endTransaction();
                }
                int exitFlow = callFlowShadow + 37;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return id;
            }
        });
        int flow = callFlowShadow + 85;
        callFlow = flow % 128;
        int parity = flow % 2;
        return single;
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
    public final Completable update(final IdScanEntity idScanEntity) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callFlow;
            private static int callFlowShadow = 1;

            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                int flow = callFlowShadow + 93;
                callFlow = flow % 128;
                if ((flow % 2 != 0 ? 1 : 0) != 0) {
                    updateEntity();
                    throw null;
                }
                return updateEntity();
            }

            private Void updateEntity() throws Exception {
                int flow = callFlow + 17;
                callFlowShadow = flow % 128;
                int parity = flow % 2;
                IdScanDao_Impl.this.roomDatabase.beginTransaction();
                try {
                    IdScanDao_Impl.this.updateAdapter.handle(idScanEntity);
                    IdScanDao_Impl.this.roomDatabase.setTransactionSuccessful();
                } finally {
                    IdScanDao_Impl.this.roomDatabase.endTransaction();
                }
                int exitFlow = callFlowShadow + 29;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return null;
            }
        });
        int flow = callFlowShadow + 35;
        callFlow = flow % 128;
        int parity = flow % 2;
        return completable;
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callFlow;
            private static int callFlowShadow = 1;

            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                int flow = callFlowShadow + 81;
                callFlow = flow % 128;
                if ((flow % 2 != 0 ? 17 : 48) == 17) {
                    deleteEntities();
                    ((Object) null).hashCode();
                    throw null;
                }
                Void nothing = deleteEntities();
                int exitFlow = callFlowShadow + 73;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return nothing;
            }

            private Void deleteEntities() throws Exception {
                int flow = callFlow + 27;
                callFlowShadow = flow % 128;
                int parity = flow % 2;
                SupportSQLiteStatement acquire = IdScanDao_Impl.this.deleteAllStatement.acquire();
                IdScanDao_Impl.this.roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    IdScanDao_Impl.this.roomDatabase.setTransactionSuccessful();
                } finally {
                    IdScanDao_Impl.this.roomDatabase.endTransaction();
                    IdScanDao_Impl.this.deleteAllStatement.release(acquire);
                }
                int exitFlow = callFlow + 43;
                callFlowShadow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return null;
            }
        });
        int flow = callFlow + 93;
        callFlowShadow = flow % 128;
        if ((flow % 2 == 0 ? 88 : 38) == 88) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
    public final Maybe<IdScanEntity> getIdScanById(long id) {
        ExpandableListView.getPackedPositionForGroup(0);
        int length = 34 - TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decryptString("",
                length, result);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        acquire.bindLong(1, id);
        Maybe<IdScanEntity> maybe = Maybe.fromCallable(new Callable<IdScanEntity>() {
            private static byte[] byteTable = null;
            private static int byteSeed;
            private static int decoderFlow;
            private static int decoderFlowShadow;
            private static int callFlow;
            private static int callFlowShadow;
            private static char[] alphabet;

            static {
                initTable();
                decoderFlow = 0;
                decoderFlowShadow = 1;
                callFlow = 0;
                callFlowShadow = 1;
                alphabet = new char[]{};
            }

            // Decodes an obfuscated column name into result[0].
            private static void decryptArray(int[] layout, boolean reverse, String mask, Object[] result) {
                try {
                    int flow = decoderFlowShadow + 109;
                    decoderFlow = flow % 128;
                    int parity = flow % 2;
                    byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
                    ArrayCursor cursor = new ArrayCursor();
                    int start = layout[0];
                    int length = layout[1];
                    int shift = layout[2];
                    int rotation = layout[3];
                    char[] table = alphabet;
                    Throwable error;
                    decode: {
                        if (table != null) {
                            int tableFlow = decoderFlow + 55;
                            decoderFlowShadow = tableFlow % 128;
                            int tableLength;
                            char[] mapped;
                            if (tableFlow % 2 == 0) {
                                tableLength = table.length;
                                mapped = new char[tableLength];
                            } else {
                                tableLength = table.length;
                                mapped = new char[tableLength];
                            }
                            for (int index = 0; index < tableLength; index++) {
                                char original = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) original};
                                    Object method = ReflectionCache.methods.get(1127624693);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) (-1
                                                - TextUtils.lastIndexOf("", '0', 0)),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 451,
                                                43 - (ViewConfiguration.getTapTimeout() >> 16));
                                        byte seed = (byte) 0;
                                        Object[] name = new Object[1];
                                        decryptBytes(seed, (byte) (seed | 8), seed, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(1127624693, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                            table = mapped;
                        }
                        char[] output = new char[length];
                        System.arraycopy(table, start, output, 0, length);
                        if (maskBytes != null) {
                            char[] masked = new char[length];
                            cursor.index = 0;
                            char previous = '\0';
                            while (cursor.index < length) {
                                if (maskBytes[cursor.index] == 1) {
                                    int maskFlow = decoderFlowShadow + 37;
                                    decoderFlow = maskFlow % 128;
                                    int maskParity = maskFlow % 2;
                                    int position = cursor.index;
                                    char current = output[cursor.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methods.get(640089804);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 38491), 1475 - TextUtils.getCapsMode("", 0, 0),
                                                    19 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                            byte seed = (byte) byteTable.length;
                                            Object[] name = new Object[1];
                                            decryptBytes((byte) 0, seed, (byte) (seed - 4), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(640089804, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    masked[position] = charValue;
                                } else {
                                    int position = cursor.index;
                                    char current = output[cursor.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methods.get(245786500);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (41875
                                                    - TextUtils.getCapsMode("", 0, 0)),
                                                    2297 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    18 - ExpandableListView.getPackedPositionType(0L));
                                            byte seed = (byte) 0;
                                            byte span = (byte) (seed + 5);
                                            Object[] name = new Object[1];
                                            decryptBytes(seed, span, (byte) (span - 5), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(245786500, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    masked[position] = charValue;
                                }
                                previous = masked[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methods.get(2016753288);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class owner = (Class) ReflectionCache.loadClass((char) (11926
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                View.getDefaultSize(0, 0) + 2191,
                                                18 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte seed = (byte) 0;
                                        byte span = (byte) seed;
                                        Object[] name = new Object[1];
                                        decryptBytes(seed, span, (byte) span, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(2016753288, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                            output = masked;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(output, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, output, split, rotation);
                            System.arraycopy(copy, rotation, output, 0, split);
                        }
                        if ((reverse ? 0 : 1) != 1) {
                            int reverseFlow = decoderFlow + 39;
                            decoderFlowShadow = reverseFlow % 128;
                            int reverseParity = reverseFlow % 2;
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            int loopFlow = decoderFlow + 81;
                            decoderFlowShadow = loopFlow % 128;
                            int loopParity = loopFlow % 2;
                            while ((cursor.index < length ? 14 : 12) == 14) {
                                reversed[cursor.index] = output[length - cursor.index - 1];
                                cursor.index++;
                            }
                            output = reversed;
                        }
                        if ((shift > 0 ? 80 : 97) == 80) {
                            int shiftFlow = decoderFlow + 13;
                            decoderFlowShadow = shiftFlow % 128;
                            int shiftParity = shiftFlow % 2;
                            int next = 0;
                            while (true) {
                                cursor.index = next;
                                if (cursor.index >= length) {
                                    break;
                                }
                                output[cursor.index] = (char) (output[cursor.index] - layout[2]);
                                next = cursor.index + 1;
                            }
                        }
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw IdScanDao_Impl.rethrowUnchecked(thrown);
                }
            }

            @Override // java.util.concurrent.Callable
            public IdScanEntity call() throws Exception {
                int flow = callFlow + 57;
                callFlowShadow = flow % 128;
                if ((flow % 2 == 0 ? 24 : 43) != 43) {
                    queryEntity();
                    throw null;
                }
                IdScanEntity entity = queryEntity();
                int exitFlow = callFlowShadow + 3;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return entity;
            }

            private IdScanEntity queryEntity() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(IdScanDao_Impl.this.roomDatabase, acquire, false, null);
                    IdScanEntity entity;
                    done: {
                        Throwable error;
                        failed: {
                            int idIndex;
                            int firstTextIndex;
                            int secondTextIndex;
                            int thirdTextIndex;
                            int firstFlagIndex;
                            int fourthTextIndex;
                            int captureTypeIndex;
                            int secondFlagIndex;
                            int thirdFlagIndex;
                            try {
                                int[] idLayout = {};
                                Object[] idName = new Object[1];
                                decryptArray(idLayout, true, "", idName);
                                idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) idName[0]).intern());
                                int[] firstTextLayout = {};
                                Object[] firstTextName = new Object[1];
                                decryptArray(firstTextLayout, false, "",
                                        firstTextName);
                                firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) firstTextName[0]).intern());
                                int[] secondTextLayout = {};
                                Object[] secondTextName = new Object[1];
                                decryptArray(secondTextLayout, true, "", secondTextName);
                                secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) secondTextName[0]).intern());
                                int[] thirdTextLayout = {};
                                Object[] thirdTextName = new Object[1];
                                decryptArray(thirdTextLayout, false, "\u0001\u0001\u0001\u0001\u0001\u0001\u0001", thirdTextName);
                                thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) thirdTextName[0]).intern());
                                int[] firstFlagLayout = {};
                                Object[] firstFlagName = new Object[1];
                                decryptArray(firstFlagLayout, false, "", firstFlagName);
                                firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) firstFlagName[0]).intern());
                                int[] fourthTextLayout = {};
                                Object[] fourthTextName = new Object[1];
                                decryptArray(fourthTextLayout, false, "", fourthTextName);
                                fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) fourthTextName[0]).intern());
                                int[] captureTypeLayout = {};
                                Object[] captureTypeName = new Object[1];
                                decryptArray(captureTypeLayout, false, "", captureTypeName);
                                captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) captureTypeName[0]).intern());
                                int[] secondFlagLayout = {};
                                Object[] secondFlagName = new Object[1];
                                decryptArray(secondFlagLayout, false, "", secondFlagName);
                                secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) secondFlagName[0]).intern());
                                int[] thirdFlagLayout = {};
                                Object[] thirdFlagName = new Object[1];
                                decryptArray(thirdFlagLayout, false, "", thirdFlagName);
                                thirdFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) thirdFlagName[0]).intern());
                                if (!cursor.moveToFirst()) {
                                    entity = null;
                                    break done;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int readFlow = callFlow + 65;
                            callFlowShadow = readFlow % 128;
                            int readParity = readFlow % 2;
                            long id;
                            String firstText;
                            String secondText;
                            String thirdText;
                            boolean firstFlag;
                            readFirstFlag: {
                                try {
                                    id = cursor.getLong(idIndex);
                                    firstText = (cursor.isNull(firstTextIndex) ? 56 : 42) != 42 ? null
                                            : cursor.getString(firstTextIndex);
                                    secondText = (cursor.isNull(secondTextIndex) ? 1 : 0) != 0 ? null
                                            : cursor.getString(secondTextIndex);
                                    thirdText = cursor.isNull(thirdTextIndex) ? null
                                            : cursor.getString(thirdTextIndex);
                                    if ((cursor.getInt(firstFlagIndex) != 0 ? 82 : 99) == 99) {
                                        firstFlag = false;
                                        break readFirstFlag;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int flagFlow = callFlowShadow + 125;
                                callFlow = flagFlow % 128;
                                int flagParity = flagFlow % 2;
                                try {
                                    firstFlag = true;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            String fourthText;
                            readFourthText: {
                                try {
                                    if (!cursor.isNull(fourthTextIndex)) {
                                        fourthText = cursor.getString(fourthTextIndex);
                                        break readFourthText;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int textFlow = callFlow + 105;
                                callFlowShadow = textFlow % 128;
                                int textParity = textFlow % 2;
                                try {
                                    if (textParity == 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    fourthText = null;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            CaptureType captureType;
                            boolean secondFlag;
                            readSecondFlag: {
                                try {
                                    int captureTypeValue = cursor.getInt(captureTypeIndex);
                                    captureType = IdScanDao_Impl.this.captureTypeConverter.fromOrdinal(captureTypeValue);
                                    if (cursor.getInt(secondFlagIndex) == 0) {
                                        secondFlag = false;
                                        break readSecondFlag;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int flagFlow = callFlow + 125;
                                callFlowShadow = flagFlow % 128;
                                int flagParity = flagFlow % 2;
                                try {
                                    secondFlag = true;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            try {
                                boolean thirdFlag = (cursor.getInt(thirdFlagIndex) != 0 ? 51 : 2) != 2;
                                entity = new IdScanEntity(id, firstText, secondText, thirdText, firstFlag, fourthText, captureType, secondFlag, thirdFlag);
                                break done;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        cursor.close();
                        throw error;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            protected void finalize() {
                int flow = callFlowShadow + 97;
                callFlow = flow % 128;
                int parity = flow % 2;
                acquire.release();
                int exitFlow = callFlow + 71;
                callFlowShadow = exitFlow % 128;
                if ((exitFlow % 2 == 0 ? 0 : 1) != 1) {
                    int trap = 1 / 0;
                }
            }

            // Builds a reflected member name into result[0].
            private static void decryptBytes(byte start, int base, int count, Object[] result) {
                byte[] table = byteTable;
                int value = 115 - base;
                int position = 3 - start * 4;
                int length = count * 2 + 1;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                if (table == null) {
                    value = position + -last;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    byte step = table[position];
                    index = next;
                    value += -step;
                }
            }

            static void initTable() {
                byteTable = new byte[]{};
                byteSeed = 137;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int flow = callFlowShadow + 61;
        callFlow = flow % 128;
        int parity = flow % 2;
        return maybe;
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
    public final Single<List<IdScanEntity>> getFilesForDeletion() {
        TextUtils.indexOf("", '0', 0);
        int length = 113 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decryptString("",
                length, result);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        Single<List<IdScanEntity>> single = RxRoom.createSingle(new Callable<List<IdScanEntity>>() {
            private static byte[] byteTable = null;
            private static int byteSeed;
            private static int decoderFlow;
            private static int decoderFlowShadow;
            private static int callFlow;
            private static int callFlowShadow;
            private static long longKey;
            private static int intKey;
            private static char charKey;
            private static int[] blockKeys;

            static {
                initTable();
                decoderFlow = 0;
                decoderFlowShadow = 1;
                callFlow = 0;
                callFlowShadow = 1;
                longKey = -5697534171850312177L;
                intKey = 1376596515;
                charKey = '\u760f';
                blockKeys = new int[]{};
            }

            // Decodes an obfuscated column name from 32-bit blocks into result[0].
            private static void decryptBlocks(int[] blocks, int length, Object[] result) {
                try {
                    BlockState state = new BlockState();
                    char[] halves = new char[4];
                    char[] output = new char[blocks.length * 2];
                    int[] keys = blockKeys;
                    Throwable error;
                    decode: {
                        if (keys != null) {
                            int keyCount = keys.length;
                            int[] mapped = new int[keyCount];
                            for (int index = 0; (index < keyCount ? 0 : 1) != 1; index++) {
                                int original = keys[index];
                                int intValue;
                                try {
                                    Object[] args = {original};
                                    Object method = ReflectionCache.methods.get(474127163);
                                    if (method == null) {
                                        char classKey = (char) (57693 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                150 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                24 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                        ReflectionCache.methods.put(474127163, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[index] = intValue;
                            }
                            keys = mapped;
                        }
                        int keyCount = keys.length;
                        int[] roundKeys = new int[keyCount];
                        int[] source = blockKeys;
                        if (source != null) {
                            int sourceFlow = decoderFlow + 87;
                            decoderFlowShadow = sourceFlow % 128;
                            int sourceParity = sourceFlow % 2;
                            int sourceLength = source.length;
                            int[] converted = new int[sourceLength];
                            for (int index = 0; (index < sourceLength ? 38 : 61) == 38; index++) {
                                int stepFlow = decoderFlow + 43;
                                decoderFlowShadow = stepFlow % 128;
                                int stepParity = stepFlow % 2;
                                int original = source[index];
                                int intValue;
                                try {
                                    Object[] args = {original};
                                    Object method = ReflectionCache.methods.get(474127163);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("",
                                                0, 0) + 57693), 149 - KeyEvent.normalizeMetaState(0),
                                                TextUtils.indexOf("", '0', 0, 0) + 26)).getMethod("", int.class);
                                        ReflectionCache.methods.put(474127163, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                converted[index] = intValue;
                            }
                            int convertedFlow = decoderFlowShadow + 111;
                            decoderFlow = convertedFlow % 128;
                            int convertedParity = convertedFlow % 2;
                            source = converted;
                        }
                        System.arraycopy(source, 0, roundKeys, 0, keyCount);
                        state.index = 0;
                        process: while (true) {
                            if (state.index < blocks.length) {
                                int blockFlow = decoderFlow + 121;
                                decoderFlowShadow = blockFlow % 128;
                                int blockParity = blockFlow % 2;
                                halves[0] = (char) (blocks[state.index] >> 16);
                                halves[1] = (char) blocks[state.index];
                                halves[2] = (char) (blocks[state.index + 1] >> 16);
                                halves[3] = (char) blocks[state.index + 1];
                                state.left = (halves[0] << 16) + halves[1];
                                state.right = (halves[2] << 16) + halves[3];
                                BlockState.reverseKeys(roundKeys);
                                for (int round = 0; (round < 16 ? 41 : 90) == 41; round++) {
                                    state.left ^= roundKeys[round];
                                    int mixed = BlockState.roundFunction(state.left);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-1334155257);
                                        if (method == null) {
                                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                    580 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                    43 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1));
                                            byte start = (byte) 0;
                                            byte span = (byte) start;
                                            Object[] name = new Object[1];
                                            encryptBytes(start, span, (byte) span, name);
                                            method = owner.getMethod((String) name[0], Object.class, int.class,
                                                    Object.class, Object.class);
                                            ReflectionCache.methods.put(-1334155257, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break process;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                }
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int leftValue = state.left;
                                int rightValue = state.right;
                                halves[0] = (char) (state.left >>> 16);
                                halves[1] = (char) state.left;
                                halves[2] = (char) (state.right >>> 16);
                                halves[3] = (char) state.right;
                                BlockState.reverseKeys(roundKeys);
                                output[state.index * 2] = halves[0];
                                output[state.index * 2 + 1] = halves[1];
                                output[state.index * 2 + 2] = halves[2];
                                output[state.index * 2 + 3] = halves[3];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(434046451);
                                    if (method == null) {
                                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 2401;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 24)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(434046451, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            String text = new String(output, 0, length);
                            int exitFlow = decoderFlowShadow + 5;
                            decoderFlow = exitFlow % 128;
                            if (exitFlow % 2 != 0) {
                                throw null;
                            }
                            result[0] = text;
                            return;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw IdScanDao_Impl.rethrowUnchecked(thrown);
                }
            }

            // Decodes an obfuscated column name with a keyed stream into result[0].
            private static void decryptChars(char keyMask, int stateOffset, String keyText, String stateText, String input, Object[] result) {
                try {
                    int flow = decoderFlow + 63;
                    decoderFlowShadow = flow % 128;
                    int parity = flow % 2;
                    char[] chars = (char[]) (input != null ? input.toCharArray() : input);
                    char[] stateChars = (char[]) ((stateText != null ? 0 : 1) != 1 ? stateText.toCharArray() : stateText);
                    char[] keyChars = (char[]) ((keyText != null ? 0 : 1) != 1 ? keyText.toCharArray() : keyText);
                    StreamCursor cursor = new StreamCursor();
                    int keyLength = keyChars.length;
                    char[] key = new char[keyLength];
                    int stateLength = stateChars.length;
                    char[] stateValues = new char[stateLength];
                    System.arraycopy(keyChars, 0, key, 0, keyLength);
                    System.arraycopy(stateChars, 0, stateValues, 0, stateLength);
                    key[0] ^= keyMask;
                    stateValues[2] += (char) stateOffset;
                    int outputLength = chars.length;
                    char[] output = new char[outputLength];
                    cursor.index = 0;
                    int startFlow = decoderFlowShadow + 123;
                    decoderFlow = startFlow % 128;
                    int startParity = startFlow % 2;
                    while (cursor.index < outputLength) {
                        int stepFlow = decoderFlow + 47;
                        decoderFlowShadow = stepFlow % 128;
                        int stepParity = stepFlow % 2;
                        Throwable error;
                        step: {
                            int firstIndex;
                            int secondIndex;
                            try {
                                Object[] args = {cursor};
                                Object method = ReflectionCache.methods.get(919909496);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (47626
                                            - TextUtils.indexOf("", '0', 0, 0)),
                                            1494 - (ViewConfiguration.getTapTimeout() >> 16),
                                            27 - KeyEvent.normalizeMetaState(0));
                                    byte start = (byte) 0;
                                    byte span = (byte) start;
                                    Object[] name = new Object[1];
                                    encryptBytes(start, span, (byte) (span | 0xd), name);
                                    method = owner.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(919909496, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] secondArgs = {cursor};
                                Object secondMethod = ReflectionCache.methods.get(142189269);
                                if (secondMethod == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53249),
                                            2173 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            18 - (android.os.Process.myPid() >> 22));
                                    byte start = (byte) 0;
                                    byte span = (byte) start;
                                    Object[] name = new Object[1];
                                    encryptBytes(start, span, (byte) (span | 0x13), name);
                                    secondMethod = owner.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(142189269, secondMethod);
                                }
                                secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            int scaledKey = key[cursor.index % 4] * 32718;
                            char firstState = stateValues[firstIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) firstState;
                                args[1] = scaledKey;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(1147130346);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), KeyEvent.getDeadChar(0, 0) + 2008,
                                            18 - ImageFormat.getBitsPerPixel(0));
                                    byte start = (byte) 0;
                                    byte span = (byte) start;
                                    Object[] name = new Object[1];
                                    encryptBytes(start, span, (byte) (span | 0x10), name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class,
                                            int.class);
                                    ReflectionCache.methods.put(1147130346, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            int scaledSecondKey = key[secondIndex] * 32718;
                            char secondState = stateValues[firstIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) secondState;
                                args[0] = scaledSecondKey;
                                Object method = ReflectionCache.methods.get(928898438);
                                if (method == null) {
                                    char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int classIndex = 363 - TextUtils.indexOf("", '0', 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            classIndex, 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte start = (byte) 0;
                                    byte span = (byte) start;
                                    Object[] name = new Object[1];
                                    encryptBytes(start, span, (byte) (span | 0x12), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(928898438, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            stateValues[secondIndex] = charValue;
                            key[secondIndex] = cursor.current;
                            int position = cursor.index;
                            char encoded = chars[cursor.index];
                            output[position] = (char) (int) (key[secondIndex] ^ encoded
                                    ^ (longKey ^ 0xb0ee4adb8736760fL)
                                    ^ (int) (intKey ^ 0xb0ee4adb8736760fL)
                                    ^ (char) (int) (charKey ^ 0xb0ee4adb8736760fL));
                            cursor.index++;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    result[0] = new String(output);
                } catch (Throwable thrown) {
                    throw IdScanDao_Impl.rethrowUnchecked(thrown);
                }
            }

            @Override // java.util.concurrent.Callable
            public List<IdScanEntity> call() throws Exception {
                int flow = callFlowShadow + 43;
                callFlow = flow % 128;
                int parity = flow % 2;
                List<IdScanEntity> entities = queryEntities();
                int exitFlow = callFlowShadow + 43;
                callFlow = exitFlow % 128;
                int exitParity = exitFlow % 2;
                return entities;
            }

            private List<IdScanEntity> queryEntities() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(IdScanDao_Impl.this.roomDatabase, acquire, false, null);
                    int idIndex;
                    int firstTextIndex;
                    int secondTextIndex;
                    int thirdTextIndex;
                    int firstFlagIndex;
                    int fourthTextIndex;
                    int captureTypeIndex;
                    int secondFlagIndex;
                    int thirdFlagIndex;
                    List<IdScanEntity> list;
                    Throwable error;
                    try {
                        char idKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5205);
                        int idOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        Object[] idName = new Object[1];
                        decryptChars(idKey, idOffset, "", "", "", idName);
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int[] firstTextBlocks = {};
                        int firstTextLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                        Object[] firstTextName = new Object[1];
                        decryptBlocks(firstTextBlocks, firstTextLength, firstTextName);
                        firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstTextName[0]).intern());
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char secondTextKey = (char) (23190 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int secondTextOffset = ViewConfiguration.getEdgeSlop() >> 16;
                        Object[] secondTextName = new Object[1];
                        decryptChars(secondTextKey, secondTextOffset, "", "",
                                "",
                                secondTextName);
                        secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondTextName[0]).intern());
                        char thirdTextKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int thirdTextOffset = -572041040
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] thirdTextName = new Object[1];
                        decryptChars(thirdTextKey, thirdTextOffset, "", "", "",
                                thirdTextName);
                        thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdTextName[0]).intern());
                        char firstFlagKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int firstFlagOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        Object[] firstFlagName = new Object[1];
                        decryptChars(firstFlagKey, firstFlagOffset, "", "",
                                "", firstFlagName);
                        firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());
                        int[] fourthTextBlocks = {};
                        int fourthTextLength = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] fourthTextName = new Object[1];
                        decryptBlocks(fourthTextBlocks, fourthTextLength, fourthTextName);
                        fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthTextName[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char captureTypeKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int captureTypeOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                        Object[] captureTypeName = new Object[1];
                        decryptChars(captureTypeKey, captureTypeOffset, "", "",
                                "", captureTypeName);
                        captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureTypeName[0]).intern());
                        int[] secondFlagBlocks = {};
                        int secondFlagLength = 11 - android.os.Process.getGidForName("");
                        Object[] secondFlagName = new Object[1];
                        decryptBlocks(secondFlagBlocks, secondFlagLength, secondFlagName);
                        secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());
                        int[] thirdFlagBlocks = {};
                        int thirdFlagLength = 8 - ImageFormat.getBitsPerPixel(0);
                        Object[] thirdFlagName = new Object[1];
                        decryptBlocks(thirdFlagBlocks, thirdFlagLength, thirdFlagName);
                        thirdFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdFlagName[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        row: {
                            long id;
                            String firstText;
                            readFirstText: {
                                try {
                                    if ((cursor.moveToNext() ? 0 : 38) == 38) {
                                        break row;
                                    }
                                    id = cursor.getLong(idIndex);
                                    if (!cursor.isNull(firstTextIndex)) {
                                        firstText = cursor.getString(firstTextIndex);
                                        break readFirstText;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int textFlow = callFlowShadow + 33;
                                callFlow = textFlow % 128;
                                int textParity = textFlow % 2;
                                try {
                                    firstText = null;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            String secondText;
                            readSecondText: {
                                try {
                                    if ((cursor.isNull(secondTextIndex) ? 0 : 1) != 0) {
                                        secondText = cursor.getString(secondTextIndex);
                                        break readSecondText;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int textFlow = callFlow + 75;
                                callFlowShadow = textFlow % 128;
                                int textParity = textFlow % 2;
                                try {
                                    if (textParity == 0) {
                                        throw null;
                                    }
                                    secondText = null;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            String thirdText;
                            readThirdText: {
                                try {
                                    if (!cursor.isNull(thirdTextIndex)) {
                                        thirdText = cursor.getString(thirdTextIndex);
                                        break readThirdText;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int shadow = callFlowShadow;
                                int textFlow = shadow + 37;
                                callFlow = textFlow % 128;
                                int textParity = textFlow % 2;
                                int nextFlow = shadow + 65;
                                callFlow = nextFlow % 128;
                                int nextParity = nextFlow % 2;
                                try {
                                    thirdText = null;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            boolean firstFlag;
                            readFirstFlag: {
                                try {
                                    if (cursor.getInt(firstFlagIndex) == 0) {
                                        firstFlag = false;
                                        break readFirstFlag;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int flagFlow = callFlowShadow + 11;
                                callFlow = flagFlow % 128;
                                int flagParity = flagFlow % 2;
                                try {
                                    firstFlag = true;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            String fourthText;
                            CaptureType captureType;
                            boolean secondFlag;
                            boolean thirdFlag;
                            readRest: {
                                try {
                                    fourthText = cursor.isNull(fourthTextIndex) ? null
                                            : cursor.getString(fourthTextIndex);
                                    int captureTypeValue = cursor.getInt(captureTypeIndex);
                                    captureType = IdScanDao_Impl.this.captureTypeConverter.fromOrdinal(captureTypeValue);
                                    secondFlag = cursor.getInt(secondFlagIndex) != 0;
                                    if (cursor.getInt(thirdFlagIndex) != 0) {
                                        thirdFlag = true;
                                        break readRest;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int flagFlow = callFlow + 27;
                                callFlowShadow = flagFlow % 128;
                                int flagParity = flagFlow % 2;
                                try {
                                    thirdFlag = false;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            try {
                                list.add(new IdScanEntity(id, firstText, secondText, thirdText, firstFlag, fourthText, captureType, secondFlag,
                                        thirdFlag));
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            protected void finalize() {
                int flow = callFlowShadow + 45;
                callFlow = flow % 128;
                int parity = flow % 2;
                acquire.release();
                int exitFlow = callFlowShadow + 115;
                callFlow = exitFlow % 128;
                if ((exitFlow % 2 != 0 ? 0 : 1) == 0) {
                    throw null;
                }
            }

            // Builds a reflected member name into result[0].
            private static void encryptBytes(short start, int count, byte base, Object[] result) {
                byte[] table = byteTable;
                int value = 4 - start * 3;
                int initial = base + 101;
                int length = 1 - count * 3;
                byte[] bytes = new byte[length];
                build: {
                    int step;
                    int written;
                    int position;
                    if (table == null) {
                        step = length;
                        written = 0;
                        position = value;
                    } else {
                        int first = 0;
                        position = value;
                        value = initial;
                        written = first + 1;
                        bytes[first] = (byte) value;
                        if (written == length) {
                            break build;
                        }
                        step = table[position];
                    }
                    while (true) {
                        value += -step;
                        position++;
                        int index = written;
                        written = index + 1;
                        bytes[index] = (byte) value;
                        if (written == length) {
                            break;
                        }
                        step = table[position];
                    }
                }
                result[0] = new String(bytes, 0);
            }

            static void initTable() {
                byteTable = new byte[]{};
                byteSeed = 246;
            }

            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int flow = callFlow + 59;
        callFlowShadow = flow % 128;
        if ((flow % 2 == 0 ? 23 : 30) != 30) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    private static Object emptyListResult(Object[] args) {
        int flow = callFlow + 67;
        callFlowShadow = flow % 128;
        if ((flow % 2 == 0 ? 0 : 1) == 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        return Collections.emptyList();
    }

    public static List<Class<?>> getClassList() {
        return (List) reflectiveCall(new Object[0], 1416154184, -1416154184, (int) System.currentTimeMillis());
    }

    // Builds a reflected member name into result[0].
    private static void decryptBytes(int count, int base, short start, Object[] result) {
        int value = 109 - base;
        int length = count * 2 + 1;
        byte[] table = byteTable;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = table[position] + value;
        }
    }

    static void initTable() {
        byteTable = new byte[]{};
        byteSeed = 0;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
