/*
 * Stores and reads TemplateModel rows through Room. insert and deleteAll return RxJava
 * Completables that run their SQL inside a database transaction when subscribed; getAll maps every
 * row to a TemplateModel list; getTemplate goes through dispatch to queryTemplate, which reads
 * only the first row or gives null. The SQL text and column names are built at run time by private
 * decoding routines that write into a one-element Object array, and the result is interned before
 * Room sees it. Helper methods reached by reflection are looked up once and cached in
 * ClassCache.methods under fixed integer keys. Failures inside these routines come back out
 * through rethrow as unchecked throws.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.decoder.runtime.FeistelState;
import com.decoder.runtime.PairCipherState;
import com.decoder.runtime.TableDecodeState;
import com.decoder.runtime.reflect.ClassCache;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TemplateModelDao_Impl implements TemplateModelDao {
  /**
   * Source bytes that fillDecodedChars adds or subtracts step by step; initDecodeKey assigns it in
   * the static initializer before any decoding can run.
   */
  private static byte[] encodedBytes = null;

  /**
   * Set together with encodedBytes by initDecodeKey.
   */
  private static int encodedSize;

  private static int stepCounter;

  private static int stepSeed;

  /**
   * flowCounter and flowSeed, like stepCounter and stepSeed, are moved by fixed steps and reduced
   * modulo 128 throughout the class, so they stay in 0 to 127. Several branches choose their path
   * from the parity of the stepped value.
   */
  private static int flowCounter;

  private static int flowSeed;

  /**
   * Passed through the cached reflective char method in decodeString; the value that comes back is
   * used as the row width of charTable.
   */
  private static char charKey;

  /**
   * Grid of characters that decodeString indexes as row times width plus column; each entry is
   * first mapped through the same reflective char method.
   */
  private static char[] charTable;

  /**
   * Room database that every query and transaction in this DAO runs against.
   */
  final RoomDatabase db;

  /**
   * Writes one TemplateModel per insert; its SQL comes from its own createQuery and its values
   * from bind.
   */
  final EntityInsertionAdapter<TemplateModel> insertionAdapter;

  /**
   * Pooled delete statement; deleteInTransaction acquires it and always releases it in a finally
   * block.
   */
  final SharedSQLiteStatement deleteAllStatement;

  static {
    // initDecodeKey runs first so that encodedBytes is already assigned before any static decoding
    // helper reads it.
    initDecodeKey();
    stepCounter = 0;
    stepSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    charKey = '\u7d4a';
    charTable = new char[]{};
  }

  /**
   * Forwards objArr to queryTemplate, which expects the DAO instance in slot 0. It returns that
   * method's TemplateModel, or null when the table is empty.
   */
  public static Object dispatch(Object[] objArr, int a, int b, int c) {
    return queryTemplate(objArr);
  }

  /**
   * Builds the insertion adapter and the delete statement on the same database. Both must exist
   * before the Completables from insert or deleteAll are subscribed, because their callables read
   * these fields.
   */
  public TemplateModelDao_Impl(RoomDatabase db) {
    this.db = db;
    // Room calls createQuery to get the insert SQL and bind to fill its placeholders for each
    // model.
    this.insertionAdapter = new EntityInsertionAdapter<TemplateModel>(db) {
      private static byte[] encodedBytes = null;

      private static int encodedSize;

      private static int stepCounter;

      private static int stepSeed;

      private static int flowCounter;

      private static int flowSeed;

      private static int[] intTable;

      static {
        initDecodeKey();
        stepCounter = 0;
        stepSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        intTable = new int[]{};
      }

      // All parameter binding is done by the static bindModel; the counter steps around it do not
      // change what gets bound.
      @Override
      public void bind(SupportSQLiteStatement statement, TemplateModel value) {
        int next = flowCounter + 41;
        flowSeed = next % 128;
        bindModel(statement, value);
        int next2 = flowCounter + 119;
        flowSeed = next2 % 128;
      }

      // Room caches the returned SQL, so this decode is expected to run when the adapter first
      // prepares its statement.
      @Override
      public String createQuery() {
        int next = flowCounter + 99;
        flowSeed = next % 128;
        Object decoded;
        if (next % 2 == 0) {
          int[] ints = {};
          int count = 76 % (ViewConfiguration.getScrollBarSize() >> 20);
          Object[] out = new Object[1];
          decodeInts(ints, count, out);
          decoded = out[0];
        } else {
          int[] ints = {};
          // The character count is 71 minus the scroll bar size shifted right by 8, which comes to
          // 71 for any scroll bar size under 256 pixels.
          int count = 71 - (ViewConfiguration.getScrollBarSize() >> 8);
          Object[] out = new Object[1];
          decodeInts(ints, count, out);
          decoded = out[0];
        }
        // Interning makes equal decoded SQL strings share one instance.
        return ((String) decoded).intern();
      }

      // SQLite placeholders are 1-based: the template id goes to index 1 and the template body to
      // index 2.
      private static void bindModel(SupportSQLiteStatement statement, TemplateModel modelClass) {
        int next = flowCounter + 5;
        flowSeed = next % 128;
        if (next % 2 == 0) {
          modelClass.getTemplateId();
          throw null;
        }
        // A null id is bound as SQL NULL, because bindString does not take a null value.
        if (modelClass.getTemplateId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, modelClass.getTemplateId());
          int next2 = flowSeed + 51;
          flowCounter = next2 % 128;
        }
        // The template body gets the same null handling as the id.
        if (modelClass.getTemplate() == null) {
          int next3 = flowCounter + 33;
          flowSeed = next3 % 128;
          if (next3 % 2 == 0) {
            statement.bindNull(4);
            return;
          }
          statement.bindNull(2);
          return;
        }
        statement.bindString(2, modelClass.getTemplate());
      }

      // Decodes a block-enciphered string of count characters into out[0].
      private static void decodeInts(int[] ints, int count, Object[] out) {
        // Each pair of ints is one 64-bit block. The block is split into four 16-bit chars,
        // recombined into left and right halves, run through 16 rounds, and written back as four
        // chars, so result holds two chars per input int.
        FeistelState iBox = new FeistelState();
        char[] unpacked = new char[4];
        char[] result = new char[ints.length * 2];
        // Key setup: every intTable entry is mapped through the reflective int method cached under
        // 474127163. The first mapped table only fixes the key length, and the second supplies the
        // key values that arraycopy copies in.
        int[] reg = intTable;
        Throwable error;
        decode: {
          if (reg != null) {
            int next = stepCounter + 117;
            int seed = stepSeed = next % 128;
            int regLen = reg.length;
            int[] newReg = new int[regLen];
            int next2 = seed + 59;
            stepCounter = next2 % 128;
            int idx = 0;
            while (idx < regLen) {
              int next3 = stepCounter + 115;
              stepSeed = next3 % 128;
              if (next3 % 2 == 0) {
                int value = reg[idx];
                int decoded;
                try {
                  Object[] args = {value};
                  // The method is looked up once, stored under its integer key, and taken from the
                  // cache on later passes.
                  Object method = ClassCache.methods.get(474127163);
                  if (method == null) {
                    method = ((Class) ClassCache.loadClass((char) (TextUtils.getTrimmedLength("")
                        + 57693), Gravity.getAbsoluteGravity(0, 0) + 149,
                        25 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                    ClassCache.methods.put(474127163, method);
                  }
                  decoded = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                newReg[idx] = decoded;
                idx <<= 0;
                continue;
              }
              int value = reg[idx];
              int decoded;
              try {
                Object[] args = {value};
                Object method = ClassCache.methods.get(474127163);
                if (method == null) {
                  method = ((Class) ClassCache.loadClass((char) (57692
                      - ExpandableListView.getPackedPositionChild(0L)),
                      149 - TextUtils.indexOf("", "", 0),
                      25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                      .getMethod("", int.class);
                  ClassCache.methods.put(474127163, method);
                }
                decoded = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              newReg[idx] = decoded;
              idx++;
            }
            reg = newReg;
          }
          // The key needs at least 18 entries, because the rounds use key[0] to key[15] and the
          // final whitening uses key[16] and key[17].
          int keyLength = reg.length;
          int[] key = new int[keyLength];
          int[] source = intTable;
          if (source != null) {
            int next = stepCounter + 1;
            stepSeed = next % 128;
            int sourceLength;
            int[] copied;
            int idx;
            if (next % 2 == 0) {
              sourceLength = source.length;
              copied = new int[sourceLength];
              idx = 1;
            } else {
              sourceLength = source.length;
              copied = new int[sourceLength];
              idx = 0;
            }
            for (; idx < sourceLength; idx++) {
              int value = source[idx];
              int decoded;
              try {
                Object[] args = {value};
                Object method = ClassCache.methods.get(474127163);
                if (method == null) {
                  method = ((Class) ClassCache.loadClass((char) (View.combineMeasuredStates(0,
                      0) + 57693), 149 - (ViewConfiguration.getLongPressTimeout() >> 16),
                      25 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                  ClassCache.methods.put(474127163, method);
                }
                decoded = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              copied[idx] = decoded;
            }
            source = copied;
          }
          System.arraycopy(source, 0, key, 0, keyLength);
          iBox.index = 0;
          // The loop ends when iBox.index reaches ints.length. Nothing here advances the index
          // directly; the state object is handed to the reflective call cached under 434046451
          // after each block.
          while (true) {
            if (iBox.index >= ints.length) {
              out[0] = new String(result, 0, count);
              return;
            }
            // Each int is split into a high and a low 16-bit char, then rejoined into the two
            // 32-bit halves the rounds work on.
            unpacked[0] = (char) (ints[iBox.index] >> 16);
            unpacked[1] = (char) ints[iBox.index];
            unpacked[2] = (char) (ints[iBox.index + 1] >> 16);
            unpacked[3] = (char) ints[iBox.index + 1];
            iBox.left = (unpacked[0] << 16) + unpacked[1];
            iBox.right = (unpacked[2] << 16) + unpacked[3];
            FeistelState.prepareKey(key);
            int next = stepSeed + 51;
            stepCounter = next % 128;
            int round = 0;
            // In each of the 16 rounds, left is XORed with the round key and mixed, the reflective
            // round function computes the new right half, and the old right half becomes the new
            // left half.
            while (round < 16) {
              iBox.left ^= key[round];
              int mixed = FeistelState.mix(iBox.left);
              int reference;
              try {
                Object[] args = new Object[4];
                args[3] = iBox;
                args[2] = iBox;
                args[1] = mixed;
                args[0] = iBox;
                Object method = ClassCache.methods.get(-1334155257);
                if (method == null) {
                  char c = (char) ExpandableListView.getPackedPositionType(0L);
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class loaded = (Class) ClassCache.loadClass(c,
                      (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 580,
                      42 - (android.os.Process.myPid() >> 22));
                  byte b = (byte) -1;
                  byte b1 = (byte) (b + 1);
                  Object[] nameOut = new Object[1];
                  // With length 0, size is 1, so the loop stops after the first byte and the
                  // method name is built from the start value alone, without reading encodedBytes.
                  fillDecodedChars(b, b1, (byte) b1, nameOut);
                  method = loaded.getMethod((String) nameOut[0], Object.class, int.class,
                      Object.class, Object.class);
                  ClassCache.methods.put(-1334155257, method);
                }
                reference = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              iBox.left = iBox.right;
              iBox.right = reference;
              round++;
              int next2 = stepSeed + 79;
              stepCounter = next2 % 128;
            }
            // The last round's swap is undone before the two halves are XORed with key[16] and
            // key[17].
            int swap = iBox.left;
            iBox.left = iBox.right;
            iBox.right = swap;
            iBox.right ^= key[16];
            iBox.left ^= key[17];
            // The unsigned shift keeps sign bits out of the high char when a half is negative.
            unpacked[0] = (char) (iBox.left >>> 16);
            unpacked[1] = (char) iBox.left;
            unpacked[2] = (char) (iBox.right >>> 16);
            unpacked[3] = (char) iBox.right;
            FeistelState.prepareKey(key);
            // Four output chars are written per block, starting at twice the block's int index.
            result[iBox.index * 2] = unpacked[0];
            result[iBox.index * 2 + 1] = unpacked[1];
            result[iBox.index * 2 + 2] = unpacked[2];
            result[iBox.index * 2 + 3] = unpacked[3];
            try {
              Object[] args = {iBox, iBox};
              Object method = ClassCache.methods.get(434046451);
              if (method == null) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ClassCache.loadClass((char) ((nanos
                    < 0L ? -1 : nanos == 0L ? 0 : 1) - 1), Color.blue(0) + 2401,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 25))
                    .getMethod("", Object.class, Object.class);
                ClassCache.methods.put(434046451, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            int next3 = stepSeed + 81;
            stepCounter = next3 % 128;
          }
        }
        // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
        // cause is rethrown when there is one; otherwise the reflective failure itself is
        // rethrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(error);
      }

      // Builds a Latin-1 string of length*2+1 bytes. The first byte comes from bytesPerChar, and
      // each later byte is the previous one minus the next encodedBytes entry, starting right
      // after baseIndex+4.
      private static void fillDecodedChars(short baseIndex, short length, short bytesPerChar,
          Object[] out) {
        int srcIndex = baseIndex + 4;
        int val = bytesPerChar * 2 + 101;
        int size = length * 2 + 1;
        byte[] src = encodedBytes;
        byte[] buf = new byte[size];
        int last = size - 1;
        int pos;
        if (src == null) {
          pos = 0;
          val = -srcIndex + val;
        } else {
          pos = 0;
        }
        while (true) {
          buf[pos] = (byte) val;
          int nextPos = pos + 1;
          if (pos == last) {
            // The String(byte[], int) constructor with high byte 0 turns each byte into the char
            // of the same unsigned value, 0 to 255.
            out[0] = new String(buf, 0);
            return;
          }
          srcIndex++;
          byte delta = src[srcIndex];
          pos = nextPos;
          val = -delta + val;
        }
      }

      private static void initDecodeKey() {
        encodedBytes = new byte[]{};
        encodedSize = 95;
      }
    };
    // Room's shared statement for clearing the table. createQuery supplies its SQL once, and
    // acquire and release share the compiled statement between calls.
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      private static byte[] encodedBytes = null;

      private static int encodedSize;

      private static short[] shortTable;

      private static int stepCounter;

      private static int stepSeed;

      private static int flowCounter;

      private static int flowSeed;

      // keyA, keyB and keyC are each XORed with a fixed 64-bit constant and cast to int before
      // use, turning them into table offsets and length adjustments.
      private static int keyA;

      private static byte[] byteTable;

      private static int keyB;

      private static int keyC;

      static {
        initDecodeKey();
        stepCounter = 0;
        stepSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        keyA = -828333662;
        byteTable = new byte[]{};
        keyB = 653306522;
        keyC = 325434458;
      }

      // Decodes the delete SQL from five numbers derived from platform values and interns it.
      @Override
      public String createQuery() {
        int next = flowCounter + 27;
        flowSeed = next % 128;
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", "");
        Color.rgb(0, 0, 0);
        ViewConfiguration.getTapTimeout();
        View.getDefaultSize(0, 0);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // s1 is 1 minus the sign of the zoom controls timeout, so it is 0 whenever that timeout is
        // positive. It becomes the per-char shift in decodeString.
        short s1 = (short) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
        // MotionEvent.axisFromString returns -1 for an unknown label, so the mask byte here is -72
        // - (-1) = -71.
        byte b1 = (byte) (-72 - MotionEvent.axisFromString(""));
        int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 47;
        int i8 = TextUtils.indexOf("", "", 0, 0) - 898963008;
        int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 397407364;
        Object[] out = new Object[1];
        decodeString(s1, b1, i7, i8, i9, out);
        String query = ((String) out[0]).intern();
        int next2 = flowCounter + 73;
        flowSeed = next2 % 128;
        return query;
      }

      // Decodes an obfuscated string from the byte or short table into out[0].
      private static void decodeString(short shift, byte mask, int lengthKey, int builderKey,
          int start, Object[] out) {
        TableDecodeState state = new TableDecodeState();
        StringBuilder builder = new StringBuilder();
        int secret = keyB;
        Throwable error;
        decode: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = secret;
            args[0] = lengthKey;
            Object method = ClassCache.methods.get(1523810041);
            if (method == null) {
              Class loaded = (Class) ClassCache.loadClass((char) (MotionEvent.axisFromString("")
                  + 47628), 1494 - Gravity.getAbsoluteGravity(0, 0),
                  (byte) KeyEvent.getModifierMetaStateMask() + 28);
              byte b1 = (byte) 0;
              byte b2 = (byte) b1;
              Object[] nameOut = new Object[1];
              fillDecodedChars(b1, b2, (byte) b2, nameOut);
              method = loaded.getMethod((String) nameOut[0], int.class, int.class);
              ClassCache.methods.put(1523810041, method);
            }
            // The reflective int pair method gives the string length directly. A result of -1
            // means the length must instead be read from the table.
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          int computed;
          if (length == -1) {
            computed = 1;
          } else {
            computed = 0;
          }
          if (computed != 0) {
            // Before byteTable is used, each of its entries is mapped through the reflective byte
            // method cached under -2023859616.
            byte[] bytes = byteTable;
            if (bytes != null) {
              int tableLength = bytes.length;
              byte[] copied = new byte[tableLength];
              for (int idx = 0; idx < tableLength; idx++) {
                byte raw = bytes[idx];
                byte value;
                try {
                  Object[] args = {(int) raw};
                  Object method = ClassCache.methods.get(-2023859616);
                  if (method == null) {
                    char c = (char) (24771 - MotionEvent.axisFromString(""));
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ClassCache.loadClass(c,
                        76 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        Color.rgb(0, 0, 0) + 16777248)).getMethod("", int.class);
                    ClassCache.methods.put(-2023859616, method);
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                copied[idx] = value;
              }
              bytes = copied;
            }
            if (bytes != null) {
              byte[] table = byteTable;
              int indexKey = keyA;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = indexKey;
                args[0] = start;
                Object method = ClassCache.methods.get(1523810041);
                if (method == null) {
                  char c = (char) (47627 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  int classIndex = 1493 - MotionEvent.axisFromString("");
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class loaded = (Class) ClassCache.loadClass(c,
                      classIndex, 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  byte b1 = (byte) 0;
                  byte b2 = (byte) b1;
                  Object[] nameOut = new Object[1];
                  fillDecodedChars(b1, b2, (byte) b2, nameOut);
                  method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                  ClassCache.methods.put(1523810041, method);
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              // The length is the table entry at the reflectively computed index, unmasked with
              // the constant and offset by keyB's unmasked value.
              length = (byte) ((byte) (int) (table[index] ^ 0x42552ba026f0aadeL)
                  + (int) (keyB ^ 0x42552ba026f0aadeL));
              int next = stepCounter + 63;
              stepSeed = next % 128;
            } else {
              // Without a byte table, the length is read from shortTable at start plus keyA's
              // unmasked offset.
              length = (short) ((short) (int) (shortTable[start
                  + (int) (keyA ^ 0x42552ba026f0aadeL)] ^ 0x42552ba026f0aadeL)
                  + (int) (keyB ^ 0x42552ba026f0aadeL));
            }
          }
          if (length > 0) {
            int next = stepCounter + 45;
            stepSeed = next % 128;
            // The read position starts at the far end of the encoded run, because chars are taken
            // with position-- and so sit in the table in reverse order.
            state.position = start + length - 2 + (int) (keyA ^ 0x42552ba026f0aadeL)
                + (computed != 0 ? 1 : 0);
            int builderSecret = keyC;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = builderSecret;
              args[1] = builderKey;
              args[0] = state;
              Object method = ClassCache.methods.get(1388983773);
              if (method == null) {
                Class loaded = (Class) ClassCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                    >> 16), KeyEvent.normalizeMetaState(0) + 996,
                    (android.os.Process.myTid() >> 22) + 44);
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] nameOut = new Object[1];
                fillDecodedChars(b1, b2, (byte) (b2 + 1), nameOut);
                method = loaded.getMethod((String) nameOut[0], Object.class, int.class,
                    int.class, Object.class);
                ClassCache.methods.put(1388983773, method);
              }
              // The reflective call sets state.current to the first char and returns the builder
              // it was given, and that char is appended.
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] bytes = byteTable;
            if (bytes != null) {
              int next2 = stepSeed + 95;
              stepCounter = next2 % 128;
              int tableLength;
              byte[] copied;
              if (next2 % 2 != 0) {
                tableLength = bytes.length;
                copied = new byte[tableLength];
              } else {
                tableLength = bytes.length;
                copied = new byte[tableLength];
              }
              for (int idx = 0; idx < tableLength; idx++) {
                int next3 = stepSeed + 29;
                stepCounter = next3 % 128;
                copied[idx] = (byte) (int) (bytes[idx] ^ 0x42552ba026f0aadeL);
              }
              bytes = copied;
            }
            // Chooses once, for the whole string, whether chars come from the byte table or the
            // short table.
            int useBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // Each later char is a delta from the previous char. For example, with previous 100,
            // raw 5, shift 0 and mask 0, current becomes 105.
            while (state.count < length) {
              int next3 = stepSeed + 63;
              stepCounter = next3 % 128;
              if (next3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
              }
              if (useBytes != 0) {
                byte raw = (byte) (int) (byteTable[state.position--] ^ 0x42552ba026f0aadeL);
                state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
              } else {
                short raw = (short) (int) (shortTable[state.position--] ^ 0x42552ba026f0aadeL);
                state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(error);
      }

      // Builds a Latin-1 string of 1 - length*3 bytes, starting from bytesPerChar*6+67 and adding
      // successive encodedBytes entries. Every call here passes length 0, so the result is one
      // byte and no table entry is read.
      private static void fillDecodedChars(byte baseIndex, byte length, byte bytesPerChar,
          Object[] out) {
        int size = 1 - length * 3;
        int val = bytesPerChar * 6 + 67;
        byte[] src = encodedBytes;
        int srcIndex = 3 - baseIndex * 4;
        byte[] buf = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (src == null) {
          val = last + val;
        }
        while (true) {
          pos++;
          buf[pos] = (byte) val;
          if (pos == last) {
            out[0] = new String(buf, 0);
            return;
          }
          srcIndex++;
          val += src[srcIndex];
        }
      }

      private static void initDecodeKey() {
        encodedBytes = new byte[]{};
        encodedSize = 179;
      }
    };
  }

  /**
   * Completable.fromCallable does nothing until it is subscribed, and each subscription runs the
   * insert again.
   */
  @Override
  public final Completable insert(final TemplateModel model) {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowSeed = 1;

      private static int flowCounter;

      @Override
      public Void call() throws Exception {
        int next = flowCounter + 111;
        flowSeed = next % 128;
        Void result = insertInTransaction();
        int next2 = flowCounter + 71;
        flowSeed = next2 % 128;
        if (next2 % 2 != 0) {
          return result;
        }
        int failure = 91 / 0;
        return result;
      }

      // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
      // block rolls the write back.
      private Void insertInTransaction() throws Exception {
        int next = flowCounter + 13;
        flowSeed = next % 128;
        db.beginTransaction();
        try {
          insertionAdapter.insert(model);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        int next2 = flowCounter + 99;
        flowSeed = next2 % 128;
        if (next2 % 2 == 0) {
          throw null;
        }
        return null;
      }
    });
    int next = flowSeed + 39;
    flowCounter = next % 128;
    return completable;
  }

  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowSeed = 1;

      private static int flowCounter;

      @Override
      public Void call() throws Exception {
        int next = flowSeed + 71;
        flowCounter = next % 128;
        Void result = deleteInTransaction();
        int next2 = flowSeed + 41;
        flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
          throw null;
        }
        return result;
      }

      private Void deleteInTransaction() throws Exception {
        int next = flowSeed + 97;
        flowCounter = next % 128;
        // The statement is acquired before the transaction opens and released after it closes. The
        // release sits in the finally block, so the shared statement goes back even if the delete
        // throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          deleteAllStatement.release(stmt);
        }
        int next2 = flowCounter + 63;
        flowSeed = next2 % 128;
        return null;
      }
    });
    int next = flowSeed + 103;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return completable;
  }

  @Override
  public final List<TemplateModel> getAll() {
    try {
      // A child span is opened only while a Sentry span is active. Both the success path and the
      // failure path finish it.
      final ISpan span = Sentry.getSpan();
      final ISpan childSpan;
      if (span != null) {
        childSpan = span.startChild("", "");
      } else {
        childSpan = null;
      }
      ViewConfiguration.getZoomControlsTimeout();
      AudioTrack.getMinVolume();
      float length = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0, so the key byte is 63. The next line gives a length of 23
      // whenever scroll friction is positive.
      byte b = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22;
      Object[] out = new Object[1];
      decodeString("", b, size, out);
      // RoomSQLiteQuery instances come from a pool and take no bind arguments here; each exit path
      // releases the query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
      db.assertNotSuspendingTransaction();
      // The cursor is not copied and has no cancellation signal; it is closed on both exit paths
      // below.
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      Throwable error;
      read: {
        int _cursorIndexOfTemplateId;
        int _cursorIndexOfTemplate;
        List<TemplateModel> _result;
        try {
          // TextUtils.indexOf returns -1 when '0' is absent, giving key byte 43 and length 10 for
          // the id column name. The next lookup uses key byte 94 and length 8 while the thread CPU
          // time is non-negative and the pid is under 2^22.
          byte b1 = (byte) (TextUtils.indexOf("", '0', 0) + 44);
          int size1 = 10 - ExpandableListView.getPackedPositionGroup(0L);
          Object[] out1 = new Object[1];
          decodeString("", b1, size1, out1);
          // getColumnIndexOrThrow fails the whole read when the expected column is missing from
          // the result set.
          _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) out1[0]).intern());
          long threadTime = SystemClock.currentThreadTimeMillis();
          byte b2 = (byte) (95 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
          int size2 = (android.os.Process.myPid() >> 22) + 8;
          Object[] out2 = new Object[1];
          decodeString("", b2, size2, out2);
          _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) out2[0]).intern());
          // The list is presized to the row count so it does not grow while rows are read.
          _result = new ArrayList<TemplateModel>(_cursor.getCount());
        } catch (Throwable e) {
          error = e;
          break read;
        }
        while (true) {
          boolean hasNext;
          try {
            hasNext = _cursor.moveToNext();
          } catch (Throwable e) {
            error = e;
            break read;
          }
          if (hasNext) {
            int next = flowCounter + 27;
            flowSeed = next % 128;
            final String _tmpTemplateId;
            try {
              if (next % 2 == 0) {
                _cursor.isNull(_cursorIndexOfTemplateId);
                throw null;
              }
              // A NULL column becomes a null field instead of calling getString on it.
              if (!_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
              } else {
                int next2 = flowSeed + 75;
                flowCounter = next2 % 128;
                _tmpTemplateId = null;
              }
            } catch (Throwable e) {
              error = e;
              break read;
            }
            final String _tmpTemplate;
            try {
              if (!_cursor.isNull(_cursorIndexOfTemplate)) {
                _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
              } else {
                int next2 = flowCounter + 19;
                flowSeed = next2 % 128;
                if (next2 % 2 == 0) {
                  throw null;
                }
                _tmpTemplate = null;
              }
            } catch (Throwable e) {
              error = e;
              break read;
            }
            try {
              _result.add(new TemplateModel(_tmpTemplateId, _tmpTemplate));
            } catch (Throwable e) {
              error = e;
              break read;
            }
            int next3 = flowCounter + 111;
            flowSeed = next3 % 128;
            continue;
          }
          // Normal end of rows: the cursor is closed, the span finished, and the query returned to
          // the pool before the list is returned.
          _cursor.close();
          if (childSpan != null) {
            childSpan.finish();
          }
          _statement.release();
          return _result;
        }
      }
      // Failure path: the same cleanup as the normal path runs before the original throwable is
      // rethrown.
      _cursor.close();
      if (childSpan != null) {
        childSpan.finish();
      }
      _statement.release();
      throw error;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Reads at most the first row of its own select. It gives null when moveToFirst finds no row,
   * and otherwise builds one TemplateModel from the id and template columns.
   */
  private static Object queryTemplate(Object[] object) {
    try {
      TemplateModelDao_Impl instance1 = (TemplateModelDao_Impl) object[0];
      int next = flowCounter + 23;
      flowSeed = next % 128;
      TextUtils.indexOf("", "", 0);
      TextUtils.indexOf("", "");
      byte b = (byte) (View.combineMeasuredStates(0, 0) + 107);
      // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39, shifting it right by 6
      // gives 0, and the SQL length is 31.
      int size = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] out = new Object[1];
      decodeString("", b, size, out);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
      instance1.db.assertNotSuspendingTransaction();
      RoomDatabase roomDatabase = instance1.db;
      String tmpTemplate = null;
      Object _result = null;
      final Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
      read: {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        Throwable error;
        try {
          // These key bytes and lengths (43 and 10, then 94 and 8) match the inputs getAll uses
          // for its two column names.
          byte b1 = (byte) (43 - TextUtils.getOffsetBefore("", 0));
          int size1 = 10 - TextUtils.getTrimmedLength("");
          Object[] out1 = new Object[1];
          decodeString("", b1, size1, out1);
          columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out1[0]).intern());
          byte b2 = (byte) (94 - Color.argb(0, 0, 0, 0));
          int size2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
          Object[] out2 = new Object[1];
          decodeString("", b2, size2, out2);
          columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out2[0]).intern());
          // An empty result breaks out with _result still null; the shared cleanup after the block
          // then runs.
          if (!cursor.moveToFirst()) {
            break read;
          }
        } catch (Throwable e) {
          error = e;
          cursor.close();
          query.release();
          throw error;
        }
        int next2 = flowCounter + 49;
        flowSeed = next2 % 128;
        final String tmpTemplateId;
        try {
          // Columns that are NULL stay null; tmpTemplate starts as null, so the else branch only
          // steps the counter.
          tmpTemplateId = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
          if (!cursor.isNull(columnIndexOrThrow2)) {
            tmpTemplate = cursor.getString(columnIndexOrThrow2);
          } else {
            int next3 = flowSeed + 49;
            flowCounter = next3 % 128;
          }
        } catch (Throwable e) {
          error = e;
          cursor.close();
          query.release();
          throw error;
        }
        try {
          _result = new TemplateModel(tmpTemplateId, tmpTemplate);
          break read;
        } catch (Throwable e) {
          error = e;
        }
        cursor.close();
        query.release();
        throw error;
      }
      // Reached for both the empty-table case and the one-row case, so the cursor and query are
      // released exactly once either way.
      cursor.close();
      query.release();
      return _result;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Collections.emptyList returns a shared immutable list, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    int next = flowCounter + 25;
    flowSeed = next % 128;
    List<Class<?>> list = Collections.emptyList();
    int next2 = flowSeed + 17;
    flowCounter = next2 % 128;
    return list;
  }

  // Decodes an obfuscated string of offsetA characters into out[0].
  private static void decodeString(String str, byte keyByte, int offsetA, Object[] out) {
    try {
      // A null input gives a null char array.
      final char[] chars = str != null ? str.toCharArray() : null;
      final PairCipherState dec = new PairCipherState();
      char[] tmp = charTable;
      Throwable error;
      decode: {
        // Every charTable entry is mapped through the cached reflective char method before the
        // grid is used.
        if (tmp != null) {
          int next = stepSeed + 23;
          stepCounter = next % 128;
          final int tLen = tmp.length;
          char[] newTmp = new char[tLen];
          for (int idx = 0; idx < tLen; idx++) {
            char c = tmp[idx];
            char decoded;
            try {
              Object[] args = {(int) c};
              Object method = ClassCache.methods.get(-1571274324);
              if (method == null) {
                Class loaded = (Class) ClassCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                    View.combineMeasuredStates(0, 0) + 580,
                    41 - (byte) KeyEvent.getModifierMetaStateMask());
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] nameOut = new Object[1];
                fillDecodedChars(b1, b2, (byte) b2, nameOut);
                method = loaded.getMethod((String) nameOut[0], int.class);
                ClassCache.methods.put(-1571274324, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            newTmp[idx] = decoded;
          }
          tmp = newTmp;
        }
        char key = charKey;
        final char magicXor;
        try {
          Object[] args = {(int) key};
          Object method = ClassCache.methods.get(-1571274324);
          if (method == null) {
            Class loaded = (Class) ClassCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 580,
                42 - View.resolveSizeAndState(0, 0, 0));
            byte b1 = (byte) 0;
            byte b2 = (byte) b1;
            Object[] nameOut = new Object[1];
            fillDecodedChars(b1, b2, (byte) b2, nameOut);
            method = loaded.getMethod((String) nameOut[0], int.class);
            ClassCache.methods.put(-1571274324, method);
          }
          magicXor = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decode;
        }
        // With an odd length, the last char is decoded alone by subtracting keyByte, and only the
        // even-length prefix is handled as pairs.
        final char[] out2 = new char[offsetA];
        int i;
        if (offsetA % 2 != 0) {
          i = offsetA - 1;
          out2[i] = (char) (chars[i] - keyByte);
        } else {
          i = offsetA;
        }
        if (i > 1) {
          dec.index = 0;
          while (dec.index < i) {
            dec.first = chars[dec.index];
            dec.second = chars[dec.index + 1];
            // When both chars of a pair are equal, no grid lookup is done and each char is shifted
            // by keyByte.
            if (dec.first == dec.second) {
              int next = stepSeed + 123;
              stepCounter = next % 128;
              if (next % 2 != 0) {
                out2[dec.index] = (char) (dec.first >> keyByte);
                out2[dec.index + 0] = (char) (dec.second >>> keyByte);
              } else {
                out2[dec.index] = (char) (dec.first - keyByte);
                out2[dec.index + 1] = (char) (dec.second - keyByte);
              }
            } else {
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = dec;
                args[11] = (int) magicXor;
                args[10] = dec;
                args[9] = dec;
                args[8] = (int) magicXor;
                args[7] = dec;
                args[6] = dec;
                args[5] = (int) magicXor;
                args[4] = dec;
                args[3] = dec;
                args[2] = (int) magicXor;
                args[1] = dec;
                args[0] = dec;
                Object method = ClassCache.methods.get(-1304097405);
                if (method == null) {
                  Class loaded = (Class) ClassCache.loadClass((char) (50308
                      - TextUtils.getOffsetBefore("", 0)),
                      (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2258,
                      19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte b1 = (byte) encodedBytes.length;
                  Object[] nameOut = new Object[1];
                  fillDecodedChars((byte) 0, b1, (byte) (b1 - 4), nameOut);
                  method = loaded.getMethod((String) nameOut[0], Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class);
                  ClassCache.methods.put(-1304097405, method);
                }
                // The reflective call fills the pair's rows and columns in dec and returns a
                // column to compare with the second char's column.
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              if (column != dec.secondColumn) {
                // Same row: both columns move one place left and wrap around. With width 5, column
                // 0 becomes (0 + 5 - 1) % 5 = 4.
                if (dec.firstRow == dec.secondRow) {
                  dec.firstColumn = (dec.firstColumn + magicXor - 1) % magicXor;
                  dec.secondColumn = (dec.secondColumn + magicXor - 1) % magicXor;
                  final int tmpInt0 = dec.firstRow * magicXor + dec.firstColumn;
                  final int tmpInt1 = dec.secondRow * magicXor + dec.secondColumn;
                  out2[dec.index] = tmp[tmpInt0];
                  out2[dec.index + 1] = tmp[tmpInt1];
                } else {
                  // Different rows and columns: each char takes the other char's column in its own
                  // row, the opposite corner of their rectangle.
                  final int tmpInt0 = dec.firstRow * magicXor + dec.secondColumn;
                  final int tmpInt1 = dec.secondRow * magicXor + dec.firstColumn;
                  out2[dec.index] = tmp[tmpInt0];
                  out2[dec.index + 1] = tmp[tmpInt1];
                }
              } else {
                // Same column: the reflective call works out the first grid index, and the second
                // char keeps its own row and column.
                int next = stepCounter + 121;
                stepSeed = next % 128;
                int tmpInt0;
                try {
                  Object[] args = new Object[11];
                  args[10] = dec;
                  args[9] = (int) magicXor;
                  args[8] = dec;
                  args[7] = (int) magicXor;
                  args[6] = (int) magicXor;
                  args[5] = dec;
                  args[4] = dec;
                  args[3] = (int) magicXor;
                  args[2] = (int) magicXor;
                  args[1] = dec;
                  args[0] = dec;
                  Object method = ClassCache.methods.get(1636857399);
                  if (method == null) {
                    Class loaded = (Class) ClassCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                        >> 8) + 2357), 2239 - TextUtils.lastIndexOf("", '0'),
                        KeyEvent.normalizeMetaState(0) + 18);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 1);
                    Object[] nameOut = new Object[1];
                    fillDecodedChars(b1, b2, (byte) (b2 - 1), nameOut);
                    method = loaded.getMethod((String) nameOut[0], Object.class,
                        Object.class, int.class, int.class, Object.class, Object.class,
                        int.class, int.class, Object.class, int.class, Object.class);
                    ClassCache.methods.put(1636857399, method);
                  }
                  tmpInt0 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                final int tmpInt1 = dec.secondRow * magicXor + dec.secondColumn;
                out2[dec.index] = tmp[tmpInt0];
                out2[dec.index + 1] = tmp[tmpInt1];
                int next2 = stepCounter + 39;
                stepSeed = next2 % 128;
              }
            }
            // Pairs are consumed two chars at a time until the even-length prefix is used up.
            dec.index += 2;
          }
        }
        // The final XOR runs over every char, including an odd trailing char.
        for (i = 0; i < offsetA; i++) {
          out2[i] = ((char) (out2[i] ^ 13722));
        }
        out[0] = new String(out2);
        return;
      }
      // Unwraps InvocationTargetException the same way as the other decoders, then rethrows
      // through rethrow.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public final TemplateModel getTemplate() {
    return (TemplateModel) dispatch(new Object[]{this}, 326177504, -326177504, System.identityHashCode(this));
  }

  /**
   * Builds a Latin-1 string of 1 - baseIndex*2 bytes, starting at length + 112 and subtracting
   * encodedBytes entries from bytesPerChar*4+4 onward. Every call here passes baseIndex 0, so each
   * name is a single byte.
   */
  private static void fillDecodedChars(int baseIndex, int length, byte bytesPerChar,
      Object[] out) {
    int size = 1 - baseIndex * 2;
    byte[] src = encodedBytes;
    int srcStart = bytesPerChar * 4 + 4;
    int val = length + 112;
    byte[] buf = new byte[size];
    int pos;
    if (src == null) {
      val = size + -val;
      pos = 0;
      srcStart++;
    } else {
      pos = 0;
    }
    while (true) {
      int nextPos = pos + 1;
      buf[pos] = (byte) val;
      if (nextPos == size) {
        out[0] = new String(buf, 0);
        return;
      }
      val += -src[srcStart];
      pos = nextPos;
      srcStart++;
    }
  }

  /**
   * Called from the static initializer before the counters are set.
   */
  private static void initDecodeKey() {
    encodedBytes = new byte[]{};
    encodedSize = 179;
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked, so checked throwables escape undeclared. The
    // RuntimeException return type lets callers write throw rethrow(e), which satisfies flow
    // analysis.
    throw (T) thrown;
  }
}
