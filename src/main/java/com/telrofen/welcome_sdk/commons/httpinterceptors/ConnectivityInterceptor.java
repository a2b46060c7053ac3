/*
 * Stops outgoing OkHttp requests when the device has no connected network by throwing
 * NoConnectivityException, and maps a SocketTimeoutException from the rest of the chain to the
 * same exception. isConnected gets ConnectivityManager through a service name produced at runtime
 * by decryptString. decryptString rebuilds text from scrambleChars through reflectively loaded
 * helpers, then applies mask, rotation, reversal and shift stages. decodeMethodName builds those
 * helpers' method names from keyBytes, which the static initializer sets. All counters are static
 * and shared by every caller.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.runtime.IndexHolder;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class ConnectivityInterceptor implements Interceptor {
  /**
   * Filled by initKeys; decodeMethodName reads successive entries from it to build reflective
   * method names.
   */
  private static byte[] keyBytes = null;
  private static int keyMask;
  // Counters advanced on every call; their parity selects the branches below.
  private static int scrambleIndexA = 0;
  private static int scrambleIndexB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  private static char[] scrambleChars = {};
  private Application application;

  static {
    // Runs once at class initialization, so keyBytes is set before any intercept or isConnected
    // call reaches decodeMethodName.
    initKeys();
  }

  @Inject
  public ConnectivityInterceptor(Application application) {
    this.application = application;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    int i = (stateA + 123) % 128;
    stateB = i;
    int i2 = i % 2;
    // Checked before the request is sent, so with no usable network the chain is never called, and
    // the caller gets NoConnectivityException instead of a lower-level socket error.
    if (!isConnected(application)) {
      throw new NoConnectivityException();
    }
    Request.Builder newBuilder = chain.request().newBuilder();
    try {
      Response proceed = chain.proceed(newBuilder.build());
      int i3 = (stateB + 43) % 128;
      stateA = i3;
      if ((i3 % 2 != 0 ? '4' : (char) 4) == 4) {
        return proceed;
      }
      throw null;
    } catch (SocketTimeoutException e) {
      throw new NoConnectivityException();
    }
  }

  public static boolean isConnected(Context context) {
    int i = (stateB + 23) % 128;
    stateA = i;
    int i2 = i % 2;
    int[] params = {};
    Object[] out = new Object[1];
    decryptString(params, false, "", out);
    // The service name comes from decryptString and is interned before being passed to
    // getSystemService; the returned object is cast to ConnectivityManager.
    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) out[0]).intern())).getActiveNetworkInfo();
    // No active network at all and a network that exists but is not connected both count as
    // offline.
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
      int i3 = (stateA + 69) % 128;
      stateB = i3;
      int i4 = i3 % 2;
      return false;
    }
    int i5 = (stateB + 89) % 128;
    stateA = i5;
    int i6 = i5 % 2;
    return true;
  }

  // Decodes an obfuscated string and stores it in out[0].
  private static void decryptString(int[] params, boolean reverse, String mask, Object[] out) {
    try {
      Object encoded = mask;
      int i = scrambleIndexA + 65;
      int i1 = i % 128;
      scrambleIndexB = i1;
      int i2 = i % 2;
      // A null mask leaves maskBytes null, which skips the mask stage below. Otherwise the mask is
      // encoded as ISO-8859-1, one byte per character, so maskBytes[k] lines up with output
      // character k.
      if (mask != null) {
        i1 += 89;
        scrambleIndexA = i1 % 128;
        if (i1 % 2 != 0) {
          mask.getBytes("ISO-8859-1");
          throw null;
        }
        encoded = mask.getBytes("ISO-8859-1");
        int i3 = scrambleIndexB + 57;
        scrambleIndexA = i3 % 128;
        int i4 = i3 % 2;
      }
      byte[] maskBytes = (byte[]) encoded;
      IndexHolder holder = new IndexHolder();
      // params layout: [0] is the start offset into the source, [1] the output length, [2] the
      // amount subtracted from characters, and [3] the left rotation.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = scrambleChars;
      Throwable failure;
      // A failure in any reflective call breaks out of this block to the rethrow code after it, so
      // all later stages are skipped.
      decode: {
        if (source != null) {
          int sourceLength = source.length;
          char[] converted = new char[sourceLength];
          int index = 0;
          // First stage: each source character is mapped through a one-argument helper into a
          // converted copy with the same length as scrambleChars.
          while (index < sourceLength) {
            int i5 = scrambleIndexA + 15;
            scrambleIndexB = i5 % 128;
            int i6 = i5 % 2;
            char sourceChar = source[index];
            char charValue;
            try {
              Object[] args = {(int) sourceChar};
              // Methods are cached in ReflectionCache.methodCache under fixed integer keys, so
              // class loading and name decoding happen only on the first lookup.
              Object method = ReflectionCache.methodCache.get(1127624693);
              if (method == null) {
                Class loaded = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                    451 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getTouchSlop() >> 8) + 43);
                byte b = (byte) -1;
                byte b1 = (byte) (b + 1);
                Object[] nameOut = new Object[1];
                decodeMethodName(b, b1, (byte) b1, nameOut);
                method = loaded.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methodCache.put(1127624693, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            converted[index] = charValue;
            index++;
            int i7 = scrambleIndexA + 15;
            scrambleIndexB = i7 % 128;
            int i8 = i7 % 2;
          }
          source = converted;
        }
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (maskBytes != null) {
          char[] decoded = new char[length];
          holder.index = 0;
          char previous = '\0';
          // Second stage: each character is passed, together with the previously decoded character
          // (the null character for the first), to one of two helpers chosen by whether its mask
          // byte is 1. Each output therefore depends on the one before it.
          while (holder.index < length) {
            if (maskBytes[holder.index] == 1) {
              int position = holder.index;
              char current = chars[holder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(640089804);
                if (method == null) {
                  char classKey = (char) (View.MeasureSpec.getMode(0) + 38491);
                  int classOffset = 1475 - TextUtils.getOffsetBefore("", 0);
                  float minVolume = AudioTrack.getMinVolume();
                  Class loaded = (Class) ReflectionCache.loadClass(classKey,
                      classOffset, 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  byte b = (byte) keyBytes.length;
                  Object[] nameOut = new Object[1];
                  decodeMethodName((byte) -1, b, (byte) (b - 4), nameOut);
                  method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methodCache.put(640089804, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[position] = charValue;
            } else {
              int position = holder.index;
              char current = chars[holder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(245786500);
                if (method == null) {
                  char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 41876);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class loaded = (Class) ReflectionCache.loadClass(classKey,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2296,
                      ExpandableListView.getPackedPositionChild(0L) + 19);
                  byte b = (byte) -1;
                  byte b1 = (byte) (b + 4);
                  Object[] nameOut = new Object[1];
                  decodeMethodName(b, b1, (byte) (b1 - 3), nameOut);
                  method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methodCache.put(245786500, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[position] = charValue;
            }
            previous = decoded[holder.index];
            // The loop never increments holder.index itself; the holder is handed to a third
            // helper on each pass, and the loop ends only when holder.index reaches length.
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.methodCache.get(2016753288);
              if (method == null) {
                char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11925);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2190,
                    18 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte b = (byte) -1;
                Object[] nameOut = new Object[1];
                decodeMethodName(b, (byte) (b & 8), (byte) 0, nameOut);
                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(2016753288, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          chars = decoded;
        }
        // Left rotation, e.g. "abcde" with rotation 2: remaining is 3, "ab" moves to positions 3
        // and 4, and "cde" moves to positions 0 to 2, giving "cdeab".
        if (rotation > 0) {
          int i9 = scrambleIndexB + 107;
          scrambleIndexA = i9 % 128;
          int i10 = i9 % 2;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int remaining = length - rotation;
          System.arraycopy(copy, 0, chars, remaining, rotation);
          System.arraycopy(copy, rotation, chars, 0, remaining);
        }
        if (reverse) {
          char[] reversed = new char[length];
          holder.index = 0;
          while (holder.index < length) {
            reversed[holder.index] = chars[(length - holder.index) - 1];
            holder.index++;
          }
          chars = reversed;
        }
        // Subtracts params[2] from each character from the starting index on; with shift 3, 'e'
        // becomes 'b'.
        if (shift > 0) {
          int i11 = scrambleIndexB + 33;
          scrambleIndexA = i11 % 128;
          holder.index = i11 % 2 != 0 ? 1 : 0;
          while (holder.index < length) {
            chars[holder.index] = (char) (chars[holder.index] - params[2]);
            holder.index++;
          }
        }
        out[0] = new String(chars);
        return;
      }
      // Method.invoke wraps a helper's own exception in InvocationTargetException, so the cause is
      // rethrown when present to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Every throwable, checked ones included, leaves through sneakyThrow unwrapped, although the
      // method declares no exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a method name from keyBytes and stores it in out[0].
  private static void decodeMethodName(byte start, int base, byte lengthFactor, Object[] out) {
    // The name length is 1 minus four times lengthFactor: lengthFactor -1 gives 5 bytes, and 0
    // gives 1.
    int length = 1 - lengthFactor * 4;
    int readIndex = start + 4;
    byte[] key = keyBytes;
    // The first byte is base plus 107 (plus length when keyBytes is null); each later byte adds
    // the next key entry to the running value.
    int value = base + 107;
    byte[] result = new byte[length];
    int writeIndex;
    if (key == null) {
      value += length;
      writeIndex = 0;
    } else {
      writeIndex = 0;
    }
    while (true) {
      // readIndex is incremented before it is read, so the first key entry used is keyBytes[start
      // + 5]; for start -1 that is keyBytes[4].
      readIndex++;
      int next = writeIndex + 1;
      result[writeIndex] = (byte) value;
      if (next == length) {
        // The String(byte[], int) constructor uses its second argument as the high byte of each
        // char, so with 0 every byte b becomes the char b & 0xFF.
        out[0] = new String(result, 0);
        return;
      }
      value = key[readIndex] + value;
      writeIndex = next;
    }
  }

  static void initKeys() {
    keyBytes = new byte[]{};
    keyMask = 166;
  }

  /**
   * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown as it is.
   * The method never returns normally, and its RuntimeException return type lets callers write
   * throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
