/*
 * Implements FlowConfigDao on top of Room. It inserts a flow config row and returns its row id as
 * a Single, deletes every row as a Completable, and loads one config together with its related
 * DelayedOnboardingEntity as a Maybe. SQL text and column names are rebuilt at runtime by decoding
 * routines that look up helper methods through HiddenClassLoader and reflection. Each lookup
 * stores the Method in HiddenClassLoader.methodCache under an integer key, and the decoded strings
 * are interned. The reactive operations do their database work inside a transaction when
 * subscribed, and the lookup reads the base row before calling fetchDelayedOnboardings to fill its
 * relation map.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.IndexCursor;
import com.codec.state.KeyedCursor;
import com.codec.state.PairCursor;
import com.codec.state.ReverseCursor;
import com.codec.state.loader.HiddenClassLoader;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlowConfigDao_Impl implements FlowConfigDao {
  /**
   * Byte source for the class-level decodeMethodName. It is assigned by initKeys from the static
   * initializer, and decodeString also uses its length as a name-decoding argument.
   */
  private static byte[] keyBytes;
  /**
   * Starts at 0 in the static block and is then set to 79 by initKeys. decodeString takes seed &
   * 3, which is 3, when it decodes a helper name.
   */
  private static int seed;
  /**
   * Raw value that decodeString passes through a loaded helper to obtain gridSize, the row width
   * used to index the substitution table.
   */
  private static char tableKey;
  /**
   * Substitution table for decodeString. Each entry is mapped through a helper before any index
   * into it is read.
   */
  private static char[] cipherTable;

  /**
   * Database used for every transaction and query in this class, including the inner Callables and
   * the static insertSingle.
   */
  final RoomDatabase __db;

  /**
   * Adapter that builds the insert statement from createQuery and fills it through bind.
   * insertSingle uses it to insert and return the new row id.
   */
  final EntityInsertionAdapter<FlowConfigEntity> __insertionAdapterOfFlowConfigEntity;

  /**
   * Reusable delete statement. deleteAll acquires it for each call and releases it afterward.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    // Zeroed before initKeys runs, so the value initKeys assigns is the one that remains.
    seed = 0;
    initKeys();
    tableKey = '\u7d48';
    cipherTable = new char[]{};
  }

  /**
   * Builds the insert adapter and the delete statement against the given database. Room calls
   * their createQuery when it first needs each statement, so the decoding code there runs then and
   * not in this constructor.
   */
  public FlowConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowConfigEntity = new EntityInsertionAdapter<FlowConfigEntity>(__db) {
      private static byte[] keyBytes;
      private static long queryKey;

      static {
        // Loads this inner class's own keyBytes. queryKey is then mixed into each value that
        // decodeQuery produces.
        initKeys();
        queryKey = 5379761823631497416L;
      }

      @Override
      public String createQuery() {
        // getPackedPositionGroup(0L) extracts the group bits of a zero packed position, which are
        // 0, so the key passed on is 62743.
        int key = 62743 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decodeQuery("", key, result);
        // Interning lets equal query strings share one instance.
        return ((String) result[0]).intern();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowConfigEntity value) {
        // Column 1 gets the id and column 2 gets the value. A null value is bound through bindNull
        // because bindString does not accept null.
        stmt.bindLong(1, value.getId());

        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }

      // Decodes an encoded literal with helpers loaded at runtime.
      private static void decodeQuery(String encoded, int key, Object[] out) {
        // Makes two passes over the input. The first pass maps each char through a loaded helper
        // to a long and XORs it with a mask, and the second pass narrows each stored long to a
        // char. A failure in any helper leaves the labelled block and is rethrown as an unchecked
        // throwable.
        try {
          // A null input gives a null array here instead of an empty one.
          char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
          KeyedCursor state = new KeyedCursor();
          state.key = key;
          int length = chars.length;
          // Holds one decoded long per input char, filled in the first pass and read back in the
          // second.
          long[] values = new long[length];
          state.index = 0;
          Throwable error;
          decode: {
            while (state.index < chars.length) {
              int position = state.index;
              char c = chars[state.index];
              long longValue;
              try {
                Object[] args = {(int) c, state, state};
                // The Method is looked up in the shared cache by its integer key. Class loading
                // and name decoding only happen when no entry exists yet.
                Object method = HiddenClassLoader.methodCache.get(1599619180);
                if (method == null) {
                  // TextUtils.indexOf on an empty string returns -1, so the first argument is
                  // (char) 0. A platform timeout shifted right by 16 adds 0 to the other two
                  // arguments when it is below 65536.
                  Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                      (ViewConfiguration.getTapTimeout() >> 16) + 2135,
                      (ViewConfiguration.getTapTimeout() >> 16) + 19);
                  byte sizeBase = (byte) 0;
                  byte valueBase = (byte) (sizeBase + 1);
                  Object[] name = new Object[1];
                  decodeMethodName(sizeBase, valueBase, (byte) (valueBase - 1), name);
                  method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                  HiddenClassLoader.methodCache.put(1599619180, method);
                }
                // The helper is static, so it is invoked with a null receiver. Its boxed Long
                // result is unboxed here.
                longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              // The stored value is the helper output XORed with queryKey, which is itself XORed
              // with a fixed mask.
              values[position] = longValue ^ (queryKey ^ 0x99f2b49667521a34L);
              try {
                Object[] args = {state, state};
                Object method = HiddenClassLoader.methodCache.get(-1231480086);
                if (method == null) {
                  char c1 = (char) View.combineMeasuredStates(0, 0);
                  float minVolume = AudioTrack.getMinVolume();
                  Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c1,
                      1982 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      ExpandableListView.getPackedPositionChild(0L) + 27);
                  byte sizeBase = (byte) 0;
                  byte valueBase = (byte) sizeBase;
                  Object[] name = new Object[1];
                  decodeMethodName(sizeBase, valueBase, (byte) valueBase, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class);
                  HiddenClassLoader.methodCache.put(-1231480086, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
              // The cast keeps only the low 16 bits of each long as the output char.
              result[state.index] = (char) (int) values[state.index];
              try {
                Object[] args = {state, state};
                Object method = HiddenClassLoader.methodCache.get(-1231480086);
                if (method == null) {
                  Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass((char) KeyEvent.getDeadChar(0, 0),
                      1982 - TextUtils.getCapsMode("", 0, 0),
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26);
                  byte sizeBase = (byte) 0;
                  byte valueBase = (byte) sizeBase;
                  Object[] name = new Object[1];
                  decodeMethodName(sizeBase, valueBase, (byte) valueBase, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class);
                  HiddenClassLoader.methodCache.put(-1231480086, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            out[0] = new String(result);
            return;
          }
          // Reflection wraps exceptions thrown inside a helper, so their cause is rethrown when
          // present. Otherwise the throwable caught from the call itself is rethrown.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          // Routes every throwable through rethrowUnchecked, so checked exceptions leave a method
          // that declares none.
          throw rethrowUnchecked(thrown);
        }
      }

      // Builds a name byte by byte. The first byte is value, and each later byte is the previous
      // one minus the next keyBytes entry, starting at offsetBase*4+4. size = 1 - 2*sizeBase, so
      // sizeBase 0 gives one byte without reading keyBytes, and sizeBase -1 gives three bytes.
      private static void decodeMethodName(byte sizeBase, byte valueBase, byte offsetBase, Object[] out) {
        int position = offsetBase * 4 + 4;
        int value = 104 - valueBase * 2;
        int size = 1 - sizeBase * 2;
        byte[] bytes = keyBytes;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        // With no key bytes, value is recomputed from the last index and the starting position,
        // and position moves past that slot.
        if (bytes == null) {
          value = last + -position++;
        }
        while (true) {
          index++;
          result[index] = (byte) value;
          if (index == last) {
            // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char in
            // the range 0 to 255.
            out[0] = new String(result, 0);
            return;
          }
          byte next = bytes[position];
          position++;
          value += -next;
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] keyBytes;
      private static int seed;
      private static char[] queryTable;
      private static long queryKey;

      static {
        // Zeroed first, then set to 2 by initKeys. The name-decoding calls below subtract 2 from
        // it, so they pass zeros.
        seed = 0;
        initKeys();
        queryTable = new char[]{};
        // Passed to the mixing helper together with the char position and key.
        queryKey = 2029939501570655573L;
      }

      @Override
      public String createQuery() {
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getOffsetAfter("", 0);
        // indexOf on an empty string is -1, so offset becomes 0.
        int offset = -1 - TextUtils.indexOf("", '0', 0);
        // For a touch slop below 256, the shift yields 0 and the length is 23.
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 23;
        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result = new Object[1];
        decodeQuery(offset, length, key, result);
        return ((String) result[0]).intern();
      }

      // Decodes an encoded literal with helpers loaded at runtime.
      private static void decodeQuery(int offset, int length, char key, Object[] out) {
        // For each position, one helper maps the table char to a long, and a second helper mixes
        // that long with the index, queryKey and key. A third helper then advances state.index. It
        // reads queryTable[offset + index] for length chars, so the table must hold at least
        // offset + length entries.
        try {
          IndexCursor state = new IndexCursor();
          long[] values = new long[length];
          state.index = 0;
          Throwable error;
          decode: {
            while (state.index < length) {
              int position = state.index;
              char c = queryTable[offset + state.index];
              long longValue;
              try {
                Object[] args = {(int) c};
                Object method = HiddenClassLoader.methodCache.get(-2022846722);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class<?>) HiddenClassLoader.loadClass((char) ((packedPositionForGroup
                      < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24772),
                      ExpandableListView.getPackedPositionGroup(0L) + 75,
                      Gravity.getAbsoluteGravity(0, 0) + 32)).getMethod("", int.class);
                  HiddenClassLoader.methodCache.put(-2022846722, method);
                }
                longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              // The position is widened to long so it matches the mixing helper's long parameter.
              long index = state.index;
              long seedKey = queryKey;
              long mixed;
              try {
                Object[] args = {longValue, index, seedKey, (int) key};
                Object method = HiddenClassLoader.methodCache.get(-620758334);
                if (method == null) {
                  method = ((Class<?>) HiddenClassLoader.loadClass((char) (49322
                      - View.getDefaultSize(0, 0)), 2426 - Color.argb(0, 0, 0, 0), 42 - Color.blue(0)))
                      .getMethod("", long.class, long.class, long.class, int.class);
                  HiddenClassLoader.methodCache.put(-620758334, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              values[position] = mixed;
              try {
                Object[] args = {state, state};
                Object method = HiddenClassLoader.methodCache.get(-1566865860);
                if (method == null) {
                  Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass((char) (-1
                      - TextUtils.lastIndexOf("", '0', 0)),
                      1105 - ExpandableListView.getPackedPositionType(0L),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 19);
                  // initKeys sets seed to 2, so offsetBase and sizeBase are both 0 here. That
                  // makes decodeMethodName emit a single byte.
                  byte offsetBase = (byte) (seed - 2);
                  byte sizeBase = (byte) offsetBase;
                  Object[] name = new Object[1];
                  decodeMethodName(offsetBase, sizeBase, (byte) sizeBase, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class);
                  HiddenClassLoader.methodCache.put(-1566865860, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
              // As in the first pass, only the low 16 bits of each mixed value become the output
              // char.
              result[state.index] = (char) (int) values[state.index];
              try {
                Object[] args = {state, state};
                Object method = HiddenClassLoader.methodCache.get(-1566865860);
                if (method == null) {
                  Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass((char) TextUtils.getTrimmedLength(""),
                      TextUtils.indexOf("", '0', 0) + 1106, 19 - TextUtils.indexOf("", ""));
                  byte offsetBase = (byte) (seed - 2);
                  byte sizeBase = (byte) offsetBase;
                  Object[] name = new Object[1];
                  decodeMethodName(offsetBase, sizeBase, (byte) sizeBase, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class);
                  HiddenClassLoader.methodCache.put(-1566865860, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
            }
            out[0] = new String(result);
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      // value starts at 98 - 3*valueBase, and each further byte adds the next keyBytes entry from
      // position offsetBase*4+4. size = 1 - 2*sizeBase, so sizeBase 0 needs no key bytes.
      private static void decodeMethodName(byte offsetBase, byte sizeBase, short valueBase, Object[] out) {
        int value = 98 - valueBase * 3;
        int position = offsetBase * 4 + 4;
        byte[] bytes = keyBytes;
        int size = 1 - sizeBase * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int index = 0;
        // With no key bytes, the start position is added to value and the position advances by
        // one.
        if (bytes == null) {
          value = position + value;
          position++;
        }
        while (true) {
          result[index] = (byte) value;
          if (index == last) {
            out[0] = new String(result, 0);
            return;
          }
          byte next = bytes[position];
          index++;
          position++;
          value = next + value;
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
        seed = 2;
      }
    };
  }

  @Override
  public final Single<Long> insert(FlowConfigEntity flowConfig) {
    // Delegates to the static insertSingle, passing this DAO and the entity in an Object array.
    return (Single<Long>) insertSingle(new Object[]{this, flowConfig}, -1287181015, 1287181015,
        System.identityHashCode(this));
  }

  @Override
  public final Completable deleteAll() {
    // Nothing happens until the Completable is subscribed. Each subscription acquires the shared
    // statement and runs the delete in its own transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, inside finally, so the shared statement is returned
          // even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public final Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(
      long flowConfigId) {
    TextUtils.lastIndexOf("", '0');
    TextUtils.lastIndexOf("", '0');
    // lastIndexOf on an empty string is -1, so shift is 48 - (-1) = 49.
    byte shift = (byte) (48 - TextUtils.lastIndexOf("", '0'));
    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so length is -16777216 +
    // 16777254 = 38.
    int length = Color.rgb(0, 0, 0) + 16777254;
    Object[] result = new Object[1];
    decodeString("", shift, length, result);
    final String _sql = ((String) result[0]).intern();
    // Acquired with one bind slot. The id is bound right away, when getFlowConfigById is called,
    // not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, flowConfigId);
    return Maybe.fromCallable(new Callable<FlowConfigAndDelayedOnboarding>() {
      private static byte[] keyBytes;
      private static int seed;
      // Passed through a loaded helper to derive the key subtracted from each column-name char.
      private static int charShiftKey;
      private static boolean useChars;
      // Set to true in the static block, so decodeColumnName takes its byte path. The char and int
      // paths are reached only when the flags are false.
      private static boolean useBytes;
      private static char[] columnTable;

      static {
        // Zeroed first. initKeys then sets seed to 72.
        seed = 0;
        initKeys();
        charShiftKey = -103207153;
        useChars = true;
        useBytes = true;
        columnTable = new char[]{};
      }

      @Override
      public FlowConfigAndDelayedOnboarding call() throws Exception {
        // One transaction covers both the base query and the relation query inside
        // fetchDelayedOnboardings, so both reads see the same database state.
        __db.beginTransaction();
        try {
          // The true flag allows Room to copy the result cursor before it is read.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getTrimmedLength("") is 0, so the shift is 127.
            int idShift = TextUtils.getTrimmedLength("") + 127;
            Object[] idColumn = new Object[1];
            decodeColumnName(null, null, "", idShift, idColumn);
            // Throws if the cursor lacks the column instead of returning -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idColumn[0]).intern());
            // normalizeMetaState(0) is 0, so the shift is again 127.
            int valueShift = KeyEvent.normalizeMetaState(0) + 127;
            Object[] valueColumn = new Object[1];
            decodeColumnName(null, null, "", valueShift, valueColumn);
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) valueColumn[0]).intern());
            // Keys are collected first with null values, so fetchDelayedOnboardings knows which
            // ids to load in a single batched query.
            final LongSparseArray<DelayedOnboardingEntity> _collectionDelayedOnboarding = new LongSparseArray<DelayedOnboardingEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionDelayedOnboarding.put(_tmpKey, null);
            }
            // Resets the cursor position after the key-collecting pass before rows are read again.
            _cursor.moveToPosition(-1);
            fetchDelayedOnboardings(_collectionDelayedOnboarding);
            final FlowConfigAndDelayedOnboarding _result;
            // Only the first row is used. With no row, the Callable returns null, and
            // Maybe.fromCallable then completes empty instead of emitting.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              final FlowConfigEntity _tmpFlowConfigEntity = new FlowConfigEntity(_tmpId,_tmpValue);
              // The related entity is found by the config's own id. It stays null if the relation
              // query returned no row for that id.
              final DelayedOnboardingEntity _tmpDelayedOnboardingEntity = _collectionDelayedOnboarding.get(_cursor.getLong(_cursorIndexOfId));
              _result = new FlowConfigAndDelayedOnboarding(_tmpFlowConfigEntity,_tmpDelayedOnboardingEntity);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Decodes an encoded column name with helpers loaded at runtime.
      private static void decodeColumnName(String encoded, int[] codes, String encodedBytes, int shift, Object[] out) {
        // First maps each columnTable entry through a helper, then derives key from charShiftKey.
        // The output is then built by reading the input from its last element backwards, as
        // result[i] = table[input[len-1-i] ± shift] - key. For a three-element input, result[0]
        // comes from input[2]. The byte path adds shift, while the char and int paths subtract it.
        try {
          Object source = encodedBytes;
          if (encodedBytes != null) {
            source = encodedBytes.getBytes("");
          }
          byte[] bytes = (byte[]) source;
          char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
          ReverseCursor state = new ReverseCursor();
          char[] table = columnTable;
          Throwable error;
          decode: {
            if (table != null) {
              int tableLength = table.length;
              char[] decodedTable = new char[tableLength];
              for (int i = 0; i < tableLength; i++) {
                char c = table[i];
                char charValue;
                try {
                  Object[] args = {(int) c};
                  Object method = HiddenClassLoader.methodCache.get(561044767);
                  if (method == null) {
                    char c1 = (char) KeyEvent.keyCodeFromString("");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c1,
                        2278 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (android.os.Process.myTid() >> 22) + 20);
                    byte sizeBase = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 19, sizeBase, (byte) (sizeBase - 1), name);
                    method = loaded.getMethod((String) name[0], int.class);
                    HiddenClassLoader.methodCache.put(561044767, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
                decodedTable[i] = charValue;
              }
              table = decodedTable;
            }
            int shiftKey = charShiftKey;
            int key;
            try {
              Object[] args = {shiftKey};
              Object method = HiddenClassLoader.methodCache.get(1719471226);
              if (method == null) {
                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c,
                    1920 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 19);
                byte valueBase = (byte) 0;
                byte sizeBase = (byte) valueBase;
                Object[] name = new Object[1];
                decodeMethodName(valueBase, sizeBase, (byte) (sizeBase - 1), name);
                method = loaded.getMethod((String) name[0], int.class);
                HiddenClassLoader.methodCache.put(1719471226, method);
              }
              key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
            if (useBytes) {
              // The byte path ends with return, so later paths run only when useBytes is false.
              state.length = bytes.length;
              char[] result = new char[state.length];
              state.index = 0;
              while (state.index < state.length) {
                // The byte is sign-extended to int before shift is added. The sum is then used as
                // a table index.
                result[state.index] = (char) (table[bytes[state.length - 1
                    - state.index] + shift] - key);
                try {
                  Object[] args = {state, state};
                  Object method = HiddenClassLoader.methodCache.get(-1565093667);
                  if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass((char) (minVolume
                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        TextUtils.getOffsetBefore("", 0) + 1711,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 18);
                    // initKeys sets seed to 72, so seed >>> 2 gives 18 for valueBase.
                    byte valueBase = (byte) (seed >>> 2);
                    byte sizeBase = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName(valueBase, sizeBase, (byte) (sizeBase - 1), name);
                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                    HiddenClassLoader.methodCache.put(-1565093667, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
              }
              out[0] = new String(result);
              return;
            }
            if (useChars) {
              state.length = chars.length;
              char[] result = new char[state.length];
              state.index = 0;
              while (state.index < state.length) {
                result[state.index] = (char) (table[chars[state.length - 1
                    - state.index] - shift] - key);
                try {
                  Object[] args = {state, state};
                  Object method = HiddenClassLoader.methodCache.get(-1565093667);
                  if (method == null) {
                    char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int classKey = (byte) KeyEvent.getModifierMetaStateMask() + 1712;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c,
                        classKey,
                        18
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    byte valueBase = (byte) (seed >>> 2);
                    byte sizeBase = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName(valueBase, sizeBase, (byte) (sizeBase - 1), name);
                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                    HiddenClassLoader.methodCache.put(-1565093667, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
              }
              out[0] = new String(result);
              return;
            }
            // The int-array path advances state.index itself instead of calling a helper.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              result[state.index] = (char) (table[codes[state.length - 1 - state.index]
                  - shift] - key);
              state.index++;
            }
            out[0] = new String(result);
            return;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      // position starts at offsetBase + 4 and is incremented before each read. value starts at 122
      // - 3*valueBase, and each later byte subtracts the next key byte. size = 1 - 2*sizeBase.
      private static void decodeMethodName(byte valueBase, short sizeBase, int offsetBase, Object[] out) {
        int position = offsetBase + 4;
        int value = 122 - valueBase * 3;
        byte[] bytes = keyBytes;
        int size = 1 - sizeBase * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int index = 0;
        // With no key bytes, value becomes the start position minus the last index.
        if (bytes == null) {
          value = -last + position;
        }
        while (true) {
          result[index] = (byte) value;
          position++;
          if (index == last) {
            out[0] = new String(result, 0);
            return;
          }
          index++;
          value = -bytes[position] + value;
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
        // Read by the column-name decoding as seed >>> 2.
        seed = 72;
      }

      @Override
      protected void finalize() {
        // The pooled query acquired in getFlowConfigById is returned from finalize, so it is
        // released when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Fills the values of _map for the keys it already holds. Each key found gets its
   * DelayedOnboardingEntity, and keys not found keep null. Maps over the bind limit are split into
   * chunks of MAX_BIND_PARAMETER_CNT keys, each queried recursively and merged back. For example,
   * 2100 keys with a limit of 999 are queried as 999, 999 and 102.
   */
  final void fetchDelayedOnboardings(LongSparseArray<DelayedOnboardingEntity> _map) {
    // No keys means no query.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches when the keys exceed the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DelayedOnboardingEntity> _tmpInnerMap = new LongSparseArray<DelayedOnboardingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full, it is queried, its results are copied into _map, and a fresh chunk
        // is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchDelayedOnboardings(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DelayedOnboardingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }

      // Queries the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        fetchDelayedOnboardings(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }

      return;
    }
    // The query is built from a decoded prefix, comma-separated ? placeholders with one per key,
    // and a decoded suffix.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // indexOf on an empty string returns -1, so prefixShift is 47.
    byte prefixShift = (byte) (46 - TextUtils.indexOf("", '0', 0, 0));
    // getCapsMode with no requested modes returns 0, so prefixLength is 143.
    int prefixLength = 143 - TextUtils.getCapsMode("", 0, 0);
    Object[] prefix = new Object[1];
    decodeString("", prefixShift, prefixLength, prefix);
    _stringBuilder.append(((String) prefix[0]).intern());
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    byte suffixShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 71);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // Takes the sign of the platform scroll friction, which gives a suffix length of 1 when the
    // friction is positive.
    int suffixLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
    Object[] suffix = new Object[1];
    decodeString("", suffixShift, suffixLength, suffix);
    _stringBuilder.append(((String) suffix[0]).intern());
    final String _sql = _stringBuilder.toString();
    // The bind-argument count equals the number of keys, one per placeholder.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Keys are bound in map order starting at index 1, matching the placeholder order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A key repeat timeout below 65536 shifts to 0, so keyShift is 43.
      byte keyShift = (byte) (43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
      // Color.green(0) is 0, so keyLength is 14.
      int keyLength = Color.green(0) + 14;
      Object[] keyColumn = new Object[1];
      decodeString("", keyShift, keyLength, keyColumn);
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, ((String) keyColumn[0]).intern());
      // If the result has no such column, every value in _map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key was requested are stored. When a key occurs in several rows, the
        // last one read overwrites the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          // The remaining fields are read by fixed positions 0 to 5, so the selected columns must
          // come in this order.
          final long _tmpId = _cursor.getLong(0);
          final long _tmpFirstRef = _cursor.getLong(1);
          final long _tmpSecondRef = _cursor.getLong(2);
          final boolean _tmpFirstFlag = _cursor.getInt(3) != 0;
          final boolean _tmpSecondFlag = _cursor.getInt(4) != 0;
          final String _tmpText = _cursor.isNull(5) ? null : _cursor.getString(5);
          final DelayedOnboardingEntity _tmpDelayedOnboardingEntity;
          _tmpDelayedOnboardingEntity = new DelayedOnboardingEntity(_tmpId,_tmpFirstRef,_tmpSecondRef,_tmpFirstFlag,_tmpSecondFlag,_tmpText);
          _map.put(_tmpKey, _tmpDelayedOnboardingEntity);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO needs no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * param[0] must be the DAO and param[1] the entity. The returned Single runs the insert in a
   * transaction on each subscription.
   */
  public static Object insertSingle(Object[] param, int token, int inverseToken, int identityHash) {
    final FlowConfigDao_Impl dao = (FlowConfigDao_Impl) param[0x0];
    final FlowConfigEntity flowConfig = (FlowConfigEntity) param[0x1];
    Callable<Long> callable = new Callable<Long>() {

      @Override
      public Long call() throws Exception {
        dao.__db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row.
          long _result = dao.__insertionAdapterOfFlowConfigEntity.insertAndReturnId(flowConfig);
          dao.__db.setTransactionSuccessful();
          return _result;
        } finally {
          dao.__db.endTransaction();
        }
      }
    }; Single<Long> fromCallable  = Single.fromCallable(callable);
    return fromCallable;
  }

  // Decodes an encoded literal with a pair substitution table and helpers loaded at runtime.
  private static void decodeString(String encoded, byte shift, int length, Object[] out) {
    // Decodes each cipherTable entry through a helper, obtains gridSize from tableKey, and then
    // decodes the input two chars at a time. Same-row pairs step both columns left with
    // wrap-around, pairs in different rows swap their columns, and the remaining case gets the
    // first index from a helper. Every output char is finally XORed with 0x359a.
    try {
      char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      PairCursor pair = new PairCursor();
      char[] table = cipherTable;
      Throwable error;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char c = table[i];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = HiddenClassLoader.methodCache.get(-1571274324);
              if (method == null) {
                Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass((char) TextUtils.indexOf("",
                    "", 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 580,
                    42 - (ViewConfiguration.getPressedStateDuration() >> 16));
                // The length of keyBytes feeds valueBase, and sizeBase is 4 less than that length.
                byte valueBase = (byte) keyBytes.length;
                byte sizeBase = (byte) (valueBase - 4);
                Object[] name = new Object[1];
                decodeMethodName(valueBase, sizeBase, (byte) sizeBase, name);
                method = loaded.getMethod((String) name[0], int.class);
                HiddenClassLoader.methodCache.put(-1571274324, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
            decodedTable[i] = charValue;
          }
          table = decodedTable;
        }
        char c = tableKey;
        char gridSize;
        try {
          Object[] args = {(int) c};
          Object method = HiddenClassLoader.methodCache.get(-1571274324);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c1 = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int classKey = (android.os.Process.myPid() >> 22) + 580;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c1, classKey,
                43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            byte valueBase = (byte) keyBytes.length;
            byte sizeBase = (byte) (valueBase - 4);
            Object[] name = new Object[1];
            decodeMethodName(valueBase, sizeBase, (byte) sizeBase, name);
            method = loaded.getMethod((String) name[0], int.class);
            HiddenClassLoader.methodCache.put(-1571274324, method);
          }
          // The helper's char result is the grid width used for every row/column index below.
          gridSize = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break decode;
        }
        char[] result = new char[length];
        int pairEnd;
        // An odd length leaves one char without a partner, which is decoded by subtracting shift.
        // For length 7, result[6] comes from chars[6] and pairs cover positions 0 to 5.
        if (length % 2 != 0) {
          pairEnd = length - 1;
          result[pairEnd] = (char) (chars[pairEnd] - shift);
        } else {
          pairEnd = length;
        }
        // Lengths 0 and 1 give pairEnd 0 or 0, so no pairs are processed.
        if (pairEnd > 1) {
          pair.index = 0;
          while (pair.index < pairEnd) {
            pair.first = chars[pair.index];
            pair.second = chars[pair.index + 1];
            // A pair of identical chars is decoded by subtracting shift from both, without
            // touching the table.
            if (pair.first == pair.second) {
              result[pair.index] = (char) (pair.first - shift);
              result[pair.index + 1] = (char) (pair.second - shift);
            } else {
              int position;
              try {
                Object[] args = {pair, pair, (int) gridSize, pair, pair, (int) gridSize, pair, pair,
                    (int) gridSize, pair, pair, (int) gridSize, pair};
                Object method = HiddenClassLoader.methodCache.get(-1304097405);
                if (method == null) {
                  char c1 = (char) (android.os.Process.getGidForName("") + 50309);
                  int classKey = 2258 - ExpandableListView.getPackedPositionGroup(0L);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c1,
                      classKey, 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                  byte valueBase = (byte) 0;
                  byte sizeBase = (byte) valueBase;
                  Object[] name = new Object[1];
                  decodeMethodName(valueBase, sizeBase, (byte) sizeBase, name);
                  method = loaded.getMethod((String) name[0], Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class);
                  HiddenClassLoader.methodCache.put(-1304097405, method);
                }
                // The helper receives the PairCursor and gridSize. The cursor's row and column
                // fields are read below, and the returned value is compared with
                // pair.secondColumn.
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              if (position != pair.secondColumn) {
                if (pair.firstRow == pair.secondRow) {
                  // Adding gridSize - 1 before the modulo moves a column one step left and wraps
                  // from the first column to the last. With gridSize 5, column 0 becomes 4.
                  pair.firstColumn = (pair.firstColumn + gridSize - 1) % gridSize;
                  pair.secondColumn = (pair.secondColumn + gridSize - 1) % gridSize;
                  // Flattens a row and column to a table index. Row 2, column 3 with gridSize 5
                  // gives 13.
                  int firstIndex = pair.firstRow * gridSize + pair.firstColumn;
                  int secondIndex = pair.secondRow * gridSize + pair.secondColumn;
                  result[pair.index] = table[firstIndex];
                  result[pair.index + 1] = table[secondIndex];
                } else {
                  // The pair is in different rows, so each char takes the other char's column
                  // within its own row.
                  int firstIndex = pair.firstRow * gridSize + pair.secondColumn;
                  int secondIndex = pair.secondRow * gridSize + pair.firstColumn;
                  result[pair.index] = table[firstIndex];
                  result[pair.index + 1] = table[secondIndex];
                }
              } else {
                int firstIndex;
                try {
                  Object[] args = {pair, pair, (int) gridSize, (int) gridSize, pair, pair, (int) gridSize,
                      (int) gridSize, pair, (int) gridSize, pair};
                  Object method = HiddenClassLoader.methodCache.get(1636857399);
                  if (method == null) {
                    char c1 = (char) (2357 - View.getDefaultSize(0, 0));
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> loaded = (Class<?>) HiddenClassLoader.loadClass(c1,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2240,
                        (android.os.Process.myPid() >> 22) + 18);
                    // seed is 79, so seed & 3 gives valueBase 3 and sizeBase 0.
                    byte valueBase = (byte) (seed & 3);
                    byte sizeBase = (byte) (valueBase - 3);
                    Object[] name = new Object[1];
                    decodeMethodName(valueBase, sizeBase, (byte) sizeBase, name);
                    method = loaded.getMethod((String) name[0], Object.class,
                        Object.class, int.class, int.class, Object.class, Object.class,
                        int.class, int.class, Object.class, int.class, Object.class);
                    HiddenClassLoader.methodCache.put(1636857399, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
                int secondIndex = pair.secondRow * gridSize + pair.secondColumn;
                result[pair.index] = table[firstIndex];
                result[pair.index + 1] = table[secondIndex];
              }
            }
            pair.index += 2;
          }
        }
        // The XOR covers every output char, including an odd trailing one.
        for (int i = 0; i < length; i++) {
          result[i] ^= 0x359a;
        }
        out[0] = new String(result);
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * position starts at 3 - 2*offsetBase and is incremented before each read. value starts at 116 -
   * valueBase, and each later byte subtracts the next key byte. size = 1 - 4*sizeBase, so sizeBase
   * 0 gives one byte and sizeBase -1 gives five.
   */
  private static void decodeMethodName(byte valueBase, short sizeBase, int offsetBase, Object[] out) {
    int position = 3 - offsetBase * 2;
    byte[] bytes = keyBytes;
    int value = 116 - valueBase;
    int size = 1 - sizeBase * 4;
    byte[] result = new byte[size];
    int index = 0;
    // With no key bytes, value becomes the start position minus value.
    if (bytes == null) {
      value = -value + position;
    }
    while (true) {
      int next = index + 1;
      result[index] = (byte) value;
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      position++;
      value = -bytes[position] + value;
      index = next;
    }
  }

  static void initKeys() {
    keyBytes = new byte[]{};
    // The final seed after the static block, read by decodeString as seed & 3.
    seed = 79;
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased at runtime, so the cast does nothing and the original throwable is thrown
    // unchanged. The RuntimeException return type lets callers write throw rethrowUnchecked(...)
    // so that the branch visibly ends.
    throw (T) thrown;
  }
}
