/*
 * Stores and loads selfie scan records through Room, mapping each SelfieScanEntity to six columns
 * and exposing insert, update, delete-all, lookup by id and a list query as RxJava Single,
 * Completable and Maybe values whose database work runs only on subscription. The constructor
 * builds three statement adapters that bind entity fields to numbered arguments, and the public
 * methods wrap those adapters, or a freshly acquired RoomSQLiteQuery, in transactions and cursor
 * reads. The SQL text and column names are rebuilt at runtime from character and byte tables by
 * static routines that call helper methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. Every class keeps static step counters
 * advanced modulo 128, and their parity picks between branches. The scores map and capture type
 * pass through MapStringFloatTypeConverter and CaptureTypeConverter on both write and read.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.guard.core.BlockDecodeState;
import com.guard.core.ByteDecodeState;
import com.guard.core.LongDecodeState;
import com.guard.core.PairDecodeState;
import com.guard.core.ShiftDecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The nested anonymous classes each declare their own static counters and key fields with the same
 * names as the ones here, so inside them those names shadow these outer fields rather than sharing
 * them.
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
  /**
   * Read by the outer decodeName, which adds successive entries to build a name one byte at a
   * time; initKeys replaces the null initial value with an array before any decoding runs.
   */
  private static byte[] decodeKeyBytes = null;

  private static int decodeKeyOffset = 0;

  /**
   * stepIndexA and stepIndexB are advanced only by decodeQuery, while stateA and stateB are
   * advanced by the public methods; each update adds a positive constant to one counter and stores
   * the remainder modulo 128 in the other, so starting from 0 and 1 both stay within 0 to 127.
   */
  private static int stepIndexA;

  private static int stepIndexB;

  private static int stateA;

  private static int stateB;

  /**
   * Source characters for decodeQuery, which reads length entries beginning at start, so every
   * caller's start plus length must fit inside this array.
   */
  private static char[] decodeChars;

  /**
   * Passed unchanged as the third argument of the per-character transform helper in decodeQuery,
   * together with the character's value, its position and the caller's key.
   */
  private static long decodeSeed;

  /**
   * Kept as instance fields so the adapters and query callables reach them through self, although
   * the conversion calls made through them are static calls on the converter classes.
   */
  final MapStringFloatTypeConverter mapConverter = new MapStringFloatTypeConverter();

  final CaptureTypeConverter captureTypeConverter = CaptureTypeConverter.INSTANCE;

  /**
   * The one database whose transactions every insert, update and delete begins and ends, and which
   * runs the read queries.
   */
  final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it supplies the insert SQL from
   * createQuery and fills arguments from the entity in bind.
   */
  final EntityInsertionAdapter<SelfieScanEntity> __insertionAdapterOfSelfieScanEntity;

  /**
   * Used by update through handle, which binds seven arguments per entity, the id appearing both
   * first and again at position 7.
   */
  final EntityDeletionOrUpdateAdapter<SelfieScanEntity> __deletionAdapterOfSelfieScanEntity;

  /**
   * Room pools the compiled statement behind this object, so deleteAll must release each statement
   * it acquires.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    // Runs after the field initializers above, so the arrays and offsets that initKeys assigns are
    // not reset to null and 0 afterwards.
    initKeys();
    stepIndexA = 0;
    stepIndexB = 1;
    stateA = 0;
    stateB = 1;
    decodeChars = new char[] {};
    decodeSeed = 4755820845706330980L;
  }

  /**
   * The three int arguments are not read; getFilesForDeletion passes the DAO as args[0], which
   * createFilesForDeletion casts back and uses for its database.
   */
  public static Object dispatchFilesForDeletion(Object[] args, int key1, int key2, int key3) {
    return createFilesForDeletion(args);
  }

  /**
   * All three adapters are tied to the given database, and self lets their anonymous classes reach
   * this instance's converters from inside nested bind code.
   */
  public SelfieScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    SelfieScanDao_Impl self = this;
    // The anonymous class declares its own counters and tables, separate from the outer ones; Room
    // calls createQuery for the SQL and bind for each entity inserted.
    this.__insertionAdapterOfSelfieScanEntity = new EntityInsertionAdapter(__db) {
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        private static short[] shortTable;
        private static int stepIndexA;
        private static int stepIndexB;
        private static int stateA;
        private static int stateB;
        // XORed with the 64-bit constant before use as an index into shortTable or as an offset
        // argument; the casts keep only the low bits of that XOR.
        private static int tableOffset;
        private static byte[] byteTable;
        // Sent as the second argument to the length helper at the start of decodeString and, XORed
        // with the 64-bit constant, added to the length read from a table.
        private static int valueKey;
        // Sent as the third argument to the append helper that emits the first character in
        // decodeString.
        private static int appendKey;

        static {
          initKeys();
          stepIndexA = 0;
          stepIndexB = 1;
          stateA = 0;
          stateB = 1;
          tableOffset = -1100869541;
          byteTable = new byte[] {};
          valueKey = 1585082250;
          appendKey = -1934396884;
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object item) {
          // With the initial stateA of 0, step is 31, so stateB becomes 31 and marker is 16, which
          // lets bind return normally after bindEntity.
          int step = stateA + 31;
          stateB = step % 128;
          int marker = step % 2 == 0 ? 75 : 16;
          // Room hands the item in as Object, so it is cast back before bindEntity reads its
          // getters.
          bindEntity(statement, (SelfieScanEntity) item);
          if (marker == 75) {
            ((Object) null).hashCode();
            throw null;
          }
        }

        @Override
        public String createQuery() {
          // The parity of stateA plus 71 picks which set of arguments is handed to decodeString;
          // from the initial stateA of 0 the sum is 71, which is odd, so the first branch runs.
          int step = stateA + 71;
          stateB = step % 128;
          Object result;
          if ((step % 2 == 0 ? 0 : 1) != 0) {
            // Each of the five arguments is derived from a platform query or text helper, giving
            // the shift, mask, length seed, append seed and start index that decodeString combines
            // with its own tables.
            short shift = (short) (ViewConfiguration.getTapTimeout() >> 16);
            byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 6);
            int lengthSeed = -2022360256 - (byte) KeyEvent.getModifierMetaStateMask();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int appendSeed = 1438394200 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int index = 1735214459 - Color.blue(0);
            // decodeString reports its result through this one-element array rather than a return
            // value.
            Object[] out = new Object[1];
            decodeString(shift, mask, lengthSeed, appendSeed, index, out);
            result = out[0];
          } else {
            short shift = (short) (ViewConfiguration.getTapTimeout() * 43);
            byte mask = (byte) (79 << TextUtils.lastIndexOf("", '\u007f', 1, 0));
            int lengthSeed = -2022360256 >> (byte) KeyEvent.getModifierMetaStateMask();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int appendSeed = (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) * 1438394200;
            int index = 1735214459 >>> Color.blue(1);
            Object[] out = new Object[1];
            decodeString(shift, mask, lengthSeed, appendSeed, index, out);
            result = out[0];
          }
          // Interning makes repeated createQuery calls yield the same String instance for equal
          // query text.
          return ((String) result).intern();
        }

        // Binds the path at 2, the scores JSON at 3, the capture type ordinal at 4 and the two
        // flags as 0 or 1 at 5 and 6, with the id bound first in a slot chosen by counter parity;
        // each nullable value gets an explicit NULL so a reused statement keeps no earlier
        // binding.
        private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity entity) {
          int step = stateA + 31;
          stateB = step % 128;
          int parity = step % 2;
          int falseValue = 0;
          // Both arms leave this block early when the path is non-null, so the NULL binding below
          // is reached only for a null path.
          pathBound: {
            if (parity == 0) {
              statement.bindLong(0, entity.getId());
              if (entity.getPath() != null) {
                statement.bindString(2, entity.getPath());
                break pathBound;
              }
            } else {
              statement.bindLong(1, entity.getId());
              if (entity.getPath() != null) {
                statement.bindString(2, entity.getPath());
                break pathBound;
              }
            }
            // Reached only when getPath returned null; the counter update does not change what is
            // bound.
            int step2 = stateB + 111;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
            statement.bindNull(2);
          }
          MapStringFloatTypeConverter converter = self.mapConverter;
          // The map is serialized to a string before binding; a null result is bound as NULL
          // instead of a string.
          String mapJson = MapStringFloatTypeConverter.fromMap(entity.getScores());
          // A null string maps to 41, which differs from 75, so NULL is bound at 3; any non-null
          // string maps to 75 and is bound as text.
          if ((mapJson == null ? 41 : 75) != 75) {
            int step2 = stateA + 43;
            stateB = step2 % 128;
            int parity2 = step2 % 2;
            statement.bindNull(3);
          } else {
            statement.bindString(3, mapJson);
            int step2 = stateB + 103;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
          }
          CaptureTypeConverter typeConverter = self.captureTypeConverter;
          // The capture type is stored as the integer that CaptureTypeConverter.toOrdinal returns,
          // and the readers turn it back with fromOrdinal.
          statement.bindLong(4, CaptureTypeConverter.toOrdinal(entity.getCaptureType()));
          int uploaded;
          // true maps to 39 and stores 1; false maps to 2 and stores 0, matching the readers,
          // which treat any non-zero column value as true.
          if ((entity.isUploaded() ? 39 : 2) != 39) {
            uploaded = 0;
          } else {
            int step2 = stateB + 47;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
            uploaded = 1;
          }
          statement.bindLong(5, uploaded);
          // true maps to 82 and binds 1; false binds falseValue, which holds 0.
          statement.bindLong(6, (entity.isConfirmed() ? 82 : 56) == 82 ? 1 : falseValue);
        }

        // Decodes an obfuscated string through reflectively resolved helpers.
        private static void decodeString(short shift, byte mask, int lengthSeed, int appendSeed, int index,
            Object[] out) {
          // Holds the read position, the current and previous characters and the count of
          // characters emitted, and is handed to the append helper so that helper can fill the
          // first character.
          ByteDecodeState state = new ByteDecodeState();
          StringBuilder builder = new StringBuilder();
          // The helper under cache key 1523810041 takes the length seed and this key and returns
          // the output length, or -1 to select the table-based length below.
          int key = valueKey;
          Throwable failure;
          decoding: {
            int length;
            int isMissing;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = lengthSeed;
              // Looks the helper up in the shared cache first; on a miss it loads the class
              // through ReflectionCache.loadClass, builds the method name with decodeName and
              // stores the Method, so later calls skip the lookup.
              Object method = ReflectionCache.methodCache.get(1523810041);
              if (method == null) {
                char classKey = (char) (47627 - Drawable.resolveOpacity(0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                    1495 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                byte zero = (byte) 0;
                byte same = zero;
                Object[] name = new Object[1];
                decodeName(zero, same, same, name);
                method = loaded.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1523810041, method);
              }
              // Static helpers are invoked with a null target, and the Integer result is unboxed
              // into length.
              length = (Integer) ((Method) method).invoke(null, args);
              isMissing = length == -1 ? 1 : 0;
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            int fromTable;
            // A length of -1 from the helper sets fromTable to 1; any other value keeps it and
            // sets fromTable to 0.
            if (isMissing != 1) {
              int step = stepIndexB + 71;
              stepIndexA = step % 128;
              int parity = step % 2;
              fromTable = 0;
            } else {
              int step = stepIndexA + 59;
              stepIndexB = step % 128;
              int parity = step % 2;
              fromTable = 1;
            }
            // Each byte of byteTable is passed through the one-argument helper under key
            // -2023859616, and the results go into a new array so the static table itself is never
            // changed.
            if (fromTable != 0) {
              int step = stepIndexA + 1;
              stepIndexB = step % 128;
              int parity = step % 2;
              byte[] table = byteTable;
              if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                  int step2 = stepIndexB + 17;
                  stepIndexA = step2 % 128;
                  int parity2 = step2 % 2;
                  byte value = table[j];
                  byte decodedByte;
                  try {
                    Object[] args = {(int) value};
                    Object method = ReflectionCache.methodCache.get(-2023859616);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 24772),
                          75 - KeyEvent.getDeadChar(0, 0),
                          (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32))
                          .getMethod("", int.class);
                      ReflectionCache.methodCache.put(-2023859616, method);
                    }
                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  decoded[j] = decodedByte;
                }
                table = decoded;
              }
              // With no table the length comes from shortTable at index plus the XORed
              // tableOffset; otherwise a helper turns index and tableOffset into a position in
              // byteTable and the byte there is used.
              if ((table != null ? 17 : 74) != 17) {
                // The long XOR values are truncated by the short and int casts, so only their low
                // bits take part in the sum.
                length = (short) ((short) (int) (shortTable[index + (int) (tableOffset ^ 0x42552ba026f0aadeL)]
                    ^ 0x42552ba026f0aadeL) + (int) (valueKey ^ 0x42552ba026f0aadeL));
              } else {
                byte[] source = byteTable;
                int offset = tableOffset;
                int position;
                try {
                  Object[] args = new Object[2];
                  args[1] = offset;
                  args[0] = index;
                  Object method = ReflectionCache.methodCache.get(1523810041);
                  if (method == null) {
                    Class loaded = (Class) ReflectionCache.loadClass((char) (47626 - TextUtils.indexOf("", '0', 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1494,
                        27 - KeyEvent.normalizeMetaState(0));
                    byte zero = (byte) 0;
                    byte same = zero;
                    Object[] name = new Object[1];
                    decodeName(zero, same, same, name);
                    method = loaded.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(1523810041, method);
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                // The byte cast keeps the length within -128 to 127, and a result of zero or less
                // skips character generation below.
                length = (byte) ((byte) (int) (source[position] ^ 0x42552ba026f0aadeL)
                    + (int) (valueKey ^ 0x42552ba026f0aadeL));
              }
            }
            // A length of zero or less produces an empty string, since out[0] is still set from
            // the empty builder.
            if (length > 0) {
              int step = stepIndexB + 75;
              int stepMod = stepIndexA = step % 128;
              int start;
              int extra;
              offsetChosen: {
                // Odd steps take the first formula and even steps the second; in both cases extra
                // becomes 1 only when the length came from a table.
                if ((step % 2 != 0 ? 24 : 91) != 91) {
                  start = index * length % 4 >> (int) (tableOffset * 4779774546371717854L);
                  if ((fromTable != 0 ? 1 : 0) == 0) {
                    extra = 0;
                    break offsetChosen;
                  }
                } else {
                  start = index + length - 2 + (int) (tableOffset ^ 0x42552ba026f0aadeL);
                  if ((fromTable != 0 ? 41 : 79) != 41) {
                    extra = 0;
                    break offsetChosen;
                  }
                }
                int step2 = stepMod + 91;
                stepIndexB = step2 % 128;
                int parity2 = step2 % 2;
                extra = 1;
              }
              // The start position plus extra is where reading begins for the characters after the
              // first.
              state.position = start + extra;
              int appendKeyValue = appendKey;
              Object appended;
              try {
                Object[] args = new Object[4];
                args[3] = builder;
                args[2] = appendKeyValue;
                args[1] = appendSeed;
                args[0] = state;
                // The append helper under key 1388983773 takes state, appendSeed, appendKey and
                // the builder, and returns a builder to which state.current, set by the helper, is
                // then appended.
                Object method = ReflectionCache.methodCache.get(1388983773);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  float minVolume = AudioTrack.getMinVolume();
                  Class loaded = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                      : complexToFraction == 0.0F ? 0 : -1),
                      996 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      44 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, same, (byte) (same + 1), name);
                  method = loaded.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(1388983773, method);
                }
                appended = ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              ((StringBuilder) appended).append(state.current);
              // Each later character is built from the one before it, so previous must be seeded
              // with the first character before the loop.
              state.previous = state.current;
              // This local copy is XORed with the 64-bit constant only to decide, through
              // hasTable, which table the loop below reads.
              byte[] table = byteTable;
              if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                  int step2 = stepIndexA + 117;
                  stepIndexB = step2 % 128;
                  int parity2 = step2 % 2;
                  decoded[j] = (byte) (int) (table[j] ^ 0x42552ba026f0aadeL);
                }
                table = decoded;
              }
              int hasTable = table != null ? 1 : 0;
              // The first character is already in the builder, so counting starts at 1 and the
              // loop emits length minus 1 more.
              state.count = 1;
              while (state.count < length) {
                // When a byte table exists one of two byte formulas is used, chosen by the parity
                // of stepIndexB plus 121; without one, shortTable is read.
                if ((hasTable != 0 ? 64 : 65) != 65) {
                  int step2 = stepIndexB + 121;
                  stepIndexA = step2 % 128;
                  char c;
                  if (step2 % 2 != 0) {
                    byte[] source = byteTable;
                    int position = state.position;
                    // Shifting by zero leaves the position as it is on this path, while the other
                    // two paths step it back by one per character.
                    state.position = position >>> 0;
                    byte value = (byte) (int) (source[position] + 4779774546371717854L);
                    c = (char) (state.previous >>> ((byte) (value >>> shift) ^ mask));
                  } else {
                    byte value = (byte) (int) (byteTable[state.position--] ^ 0x42552ba026f0aadeL);
                    c = (char) (state.previous + ((byte) (value + shift) ^ mask));
                  }
                  state.current = c;
                } else {
                  // Reads shortTable at the current position and then lowers the position, so this
                  // table is consumed from high index to low.
                  short value = (short) (int) (shortTable[state.position--] ^ 0x42552ba026f0aadeL);
                  state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                // Appends to the local builder, which out[0] is built from at the end.
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
              }
            }
            out[0] = builder.toString();
            return;
          }
          // Method.invoke wraps an exception thrown by the helper in InvocationTargetException, so
          // its cause is rethrown when present to surface the helper's own exception.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(failure);
        }

        // Builds a name of lengthSeed times 3 plus 1 bytes; every caller here passes a length seed
        // of 0, so the loop writes one byte and returns before it reads any key.
        private static void decodeName(short offsetSeed, short lengthSeed, short valueSeed, Object[] out) {
          int value = valueSeed * 6 + 67;
          int length = lengthSeed * 3 + 1;
          byte[] keys = keyBytes;
          int offset = 3 - offsetSeed * 4;
          byte[] result = new byte[length];
          int last = length - 1;
          int pos;
          if (keys == null) {
            pos = 0;
            // With no key array, the first byte is also shifted by the offset; otherwise it is the
            // value computed from valueSeed alone.
            value = offset + value;
          } else {
            pos = 0;
          }
          while (true) {
            result[pos] = (byte) value;
            offset++;
            if (pos == last) {
              // The hibyte constructor turns each byte into a char with a zero high byte, so every
              // result character lies between 0 and 255.
              out[0] = new String(result, 0);
              return;
            }
            pos++;
            // Each later byte is the previous byte plus the next key; offset is advanced before
            // the read, so the first key read is the one after the starting offset.
            value = keys[offset] + value;
          }
        }

        // Called from the static block after the field initializers, so the assigned array and
        // offset survive.
        static void initKeys() {
          keyBytes = new byte[] {};
          keyOffset = 109;
        }
      };
    // Wrapped by update through handle; its bind writes the six column values and then the id a
    // second time at position 7.
    this.__deletionAdapterOfSelfieScanEntity = new EntityDeletionOrUpdateAdapter(__db) {
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        private static int stepIndexA;
        private static int stepIndexB;
        private static int stateA;
        private static int stateB;
        // Sent as the key argument to the per-character helper in decodeString.
        private static int charKey;

        static {
          initKeys();
          stepIndexA = 0;
          stepIndexB = 1;
          stateA = 0;
          stateB = 1;
          charKey = 267111981;
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object item) {
          // With the initial stateB of 1, step is 118 and stateA becomes 118; step2 is 122, which
          // is even, so bind returns normally.
          int step = stateB + 117;
          stateA = step % 128;
          int parity = step % 2;
          bindEntity(statement, (SelfieScanEntity) item);
          int step2 = stateB + 121;
          stateA = step2 % 128;
          if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
          }
        }

        @Override
        public String createQuery() {
          // From the initial stateA of 0 the sum is 115, which is odd, so the first branch
          // supplies decodeString's length, rotation and offset.
          int step = stateA + 115;
          stateB = step % 128;
          Object result;
          if ((step % 2 == 0 ? 1 : 0) != 1) {
            int length = 151 - TextUtils.indexOf("", "");
            int rotation = 107 - KeyEvent.keyCodeFromString("");
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 139;
            Object[] out = new Object[1];
            // Both branches pass an empty source and reverse set to false, so the reversing step
            // in decodeString is skipped here.
            decodeString(length, rotation, offset, false, "", out);
            result = out[0];
          } else {
            int length = 7468 >>> TextUtils.indexOf("", "");
            int rotation = 25 % KeyEvent.keyCodeFromString("");
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 3761;
            Object[] out = new Object[1];
            decodeString(length, rotation, offset, false, "", out);
            result = out[0];
          }
          // Interning lets every call share one String instance for equal query text.
          String query = ((String) result).intern();
          int step2 = stateB + 33;
          stateA = step2 % 128;
          if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            int unused = 52 / 0;
          }
          return query;
        }

        // Arguments 1 to 6 follow the same column order as the insertion adapter, and the id is
        // bound again at 7 after the column values.
        private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity entity) {
          long id = entity.getId();
          int confirmedValue = 1;
          statement.bindLong(1, id);
          if ((entity.getPath() == null ? 1 : 0) != 0) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.getPath());
          }
          MapStringFloatTypeConverter converter = self.mapConverter;
          String mapJson = MapStringFloatTypeConverter.fromMap(entity.getScores());
          // A null JSON string maps to 83, which differs from 19, so NULL is bound; a non-null
          // string maps to 19 and is bound as text.
          if ((mapJson == null ? 83 : 19) != 19) {
            int step = stateB + 65;
            stateA = step % 128;
            int parity = step % 2;
            statement.bindNull(3);
          } else {
            statement.bindString(3, mapJson);
          }
          CaptureTypeConverter typeConverter = self.captureTypeConverter;
          statement.bindLong(4, CaptureTypeConverter.toOrdinal(entity.getCaptureType()));
          int uploaded;
          // true maps to 9 and stores 1; false maps to 66 and stores 0.
          if ((entity.isUploaded() ? 9 : 66) != 66) {
            int current = stateB;
            int step = current + 43;
            stateA = step % 128;
            int parity = step % 2;
            int step2 = current + 17;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
            uploaded = 1;
          } else {
            uploaded = 0;
          }
          statement.bindLong(5, uploaded);
          // confirmedValue starts at 1 and is cleared to 0 only in the not-confirmed arm.
          if ((entity.isConfirmed() ? 73 : 44) != 44) {
            int step = stateA + 5;
            stateB = step % 128;
            int parity = step % 2;
          } else {
            int step = stateB + 1;
            stateA = step % 128;
            int parity = step % 2;
            confirmedValue = 0;
          }
          statement.bindLong(6, confirmedValue);
          statement.bindLong(7, entity.getId());
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
        private static void decodeString(int length, int rotation, int offset, boolean reverse, String source,
            Object[] out) {
          // A non-null source is turned into its characters; every caller here passes an empty
          // string.
          Object chars;
          if ((source != null ? 1 : 0) != 0) {
            int step = stepIndexA + 27;
            stepIndexB = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
              source.toCharArray();
              throw null;
            }
            chars = source.toCharArray();
          } else {
            chars = source;
          }
          char[] input = (char[]) chars;
          // state.index is the shared loop position; it changes only through the helper under key
          // -1362516087, so the loop depends on that helper to advance it.
          ShiftDecodeState state = new ShiftDecodeState();
          char[] decoded = new char[length];
          state.index = 0;
          int step = stepIndexB + 23;
          stepIndexA = step % 128;
          int parity = step % 2;
          Throwable failure;
          decoding: while (true) {
            // Once every position is filled, the optional rotation and reversal run and the result
            // is returned.
            if (state.index >= length) {
              // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
              // cdeab, because the first two characters are copied to the end and the rest moved
              // to the front; rotation must not exceed length or arraycopy throws.
              if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
              }
              // Writes characters in reverse order into a new array, using the same helper to
              // advance state.index.
              if ((reverse ? 1 : 0) == 1) {
                char[] reversed = new char[length];
                state.index = 0;
                while ((state.index < length ? 60 : 88) == 60) {
                  reversed[state.index] = decoded[length - state.index - 1];
                  try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1362516087);
                    if (method == null) {
                      Class loaded = (Class) ReflectionCache.loadClass((char) (23129
                          - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                          (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2097,
                          19 - KeyEvent.normalizeMetaState(0));
                      byte zero = (byte) 0;
                      byte minusOne = (byte) (zero - 1);
                      Object[] name = new Object[1];
                      decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                      method = loaded.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methodCache.put(-1362516087, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                }
                decoded = reversed;
              }
              out[0] = new String(decoded);
              return;
            }
            int step2 = stepIndexB + 95;
            stepIndexA = step2 % 128;
            int parity2 = step2 % 2;
            state.current = input[state.index];
            // Each input character is first shifted by offset and then replaced by the helper's
            // result for that shifted value and charKey.
            decoded[state.index] = (char) (offset + state.current);
            int position = state.index;
            char c = decoded[position];
            int key = charKey;
            char decodedChar;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) c;
              // The per-character helper is cached under key 1612353155, looked up by reflection
              // on the first miss.
              Object method = ReflectionCache.methodCache.get(1612353155);
              if (method == null) {
                char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 53248);
                float maxVolume = AudioTrack.getMaxVolume();
                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2172,
                    ExpandableListView.getPackedPositionGroup(0L) + 18);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeName(zero, minusOne, (byte) -minusOne, name);
                method = loaded.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1612353155, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // The helper's result overwrites the shifted value at the same position.
            decoded[position] = decodedChar;
            try {
              // Advances state.index through the helper; success continues the loop, and a failure
              // breaks out to the rethrow below.
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1362516087);
              if (method == null) {
                char classKey = (char) (23177 - AndroidCharacter.getMirror('0'));
                int classOffset = 2097 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                Class loaded = (Class) ReflectionCache.loadClass(classKey, classOffset,
                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1362516087, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
            break;
          }
          // The cause is rethrown when present so that the helper's own exception, not the
          // reflective wrapper, reaches the caller.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(failure);
        }

        // Same single-byte case as the other name builders: callers pass 0 for the length seed, so
        // one byte is written and no key is read.
        private static void decodeName(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
          int offset = offsetSeed + 4;
          int length = lengthSeed * 3 + 1;
          int value = 121 - valueSeed * 3;
          byte[] keys = keyBytes;
          byte[] result = new byte[length];
          int pos;
          if (keys == null) {
            pos = 0;
            value = offset + -value;
          } else {
            pos = 0;
          }
          while (true) {
            offset++;
            result[pos] = (byte) value;
            if (++pos == length) {
              out[0] = new String(result, 0);
              return;
            }
            // Later bytes subtract successive keys instead of adding them as the insertion
            // adapter's builder does.
            value += -keys[offset];
          }
        }

        // Runs from the static block after the field initializers so its values are kept.
        static void initKeys() {
          keyBytes = new byte[] {};
          keyOffset = 60;
        }
      };
    // Supplies only the statement text; deleteAll acquires the compiled statement from it and
    // releases it when done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
        private static byte[] keyBytes = null;
        private static int keyOffset = 0;
        private static int stepIndexA;
        private static int stepIndexB;
        private static int stateA;
        private static int stateB;
        // Run through the same helper as the grid characters to give the grid width used to turn a
        // row and column into an index.
        private static char gridWidthKey;
        // The grid read by decodeString as rows of width characters, position row times width plus
        // column; it is mapped through a helper into a copy before use.
        private static char[] grid;

        static {
          initKeys();
          stepIndexA = 0;
          stepIndexB = 1;
          stateA = 0;
          stateB = 1;
          gridWidthKey = '\u7d4a';
          grid = new char[] {};
        }

        @Override
        public String createQuery() {
          // From the initial stateA of 0, step is 23 and marker is 76, so the second branch
          // chooses the mask and length passed to decodeString.
          int step = stateA + 23;
          stateB = step % 128;
          int marker = step % 2 == 0 ? 65 : 76;
          int zero = 0;
          Object result;
          if (marker != 76) {
            ViewConfiguration.getJumpTapTimeout();
            android.os.Process.myPid();
            byte mask = (byte) (11 - (byte) KeyEvent.getModifierMetaStateMask());
            int length = TextUtils.getOffsetAfter("", 0) + 38;
            Object[] out = new Object[1];
            decodeString("", mask, length, out);
            result = out[0];
          } else {
            ViewConfiguration.getJumpTapTimeout();
            android.os.Process.myPid();
            byte mask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 78);
            int length = TextUtils.getOffsetAfter("", 0) + 23;
            Object[] out = new Object[1];
            decodeString("", mask, length, out);
            result = out[0];
          }
          // Interning lets repeated calls share one String instance for equal text.
          String query = ((String) result).intern();
          int step2 = stateB + 19;
          stateA = step2 % 128;
          if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            throw null;
          }
          return query;
        }

        // Decodes an obfuscated string by substituting character pairs from a grid.
        private static void decodeString(String source, byte mask, int length, Object[] out) {
          Object chars;
          if (source != null) {
            int step = stepIndexB + 59;
            stepIndexA = step % 128;
            if (step % 2 != 0) {
              chars = source.toCharArray();
              int unused = 20 / 0;
            } else {
              chars = source.toCharArray();
            }
          } else {
            chars = source;
          }
          char[] input = (char[]) chars;
          PairDecodeState state = new PairDecodeState();
          // The grid is mapped through the helper under key -1571274324 into decodedTable, so the
          // static grid array is not changed.
          char[] table = grid;
          Throwable failure;
          decoding: {
            if (table != null) {
              int step = stepIndexA + 53;
              stepIndexB = step % 128;
              int tableLength;
              char[] decodedTable;
              int j;
              if (step % 2 == 0) {
                tableLength = table.length;
                decodedTable = new char[tableLength];
                j = 1;
              } else {
                tableLength = table.length;
                decodedTable = new char[tableLength];
                j = 0;
              }
              while (j < tableLength) {
                int step2 = stepIndexB + 39;
                stepIndexA = step2 % 128;
                if (step2 % 2 != 0) {
                  char encoded = table[j];
                  char decodedChar;
                  try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-1571274324);
                    if (method == null) {
                      Class loaded = (Class) ReflectionCache.loadClass((char) Color.blue(0),
                          579 - TextUtils.indexOf("", '0'),
                          (ViewConfiguration.getScrollBarSize() >> 8) + 42);
                      byte keyLength = (byte) keyBytes.length;
                      Object[] name = new Object[1];
                      decodeName((byte) 0, keyLength, (byte) (keyLength - 5), name);
                      method = loaded.getMethod((String) name[0], int.class);
                      ReflectionCache.methodCache.put(-1571274324, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  decodedTable[j] = decodedChar;
                  j %= 0;
                  continue;
                }
                char encoded = table[j];
                char decodedChar;
                try {
                  Object[] args = {(int) encoded};
                  Object method = ReflectionCache.methodCache.get(-1571274324);
                  if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class loaded = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        579 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 42);
                    byte keyLength = (byte) keyBytes.length;
                    Object[] name = new Object[1];
                    decodeName((byte) 0, keyLength, (byte) (keyLength - 5), name);
                    method = loaded.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1571274324, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                decodedTable[j] = decodedChar;
                j++;
              }
              table = decodedTable;
            }
            // The grid width comes from the same helper applied to gridWidthKey and is needed
            // before any pair is looked up.
            char widthKey = gridWidthKey;
            char width;
            try {
              Object[] args = {(int) widthKey};
              Object method = ReflectionCache.methodCache.get(-1571274324);
              if (method == null) {
                char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                int classOffset = 579 - MotionEvent.axisFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class loaded = (Class) ReflectionCache.loadClass(classKey, classOffset,
                    43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                byte keyLength = (byte) keyBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, keyLength, (byte) (keyLength - 5), name);
                method = loaded.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1571274324, method);
              }
              width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            char[] decoded = new char[length];
            int pairedLength;
            // An odd length leaves one unpaired last character, which is only shifted down by
            // mask; with length 23, index 22 is handled here and pairs cover indexes 0 to 21.
            if ((length % 2 != 0 ? 0 : 1) != 1) {
              pairedLength = length - 1;
              decoded[pairedLength] = (char) (input[pairedLength] - mask);
            } else {
              pairedLength = length;
            }
            // Pairs are handled two characters at a time from index 0, so pairedLength is always
            // even here.
            if (pairedLength > 1) {
              int step = stepIndexB + 3;
              stepIndexA = step % 128;
              int parity = step % 2;
              state.index = 0;
              while (state.index < pairedLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // Two equal characters are not looked up in the grid; each is just shifted down by
                // mask.
                if (state.first == state.second) {
                  decoded[state.index] = (char) (state.first - mask);
                  decoded[state.index + 1] = (char) (state.second - mask);
                } else {
                  int column;
                  try {
                    Object[] args = new Object[13];
                    args[12] = state;
                    args[11] = (int) width;
                    args[10] = state;
                    args[9] = state;
                    args[8] = (int) width;
                    args[7] = state;
                    args[6] = state;
                    args[5] = (int) width;
                    args[4] = state;
                    args[3] = state;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    // This helper receives the state and width and returns a column, which is
                    // compared with state.secondColumn; the row and column fields used below are
                    // read from state afterwards.
                    Object method = ReflectionCache.methodCache.get(-1304097405);
                    if (method == null) {
                      long uptimeMillis = SystemClock.uptimeMillis();
                      float scrollFriction = ViewConfiguration.getScrollFriction();
                      Class loaded = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                          < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50307),
                          2259 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                          TextUtils.getOffsetBefore("", 0) + 19);
                      byte zero = (byte) 0;
                      byte same = zero;
                      Object[] name = new Object[1];
                      decodeName(zero, same, (byte) (same - 1), name);
                      method = loaded.getMethod((String) name[0], Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class, Object.class,
                          int.class, Object.class);
                      ReflectionCache.methodCache.put(-1304097405, method);
                    }
                    column = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  // Equal columns take the first character from a grid position returned by a
                  // second helper and the second from secondRow times width plus secondColumn.
                  if (column == state.secondColumn) {
                    int firstPosition;
                    try {
                      Object[] args = new Object[11];
                      args[10] = state;
                      args[9] = (int) width;
                      args[8] = state;
                      args[7] = (int) width;
                      args[6] = (int) width;
                      args[5] = state;
                      args[4] = state;
                      args[3] = (int) width;
                      args[2] = (int) width;
                      args[1] = state;
                      args[0] = state;
                      Object method = ReflectionCache.methodCache.get(1636857399);
                      if (method == null) {
                        char classKey = (char) (2357 - Drawable.resolveOpacity(0, 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) ReflectionCache.loadClass(classKey,
                            2240 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 19);
                        byte negatedKey = (byte) -keyBytes[2];
                        Object[] name = new Object[1];
                        decodeName((byte) 0, negatedKey, (byte) (negatedKey - 4), name);
                        method = loaded.getMethod((String) name[0], Object.class,
                            Object.class, int.class, int.class, Object.class, Object.class,
                            int.class, int.class, Object.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(1636857399, method);
                      }
                      firstPosition = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decoding;
                    }
                    int secondPosition = state.secondRow * width + state.secondColumn;
                    decoded[state.index] = table[firstPosition];
                    decoded[state.index + 1] = table[secondPosition];
                  } else if ((state.firstRow == state.secondRow ? 1 : 0) != 1) {
                    int firstPosition = state.firstRow * width + state.secondColumn;
                    int secondPosition = state.secondRow * width + state.firstColumn;
                    decoded[state.index] = table[firstPosition];
                    decoded[state.index + 1] = table[secondPosition];
                  } else {
                    int step2 = stepIndexA + 3;
                    stepIndexB = step2 % 128;
                    int parity2 = step2 % 2;
                    state.firstColumn = (state.firstColumn + width - 1) % width;
                    state.secondColumn = (state.secondColumn + width - 1) % width;
                    int firstPosition = state.firstRow * width + state.firstColumn;
                    int secondPosition = state.secondRow * width + state.secondColumn;
                    decoded[state.index] = table[firstPosition];
                    decoded[state.index + 1] = table[secondPosition];
                  }
                }
                state.index += 2;
              }
            }
            // Every output character, the unpaired tail included, is XORed with the same 16-bit
            // constant as the last step before the string is built.
            for (int j = 0; (j < length ? 16 : 7) != 7; j++) {
              decoded[j] ^= 0x359a;
            }
            out[0] = new String(decoded);
            return;
          }
          // The cause is unwrapped so the helper's own exception is rethrown rather than the
          // reflection wrapper.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(failure);
        }

        // Callers pass 0 as the length seed, so the result is one byte built from 116 minus
        // valueSeed, with no key read.
        private static void decodeName(short lengthSeed, int valueSeed, short offsetSeed, Object[] out) {
          int value = 116 - valueSeed;
          byte[] keys = keyBytes;
          int length = lengthSeed * 3 + 1;
          int offset = offsetSeed + 4;
          byte[] result = new byte[length];
          int pos;
          if (keys == null) {
            pos = 0;
            value = length + value;
          } else {
            pos = 0;
          }
          while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
              out[0] = new String(result, 0);
              return;
            }
            offset++;
            // offset is advanced before the read, so the first key used is the one just past
            // offsetSeed plus 4.
            byte key = keys[offset];
            pos = next;
            value += key;
          }
        }

        // Called from the static block after the field initializers, so these assignments persist.
        static void initKeys() {
          keyBytes = new byte[] {};
          keyOffset = 208;
        }
      };
  }

  // Decodes an obfuscated SQL string from decodeChars using reflectively resolved helpers.
  private static void decodeQuery(int start, int length, char key, Object[] out) {
    // The outer catch passes every failure, including the ones rethrown inside, to sneakyThrow, so
    // checked exceptions leave this method without a throws clause.
    try {
      // The first pass stores one long per position and the second turns those longs into
      // characters; state.index is advanced only by the helper under key -1566865860 in both
      // passes.
      LongDecodeState state = new LongDecodeState();
      long[] values = new long[length];
      state.index = 0;
      int step = stepIndexB + 27;
      stepIndexA = step % 128;
      int parity = step % 2;
      Throwable failure;
      while (true) {
        int index = state.index;
        int one = 1;
        // After the first pass fills all values, state.index is reset to 0 and the character pass
        // begins.
        if (index >= length) {
          char[] chars = new char[length];
          state.index = 0;
          while (true) {
            if ((state.index < length ? 74 : 24) != 74) {
              String decoded = new String(chars);
              int step2 = stepIndexA + 95;
              stepIndexB = step2 % 128;
              if ((step2 % 2 == 0 ? 0 : one) == 0) {
                throw null;
              }
              out[0] = decoded;
              return;
            }
            // The int-then-char casts keep only the low 16 bits of each long.
            chars[state.index] = (char) (int) values[state.index];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1566865860);
              if (method == null) {
                Class loaded = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                    1104 - MotionEvent.axisFromString(""),
                    TextUtils.getOffsetBefore("", 0) + 19);
                byte zero = (byte) 0;
                byte same = zero;
                Object[] name = new Object[1];
                decodeName(zero, same, same, name);
                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1566865860, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          break;
        }
        int position = state.index;
        // Reads from decodeChars at start plus the current position, so start plus length must
        // stay within the array.
        char encoded = decodeChars[start + state.index];
        long value;
        try {
          Object[] args = {(int) encoded};
          // The first helper turns the raw character into a long; on a cache miss it is found on
          // the loaded class by name and parameter type and cached.
          Object method = ReflectionCache.methodCache.get(-2022846722);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24772),
                75 - ExpandableListView.getPackedPositionType(0L), Color.blue(0) + 32))
                .getMethod("", int.class);
            ReflectionCache.methodCache.put(-2022846722, method);
          }
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        // The position is widened to long to match the transform helper's parameter types.
        long currentIndex = state.index;
        long seed = SelfieScanDao_Impl.decodeSeed;
        long decodedValue;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = currentIndex;
          args[0] = value;
          // The transform combines the long value, its position, decodeSeed and the caller's key,
          // in that argument order, to give the stored value.
          Object method = ReflectionCache.methodCache.get(-620758334);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                : scrollFriction == 0.0F ? 0 : -1) + 49321),
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 2426, (ViewConfiguration.getFadingEdgeLength() >> 16) + 42))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methodCache.put(-620758334, method);
          }
          decodedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        values[position] = decodedValue;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-1566865860);
          if (method == null) {
            Class loaded = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                TextUtils.getCapsMode("", 0, 0) + 1105,
                (ViewConfiguration.getTapTimeout() >> 16) + 19);
            byte zero = (byte) 0;
            byte same = zero;
            Object[] name = new Object[1];
            decodeName(zero, same, same, name);
            method = loaded.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1566865860, method);
          }
          ((Method) method).invoke(null, args);
          // A successful advance continues the loop; a failure falls through to the break and is
          // rethrown below.
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // The cause from Method.invoke's wrapper is thrown when present, otherwise the failure
      // itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Single<Long> insertSelfieScan(SelfieScanEntity scan) {
    SelfieScanDao_Impl self = this;
    Single single = Single.fromCallable(new Callable() {
      // These counters belong to this anonymous class and shadow the outer stateA and stateB;
      // stateB starts at 1 and stateA at 0.
      private static int stateA;

      private static int stateB = 1;

      @Override
      public Object call() throws Exception {
        // From the initial stateB of 1, step is 68 and stateA becomes 68; step2 is then 115, which
        // is odd, so call returns the row id.
        int step = stateB + 67;
        stateA = step % 128;
        int parity = step % 2;
        Long insertRow = insertRow();
        int step2 = stateA + 47;
        stateB = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
          throw null;
        }
        return insertRow;
      }

      private Long insertRow() throws Exception {
        int step = stateB + 71;
        stateA = step % 128;
        int parity = step % 2;
        // The transaction commits only if setTransactionSuccessful was reached; an exception from
        // the insert skips it, so endTransaction in finally rolls back and the exception reaches
        // the Single as an error.
        self.__db.beginTransaction();
        Long rowId;
        try {
          // insertAndReturnId runs the insertion adapter's statement and returns the new SQLite
          // row id, which becomes the Single's value.
          long insertedId = self.__insertionAdapterOfSelfieScanEntity.insertAndReturnId(scan);
          self.__db.setTransactionSuccessful();
          rowId = insertedId;
        } finally {
          self.__db.endTransaction();
        }
        int step2 = stateB + 37;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return rowId;
      }
    });
    // The outer counter update does not affect the returned Single.
    int step = stateA + 37;
    stateB = step % 128;
    int parity = step % 2;
    return single;
  }

  @Override
  public final Completable update(SelfieScanEntity scan) {
    SelfieScanDao_Impl self = this;
    Completable completable = Completable.fromCallable(new Callable() {
      // stateA here is set only by its initializer, so it stays 1 and every call computes the same
      // steps: 18 in call, 124 in updateRow and 14 after the transaction.
      private static int stateA = 1;

      private static int stateB;

      @Override
      public Object call() throws Exception {
        // step is 18, which is even, so call returns the result of one updateRow call.
        int step = stateA + 17;
        stateB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
          updateRow();
          throw null;
        }
        return updateRow();
      }

      private Void updateRow() throws Exception {
        try {
          int step = stateA + 123;
          stateB = step % 128;
          int parity = step % 2;
          int one = 1;
          Throwable failure;
          // parity is 0 because step is 124, so this first branch is the one taken.
          if ((parity != 0 ? 1 : 0) == 0) {
            self.__db.beginTransaction();
            try {
              self.__deletionAdapterOfSelfieScanEntity.handle(scan);
              self.__db.setTransactionSuccessful();
            } catch (Throwable e) {
              failure = e;
              self.__db.endTransaction();
              throw failure;
            }
            self.__db.endTransaction();
            int step2 = stateA + 13;
            stateB = step2 % 128;
            // step2 is 14, which is even, so the condition holds and null, the Void result, is
            // returned.
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
              return null;
            }
            int unused = 71 / 0;
            return null;
          }
          self.__db.beginTransaction();
          try {
            self.__deletionAdapterOfSelfieScanEntity.handle(scan);
            self.__db.setTransactionSuccessful();
          } catch (Throwable e) {
            failure = e;
            self.__db.endTransaction();
            throw failure;
          }
          self.__db.endTransaction();
          throw null;
        } catch (Throwable undeclared) {
          // Rethrows checked exceptions unchanged without a throws clause so they reach the
          // Completable as errors.
          throw rethrowUnchecked(undeclared);
        }
      }

      // The cast to T is erased, so it never fails at runtime and any Throwable passes through;
      // returning RuntimeException lets callers write throw in front.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    // From the initial outer stateA of 0, step is 121, which is odd, so the Completable is
    // returned.
    int step = stateA + 121;
    stateB = step % 128;
    if ((step % 2 == 0 ? 67 : 82) != 82) {
      int unused = 15 / 0;
    }
    return completable;
  }

  @Override
  public final Completable deleteAll() {
    SelfieScanDao_Impl self = this;
    Completable completable = Completable.fromCallable(new Callable() {
      private static int stateA = 1;

      private static int stateB;

      @Override
      public Object call() throws Exception {
        // stateB starts at its default 0, so the first call computes step 15.
        int step = stateB + 15;
        stateA = step % 128;
        int parity = step % 2;
        Void result = deleteRows();
        int step2 = stateB + 111;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return result;
      }

      private Void deleteRows() throws Exception {
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
        // acquire hands out the pooled compiled statement; it must go back with release, which
        // finally ensures even when the delete fails.
        SupportSQLiteStatement statement = self.__preparedStmtOfDeleteAll.acquire();
        self.__db.beginTransaction();
        try {
          statement.executeUpdateDelete();
          self.__db.setTransactionSuccessful();
        } finally {
          // The transaction is ended before the statement is released, and with no success mark a
          // failed delete is rolled back.
          self.__db.endTransaction();
          self.__preparedStmtOfDeleteAll.release(statement);
        }
        int step2 = stateA + 91;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return null;
      }
    });
    int step = stateA + 27;
    stateB = step % 128;
    int parity = step % 2;
    return completable;
  }

  @Override
  public final Maybe<SelfieScanEntity> getSelfieScanById(long id) {
    KeyEvent.getMaxKeyCode();
    View.MeasureSpec.getMode(0);
    TextUtils.lastIndexOf("", '0');
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // The start index depends on the sign of the CPU time: a positive value gives 0 and zero gives
    // 1.
    int start = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    // getTrimmedLength of an empty string is 0, so length is 38 characters.
    int length = 38 - TextUtils.getTrimmedLength("");
    char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
    Object[] out = new Object[1];
    decodeQuery(start, length, key, out);
    // The query is acquired with room for one argument, and the id is bound to that first position
    // below.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
    query.bindLong(1, id);
    SelfieScanDao_Impl self = this;
    // Maybe.fromCallable completes without a value when the callable returns null, which
    // readEntity does when no row matches.
    Maybe maybe = Maybe.fromCallable(new Callable() {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int stepIndexA;
      private static int stepIndexB;
      private static int stateA;
      private static int stateB;
      private static char key1;
      private static char key2;
      private static char key0;
      private static char key3;

      static {
        initKeys();
        stepIndexA = 0;
        stepIndexB = 1;
        stateA = 0;
        stateB = 1;
        key1 = '\ua984';
        key2 = '\u65a9';
        key0 = '\u90bc';
        key3 = '\u5f9f';
      }

      // Decodes an obfuscated column name block by block through reflectively resolved helpers.
      private static void decodeColumn(String source, int length, Object[] out) {
        Object chars;
        if ((source != null ? 44 : 20) != 20) {
          int step = stepIndexB + 103;
          stepIndexA = step % 128;
          int parity = step % 2;
          chars = source.toCharArray();
        } else {
          chars = source;
        }
        char[] input = (char[]) chars;
        BlockDecodeState state = new BlockDecodeState();
        char[] decoded = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        // state.index is advanced only by the helper under key 1150115426, so the outer loop
        // relies on that call to move to the next pair.
        while (state.index < input.length) {
          int step = stepIndexA + 83;
          stepIndexB = step % 128;
          int parity = step % 2;
          block[0] = input[state.index];
          block[1] = input[state.index + 1];
          int step2 = stepIndexB + 93;
          stepIndexA = step2 % 128;
          int parity2 = step2 % 2;
          // sum starts at 58224 and falls by 40503 each round, so it is 17721 after one round and
          // minus 589824 after all 16, in plain int arithmetic.
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            roundFailed: {
              if ((round < 16 ? 16 : 25) == 16) {
                char right = block[1];
                char left = block[0];
                // Java gives plus higher precedence than XOR, so this is left plus sum, XORed with
                // left shifted by 4 plus the key term; the XOR with the long constant is truncated
                // to a char first.
                int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xab3b52b084b992e7L);
                int shifted = left >>> 5;
                char roundKey = key1;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) roundKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  Object method = ReflectionCache.methodCache.get(893269057);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char classKey = (char) ((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 9670);
                    int classOffset = TextUtils.indexOf("", '0', 0, 0) + 2316;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class loaded = (Class) ReflectionCache.loadClass(classKey,
                        classOffset, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                    method = loaded.getMethod((String) name[0], int.class, int.class,
                        int.class, int.class);
                    ReflectionCache.methodCache.put(893269057, method);
                  }
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break roundFailed;
                }
                // The right half is updated first, and the new right value feeds the mix that
                // produces the new left half, so the two helper calls must keep this order.
                block[1] = newRight;
                char currentLeft = block[0];
                int mixed2 = newRight + sum
                    ^ (newRight << 4) + (char) (int) (key2 ^ 0xab3b52b084b992e7L);
                int shifted2 = newRight >>> 5;
                char roundKey2 = key3;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) roundKey2;
                  args[2] = shifted2;
                  args[1] = mixed2;
                  args[0] = (int) currentLeft;
                  Object method = ReflectionCache.methodCache.get(893269057);
                  if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class loaded = (Class) ReflectionCache.loadClass((char) (9671
                        - (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1)),
                        2316 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", '0') + 21);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                    method = loaded.getMethod((String) name[0], int.class, int.class,
                        int.class, int.class);
                    ReflectionCache.methodCache.put(893269057, method);
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break roundFailed;
                }
                block[0] = newLeft;
                sum -= 40503;
                round++;
                continue;
              }
              // After the 16th round the pair is written back at the same two positions before the
              // state is advanced.
              decoded[state.index] = block[0];
              decoded[state.index + 1] = block[1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(1150115426);
                if (method == null) {
                  Class loaded = (Class) ReflectionCache.loadClass((char) (10351
                      - (ViewConfiguration.getTapTimeout() >> 16)),
                      (ViewConfiguration.getJumpTapTimeout() >> 16) + 682,
                      KeyEvent.normalizeMetaState(0) + 61);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  decodeName(zero, minusOne, (byte) -minusOne, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(1150115426, method);
                }
                ((Method) method).invoke(null, args);
                break;
              } catch (Throwable e) {
                failure = e;
              }
            }
            // The cause is unwrapped so the helper's own exception reaches the caller instead of
            // the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw sneakyThrow(cause);
            }
            throw sneakyThrow(failure);
          }
        }
        // Only the first length characters are kept, so length must not exceed the number of
        // characters decoded.
        out[0] = new String(decoded, 0, length);
      }

      @Override
      public Object call() throws Exception {
        // From the initial stateB of 1, step is 34 and stateA becomes 34; step2 is 16, which is
        // even, so the entity, or null, is returned.
        int step = stateB + 33;
        stateA = step % 128;
        int parity = step % 2;
        SelfieScanEntity entity = readEntity();
        int step2 = stateB + 15;
        stateA = step2 % 128;
        if ((step2 % 2 != 0 ? 93 : 67) != 67) {
          int unused = 83 / 0;
        }
        return entity;
      }

      private SelfieScanEntity readEntity() throws Exception {
        try {
          int step = stateB + 59;
          stateA = step % 128;
          int parity = step % 2;
          RoomDatabase database = self.__db;
          RoomSQLiteQuery selectQuery = query;
          boolean falseValue = false;
          String scoresJson = null;
          SelfieScanEntity entity = null;
          // The cursor must be closed on every path: the two catch blocks close it before
          // rethrowing and the normal path closes it after the found block.
          Cursor cursor = DBUtil.query(database, selectQuery, false, null);
          found: {
            int captureTypeIndex;
            int uploadedIndex;
            int confirmedIndex;
            long entityId;
            String path;
            Throwable failure;
            scoresRead: {
              try {
                int idLength = ExpandableListView.getPackedPositionGroup(0L) + 2;
                Object[] idName = new Object[1];
                decodeColumn("", idLength, idName);
                // Each column index is resolved by name, and getColumnIndexOrThrow throws when the
                // cursor has no such column, ending the read before any row is touched.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                int pathLength = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                Object[] pathName = new Object[1];
                decodeColumn("", pathLength, pathName);
                int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) pathName[0]).intern());
                float pointLength = PointF.length(0.0F, 0.0F);
                int scoresLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 16;
                Object[] scoresName = new Object[1];
                decodeColumn("", scoresLength, scoresName);
                int scoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) scoresName[0]).intern());
                int captureTypeLength = 12 - TextUtils.getOffsetBefore("", 0);
                Object[] captureTypeName = new Object[1];
                decodeColumn("", captureTypeLength, captureTypeName);
                captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) captureTypeName[0]).intern());
                int uploadedLength = 12 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] uploadedName = new Object[1];
                decodeColumn("", uploadedLength, uploadedName);
                uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) uploadedName[0]).intern());
                int confirmedLength = MotionEvent.axisFromString("") + 10;
                Object[] confirmedName = new Object[1];
                decodeColumn("", confirmedLength, confirmedName);
                confirmedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) confirmedName[0]).intern());
                // An empty result maps moveToFirst false to 16, which leaves the block with entity
                // still null, so the Maybe completes empty; only the first row is ever read.
                if ((cursor.moveToFirst() ? 68 : 16) == 16) {
                  break found;
                }
                entityId = cursor.getLong(idIndex);
                path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                // A non-null scores column maps to 82 and its text is kept; a NULL column leaves
                // scoresJson null for the converter below.
                if ((cursor.isNull(scoresIndex) ? 2 : 82) == 82) {
                  scoresJson = cursor.getString(scoresIndex);
                  break scoresRead;
                }
              } catch (Throwable e) {
                failure = e;
                cursor.close();
                throw failure;
              }
              int step2 = stateA + 9;
              stateB = step2 % 128;
              int parity2 = step2 % 2;
            }
            try {
              MapStringFloatTypeConverter converter = self.mapConverter;
              // toMap receives null when the column was NULL.
              Map<String, Float> scores = MapStringFloatTypeConverter.toMap(scoresJson);
              int captureTypeValue = cursor.getInt(captureTypeIndex);
              CaptureTypeConverter typeConverter = self.captureTypeConverter;
              CaptureType captureType = CaptureTypeConverter.fromOrdinal(captureTypeValue);
              boolean uploaded = cursor.getInt(uploadedIndex) != 0;
              // Any non-zero stored value counts as confirmed, because the entity receives the
              // negation of the zero test.
              boolean notConfirmed = cursor.getInt(confirmedIndex) == 0 ? true : falseValue;
              entity = new SelfieScanEntity(entityId, path, scores, captureType, uploaded, !notConfirmed);
            } catch (Throwable e) {
              failure = e;
              cursor.close();
              throw failure;
            }
            int step2 = stateB + 81;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
          }
          // Closed here for both the empty case and the found case before the entity, or null, is
          // returned.
          cursor.close();
          return entity;
        } catch (Throwable undeclared) {
          throw rethrowUnchecked(undeclared);
        }
      }

      @Override
      protected void finalize() {
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
        query.release();
        int step2 = stateA + 63;
        stateB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Callers pass 0 as the length seed, giving one byte from 109 minus valueSeed, shifted by
      // the offset only when there is no key array.
      private static void decodeName(short lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
        int offset = offsetSeed + 4;
        int length = 1 - lengthSeed * 4;
        byte[] keys = keyBytes;
        int value = 109 - valueSeed;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (keys == null) {
          pos = 0;
          value = offset + value;
        } else {
          pos = 0;
        }
        while (true) {
          offset++;
          result[pos] = (byte) value;
          if (pos == last) {
            out[0] = new String(result, 0);
            return;
          }
          pos++;
          value += keys[offset];
        }
      }

      // Runs from the static block after the field initializers, so its values persist.
      static void initKeys() {
        keyBytes = new byte[] {};
        keyOffset = 137;
      }

      // The erased cast lets checked exceptions from the cursor read leave readEntity without a
      // throws clause.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    // From the initial outer stateA of 0, step is 41, which is odd, so the Maybe is returned.
    int step = stateA + 41;
    stateB = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 1) {
      return maybe;
    }
    int unused = 86 / 0;
    return maybe;
  }

  private static Object createFilesForDeletion(Object[] args) {
    int zero = 0;
    // The DAO whose database the returned Single queries, as placed in args[0] by
    // getFilesForDeletion.
    SelfieScanDao_Impl dao = (SelfieScanDao_Impl) args[0];
    ViewConfiguration.getMaximumFlingVelocity();
    ImageFormat.getBitsPerPixel(0);
    TextUtils.indexOf("", '0');
    int start = TextUtils.indexOf("", '0', 0, 0) + 39;
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // A positive global action key timeout gives length 72; a zero timeout gives 73.
    int length = 73 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
    Object[] out = new Object[1];
    decodeQuery(start, length, key, out);
    // The query is acquired with zero arguments, so nothing is bound before it runs.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
    // The list query runs on each subscription; the callable never returns null, so an empty table
    // yields an empty list.
    Single single = RxRoom.createSingle(new Callable<List<SelfieScanEntity>>() {
      @Override
      public List<SelfieScanEntity> call() throws Exception {
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
          // Columns are read in the table's column order.
          List<SelfieScanEntity> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long entityId = cursor.getLong(0);
            String path = cursor.isNull(1) ? null : cursor.getString(1);
            // A NULL scores column is passed to toMap as null, matching readEntity.
            Map<String, Float> scores = MapStringFloatTypeConverter.toMap(cursor.isNull(2) ? null : cursor.getString(2));
            CaptureType captureType = CaptureTypeConverter.fromOrdinal(cursor.getInt(3));
            // The two flags are true for any non-zero stored value.
            result.add(new SelfieScanEntity(entityId, path, scores, captureType, cursor.getInt(4) != 0,
                cursor.getInt(5) != 0));
          }
          return result;
        } finally {
          // finally closes the cursor even when a converter or getter throws.
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool when the callable is garbage collected, not after each
        // subscription.
        query.release();
      }
    });
    // From the initial outer stateA of 0, step is 57, which is odd, so the Single is returned.
    int step = stateA + 57;
    stateB = step % 128;
    if ((step % 2 == 0 ? 1 : zero) != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return single;
  }

  public static List<Class<?>> getRequiredConverters() {
    // From the initial stateB of 1, step is 40, which is even, so the first branch returns an
    // empty immutable list.
    int step = stateB + 39;
    stateA = step % 128;
    List list;
    if ((step % 2 != 0 ? 88 : 49) != 88) {
      list = Collections.emptyList();
    } else {
      list = Collections.emptyList();
      int unused = 18 / 0;
    }
    return list;
  }

  @Override
  public final Single<List<SelfieScanEntity>> getFilesForDeletion() {
    return (Single) dispatchFilesForDeletion(new Object[] {this}, 1877972719, -1877972719,
        System.identityHashCode(this));
  }

  /**
   * decodeQuery passes 0 as the length seed, so one byte is written; with no key array the first
   * byte is last plus offset instead of the valueSeed formula.
   */
  private static void decodeName(short lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
    int length = 1 - lengthSeed * 4;
    byte[] keys = decodeKeyBytes;
    int offset = 3 - offsetSeed * 2;
    int value = valueSeed * 3 + 98;
    byte[] result = new byte[length];
    int pos = -1;
    int last = length - 1;
    if (keys == null) {
      // last is 0 in the single-byte case, so the value becomes the offset alone, 3 minus twice
      // offsetSeed.
      value = last + offset;
    }
    while (true) {
      pos++;
      offset++;
      result[pos] = (byte) value;
      if (pos == last) {
        out[0] = new String(result, 0);
        return;
      }
      value += keys[offset];
    }
  }

  /**
   * Sets the outer key array and offset; the static block calls it after the field initializers so
   * these values are kept.
   */
  static void initKeys() {
    decodeKeyBytes = new byte[] {};
    decodeKeyOffset = 68;
  }

  /**
   * The cast to the type parameter is erased, so any Throwable, checked ones included, is thrown
   * as is; the RuntimeException return type lets call sites use throw sneakyThrow(...) to end a
   * path.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
