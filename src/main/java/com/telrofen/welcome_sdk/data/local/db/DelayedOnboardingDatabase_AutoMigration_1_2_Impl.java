/*
 * Room migration from schema version 1 to 2. migrate() obtains one SQL statement from
 * decodeStatement and runs it with execSQL. decodeStatement offsets each input char and passes it
 * through a helper found by reflection, then optionally rotates and reverses the array. Helper
 * methods are resolved on first use and cached in ReflectionCache.methodCache. Their names are
 * built by buildMethodName from cipherKeys, which the static initializer assigns before any
 * migration can run.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obfuscation.runtime.StringState;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
  public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
    // Room applies this migration only when opening a version-1 database whose expected version is
    // 2.
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    int tick = savedCounter + 41;
    counter = tick % 128;
    float complexToFloat = TypedValue.complexToFloat(0);
    Object[] statement = new Object[ 1 ];
    decodeStatement(80 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16, 168 - (KeyEvent.getMaxKeyCode() >> 16), true, "", statement);
    // The statement is decoded afresh on every migration; any SQL error thrown by execSQL
    // propagates out of migrate().
    database.execSQL(((String)statement[ 0 ]).intern());
    int after = counter + 119;
    savedCounter = after % 128;
  }

  private static byte[] cipherKeys = null;

  private static int stepA = 0;

  private static int stepB = 1;

  private static int counter = 0;

  private static int savedCounter = 1;

  private static int cipherKeyIndex = 0;

  /**
   * Passed alongside every offset char to the first helper as its second int argument.
   */
  private static int shiftKey = 267112009;

  static {
    initCipherKeys();
  }

  // Decodes an obfuscated SQL statement through reflectively resolved helpers.
  private static void decodeStatement(int len, int shift, int offset, boolean needReverse, String input, Object[] result) {
    try {
      char original[];
      // A null input leaves original null, so the first loop iteration throws NullPointerException
      // unless len is 0.
      if ((input != null ? 1 : 0) == 1) {
        int tick = stepA + 45;
        stepB = tick % 128;
        int tickParity = tick % 2;
        original = input.toCharArray();
      } else original = null;
      StringState state = new StringState();
      char ch[] = new char[len];
      state.index = 0;
      // The 55/34 comparison is equivalent to state.index < len.
      while ((state.index < len ? 55 : 34) == 55) {
        int tick = stepA + 41;
        stepB = tick % 128;
        int tickParity = tick % 2;
        state.currentChar = original[state.index];
        // Adds offset to the char and truncates back to 16 bits through the char cast; for
        // example, 97 with offset 3 becomes 100.
        ch[state.index] = (char) ((long) (long) (state.currentChar) + (long) (long) (offset));
        int target = state.index;
        try {
          Object[] args = new Object[] {
              (int) ch[target],
              shiftKey
          };
          // Resolved once per process and cached by key; the resolved method takes two ints and
          // returns a Character that replaces the slot.
          Object method = ReflectionCache.methodCache.get(1612353155);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Class<?> helper = (Class<?>) ReflectionCache.resolveClass(
                (char) (53248 - ExpandableListView.getPackedPositionGroup(0L)),
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2172,
                18 - TextUtils.indexOf("", ""));
            byte zero = (byte) 0;
            Object[] methodName = new Object[1];
            buildMethodName(zero, zero, zero, methodName);
            method = helper.getMethod((String) methodName[0], int.class, int.class);
            ReflectionCache.methodCache.put(1612353155, method);
          }
          ch[target] = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          // Unwraps InvocationTargetException so the helper's own exception reaches the caller.
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // The loop never increments state.index itself, so it ends only because this helper
        // advances the shared StringState.
        try {
          Object[] args = new Object[] {
              state, state
          };
          Object method = ReflectionCache.methodCache.get(-1362516087);
          if (method == null) {
            Class<?> helper = (Class<?>) ReflectionCache.resolveClass(
                (char) (TextUtils.getOffsetBefore("", 0) + 23129),
                2097 - TextUtils.getTrimmedLength(""),
                Color.blue(0) + 19);
            byte zero = (byte) 0;
            Object[] methodName = new Object[1];
            buildMethodName(zero, zero, (byte) (zero + 1), methodName);
            method = helper.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1362516087, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }
      // Rotates left by shift: the first shift chars move to the end. For example, len 5, shift 2
      // turns "abcde" into "cdeab". A shift larger than len gives a negative copy length and
      // throws.
      if ((shift > 0 ? 11 : 0) == 11) {
        int tick = stepA + 121;
        stepB = tick % 128;
        int tickParity = tick % 2;
        state.shift = shift;
        char datas[] = new char[len];
        System.arraycopy(ch, 0, datas, 0, len);
        System.arraycopy(datas, 0, ch, len - state.shift, state.shift);
        System.arraycopy(datas, state.shift, ch, 0, len - state.shift);
      }
      // When needReverse is true, a reversed copy replaces ch; for example, "cdeab" becomes
      // "baedc". The index again advances only through the helper call.
      if ((needReverse ? 0 : 1) == 0) {
        char charA[] = new char[len];
        state.index = 0;
        while ((state.index < len ? 8 : 94) == 8) {
          int tick = stepB + 95;
          stepA = tick % 128;
          int tickParity = tick % 2;
          charA[state.index] = ch[(len - state.index) + -1];
          try {
            Object[] args = new Object[] {
                state, state
            };
            Object method = ReflectionCache.methodCache.get(-1362516087);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class<?> helper = (Class<?>) ReflectionCache.resolveClass(
                  (char) (23129 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                  2097 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                  (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18);
              byte zero = (byte) 0;
              Object[] methodName = new Object[1];
              buildMethodName(zero, zero, (byte) (zero + 1), methodName);
              method = helper.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1362516087, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        ch = charA;
      }
      result[0] = new String(ch);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Builds the name of a reflectively invoked method from the key table.
  private static void buildMethodName(byte b, byte b2, short s, Object[] methodName) {
    // Produces len = 1 - 3 * b2 bytes. The first byte is 118 + 3 * s, and each later byte
    // subtracts the next cipherKeys entry, starting at index 4 + 4 * b.
    int i = 118 + (s * 3);
    int len = 1 - (b2 * 3);
    int j = 0;
    byte byteData[] = cipherKeys;
    int cipheredIndex = 4 + (b * 4);
    int methodLen = len - 1;
    byte dataArray[] = new byte[len];
    if (byteData == null) {
      i = cipheredIndex++ - methodLen;
    }
    for (;; j++) {
      dataArray[j] = (byte) i;
      if (j == methodLen) {
        break;
      }
      i += -byteData[cipheredIndex];
      cipheredIndex++;
    }
    // The hibyte constructor turns each byte into a char with a zero high byte.
    methodName[0] = new String(dataArray, 0);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Runs from the static initializer, so cipherKeys is assigned before buildMethodName can read
   * it.
   */
  static void initCipherKeys() {
    cipherKeys = new byte[]{};
    cipherKeyIndex = 203;
  }
}
