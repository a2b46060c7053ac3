/*
 * Implements the Room database for this SDK. The open helper's delegate creates, drops and
 * validates three tables and notifies registered callbacks. The class also builds an invalidation
 * tracker over three tables, clears every table inside a transaction, and lazily creates the three
 * DAOs. SQL text, table and column names and the schema hashes are produced at runtime by decoding
 * routines that write into a one-element out array, using reflective methods cached by integer
 * key. The anonymous delegate reaches the outer instance's callback list and database field
 * through static access methods, some of them routed through dispatch, which selects a branch by
 * the sum of its first two arguments. onOpen stores the database, then initializes the tracker,
 * then notifies callbacks.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.guard.runtime.DecodeCursor;
import com.guard.runtime.KeyedDecodeCursor;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao_Impl;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of the abstract database: Room's base class calls createOpenHelper,
 * createInvalidationTracker and the converter and migration hooks below, while application code
 * obtains DAOs through the three getters at the end.
 */
public final class WelcomeDatabase_Impl extends WelcomeDatabase {
  /**
   * Byte source read by decodeMethodName between writes; initStatics assigns it during class
   * initialization.
   */
  private static byte[] nameBytes = null;
  /**
   * Holds 193 once the static block finishes, because initStatics runs after the zero assignment;
   * decodeStringReflect masks it with 7 to choose a base value.
   */
  private static int nameSeed;
  // Opaque counters advanced along the control flow.
  private static int decodeCounter;
  private static int decodeSeed;
  private static int flowCounter;
  private static int flowSeed;
  /**
   * Character table read by decodeString at start plus the cursor position; the static block
   * assigns it.
   */
  private static char[] encodedChars;
  /**
   * Passed as the third argument to the per-character reflective transform in decodeString.
   */
  private static long charKey;
  /**
   * XORed with a fixed constant, and the result is XORed into every transformed character in
   * decodeStringReflect.
   */
  private static long reflectKey;
  /**
   * Created lazily by faceInfoDao(); volatile so that the unlocked first read in the
   * double-checked getter sees a fully constructed instance.
   */
  private volatile FaceInfoDao faceInfoDao;

  /**
   * Created lazily by featureConfigDao() under the same double-checked scheme.
   */
  private volatile FeatureConfigDao featureConfigDao;

  /**
   * Created lazily by templateModelDao() under the same double-checked scheme.
   */
  private volatile TemplateModelDao templateModelDao;

  static {
    // Assigned before initStatics, so the value that initStatics writes is the one that remains.
    nameSeed = 0;
    // initStatics only assigns nameBytes and nameSeed, so running it before the remaining
    // assignments does not depend on them.
    initStatics();
    decodeCounter = 0;
    decodeSeed = 1;
    flowCounter = 0;
    flowSeed = 1;
    encodedChars = new char[]{};
    charKey = 2749170665751628471L;
    reflectKey = -7348272484971333946L;
  }

  // Selects the target from the mixed arguments: a callbacks accessor or the tracker initializer.
  public static Object dispatch(Object[] args, int first, int second, int noise) {
    int notFirst = ~first;
    int mixed = ~(notFirst | noise);
    int notSecond = ~second;
    int notNoise = ~noise;
    // The bitwise terms reduce to first + second, whatever noise holds. Checking each bit over all
    // eight combinations proves it, for example first=1, second=1, noise=0 gives 141 - 139 - 280 +
    // 140 + 140 = 2. So access$7700 (1955871565 and -1955871563) yields 2, access$7800 yields 3,
    // access$7900 yields 1 and access$8000 yields 0.
    int selector = first * 141 + second * -139 + (~(notFirst | second) | mixed) * -280 + (mixed | ~(notSecond | noise)) * 140
        + (~(first | (notNoise | notSecond)) | (~(second | (notFirst | notNoise)) | ~(notFirst | notSecond | noise))) * 140;
    Object result;
    // Branch order: 1 returns the callback list inline, 2 runs initTracker, 3 goes to callbacksOf,
    // and any other value takes the default branch.
    if (selector != 1) {
      if (selector != 2) {
        if (selector != 3) {
          // The default branch is reached with 0 from access$8000 and, like selector 1, returns
          // args[0]'s mCallbacks.
          WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
          // The flow-counter updates only change static state; they have no effect on result.
          int step = flowSeed + 37;
          flowCounter = step % 128;
          int parity = step % 2;
          result = impl.mCallbacks;
          step = flowCounter + 11;
          flowSeed = step % 128;
          parity = step % 2;
        } else {
          // Selector 3, from access$7800, which onCreate uses to fetch each callback.
          result = callbacksOf(args);
        }
      } else {
        // Selector 2, from access$7700, which supplies the opened database as args[1].
        result = initTracker(args);
      }
    } else {
      // Selector 1, from access$7900, which dropAllTables uses to fetch each callback.
      WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
      int step = flowCounter + 9;
      flowSeed = step % 128;
      int parity = step % 2;
      result = impl.mCallbacks;
      step = flowCounter + 71;
      flowSeed = step % 128;
      parity = step % 2;
    }
    return result;
  }

  /**
   * Gives the anonymous delegate read access to the inherited mCallbacks list; onOpen uses it as
   * the null test before notifying callbacks.
   */
  static List access$6300(WelcomeDatabase_Impl impl) {
    int step = flowSeed + 73;
    flowCounter = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    step = flowSeed + 63;
    flowCounter = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      return callbacks;
    }
    int unreachable = 62 / 0;
    return callbacks;
  }

  /**
   * Expects args[0] to be the database instance and args[1] the opened SupportSQLiteDatabase, and
   * returns null because the dispatch caller discards the result.
   */
  private static Object initTracker(Object[] args) {
    WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
    SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[1];
    int step = flowCounter + 37;
    flowSeed = step % 128;
    int even = step % 2 != 0 ? 0 : 1;
    // onOpen reaches this after access$6400 has already stored the same database in mDatabase.
    impl.internalInitInvalidationTracker(database);
    if (even != 0) {
      int unreachable = 31 / 0;
    }
    step = flowSeed + 29;
    flowCounter = step % 128;
    int parity = step % 2;
    return null;
  }

  /**
   * Stores the opened database in the inherited mDatabase field and returns that same reference;
   * onOpen calls it before anything else.
   */
  static SupportSQLiteDatabase access$6400(WelcomeDatabase_Impl impl, SupportSQLiteDatabase database) {
    int step = flowCounter + 21;
    flowSeed = step % 128;
    int parity = step % 2;
    impl.mDatabase = database;
    step = flowCounter + 117;
    flowSeed = step % 128;
    parity = step % 2;
    return database;
  }

  /**
   * Returns mCallbacks; onCreate reads the loop bound from it once before iterating.
   */
  static List access$6900(WelcomeDatabase_Impl impl) {
    int step = flowCounter + 47;
    flowSeed = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    step = flowCounter + 103;
    flowSeed = step % 128;
    parity = step % 2;
    return callbacks;
  }

  /**
   * Returns mCallbacks; dropAllTables uses it only to test for null.
   */
  static List access$7000(WelcomeDatabase_Impl impl) {
    int step = flowCounter + 65;
    flowSeed = step % 128;
    int parity = step % 2;
    int zero = 0;
    int odd = parity == 0 ? 0 : 1;
    List callbacks = impl.mCallbacks;
    if (odd != 1) {
      throw null;
    }
    step = flowSeed + 111;
    flowCounter = step % 128;
    if ((step % 2 == 0 ? 1 : zero) != 1) {
      throw null;
    }
    return callbacks;
  }

  /**
   * onCreate's null test on the callback list goes through here.
   */
  static List access$7200(WelcomeDatabase_Impl impl) {
    int step = flowSeed + 49;
    flowCounter = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    step = flowCounter + 101;
    flowSeed = step % 128;
    parity = step % 2;
    return callbacks;
  }

  /**
   * Returns args[0]'s mCallbacks for dispatch selector 3.
   */
  private static Object callbacksOf(Object[] args) {
    WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
    int step = flowSeed + 47;
    flowCounter = step % 128;
    int even = step % 2 == 0 ? 1 : 0;
    List callbacks = impl.mCallbacks;
    if (even == 0) {
      throw null;
    }
    step = flowSeed + 113;
    flowCounter = step % 128;
    int parity = step % 2;
    return callbacks;
  }

  /**
   * Supplies the list whose size, read once, bounds onOpen's callback loop.
   */
  static List access$7300(WelcomeDatabase_Impl impl) {
    int step = flowCounter + 77;
    flowSeed = step % 128;
    int even = step % 2 == 0 ? 1 : 0;
    List callbacks = impl.mCallbacks;
    if (even == 1) {
      ((Object) null).hashCode();
      throw null;
    }
    step = flowCounter + 49;
    flowSeed = step % 128;
    int parity = step % 2;
    return callbacks;
  }

  /**
   * Supplies the list that onOpen indexes to fetch each callback.
   */
  static List access$7500(WelcomeDatabase_Impl impl) {
    int step = flowSeed + 51;
    flowCounter = step % 128;
    int marker = step % 2 != 0 ? 32 : 18;
    List callbacks = impl.mCallbacks;
    if (marker == 32) {
      throw null;
    }
    step = flowCounter + 119;
    flowSeed = step % 128;
    if ((step % 2 == 0 ? 34 : 55) != 55) {
      ((Object) null).hashCode();
      throw null;
    }
    return callbacks;
  }

  /**
   * Wires Room's configuration to a RoomOpenHelper. The delegate handles create, drop, validate
   * and open events, and the two decoded hashes let the helper tell whether the stored schema
   * matches this build.
   */
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Captured so that the anonymous delegate can pass the outer instance to the static access
    // methods.
    WelcomeDatabase_Impl owner = this;
    // The constructor argument is the schema version that RoomOpenHelper compares with the stored
    // version to choose between creating, migrating or destructive handling.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(4) {
      // The delegate keeps its own decoding state, separate from the outer fields with the same
      // names; its decodeText and decodeName read only these copies, while ReflectionCache is
      // shared with the outer class.
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeSeed;
      private static int flowCounter;
      private static int flowSeed;
      private static char[] encodedChars;
      private static long charKey;

      static {
        // Sets nameBytes and nameSeed (183) before the counters, the table and the key below are
        // assigned.
        initStatics();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // Sized to exactly 1240 chars; every start-plus-length window that decodeText reads must
        // fall inside this size.
        char[] chars = new char[1240];
        try {
          // ByteBuffer reads in its default big-endian order, two bytes per char, so the fill
          // needs at least 2480 bytes; get throws BufferUnderflowException if fewer remain.
          ByteBuffer.wrap(""
              .getBytes("")).asCharBuffer().get(chars, 0, 1240);
        } catch (UnsupportedEncodingException e) {
          // getBytes declares UnsupportedEncodingException for an unknown charset name; rethrow
          // passes it on unchecked, so class initialization fails with it.
          throw WelcomeDatabase_Impl.rethrow(e);
        }
        encodedChars = chars;
        charKey = 3378507722323404570L;
      }

      // Room calls this for a newly created database. It runs six statements in a fixed order,
      // each decoded from its own window of the character table and executed through execSQL.
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        int step = flowSeed + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        int length = 111 - (ViewConfiguration.getTouchSlop() >> 8);
        char seed = (char) (22392 - Gravity.getAbsoluteGravity(0, 0));
        Object[] out = new Object[1];
        // offset, length and seed are recomputed from platform calls before each statement. A
        // fresh out array per call means that a failed decode cannot leave the previous statement
        // in out[0].
        decodeText(offset, length, seed, out);
        // intern returns the pooled canonical instance, so repeated runs share one String per
        // distinct statement.
        database.execSQL(((String) out[0]).intern());
        offset = TextUtils.lastIndexOf("", '0', 0, 0) + 112;
        length = (ViewConfiguration.getScrollBarSize() >> 8) + 186;
        seed = (char) (32087 - (byte) KeyEvent.getModifierMetaStateMask());
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 297;
        length = 106 - (ViewConfiguration.getLongPressTimeout() >> 16);
        seed = (char) TextUtils.getOffsetBefore("", 0);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 402;
        length = 146 - View.MeasureSpec.makeMeasureSpec(0, 0);
        seed = (char) (Color.rgb(0, 0, 0) + 16777216);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 548;
        length = 87 - ExpandableListView.getPackedPositionChild(0L);
        seed = (char) (10152 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        offset = 637 - KeyEvent.getDeadChar(0, 0);
        length = Color.argb(0, 0, 0, 0) + 106;
        seed = (char) (18510 - TextUtils.indexOf("", '0', 0, 0));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        step = flowSeed + 87;
        flowCounter = step % 128;
        parity = step % 2;
      }

      // Executes three decoded statements in order, then notifies each registered callback of the
      // destructive migration with the same database handle.
      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        int step = flowCounter + 11;
        flowSeed = step % 128;
        int parity = step % 2;
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 743;
        int length = 31 - ExpandableListView.getPackedPositionChild(0L);
        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15368);
        Object[] out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        offset = View.resolveSize(0, 0) + 775;
        length = 37 - TextUtils.lastIndexOf("", '0', 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36035);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        offset = 813 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        length = 37 - Color.argb(0, 0, 0, 0);
        seed = (char) (Color.green(0) + 12858);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        database.execSQL(((String) out[0]).intern());
        // access$7000 only tests for null: a non-null list maps to 28, which differs from 52, so
        // the notification loop runs.
        if ((WelcomeDatabase_Impl.access$7000(owner) != null ? 28 : 52) != 52) {
          // The size is read once, so callbacks added during the loop are not visited; each
          // element is fetched through access$7900, which is dispatch selector 1.
          int size = WelcomeDatabase_Impl.access$8000(owner).size();
          int index = 0;
          while ((index < size ? 0 : 1) == 0) {
            step = flowCounter + 81;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 67 : 69) != 69) {
              ((RoomDatabase.Callback) WelcomeDatabase_Impl.access$7900(owner).get(index))
                  .onDestructiveMigration(database);
              index += 40;
              continue;
            }
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.access$7900(owner).get(index))
                .onDestructiveMigration(database);
            index++;
          }
          return;
        }
      }

      // Notifies each registered callback's onCreate after the tables exist; nothing runs when
      // mCallbacks is null.
      @Override
      public void onCreate(SupportSQLiteDatabase database) {
        if ((WelcomeDatabase_Impl.access$7200(owner) != null ? 1 : 0) != 0) {
          int step = flowCounter + 1;
          flowSeed = step % 128;
          int parity = step % 2;
          // The bound is captured once before looping; each element is fetched through
          // access$7800, which is dispatch selector 3.
          int size = WelcomeDatabase_Impl.access$6900(owner).size();
          int index = 0;
          while ((index < size ? 1 : 0) == 1) {
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.access$7800(owner).get(index))
                .onCreate(database);
            index++;
            step = flowSeed + 121;
            flowCounter = step % 128;
            parity = step % 2;
          }
          return;
        }
      }

      // Decodes a string from the packed character table into out[0].
      private static void decodeText(int start, int length, char key, Object[] out) {
        // Works in two passes. The first fills decoded with one transformed value per position,
        // and the second narrows each value to a char and builds the String. A throwable from any
        // reflective call is stored in failure and breaks out to the rethrow after the loops.
        try {
          DecodeCursor cursor = new DecodeCursor();
          long[] decoded = new long[length];
          cursor.index = 0;
          Throwable failure;
          while (true) {
            // The inverted test yields 0 while index < length, so this body runs while characters
            // remain.
            if ((cursor.index < length ? 0 : 1) != 1) {
              int step = decodeSeed + 113;
              decodeCounter = step % 128;
              int parity = step % 2;
              int position = cursor.index;
              // Reads encodedChars at start + index, so start + length must not exceed 1240.
              char encoded = encodedChars[start + cursor.index];
              long mixed;
              try {
                Object[] args = {(int) encoded};
                // Method objects are cached in ReflectionCache under an integer key; only on a
                // miss is the class resolved and the method looked up, and the result is stored so
                // later characters skip the lookup.
                Object method = ReflectionCache.methods.get(-2022846722);
                if (method == null) {
                  char classKey = (char) ((android.os.Process.myTid() >> 22) + 24772);
                  int classOffset = ExpandableListView.getPackedPositionChild(0L) + 76;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31))
                      .getMethod("", int.class);
                  ReflectionCache.methods.put(-2022846722, method);
                }
                // Invoked as a static method with a null receiver; the boxed Long result is
                // unboxed into mixed.
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
              long indexValue = cursor.index;
              long keyValue = charKey;
              long result;
              try {
                Object[] args = new Object[4];
                // The second transform receives the first result, the position, charKey and the
                // caller's key widened to int, in that order.
                args[3] = (int) key;
                args[2] = keyValue;
                args[1] = indexValue;
                args[0] = mixed;
                Object method = ReflectionCache.methods.get(-620758334);
                if (method == null) {
                  method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                      >> 16) + 49322), 2426 - TextUtils.getCapsMode("", 0, 0),
                      TextUtils.indexOf("", "", 0, 0) + 42))
                      .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(-620758334, method);
                }
                result = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
              // Stored at the position captured before the calls, so a change to cursor.index
              // during the reflective calls does not move where the value lands.
              decoded[position] = result;
              try {
                // The loop changes cursor.index only through this reflective call, which receives
                // the cursor twice, so the loop ends only when this call moves the index up to
                // length.
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.methods.get(-1566865860);
                if (method == null) {
                  Class advancerClass = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getWindowTouchSlop()
                      >> 8), 1105 - ExpandableListView.getPackedPositionGroup(0L),
                      ExpandableListView.getPackedPositionGroup(0L) + 19);
                  byte base = (byte) 0;
                  byte shift = (byte) (base - 1);
                  Object[] name = new Object[1];
                  // With shift at -1, size becomes 0, so decodeName writes a one-byte name without
                  // reading nameBytes.
                  decodeName(base, shift, (byte) (shift + 1), name);
                  method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1566865860, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
              step = decodeSeed + 125;
              decodeCounter = step % 128;
              parity = step % 2;
              continue;
            }
            // Second pass: each long is cast to int and then to char, keeping its low 16 bits.
            char[] chars = new char[length];
            cursor.index = 0;
            while (true) {
              if ((cursor.index < length ? 1 : 0) == 0) {
                out[0] = new String(chars);
                return;
              }
              int step = decodeSeed + 91;
              decodeCounter = step % 128;
              if (step % 2 != 0) {
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-1566865860);
                  if (method == null) {
                    Class advancerClass = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                        >> 16), ImageFormat.getBitsPerPixel(0) + 1106,
                        19 - (ViewConfiguration.getTapTimeout() >> 16));
                    byte base = (byte) 0;
                    byte shift = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeName(base, shift, (byte) (shift + 1), name);
                    method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1566865860, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
                ((Object) null).hashCode();
                throw null;
              }
              chars[cursor.index] = (char) (int) decoded[cursor.index];
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.methods.get(-1566865860);
                if (method == null) {
                  char classKey = (char) TextUtils.getOffsetBefore("", 0);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class advancerClass = (Class) ReflectionCache.resolveClass(classKey,
                      (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1105,
                      KeyEvent.normalizeMetaState(0) + 19);
                  byte base = (byte) 0;
                  byte shift = (byte) (base - 1);
                  Object[] name = new Object[1];
                  decodeName(base, shift, (byte) (shift + 1), name);
                  method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-1566865860, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
            }
            break;
          }
          // Reflection wraps exceptions thrown by an invoked method in InvocationTargetException,
          // so the cause is thrown when present, and otherwise the captured throwable itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable undeclared) {
          // rethrow lets checked throwables leave a method that declares none.
          throw WelcomeDatabase_Impl.rethrow(undeclared);
        }
      }

      // Runs in order: access$6400 stores mDatabase, access$7700 reaches initTracker through
      // dispatch selector 2, and only then are callbacks notified, so every callback's onOpen runs
      // after the tracker is initialized.
      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        int step = flowSeed + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          WelcomeDatabase_Impl.access$6400(owner, database);
          WelcomeDatabase_Impl.access$7700(owner, database);
          WelcomeDatabase_Impl.access$6300(owner);
          throw null;
        }
        WelcomeDatabase_Impl.access$6400(owner, database);
        WelcomeDatabase_Impl.access$7700(owner, database);
        // Callbacks are notified only when the list is non-null; the loop bound comes once from
        // access$7300 and the elements come from access$7500.
        if (WelcomeDatabase_Impl.access$6300(owner) != null) {
          int size = WelcomeDatabase_Impl.access$7300(owner).size();
          int index = 0;
          while ((index < size ? 1 : 0) == 1) {
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.access$7500(owner).get(index))
                .onOpen(database);
            index++;
            step = flowSeed + 99;
            flowCounter = step % 128;
            int parity = step % 2;
          }
        }
        step = flowSeed + 81;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 78 : 74) == 78) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Removes FTS sync triggers through Room's DBUtil before migrations alter the schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        int step = flowSeed + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        DBUtil.dropFtsSyncTriggers(database);
        step = flowCounter + 27;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 64 : 42) != 42) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {
        int step = flowCounter + 65;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 58 : 29) != 29) {
          throw null;
        }
      }

      // Checks three tables in turn. For each, it builds the expected TableInfo from decoded
      // names, reads the actual one with TableInfo.read, and on the first mismatch returns an
      // invalid result with a message, so later tables go unchecked. It returns a valid result
      // only when all three match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        int offset = 860 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeText(offset, length, seed, out);
        // columnType is decoded once and reused for several columns in all three tables;
        // otherType, decoded later, holds the other type.
        String columnType = ((String) out[0]).intern();
        // Expected columns for the first table, which has two entries.
        AbstractMap<String, TableInfo.Column> columns = new HashMap<>(2);
        offset = Color.alpha(0) + 850;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        length = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        String columnKey = ((String) out[0]).intern();
        offset = 850 - (ViewConfiguration.getTouchSlop() >> 8);
        length = TextUtils.getCapsMode("", 0, 0) + 10;
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        String columnName = ((String) out[0]).intern();
        // TableInfo.Column takes the name, the type, notNull, the primary-key position (1 for the
        // first key column, 0 for none), a default value and the creation source. This column is a
        // non-null key.
        columns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 1, null, 1));
        offset = Color.red(0) + 864;
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
        seed = (char) (TextUtils.getTrimmedLength("") + 33669);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        offset = 864 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        length = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
        seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 33670);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        // The second column is nullable and not part of the key.
        columns.put(columnKey, new TableInfo.Column(columnName, columnType, false, 0, null, 1));
        // Empty sets: the first table is expected to have no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 871;
        length = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
        seed = (char) (Color.argb(0, 0, 0, 0) + 29102);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        String tableName = ((String) out[0]).intern();
        TableInfo expected = new TableInfo(tableName, columns, foreignKeys, indices);
        offset = (KeyEvent.getMaxKeyCode() >> 16) + 872;
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8;
        seed = (char) (29102 - ExpandableListView.getPackedPositionGroup(0L));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        // The name passed to TableInfo.read is decoded separately from tableName, and TableInfo
        // equality compares names, so both windows must yield the same text for a matching schema
        // to pass.
        TableInfo existing = TableInfo.read(database, ((String) out[0]).intern());
        // A null result from read also fails, because equals returns false for null.
        if (!expected.equals(existing)) {
          StringBuilder builder = new StringBuilder();
          offset = 881 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          length = TextUtils.indexOf("", "", 0) + 65;
          seed = (char) (23153 - ExpandableListView.getPackedPositionType(0L));
          out = new Object[1];
          decodeText(offset, length, seed, out);
          // The message is a decoded prefix, the expected TableInfo, a decoded separator and then
          // the found TableInfo, the last two in their toString forms.
          StringBuilder message = builder.append(((String) out[0]).intern()).append(expected);
          offset = android.os.Process.getGidForName("") + 947;
          length = 9 - Gravity.getAbsoluteGravity(0, 0);
          seed = (char) (MotionEvent.axisFromString("") + 1);
          out = new Object[1];
          decodeText(offset, length, seed, out);
          String text = message.append(((String) out[0]).intern()).append(existing).toString();
          return new RoomOpenHelper.ValidationResult(false, text);
        }
        // The second table has four columns: a non-null otherType primary key, two non-null
        // columnType columns and one nullable columnType column.
        columns = new HashMap<>(4);
        offset = 955 - ExpandableListView.getPackedPositionType(0L);
        minVolume = AudioTrack.getMinVolume();
        length = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        offset = 955 - View.combineMeasuredStates(0, 0);
        length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
        seed = (char) ExpandableListView.getPackedPositionType(0L);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        offset = 967 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        length = TextUtils.indexOf("", "", 0, 0) + 7;
        minVolume = AudioTrack.getMinVolume();
        seed = (char) (64206 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        String otherType = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, otherType, true, 1, null, 1));
        offset = Color.rgb(0, 0, 0) + 16778190;
        length = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
        seed = (char) TextUtils.getTrimmedLength("");
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        offset = Color.alpha(0) + 974;
        minVolume = AudioTrack.getMinVolume();
        length = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        seed = (char) TextUtils.indexOf("", "");
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 0, null, 1));
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 984;
        length = 13 - KeyEvent.getDeadChar(0, 0);
        seed = (char) TextUtils.getCapsMode("", 0, 0);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        offset = ExpandableListView.getPackedPositionChild(0L) + 986;
        length = 13 - Color.blue(0);
        seed = (char) Color.red(0);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 0, null, 1));
        offset = TextUtils.indexOf("", "", 0) + 998;
        length = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
        seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 997;
        length = android.os.Process.getGidForName("") + 14;
        seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, columnType, false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        // Exactly one index is expected on the second table.
        indices = new HashSet<>(1);
        float complexToFloat = TypedValue.complexToFloat(0);
        offset = 1011 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        length = (android.os.Process.myTid() >> 22) + 33;
        seed = (char) (26236 - View.getDefaultSize(0, 0));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        String indexName = ((String) out[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        offset = 975 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        length = 11 - Color.argb(0, 0, 0, 0);
        seed = (char) Drawable.resolveOpacity(0, 0);
        String[] indexColumns = new String[1];
        out = new Object[1];
        decodeText(offset, length, seed, out);
        indexColumns[0] = ((String) out[0]).intern();
        List columnList = Arrays.asList(indexColumns);
        offset = 1043 - ImageFormat.getBitsPerPixel(0);
        length = 3 - Drawable.resolveOpacity(0, 0);
        seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        String[] indexOrders = new String[1];
        out = new Object[1];
        decodeText(offset, length, seed, out);
        indexOrders[0] = ((String) out[0]).intern();
        List orderList = Arrays.asList(indexOrders);
        // A unique index over a single column; the column and order lists are parallel, one entry
        // each.
        indices.add(new TableInfo.Index(indexName, true, columnList, orderList));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        offset = 1048 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
        complexToFloat = TypedValue.complexToFloat(0);
        seed = (char) (65380 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        tableName = ((String) out[0]).intern();
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        offset = 1047 - (android.os.Process.myTid() >> 22);
        length = (byte) KeyEvent.getModifierMetaStateMask() + 16;
        seed = (char) (65380 - Color.argb(0, 0, 0, 0));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        existing = TableInfo.read(database, ((String) out[0]).intern());
        // Returning the invalid result here skips the third table's check.
        if (!expected.equals(existing)) {
          StringBuilder builder = new StringBuilder();
          offset = 1061 - TextUtils.lastIndexOf("", '0', 0);
          length = 72 - KeyEvent.keyCodeFromString("");
          seed = (char) (27441 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
          out = new Object[1];
          decodeText(offset, length, seed, out);
          StringBuilder message = builder.append(((String) out[0]).intern()).append(expected);
          offset = View.resolveSize(0, 0) + 946;
          length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
          seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          out = new Object[1];
          decodeText(offset, length, seed, out);
          String text = message.append(((String) out[0]).intern()).append(existing).toString();
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, text);
          int step = flowCounter + 43;
          flowSeed = step % 128;
          int parity = step % 2;
          return result;
        }
        // The third table has three non-null columns: an otherType primary key, a columnType
        // column and another otherType column, with no foreign keys or indices.
        columns = new HashMap<>(3);
        offset = (byte) KeyEvent.getModifierMetaStateMask() + 1135;
        length = -16777214 - Color.rgb(0, 0, 0);
        seed = (char) (android.os.Process.myTid() >> 22);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        offset = TextUtils.getOffsetBefore("", 0) + 1134;
        length = View.MeasureSpec.getSize(0) + 2;
        seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        offset = TextUtils.indexOf("", '0', 0) + 968;
        length = TextUtils.indexOf("", '0', 0, 0) + 8;
        seed = (char) (64206 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        out = new Object[1];
        decodeText(offset, length, seed, out);
        otherType = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, otherType, true, 1, null, 1));
        offset = (byte) KeyEvent.getModifierMetaStateMask() + 1137;
        length = 7 - View.getDefaultSize(0, 0);
        seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1136;
        length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
        seed = (char) KeyEvent.normalizeMetaState(0);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 0, null, 1));
        offset = TextUtils.getCapsMode("", 0, 0) + 1143;
        length = Color.alpha(0) + 7;
        seed = (char) (Color.rgb(0, 0, 0) + 16777216);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnKey = ((String) out[0]).intern();
        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1143;
        length = 7 - View.resolveSizeAndState(0, 0, 0);
        seed = (char) ExpandableListView.getPackedPositionGroup(0L);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        columnName = ((String) out[0]).intern();
        offset = 967 - View.MeasureSpec.getMode(0);
        length = TextUtils.indexOf("", "", 0) + 7;
        seed = (char) ((android.os.Process.myPid() >> 22) + 64206);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        otherType = ((String) out[0]).intern();
        columns.put(columnKey, new TableInfo.Column(columnName, otherType, true, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        offset = View.MeasureSpec.getMode(0) + 1150;
        length = 14 - ExpandableListView.getPackedPositionGroup(0L);
        seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30718);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        tableName = ((String) out[0]).intern();
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        offset = 1150 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        length = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30718);
        out = new Object[1];
        decodeText(offset, length, seed, out);
        existing = TableInfo.read(database, ((String) out[0]).intern());
        if (!expected.equals(existing)) {
          StringBuilder builder = new StringBuilder();
          offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1164;
          length = View.MeasureSpec.makeMeasureSpec(0, 0) + 76;
          globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
          out = new Object[1];
          decodeText(offset, length, seed, out);
          StringBuilder message = builder.append(((String) out[0]).intern()).append(expected);
          offset = (KeyEvent.getMaxKeyCode() >> 16) + 946;
          length = TextUtils.getCapsMode("", 0, 0) + 9;
          seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
          out = new Object[1];
          decodeText(offset, length, seed, out);
          String text = message.append(((String) out[0]).intern()).append(existing).toString();
          return new RoomOpenHelper.ValidationResult(false, text);
        }
        // All three tables matched, so no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Builds a reflective method name from the name bytes.
      private static void decodeName(short base, byte position, int size, Object[] out) {
        // Writes total bytes, starting from a value derived from base and then adding successive
        // nameBytes entries starting at position + 5.
        int cursor = position + 4;
        int value = 98 - base * 2;
        int total = size * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[total];
        int written;
        // With no source the start value is shifted by cursor. The source is read only between
        // writes, so a one-byte result never touches it.
        if (source == null) {
          value += cursor;
          written = 0;
        } else {
          written = 0;
        }
        while (true) {
          int next = written + 1;
          bytes[written] = (byte) value;
          if (next == total) {
            // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte's low 8 bits
            // to a char whose high byte is zero.
            out[0] = new String(bytes, 0);
            return;
          }
          cursor++;
          value += source[cursor];
          written = next;
        }
      }

      // Called from the delegate's static block before its other fields are set.
      static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 183;
      }
    };
    // The identity hash comes from the outer character table through decodeString and the legacy
    // hash through decodeStringReflect; RoomOpenHelper compares them with the hash recorded in the
    // database.
    int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
    int length = ExpandableListView.getPackedPositionType(0L) + 32;
    char seed = (char) (24140 - ExpandableListView.getPackedPositionChild(0L));
    Object[] out = new Object[1];
    decodeString(offset, length, seed, out);
    String identityHash = ((String) out[0]).intern();
    float pointLength = PointF.length(0.0F, 0.0F);
    int key = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 50411;
    Object[] legacyOut = new Object[1];
    decodeStringReflect("",
        key, legacyOut);
    String legacyHash = ((String) legacyOut[0]).intern();
    RoomOpenHelper helper = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
    // The open configuration carries the context and database name from Room's configuration and
    // routes open, create and upgrade events to helper.
    SupportSQLiteOpenHelper.Configuration openConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(helper).build();
    // The configured factory builds the SQLite helper; the database file is opened later, on first
    // access.
    SupportSQLiteOpenHelper openHelper = configuration.sqliteOpenHelperFactory.create(openConfiguration);
    int step = flowSeed + 71;
    flowCounter = step % 128;
    if ((step % 2 != 0 ? 36 : 49) == 36) {
      ((Object) null).hashCode();
      throw null;
    }
    return openHelper;
  }

  // Decodes the given characters with the key into out[0].
  private static void decodeStringReflect(String encoded, int key, Object[] out) {
    // Uses two passes like decodeString, but the characters come from the encoded argument, and
    // the cursor also carries the caller's key, so the first transform takes only the char plus
    // the cursor.
    try {
      int step = decodeCounter + 111;
      decodeSeed = step % 128;
      int parity = step % 2;
      Object source;
      // A non-null encoded maps to 82, which takes the else branch and converts it with
      // toCharArray.
      if ((encoded != null ? 82 : 98) != 82) {
        source = encoded;
      } else {
        source = encoded.toCharArray();
        step = decodeSeed + 21;
        decodeCounter = step % 128;
        parity = step % 2;
      }
      char[] chars = (char[]) source;
      // The cursor is passed twice as the transform's arguments, so storing the key here is how
      // the transform receives it.
      KeyedDecodeCursor cursor = new KeyedDecodeCursor();
      cursor.key = key;
      int length = chars.length;
      long[] decoded = new long[length];
      cursor.index = 0;
      Throwable failure;
      while (true) {
        if ((cursor.index < chars.length ? 1 : 0) != 1) {
          char[] result = new char[length];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= chars.length) {
              out[0] = new String(result);
              return;
            }
            result[cursor.index] = (char) (int) decoded[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methods.get(-1231480086);
              if (method == null) {
                Class advancerClass = (Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("",
                    "", 0, 0), ExpandableListView.getPackedPositionChild(0L) + 1983,
                    (ViewConfiguration.getTouchSlop() >> 8) + 26);
                byte base = (byte) 0;
                byte shift = (byte) (base - 1);
                Object[] name = new Object[1];
                decodeMethodName(base, shift, (byte) (shift + 1), name);
                method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1231480086, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          break;
        }
        int position = cursor.index;
        char encodedChar = chars[cursor.index];
        long mixed;
        try {
          // The arguments are the encoded char as an int, followed by the cursor twice.
          Object[] args = new Object[3];
          args[2] = cursor;
          args[1] = cursor;
          args[0] = (int) encodedChar;
          Object method = ReflectionCache.methods.get(1599619180);
          if (method == null) {
            char classKey = (char) ExpandableListView.getPackedPositionType(0L);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long uptimeMillis = SystemClock.uptimeMillis();
            Class mixerClass = (Class) ReflectionCache.resolveClass(classKey,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2134,
                20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            // nameSeed is 193 after class initialization, so base is 193 & 7 = 1, shift is -1 and
            // the size passed is shift + 1 = 0.
            byte base = (byte) (nameSeed & 7);
            byte shift = (byte) -base;
            Object[] name = new Object[1];
            decodeMethodName(base, shift, (byte) (shift + 1), name);
            method = mixerClass.getMethod((String) name[0], int.class, Object.class, Object.class);
            ReflectionCache.methods.put(1599619180, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // XOR with the same mask twice cancels, so reflectKey and the constant act as one combined
        // mask on each transformed value.
        decoded[position] = mixed ^ (reflectKey ^ 0x99f2b49667521a34L);
        try {
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methods.get(-1231480086);
          if (method == null) {
            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int classOffset = TextUtils.getOffsetAfter("", 0) + 1982;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Class advancerClass = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27);
            byte base = (byte) 0;
            byte shift = (byte) (base - 1);
            Object[] name = new Object[1];
            decodeMethodName(base, shift, (byte) (shift + 1), name);
            method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-1231480086, method);
          }
          ((Method) method).invoke(null, args);
          // A successful advance loops back for the next character; a failure falls through to the
          // break and the rethrow below.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Decodes a string from the packed character table into out[0].
  private static void decodeString(int start, int length, char key, Object[] out) {
    try {
      DecodeCursor cursor = new DecodeCursor();
      // Same two-pass scheme as the delegate's decodeText, but it reads the outer encodedChars and
      // charKey and passes base 3 when decoding the advancer's method name.
      long[] decoded = new long[length];
      cursor.index = 0;
      Throwable failure;
      while (true) {
        if ((cursor.index < length ? 0 : 1) != 1) {
          int position = cursor.index;
          char encoded = encodedChars[start + cursor.index];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.methods.get(-2022846722);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime < 0L ? -1
                  : elapsedCpuTime == 0L ? 0 : 1) + 24771), -16777141 - Color.rgb(0, 0, 0),
                  32 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
              ReflectionCache.methods.put(-2022846722, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          long indexValue = cursor.index;
          long keyValue = charKey;
          long result;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = indexValue;
            args[0] = mixed;
            Object method = ReflectionCache.methods.get(-620758334);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) (Color.alpha(0) + 49322),
                  2426 - TextUtils.getOffsetBefore("", 0), 41 - TextUtils.indexOf("", '0', 0, 0)))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methods.put(-620758334, method);
            }
            result = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          decoded[position] = result;
          try {
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.methods.get(-1566865860);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class advancerClass = (Class) ReflectionCache.resolveClass((char) (1
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1105,
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
              // shift is -1 again, so size is 0 and decodeMethodName writes a single byte.
              byte base = (byte) 3;
              byte shift = (byte) (base - 4);
              Object[] name = new Object[1];
              decodeMethodName(base, shift, (byte) (shift + 1), name);
              method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1566865860, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          int step = decodeSeed + 15;
          decodeCounter = step % 128;
          int parity = step % 2;
          continue;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
          if (cursor.index >= length) {
            String text = new String(chars);
            int step = decodeCounter + 117;
            decodeSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
              throw null;
            }
            out[0] = text;
            return;
          }
          int step = decodeSeed + 87;
          decodeCounter = step % 128;
          if ((step % 2 != 0 ? 0 : 1) != 1) {
            chars[cursor.index] = (char) (int) decoded[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methods.get(-1566865860);
              if (method == null) {
                Class advancerClass = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                    >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1105,
                    TextUtils.indexOf("", "", 0) + 19);
                byte base = (byte) 3;
                byte shift = (byte) (base - 4);
                Object[] name = new Object[1];
                decodeMethodName(base, shift, (byte) (shift + 1), name);
                method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1566865860, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
            ((Object) null).hashCode();
            throw null;
          }
          chars[cursor.index] = (char) (int) decoded[cursor.index];
          try {
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.methods.get(-1566865860);
            if (method == null) {
              char classKey = (char) KeyEvent.keyCodeFromString("");
              float complexToFloat = TypedValue.complexToFloat(0);
              Class advancerClass = (Class) ReflectionCache.resolveClass(classKey,
                  1105 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  19 - (ViewConfiguration.getEdgeSlop() >> 16));
              byte base = (byte) 3;
              byte shift = (byte) (base - 4);
              Object[] name = new Object[1];
              decodeMethodName(base, shift, (byte) (shift + 1), name);
              method = advancerClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1566865860, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a tracker over three tables with no shadow tables and no view mappings; two names come
   * from decodeStringReflect and one from decodeString.
   */
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTables = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    Object companion = InvalidationTracker.Companion;
    int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18661;
    String[] tableNames = new String[3];
    Object[] out = new Object[1];
    decodeStringReflect("", key, out);
    tableNames[0] = ((String) out[0]).intern();
    int offset = 32 - TextUtils.indexOf("", "");
    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
    char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
    out = new Object[1];
    decodeString(offset, length, seed, out);
    tableNames[1] = ((String) out[0]).intern();
    float maxVolume = AudioTrack.getMaxVolume();
    key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64498;
    out = new Object[1];
    decodeStringReflect("", key, out);
    tableNames[2] = ((String) out[0]).intern();
    // The tracker receives this database and the three decoded names in array order.
    InvalidationTracker tracker = new InvalidationTracker(this, shadowTables, viewTables, tableNames);
    int step = flowCounter + 87;
    flowSeed = step % 128;
    int parity = step % 2;
    return tracker;
  }

  /**
   * Empties the tables inside one transaction and then runs follow-up work outside it.
   * assertNotMainThread runs before the writable database is obtained, so a main-thread call fails
   * before any database work.
   */
  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements share one transaction, so a failure in any of them rolls back all
      // three when the transaction ends without being marked successful.
      super.beginTransaction();
      int offset = 47 - (ViewConfiguration.getEdgeSlop() >> 16);
      int length = View.combineMeasuredStates(0, 0) + 23;
      char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 19831);
      Object[] out = new Object[1];
      decodeString(offset, length, seed, out);
      writableDatabase.execSQL(((String) out[0]).intern());
      int key = TextUtils.getOffsetAfter("", 0) + 20431;
      out = new Object[1];
      decodeStringReflect("",
          key, out);
      writableDatabase.execSQL(((String) out[0]).intern());
      key = 15749 - Drawable.resolveOpacity(0, 0);
      out = new Object[1];
      decodeStringReflect("",
          key, out);
      writableDatabase.execSQL(((String) out[0]).intern());
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      int key = 3671 - (KeyEvent.getMaxKeyCode() >> 16);
      Object[] out = new Object[1];
      decodeStringReflect("",
          key, out);
      // Only executing the query matters here; its cursor is closed without reading any rows.
      writableDatabase.query(((String) out[0]).intern()).close();
      // The last statement runs only when no transaction remains open, for example when
      // clearAllTables was not called inside an outer transaction.
      if (!writableDatabase.inTransaction()) {
        key = TextUtils.indexOf("", '0') + 18252;
        out = new Object[1];
        decodeStringReflect("", key, out);
        writableDatabase.execSQL(((String) out[0]).intern());
      }
      throw e;
    }
    // The success path repeats the same follow-up: it ends the now-successful transaction, runs
    // and closes the query, then runs the final statement when no transaction is open.
    super.endTransaction();
    int key = 3671 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] out = new Object[1];
    decodeStringReflect("",
        key, out);
    writableDatabase.query(((String) out[0]).intern()).close();
    // A false inTransaction maps to 97, which differs from 24, so the final statement runs only
    // outside any transaction.
    if ((!writableDatabase.inTransaction() ? 97 : 24) != 24) {
      int step = flowSeed + 5;
      flowCounter = step % 128;
      Object statement;
      if ((step % 2 != 0 ? 20 : 30) != 20) {
        key = 18251 - (ViewConfiguration.getScrollBarSize() >> 8);
        out = new Object[1];
        decodeStringReflect("", key, out);
        statement = out[0];
      } else {
        key = 23102 >> ViewConfiguration.getScrollBarSize() - 1;
        out = new Object[1];
        decodeStringReflect("", key, out);
        statement = out[0];
      }
      writableDatabase.execSQL(((String) statement).intern());
      return;
    }
    int step = flowSeed + 17;
    flowCounter = step % 128;
    if ((step % 2 != 0 ? 28 : 96) != 96) {
      throw null;
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; Room uses this
   * map to check that required type converters were supplied.
   */
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    AbstractMap typeConverters = new HashMap<>();
    typeConverters.put(TemplateModelDao.class, TemplateModelDao_Impl.emptyClassList());
    typeConverters.put(FaceInfoDao.class, FaceInfoDao_Impl.requiredClasses());
    typeConverters.put(FeatureConfigDao.class, FeatureConfigDao_Impl.getRequiredConverters());
    int step = flowSeed + 63;
    flowCounter = step % 128;
    if ((step % 2 != 0 ? 0 : 1) == 0) {
      throw null;
    }
    return typeConverters;
  }

  /**
   * No auto-migration specs are required, so the set is empty.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    HashSet autoMigrationSpecs = new HashSet<>();
    int step = flowSeed + 59;
    flowCounter = step % 128;
    int parity = step % 2;
    return autoMigrationSpecs;
  }

  /**
   * Returns one auto migration in a fixed-size list backed by the array, so callers cannot add to
   * it.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List migrations = Arrays.asList(new Migration[]{new WelcomeDatabase_AutoMigration_2_3_Impl()});
    int step = flowSeed + 85;
    flowCounter = step % 128;
    if ((step % 2 != 0 ? 1 : 0) == 1) {
      throw null;
    }
    return migrations;
  }

  /**
   * Double-checked lazy creation: the volatile read skips locking once the field is set, and the
   * second check under the lock ensures that one TemplateModelDao_Impl is created per database
   * instance.
   */
  @Override
  public final TemplateModelDao templateModelDao() {
    if (this.templateModelDao != null) {
      return this.templateModelDao;
    }
    TemplateModelDao dao;
    synchronized (this) {
      if (this.templateModelDao == null) {
        this.templateModelDao = new TemplateModelDao_Impl(this);
      }
      dao = this.templateModelDao;
    }
    return dao;
  }

  /**
   * Same double-checked pattern, locking on this, for the FaceInfoDao_Impl.
   */
  @Override
  public final FaceInfoDao faceInfoDao() {
    if (faceInfoDao != null) {
      return faceInfoDao;
    }
    FaceInfoDao dao;
    synchronized (this) {
      if (faceInfoDao == null) {
        faceInfoDao = new FaceInfoDao_Impl(this);
      }
      dao = faceInfoDao;
    }
    return dao;
  }

  /**
   * Same double-checked pattern, locking on this, for the FeatureConfigDao_Impl.
   */
  @Override
  public final FeatureConfigDao featureConfigDao() {
    if (this.featureConfigDao != null) {
      return this.featureConfigDao;
    }
    FeatureConfigDao dao;
    synchronized (this) {
      if (this.featureConfigDao == null) {
        this.featureConfigDao = new FeatureConfigDao_Impl(this);
      }
      dao = this.featureConfigDao;
    }
    return dao;
  }

  /**
   * The first two arguments sum to 2, so dispatch runs initTracker with the database; the
   * time-based fourth argument does not change the selection.
   */
  static void access$7700(WelcomeDatabase_Impl impl, SupportSQLiteDatabase database) {
    dispatch(new Object[]{impl, database}, 1955871565, -1955871563, (int) System.currentTimeMillis());
  }

  /**
   * The arguments sum to 3, so the callback list comes back through callbacksOf.
   */
  static List access$7800(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, -1787118846, 1787118849, (int) System.currentTimeMillis());
  }

  /**
   * The arguments sum to 1, so dispatch returns the callback list directly.
   */
  static List access$7900(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, 29687363, -29687362, (int) System.currentTimeMillis());
  }

  /**
   * The arguments sum to 0, which falls to dispatch's default branch, and that branch also returns
   * the callback list.
   */
  static List access$8000(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, -199297155, 199297155, (int) System.currentTimeMillis());
  }

  // Builds a reflective method name from the name bytes.
  private static void decodeMethodName(int base, short position, int size, Object[] out) {
    byte[] source = nameBytes;
    // total is two bytes per size unit plus one. Every caller passes size 0, so one byte is
    // written and the loop returns before reading source.
    int total = size * 2 + 1;
    int cursor = position + 4;
    int value = 104 - base * 2;
    byte[] bytes = new byte[total];
    int written = -1;
    int last = total - 1;
    // With no source, the start value becomes cursor + last instead of the base-derived value.
    if (source == null) {
      value = cursor + last;
      written = -1;
    }
    while (true) {
      written++;
      bytes[written] = (byte) value;
      cursor++;
      if (written == last) {
        // With hibyte 0, each stored byte becomes a char holding its low 8 bits.
        out[0] = new String(bytes, 0);
        return;
      }
      value = source[cursor] + value;
    }
  }

  /**
   * Called first in the static block, so nameSeed ends at 193 and decodeStringReflect masks it to
   * 1.
   */
  static void initStatics() {
    nameBytes = new byte[]{};
    nameSeed = 193;
  }

  /**
   * T is inferred as RuntimeException at each call site, and the unchecked cast is erased, so
   * checked throwables pass without a throws clause. The method always throws; its return type
   * only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
