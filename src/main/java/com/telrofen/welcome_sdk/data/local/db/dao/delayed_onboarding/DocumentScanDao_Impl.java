/*
 * Implements the Room data-access object for DocumentScanEntity rows. It can insert one row and
 * return its row id, update one row, read one row by id, and read every row a fixed query returns.
 * Each operation is wrapped in an RxJava Single, Completable or Maybe, and its database work runs
 * only when subscribed. The constructor creates two adapter objects that bind entity fields to
 * statement positions, and two static converters translate DocumentType to and from its stored
 * text. All SQL text, column names and enum texts are rebuilt at run time by decoder routines,
 * which call helper methods fetched by reflection and cached in ReflectionCache.methods under
 * integer keys. Static tick and tock counters in each class are rewritten on most calls, and the
 * parity of the new value selects between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.decode.ByteMaskCursor;
import com.guard.decode.IndexCursor;
import com.guard.decode.LongKeyCursor;
import com.guard.decode.PairCursor;
import com.guard.decode.ShiftCursor;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings come from the raw List cast in getConverterClasses and from the (T) casts
 * in the sneakyThrow helpers.
 */
@SuppressWarnings("unchecked")
public final class DocumentScanDao_Impl implements DocumentScanDao {
  /**
   * Running-sum table read by decodeMethodName, where each output byte is the previous byte
   * adjusted by the next entry. It starts null and is replaced by initMethodNameTable, the first
   * step of the static block.
   */
  private static byte[] methodNameBytes = null;
  private static int methodNameSeed;
  // Counters driving the opaque branches of the string decoders
  private static int decodeTick;
  /**
   * Every counter update in this class stores a sum modulo 128, so the counters stay within 0 to
   * 127, and the branches test the parity of that sum.
   */
  private static int decodeTock;
  // Counters driving the opaque branches of the DAO methods
  private static int callTick;
  private static int callTock;
  /**
   * Passed through a reflective int-to-int helper in decodeIndexed; the helper's result is
   * subtracted from every character that method produces, on all three input paths.
   */
  private static int charKey;
  /**
   * Together with useByteInput, selects which input decodeIndexed reads: the byte string takes
   * precedence, then the character string, and the int array is read only when both flags are
   * false.
   */
  private static boolean useCharInput;
  private static boolean useByteInput;
  /**
   * Lookup alphabet for decodeIndexed. A copy with each entry mapped through a reflective char
   * helper is what gets indexed; this array itself is left unchanged.
   */
  private static char[] indexedAlphabet;
  /**
   * Mapped through the same reflective char helper as pairAlphabet to give the grid width that
   * decodePairs uses for all its row and column arithmetic.
   */
  private static char pairGridSeed;
  /**
   * Grid alphabet for decodePairs, read row-major: after each entry passes through the reflective
   * char helper, the entry for row r and column c sits at r * width + c.
   */
  private static char[] pairAlphabet;
  /**
   * Database shared by both adapters and both read queries; the insert and update run inside its
   * transactions.
   */
  final RoomDatabase __db;

  /**
   * Builds and binds the insert statement; insertAndReturnId on it yields the new row id.
   */
  final EntityInsertionAdapter<DocumentScanEntity> __insertionAdapterOfDocumentScanEntity;

  /**
   * Binds and runs the update statement through handle; its bind fills seven positions, the last
   * one being the id again.
   */
  final EntityDeletionOrUpdateAdapter<DocumentScanEntity> __updateAdapterOfDocumentScanEntity;

  static {
    // Must run before any decodeMethodName call, because that method reads methodNameBytes;
    // placing it first in class initialisation guarantees this.
    initMethodNameTable();
    decodeTick = 0;
    decodeTock = 1;
    callTick = 0;
    callTock = 1;
    charKey = -103206950;
    useCharInput = true;
    useByteInput = true;
    indexedAlphabet = new char[]{};
    pairGridSeed = '\u7d49';
    pairAlphabet = new char[]{};
  }

  /**
   * Forwards to converterList, which returns an empty list on its normal path, so
   * getConverterClasses reports no converter classes.
   */
  public static Object dispatch(Object[] args, int key, int mask, int salt) {
    return converterList(args);
  }

  /**
   * Both adapters wrap the same database. Room's adapters call createQuery when they first compile
   * their statement, so the SQL text is rebuilt then rather than in this constructor.
   */
  public DocumentScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: bind fills positions 1 to 6 of the statement whose text createQuery returns.
    this.__insertionAdapterOfDocumentScanEntity = new EntityInsertionAdapter<DocumentScanEntity>(__db) {
      // These statics belong to the anonymous class and shadow the outer class's fields of the
      // same names. Its counters and name table are therefore separate from those of
      // DocumentScanDao_Impl.
      private static byte[] methodNameBytes = null;
      private static int methodNameSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int callTick;
      private static int callTock;
      private static char[] alphabet;

      static {
        // Loads this class's own methodNameBytes before its decodeMethodName can run.
        initMethodNameTable();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        alphabet = new char[]{};
      }

      // Delegates all binding to bindEntity; the counter arithmetic around the call only chooses a
      // branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int i = callTock + 55;
        callTick = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        bindEntity(stmt, value);
        if (i1 == 1) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Room compiles the returned text into the insert statement that bind later fills; both
      // branches pass identical arguments to decode.
      @Override
      public String createQuery() {
        int i = callTock + 103;
        callTick = i % 128;
        Object o;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
          int[] is = {};
          Object[] os = new Object[1];
          decode(is, true, "", os);
          o = os[0];
        } else {
          int[] is = {};
          Object[] os = new Object[1];
          decode(is, true, "", os);
          o = os[0];
        }
        // intern returns the canonical instance, so repeated calls yield the same String object.
        return ((String) o).intern();
      }

      // Positions follow a fixed order: 1 id, 2 documentPath, 3 documentType as text, 4 mimeType,
      // 5 isCompleted as 0 or 1, 6 isSynced as 0 or 1. A null string is bound as SQL NULL rather
      // than skipped, so every position receives a value on each call.
      private void bindEntity(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int i = callTock + 19;
        callTick = i % 128;
        int i1 = i % 2;
        long id = value.getId();
        // addressFlag starts at 1 and drops to 0 only when isSynced is false, giving the 0 or 1
        // bound at position 6.
        int addressFlag = 1;
        stmt.bindLong(1, id);
        // The comparison reads 'not null': a non-null path is bound as text, and otherwise
        // position 2 gets NULL.
        if ((value.getDocumentPath() == null ? 1 : 0) != 1) {
          stmt.bindString(2, value.getDocumentPath());
          int i3 = callTock + 47;
          callTick = i3 % 128;
          int i4 = i3 % 2;
        } else {
          stmt.bindNull(2);
        }
        // A null type yields 54, which differs from 33, so position 3 gets NULL. Any other type is
        // converted by documentTypeToString, which throws for a constant it does not know.
        if ((value.getDocumentType() == null ? 54 : 33) != 33) {
          int i3 = callTick + 93;
          callTock = i3 % 128;
          int i4 = i3 % 2;
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, DocumentScanDao_Impl.documentTypeToString(value.getDocumentType()));
        }
        if (value.getMimeType() == null) {
          int i3 = callTick + 55;
          callTock = i3 % 128;
          int i4 = i3 % 2;
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        int compressedFlag;
        // SQLite has no boolean type, so true is stored as 1 and false as 0 at position 5.
        if (value.isCompleted()) {
          int i4 = callTock + 29;
          callTick = i4 % 128;
          int i5 = i4 % 2;
          compressedFlag = 1;
        } else {
          compressedFlag = 0;
        }
        stmt.bindLong(5, compressedFlag);
        if (!value.isSynced()) {
          int i4 = callTick + 99;
          callTock = i4 % 128;
          int i5 = i4 % 2;
          addressFlag = 0;
        }
        stmt.bindLong(6, addressFlag);
      }

      // Decodes an obfuscated string into out[0]
      private static void decode(int[] is, boolean reverse, String s, Object[] out) {
        // The is array carries start, count, shift and rotation. s is an optional mask whose byte
        // at each position picks one of two character transforms, and reverse flips the result.
        // The steps run in a fixed order: map the alphabet, slice, apply the mask, rotate,
        // reverse, then subtract shift. Reordering them changes the output.
        try {
          Object o = s;
          int i = decodeTick + 31;
          decodeTock = i % 128;
          l1: {
            if ((i % 2 == 0 ? 1 : 0) != 0) {
              int i1 = 92 / 0;
              if ((s != null ? 0 : 41) == 41) {
                break l1;
              }
            } else if (s == null) {
              break l1;
            }
            // From here o holds the mask as bytes; when s is null it stays null and the mask step
            // below is skipped.
            o = s.getBytes("");
            int i1 = decodeTock + 113;
            decodeTick = i1 % 128;
            int i2 = i1 % 2;
          }
          byte[] bs = (byte[]) o;
          ByteMaskCursor state = new ByteMaskCursor();
          // is must hold at least four entries. start and count pick the slice of the mapped
          // alphabet, shift is subtracted from every character at the end, and rotation is the
          // left-rotation amount.
          int start = is[0];
          int count = is[1];
          int shift = is[2];
          int rotation = is[3];
          char[] source = alphabet;
          Throwable e;
          l2: {
            // Each alphabet character is replaced by the result of a reflective int-to-char helper
            // before any slicing; the mapped copy becomes the source.
            if (source != null) {
              int length = source.length;
              char[] cs = new char[length];
              int i5 = 0;
              while (i5 < length) {
                char c = source[i5];
                char charValue;
                try {
                  Object[] os1 = {(int) c};
                  // The Method is cached in ReflectionCache.methods under a fixed integer key.
                  // Only a cache miss pays for loadClass, decodeMethodName and getMethod, and the
                  // found Method is stored for later calls.
                  Object o1 = ReflectionCache.methods.get(1127624693);
                  if (o1 == null) {
                    Class decoderClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                        Gravity.getAbsoluteGravity(0, 0) + 451,
                        42 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte b = (byte) 0;
                    byte b1 = (byte) (b - 1);
                    Object[] os2 = new Object[1];
                    decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                    o1 = decoderClass.getMethod((String) os2[0], int.class);
                    ReflectionCache.methods.put(1127624693, o1);
                  }
                  // invoke with a null receiver calls a static method; the boxed Character it
                  // returns is unboxed into the mapped alphabet.
                  charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l2;
                }
                cs[i5] = charValue;
                i5++;
                int i6 = decodeTick + 121;
                decodeTock = i6 % 128;
                int i7 = i6 % 2;
              }
              source = cs;
            }
            // Copies count characters beginning at start. If start + count runs past the mapped
            // alphabet, System.arraycopy throws an index exception.
            char[] cs = new char[count];
            System.arraycopy(source, start, cs, 0, count);
            // Runs only when a mask is present; the 56 versus 86 comparison is just a not-null
            // test.
            if ((bs != null ? 56 : 86) != 86) {
              char[] cs1 = new char[count];
              state.position = 0;
              char c = '\0';
              // The mask must be at least count bytes long. Each step passes the slice character
              // and the previously produced output character c, which starts at zero, to a
              // two-argument helper, so every output depends on the one before it.
              while ((state.position < count ? 95 : 52) == 95) {
                int i5 = decodeTick + 43;
                decodeTock = i5 % 128;
                int i6 = i5 % 2;
                // A mask byte of exactly 1 selects the first helper; any other byte value selects
                // the second.
                if (bs[state.position] == 1) {
                  int index = state.position;
                  char c1 = cs[state.position];
                  char charValue;
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = (int) c;
                    os1[0] = (int) c1;
                    Object o1 = ReflectionCache.methods.get(640089804);
                    if (o1 == null) {
                      Class decoderClass = (Class) ReflectionCache.loadClass((char) (38491
                          - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                          1475 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                          19 - (ViewConfiguration.getTouchSlop() >> 8));
                      byte b = (byte) 0;
                      byte b1 = (byte) methodNameBytes.length;
                      Object[] os2 = new Object[1];
                      decodeMethodName(b, (byte) (b - 1), b1, os2);
                      o1 = decoderClass.getMethod((String) os2[0], int.class, int.class);
                      ReflectionCache.methods.put(640089804, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l2;
                  }
                  cs1[index] = charValue;
                } else {
                  int index = state.position;
                  char c1 = cs[state.position];
                  char charValue;
                  try {
                    Object[] os1 = new Object[2];
                    os1[1] = (int) c;
                    os1[0] = (int) c1;
                    Object o1 = ReflectionCache.methods.get(245786500);
                    if (o1 == null) {
                      char c2 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41875);
                      float scrollFriction = ViewConfiguration.getScrollFriction();
                      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                      Class decoderClass = (Class) ReflectionCache.loadClass(c2,
                          (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2296,
                          (convertQuartSecToDecDegrees > 0.0 ? 1
                          : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18);
                      byte b = (byte) 0;
                      byte b1 = (byte) (b - 1);
                      Object[] os2 = new Object[1];
                      decodeMethodName(b, b1, (byte) (b1 + 4), os2);
                      o1 = decoderClass.getMethod((String) os2[0], int.class, int.class);
                      ReflectionCache.methods.put(245786500, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l2;
                  }
                  cs1[index] = charValue;
                }
                // The freshly produced character becomes c for the next position, chaining the
                // outputs together.
                c = cs1[state.position];
                try {
                  // The loop body never changes state.position itself, so the loop ends only if
                  // this helper, handed the cursor twice, moves it forward.
                  Object[] os1 = {state, state};
                  Object o1 = ReflectionCache.methods.get(2016753288);
                  if (o1 == null) {
                    char c1 = (char) (11925 - View.combineMeasuredStates(0, 0));
                    int i7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2191;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class decoderClass = (Class) ReflectionCache.loadClass(c1,
                        i7, 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b - 1);
                    Object[] os2 = new Object[1];
                    decodeMethodName(b, b1, (byte) (b1 & 8), os2);
                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                    ReflectionCache.methods.put(2016753288, o1);
                  }
                  ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l2;
                }
              }
              cs = cs1;
            }
            // A positive rotation turns the array left. In the branch that copies from index 0,
            // count 5 and rotation 2 turn abcde into cdeab: the first rotation characters move to
            // the end.
            if ((rotation > 0 ? 97 : 34) == 97) {
              int i5 = decodeTick + 91;
              decodeTock = i5 % 128;
              if (i5 % 2 == 0) {
                char[] cs1 = new char[count];
                System.arraycopy(cs, 1, cs1, 1, count);
                System.arraycopy(cs1, 1, cs, count + rotation, rotation);
                System.arraycopy(cs1, rotation, cs, 0, count - rotation);
              } else {
                char[] cs1 = new char[count];
                System.arraycopy(cs, 0, cs1, 0, count);
                int i6 = count - rotation;
                System.arraycopy(cs1, 0, cs, i6, rotation);
                System.arraycopy(cs1, rotation, cs, 0, i6);
              }
            }
            // Reversal writes cs[count - p - 1] into position p, so abc becomes cba; the cursor
            // serves as the loop index.
            if (reverse) {
              int i5 = decodeTock + 37;
              decodeTick = i5 % 128;
              int i6 = i5 % 2;
              char[] cs1 = new char[count];
              int i7 = 0;
              while (true) {
                state.position = i7;
                if ((state.position < count ? 56 : 40) != 56) {
                  cs = cs1;
                  break;
                }
                cs1[state.position] = cs[count - state.position - 1];
                i7 = state.position + 1;
              }
            }
            // Subtracts is[2], the same value as shift, from every character after rotation and
            // reversal. The cast back to char wraps modulo 65536 when the difference goes below
            // zero.
            if ((shift > 0 ? 41 : 71) != 71) {
              int i5 = 0;
              while (true) {
                state.position = i5;
                if ((state.position < count ? 1 : 0) != 1) {
                  break;
                }
                cs[state.position] = (char) (cs[state.position] - is[2]);
                i5 = state.position + 1;
              }
            }
            // The finished characters become a new String placed in out[0], the method's only
            // output.
            out[0] = new String(cs);
            return;
          }
          // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
          // cause, when there is one, is thrown instead of the wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable thrown) {
          // sneakyThrow lets checked throwables leave a method that declares none.
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a method name by a running sum. The first byte is a seed derived from s2, and each
      // later byte adds the next methodNameBytes entry, starting at index s1 + 5. The length is 1
      // - 4 * s, so s of 0 gives one byte and s of -1 gives five. String(bytes, 0) sets each
      // char's high byte to zero, so the chars lie in 0 to 255.
      private static void decodeMethodName(short s, short s1, short s2, Object[] out) {
        int i = s2 + 107;
        byte[] bs = methodNameBytes;
        int i1 = s1 + 4;
        int i2 = 1 - s * 4;
        byte[] bs1 = new byte[i2];
        int i3 = i2 - 1;
        int i4;
        if (bs == null) {
          i = i1 + i3;
          i4 = 0;
        } else {
          i4 = 0;
        }
        while (true) {
          bs1[i4] = (byte) i;
          i1++;
          if (i4 == i3) {
            out[0] = new String(bs1, 0);
            return;
          }
          i4++;
          i += bs[i1];
        }
      }

      // Fills the table that the name builders read; the static block calls it before any decode
      // runs.
      static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 125;
      }
    };
    // Update adapter: bind fills positions 1 to 7, and Room's handle binds the entity, executes
    // the statement from createQuery and reports the affected row count.
    this.__updateAdapterOfDocumentScanEntity = new EntityDeletionOrUpdateAdapter<DocumentScanEntity>(__db) {
      private static byte[] methodNameBytes = null;
      private static int methodNameSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int callTick;
      private static int callTock;
      private static int charKey;

      static {
        initMethodNameTable();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        charKey = 267112086;
      }

      // Delegates to bindEntity; the counter arithmetic around it only chooses a branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int i = callTock + 49;
        callTick = i % 128;
        int i1 = i % 2 != 0 ? 47 : 9;
        bindEntity(stmt, value);
        if (i1 != 9) {
          int i2 = 33 / 0;
        }
        int i2 = callTick + 57;
        callTock = i2 % 128;
        int i3 = i2 % 2;
      }

      // The three decode arguments are framework call results plus fixed offsets: i2 is the output
      // length, i3 the rotation, and i4 the amount added to each input character.
      @Override
      public String createQuery() {
        int i = callTock + 37;
        callTick = i % 128;
        int i1 = i % 2;
        int i2 = ExpandableListView.getPackedPositionType(0L) + 150;
        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 126;
        int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 224;
        Object[] os = new Object[1];
        decode(i2, i3, i4, true, "", os);
        String s = ((String) os[0]).intern();
        int i5 = callTock + 41;
        callTick = i5 % 128;
        int i6 = i5 % 2;
        return s;
      }

      // Positions 1 to 6 use the same order as the insert binding, and position 7 takes the id
      // again. The statement text therefore needs seven placeholders, since SQLite rejects binding
      // to an index the statement lacks.
      private void bindEntity(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        long id = value.getId();
        int addressFlag = 1;
        stmt.bindLong(1, id);
        if (value.getDocumentPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentPath());
        }
        // (null ? 0 : 1) != 1 holds only for a null type, so documentTypeToString runs for every
        // non-null value.
        if ((value.getDocumentType() == null ? 0 : 1) != 1) {
          int i1 = callTock + 27;
          callTick = i1 % 128;
          if (i1 % 2 != 0) {
            stmt.bindNull(5);
          } else {
            stmt.bindNull(3);
          }
        } else {
          stmt.bindString(3, DocumentScanDao_Impl.documentTypeToString(value.getDocumentType()));
        }
        if (value.getMimeType() == null) {
          int i1 = callTock + 105;
          callTick = i1 % 128;
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMimeType());
        }
        // Encodes isCompleted as 0 or 1: true gives 0 ^ 1 = 1 and false gives 1 ^ 1 = 0, matching
        // the insert adapter's flag.
        stmt.bindLong(5, (value.isCompleted() ? 0 : 1) ^ 1);
        // As in the insert adapter, 1 is bound at position 6 unless isSynced is false.
        if (!value.isSynced()) {
          int i1 = callTick + 7;
          callTock = i1 % 128;
          int i2 = i1 % 2;
          addressFlag = 0;
        }
        stmt.bindLong(6, addressFlag);
        // The id is bound a second time, after the six column values.
        stmt.bindLong(7, value.getId());
      }

      // Decodes an obfuscated string into out[0]
      private static void decode(int length, int rotation, int offset, boolean reverse, String s, Object[] out) {
        // The steps run in order. First, offset is added to each input char and the sum is
        // replaced by a two-argument helper result keyed by charKey. Then the array is rotated
        // left by rotation, and reversed if asked. length sets the output size, and the input must
        // have at least that many characters.
        try {
          Object o;
          // The comparison reads 'not null'; only a non-null s is split into characters.
          if ((s != null ? 1 : 0) != 1) {
            o = s;
          } else {
            int i2 = decodeTick + 79;
            decodeTock = i2 % 128;
            if (i2 % 2 == 0) {
              s.toCharArray();
              ((Object) null).hashCode();
              throw null;
            }
            o = s.toCharArray();
          }
          char[] cs = (char[]) o;
          ShiftCursor state = new ShiftCursor();
          char[] cs1 = new char[length];
          state.position = 0;
          int i2 = decodeTick + 115;
          decodeTock = i2 % 128;
          int i3 = i2 % 2;
          Throwable e;
          l1: while (true) {
            // state.current holds the raw input char, and offset is added before the helper sees
            // it. For example, an input of 10 with offset 5 reaches the helper as 15.
            if (state.position < length) {
              state.current = cs[state.position];
              cs1[state.position] = (char) (offset + state.current);
              int i4 = state.position;
              char c = cs1[i4];
              // This is the anonymous class's own charKey, not the outer class's, because the
              // nested static shadows it.
              int key = charKey;
              char charValue;
              try {
                Object[] os1 = new Object[2];
                os1[1] = key;
                os1[0] = (int) c;
                Object o1 = ReflectionCache.methods.get(1612353155);
                if (o1 == null) {
                  Class decoderClass = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                      >> 16) + 53248), 2173 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                      Color.argb(0, 0, 0, 0) + 18);
                  byte b = (byte) 0;
                  byte b1 = (byte) (b + 1);
                  Object[] os2 = new Object[1];
                  decodeMethodName(b, b1, (byte) -b1, os2);
                  o1 = decoderClass.getMethod((String) os2[0], int.class, int.class);
                  ReflectionCache.methods.put(1612353155, o1);
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
              cs1[i4] = charValue;
              try {
                // Nothing else in this loop moves state.position, so the loop ends only if this
                // helper advances the cursor it receives twice.
                Object[] os1 = {state, state};
                Object o1 = ReflectionCache.methods.get(-1362516087);
                if (o1 == null) {
                  char c1 = (char) (23129 - Color.red(0));
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class decoderClass = (Class) ReflectionCache.loadClass(c1,
                      2097 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      19 - TextUtils.getTrimmedLength(""));
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] os2 = new Object[1];
                  decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                  o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1362516087, o1);
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
              int i5 = decodeTick + 117;
              decodeTock = i5 % 128;
              int i6 = i5 % 2;
              continue;
            }
            // A positive rotation moves the first rotation characters to the end, as in the insert
            // adapter's decode: length 4 and rotation 1 turn wxyz into xyzw.
            if ((rotation > 0 ? 0 : 1) == 0) {
              state.rotation = rotation;
              char[] cs2 = new char[length];
              System.arraycopy(cs1, 0, cs2, 0, length);
              System.arraycopy(cs2, 0, cs1, length - state.rotation, state.rotation);
              System.arraycopy(cs2, state.rotation, cs1, 0, length - state.rotation);
            }
            // Reversal fills cs2 from cs1 read back to front, and cs2 replaces cs1 only after the
            // loop ends.
            if (reverse) {
              char[] cs2 = new char[length];
              state.position = 0;
              while ((state.position < length ? 0 : 1) == 0) {
                int i4 = decodeTock + 63;
                decodeTick = i4 % 128;
                if (i4 % 2 != 0) {
                  cs2[state.position] = cs1[length / state.position / 0];
                  try {
                    Object[] os1 = {state, state};
                    Object o1 = ReflectionCache.methods.get(-1362516087);
                    if (o1 == null) {
                      Class decoderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                          >> 16) + 23129), 2097 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                          19 - (android.os.Process.myPid() >> 22));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] os2 = new Object[1];
                      decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                      o1 = decoderClass.getMethod((String) os2[0], Object.class,
                          Object.class);
                      ReflectionCache.methods.put(-1362516087, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l1;
                  }
                } else {
                  // Maps output position p to input position length - p - 1; here too the loop
                  // relies on the helper to move position forward.
                  cs2[state.position] = cs1[length - state.position - 1];
                  try {
                    Object[] os1 = {state, state};
                    Object o1 = ReflectionCache.methods.get(-1362516087);
                    if (o1 == null) {
                      char c = (char) (23128 - TextUtils.lastIndexOf("", '0'));
                      int i5 = 2097 - KeyEvent.getDeadChar(0, 0);
                      float pointLength = PointF.length(0.0F, 0.0F);
                      Class decoderClass = (Class) ReflectionCache.loadClass(c,
                          i5, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19);
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] os2 = new Object[1];
                      decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                      o1 = decoderClass.getMethod((String) os2[0], Object.class,
                          Object.class);
                      ReflectionCache.methods.put(-1362516087, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                    e = e1;
                    break l1;
                  }
                }
              }
              cs1 = cs2;
            }
            // out[0] receives the new string, which the caller interns.
            out[0] = new String(cs1);
            return;
          }
          // Unwraps the InvocationTargetException thrown by Method.invoke so that the helper's own
          // exception surfaces.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable thrown) {
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // A running sum again, but subtracting: each later byte takes the next methodNameBytes entry
      // away from the previous value, starting at index b + 5. The length is 4 * i + 1, so i of 1
      // gives five bytes.
      private static void decodeMethodName(int i, int i1, byte b, Object[] out) {
        byte[] bs = methodNameBytes;
        int i2 = b + 4;
        int i3 = i * 4 + 1;
        int i4 = 121 - i1 * 3;
        byte[] bs1 = new byte[i3];
        int i5;
        if (bs == null) {
          i4 = i3 + -i4;
          i5 = 0;
        } else {
          i5 = 0;
        }
        while (true) {
          int i6 = i5 + 1;
          bs1[i5] = (byte) i4;
          if (i6 == i3) {
            out[0] = new String(bs1, 0);
            return;
          }
          i2++;
          i4 += -bs[i2];
          i5 = i6;
        }
      }

      // Loads this class's name table; the static block calls it first.
      static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 158;
      }
    };
  }

  /**
   * Returns a Single that performs the insert when subscribed; each subscription inserts again and
   * emits that insert's row id.
   */
  @Override
  public final Single<Long> insertDocumentScan(final DocumentScanEntity entity) {
    // Single.fromCallable defers the work until subscription and routes any exception the callable
    // throws to onError.
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int callTock = 1;
      private static int callTick;

      @Override
      public Long call() throws Exception {
        int i = callTock + 75;
        callTick = i % 128;
        int i1 = i % 2;
        Long l = insert();
        int i2 = callTock + 9;
        callTick = i2 % 128;
        int i3 = i2 % 2;
        return l;
      }

      // Follows Room's transaction pattern: begin, insert, mark successful, then end in finally.
      private Long insert() throws Exception {
        int i2 = callTick + 105;
        callTock = i2 % 128;
        int i3 = i2 % 2;
        __db.beginTransaction();
        Long _result;
        try {
          // insertAndReturnId binds entity through the insert adapter's bind and returns SQLite's
          // row id for the new row.
          long insertedId = __insertionAdapterOfDocumentScanEntity.insertAndReturnId(entity);
          // Success is marked only after the insert returns. An exception skips this line, so
          // endTransaction in finally rolls the insert back instead of committing.
          __db.setTransactionSuccessful();
          _result = insertedId;
        } finally {
          __db.endTransaction();
        }
        int i4 = callTock + 101;
        callTick = i4 % 128;
        int i5 = i4 % 2;
        return _result;
      }
    });
    int i = callTock + 93;
    callTick = i % 128;
    int i1 = i % 2;
    return single;
  }

  /**
   * Returns a Completable that runs the update adapter when subscribed. It completes whether or
   * not a row changed, because the count from handle is discarded.
   */
  @Override
  public final Completable update(final DocumentScanEntity entity) {
    // Completable.fromCallable ignores the Void result and signals either completion or the thrown
    // error.
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int callTock = 1;
      private static int callTick;

      @Override
      public Void call() throws Exception {
        int i = callTock + 25;
        callTick = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
          runUpdate();
          ((Object) null).hashCode();
          throw null;
        }
        Void result = runUpdate();
        int i1 = callTock + 109;
        callTick = i1 % 128;
        int i2 = i1 % 2;
        return result;
      }

      // Both branches run begin, handle, mark successful, end. On a failure, endTransaction runs
      // before the rethrow, so the transaction is closed and rolled back rather than left open.
      private Void runUpdate() throws Exception {
        try {
          int i2 = callTick + 109;
          callTock = i2 % 128;
          Throwable e;
          if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            __db.beginTransaction();
            try {
              // handle binds entity through bindEntity and executes the update statement.
              __updateAdapterOfDocumentScanEntity.handle(entity);
              __db.setTransactionSuccessful();
            } catch (Throwable e1) {
              e = e1;
              __db.endTransaction();
              throw e;
            }
            __db.endTransaction();
            return null;
          }
          __db.beginTransaction();
          try {
            __updateAdapterOfDocumentScanEntity.handle(entity);
            __db.setTransactionSuccessful();
          } catch (Throwable e1) {
            e = e1;
            __db.endTransaction();
            throw e;
          }
          __db.endTransaction();
          throw null;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int i = callTick + 57;
    callTock = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      int i1 = 20 / 0;
    }
    return completable;
  }

  // Decodes an obfuscated string into out[0]
  private static void decodeIndexed(String charInput, int[] intInput, String byteInput, int offset, Object[] out) {
    // Because useByteInput is set in the static block, the byte string path wins, and the
    // character and int-array paths run only when that flag is false. Each path reads its input
    // from the last element to the first. Each value, adjusted by offset, indexes the mapped
    // alphabet, and the key-derived value is subtracted from the entry found.
    try {
      Object o = byteInput;
      // 87 versus 55 only encodes 'byteInput is not null'; a null byteInput stays null.
      if ((byteInput != null ? 87 : 55) == 87) {
        o = byteInput.getBytes("");
        int i1 = decodeTick + 51;
        decodeTock = i1 % 128;
        int i2 = i1 % 2;
      }
      byte[] bs = (byte[]) o;
      Object o1;
      if (charInput != null) {
        int i1 = decodeTick + 61;
        decodeTock = i1 % 128;
        int i2 = i1 % 2;
        o1 = charInput.toCharArray();
      } else {
        o1 = charInput;
      }
      char[] cs = (char[]) o1;
      IndexCursor state = new IndexCursor();
      // A copy of the alphabet is mapped character by character through a reflective helper; the
      // static array keeps its contents.
      char[] alphabet = indexedAlphabet;
      Throwable e;
      l1: {
        if (alphabet != null) {
          int length = alphabet.length;
          char[] cs2 = new char[length];
          for (int i1 = 0; i1 < length; i1++) {
            char c = alphabet[i1];
            char charValue;
            try {
              Object[] os1 = {(int) c};
              Object o2 = ReflectionCache.methods.get(561044767);
              if (o2 == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class decoderClass = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    KeyEvent.normalizeMetaState(0) + 2277, (android.os.Process.myPid() >> 22) + 20);
                byte b = (byte) -1;
                byte b1 = (byte) (b + 1);
                Object[] os2 = new Object[1];
                decodeMethodName(b, b1, (byte) b1, os2);
                o2 = decoderClass.getMethod((String) os2[0], int.class);
                ReflectionCache.methods.put(561044767, o2);
              }
              charValue = (Character) ((Method) o2).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            cs2[i1] = charValue;
          }
          alphabet = cs2;
        }
        // charKey is turned into the subtrahend by a reflective int-to-int helper once per call,
        // before any character is produced.
        int key = charKey;
        int intValue;
        try {
          Object[] os1 = {key};
          Object o2 = ReflectionCache.methods.get(1719471226);
          if (o2 == null) {
            Class decoderClass = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                1919 - Color.blue(0), TextUtils.indexOf("", "") + 19);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            Object[] os2 = new Object[1];
            decodeMethodName(b, b1, (byte) (b1 | 0x39), os2);
            o2 = decoderClass.getMethod((String) os2[0], int.class);
            ReflectionCache.methods.put(1719471226, o2);
          }
          intValue = (Integer) ((Method) o2).invoke(null, os1);
        } catch (Throwable e1) {
          e = e1;
          break l1;
        }
        // Byte path: output position p reads byte bs[length - 1 - p] and adds offset to find the
        // alphabet entry. With bytes {2, 5} and offset 1, position 0 reads alphabet[6] and
        // position 1 reads alphabet[3], each minus the helper value.
        if (useByteInput) {
          state.length = bs.length;
          char[] cs2 = new char[state.length];
          state.position = 0;
          // This loop changes state.position only through the reflective helper given the cursor,
          // so that helper must advance it for the loop to end.
          while ((state.position < state.length ? 35 : 29) == 35) {
            cs2[state.position] = (char) (alphabet[bs[state.length - 1 - state.position]
                + offset] - intValue);
            try {
              Object[] os1 = {state, state};
              Object o2 = ReflectionCache.methods.get(-1565093667);
              if (o2 == null) {
                Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                    >> 16), 1711 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    18 - (ViewConfiguration.getTouchSlop() >> 8));
                byte b = (byte) -1;
                byte b1 = (byte) (b + 1);
                Object[] os2 = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 + 3), os2);
                o2 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1565093667, o2);
              }
              ((Method) o2).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            int i1 = decodeTock + 27;
            decodeTick = i1 % 128;
            int i2 = i1 % 2;
          }
          out[0] = new String(cs2);
          return;
        }
        // Character path: the same reverse read as the byte path, but offset is subtracted from
        // the character code before the alphabet lookup.
        if (useCharInput) {
          state.length = cs.length;
          char[] cs2 = new char[state.length];
          state.position = 0;
          while ((state.position < state.length ? 1 : 0) != 0) {
            cs2[state.position] = (char) (alphabet[cs[state.length - 1 - state.position]
                - offset] - intValue);
            try {
              Object[] os1 = {state, state};
              Object o2 = ReflectionCache.methods.get(-1565093667);
              if (o2 == null) {
                char c = (char) Color.alpha(0);
                float pointLength = PointF.length(0.0F, 0.0F);
                float minVolume = AudioTrack.getMinVolume();
                Class decoderClass = (Class) ReflectionCache.loadClass(c,
                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1711,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18);
                byte b = (byte) -1;
                byte b1 = (byte) (b + 1);
                Object[] os2 = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 + 3), os2);
                o2 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1565093667, o2);
              }
              ((Method) o2).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            int i1 = decodeTick + 25;
            decodeTock = i1 % 128;
            int i2 = i1 % 2;
          }
          out[0] = new String(cs2);
          return;
        }
        // The int-array path runs only when both flags are false; it advances the cursor directly
        // rather than through a helper.
        state.length = intInput.length;
        char[] cs2 = new char[state.length];
        state.position = 0;
        while ((state.position < state.length ? 0 : 61) == 0) {
          cs2[state.position] = (char) (alphabet[intInput[state.length - 1 - state.position]
              - offset] - intValue);
          state.position++;
        }
        String s2 = new String(cs2);
        int i1 = decodeTock + 37;
        decodeTick = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        out[0] = s2;
        return;
      }
      // Unwraps the cause of an InvocationTargetException raised by the helpers.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds and binds the statement at call time but runs the query only on subscription.
   * Maybe.fromCallable treats a null result as empty, so the Maybe emits the entity or completes
   * without a value when no row is found.
   */
  @Override
  public final Maybe<DocumentScanEntity> getDocumentScanById(long id) {
    android.os.Process.getElapsedCpuTime();
    int i = 127 - View.MeasureSpec.getMode(0);
    Object[] os = new Object[1];
    // decodeIndexed rebuilds the query text; its offset is a framework call result plus a fixed
    // base.
    decodeIndexed(null, null, "", i, os);
    // RoomSQLiteQuery.acquire takes a pooled query sized for one argument; the callable's finalize
    // releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
    // Binds id at position 1, the query's only argument.
    _statement.bindLong(1, id);
    // The anonymous callable keeps _statement, so every subscription to this Maybe reruns the same
    // bound query.
    Maybe<DocumentScanEntity> maybe = Maybe.fromCallable(new Callable<DocumentScanEntity>() {
      private static byte[] methodNameBytes = null;
      private static int methodNameSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int callTick;
      private static int callTock;
      // Combined with a fixed mask in decode and XORed into every value that the per-character
      // helper returns.
      private static long longKey;

      static {
        initMethodNameTable();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        longKey = 7043120856413855483L;
      }

      // Decodes an obfuscated string into out[0]
      private static void decode(String s, int key, Object[] out) {
        // Makes two passes over the input. The first turns each char into a long through a
        // three-argument helper and XORs in the key mix; the second narrows each long back to a
        // char. key seeds the cursor before either pass.
        try {
          Object o;
          if (s != null) {
            int i1 = decodeTick + 7;
            decodeTock = i1 % 128;
            int i2 = i1 % 2;
            o = s.toCharArray();
          } else {
            o = s;
          }
          char[] cs = (char[]) o;
          // LongKeyCursor carries the key and the position shared with the helpers; ls collects
          // one long per input character.
          LongKeyCursor state = new LongKeyCursor();
          state.key = key;
          int length = cs.length;
          long[] ls = new long[length];
          state.position = 0;
          int i1 = decodeTock + 111;
          decodeTick = i1 % 128;
          int i2 = i1 % 2;
          Throwable e;
          while (true) {
            // 29 versus 81 reads 'position has reached the end': once every char has its long, the
            // second pass starts again from position 0.
            if ((state.position < cs.length ? 29 : 81) == 81) {
              char[] cs1 = new char[length];
              state.position = 0;
              while (true) {
                if ((state.position < cs.length ? 24 : 89) != 24) {
                  out[0] = new String(cs1);
                  return;
                }
                // The (char)(int) cast keeps only the low 16 bits of each long.
                cs1[state.position] = (char) (int) ls[state.position];
                try {
                  Object[] os1 = {state, state};
                  Object o1 = ReflectionCache.methods.get(-1231480086);
                  if (o1 == null) {
                    Class decoderClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0,
                        0), (ViewConfiguration.getPressedStateDuration() >> 16) + 1982,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26);
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] os2 = new Object[1];
                    decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1231480086, o1);
                  }
                  ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break;
                }
              }
              break;
            }
            int i3 = decodeTock + 9;
            decodeTick = i3 % 128;
            int i4 = i3 % 2;
            int index = state.position;
            char c = cs[state.position];
            long longValue;
            try {
              Object[] os1 = new Object[3];
              os1[2] = state;
              os1[1] = state;
              os1[0] = (int) c;
              Object o1 = ReflectionCache.methods.get(1599619180);
              if (o1 == null) {
                Class decoderClass = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                    2135 - Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] os2 = new Object[1];
                decodeMethodName(b, b1, (byte) b1, os2);
                o1 = decoderClass.getMethod((String) os2[0], int.class, Object.class,
                    Object.class);
                ReflectionCache.methods.put(1599619180, o1);
              }
              longValue = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            // XOR with (longKey ^ mask) is its own inverse, so applying the same mix twice would
            // restore the helper's value.
            ls[index] = longValue ^ (longKey ^ 0x99f2b49667521a34L);
            try {
              Object[] os1 = {state, state};
              Object o1 = ReflectionCache.methods.get(-1231480086);
              if (o1 == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class decoderClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    KeyEvent.normalizeMetaState(0) + 1982,
                    26 - (ViewConfiguration.getPressedStateDuration() >> 16));
                byte b = (byte) 0;
                byte b1 = (byte) (b + 1);
                Object[] os2 = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1231480086, o1);
              }
              ((Method) o1).invoke(null, os1);
              // continue restarts the first pass only when the advancing call succeeded; a failure
              // falls through to the break with e set.
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
            break;
          }
          // Unwraps helper exceptions from InvocationTargetException before rethrowing.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable thrown) {
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Runs query for the subscriber; a null return means no row was found.
      @Override
      public DocumentScanEntity call() throws Exception {
        int i = callTock + 33;
        callTick = i % 128;
        if ((i % 2 != 0 ? 36 : 66) != 66) {
          query();
          ((Object) null).hashCode();
          throw null;
        }
        DocumentScanEntity entity = query();
        int i1 = callTock + 109;
        callTick = i1 % 128;
        int i2 = i1 % 2;
        return entity;
      }

      // Opens the cursor, resolves each column index by name, then reads at most the first row.
      // Every exit after the cursor opens closes it.
      private DocumentScanEntity query() throws Exception {
        try {
          int i3 = callTock + 1;
          callTick = i3 % 128;
          int i4 = i3 % 2;
          RoomDatabase database = __db;
          RoomSQLiteQuery statement = _statement;
          String _tmpMetadata = null;
          DocumentScanEntity entity = null;
          // DBUtil.query with maybeCopy false returns the database cursor directly, and the null
          // cancellation signal means the read cannot be cancelled.
          Cursor cursor = DBUtil.query(database, statement, false, null);
          l1: {
            int _cursorIndexOfIsCompressed;
            int _cursorIndexOfIsAddressDocument;
            long _tmpId;
            String _tmpFilePath;
            DocumentType _tmpDocumentType;
            Throwable e;
            l2: {
              try {
                int i5 = 37423 - Color.red(0);
                Object[] os1 = new Object[1];
                decode("", i5, os1);
                // getColumnIndexOrThrow raises IllegalArgumentException when the decoded name is
                // not a result column, so a mismatch fails here, before any row is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) os1[0]).intern());
                int i6 = (KeyEvent.getMaxKeyCode() >> 16) + 30427;
                Object[] os2 = new Object[1];
                decode("", i6, os2);
                int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) os2[0]).intern());
                int i7 = 42821 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] os3 = new Object[1];
                decode("", i7, os3);
                int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) os3[0]).intern());
                long uptimeMillis = SystemClock.uptimeMillis();
                int i8 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20020;
                Object[] os4 = new Object[1];
                decode("", i8, os4);
                int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) os4[0]).intern());
                int i9 = TextUtils.indexOf("", '0', 0, 0) + 39668;
                Object[] os5 = new Object[1];
                decode("", i9, os5);
                _cursorIndexOfIsCompressed = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) os5[0]).intern());
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i10 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58686;
                Object[] os6 = new Object[1];
                decode("", i10, os6);
                _cursorIndexOfIsAddressDocument = CursorUtil.getColumnIndexOrThrow(cursor,
                    ((String) os6[0]).intern());
                // When there is no first row, entity stays null and the method returns null after
                // closing the cursor.
                if ((cursor.moveToFirst() ? 1 : 0) != 1) {
                  break l1;
                }
                _tmpId = cursor.getLong(_cursorIndexOfId);
                // A NULL file-path column becomes null; otherwise its text is read.
                _tmpFilePath = cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath);
                // The stored text is turned back into a DocumentType. Text it does not recognise
                // throws IllegalArgumentException, and the catch below closes the cursor first.
                _tmpDocumentType = DocumentScanDao_Impl.stringToDocumentType(cursor.getString(_cursorIndexOfDocumentType));
                // _tmpMetadata stays null unless the column holds a value.
                if (!cursor.isNull(_cursorIndexOfMetadata)) {
                  _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
                  break l2;
                }
              } catch (Throwable e1) {
                e = e1;
                cursor.close();
                throw e;
              }
              int i5 = callTick + 33;
              callTock = i5 % 128;
              int i6 = i5 % 2;
            }
            boolean _tmpIsCompressed;
            l3: {
              try {
                // Zero reads as false, and any non-zero integer as true.
                if ((cursor.getInt(_cursorIndexOfIsCompressed) != 0 ? 0 : 1) == 1) {
                  _tmpIsCompressed = false;
                  break l3;
                }
              } catch (Throwable e1) {
                e = e1;
                cursor.close();
                throw e;
              }
              int i5 = callTock + 49;
              callTick = i5 % 128;
              int i6 = i5 % 2;
              _tmpIsCompressed = true;
            }
            try {
              boolean _tmpIsAddressDocument = cursor.getInt(_cursorIndexOfIsAddressDocument) != 0;
              // The constructor takes id, file path, type, metadata and the two flags, in that
              // order.
              entity = new DocumentScanEntity(_tmpId, _tmpFilePath, _tmpDocumentType, _tmpMetadata, _tmpIsCompressed, _tmpIsAddressDocument);
              break l1;
            } catch (Throwable e1) {
              e = e1;
            }
            // Reached only when building the entity failed: the cursor is closed before the
            // rethrow.
            cursor.close();
            throw e;
          }
          // Normal exit: the cursor is closed and the entity, or null, is returned.
          cursor.close();
          return entity;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Returns the statement to Room's pool only when this callable is garbage collected, because
      // later subscriptions reuse it.
      @Override
      protected void finalize() {
        int i3 = callTick + 21;
        callTock = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 0) {
          _statement.release();
          ((Object) null).hashCode();
          throw null;
        }
        _statement.release();
        int i4 = callTock + 103;
        callTick = i4 % 128;
        if ((i4 % 2 != 0 ? 26 : 49) != 26) {
          return;
        }
        int i5 = 40 / 0;
      }

      // Running sum with subtraction. The length is 3 * i + 1 bytes, the first byte is derived
      // from b1, and each later byte subtracts the next methodNameBytes entry, read from index 4 -
      // 3 * b onward.
      private static void decodeMethodName(byte b, byte b1, int i, Object[] out) {
        int i1 = i * 3 + 1;
        int i2 = b1 * 2 + 102;
        byte[] bs = methodNameBytes;
        int i3 = 3 - b * 3;
        byte[] bs1 = new byte[i1];
        int i4 = -1;
        int i5 = i1 - 1;
        if (bs == null) {
          i2 = i3 + -i5;
          i4 = -1;
        }
        while (true) {
          i4++;
          bs1[i4] = (byte) i2;
          if (i4 == i5) {
            out[0] = new String(bs1, 0);
            return;
          }
          i3++;
          i2 += -bs[i3];
        }
      }

      // Loads this class's name table; the static block calls it first.
      static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 27;
      }

      // Rethrows any throwable unchanged without a checked declaration, because T is inferred as
      // an unchecked type at each call site.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int i1 = callTock + 19;
    callTick = i1 % 128;
    int i2 = i1 % 2;
    return maybe;
  }

  // Decodes an obfuscated string into out[0]
  private static void decodePairs(int length, byte offset, String s, Object[] out) {
    // Decodes the input two characters at a time. If length is odd, the trailing character only
    // has offset subtracted. Equal pairs are shifted by offset, and other pairs go through grid
    // lookups in the mapped alphabet. Finally, every character is XORed with 0x359a.
    try {
      Object o;
      if ((s != null ? 49 : 52) != 52) {
        int i1 = decodeTick + 103;
        decodeTock = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
          s.toCharArray();
          throw null;
        }
        o = s.toCharArray();
      } else {
        o = s;
      }
      char[] cs = (char[]) o;
      PairCursor state = new PairCursor();
      char[] alphabet = pairAlphabet;
      Throwable e;
      l1: {
        // Maps a copy of pairAlphabet through a reflective int-to-char helper; the same cached
        // Method later turns pairGridSeed into the grid width.
        if (alphabet != null) {
          int alphabetLength = alphabet.length;
          char[] cs1 = new char[alphabetLength];
          for (int i1 = 0; i1 < alphabetLength; i1++) {
            char c = alphabet[i1];
            char charValue;
            try {
              Object[] os1 = {(int) c};
              Object o1 = ReflectionCache.methods.get(-1571274324);
              if (o1 == null) {
                char c1 = (char) (-1 - MotionEvent.axisFromString(""));
                int i2 = 580 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class decoderClass = (Class) ReflectionCache.loadClass(c1,
                    i2, 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte b1 = (byte) -1;
                byte b2 = (byte) (b1 + 1);
                Object[] os2 = new Object[1];
                decodeMethodName(b1, b2, (byte) (b2 | 0x2f), os2);
                o1 = decoderClass.getMethod((String) os2[0], int.class);
                ReflectionCache.methods.put(-1571274324, o1);
              }
              charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            cs1[i1] = charValue;
          }
          alphabet = cs1;
        }
        // The grid width is the row length in every index computation below, so it must match how
        // the mapped alphabet is laid out.
        char seed = pairGridSeed;
        char gridWidth;
        try {
          Object[] os1 = {(int) seed};
          Object o1 = ReflectionCache.methods.get(-1571274324);
          if (o1 == null) {
            char c = (char) TextUtils.getTrimmedLength("");
            int i1 = Color.green(0) + 580;
            float minVolume = AudioTrack.getMinVolume();
            Class decoderClass = (Class) ReflectionCache.loadClass(c, i1,
                42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            byte b1 = (byte) -1;
            byte b2 = (byte) (b1 + 1);
            Object[] os2 = new Object[1];
            decodeMethodName(b1, b2, (byte) (b2 | 0x2f), os2);
            o1 = decoderClass.getMethod((String) os2[0], int.class);
            ReflectionCache.methods.put(-1571274324, o1);
          }
          gridWidth = (Character) ((Method) o1).invoke(null, os1);
        } catch (Throwable e1) {
          e = e1;
          break l1;
        }
        char[] cs1 = new char[length];
        int i1;
        // An odd length handles the last character alone. For example, length 5 decodes pairs
        // (0,1) and (2,3), and sets position 4 to its input minus offset.
        if (length % 2 != 0) {
          int i2 = decodeTock + 87;
          decodeTick = i2 % 128;
          int i3 = i2 % 2;
          i1 = length - 1;
          cs1[i1] = (char) (cs[i1] - offset);
        } else {
          i1 = length;
        }
        // Pairs are processed while position is below i1, the even count; input shorter than
        // length throws on indexing.
        if (i1 > 1) {
          int i2 = decodeTock + 125;
          decodeTick = i2 % 128;
          if (i2 % 2 != 0) {
            state.position = 1;
          } else {
            state.position = 0;
          }
          while ((state.position < i1 ? 1 : 0) != 0) {
            int i3 = decodeTick + 97;
            decodeTock = i3 % 128;
            int i4 = i3 % 2;
            state.first = cs[state.position];
            state.second = cs[state.position + 1];
            // Equal characters skip the grid. In the subtracting branch each one loses offset, so
            // a pair of 70 and 70 with offset 5 becomes 65 and 65.
            if (state.first == state.second) {
              int i5 = decodeTick + 25;
              decodeTock = i5 % 128;
              if (i5 % 2 == 0) {
                cs1[state.position] = (char) (state.first / offset);
                cs1[state.position >> 1] = (char) (state.second << offset);
              } else {
                cs1[state.position] = (char) (state.first - offset);
                cs1[state.position + 1] = (char) (state.second - offset);
              }
            } else {
              // The thirteen-argument helper receives the cursor and the grid width several times
              // and returns an int that is compared with firstColumn below.
              int intValue;
              try {
                Object[] os1 = new Object[13];
                os1[12] = state;
                os1[11] = (int) gridWidth;
                os1[10] = state;
                os1[9] = state;
                os1[8] = (int) gridWidth;
                os1[7] = state;
                os1[6] = state;
                os1[5] = (int) gridWidth;
                os1[4] = state;
                os1[3] = state;
                os1[2] = (int) gridWidth;
                os1[1] = state;
                os1[0] = state;
                Object o1 = ReflectionCache.methods.get(-1304097405);
                if (o1 == null) {
                  Class decoderClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                      + 50308), View.MeasureSpec.makeMeasureSpec(0, 0) + 2258,
                      KeyEvent.getDeadChar(0, 0) + 19);
                  byte b1 = (byte) -1;
                  byte b2 = (byte) (b1 + 1);
                  Object[] os2 = new Object[1];
                  decodeMethodName(b1, b2, (byte) (b2 | 0x33), os2);
                  o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class);
                  ReflectionCache.methods.put(-1304097405, o1);
                }
                intValue = (Integer) ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
              // Nothing in this method sets the row and column fields before this comparison, so
              // their values come from the helpers that receive the cursor. A match with
              // firstColumn takes the branch where a second helper picks the first character's
              // index.
              if (intValue == state.firstColumn) {
                int intValue1;
                try {
                  Object[] os1 = new Object[11];
                  os1[10] = state;
                  os1[9] = (int) gridWidth;
                  os1[8] = state;
                  os1[7] = (int) gridWidth;
                  os1[6] = (int) gridWidth;
                  os1[5] = state;
                  os1[4] = state;
                  os1[3] = (int) gridWidth;
                  os1[2] = (int) gridWidth;
                  os1[1] = state;
                  os1[0] = state;
                  Object o1 = ReflectionCache.methods.get(1636857399);
                  if (o1 == null) {
                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 2357);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class decoderClass = (Class) ReflectionCache.loadClass(c,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2239,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17);
                    byte b1 = (byte) -1;
                    byte b2 = (byte) (b1 + 1);
                    Object[] os2 = new Object[1];
                    decodeMethodName(b1, b2, (byte) (b2 | 0x30), os2);
                    o1 = decoderClass.getMethod((String) os2[0], Object.class,
                        Object.class, int.class, int.class, Object.class, Object.class,
                        int.class, int.class, Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(1636857399, o1);
                  }
                  intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
                // The index is row * gridWidth + column, so with width 5, row 2 and column 3 read
                // entry 13.
                int i5 = state.secondRow * gridWidth + state.firstColumn;
                cs1[state.position] = alphabet[intValue1];
                cs1[state.position + 1] = alphabet[i5];
              } else if ((state.firstRow == state.secondRow ? 29 : 35) != 29) {
                int i5 = state.firstRow * gridWidth + state.firstColumn;
                int i6 = state.secondRow * gridWidth + state.secondColumn;
                cs1[state.position] = alphabet[i5];
                cs1[state.position + 1] = alphabet[i6];
              } else {
                int i5 = decodeTock + 85;
                decodeTick = i5 % 128;
                int i6 = i5 % 2;
                // Same row: both columns move one step left with wraparound, (column + width - 1)
                // % width, so column 0 of width 5 becomes 4. The first output then uses the second
                // column, and the second output the first.
                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                int i7 = state.firstRow * gridWidth + state.secondColumn;
                int i8 = state.secondRow * gridWidth + state.firstColumn;
                cs1[state.position] = alphabet[i7];
                cs1[state.position + 1] = alphabet[i8];
              }
            }
            // Advances by two to the next pair.
            state.position += 2;
          }
        }
        int i2 = 0;
        while ((i2 < length ? 65 : 92) != 92) {
          int i3 = decodeTock;
          int i4 = i3 + 39;
          decodeTick = i4 % 128;
          int i5 = i4 % 2;
          // Every output char, including an odd trailing one, is XORed with 0x359a as the last
          // step.
          cs1[i2] ^= 0x359a;
          i2++;
          int i6 = i3 + 99;
          decodeTick = i6 % 128;
          int i7 = i6 % 2;
        }
        out[0] = new String(cs1);
        return;
      }
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The statement takes no parameters and is acquired at call time. The list the callable builds
   * is never null, and it is empty when the query returns no rows.
   */
  @Override
  public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
    MotionEvent.axisFromString("");
    int i = 127 - TextUtils.indexOf("", "");
    Object[] os = new Object[1];
    decodeIndexed(null, null, "", i, os);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
    // RxRoom.createSingle wraps the callable so that its result or error reaches the subscriber
    // when subscribed.
    Single<List<DocumentScanEntity>> single = RxRoom.createSingle(new Callable<List<DocumentScanEntity>>() {
      private static byte[] methodNameBytes = null;
      private static int methodNameSeed;
      private static int decodeTick;
      private static int decodeTock;
      private static int callTick;
      private static int callTock;
      private static int charKey;
      private static boolean useCharInput;
      private static boolean useByteInput;
      // This class's own alphabet, key and flags for its decodeIndexed; they are separate from the
      // outer fields because the nested statics shadow them rather than share them.
      private static char[] alphabet;

      static {
        initMethodNameTable();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        charKey = -103207125;
        useCharInput = true;
        useByteInput = true;
        alphabet = new char[]{};
      }

      // Decodes an obfuscated string into out[0]
      private static void decodeIndexed(String charInput, int[] intInput, String byteInput, int offset, Object[] out) {
        // Same algorithm as the outer decodeIndexed, using this class's alphabet, charKey and
        // flags; only the helper lookup arguments differ.
        try {
          Object o = byteInput;
          if ((byteInput != null ? 88 : 67) != 67) {
            int i1 = decodeTock + 87;
            decodeTick = i1 % 128;
            int i2 = i1 % 2;
            o = byteInput.getBytes("");
          }
          byte[] bs = (byte[]) o;
          // 66 versus 16 reads 'charInput not null': a non-null input is split into characters,
          // and null stays null.
          char[] cs = (char[]) ((charInput != null ? 66 : 16) != 66 ? charInput : charInput.toCharArray());
          IndexCursor state = new IndexCursor();
          char[] source = alphabet;
          Throwable e;
          l1: {
            if (source != null) {
              int length = source.length;
              char[] cs2 = new char[length];
              for (int i1 = 0; (i1 < length ? 41 : 52) == 41; i1++) {
                char c = source[i1];
                char charValue;
                try {
                  Object[] os1 = {(int) c};
                  Object o1 = ReflectionCache.methods.get(561044767);
                  if (o1 == null) {
                    Class decoderClass = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                        Color.argb(0, 0, 0, 0) + 2277, 20 - TextUtils.getOffsetBefore("", 0));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os2 = new Object[1];
                    decodeMethodName(b, b1, (byte) b1, os2);
                    o1 = decoderClass.getMethod((String) os2[0], int.class);
                    ReflectionCache.methods.put(561044767, o1);
                  }
                  charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
                cs2[i1] = charValue;
              }
              source = cs2;
            }
            int key = charKey;
            int intValue;
            try {
              Object[] os1 = {key};
              Object o1 = ReflectionCache.methods.get(1719471226);
              if (o1 == null) {
                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class decoderClass = (Class) ReflectionCache.loadClass(c,
                    1920 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    19 - TextUtils.getOffsetAfter("", 0));
                byte b = (byte) 0;
                Object[] os2 = new Object[1];
                decodeMethodName(b, (byte) (b | 0x13), b, os2);
                o1 = decoderClass.getMethod((String) os2[0], int.class);
                ReflectionCache.methods.put(1719471226, o1);
              }
              intValue = (Integer) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            // Byte path, taken because useByteInput is true: reverse read, offset added, key
            // result subtracted.
            if (useByteInput) {
              state.length = bs.length;
              char[] cs2 = new char[state.length];
              state.position = 0;
              while ((state.position < state.length ? 0 : 1) != 1) {
                cs2[state.position] = (char) (source[bs[state.length - 1
                    - state.position] + offset] - intValue);
                try {
                  Object[] os1 = {state, state};
                  Object o1 = ReflectionCache.methods.get(-1565093667);
                  if (o1 == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class decoderClass = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        1712 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        18 - TextUtils.getCapsMode("", 0, 0));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] os2 = new Object[1];
                    decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                    o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1565093667, o1);
                  }
                  ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
                int i1 = decodeTick + 115;
                decodeTock = i1 % 128;
                int i2 = i1 % 2;
              }
              out[0] = new String(cs2);
              return;
            }
            // The int-array path runs only when useCharInput is false; otherwise the character
            // path below runs with offset subtracted.
            if ((useCharInput ? 1 : 0) != 1) {
              state.length = intInput.length;
              char[] cs2 = new char[state.length];
              state.position = 0;
              while (state.position < state.length) {
                cs2[state.position] = (char) (source[intInput[state.length - 1
                    - state.position] - offset] - intValue);
                state.position++;
                int i1 = decodeTock + 71;
                decodeTick = i1 % 128;
                int i2 = i1 % 2;
              }
              out[0] = new String(cs2);
              return;
            }
            int i1 = decodeTick + 121;
            decodeTock = i1 % 128;
            int i2 = i1 % 2;
            state.length = cs.length;
            char[] cs2 = new char[state.length];
            state.position = 0;
            while (true) {
              if (state.position >= state.length) {
                out[0] = new String(cs2);
                return;
              }
              cs2[state.position] = (char) (source[cs[state.length - 1 - state.position]
                  - offset] - intValue);
              try {
                Object[] os1 = {state, state};
                Object o1 = ReflectionCache.methods.get(-1565093667);
                if (o1 == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class decoderClass = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                      < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                      (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1711,
                      18 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  byte b = (byte) 0;
                  byte b1 = (byte) (b + 1);
                  Object[] os2 = new Object[1];
                  decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                  o1 = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1565093667, o1);
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
          }
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        } catch (Throwable thrown) {
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Delegates to query; the returned list goes straight to the Single.
      @Override
      public List<DocumentScanEntity> call() throws Exception {
        int i = callTick + 69;
        callTock = i % 128;
        if ((i % 2 == 0 ? 84 : 93) != 93) {
          query();
          ((Object) null).hashCode();
          throw null;
        }
        return query();
      }

      // Resolves six column indexes by name, sizes the list from the row count, then reads every
      // row in cursor order.
      private List<DocumentScanEntity> query() throws Exception {
        try {
          // Same cursor options as the single-row read: no copy and no cancellation signal.
          Cursor cursor = DBUtil.query(__db, _statement, false,
              null);
          int _cursorIndexOfId;
          int _cursorIndexOfFilePath;
          int _cursorIndexOfDocumentType;
          int _cursorIndexOfMetadata;
          int _cursorIndexOfIsCompressed;
          int _cursorIndexOfIsAddressDocument;
          List<DocumentScanEntity> _result;
          Throwable e;
          try {
            // Column names are decoded one at a time. Any getColumnIndexOrThrow failure lands in
            // the catch below, which closes the cursor before rethrowing.
            int i2 = 127 - TextUtils.indexOf("", "");
            Object[] os1 = new Object[1];
            decodeIndexed(null, null, "", i2, os1);
            _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
            int i3 = 127 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] os2 = new Object[1];
            decodeIndexed(null, null, "", i3, os2);
            _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
            int i4 = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            Object[] os3 = new Object[1];
            decodeIndexed(null, null, "", i4, os3);
            _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
            int i5 = Color.argb(0, 0, 0, 0) + 127;
            Object[] os4 = new Object[1];
            decodeIndexed(null, null, "", i5, os4);
            _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i6 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
            Object[] os5 = new Object[1];
            decodeIndexed(null, null, "", i6, os5);
            _cursorIndexOfIsCompressed = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i7 = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] os6 = new Object[1];
            decodeIndexed(null, null, "", i7, os6);
            _cursorIndexOfIsAddressDocument = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
            // getCount gives the initial capacity, so the list does not grow while it fills.
            _result = new ArrayList<>(cursor.getCount());
          } catch (Throwable e1) {
            e = e1;
            cursor.close();
            throw e;
          }
          while (true) {
            boolean moveToNext;
            try {
              moveToNext = cursor.moveToNext();
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            // moveToNext returns false after the last row, or at once for an empty result. That
            // path closes the cursor and returns the list, possibly empty.
            if (!moveToNext) {
              cursor.close();
              return _result;
            }
            int i2 = callTick + 21;
            callTock = i2 % 128;
            int i3 = i2 % 2;
            long _tmpId;
            String _tmpFilePath;
            DocumentType _tmpDocumentType;
            String _tmpMetadata;
            l2: {
              try {
                if (i3 == 0) {
                  cursor.getLong(_cursorIndexOfId);
                  cursor.isNull(_cursorIndexOfFilePath);
                  ((Object) null).hashCode();
                  throw null;
                }
                _tmpId = cursor.getLong(_cursorIndexOfId);
                // 79 versus 55 encodes the null check: a NULL path becomes null, and other values
                // are read as text.
                _tmpFilePath = (cursor.isNull(_cursorIndexOfFilePath) ? 79 : 55) != 79
                    ? cursor.getString(_cursorIndexOfFilePath) : null;
                _tmpDocumentType = DocumentScanDao_Impl.stringToDocumentType(cursor.getString(_cursorIndexOfDocumentType));
                if (cursor.isNull(_cursorIndexOfMetadata)) {
                  _tmpMetadata = null;
                  break l2;
                }
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
              int i4 = callTick + 73;
              callTock = i4 % 128;
              int i5 = i4 % 2;
            }
            boolean _tmpIsCompressed;
            boolean _tmpIsAddressDocument;
            l3: {
              try {
                // Non-zero means true for both flags, matching the 0 or 1 that the adapters bind.
                _tmpIsCompressed = cursor.getInt(_cursorIndexOfIsCompressed) != 0;
                if ((cursor.getInt(_cursorIndexOfIsAddressDocument) != 0 ? 0 : 1) == 1) {
                  _tmpIsAddressDocument = false;
                  break l3;
                }
              } catch (Throwable e1) {
                e = e1;
                break;
              }
              int i4 = callTock + 69;
              callTick = i4 % 128;
              int i5 = i4 % 2;
              _tmpIsAddressDocument = true;
            }
            try {
              // Adds one entity per row, in cursor order.
              _result.add(new DocumentScanEntity(_tmpId, _tmpFilePath, _tmpDocumentType, _tmpMetadata, _tmpIsCompressed, _tmpIsAddressDocument));
            } catch (Throwable e1) {
              e = e1;
              break;
            }
          }
          // Reached only after a read failed: the cursor is closed before the error is rethrown.
          cursor.close();
          throw e;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Returns the statement to Room's pool when the callable is collected; until then every
      // subscription reuses it.
      @Override
      protected void finalize() {
        int i2 = callTock + 73;
        callTick = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
          _statement.release();
        } else {
          _statement.release();
          int i3 = 99 / 0;
        }
      }

      // Running sum where each later byte adds the next methodNameBytes entry, read from index 4 -
      // 3 * i onward; the length is 2 * i1 + 1 bytes.
      private static void decodeMethodName(int i, short s, int i1, Object[] out) {
        int i2 = i1 * 2 + 1;
        int i3 = 3 - i * 3;
        byte[] bs = methodNameBytes;
        int i4 = s * 3 + 65;
        byte[] bs1 = new byte[i2];
        int i5;
        if (bs == null) {
          i4 += i2;
          i5 = 0;
        } else {
          i5 = 0;
        }
        while (true) {
          i3++;
          int i6 = i5 + 1;
          bs1[i5] = (byte) i4;
          if (i6 == i2) {
            out[0] = new String(bs1, 0);
            return;
          }
          i4 = bs[i3] + i4;
          i5 = i6;
        }
      }

      // Loads this class's name table; the static block calls it first.
      static void initMethodNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 73;
      }

      // Rethrows the throwable as is; the RuntimeException return type lets callers write throw
      // sneakyThrow(e).
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int i1 = callTock + 9;
    callTick = i1 % 128;
    if ((i1 % 2 != 0 ? 55 : 85) == 55) {
      throw null;
    }
    return single;
  }

  /**
   * On its normal path, returns the shared immutable empty list from Collections.emptyList.
   */
  private static Object converterList(Object[] args) {
    int i = callTock + 93;
    callTick = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 0) {
      Collections.emptyList();
      ((Object) null).hashCode();
      throw null;
    }
    List<Class<?>> list = Collections.emptyList();
    int i1 = callTock + 5;
    callTick = i1 % 128;
    int i2 = i1 % 2;
    return list;
  }

  /**
   * Maps each known DocumentType to the text stored in the database, producing every text with
   * decodeIndexed or decodePairs. A null value skips the switch and reaches the tail, which
   * returns null on its normal path. stringToDocumentType must accept every text produced here, or
   * stored rows cannot be read back.
   */
  static String documentTypeToString(DocumentType value) {
    if ((value == null ? 0 : 1) != 0) {
      switch (value) {
        case NONE: {
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int i = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
          Object[] os = new Object[1];
          decodeIndexed(null, null, "", i, os);
          return ((String) os[0]).intern();
        }
        case FRONT_ID: {
          int i = TextUtils.indexOf("", '0') + 9;
          byte b = (byte) (-16777192 - Color.rgb(0, 0, 0));
          Object[] os = new Object[1];
          decodePairs(i, b, "", os);
          return ((String) os[0]).intern();
        }
        case BACK_ID: {
          int i = (ViewConfiguration.getTouchSlop() >> 8) + 7;
          byte b = (byte) (KeyEvent.getDeadChar(0, 0) + 60);
          Object[] os = new Object[1];
          decodePairs(i, b, "", os);
          return ((String) os[0]).intern();
        }
        case ADDRESS_STATEMENT: {
          int i = 17 - TextUtils.getOffsetBefore("", 0);
          byte b = (byte) (TextUtils.indexOf("", "") + 12);
          Object[] os = new Object[1];
          decodePairs(i, b, "", os);
          return ((String) os[0]).intern();
        }
        case PAYMENT_PROOF: {
          float complexToFloat = TypedValue.complexToFloat(0);
          int i = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
          Object[] os = new Object[1];
          decodeIndexed(null, null, "", i, os);
          return ((String) os[0]).intern();
        }
        case MEDICAL_DOC: {
          int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
          byte b = (byte) (112 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          Object[] os = new Object[1];
          decodePairs(i, b, "", os);
          return ((String) os[0]).intern();
        }
        case OTHER_DOCUMENT_1: {
          int i = 127 - TextUtils.getOffsetBefore("", 0);
          Object[] os = new Object[1];
          decodeIndexed(null, null, "", i, os);
          return ((String) os[0]).intern();
        }
        case OTHER_DOCUMENT_2: {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int i = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
          Object[] os = new Object[1];
          decodeIndexed(null, null, "", i, os);
          return ((String) os[0]).intern();
        }
        case OTHER_DOCUMENT_3: {
          int i = 127 - TextUtils.indexOf("", "", 0, 0);
          Object[] os = new Object[1];
          decodeIndexed(null, null, "", i, os);
          return ((String) os[0]).intern();
        }
        case PASSPORT: {
          int i = 126 - TextUtils.lastIndexOf("", '0', 0);
          Object[] os = new Object[1];
          decodeIndexed(null, null, "", i, os);
          return ((String) os[0]).intern();
        }
        // An unknown constant throws IllegalArgumentException whose message is a decoded prefix
        // followed by value's string form.
        default: {
          StringBuilder stringBuilder = new StringBuilder();
          int i = 49 - TextUtils.lastIndexOf("", '0');
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          byte b = (byte) (111 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
          Object[] os = new Object[1];
          decodePairs(i, b, "", os);
          String s = stringBuilder.append(((String) os[0]).intern()).append(value).toString();
          throw new IllegalArgumentException(s);
        }
      }
    }
    int i = callTock + 115;
    int i1 = i % 128;
    callTick = i1;
    if ((i % 2 != 0 ? 21 : 22) != 22) {
      ((Object) null).hashCode();
      throw null;
    }
    i1 += 69;
    callTock = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return null;
  }

  /**
   * Reverse of documentTypeToString: null returns null. Otherwise hashCode narrows the candidates
   * and equals against the decoded text confirms the match, since different strings can share a
   * hash code. A match records an index for the second switch; no match leaves -1 and throws.
   */
  static DocumentType stringToDocumentType(String value) {
    int i = callTick + 65;
    callTock = i % 128;
    // i1 is the index the second switch reads, and 2 is its starting value.
    int i1 = 2;
    if (i % 2 == 0) {
      int i2 = 15 / 0;
      if (value == null) {
        return null;
      }
    } else if (value == null) {
      return null;
    }
    switch (value.hashCode()) {
      case -1949300036: {
        int i2 = Color.rgb(0, 0, 0) + 16777343;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        // 31 versus 1 encodes 'equals': a match sets index 6, which maps to OTHER_DOCUMENT_1
        // below.
        if ((value.equals(((String) os[0]).intern()) ? 31 : 1) != 1) {
          i1 = 6;
          break;
        }
        i1 = -1;
        break;
      }
      case -1949300035: {
        int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        if (value.equals(((String) os[0]).intern())) {
          int i3 = callTock + 51;
          callTick = i3 % 128;
          int i4 = i3 % 2;
          i1 = 7;
          break;
        }
        i1 = -1;
        break;
      }
      case -1949300034: {
        int i2 = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        if (value.equals(((String) os[0]).intern())) {
          int i3 = callTock + 119;
          callTick = i3 % 128;
          int i4 = i3 % 2;
          i1 = 8;
          break;
        }
        i1 = -1;
        break;
      }
      case -460136687: {
        int i2 = 8 - KeyEvent.getDeadChar(0, 0);
        byte b = (byte) (TextUtils.getOffsetAfter("", 0) + 24);
        Object[] os = new Object[1];
        decodePairs(i2, b, "", os);
        // 0 versus 1 also encodes 'equals'; a match gives index 1, FRONT_ID.
        if ((value.equals(((String) os[0]).intern()) ? 0 : 1) != 1) {
          i1 = 1;
          break;
        }
        i1 = -1;
        break;
      }
      case -310362550: {
        int i2 = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte b = (byte) (112 - View.MeasureSpec.getSize(0));
        Object[] os = new Object[1];
        decodePairs(i2, b, "", os);
        if (value.equals(((String) os[0]).intern())) {
          i1 = 5;
          break;
        }
        i1 = -1;
        break;
      }
      case 2402104: {
        int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        if (value.equals(((String) os[0]).intern())) {
          i1 = 0;
          break;
        }
        i1 = -1;
        break;
      }
      case 370799475: {
        int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
        byte b = (byte) (60 - TextUtils.indexOf("", "", 0));
        Object[] os = new Object[1];
        decodePairs(i2, b, "", os);
        // This case breaks with i1 still 2 on a match, and the second switch maps 2 to BACK_ID.
        if (value.equals(((String) os[0]).intern())) {
          break;
        }
        i1 = -1;
        break;
      }
      case 1508470155: {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        if (value.equals(((String) os[0]).intern())) {
          i1 = 4;
          break;
        }
        i1 = -1;
        break;
      }
      case 1999404050: {
        float pointLength = PointF.length(0.0F, 0.0F);
        int i2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        if (value.equals(((String) os[0]).intern())) {
          int i3 = callTock + 93;
          callTick = i3 % 128;
          i1 = i3 % 2 != 0 ? 113 : 9;
          break;
        }
        i1 = -1;
        break;
      }
      case 2085790372: {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
        byte b = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 12);
        Object[] os = new Object[1];
        decodePairs(i2, b, "", os);
        if (value.equals(((String) os[0]).intern())) {
          i1 = 3;
          break;
        }
        i1 = -1;
        break;
      }
      // A hash code not listed means the text matches no known type.
      default:
        i1 = -1;
        break;
    }
    // Indices 0 to 9 map to the enum constants named below; -1 and any other value fall to
    // default.
    switch (i1) {
      case 0:
        return DocumentType.NONE;
      case 1:
        return DocumentType.FRONT_ID;
      case 2:
        return DocumentType.BACK_ID;
      case 3:
        return DocumentType.ADDRESS_STATEMENT;
      case 4:
        return DocumentType.PAYMENT_PROOF;
      case 5:
        return DocumentType.MEDICAL_DOC;
      case 6:
        return DocumentType.OTHER_DOCUMENT_1;
      case 7:
        return DocumentType.OTHER_DOCUMENT_2;
      case 8:
        return DocumentType.OTHER_DOCUMENT_3;
      case 9:
        return DocumentType.PASSPORT;
      // Unknown text throws IllegalArgumentException whose message is a decoded prefix followed by
      // the text itself.
      default: {
        StringBuilder stringBuilder = new StringBuilder();
        float minVolume = AudioTrack.getMinVolume();
        int i2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
        Object[] os = new Object[1];
        decodeIndexed(null, null, "", i2, os);
        String s1 = stringBuilder.append(((String) os[0]).intern()).append(value).toString();
        throw new IllegalArgumentException(s1);
      }
    }
  }

  /**
   * Returns the empty list built by converterList through dispatch; the cast to raw List is
   * unchecked.
   */
  public static List<Class<?>> getConverterClasses() {
    return (List) dispatch(new Object[0], 1964803349, -1964803349, (int) System.currentTimeMillis());
  }

  /**
   * Running sum for the outer class. The first byte comes from b1, each later byte adds the next
   * methodNameBytes entry from index b + 5 onward, and the length is 3 * s + 1.
   */
  private static void decodeMethodName(byte b, short s, byte b1, Object[] out) {
    int i = b1 + 65;
    int i1 = b + 4;
    byte[] bs = methodNameBytes;
    int i2 = s * 3 + 1;
    byte[] bs1 = new byte[i2];
    int i3 = -1;
    int i4 = i2 - 1;
    if (bs == null) {
      i3 = -1;
      i = i1 + i;
    }
    while (true) {
      i3++;
      bs1[i3] = (byte) i;
      i1++;
      if (i3 == i4) {
        out[0] = new String(bs1, 0);
        return;
      }
      i = bs[i1] + i;
    }
  }

  /**
   * Runs first in the static block, so the table is in place before any decoder builds a method
   * name.
   */
  static void initMethodNameTable() {
    methodNameBytes = new byte[]{};
    methodNameSeed = 9;
  }

  /**
   * Rethrows any throwable unchanged; because T is inferred as an unchecked type, callers need no
   * throws clause for checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
