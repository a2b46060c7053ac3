/*
 * Implements the Room DAO for selfie scan result rows. insertSelfieScanResult wraps an insert
 * through an EntityInsertionAdapter in a Single, and deleteAll runs a shared delete statement
 * inside a Completable. Both run their database work in a begin, set-successful and end
 * transaction only when the returned reactive type is subscribed. The adapter maps each entity's
 * id, number, flag, label and suffix onto numbered placeholders. The SQL text of both statements
 * is rebuilt at runtime by a private decode routine that transforms character data and calls
 * helper methods found through reflection, while static counters in each class are shared by all
 * instances.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.strings.ByteDecodeState;
import com.guard.strings.CharDecodeState;
import com.guard.strings.reflect.MethodCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
  private static int stateA = 1;
  private static int stateB = 0;
  /**
   * Database that every operation runs on; the reactive callables reach it through the outer
   * instance to open and close their transactions.
   */
  final RoomDatabase database;

  /**
   * Builds and reuses the compiled INSERT statement; insertInternal calls insertAndReturnId on it,
   * so the new row id flows back into the Single.
   */
  final EntityInsertionAdapter<SelfieScanResultEntity> insertionAdapter;

  /**
   * Room's SharedSQLiteStatement hands out one compiled statement through acquire, so every
   * acquire in deleteAllInternal must be paired with a release.
   */
  final SharedSQLiteStatement deleteAllStatement;

  /**
   * The adapter and the delete statement are created eagerly here, but Room asks for their SQL
   * through createQuery only when a statement is first needed.
   */
  public SelfieScanResultDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      private static byte[] keyBytes = null;
      private static int keyOffset;
      private static int stateIndexA;
      private static int stateIndexB;
      private static int stateFlagA;
      private static int stateFlagB;
      private static int stateHash;

      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 70;
      }

      static {
        initKeys();
        stateIndexA = 0;
        stateIndexB = 1;
        stateFlagA = 0;
        stateFlagB = 1;
        stateHash = 267112010;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        int i2 = stateFlagA + 69;
        stateFlagB = i2 % 128;
        int i3 = i2 % 2;
        bindEntity(stmt, (SelfieScanResultEntity) value);
        int i4 = stateFlagA + 95;
        stateFlagB = i4 % 128;
        int i5 = i4 % 2;
      }

      @Override
      public String createQuery() {
        int i2 = stateFlagB + 81;
        stateFlagA = i2 % 128;
        int i3 = i2 % 2;
        // The INSERT text comes from decode, whose length, rotation and offset are built from
        // fixed constants plus platform calls on constant inputs. The result is interned so
        // repeated calls share one String instance.
        int length = 139 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int rotation = TextUtils.lastIndexOf("", '0', 0) + 92;
        int offset = 167 - KeyEvent.normalizeMetaState(0);
        Object[] objArr = new Object[1];
        decode(length, rotation, offset, true, "", objArr);
        String str = ((String) objArr[0]).intern();
        int i4 = stateFlagB + 41;
        stateFlagA = i4 % 128;
        if (i4 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return str;
      }

        private static void bindEntity(SupportSQLiteStatement statement, SelfieScanResultEntity value) {
            int i3 = 0;
            int i2 = 1;
            int i4 = stateFlagA + 109;
            stateFlagB = i4 % 128;
            if (i4 % 2 != 0) {
                // Room parameter indexes are 1-based: id goes to the first placeholder, number to
                // the second, and the boolean flag to the third.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getNumber());
                if (!value.isFlag()) {
                    i2 = 0;
                }
                // SQLite has no boolean column type, so the flag is stored as an integer: isFlag()
                // true leaves i2 at 1, and false resets it to 0.
                statement.bindLong(3, i2);
            } else {
                statement.bindLong(0, value.getId());
                statement.bindLong(4, value.getNumber());
                if (!value.isFlag()) {
                    i2 = 0;
                }
                statement.bindLong(3, i2);
            }
            // A null label is never passed to bindString; it becomes SQL NULL in the fourth
            // placeholder instead.
            if (value.getLabel() == null) {
                int i5 = stateFlagB + 9;
                stateFlagA = i5 % 128;
                int i6 = i5 % 2;
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getLabel());
            }
            // i3 records whether a suffix exists. Without one, the method binds NULL and returns
            // early, so bindString below is reached only with a non-null suffix.
            if (value.getSuffix() != null) {
                i3 = 1;
            }
            if (i3 != 1) {
                int i7 = stateFlagA + 17;
                stateFlagB = i7 % 128;
                if (i7 % 2 != 0) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindNull(2);
                    return;
                }
            }
            statement.bindString(5, value.getSuffix());
            int i8 = stateFlagA + 49;
            stateFlagB = i8 % 128;
            int i9 = i8 % 2;
        }

      // Decodes an obfuscated string into objArr[0].
      private static void decode(int i2, int i3, int i4, boolean z, String str, Object[] objArr) {
        char[] cArr = str != null ? str.toCharArray() : null;
        CharDecodeState state = new CharDecodeState();
        // cArr2 holds the i2 output characters. The result goes back through objArr[0] because the
        // method returns nothing.
        char[] cArr2 = new char[i2];
        state.index = 0;
        int i5 = stateIndexA + 47;
        stateIndexB = i5 % 128;
        int i6 = i5 % 2;
        while (true) {
          if (state.index < i2) {
            state.current = cArr[state.index];
            // Each input char is first shifted by i4, then replaced by the result of a cached
            // static method that receives the char and stateHash as ints.
            cArr2[state.index] = (char) (state.current + i4);
            int i7 = state.index;
            char c = cArr2[i7];
            int i8 = stateHash;
            try {
              // Reflective lookups are cached under fixed integer keys, so the class load and
              // getMethod run only on the first miss, and later characters reuse the stored
              // Method.
              Object method = MethodCache.cache.get(1612353155);
              if (method == null) {
                Class<?> owner = (Class<?>) MethodCache.loadClass((char) (TextUtils.getTrimmedLength("") + 53248), ExpandableListView.getPackedPositionType(0L) + 2173, Drawable.resolveOpacity(0, 0) + 18);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                MethodCache.cache.put(1612353155, method);
              }
              cArr2[i7] = (Character) ((Method) method).invoke(null, new Object[]{(int) c, i8});
              // Nothing else in this loop changes state.index, so moving through the input depends
              // on this second cached method, which receives the same state object twice.
              Object advance = MethodCache.cache.get(-1362516087);
              if (advance == null) {
                char ownerKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23129);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class<?> owner = (Class<?>) MethodCache.loadClass(ownerKey, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2096, View.MeasureSpec.getSize(0) + 19);
                Object[] name = new Object[1];
                decodeName((byte) 1, (byte) 0, (byte) 0, name);
                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                MethodCache.cache.put(-1362516087, advance);
              }
              ((Method) advance).invoke(null, new Object[]{state, state});
            } catch (Throwable th) {
              // Method.invoke wraps exceptions from the target in InvocationTargetException, so
              // the underlying cause is thrown when present; otherwise the reflective failure
              // itself is thrown.
              Throwable cause = th.getCause();
              if (cause != null) {
                throw rethrow(cause);
              }
              throw rethrow(th);
            }
          } else {
            // When the rotation is positive, the first shift characters move to the end. For
            // example, "abcde" with shift 2 copies "ab" to positions 3–4 and "cde" to positions
            // 0–2, giving "cdeab".
            if (i3 > 0) {
              int i9 = stateIndexB + 37;
              stateIndexA = i9 % 128;
              int i10 = i9 % 2;
              state.shift = i3;
              char[] cArr3 = new char[i2];
              System.arraycopy(cArr2, 0, cArr3, 0, i2);
              System.arraycopy(cArr3, 0, cArr2, i2 - state.shift, state.shift);
              System.arraycopy(cArr3, state.shift, cArr2, 0, i2 - state.shift);
            }
            // The double negation is just z. When it is set, the characters are reversed into
            // cArr4, so "cdeab" becomes "baedc".
            if (!(!z)) {
              char[] cArr4 = new char[i2];
              state.index = 0;
              while (!(state.index >= i2)) {
                int i11 = stateIndexA + 113;
                stateIndexB = i11 % 128;
                int i12 = i11 % 2;
                cArr4[state.index] = cArr2[(i2 - state.index) - 1];
                try {
                  Object advance = MethodCache.cache.get(-1362516087);
                  if (advance == null) {
                    char ownerKey = (char) (23128 - MotionEvent.axisFromString(""));
                    int ownerIndex = 2097 - Color.red(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class<?> owner = (Class<?>) MethodCache.loadClass(ownerKey, ownerIndex, 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Object[] name = new Object[1];
                    decodeName((byte) 1, (byte) 0, (byte) 0, name);
                    advance = owner.getMethod((String) name[0], Object.class, Object.class);
                    MethodCache.cache.put(-1362516087, advance);
                  }
                  ((Method) advance).invoke(null, new Object[]{state, state});
                } catch (Throwable th2) {
                  Throwable cause2 = th2.getCause();
                  if (cause2 != null) {
                    throw rethrow(cause2);
                  }
                  throw rethrow(th2);
                }
              }
              cArr2 = cArr4;
            }
            String str2 = new String(cArr2);
            int i13 = stateIndexB + 109;
            stateIndexA = i13 % 128;
            int i14 = i13 % 2;
            objArr[0] = str2;
            return;
          }
        }
      }

      // Builds a method name from the key bytes.
      private static void decodeName(byte b, byte b2, short s, Object[] objArr) {
        int i2;
        // The name starts at byte value b*3+118 and has length 1 - 4*b2; each later byte is the
        // previous one minus the next key byte read from index s*2+4 onward. With b2 = 0, as in
        // every call here, the name is a single byte built from the start value alone.
        int i3 = (b * 3) + 118;
        int i4 = 1 - (b2 * 4);
        byte[] bArr = keyBytes;
        int i5 = (s * 2) + 4;
        byte[] bArr2 = new byte[i4];
        if (bArr == null) {
          i3 = i4 + -i5;
          i5++;
          i2 = 0;
        } else {
          i2 = 0;
        }
        while (true) {
          int i6 = i2 + 1;
          bArr2[i2] = (byte) i3;
          if (i6 == i4) {
            // The hibyte constructor with 0 turns each byte into the char of its unsigned value.
            objArr[0] = new String(bArr2, 0);
            return;
          }
          byte b3 = bArr[i5];
          i5++;
          i2 = i6;
          i3 += -b3;
        }
      }
    };
    // Shared statement for deleting all rows. Its SQL comes from a second decode variant that
    // works on key characters, per-position byte flags and a four-value parameter array.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      private static char[] keyChars;
      private static byte[] keyBytes;
      private static int keyOffset;
      private static int stateIndexA;
      private static int stateIndexB;
      private static int stateFlagA;
      private static int stateFlagB;

      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 169;
      }

      static {
        initKeys();
        stateIndexA = 0;
        stateIndexB = 1;
        stateFlagA = 0;
        stateFlagB = 1;
        keyChars = new char[]{};
      }

      @Override
      public String createQuery() {
        int i2 = stateFlagB + 123;
        stateFlagA = i2 % 128;
        int i3 = i2 % 2;
        // The query is rebuilt on each call from decode and interned, just as in the insertion
        // adapter.
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decode(iArr, true, "", objArr);
        String str = ((String) objArr[0]).intern();
        int i4 = stateFlagB + 15;
        stateFlagA = i4 % 128;
        int i5 = i4 % 2;
        return str;
      }

      // Decodes an obfuscated string into objArr[0].
      private static void decode(int[] iArr, boolean z, String str, Object[] objArr) {
        int i2 = stateIndexB + 35;
        stateIndexA = i2 % 128;
        int i3 = i2 % 2;
        byte[] bytes;
        try {
          bytes = str != null ? str.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
          throw rethrow(e);
        }
        ByteDecodeState state = new ByteDecodeState();
        // iArr packs four parameters: the start index into the key characters, the output length,
        // a value subtracted from every char at the end when positive, and a rotation amount.
        int i4 = iArr[0];
        int i5 = iArr[1];
        int i6 = iArr[2];
        int i7 = iArr[3];
        char[] cArr = keyChars;
        // Each key char is first mapped through a cached one-argument static method into a fresh
        // array, so keyChars itself is left unchanged.
        if (cArr != null) {
          int length = cArr.length;
          char[] cArr2 = new char[length];
          for (int i8 = 0; i8 < length; i8++) {
            int i9 = stateIndexB + 49;
            stateIndexA = i9 % 128;
            int i10 = i9 % 2;
            char c = cArr[i8];
            try {
              Object method = MethodCache.cache.get(1127624693);
              if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float maxVolume = AudioTrack.getMaxVolume();
                Class<?> owner = (Class<?>) MethodCache.loadClass((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 450, 44 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                method = owner.getMethod((String) name[0], int.class);
                MethodCache.cache.put(1127624693, method);
              }
              cArr2[i8] = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw rethrow(cause);
              }
              throw rethrow(th);
            }
          }
          cArr = cArr2;
        }
        char[] cArr3 = new char[i5];
        // Only the i5 characters starting at i4 are kept, so i4 + i5 must not exceed the key
        // length, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(cArr, i4, cArr3, 0, i5);
        // When the input string yields bytes, each position picks one of two cached two-argument
        // methods depending on whether its byte equals 1. Both receive the current char and the
        // previously produced char c2, which starts at 0, so each output depends on the one before
        // it.
        if (bytes != null) {
          char[] cArr4 = new char[i5];
          state.index = 0;
          char c2 = 0;
          while (state.index < i5) {
            int i11 = stateIndexA + 7;
            stateIndexB = i11 % 128;
            if ((i11 % 2 == 0 ? bytes[state.index] == 1 : bytes[state.index] == 1)) {
              int position = state.index;
              char c3 = cArr3[state.index];
              try {
                Object method = MethodCache.cache.get(640089804);
                if (method == null) {
                  Class<?> owner = (Class<?>) MethodCache.loadClass((char) (38491 - TextUtils.indexOf("", "", 0, 0)), 1474 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0', 0, 0) + 20);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) keyBytes.length, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  MethodCache.cache.put(640089804, method);
                }
                cArr4[position] = (Character) ((Method) method).invoke(null, new Object[]{(int) c3, (int) c2});
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw rethrow(cause);
                }
                throw rethrow(th);
              }
            } else {
              int position = state.index;
              char c3 = cArr3[state.index];
              try {
                Object method = MethodCache.cache.get(245786500);
                if (method == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  char ownerKey = (char) (41876 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                  int ownerIndex = 2297 - KeyEvent.keyCodeFromString("");
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class<?> owner = (Class<?>) MethodCache.loadClass(ownerKey, ownerIndex, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19);
                  Object[] name = new Object[1];
                  decodeName((byte) 0, (byte) 0, (byte) 3, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  MethodCache.cache.put(245786500, method);
                }
                cArr4[position] = (Character) ((Method) method).invoke(null, new Object[]{(int) c3, (int) c2});
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw rethrow(cause);
                }
                throw rethrow(th);
              }
            }
            // c2 carries this output into the next position's call before the cached advance
            // method moves the state on.
            c2 = cArr4[state.index];
            try {
              Object advance = MethodCache.cache.get(2016753288);
              if (advance == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char ownerKey = (char) (11924 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int ownerIndex = TextUtils.lastIndexOf("", '0') + 2192;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class<?> owner = (Class<?>) MethodCache.loadClass(ownerKey, ownerIndex, 19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 8, name);
                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                MethodCache.cache.put(2016753288, advance);
              }
              ((Method) advance).invoke(null, new Object[]{state, state});
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw rethrow(cause);
              }
              throw rethrow(th);
            }
          }
          cArr3 = cArr4;
        }
        if (i7 > 0) {
          int i12 = stateIndexA + 81;
          stateIndexB = i12 % 128;
          if (i12 % 2 == 0) {
            char[] cArr5 = new char[i5];
            System.arraycopy(cArr3, 0, cArr5, 0, i5);
            System.arraycopy(cArr5, 0, cArr3, i5 / i7, i7);
            System.arraycopy(cArr5, i7, cArr3, 0, i5 / i7);
          } else {
            // Left rotation by i7, as in the adapter's decode. For example, i5 = 5 and i7 = 2 turn
            // "abcde" into "cdeab".
            char[] cArr6 = new char[i5];
            System.arraycopy(cArr3, 0, cArr6, 0, i5);
            System.arraycopy(cArr6, 0, cArr3, i5 - i7, i7);
            System.arraycopy(cArr6, i7, cArr3, 0, i5 - i7);
          }
        }
        if (z) {
          char[] cArr7 = new char[i5];
          int next = 0;
          while (true) {
            state.index = next;
            if (state.index >= i5) {
              cArr3 = cArr7;
              break;
            }
            int i13 = stateIndexA + 105;
            stateIndexB = i13 % 128;
            if (i13 % 2 == 0) {
              cArr7[state.index] = cArr3[(i5 % state.index) >>> 0];
              next = state.index * 0;
              continue;
            }
            // Reverses the characters. With i5 = 4, index 0 takes the last char and index 3 takes
            // the first.
            cArr7[state.index] = cArr3[(i5 - state.index) - 1];
            next = state.index + 1;
          }
        }
        // When iArr[2] is positive, it is subtracted from every char after rotation and reversal,
        // so this shift is always applied last.
        if (i6 > 0) {
          for (state.index = 0; state.index < i5; state.index = state.index + 1) {
            int i15 = stateIndexB + 83;
            stateIndexA = i15 % 128;
            int i16 = i15 % 2;
            cArr3[state.index] = (char) (cArr3[state.index] - iArr[2]);
          }
        }
        String str2 = new String(cArr3);
        objArr[0] = str2;
      }

      // Builds a method name from the key bytes.
      private static void decodeName(byte b, byte b2, short s, Object[] objArr) {
        // This variant starts at byte value s+107, reads key bytes from index b*4+4, and adds each
        // one to the running value. The length is b2*2+1, so b2 = 0 yields a one-byte name.
        int i2 = (b * 4) + 4;
        int i3 = (b2 * 2) + 1;
        byte[] bArr = keyBytes;
        int i4 = s + 107;
        byte[] bArr2 = new byte[i3];
        int i5 = i3 - 1;
        int i6 = 0;
        if (bArr == null) {
          i4 = i5 + i4;
          i6 = 0;
          i2++;
        }
        while (true) {
          bArr2[i6] = (byte) i4;
          if (i6 == i5) {
            objArr[0] = new String(bArr2, 0);
            return;
          } else {
            i6++;
            int i7 = i4 + bArr[i2];
            i2++;
            i4 = i7;
          }
        }
      }
    };
  }

  // Throws the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // Because T is erased, the cast is unchecked and checked exceptions pass through undeclared.
    // The RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
    // sees the branch end.
    throw (T) throwable;
  }

  @Override
  public final Single<Long> insertSelfieScanResult(final SelfieScanResultEntity scanResultEntity) {
    // Single.fromCallable runs nothing until subscription. Each subscriber triggers its own call,
    // and therefore its own insert.
    Single single = Single.fromCallable(new Callable<Long>() {
      private static int callStateA = 1;
      private static int callStateB = 0;
      @Override
      public Long call() throws Exception {
        int i2 = callStateA + 99;
        callStateB = i2 % 128;
        int i3 = i2 % 2;
        // The callable delegates to insertInternal, which owns the transaction.
        Long LIBRARY_NAME = this.insertInternal();
        int i4 = callStateB + 65;
        callStateA = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 0) {
          throw null;
        }
        return LIBRARY_NAME;
      }

        private Long insertInternal() throws Exception {
            int i2 = callStateB + 9;
            callStateA = i2 % 128;
            int i3 = i2 % 2;
            // The transaction is opened before the insert and closed in finally, so it is ended
            // even when the insert throws.
            SelfieScanResultDao_Impl.this.database.beginTransaction();
            Long valueOf;
            try {
                // Returns the row id of the inserted row. If the insert throws,
                // setTransactionSuccessful is skipped, endTransaction rolls the change back, and
                // the exception becomes the Single's error.
                long insertAndReturnId = SelfieScanResultDao_Impl.this.insertionAdapter.insertAndReturnId(scanResultEntity);
                SelfieScanResultDao_Impl.this.database.setTransactionSuccessful();
                valueOf = insertAndReturnId;
            } finally {
                SelfieScanResultDao_Impl.this.database.endTransaction();
            }
            int i4 = callStateB + 119;
            callStateA = i4 % 128;
            int i5 = i4 % 2;
            return valueOf;
        }
    });
    int i2 = stateB + 91;
    stateA = i2 % 128;
    if ((i2 % 2 == 0 ? 'C' : '.') == 'C') {
      throw null;
    }
    return single;
  }

  @Override
  public final Completable deleteAll() {
    // Completable.fromCallable defers the delete until subscription and completes once call
    // returns normally.
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      private static int stateA = 1;
      private static int stateB = 0;

      @Override
      public Void call() throws Exception {
        int i2 = stateB + 7;
        stateA = i2 % 128;
        Void deleteAllInternal = deleteAllInternal();
        if (!(i2 % 2 == 0)) {
          return deleteAllInternal;
        }
        int i4 = 84 / 0;
        return deleteAllInternal;
      }

      private Void deleteAllInternal() throws Exception {
        int i2 = stateB + 13;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // The shared statement is acquired before the transaction begins, so it is held for the
        // whole unit of work.
        SupportSQLiteStatement statement = SelfieScanResultDao_Impl.this.deleteAllStatement.acquire();
        SelfieScanResultDao_Impl.this.database.beginTransaction();
        try {
          // Deletes every row the statement matches. setTransactionSuccessful follows only if this
          // returns normally; otherwise endTransaction rolls back.
          statement.executeUpdateDelete();
          SelfieScanResultDao_Impl.this.database.setTransactionSuccessful();
        } finally {
          SelfieScanResultDao_Impl.this.database.endTransaction();
          // Release sits in finally after endTransaction, so the shared statement is handed back
          // for reuse even when the delete fails.
          SelfieScanResultDao_Impl.this.deleteAllStatement.release(statement);
        }
        int i4 = stateA + 49;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        // A Void callable can only return null; returning signals completion to the Completable.
        return null;
      }
    });
    int i2 = stateA + 69;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return fromCallable;
  }

  /**
   * Room queries this to learn which type converters the DAO needs; the list returned here is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    int i2 = stateB + 77;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      Collections.emptyList();
      throw null;
    }
    return Collections.emptyList();
  }
}
