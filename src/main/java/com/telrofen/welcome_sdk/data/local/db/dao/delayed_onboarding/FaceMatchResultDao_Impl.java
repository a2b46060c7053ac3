/*
 * Stores face-match results through Room and clears them again. The constructor builds an
 * insertion adapter that writes a FaceMatchResultEntity into nine statement slots, and a shared
 * delete statement. The two public methods wrap these helpers in RxJava sources that touch the
 * database only when subscribed. Both helpers build their SQL text at run time by passing stored
 * characters through methods found by reflection and cached in ReflectionSupport.methodCache. Only
 * the first query creation pays for class loading; later calls reuse the cached Method. Each write
 * runs in a transaction that commits only when the statement finishes without throwing.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;
import com.runtime.decoder.CharDecodeState;
import com.runtime.decoder.DecodeCursor;
import com.runtime.decoder.loader.ReflectionSupport;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database and the two statement helpers built from it; every query in this class goes
 * through these three final fields.
 */
public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
  /**
   * Static step counters shared by every instance; insertFaceMatchResult, deleteAll and
   * emptyClasses advance them modulo 128, while the anonymous callables keep their own fields with
   * the same names.
   */
  private static int flowCounter;

  private static int flowState = 1;

  /**
   * The callables read this field when they run, not when the Single or Completable is built.
   */
  final RoomDatabase database;

  /**
   * Binds an entity into the insert statement and hands back the new row id through
   * insertAndReturnId.
   */
  final EntityInsertionAdapter<FaceMatchResultEntity> insertionAdapter;

  /**
   * SharedSQLiteStatement reuses one compiled statement across acquire calls, so each acquire must
   * be paired with a release.
   */
  final SharedSQLiteStatement deleteStatement;

  /**
   * Nothing is queried here; Room asks each helper's createQuery for its SQL only when that helper
   * first compiles a statement.
   */
  public FaceMatchResultDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FaceMatchResultEntity>(database) {
      // These static fields belong to this anonymous adapter alone. nameTable feeds decodeName,
      // decodeKey goes with every character to the reflective mapping, and the counter pairs are
      // stepped modulo 128 by bind, bindEntity and decodeQuery.
      private static byte[] nameTable = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int branchCounter;
      private static int branchState;
      private static int decodeKey;

      static {
        // initTables must run first so nameTable is set before any decodeName call; after that the
        // counters start at 0 and 1.
        initTables();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        decodeKey = 267112106;
      }

      // Room calls this once per entity given to the adapter; the slot work is done in bindEntity,
      // and the arithmetic around it only steps the shared counters.
      @Override
      public void bind(SupportSQLiteStatement statement, FaceMatchResultEntity entity) {
        int flow = branchState + 111;
        branchCounter = flow % 128;
        int parity = flow % 2;
        bindEntity(statement, entity);
        int flow2 = branchState + 73;
        branchCounter = flow2 % 128;
        if ((flow2 % 2 != 0 ? 25 : 54) != 54) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Produces the insert SQL by calling decodeQuery with a length, shift and offset computed
      // from platform calls; the parity of the counter sum picks one of two argument sets. Any
      // failure, including an error unwrapped from reflection, surfaces as a RuntimeException, and
      // intern() returns one shared instance for equal text.
      @Override
      public String createQuery() {
        int flow = branchCounter + 73;
        branchState = flow % 128;
        Object query;
        try {
          if ((flow % 2 == 0 ? 16 : 89) != 89) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The three-way comparison yields -1, 0 or 1, so length lands between 13597 and 13599
            // depending on the clock reading.
            int length = 13598 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int shift = 4460 << Color.red(0);
            int offset = 32656 >>> TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decodeQuery(length, shift, offset, true,
                "",
                out);
            query = out[0];
          } else {
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = 230 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            // Color.red(0) is 0, so shift is 214 here, and the comparison above puts length
            // between 229 and 231.
            int shift = Color.red(0) + 214;
            int offset = 266 - TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decodeQuery(length, shift, offset, true,
                "",
                out);
            query = out[0];
          }
        } catch (Throwable e) {
          throw new RuntimeException(e);
        }
        return ((String) query).intern();
      }

      // Binds slots 1 to 9 in column order: two ids as longs, confidence as a double, three flags
      // as 0 or 1, and three nullable strings as text or NULL.
      private static void bindEntity(SupportSQLiteStatement statement,
          FaceMatchResultEntity entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.getFaceMatchId());
        statement.bindDouble(3, entity.getConfidence());
        boolean matched = entity.isFaceMatched();
        int zero = 0;
        statement.bindLong(4, matched ? 1 : 0);
        int flag;
        // Same 0/1 encoding as slot 4, written as an if so that each branch can step the counters.
        if (entity.isExistingUser()) {
          int flow = branchState + 75;
          branchCounter = flow % 128;
          int parity = flow % 2;
          flag = 1;
        } else {
          int flow = branchCounter + 57;
          branchState = flow % 128;
          int parity = flow % 2;
          flag = 0;
        }
        statement.bindLong(5, flag);
        // bindString only ever receives a non-null id; a null id goes through bindNull instead.
        if (entity.getExistingInterviewId() == null) {
          int flow = branchState + 97;
          branchCounter = flow % 128;
          if (flow % 2 != 0) {
            statement.bindNull(105);
          } else {
            statement.bindNull(6);
          }
        } else {
          statement.bindString(6, entity.getExistingInterviewId());
        }
        // (nameMatched ? 0 : 1) ^ 1 gives 0 ^ 1 = 1 for true and 1 ^ 1 = 0 for false, the same
        // encoding as slots 4 and 5.
        statement.bindLong(7, (entity.isNameMatched() ? 0 : 1) ^ 1);
        // missing is 1 only for a null result code; zero supplies the 0 for every other case.
        int missing = entity.getResultCode() == null ? 1 : zero;
        int column = 8;
        if (missing != 1) {
          statement.bindString(8, entity.getResultCode());
        } else {
          int flow = branchCounter + 37;
          branchState = flow % 128;
          statement.bindNull(flow % 2 == 0 ? 98 : column);
        }
        // error fills the last slot, so both branches return right after binding it.
        if (entity.getError() == null) {
          int flow = branchState + 113;
          branchCounter = flow % 128;
          if (flow % 2 != 0) {
            statement.bindNull(19);
            return;
          }
          statement.bindNull(9);
          return;
        }
        statement.bindString(9, entity.getError());
      }

      // Shifts each encoded character, maps it through a reflectively loaded method,
      // then optionally rotates and reverses the result.
      private static void decodeQuery(int length, int shift, int offset, boolean reverse,
          String source, Object[] out) throws Throwable {
        // A null source stays null rather than becoming an empty array.
        Object chars;
        if (source != null) {
          chars = source.toCharArray();
          int flow = decodeCounter + 33;
          decodeState = flow % 128;
          int parity = flow % 2;
        } else {
          chars = source;
        }
        char[] input = (char[]) chars;
        // state carries the index and the current character, and it is handed to the reflective
        // step method, so its fields form the contract between this loop and that method.
        CharDecodeState state = new CharDecodeState();
        // output always has the requested length whatever the source length is; each pass reads
        // input at state.index, so the source must hold at least length characters.
        char[] output = new char[length];
        state.index = 0;
        Throwable error;
        decoding:
        while (true) {
          if (state.index >= length) {
            // Rotation runs only for a positive shift and moves the first shift chars to the end.
            // With length 5, shift 2 and output abcde, the first copy puts ab at positions 3 and
            // 4, the second puts cde at 0 to 2, and the result is cdeab.
            if ((shift > 0 ? 0 : 1) != 1) {
              state.shift = shift;
              char[] copy = new char[length];
              System.arraycopy(output, 0, copy, 0, length);
              System.arraycopy(copy, 0, output, length - state.shift, state.shift);
              System.arraycopy(copy, state.shift, output, 0, length - state.shift);
            }
            // reversed[i] takes output[length - 1 - i], so abc becomes cba.
            if ((reverse ? 2 : 29) != 29) {
              int flow = decodeState + 103;
              decodeCounter = flow % 128;
              char[] reversed;
              if (flow % 2 != 0) {
                reversed = new char[length];
                state.index = 1;
              } else {
                reversed = new char[length];
                state.index = 0;
              }
              // The loop body never changes state.index itself; progress comes from the cached
              // step method invoked with state, and the loop ends once index reaches length.
              while ((state.index < length ? 32 : 76) == 32) {
                int flow2 = decodeCounter + 75;
                decodeState = flow2 % 128;
                int parity = flow2 % 2;
                reversed[state.index] = output[length - state.index - 1];
                try {
                  Object[] args = {state, state};
                  // On a cache miss the class is loaded and the name built by decodeName, then the
                  // Method is stored under the key the main loop also uses, so both loops share
                  // one lookup.
                  Object method = ReflectionSupport.methodCache.get(-1362516087);
                  if (method == null) {
                    Class<?> target = (Class<?>) ReflectionSupport.loadClass((char) (23129
                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        2097 - View.getDefaultSize(0, 0),
                        19 - ExpandableListView.getPackedPositionType(0L));
                    byte one = (byte) 1;
                    byte none = (byte) (one - 1);
                    Object[] name = new Object[1];
                    decodeName(one, none, (byte) none, name);
                    method = target.getMethod((String) name[0], Object.class,
                        Object.class);
                    ReflectionSupport.methodCache.put(-1362516087, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Any failure leaves the outer loop through the label and falls through to the
                  // cause-unwrapping code at the end.
                  error = e;
                  break decoding;
                }
              }
              output = reversed;
            }
            // new String copies the chars, so later writes to output cannot change the returned
            // text.
            out[0] = new String(output);
            return;
          }
          int flow = decodeCounter + 123;
          decodeState = flow % 128;
          int parity = flow % 2;
          state.current = input[state.index];
          // Each pass adds offset to the source char, then replaces it with the result of the
          // mapping method called with that value and decodeKey.
          output[state.index] = (char) (offset + state.current);
          int position = state.index;
          char value = output[position];
          int key = decodeKey;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) value;
            // This mapping method takes two ints and returns a boxed Character, hence the cast on
            // its result.
            Object method = ReflectionSupport.methodCache.get(1612353155);
            if (method == null) {
              Class<?> target = (Class<?>) ReflectionSupport.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                      >> 16) + 53248), 2172 - TextUtils.lastIndexOf("", '0', 0),
                  18 - TextUtils.indexOf("", "", 0));
              byte none = (byte) 0;
              byte same = (byte) none;
              Object[] name = new Object[1];
              decodeName(none, same, (byte) same, name);
              method = target.getMethod((String) name[0], int.class, int.class);
              ReflectionSupport.methodCache.put(1612353155, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          output[position] = decoded;
          try {
            Object[] args = {state, state};
            Object method = ReflectionSupport.methodCache.get(-1362516087);
            if (method == null) {
              char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 23129);
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              Class<?> target = (Class<?>) ReflectionSupport.loadClass(classKey,
                  2096 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                  (android.os.Process.myTid() >> 22) + 19);
              byte one = (byte) 1;
              byte none = (byte) (one - 1);
              Object[] name = new Object[1];
              decodeName(one, none, (byte) none, name);
              method = target.getMethod((String) name[0], Object.class, Object.class);
              ReflectionSupport.methodCache.put(-1362516087, method);
            }
            ((Method) method).invoke(null, args);
            // The next character starts only after the step call succeeds; as in the reverse loop,
            // the index advance lives in that call.
            continue;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is rethrown when present; lookup or loading errors may carry no cause and are
        // then thrown as they are.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }

      // Builds a method name from the running sum of the table bytes.
      private static void decodeName(int base, int start, byte count, Object[] out) {
        // value is the first byte and grows by each table entry read. The name is count * 4 + 1
        // bytes long, so a count of 0 gives a single byte and never reads the table.
        int value = base * 3 + 118;
        byte[] table = nameTable;
        int position = start * 3 + 4;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // The static block sets nameTable before any call can reach this point, so the null branch
        // with its recomputed start value runs only if the table was never set.
        if (table == null) {
          int first = position;
          index = 0;
          position++;
          value = last + first;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            // new String(bytes, 0) is the hibyte constructor: each char is the byte masked to
            // 0..255 with a zero high byte, so no charset is involved.
            out[0] = new String(bytes, 0);
            return;
          }
          byte step = table[position];
          index++;
          position++;
          value += step;
        }
      }

      // Called first from the static initializer; decodeName reads nameTable, so moving this call
      // later would send it down the null-table path.
      static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 56;
      }
    };
    // The delete statement takes no parameters, so only createQuery is overridden, and its SQL
    // comes from this class's own decodeQuery.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      // These are static copies separate from the adapter's. alphabet is the lookup table
      // decodeQuery maps through, decodeKey is turned into a subtrahend by reflection, and
      // useBytes and useChars pick the input form.
      private static byte[] nameTable = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeState;
      private static int branchCounter;
      private static int branchState;
      private static int decodeKey;
      private static boolean useChars;
      private static boolean useBytes;
      private static char[] alphabet;

      static {
        // Tables are set first, then the counters. useBytes is only ever set true, so decodeQuery
        // takes its byte path and returns from it.
        initTables();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        decodeKey = -103207097;
        useChars = true;
        useBytes = true;
        alphabet = new char[]{};
      }

      @Override
      public String createQuery() {
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and offset is 127. The SQL is
        // decoded from the byte form alone, and failures are wrapped in RuntimeException before
        // interning.
        int flow = branchState + 21;
        branchCounter = flow % 128;
        int parity = flow % 2;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float fraction = TypedValue.complexToFloat(0);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127;
        Object[] out = new Object[1];
        try {
          decodeQuery(null, null,
              "",
              offset, out);
        } catch (Throwable e) {
          throw new RuntimeException(e);
        }
        String query = ((String) out[0]).intern();
        int flow2 = branchState + 59;
        branchCounter = flow2 % 128;
        if ((flow2 % 2 == 0 ? 1 : 0) != 1) {
          throw null;
        }
        return query;
      }

      // Maps the encoded input, read back to front, through the decoded alphabet.
      private static void decodeQuery(String chars, int[] codes, String bytes, int offset,
          Object[] out) throws Throwable {
        Object source = bytes;
        int flow = decodeState + 7;
        decodeCounter = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) == 0) {
          throw null;
        }
        // Only the byte form is converted up front; when bytes is null the cast keeps it null.
        byte[] byteInput = (byte[]) ((bytes != null ? 1 : 0) == 1 ? bytes.getBytes("") : source);
        Object charSource;
        if (chars != null) {
          int flow2 = decodeCounter + 49;
          decodeState = flow2 % 128;
          if (flow2 % 2 == 0) {
            charSource = chars.toCharArray();
            int crash = 57 / 0;
          } else {
            charSource = chars.toCharArray();
          }
        } else {
          charSource = chars;
        }
        char[] charInput = (char[]) charSource;
        // cursor holds index and length and is handed to the step method, which the byte and char
        // loops rely on to move index forward.
        DecodeCursor cursor = new DecodeCursor();
        char[] table = alphabet;
        Throwable error;
        decoding:
        {
          // Every alphabet entry is first passed through a one-argument mapping method, and the
          // mapped copy replaces table for the rest of this call; alphabet itself is left
          // unchanged, and an empty alphabet gives an empty table.
          if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            int index = 0;
            while ((index < length ? 87 : 55) != 55) {
              char entry = table[index];
              char decoded;
              try {
                Object[] args = {(int) entry};
                Object method = ReflectionSupport.methodCache.get(561044767);
                if (method == null) {
                  char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class<?> target = (Class<?>) ReflectionSupport.loadClass(classKey,
                      2278 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      Color.rgb(0, 0, 0) + 16777236);
                  byte none = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(none, (byte) (none | 0x13), (byte) -1, name);
                  method = target.getMethod((String) name[0], int.class);
                  ReflectionSupport.methodCache.put(561044767, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              mapped[index] = decoded;
              index++;
              int flow3 = decodeState + 87;
              decodeCounter = flow3 % 128;
              int parity = flow3 % 2;
            }
            table = mapped;
          }
          // decodeKey is converted once per call into keyValue, which is then subtracted from
          // every output char.
          int key = decodeKey;
          int keyValue;
          try {
            Object[] args = {key};
            Object method = ReflectionSupport.methodCache.get(1719471226);
            if (method == null) {
              Class<?> target = (Class<?>) ReflectionSupport.loadClass((char) (-16777216
                      - Color.rgb(0, 0, 0)), 1919 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  19 - View.combineMeasuredStates(0, 0));
              byte none = (byte) 0;
              byte same = (byte) none;
              Object[] name = new Object[1];
              decodeName(none, same, (byte) (same - 1), name);
              method = target.getMethod((String) name[0], int.class);
              ReflectionSupport.methodCache.put(1719471226, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decoding;
          }
          // Output char i comes from input byte length - 1 - i, so the input is read back to
          // front; with length 3, i = 0 reads byte 2 and i = 2 reads byte 0. Bytes are signed, so
          // byte plus offset must land inside the mapped table.
          if (useBytes) {
            int flow3 = decodeState + 21;
            decodeCounter = flow3 % 128;
            char[] result;
            if (flow3 % 2 != 0) {
              cursor.length = byteInput.length;
              result = new char[cursor.length];
              cursor.index = 1;
            } else {
              cursor.length = byteInput.length;
              result = new char[cursor.length];
              cursor.index = 0;
            }
            // index is not advanced in this loop; the cached step method receives cursor twice and
            // must move it.
            while ((cursor.index < cursor.length ? 1 : 0) != 0) {
              result[cursor.index] = (char) (table[byteInput[cursor.length - 1
                  - cursor.index] + offset] - keyValue);
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionSupport.methodCache.get(-1565093667);
                if (method == null) {
                  Class<?> target = (Class<?>) ReflectionSupport.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                          >> 8), TextUtils.getCapsMode("", 0, 0) + 1711,
                      18 - (ViewConfiguration.getLongPressTimeout() >> 16));
                  byte none = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(none, (byte) (none | 0x12), (byte) -1, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionSupport.methodCache.put(-1565093667, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
            }
            out[0] = new String(result);
            return;
          }
          // This path runs only when useChars is false. It does the same back-to-front lookup,
          // subtracts offset from each int code, and advances the index directly.
          if ((useChars ? 1 : 0) != 1) {
            cursor.length = codes.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              result[cursor.index] = (char) (table[codes[cursor.length - 1
                  - cursor.index] - offset] - keyValue);
              cursor.index++;
            }
            out[0] = new String(result);
            return;
          }
          // This path mirrors the code path with offset subtracted, but, like the byte path, it
          // relies on the step method to advance cursor.index.
          cursor.length = charInput.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= cursor.length) {
              out[0] = new String(result);
              return;
            }
            result[cursor.index] = (char) (table[charInput[cursor.length - 1
                - cursor.index] - offset] - keyValue);
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionSupport.methodCache.get(-1565093667);
              if (method == null) {
                Class<?> target = (Class<?>) ReflectionSupport.loadClass((char) TextUtils.indexOf("",
                    "", 0), 1711 - Color.alpha(0), 17 - TextUtils.indexOf("", '0', 0));
                byte none = (byte) 0;
                Object[] name = new Object[1];
                decodeName(none, (byte) (none | 0x12), (byte) -1, name);
                method = target.getMethod((String) name[0], Object.class, Object.class);
                ReflectionSupport.methodCache.put(-1565093667, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
        }
        // As in the adapter, the target's own exception is rethrown when invoke wrapped it.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }

      // Builds a method name by subtracting successive table bytes.
      private static void decodeName(short count, short base, short start, Object[] out) {
        // Here value starts at 122 - base * 3 and each later byte subtracts the next table entry.
        // The name is count * 3 + 1 bytes long, and position is advanced before each read, so the
        // first entry used is at start + 5.
        int position = start + 4;
        int value = 122 - base * 3;
        int size = count * 3 + 1;
        byte[] table = nameTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
          value = -value + position;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          position++;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          index++;
          value = -table[position] + value;
        }
      }

      // Sets this class's own table; the adapter's initTables writes a separate field with the
      // same name.
      static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 17;
      }
    };
  }

  /**
   * Returns a cold Single: nothing is written until subscription, and each subscription inserts
   * the entity again. The emitted Long is the row id from insertAndReturnId, and an exception
   * inside the transaction reaches the subscriber as onError.
   */
  @Override
  public final Single<Long> insertFaceMatchResult(final FaceMatchResultEntity faceMatchResult) {
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int flowState = 1;
      private static int flowCounter;

      @Override
      public Long call() throws Exception {
        int flow = flowState + 77;
        flowCounter = flow % 128;
        if ((flow % 2 != 0 ? 1 : 0) == 1) {
          insert();
          throw null;
        }
        return insert();
      }

      // endTransaction sits in finally so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached and rolls the insert back otherwise.
      private Long insert() throws Exception {
        int flow = flowState + 63;
        flowCounter = flow % 128;
        int parity = flow % 2;
        database.beginTransaction();
        Long id;
        try {
          long insertedId = insertionAdapter.insertAndReturnId(faceMatchResult);
          database.setTransactionSuccessful();
          id = insertedId;
        } finally {
          database.endTransaction();
        }
        int flow2 = flowCounter + 45;
        flowState = flow2 % 128;
        int parity2 = flow2 % 2;
        return id;
      }
    });
    int flow = flowState + 9;
    flowCounter = flow % 128;
    int parity = flow % 2;
    return single;
  }

  /**
   * Returns a Completable that clears the table on each subscription and carries no value, which
   * is why the callable returns null.
   */
  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowState = 1;
      private static int flowCounter;

      @Override
      public Void call() throws Exception {
        int flow = flowState + 11;
        flowCounter = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) == 0) {
          delete();
          throw null;
        }
        Void result = delete();
        int flow2 = flowCounter + 57;
        flowState = flow2 % 128;
        int parity = flow2 % 2;
        return result;
      }

      private Void delete() throws Exception {
        int flow = flowCounter + 9;
        flowState = flow % 128;
        int parity = flow % 2;
        // The statement is acquired before the transaction starts and released in the same finally
        // that ends it, so it goes back to the shared pool even when the update throws.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          // The count of deleted rows is discarded; deleteAll reports only success or failure.
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteStatement.release(stmt);
        }
        int flow2 = flowCounter + 67;
        flowState = flow2 % 128;
        if ((flow2 % 2 == 0 ? 53 : 13) != 13) {
          int crash = 54 / 0;
        }
        return null;
      }
    });
    int flow = flowCounter + 101;
    flowState = flow % 128;
    int parity = flow % 2;
    return completable;
  }

  /**
   * Returns the shared immutable empty list from Collections, so adding to it throws
   * UnsupportedOperationException; the counter steps around it change only the static state.
   */
  public static List<Class<?>> emptyClasses() {
    int flow = flowState + 43;
    flowCounter = flow % 128;
    int parity = flow % 2;
    List<Class<?>> list = Collections.emptyList();
    int flow2 = flowCounter + 71;
    flowState = flow2 % 128;
    if ((flow2 % 2 == 0 ? 72 : 85) != 85) {
      throw null;
    }
    return list;
  }
}
