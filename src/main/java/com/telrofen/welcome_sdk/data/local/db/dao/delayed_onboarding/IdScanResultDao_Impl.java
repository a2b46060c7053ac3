/*
 * Stores and clears IdScanResultEntity rows through Room, exposing the insert as an RxJava Single
 * and the delete as a Completable. The constructor builds two Room statement holders on the same
 * database: an insertion adapter that binds twelve entity fields by position, and a shared
 * statement for deleting rows. Neither statement's SQL text appears as a literal; each createQuery
 * produces it at runtime through a local decrypt routine that loops over helper methods resolved
 * by reflection and cached in ReflectionCache under integer keys. Both public operations are
 * deferred callables that run their work inside a transaction on the database held in __db.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.stringguard.runtime.CipherState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each nested class keeps its own static counters, and the outer class's two counters are shared
 * by every instance of this DAO, so calls from any thread update the same values modulo 128.
 */
public final class IdScanResultDao_Impl implements IdScanResultDao {
  private static int flowCounter;
  private static int flowParity = 1;

  /**
   * Owns the connection and transactions used by both statements below, so inserts and deletes run
   * through the same database object.
   */
  final RoomDatabase __db;

  /**
   * Holds the compiled insert statement; Room asks it for SQL through createQuery and fills each
   * row's parameters through bind.
   */
  final EntityInsertionAdapter<IdScanResultEntity> __insertionAdapterOfIdScanResultEntity;

  /**
   * A single compiled delete statement reused across calls; deleteAllRows must pair every acquire
   * with a release.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both holders are created here, but their SQL is only obtained when Room calls createQuery, so
   * the decode work happens at that point rather than at construction.
   */
  public IdScanResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdScanResultEntity = new EntityInsertionAdapter<IdScanResultEntity>(__db) {
      // Byte table read by decodeName to build reflective method names; initKeys assigns it in the
      // static block.
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int decodeStep;
      private static int decodeParity;
      private static int flowCounter;
      private static int flowParity;
      // keyLong, keyInt and keyChar are each XORed with the same 64-bit mask inside decrypt, so
      // only the masked values take part in the output.
      private static long keyLong;
      private static int keyInt;
      private static char keyChar;

      static {
        nameSeed = 0;
        // initKeys must run inside this block, after the field declarations, because the "= null"
        // initializer on nameBytes runs first in textual order and would otherwise overwrite the
        // table.
        initKeys();
        decodeStep = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        keyLong = -5697534171850312177L;
        keyInt = -2026473969;
        // keyChar differs from the delete statement's keyChar, so each nested class decodes with
        // its own final key even though the other key fields match.
        keyChar = '\uf8f3';
      }

      // Produces the insert SQL by calling decrypt with a key and shift computed from platform
      // calls, then interns the result so repeated calls return one shared String instance.
      @Override
      public String createQuery() {
        int next = flowParity + 23;
        flowCounter = next % 128;
        int parity = next % 2;
        char key = (char) (TextUtils.indexOf("", "", 0, 0) + 598);
        int shift = -2113399683 - (android.os.Process.myPid() >> 22);
        Object[] result = new Object[1];
        // decrypt returns nothing and writes its result into the one-element array, which is read
        // back on the next line.
        decrypt(key, shift, "", "", "", result);
        final String _sql = ((String) result[0]).intern();
        int after = flowParity + 95;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return _sql;
      }

      // Room calls this once per inserted entity; all column binding is delegated to bindEntity.
      @Override
      public void bind(final SupportSQLiteStatement statement, final IdScanResultEntity value) {
        int next = flowCounter + 37;
        flowParity = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        bindEntity(statement, value);
        if (odd != 1) {
          throw null;
        }
        int after = flowCounter + 121;
        flowParity = after % 128;
        if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Binds parameters 1 to 12 by position, so the order here must match the placeholder order
      // in the SQL that createQuery returns; changing either side alone shifts every value into
      // the wrong column.
      private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, IdScanResultEntity idScanResultEntity) {
        supportSQLiteStatement.bindLong(1, idScanResultEntity.getId());
        supportSQLiteStatement.bindLong(2, idScanResultEntity.getCreatedAt());
        // SupportSQLiteStatement.bindString does not take null, so every nullable text column is
        // checked and bound with bindNull instead.
        if (idScanResultEntity.getDocumentType() == null) {
          supportSQLiteStatement.bindNull(3);
        } else {
          supportSQLiteStatement.bindString(3, idScanResultEntity.getDocumentType());
        }
        int i;
        // Booleans are stored as integers: a captured front side binds 1 and an uncaptured one
        // binds 0.
        if (idScanResultEntity.isFrontCaptured()) {
          int next = flowCounter + 69;
          flowParity = next % 128;
          int parity = next % 2;
          i = 1;
        } else {
          i = 0;
        }
        supportSQLiteStatement.bindLong(4, i);
        // The same 1/0 mapping as the front flag, written inline.
        supportSQLiteStatement.bindLong(5, idScanResultEntity.isBackCaptured() ? 1 : 0);
        if (idScanResultEntity.getCapture() == null) {
          supportSQLiteStatement.bindNull(6);
        } else {
          supportSQLiteStatement.bindString(6,
              idScanResultEntity.getCapture());
        }
        if (idScanResultEntity.getFrontImagePath() == null) {
          supportSQLiteStatement.bindNull(7);
        } else {
          supportSQLiteStatement.bindString(7, idScanResultEntity.getFrontImagePath());
        }
        // updatedAt sits at position 8, between the two image paths; the positions follow the
        // statement's column list, not the entity's getter order.
        supportSQLiteStatement.bindLong(8, idScanResultEntity.getUpdatedAt());
        if (idScanResultEntity.getBackImagePath() == null) {
          supportSQLiteStatement.bindNull(9);
        } else {
          supportSQLiteStatement.bindString(9, idScanResultEntity.getBackImagePath());
        }
        if (idScanResultEntity.getStatus() == null) {
          int next = flowParity + 19;
          flowCounter = next % 128;
          int parity = next % 2;
          supportSQLiteStatement.bindNull(10);
        } else {
          supportSQLiteStatement.bindString(10,
              idScanResultEntity.getStatus());
        }
        if (idScanResultEntity.getCountryCode() == null) {
          int next = flowCounter + 75;
          flowParity = next % 128;
          int parity = next % 2;
          supportSQLiteStatement.bindNull(11);
        } else {
          supportSQLiteStatement.bindString(11, idScanResultEntity.getCountryCode());
        }
        if (idScanResultEntity.getResultJson() == null) {
          supportSQLiteStatement.bindNull(12);
          // Position 12 is the last parameter, so returning right after binding NULL skips nothing
          // that still needs binding.
          return;
        }
        supportSQLiteStatement.bindString(12, idScanResultEntity.getResultJson());
        int next = flowParity + 119;
        flowCounter = next % 128;
        int parity = next % 2;
      }

      // Decodes an obfuscated string into out[0]; the helper methods are looked up reflectively.
      private static void decrypt(char key, int shift, String seed, String table, String data, Object[] out) {
        char[] input;
        // A null data string leaves input null; the loop below reads input.length, so callers must
        // pass non-null data, seed and table.
        if (data == null) {
          input = null;
        } else {
          input = data.toCharArray();
          int next = decodeStep + 11;
          decodeParity = next % 128;
          int parity = next % 2;
        }
        char[] tableChars = table == null ? null : table.toCharArray();
        char[] seedChars;
        if (seed != null) {
          int next = decodeStep + 21;
          decodeParity = next % 128;
          if (next % 2 == 0) {
            seed.toCharArray();
            throw null;
          }
          seedChars = seed.toCharArray();
        } else {
          seedChars = null;
        }
        // CipherState carries the loop position and a value between the reflective helpers; the
        // loop reads state.value after the helpers run.
        CipherState state = new CipherState();
        char[] seedCopy = new char[seedChars.length];
        char[] tableCopy = new char[tableChars.length];
        System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
        System.arraycopy(tableChars, 0, tableCopy, 0, tableCopy.length);
        // The key and shift alter only seedCopy[0] and tableCopy[2], which requires a seed of at
        // least one char and a table of at least three; the same tables decode differently under a
        // different key or shift.
        seedCopy[0] ^= key;
        tableCopy[2] += (char) shift;
        char[] output = new char[input.length];
        state.position = 0;
        // Decodes one output char per input char, strictly in order, because each step rewrites
        // table and seed entries that later steps read.
        while (state.position < input.length) {
          int keyIndex;
          int slot;
          try {
            Object[] args = {state};
            // The method is looked up once per integer key and stored in ReflectionCache.cache.
            // The insert and delete statements use the same keys, so whichever class resolves a
            // helper first stores it and the other reuses it.
            Object method = ReflectionCache.cache.get(919909496);
            if (method == null) {
              // Only on a cache miss are the class loaded and the method name built through
              // decodeName, so later loop iterations skip this reflection work.
              Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 47627),
                  android.os.Process.getGidForName("") + 1495, 27 - TextUtils.getOffsetAfter("", 0));
              int seedValue = nameSeed;
              byte length = (byte) (seedValue - 4);
              Object[] name = new Object[1];
              decodeName(length, (byte) (length | 6), (byte) (seedValue - 4), name);
              method = type.getMethod((String) name[0], Object.class);
              ReflectionCache.cache.put(919909496, method);
            }
            // The helper's Integer result is unboxed as an index into tableCopy; an index outside
            // the table throws ArrayIndexOutOfBoundsException.
            keyIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] slotArgs = {state};
            Object slotMethod = ReflectionCache.cache.get(142189269);
            if (slotMethod == null) {
              char classKey = (char) (53248 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class<?> type = (Class<?>) ReflectionCache.loadClass(classKey,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2172,
                  Color.rgb(0, 0, 0) + 16777234);
              byte length = (byte) (nameSeed - 4);
              Object[] name = new Object[1];
              decodeName(length, length, length, name);
              slotMethod = type.getMethod((String) name[0], Object.class);
              ReflectionCache.cache.put(142189269, slotMethod);
            }
            // slot indexes both seedCopy and tableCopy, so it must be below both lengths.
            slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
          } catch (Throwable e) {
            // A reflective failure is unwrapped by rethrowCause so the helper's own exception
            // reaches the caller instead of the reflection wrapper.
            throw rethrowCause(e);
          }
          // The position modulo 4 cycles through the first four seed chars: for example, position
          // 5 uses seedCopy[1] and position 8 uses seedCopy[0], so the seed must hold at least
          // four chars.
          int seedProduct = seedCopy[state.position % 4] * 32718;
          char tableChar = tableCopy[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = seedProduct;
            args[0] = state;
            // This three-argument helper's return value is discarded; its effect reaches the loop
            // only through state, whose value is read below.
            Object method = ReflectionCache.cache.get(1147130346);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                  -16775208 - Color.rgb(0, 0, 0), 19 - View.MeasureSpec.makeMeasureSpec(0, 0));
              byte length = (byte) (nameSeed - 4);
              byte offset = (byte) (length + 3);
              Object[] name = new Object[1];
              decodeName(length, offset, (byte) (offset - 3), name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class);
              ReflectionCache.cache.put(1147130346, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
          int slotProduct = seedCopy[slot] * 32718;
          char slotTableChar = tableCopy[keyIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) slotTableChar;
            args[0] = slotProduct;
            Object method = ReflectionCache.cache.get(928898438);
            if (method == null) {
              char classKey = (char) (TextUtils.indexOf("", '0') + 1);
              float maxVolume = AudioTrack.getMaxVolume();
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class<?> type = (Class<?>) ReflectionCache.loadClass(classKey,
                  365 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              byte length = (byte) (nameSeed - 4);
              byte offset = (byte) (length + 1);
              Object[] name = new Object[1];
              decodeName(length, offset, (byte) (offset - 1), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.cache.put(928898438, method);
            }
            // The two-argument helper returns a boxed Character, which is unboxed into the new
            // table entry for this slot.
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
          // Writing back into both working arrays makes every later position depend on the earlier
          // ones, which is why decoding cannot start in the middle of the input.
          tableCopy[slot] = mixed;
          seedCopy[slot] = state.value;
          int position = state.position;
          char current = input[state.position];
          long mixedValue = seedCopy[slot] ^ current ^ (keyLong ^ 0xb0ee4adb8736760fL);
          // The long XOR is cast down to char, so only its low 16 bits become the output
          // character.
          output[position] = (char) (int) ((int) (keyInt ^ 0xb0ee4adb8736760fL) ^ mixedValue
              ^ (char) (int) (keyChar ^ 0xb0ee4adb8736760fL));
          state.position++;
        }
        // The decoded chars are returned through the out-parameter as a new String.
        out[0] = new String(output);
      }

      // Builds a name of size bytes, where size is length * 3 + 1; for example, length 2 gives a
      // 7-byte name. The first byte comes from 120 - base, and each later byte adds the next
      // nameBytes entry, starting at index 4 - offset * 3.
      private static void decodeName(int offset, short base, byte length, Object[] out) {
        byte[] source = nameBytes;
        int value = 120 - base;
        int index = 4 - offset * 3;
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int written = -1;
        int last = size - 1;
        if (source == null) {
          int start = index;
          index++;
          value = start + last;
          written = -1;
        }
        while (true) {
          written++;
          // Each running total is truncated to a byte before it is stored, so sums outside the
          // byte range wrap around.
          bytes[written] = (byte) value;
          if (written == last) {
            // new String(bytes, 0) uses a high byte of zero, so each stored byte becomes one char
            // in the range 0 to 255.
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = source[index];
          index++;
          value += delta;
        }
      }

      // Sets the byte table and the seed used by the reflective name lengths; the static block
      // calls it before anything else in this class runs.
      static void initKeys() {
        nameBytes = new byte[]{};
        nameSeed = 4;
      }
    };
    // Holds the delete statement; deleteAllRows acquires it, runs it and releases it on every
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int decodeStep;
      private static int decodeParity;
      private static int flowCounter;
      private static int flowParity;
      private static long keyLong;
      private static int keyInt;
      private static char keyChar;

      static {
        initKeys();
        decodeStep = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        keyLong = -5697534171850312177L;
        keyInt = -2026473969;
        keyChar = '\u5f86';
      }

      // Produces the delete SQL with the same decrypt-then-intern pattern as the insert statement,
      // but with its own key, shift and keyChar.
      @Override
      public String createQuery() {
        int next = flowCounter + 69;
        flowParity = next % 128;
        int parity = next % 2;
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSize(0, 0);
        char key = (char) (TextUtils.lastIndexOf("", '0') + 29268);
        float minVolume = AudioTrack.getMinVolume();
        // shift is the sign of AudioTrack.getMinVolume(), so it is always -1, 0 or 1 before it is
        // cast to char and added to tableCopy[2].
        int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decrypt(key, shift, "", "", "", result);
        String decodeName = ((String) result[0]).intern();
        int after = flowCounter + 79;
        flowParity = after % 128;
        if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return decodeName;
      }

      // Decodes an obfuscated string into out[0]; the helper methods are looked up reflectively.
      private static void decrypt(char key, int shift, String seed, String table, String data, Object[] out) {
        int next = decodeParity + 115;
        decodeStep = next % 128;
        int parity = next % 2;
        char[] input = data != null ? data.toCharArray() : null;
        char[] tableChars;
        if (table != null) {
          int tableNext = decodeStep + 1;
          decodeParity = tableNext % 128;
          int tableParity = tableNext % 2;
          tableChars = table.toCharArray();
        } else {
          tableChars = null;
        }
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        CipherState state = new CipherState();
        char[] seedCopy = new char[seedChars.length];
        char[] tableCopy = new char[tableChars.length];
        System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
        System.arraycopy(tableChars, 0, tableCopy, 0, tableCopy.length);
        seedCopy[0] ^= key;
        tableCopy[2] += (char) shift;
        char[] output = new char[input.length];
        state.position = 0;
        while (true) {
          // The loop ends when every input position has been written; an empty input returns an
          // empty string without calling any helper.
          if (state.position >= input.length) {
            out[0] = new String(output);
            return;
          }
          int loopNext = decodeParity + 79;
          decodeStep = loopNext % 128;
          int loopParity = loopNext % 2;
          int keyIndex;
          int slot;
          try {
            Object[] args = {state};
            // Shares cache key 919909496 with the insert statement, so a method resolved there is
            // reused here without reloading the class.
            Object method = ReflectionCache.cache.get(919909496);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 47627),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 1494, 27 - View.MeasureSpec.getSize(0));
              byte length = (byte) 0;
              byte offset = length;
              Object[] name = new Object[1];
              decodeName(length, offset, (byte) (offset | 6), name);
              method = type.getMethod((String) name[0], Object.class);
              ReflectionCache.cache.put(919909496, method);
            }
            keyIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] slotArgs = {state};
            Object slotMethod = ReflectionCache.cache.get(142189269);
            if (slotMethod == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass((char) ((android.os.Process.myTid() >> 22) + 53248),
                  KeyEvent.getDeadChar(0, 0) + 2173, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18);
              byte length = (byte) 0;
              byte offset = length;
              Object[] name = new Object[1];
              decodeName(length, offset, offset, name);
              slotMethod = type.getMethod((String) name[0], Object.class);
              ReflectionCache.cache.put(142189269, slotMethod);
            }
            slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
          // Same cycling over the first four seed chars as in the insert statement's decrypt.
          int seedProduct = seedCopy[state.position % 4] * 32718;
          char tableChar = tableCopy[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = seedProduct;
            args[0] = state;
            Object method = ReflectionCache.cache.get(1147130346);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                  2008 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0') + 20);
              byte length = (byte) 0;
              byte offset = length;
              Object[] name = new Object[1];
              decodeName(length, offset, (byte) (offset + 3), name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class);
              ReflectionCache.cache.put(1147130346, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
          int slotProduct = seedCopy[slot] * 32718;
          char slotTableChar = tableCopy[keyIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) slotTableChar;
            args[0] = slotProduct;
            Object method = ReflectionCache.cache.get(928898438);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                  364 - TextUtils.indexOf("", "", 0), Color.argb(0, 0, 0, 0) + 18);
              byte length = (byte) 0;
              byte offset = length;
              Object[] name = new Object[1];
              decodeName(length, offset, (byte) (offset + 1), name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.cache.put(928898438, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
          // Updates the working arrays before the output char is computed, so this position's
          // output uses the value the helpers just produced.
          tableCopy[slot] = mixed;
          seedCopy[slot] = state.value;
          int position = state.position;
          char current = input[state.position];
          // All four terms are XORed together, and the cast to char keeps the low 16 bits.
          output[position] = (char) (int) (seedCopy[slot] ^ current
              ^ (keyLong ^ 0xb0ee4adb8736760fL)
              ^ (int) (keyInt ^ 0xb0ee4adb8736760fL)
              ^ (char) (int) (keyChar ^ 0xb0ee4adb8736760fL));
          state.position++;
        }
      }

      // Like the insert statement's decodeName, but the size is length * 2 + 1, reading starts at
      // index 3 - offset * 4, and each table byte is subtracted from the running value rather than
      // added.
      private static void decodeName(byte length, byte offset, byte base, Object[] out) {
        byte[] source = nameBytes;
        int size = length * 2 + 1;
        int value = 120 - base;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[size];
        int written = -1;
        int last = size - 1;
        if (source == null) {
          written = -1;
          value = -index + value;
        }
        while (true) {
          written++;
          bytes[written] = (byte) value;
          // index advances before the length check, so each later byte reads the entry after the
          // one used for the previous byte.
          index++;
          if (written == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          value = -source[index] + value;
        }
      }

      // Assigns the byte table and the seed for this class; it runs from the static block, after
      // the field initializers.
      static void initKeys() {
        nameBytes = new byte[]{};
        nameSeed = 148;
      }
    };
  }

  // Rethrows the cause of a reflective failure if present, otherwise the failure itself, unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowCause(Throwable error) throws T {
    // When Method.invoke fails, the helper's own exception is usually the cause of the thrown
    // wrapper, so it is rethrown in place of the wrapper.
    Throwable cause = error.getCause();
    if (cause != null) {
      // The cast to T is unchecked and erased, so checked exceptions escape without a throws
      // clause. The RuntimeException return type only lets callers write "throw rethrowCause(e)"
      // so the compiler treats the branch as ending there.
      throw (T) cause;
    }
    throw (T) error;
  }

  /**
   * Nothing touches the database until the Single is subscribed; each subscription runs the
   * callable again and inserts the entity again.
   */
  @Override
  public final Single<Long> insertIdScanResult(final IdScanResultEntity idScanResult) {
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int flowCounter;
      private static int flowParity = 1;

      @Override
      public Long call() throws Exception {
        int next = flowCounter + 33;
        flowParity = next % 128;
        int parity = next % 2;
        Long insertInTransaction = insertInTransaction();
        int after = flowCounter + 53;
        flowParity = after % 128;
        if (after % 2 == 0) {
          int trap = 70 / 0;
        }
        return insertInTransaction;
      }

      // Runs the insert inside an explicit transaction and returns the new row ID boxed as a Long.
      private Long insertInTransaction() throws Exception {
        int next = flowParity + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        // The transaction must begin before the insert so that a failing insert is rolled back as
        // a unit.
        __db.beginTransaction();
        Long valueOf;
        try {
          // insertAndReturnId binds the entity through bind and returns the inserted row's ID;
          // conflict handling comes from the SQL itself.
          long insertAndReturnId = __insertionAdapterOfIdScanResultEntity.insertAndReturnId(idScanResult);
          // Marks success only after the insert has returned; if the insert throws, this line is
          // skipped.
          __db.setTransactionSuccessful();
          valueOf = insertAndReturnId;
        } finally {
          // endTransaction in finally commits when success was marked and rolls back otherwise, so
          // the database is never left inside an open transaction.
          __db.endTransaction();
        }
        int after = flowCounter + 39;
        flowParity = after % 128;
        if (after % 2 == 0) {
          throw null;
        }
        return valueOf;
      }
    });
    int next = flowCounter + 95;
    flowParity = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return single;
  }

  /**
   * Deferred like the insert: each subscription runs the delete once, and the Completable
   * completes when the callable returns.
   */
  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowParity = 1;
      private static int flowCounter;

      @Override
      public Void call() throws Exception {
        int next = flowParity + 37;
        flowCounter = next % 128;
        Void deleteAllRows;
        if (next % 2 == 0) {
          deleteAllRows = deleteAllRows();
        } else {
          deleteAllRows = deleteAllRows();
          int trap = 17 / 0;
        }
        int after = flowParity + 33;
        flowCounter = after % 128;
        int parity = after % 2;
        return deleteAllRows;
      }

      // Returns null because the callable's type is Void; the number of deleted rows is not
      // reported.
      private Void deleteAllRows() throws Exception {
        int next = flowParity + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        // acquire hands out the shared compiled statement, which must be released before it can be
        // handed out again.
        SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, which is discarded here.
          acquire.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // The release sits in finally after endTransaction, so the shared statement is returned
          // for reuse even when the delete or the commit throws.
          __preparedStmtOfDeleteAll.release(acquire);
        }
        int after = flowParity + 115;
        flowCounter = after % 128;
        if (after % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return null;
      }
    });
    int next = flowCounter + 101;
    flowParity = next % 128;
    if (next % 2 == 0) {
      int trap = 48 / 0;
    }
    return completable;
  }

  /**
   * Returns an empty list, meaning this DAO declares no type converter classes for Room.
   */
  public static List<Class<?>> getConverterClasses() {
    int next = flowParity + 23;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      Collections.emptyList();
      throw null;
    }
    List<Class<?>> emptyList = Collections.emptyList();
    int after = flowParity + 87;
    flowCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return emptyList;
  }
}
