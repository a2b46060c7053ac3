/*
 * Stores document scan results in a Room database and clears them, running each write inside a
 * database transaction. The constructor wires an insertion adapter and a shared delete statement.
 * The adapter binds an entity's fields to seven statement slots. insertDocumentScanResult and
 * deleteAll wrap the adapter and the statement in RxJava sources that run only on subscription.
 * The SQL text and the stored document-type names are not held as literals. They are rebuilt at
 * runtime by decode helpers, which resolve their worker methods by reflection and cache them in
 * ReflectionCache.methodCache under integer keys.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.stringguard.runtime.CharCipher;
import com.stringguard.runtime.CipherState;
import com.stringguard.runtime.DecodeState;
import com.stringguard.runtime.IndexHolder;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
  /**
   * Byte deltas that decodeMethodName adds one by one to build a method name; initTables assigns
   * it during class initialization, before any decoder can run.
   */
  private static byte[] methodNameTable = null;
  private static int methodNameSeed = 0;
  private static int cipherRound;
  private static int cipherStep;
  private static int flowState;
  private static int flowSeed;
  /**
   * Key for decodeString: prepare receives it XORed with a fixed constant, while the per-character
   * call receives it unchanged.
   */
  private static long stringKey;
  /**
   * Source characters for decodeChars, which reads a slice of them starting at the caller's
   * offset.
   */
  private static char[] encodedChars;
  /**
   * Key passed unchanged to the per-character transform inside decodeChars.
   */
  private static long charKey;

  final MapStringStringTypeConverter __mapStringStringTypeConverter = new MapStringStringTypeConverter();

  /**
   * Database whose transaction calls bracket every write here; both statement helpers are built
   * against it too, so they compile on this connection pool.
   */
  final RoomDatabase __db;

  /**
   * Compiles the insert SQL from its createQuery and fills it through bind; insertAndReturnId
   * hands back the new row id.
   */
  final EntityInsertionAdapter<DocumentScanResultEntity> __insertionAdapterOfDocumentScanResultEntity;

  /**
   * One compiled delete statement that Room reuses across callers through acquire and release.
   */
  final SharedSQLiteStatement __deleteStatement;

  static {
    // initTables runs first so the name table is set before the keys below; the JVM finishes this
    // block before any static decoder can be called.
    initTables();
    cipherRound = 0;
    cipherStep = 1;
    flowState = 0;
    flowSeed = 1;
    stringKey = -6376834851630784792L;
    encodedChars = new char[]{};
    charKey = -705632186536665231L;
  }

  /**
   * Both anonymous helpers capture __db; Room asks each for its SQL through createQuery only when
   * it first compiles the statement.
   */
  public DocumentScanResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentScanResultEntity = new EntityInsertionAdapter<DocumentScanResultEntity>(__db) {
      private static byte[] queryNameTable = null;
      private static int queryNameSeed = 0;
      // Fallback table of 16-bit entries; decodeQuery reads it only when queryBytes is null.
      private static short[] queryShortTable;
      private static int queryRound;
      private static int queryStep;
      private static int adapterState;
      private static int adapterSeed;
      private static int queryOffset;
      // When non-null, decodeQuery reads per-character bytes from here instead of from
      // queryShortTable.
      private static byte[] queryBytes;
      private static int queryIndexKey;
      private static int queryCharSeed;

      static {
        initQueryTables();
        queryRound = 0;
        queryStep = 1;
        adapterState = 0;
        adapterSeed = 1;
        // Stored masked: decodeQuery XORs this and queryIndexKey with the same 64-bit constant
        // before using them as a table offset and a length adjustment.
        queryOffset = -1224134136;
        queryBytes = new byte[]{};
        queryIndexKey = -50312610;
        queryCharSeed = -146869165;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DocumentScanResultEntity value) {
        int i = adapterSeed + 85;
        adapterState = i % 128;
        int i1 = i % 2;
        bindValues(statement, value);
        int i2 = adapterState + 49;
        adapterSeed = i2 % 128;
        int i3 = i2 % 2;
      }

      @Override
      public String createQuery() {
        int i = adapterSeed + 101;
        adapterState = i % 128;
        int i1 = i % 2;
        // These five values from platform helpers become decodeQuery's s, b, i, i1 and i2; s and b
        // adjust every character after the first, i feeds the first length lookup, i1 goes to the
        // first-character call and i2 is the table offset.
        short s = (short) TextUtils.getOffsetAfter("", 0);
        byte b = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int i2 = TextUtils.indexOf("", "", 0, 0) + 604971071;
        int i3 = MotionEvent.axisFromString("") + 775004605;
        int i4 = Drawable.resolveOpacity(0, 0) + 1845913386;
        Object[] objArr = new Object[1];
        decodeQuery(s, b, i2, i3, i4, objArr);
        String query = ((String) objArr[0]).intern();
        int i5 = adapterSeed + 13;
        adapterState = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 0) {
          return query;
        }
        int i6 = 17 / 0;
        return query;
      }

      // Slot layout: 1 row id, 2 documentScanId, 3 success as 1 or 0, 4 document type text, 5 OCR
      // map text, 6 extended OCR map text, 7 error. The order must match the column order in the
      // SQL from createQuery, or values land in the wrong columns.
      private void bindValues(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
        int i = adapterState + 23;
        adapterSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int flag;
        resolveFlag: {
          if ((i1 == 0 ? 1 : 0) != 0) {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getDocumentScanId());
            // The boolean becomes an integer column: if isSuccess() is true, control falls out of
            // the labelled block with flag = 1; if it is false, the block breaks early with flag =
            // 0.
            if ((entity.isSuccess() ? 88 : 21)
                != 88) {
              flag = 0;
              break resolveFlag;
            }
          } else {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getDocumentScanId());
            if (!entity.isSuccess()) {
              flag = 0;
              break resolveFlag;
            }
          }
          int i4 = adapterSeed + 23;
          adapterState = i4 % 128;
          int i5 = i4 % 2;
          flag = 1;
        }
        statement.bindLong(3, flag);
        // A null document type is stored as SQL NULL. Otherwise documentTypeName turns the
        // constant into its stored text, and it throws IllegalArgumentException for a constant its
        // switch does not list.
        if ((entity.getDocumentType() == null ? 47 : 87) != 87) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, DocumentScanResultDao_Impl.documentTypeName(entity.getDocumentType()));
        }
        // Each map is flattened to one string by the converter; when the converter yields null,
        // the slot gets SQL NULL instead of a string.
        final String _tmp = MapStringStringTypeConverter.fromMap(entity.getDocumentScanOcrData());
        if (_tmp == null) {
          int i4 = adapterSeed + 71;
          adapterState = i4 % 128;
          if (i4 % 2 != 0) {
            statement.bindNull(3);
          } else {
            statement.bindNull(5);
          }
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = MapStringStringTypeConverter.fromMap(entity.getDocumentScanExtendedOcrData());
        if ((_tmp_1 == null ? 1 : 0) != 0) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // A null error message leaves slot 7 as SQL NULL so that the column can tell an error from
        // no error.
        if ((entity.getError() != null ? 1 : i2) != 1) {
          int i4 = adapterSeed + 27;
          adapterState = i4 % 128;
          if ((i4 % 2 != 0 ? 83 : 35) != 35) {
            statement.bindNull(13);
            return;
          }
          statement.bindNull(7);
          return;
        }
        statement.bindString(7, entity.getError());
      }

      // Decodes the protected insert query into os[0].
      private static void decodeQuery(short s, byte b, int i, int i1, int i2, Object[] os) {
        // The state carries the running offset, the character count and the previous and current
        // characters between iterations; builder collects the output.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int indexKey = queryIndexKey;
        Throwable failure;
        decode: {
          int intValue;
          int i3;
          // The first reflective call maps i and queryIndexKey to a character count; a result of
          // -1 means the count must instead be read from the tables below.
          try {
            Object[] os1 = new Object[2];
            os1[1] = indexKey;
            os1[0] = i;
            // Each worker method is found once: on a cache miss the class is loaded through
            // ReflectionCache.loadClass, the method name is rebuilt and the Method is stored under
            // the key, so later calls skip the lookup.
            Object o = ReflectionCache.methodCache.get(1523810041);
            if (o == null) {
              Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                  >> 16) + 47627), TextUtils.lastIndexOf("", '0', 0) + 1495, Color.blue(0) + 27);
              byte b1 = (byte) 0;
              byte b2 = (byte) (b1 + 1);
              Object[] os2 = new Object[1];
              decodeQueryMethodName(b1, b2, (byte) (b2 - 1), os2);
              o = cls.getMethod((String) os2[0], int.class, int.class);
              ReflectionCache.methodCache.put(1523810041, o);
            }
            // Invoking with a null receiver means the cached worker must be a static method.
            intValue = (Integer) ((Method) o).invoke(null, os1);
            i3 = intValue == -1 ? 28 : 55;
          } catch (Throwable e2) {
            failure = e2;
            break decode;
          }
          int i4;
          if (i3 != 28) {
            i4 = 0;
          } else {
            i4 = 1;
          }
          if ((i4 != 0 ? 9 : 27) == 9) {
            // Each byte goes through a reflective int-to-byte call into a fresh array, so
            // queryBytes itself is never changed here.
            byte[] bs = queryBytes;
            if (bs != null) {
              int length = bs.length;
              byte[] bs1 = new byte[length];
              for (int i5 = 0; (i5 < length ? 1 : 0) == 1; i5++) {
                byte b1 = bs[i5];
                byte byteValue;
                try {
                  Object[] os1 = {(int) b1};
                  Object o = ReflectionCache.methodCache.get(-2023859616);
                  if (o == null) {
                    o = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid()
                        >> 22) + 24772), View.MeasureSpec.makeMeasureSpec(0, 0) + 75,
                        32 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-2023859616, o);
                  }
                  byteValue = (Byte) ((Method) o).invoke(null, os1);
                } catch (Throwable e2) {
                  failure = e2;
                  break decode;
                }
                bs1[i5] = byteValue;
              }
              bs = bs1;
            }
            if (bs != null) {
              int i5 = queryRound + 9;
              queryStep = i5 % 128;
              int i6 = i5 % 2;
              byte[] bs1 = queryBytes;
              int i7 = queryOffset;
              int intValue1;
              try {
                Object[] os1 = new Object[2];
                os1[1] = i7;
                os1[0] = i2;
                Object o = ReflectionCache.methodCache.get(1523810041);
                if (o == null) {
                  Class cls = (Class) ReflectionCache.loadClass((char) (47627
                      - Color.alpha(0)), 1494 - View.combineMeasuredStates(0, 0),
                      (android.os.Process.myTid() >> 22) + 27);
                  byte b1 = (byte) 0;
                  byte b2 = (byte) (b1 + 1);
                  Object[] os2 = new Object[1];
                  decodeQueryMethodName(b1, b2, (byte) (b2 - 1), os2);
                  o = cls.getMethod((String) os2[0], int.class, int.class);
                  ReflectionCache.methodCache.put(1523810041, o);
                }
                intValue1 = (Integer) ((Method) o).invoke(null, os1);
              } catch (Throwable e2) {
                failure = e2;
                break decode;
              }
              // The count is then taken from the byte table at a reflectively chosen index, or
              // from the short table at i2 plus the unmasked offset, and in both cases shifted by
              // the unmasked index key.
              intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x42552ba026f0aadeL)
                  + (int) (queryIndexKey ^ 0x42552ba026f0aadeL));
            } else {
              intValue = (short) ((short) (int) (queryShortTable[i2
                  + (int) (queryOffset ^ 0x42552ba026f0aadeL)] ^ 0x42552ba026f0aadeL)
                  + (int) (queryIndexKey ^ 0x42552ba026f0aadeL));
            }
          }
          // Only a positive count produces characters; zero or a negative count skips the block
          // and os[0] receives the empty builder's text.
          if (intValue > 0) {
            // The start offset adds one more position when the count came from the tables (i4
            // set).
            state.offset = i2 + intValue - 2 + (int) (queryOffset ^ 0x42552ba026f0aadeL)
                + (i4 != 0 ? 1 : 0);
            int charSeed = queryCharSeed;
            Object o;
            try {
              // This call produces the first character into state.current, and the builder it
              // returns receives that character.
              Object[] os1 = new Object[4];
              os1[3] = builder;
              os1[2] = charSeed;
              os1[1] = i1;
              os1[0] = state;
              Object o1 = ReflectionCache.methodCache.get(1388983773);
              if (o1 == null) {
                char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class cls = (Class) ReflectionCache.loadClass(c,
                    997 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 44);
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] os2 = new Object[1];
                decodeQueryMethodName(b1, b2, (byte) b2, os2);
                o1 = cls.getMethod((String) os2[0], Object.class, int.class,
                    int.class, Object.class);
                ReflectionCache.methodCache.put(1388983773, o1);
              }
              o = ((Method) o1).invoke(null, os1);
            } catch (Throwable e2) {
              failure = e2;
              break decode;
            }
            ((StringBuilder) o).append(state.current);
            state.previous = state.current;
            byte[] bs = queryBytes;
            if (bs != null) {
              int length = bs.length;
              byte[] bs1 = new byte[length];
              for (int i5 = 0; i5 < length; i5++) {
                bs1[i5] = (byte) (int) (bs[i5] ^ 0x42552ba026f0aadeL);
              }
              bs = bs1;
            }
            int i5;
            if (bs != null) {
              int i6 = queryRound + 3;
              queryStep = i6 % 128;
              int i7 = i6 % 2;
              i5 = 1;
            } else {
              i5 = 0;
            }
            // The remaining characters are chained: each one is the previous character plus a
            // table entry adjusted by s and b, and the offset walks backwards. A count of 3 gives
            // the first character plus two loop passes, so three characters in total.
            state.count = 1;
            while ((state.count < intValue ? 90 : 69) == 90) {
              if (i5 != 0) {
                int i6 = queryStep + 81;
                queryRound = i6 % 128;
                char c;
                if ((i6 % 2 != 0 ? 0 : 1) != 1) {
                  byte[] bs1 = queryBytes;
                  int offset = state.offset;
                  state.offset = offset % 1;
                  byte b1 = (byte) (int) (bs1[offset] | 0x42552ba026f0aadeL);
                  c = (char) (state.previous >>> ((byte) (b1 >> s) | b));
                } else {
                  byte b1 = (byte) (int) (queryBytes[state.offset--] ^ 0x42552ba026f0aadeL);
                  c = (char) (state.previous + ((byte) (b1 + s) ^ b));
                }
                state.current = c;
              } else {
                short s1 = (short) (int) (queryShortTable[state.offset--]
                    ^ 0x42552ba026f0aadeL);
                state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          os[0] = builder.toString();
          return;
        }
        // Method.invoke wraps a worker's exception in InvocationTargetException, so the cause is
        // thrown when there is one and callers see the worker's own exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(failure);
      }

      // Builds a reflective method name from the name table into os[0].
      private static void decodeQueryMethodName(byte b, short s, byte b1, Object[] os) {
        int i = 73 - s * 6;
        int i1 = 1 - b * 4;
        int i2 = 3 - b1 * 3;
        byte[] bs = queryNameTable;
        byte[] bs1 = new byte[i1];
        int i3 = -1;
        int i4 = i1 - 1;
        // A one-byte name returns before the table is read, so only longer names need a non-null
        // queryNameTable.
        if (bs == null) {
          i3 = -1;
          i = -i4 + i;
        }
        while (true) {
          i3++;
          bs1[i3] = (byte) i;
          i2++;
          if (i3 == i4) {
            os[0] = new String(bs1, 0);
            return;
          }
          i = -bs[i2] + i;
        }
      }

      // Called from the static block above, so the name table exists before decodeQuery can build
      // any method name.
      static void initQueryTables() {
        queryNameTable = new byte[]{};
        queryNameSeed = 86;
      }
    };
    // Room keeps one compiled copy of this statement and hands it out through acquire; the helper
    // state fields follow the same layout as the insertion adapter's.
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      private static byte[] deleteNameTable = null;
      private static int deleteNameSeed = 0;
      private static int deleteRound;
      private static int deleteStep;
      private static int statementState;
      private static int statementSeed;
      private static long deleteKey;
      private static int deleteMask;
      private static char deleteCharMask;

      static {
        initDeleteTables();
        deleteRound = 0;
        deleteStep = 1;
        statementState = 0;
        statementSeed = 1;
        deleteKey = -5697534171850312177L;
        deleteMask = -2026473969;
        deleteCharMask = '\uf844';
      }

      @Override
      public String createQuery() {
        int i = statementSeed + 19;
        statementState = i % 128;
        int i1 = i % 2;
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFloat(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The first key character starts from 61204 and is lowered by the sign of the packed
        // position, so a positive value gives 61203 and zero keeps 61204.
        char c = (char) (61204 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] objArr = new Object[1];
        decodeDeleteQuery(c, i2, "", "",
            "",
            objArr);
        String query = ((String) objArr[0]).intern();
        int i3 = statementSeed + 45;
        statementState = i3 % 128;
        int i4 = i3 % 2;
        return query;
      }

      // Decodes the protected delete query into os[0].
      private static void decodeDeleteQuery(char c, int i, String s, String s1, String s2, Object[] os) {
        Object o;
        // s2 is the text to transform, s1 the key array cs4 and s the working array cs3; s and s1
        // must be non-null, because their lengths are read unguarded.
        if ((s2 != null ? 52 : 45) != 52) {
          o = s2;
        } else {
          int i1 = deleteStep + 97;
          deleteRound = i1 % 128;
          int i2 = i1 % 2;
          o = s2.toCharArray();
          int i3 = deleteStep + 67;
          deleteRound = i3 % 128;
          int i4 = i3 % 2;
        }
        char[] cs = (char[]) o;
        char[] cs1 = (char[]) (s1 != null ? (Object) s1.toCharArray() : s1);
        Object o1;
        if (s != null) {
          int i1 = deleteRound + 3;
          deleteStep = i1 % 128;
          if (i1 % 2 == 0) {
            o1 = s.toCharArray();
            int i2 = 60 / 0;
          } else {
            o1 = s.toCharArray();
          }
        } else {
          o1 = s;
        }
        char[] cs2 = (char[]) o1;
        CipherState cipherState = new CipherState();
        // Both key arrays are copied before they are changed, so the caller's strings and their
        // char arrays are left as they were.
        int length = cs2.length;
        char[] cs3 = new char[length];
        int length1 = cs1.length;
        char[] cs4 = new char[length1];
        System.arraycopy(cs2, 0, cs3, 0, length);
        System.arraycopy(cs1, 0, cs4, 0, length1);
        // The caller's c and i perturb the keys before the loop: c is XORed into cs3[0], and i is
        // added to cs4[2], so s1 needs at least three characters.
        cs3[0] ^= c;
        cs4[2] += (char) i;
        int length2 = cs.length;
        char[] cs5 = new char[length2];
        cipherState.index = 0;
        int i1 = deleteStep + 31;
        deleteRound = i1 % 128;
        int i2 = i1 % 2;
        // Each output character takes four reflective steps: two derive indices from cipherState,
        // the third updates cipherState.current, and the fourth returns a character that is
        // written back into cs4.
        while ((cipherState.index < length2 ? 1 : 0) != 0) {
          Throwable failure;
          step: {
            int intValue;
            int intValue1;
            try {
              Object[] os1 = {cipherState};
              Object o2 = ReflectionCache.methodCache.get(919909496);
              if (o2 == null) {
                char c1 = (char) (47627 - TextUtils.getOffsetBefore("", 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class cls = (Class) ReflectionCache.loadClass(c1,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1493,
                    26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] os2 = new Object[1];
                decodeDeleteMethodName(b, b1, (byte) b1, os2);
                o2 = cls.getMethod((String) os2[0], Object.class);
                ReflectionCache.methodCache.put(919909496, o2);
              }
              intValue = (Integer) ((Method) o2).invoke(null, os1);
              Object[] os2 = {cipherState};
              Object o3 = ReflectionCache.methodCache.get(142189269);
              if (o3 == null) {
                char c1 = (char) (Color.blue(0) + 53248);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class cls = (Class) ReflectionCache.loadClass(c1,
                    2173 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    18 - ExpandableListView.getPackedPositionType(0L));
                byte b = (byte) 0;
                Object[] os3 = new Object[1];
                decodeDeleteMethodName((byte) 6, b, (byte) b, os3);
                o3 = cls.getMethod((String) os3[0], Object.class);
                ReflectionCache.methodCache.put(142189269, o3);
              }
              intValue1 = (Integer) ((Method) o3).invoke(null, os2);
            } catch (Throwable e1) {
              failure = e1;
              break step;
            }
            // cs3 is indexed by index % 4 here, so it needs at least four entries; with index 6,
            // for example, entry 2 is read.
            int i3 = cs3[cipherState.index % 4] * 32718;
            char c1 = cs4[intValue];
            try {
              Object[] os1 = new Object[3];
              os1[2] = (int) c1;
              os1[1] = i3;
              os1[0] = cipherState;
              Object o2 = ReflectionCache.methodCache.get(1147130346);
              if (o2 == null) {
                Class cls = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                    0, 0), 2008 - (ViewConfiguration.getEdgeSlop() >> 16),
                    TextUtils.getOffsetBefore("", 0) + 19);
                byte b = (byte) 3;
                byte b1 = (byte) (b - 3);
                Object[] os2 = new Object[1];
                decodeDeleteMethodName(b, b1, (byte) b1, os2);
                o2 = cls.getMethod((String) os2[0], Object.class, int.class,
                    int.class);
                ReflectionCache.methodCache.put(1147130346, o2);
              }
              ((Method) o2).invoke(null, os1);
            } catch (Throwable e1) {
              failure = e1;
              break step;
            }
            int i4 = cs3[intValue1] * 32718;
            char c2 = cs4[intValue];
            char charValue;
            try {
              Object[] os1 = new Object[2];
              os1[1] = (int) c2;
              os1[0] = i4;
              Object o2 = ReflectionCache.methodCache.get(928898438);
              if (o2 == null) {
                Class cls = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                    364 - Color.green(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 18);
                byte b = (byte) 5;
                byte b1 = (byte) (b - 5);
                Object[] os2 = new Object[1];
                decodeDeleteMethodName(b, b1, (byte) b1, os2);
                o2 = cls.getMethod((String) os2[0], int.class, int.class);
                ReflectionCache.methodCache.put(928898438, o2);
              }
              charValue = (Character) ((Method) o2).invoke(null, os1);
            } catch (Throwable e1) {
              failure = e1;
              break step;
            }
            cs4[intValue1] = charValue;
            cs3[intValue1] = cipherState.current;
            int index = cipherState.index;
            char c3 = cs[cipherState.index];
            // The output character is the updated cs3 entry XORed with the input character and
            // with three fixed values, each unmasked with the same 64-bit constant.
            long l = cs3[intValue1] ^ c3 ^ (deleteKey ^ 0xb0ee4adb8736760fL);
            cs5[index] = (char) (int) ((int) (deleteMask
                ^ 0xb0ee4adb8736760fL) ^ l ^ (char) (int) (deleteCharMask ^ 0xb0ee4adb8736760fL));
            cipherState.index++;
            continue;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(failure);
        }
        // One output character is made per input character, so the result always has the same
        // length as s2.
        os[0] = new String(cs5);
      }

      // Builds a reflective method name from the name table into os[0].
      private static void decodeDeleteMethodName(byte b, int i, short s, Object[] os) {
        int i1 = b + 114;
        int i2 = s * 3 + 1;
        int i3 = 4 - i * 2;
        byte[] bs = deleteNameTable;
        byte[] bs1 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        if (bs == null) {
          int i6 = i3;
          i3++;
          i1 = i6 + -i4;
          i5 = 0;
        } else {
          i5 = 0;
        }
        while (true) {
          bs1[i5] = (byte) i1;
          int i6 = i5 + 1;
          if (i5 == i4) {
            os[0] = new String(bs1, 0);
            return;
          }
          byte b1 = bs[i3];
          i3++;
          i1 += -b1;
          i5 = i6;
        }
      }

      // Called from the static block so that deleteNameTable exists before decodeDeleteQuery can
      // ask for a method name.
      static void initDeleteTables() {
        deleteNameTable = new byte[]{};
        deleteNameSeed = 184;
      }
    };
  }

  // Decodes a protected string into os[0].
  private static void decodeString(String s, int i, Object[] os) {
    // The input chars and i go through CharCipher.prepare with the unmasked key; the first four
    // prepared chars form a header that is used only as an XOR source, and the result drops them.
    try {
      Object o = s;
      if ((s != null ? 0 : 1) == 0) {
        int i1 = cipherStep + 23;
        cipherRound = i1 % 128;
        int i2 = i1 % 2;
        o = s.toCharArray();
      }
      char[] cs = (char[]) o;
      CharCipher cipher = new CharCipher();
      char[] cs1 = CharCipher.prepare(stringKey
          ^ 0x68e843963ab62894L, cs, i);
      cipher.position = 4;
      Throwable failure;
      while (true) {
        // Ends once position passes the last prepared char; a 10-char prepared array therefore
        // yields a 6-char string from indexes 4 to 9.
        if ((cipher.position < cs1.length ? 76 : 80) != 76) {
          os[0] = new String(cs1, 4, cs1.length - 4);
          return;
        }
        int i1 = cipherStep + 123;
        cipherRound = i1 % 128;
        int i2 = i1 % 2;
        cipher.offset = cipher.position - 4;
        int i3 = cipher.position;
        // Each payload char is XORed with header char position % 4 before the keyed call; position
        // 6, for example, uses cs1[2]. Writes go only to positions 4 and up, so the header stays
        // intact for later chars.
        long l = cs1[cipher.position] ^ cs1[cipher.position % 4];
        long l1 = cipher.offset;
        long key = stringKey;
        char charValue;
        try {
          Object[] os1 = new Object[3];
          os1[2] = key;
          os1[1] = l1;
          os1[0] = l;
          Object o1 = ReflectionCache.methodCache.get(2136248997);
          if (o1 == null) {
            Class cls = (Class) ReflectionCache.loadClass((char) (61075
                - TextUtils.getOffsetAfter("", 0)), 304 - Color.red(0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] os2 = new Object[1];
            decodeMethodName(b, b1, (byte) b1, os2);
            o1 = cls.getMethod((String) os2[0], long.class, long.class, long.class);
            ReflectionCache.methodCache.put(2136248997, o1);
          }
          charValue = (Character) ((Method) o1).invoke(null, os1);
        } catch (Throwable e1) {
          failure = e1;
          break;
        }
        cs1[i3] = charValue;
        try {
          // This call gets the cipher twice; nothing else in the loop changes position, so the
          // loop ends only because this call moves it forward.
          Object[] os1 = {cipher, cipher};
          Object o1 = ReflectionCache.methodCache.get(-263868601);
          if (o1 == null) {
            char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 49322);
            int i4 = View.resolveSizeAndState(0, 0, 0) + 2426;
            long uptimeMillis = SystemClock.uptimeMillis();
            o1 = ((Class) ReflectionCache.loadClass(c, i4,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-263868601, o1);
          }
          ((Method) o1).invoke(null, os1);
        } catch (Throwable e1) {
          failure = e1;
          break;
        }
        int i4 = cipherStep + 95;
        cipherRound = i4 % 128;
        int i5 = i4 % 2;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a slice of the encoded character table into os[0].
  private static void decodeChars(char c, int i, int i1, Object[] os) {
    try {
      IndexHolder holder = new IndexHolder();
      long[] ls = new long[i];
      holder.index = 0;
      Throwable failure;
      decode: while (true) {
        if ((holder.index < i ? 1 : 0) == 0) {
          char[] cs = new char[i];
          holder.index = 0;
          while (holder.index < i) {
            int i2 = cipherRound + 5;
            cipherStep = i2 % 128;
            int i3 = i2 % 2;
            // The cast keeps only the low 16 bits of each transformed long.
            cs[holder.index] = (char) (int) ls[holder.index];
            try {
              Object[] os1 = {holder, holder};
              Object o = ReflectionCache.methodCache.get(-1566865860);
              if (o == null) {
                Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                    "", 0, 0), 1105 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
                byte b = (byte) 0;
                byte b1 = (byte) (b + 1);
                Object[] os2 = new Object[1];
                decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                o = cls.getMethod((String) os2[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1566865860, o);
              }
              ((Method) o).invoke(null, os1);
            } catch (Throwable e1) {
              failure = e1;
              break decode;
            }
            int i4 = cipherRound + 85;
            cipherStep = i4 % 128;
            int i5 = i4 % 2;
          }
          os[0] = new String(cs);
          return;
        }
        int i2 = cipherStep + 11;
        cipherRound = i2 % 128;
        // Depending on the parity of the counter, the slice is read forward from i1 or backward
        // from it.
        if ((i2 % 2 != 0 ? 86 : 47) != 86) {
          int i3 = holder.index;
          char c1 = encodedChars[i1 + holder.index];
          long longValue;
          try {
            Object[] os1 = {(int) c1};
            Object o = ReflectionCache.methodCache.get(-2022846722);
            if (o == null) {
              o = ((Class) ReflectionCache.loadClass((char) (24771
                  - TextUtils.indexOf("", '0', 0)),
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 75,
                  Gravity.getAbsoluteGravity(0, 0) + 32)).getMethod("", int.class);
              ReflectionCache.methodCache.put(-2022846722, o);
            }
            // The first call widens the source char to a long; the second mixes that value with
            // the index, charKey and c.
            longValue = (Long) ((Method) o).invoke(null, os1);
          } catch (Throwable e1) {
            failure = e1;
            break;
          }
          long l = holder.index;
          long key = charKey;
          long longValue1;
          try {
            Object[] os1 = new Object[4];
            os1[3] = (int) c;
            os1[2] = key;
            os1[1] = l;
            os1[0] = longValue;
            Object o = ReflectionCache.methodCache.get(-620758334);
            if (o == null) {
              char c2 = (char) (49322 - View.resolveSizeAndState(0, 0, 0));
              int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2426;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              o = ((Class) ReflectionCache.loadClass(c2, i4,
                  42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-620758334, o);
            }
            longValue1 = (Long) ((Method) o).invoke(null, os1);
          } catch (Throwable e1) {
            failure = e1;
            break;
          }
          // The index captured before the advancing call below decides where the value is stored,
          // so every slot from 0 to i-1 gets one entry.
          ls[i3] = longValue1;
          try {
            Object[] os1 = {holder, holder};
            Object o = ReflectionCache.methodCache.get(-1566865860);
            if (o == null) {
              Class cls = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                  1105 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  View.getDefaultSize(0, 0) + 19);
              byte b = (byte) 0;
              byte b1 = (byte) (b + 1);
              Object[] os2 = new Object[1];
              decodeMethodName(b, b1, (byte) (b1 - 1), os2);
              o = cls.getMethod((String) os2[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1566865860, o);
            }
            ((Method) o).invoke(null, os1);
            continue;
          } catch (Throwable e1) {
            failure = e1;
          }
        } else {
          int i3 = holder.index;
          char c1 = encodedChars[i1 - holder.index];
          long longValue;
          try {
            Object[] os1 = {(int) c1};
            Object o = ReflectionCache.methodCache.get(-2022846722);
            if (o == null) {
              float length = PointF.length(0.0F, 0.0F);
              float maxVolume = AudioTrack.getMaxVolume();
              o = ((Class) ReflectionCache.loadClass((char) (24772
                  - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 74,
                  31 - android.os.Process.getGidForName(""))).getMethod("", int.class);
              ReflectionCache.methodCache.put(-2022846722, o);
            }
            longValue = (Long) ((Method) o).invoke(null, os1);
          } catch (Throwable e1) {
            failure = e1;
            break;
          }
          long l = holder.index;
          long key = charKey;
          long longValue1;
          try {
            Object[] os1 = new Object[4];
            os1[3] = (int) c;
            os1[2] = key;
            os1[1] = l;
            os1[0] = longValue;
            Object o = ReflectionCache.methodCache.get(-620758334);
            if (o == null) {
              o = ((Class) ReflectionCache.loadClass((char) (49322
                  - View.resolveSizeAndState(0, 0, 0)), (android.os.Process.myTid() >> 22) + 2426,
                  TextUtils.lastIndexOf("", '0') + 43))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-620758334, o);
            }
            longValue1 = (Long) ((Method) o).invoke(null, os1);
          } catch (Throwable e1) {
            failure = e1;
            break;
          }
          ls[i3] = longValue1;
          try {
            Object[] os1 = {holder, holder};
            Object o = ReflectionCache.methodCache.get(-1566865860);
            if (o == null) {
              Class cls = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                  + 20 >> 6), 1104 - TextUtils.indexOf("", '0', 0, 0),
                  19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
              byte b = (byte) 0;
              byte b1 = (byte) (b + 1);
              Object[] os2 = new Object[1];
              decodeMethodName(b, b1, (byte) (b1 - 1), os2);
              o = cls.getMethod((String) os2[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1566865860, o);
            }
            ((Method) o).invoke(null, os1);
            continue;
          } catch (Throwable e1) {
            failure = e1;
          }
        }
        break;
      }
      // Unwraps InvocationTargetException the same way decodeString does before rethrowing.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final Single<Long> insertDocumentScanResult(final DocumentScanResultEntity result) {
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int insertSeed = 1;
      private static int insertState;

      @Override
      public Long call() throws Exception {
        int i = insertSeed + 19;
        insertState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
          insertInTransaction();
          throw null;
        }
        return insertInTransaction();
      }

      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in the finally block rolls the transaction back and the exception reaches
      // the subscriber.
      private Long insertInTransaction() throws Exception {
        int i2 = insertState + 109;
        insertSeed = i2 % 128;
        int i3 = i2 % 2;
        __db.beginTransaction();
        Long value;
        try {
          long _result = __insertionAdapterOfDocumentScanResultEntity.insertAndReturnId(result);
          __db.setTransactionSuccessful();
          value = _result;
        } finally {
          __db.endTransaction();
        }
        int i4 = insertState + 11;
        insertSeed = i4 % 128;
        int i5 = i4 % 2;
        return value;
      }
    });
    int i = flowSeed + 29;
    flowState = i % 128;
    int i1 = i % 2;
    return single;
  }

  @Override
  public final Completable deleteAll() {
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int clearSeed = 1;
      private static int clearState;

      @Override
      public Void call() throws Exception {
        int i = clearSeed + 15;
        clearState = i % 128;
        int i1 = i % 2;
        Void v = deleteInTransaction();
        int i2 = clearSeed + 17;
        clearState = i2 % 128;
        int i3 = i2 % 2;
        return v;
      }

      private Void deleteInTransaction() throws Exception {
        int i2 = clearState + 57;
        clearSeed = i2 % 128;
        int i3 = i2 % 2;
        // The statement is acquired before the transaction starts and released in finally, so the
        // shared compiled statement goes back to Room even when the delete fails.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __deleteStatement.release(_stmt);
        }
        int i4 = clearSeed + 47;
        clearState = i4 % 128;
        int i5 = i4 % 2;
        return null;
      }
    });
    int i = flowSeed + 65;
    flowState = i % 128;
    int i1 = i % 2;
    return completable;
  }

  /**
   * Returns Collections.emptyList(), an immutable shared list, so callers cannot add classes to
   * it.
   */
  public static List<Class<?>> emptyClassList() {
    int i = flowSeed + 1;
    flowState = i % 128;
    int i1 = i % 2 != 0 ? 75 : 8;
    int i2 = 34;
    List<Class<?>> emptyList;
    if (i1 != 75) {
      emptyList = Collections.emptyList();
    } else {
      emptyList = Collections.emptyList();
      int i3 = 34 / 0;
    }
    int i3 = flowSeed + 77;
    flowState = i3 % 128;
    if ((i3 % 2 != 0 ? 12 : i2) == 12) {
      ((Object) null).hashCode();
      throw null;
    }
    return emptyList;
  }

  /**
   * Maps each listed DocumentType to the text stored in column 4 by decoding it on demand, and a
   * null type maps to null. The text is persisted, so changing a mapping changes what is written
   * for new rows.
   */
  static String documentTypeName(final DocumentType documentType) {
    if ((documentType == null ? 0 : 1) != 0) {
      int i = 97;
      switch (documentType) {
        case NONE: {
          int i1 = ViewConfiguration.getScrollDefaultDelay() >> 16;
          Object[] objArr = new Object[1];
          decodeString("", i1, objArr);
          return ((String) objArr[0]).intern();
        }
        case FRONT_ID: {
          char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
          int i1 = (ViewConfiguration.getScrollBarSize() >> 8) + 8;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int i2 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          Object[] objArr = new Object[1];
          decodeChars(c, i1, i2, objArr);
          return ((String) objArr[0]).intern();
        }
        case BACK_ID: {
          char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
          int i1 = 6 - TextUtils.indexOf("", '0', 0);
          int i2 = 8 - KeyEvent.getDeadChar(0, 0);
          Object[] objArr = new Object[1];
          decodeChars(c, i1, i2, objArr);
          return ((String) objArr[0]).intern();
        }
        case ADDRESS_STATEMENT: {
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
          int i1 = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
          Object[] objArr = new Object[1];
          decodeChars(c, i1, i2, objArr);
          return ((String) objArr[0]).intern();
        }
        case PAYMENT_PROOF: {
          int i1 = KeyEvent.getMaxKeyCode() >> 16;
          Object[] objArr = new Object[1];
          decodeString("",
              i1, objArr);
          String s = ((String) objArr[0]).intern();
          int i2 = flowSeed + 97;
          flowState = i2 % 128;
          if (i2 % 2 != 0) {
            int i3 = 95 / 0;
          }
          return s;
        }
        case MEDICAL_DOC: {
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int i1 = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
          Object[] objArr = new Object[1];
          decodeString("",
              i1, objArr);
          return ((String) objArr[0]).intern();
        }
        case OTHER_DOCUMENT_1: {
          int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
          Object[] objArr = new Object[1];
          decodeString("",
              makeMeasureSpec, objArr);
          String s = ((String) objArr[0]).intern();
          int i1 = flowSeed + 105;
          flowState = i1 % 128;
          if ((i1 % 2 != 0 ? 47 : i) == 47) {
            ((Object) null).hashCode();
            throw null;
          }
          return s;
        }
        case OTHER_DOCUMENT_2: {
          int resolveSize = View.resolveSize(0, 0);
          Object[] objArr = new Object[1];
          decodeString("",
              resolveSize, objArr);
          return ((String) objArr[0]).intern();
        }
        case OTHER_DOCUMENT_3: {
          char c = (char) (TextUtils.lastIndexOf("", '0') + 5637);
          int i1 = ImageFormat.getBitsPerPixel(0) + 17;
          int i2 = ExpandableListView.getPackedPositionType(0L) + 32;
          Object[] objArr = new Object[1];
          decodeChars(c, i1, i2, objArr);
          return ((String) objArr[0]).intern();
        }
        case PASSPORT: {
          char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          int i1 = 8 - (ViewConfiguration.getTapTimeout() >> 16);
          int i2 = Color.alpha(0) + 48;
          Object[] objArr = new Object[1];
          decodeChars(c, i1, i2, objArr);
          return ((String) objArr[0]).intern();
        }
        // A constant with no case gets an IllegalArgumentException whose message is a decoded
        // prefix followed by the constant's name.
        default: {
          StringBuilder builder = new StringBuilder();
          int packedPositionType = ExpandableListView.getPackedPositionType(0L);
          Object[] objArr = new Object[1];
          decodeString("",
              packedPositionType, objArr);
          String message = builder.append(((String) objArr[0]).intern()).append(documentType).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    return null;
  }

  // Builds a reflective method name from the name table into os[0].
  private static void decodeMethodName(short s, int i, byte b, Object[] os) {
    int i1 = 106 - i * 8;
    int i2 = 3 - b * 4;
    byte[] bs = methodNameTable;
    int i3 = s * 4 + 1;
    byte[] bs1 = new byte[i3];
    int i4;
    // When the table is null, the starting value is moved by the length; a one-byte name returns
    // before any table read.
    if (bs == null) {
      i4 = 0;
      i1 = i3 + i1;
    } else {
      i4 = 0;
    }
    while (true) {
      i2++;
      int i5 = i4 + 1;
      bs1[i4] = (byte) i1;
      if (i5 == i3) {
        os[0] = new String(bs1, 0);
        return;
      }
      byte b1 = bs[i2];
      i4 = i5;
      i1 = b1 + i1;
    }
  }

  /**
   * Runs from the class's static block before the keys are assigned, which gives decodeMethodName
   * its table.
   */
  static void initTables() {
    methodNameTable = new byte[]{};
    methodNameSeed = 125;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
