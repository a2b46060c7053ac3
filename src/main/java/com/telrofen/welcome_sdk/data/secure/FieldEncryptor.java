/*
 * Encrypts and decrypts strings with one javax.crypto Cipher whose transformation name and key
 * algorithm name are built at run time by decodeString. The constructor loads secrets through
 * SecretsHolder, then init creates the Cipher. encrypt takes the key bytes and label from
 * EncryptHelper.generateSecretKeyInfo and an IV from EncryptHelper.dispatch, and passes the
 * ciphertext, IV and label back to EncryptHelper to build the output. decrypt recovers key, IV and
 * ciphertext from the payload through EncryptHelper's static helpers. The static initializer must
 * run initTables and initState before any decodeString call, because decodeString reads the tables
 * and keys they set.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.internal.decoder.DecodeState;
import com.a.d.ReflectionCache.ClassResolver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FieldEncryptor {
  private static int counterValue;

  /**
   * Supplies keys and IVs and packs payloads; set once in the constructor and used by encrypt.
   */
  private EncryptHelper encryptHelper;

  private static byte[] byteTable;

  /**
   * Shared by encrypt and decrypt, which reinitialize it with a new key and IV on each call. Both
   * are synchronized so one call cannot reinitialize it while another is mid-doFinal. It stays
   * null when init throws, because the constructor only logs that exception.
   */
  private Cipher cipher;

  private static int flagState;

  private static int keyOffset;

  private static int stateA;

  private static int stateB;

  private static int hintValue;

  /**
   * Set once in the static initializer from decodeString's result and interned.
   */
  private static final String ALGORITHM;

  private static short[] shortTable;

  private static int keyMask;

  private static int encodedOffset;

  /**
   * Byte source that decodeName adds up into method names; initTables sets it.
   */
  private static byte[] encodedBytes;

  static {
    // Order matters: decodeString reads encodedBytes, keyOffset, keyMask, hintValue and byteTable,
    // so both table setups run before the decode below.
    initTables();
    stateA = 0;
    stateB = 1;
    flagState = 0;
    counterValue = 1;
    initState();
    short s = (short) (69 - TextUtils.getCapsMode("", 0, 0));
    byte b = (byte) Color.green(0);
    int myTid = (android.os.Process.myTid() >> 22) + 14;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int i = 1957826457 + (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
    int minimumFlingVelocity = 163442585 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    // decodeString returns its result through this one-slot array rather than as a return value.
    Object[] decoded = new Object[1];
    decodeString(s, b, myTid, i, minimumFlingVelocity, decoded);
    ALGORITHM = ((String) decoded[0]).intern();
    int step = counterValue + 67;
    flagState = step % 128;
    int parity = step % 2;
  }

  private static void initTables() {
    encodedBytes = new byte[]{};
    encodedOffset = 208;
  }

  /**
   * An IOException from SecretsHolder.load and a GeneralSecurityException from init are both only
   * printed, so construction always completes even when either step fails.
   */
  public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
    try {
      SecretsHolder.load(context, "");
    } catch (IOException e) {
      e.printStackTrace();
    }
    this.encryptHelper = encryptHelper;
    try {
      init();
    } catch (GeneralSecurityException e2) {
      e2.printStackTrace();
    }
  }

  /**
   * Builds the Cipher from a transformation name produced by decodeString; a failing
   * Cipher.getInstance propagates to the constructor, which leaves cipher unset.
   */
  private void init() throws GeneralSecurityException {
    int step = flagState + 23;
    counterValue = step % 128;
    int parity = step % 2;
    short capsMode = (short) (69 - KeyEvent.getDeadChar(0, 0));
    byte doubleTapTimeout = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) + 14;
    int lastIndexOf = 1957826455 - TextUtils.lastIndexOf("", '0');
    int keyRepeatTimeout = 163442585 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] decoded = new Object[1];
    decodeString(capsMode, doubleTapTimeout, packedPositionGroup, lastIndexOf, keyRepeatTimeout, decoded);
    cipher = Cipher.getInstance(((String) decoded[0]).intern());
    int next = flagState + 95;
    counterValue = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  /**
   * Fetches a new key and IV on every call, so encrypting the same text twice gives different
   * output.
   */
  public synchronized String encrypt(String data) {
    byte[] cipheredBytes;
    String encrypted;
    try {
      SecretKeyInfo secretKey = encryptHelper.generateSecretKeyInfo();
      String label = secretKey.getLabel();
      byte[] keyBytes = secretKey.getKeyBytes();
      // The IV comes from EncryptHelper.dispatch, which is passed the current time truncated to an
      // int as its last argument.
      byte[] iv = (byte[]) EncryptHelper.dispatch(new Object[0], 921723529, -921723529, (int) System.currentTimeMillis());
      short resolveOpacity = (short) (14 - TextUtils.indexOf("", '0'));
      byte red = (byte) Color.red(0);
      int resolveOpacity2 = Drawable.resolveOpacity(0, 0) - 3;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int i = 1957826455 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
      float length = PointF.length(0.0F, 0.0F);
      Object[] decoded = new Object[1];
      // Builds the key algorithm name for SecretKeySpec the same way decrypt does, so both sides
      // use the same key type.
      decodeString(resolveOpacity, red, resolveOpacity2, i, 163442604 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), decoded);
      String algorithm = ((String) decoded[0]).intern();
      SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
      IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
      // Reinitializing on every call replaces the previous key and IV; this shared mutable state
      // is why the method is synchronized.
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
      // String.getBytes() uses the platform default charset, which is UTF-8 on Android; decrypt
      // decodes with the same default.
      cipheredBytes = cipher.doFinal(data.getBytes());
      // Passes the helper, ciphertext, IV and label to dispatch and returns its String result;
      // decrypt later splits a payload of this form back into key, IV and ciphertext.
      encrypted = (String) EncryptHelper.dispatch(new Object[]{encryptHelper, cipheredBytes, iv, label}, -69895549, 69895550, System.identityHashCode(encryptHelper));
    } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
      e.printStackTrace();
      return null;
    }
    int step = counterValue + 101;
    flagState = step % 128;
    int parity = step % 2;
    return encrypted;
  }

  /**
   * Takes a payload produced by encrypt and returns the plaintext, or null on a listed crypto
   * failure; a wrong key usually shows up as BadPaddingException and so yields null.
   */
  public synchronized String decrypt(String data) {
    String str;
    try {
      // The key is recovered from the payload itself, while the IV and ciphertext come from its
      // first and second parts.
      byte[] keyBytes = EncryptHelper.keyFromPayload(data);
      byte[] iv = EncryptHelper.extractFirstPart(data);
      byte[] cipheredBytes = EncryptHelper.extractSecondPart(data);
      short lastIndexOf = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 16);
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      byte b = (byte) (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1));
      int alpha = Color.alpha(0) - 3;
      float maxVolume = AudioTrack.getMaxVolume();
      int i = 1957826457 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
      float minVolume = AudioTrack.getMinVolume();
      Object[] decoded = new Object[1];
      decodeString(lastIndexOf, b, alpha, i, 163442604 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), decoded);
      String algorithm = ((String) decoded[0]).intern();
      SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
      IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
      // Decodes with the default charset, which mirrors data.getBytes() in encrypt.
      str = new String(cipher.doFinal(cipheredBytes));
    } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
      e.printStackTrace();
      return null;
    }
    int step = counterValue + 33;
    flagState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }

  // Decodes an obfuscated string from the given keys into result[0].
  private static void decodeString(short shortVal, byte byteVal, int key1, int key2, int key3, Object[] result) {
    try {
      // Carries index, current, previous and position between the reflective builder call and the
      // character loop below.
      DecodeState state = new DecodeState();
      StringBuilder sb = new StringBuilder();
      int key = keyMask;
      Throwable failure;
      decode: {
        int marker;
        int intValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = key1;
          // Each reflective Method is looked up once and cached in ClassResolver.methodCache under
          // a fixed key, so later calls skip resolveClass and decodeName.
          Object method = ClassResolver.methodCache.get(1523810041);
          marker = 27;
          if (method == null) {
            Class resolved = (Class) ClassResolver.resolveClass((char) (47627 - TextUtils.getOffsetBefore("", 0)), 1494 - View.resolveSize(0, 0), 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
            method = resolved.getMethod((String) name[0], int.class, int.class);
            ClassResolver.methodCache.put(1523810041, method);
          }
          // intValue is the number of characters to produce; -1 sends the code down the table path
          // below, which recomputes it from the tables.
          intValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          failure = th;
          break decode;
        }
        int flag;
        if (intValue == -1) {
          int step = stateA + 49;
          stateB = step % 128;
          if (step % 2 != 0) {
            flag = 1;
          } else {
            flag = 0;
          }
        } else {
          flag = 0;
        }
        if (flag != 0) {
          int base = stateA;
          int step = base + 71;
          stateB = step % 128;
          int parity = step % 2;
          byte[] printVal = byteTable;
          // The choice between 63 and marker is only a null check on byteTable.
          if ((printVal == null ? 63 : marker) != 63) {
            int length = printVal.length;
            byte[] converted = new byte[length];
            base += 109;
            stateB = base % 128;
            int parity2 = base % 2;
            // Each table byte is passed through a reflective int-to-byte method into a new array;
            // byteTable itself is left unchanged.
            for (int index = 0; index < length; index++) {
              int loopStep = stateB + 49;
              stateA = loopStep % 128;
              int loopParity = loopStep % 2;
              byte value = printVal[index];
              byte byteValue;
              try {
                Object[] args = {(int) value};
                Object method = ClassResolver.methodCache.get(-2023859616);
                if (method == null) {
                  method = ((Class) ClassResolver.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L) + 24773), 75 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 32)).getMethod("", int.class);
                  ClassResolver.methodCache.put(-2023859616, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                failure = th;
                break decode;
              }
              converted[index] = byteValue;
            }
            printVal = converted;
          }
          if (printVal != null) {
            byte[] bytes = byteTable;
            int offset = keyOffset;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = offset;
              args[0] = key3;
              Object method = ClassResolver.methodCache.get(1523810041);
              if (method == null) {
                char c = (char) (TextUtils.indexOf("", "") + 47627);
                int classOffset = ExpandableListView.getPackedPositionType(0L) + 1494;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class resolved = (Class) ClassResolver.resolveClass(c, classOffset, 28 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                method = resolved.getMethod((String) name[0], int.class, int.class);
                ClassResolver.methodCache.put(1523810041, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              failure = th;
              break decode;
            }
            // The length is read from the byte table at an index returned by the reflective call,
            // then offset by keyMask.
            intValue = (byte) ((byte) (int) (bytes[tableIndex] ^ 0x42552ba026f0aadeL) + (int) (keyMask ^ 0x42552ba026f0aadeL));
          } else {
            // Without a byte table, the length comes from shortTable at key3 plus the unmasked
            // keyOffset.
            intValue = (short) ((short) (int) (shortTable[key3 + (int) (keyOffset ^ 0x42552ba026f0aadeL)] ^ 0x42552ba026f0aadeL) + (int) (keyMask ^ 0x42552ba026f0aadeL));
          }
        }
        // When intValue ends up zero or negative, no characters are produced and result[0] becomes
        // an empty string.
        if (intValue > 0) {
          int step = stateB + 31;
          stateA = step % 128;
          int start;
          int adjust;
          if (step % 2 != 0) {
            start = key3 + intValue >> 5 << (int) (keyOffset ^ 0x42552ba026f0aadeL);
            if (flag != 0) {
              adjust = 1;
            } else {
              adjust = 0;
            }
          } else {
            start = key3 + intValue - 2 + (int) (keyOffset ^ 0x42552ba026f0aadeL);
            if (flag == 0) {
              adjust = 0;
            } else {
              adjust = 1;
            }
          }
          // Starting table index; the loop below walks the tables downward from here.
          state.index = start + adjust;
          int hint = hintValue;
          Object builder;
          try {
            Object[] args = new Object[4];
            args[3] = sb;
            args[2] = hint;
            args[1] = key2;
            args[0] = state;
            Object method = ClassResolver.methodCache.get(1388983773);
            if (method == null) {
              Class resolved = (Class) ClassResolver.resolveClass((char) TextUtils.indexOf("", ""), (ViewConfiguration.getPressedStateDuration() >> 16) + 996, 44 - (ViewConfiguration.getTouchSlop() >> 8));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              method = resolved.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ClassResolver.methodCache.put(1388983773, method);
            }
            // The reflective call fills state.current with the first character and returns the
            // StringBuilder it was given.
            builder = ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            failure = th;
            break decode;
          }
          ((StringBuilder) builder).append(state.current);
          // Each later character is the previous one plus a masked table delta, so previous must
          // track the last character appended.
          state.previous = state.current;
          byte[] bytes = byteTable;
          if (bytes != null) {
            int length = bytes.length;
            byte[] converted = new byte[length];
            int convertStep = stateA + 13;
            stateB = convertStep % 128;
            int convertParity = convertStep % 2;
            for (int index = 0; index < length; index++) {
              // The unmasked copy serves only to test for the byte table; the loop still reads
              // byteTable directly and unmasks each byte as it goes.
              converted[index] = (byte) (int) (bytes[index] ^ 0x42552ba026f0aadeL);
            }
            bytes = converted;
          }
          int useBytes;
          if (bytes == null) {
            int tableStep = stateB + 123;
            stateA = tableStep % 128;
            int tableParity = tableStep % 2;
            useBytes = 0;
          } else {
            int tableStep = stateB + 81;
            stateA = tableStep % 128;
            int tableParity = tableStep % 2;
            useBytes = 1;
          }
          state.position = 1;
          // position starts at 1 because the first character came from the reflective call, so
          // this loop adds intValue - 1 more. For example, with previous 65, a table byte of 2
          // after unmasking, shortVal 1 and byteVal 0, the next char is 65 + 3 = 68.
          while (state.position < intValue) {
            int loopStep = stateA + 69;
            stateB = loopStep % 128;
            int loopParity = loopStep % 2;
            if (useBytes != 0) {
              // Post-decrement reads the current index and then moves one entry lower, so
              // successive characters come from descending table positions.
              byte value = (byte) (int) (byteTable[state.index--] ^ 0x42552ba026f0aadeL);
              state.current = (char) (state.previous + ((byte) (value + shortVal) ^ byteVal));
            } else {
              short value = (short) (int) (shortTable[state.index--] ^ 0x42552ba026f0aadeL);
              state.current = (char) (state.previous + ((short) (value + shortVal) ^ byteVal));
            }
            sb.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        result[0] = sb.toString();
        return;
      }
      // Exceptions from a reflective invoke arrive wrapped, so the cause is rethrown to surface
      // the underlying error instead of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Rethrows any Throwable unchanged, including checked ones, through the generic helper.
      throw rethrow(undeclared);
    }
  }

  static void initState() {
    keyOffset = -793593159;
    byteTable = new byte[]{};
    keyMask = 653306584;
    hintValue = -1380099465;
  }

  // Builds a reflective method name from encodedBytes into result[0].
  private static void decodeName(short start, int lengthKey, short seed, Object[] result) {
    // The output length is 1 - 4 * lengthKey and the first byte is seed * 6 + 67. Each later byte
    // adds the next source byte to the running value.
    byte[] source = encodedBytes;
    int length = 1 - lengthKey * 4;
    int value = seed * 6 + 67;
    int position = start * 3 + 4;
    byte[] output = new byte[length];
    int written;
    // Without a source array, position is folded into the starting value and then advanced by one.
    if (source == null) {
      int next = position;
      next++;
      written = 0;
      value = position + value;
      position = next;
    } else {
      written = 0;
    }
    while (true) {
      int count = written + 1;
      output[written] = (byte) value;
      if (count == length) {
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char in the
        // range 0 to 255.
        result[0] = new String(output, 0);
        return;
      }
      byte current = source[position];
      position++;
      written = count;
      value = current + value;
    }
  }

  // Lets a checked throwable pass without being declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of type erasure the cast is unchecked, so a checked Throwable passes without a
    // throws clause; the RuntimeException return type lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
