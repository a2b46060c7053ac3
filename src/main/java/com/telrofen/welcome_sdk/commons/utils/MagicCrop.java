/*
 * Works out a square face crop from the two eye positions of a landmark result, judges whether
 * that crop fits the image and is large enough, and can copy the crop out of a bitmap. The
 * constructor does all the geometry once and stores it in fields, so the getters and
 * getFaceProcessingState only read that state. Log messages are built at run time by decodeString,
 * which calls helper methods found by reflection and caches them in ReflectionCache. release frees
 * the cropped bitmap through recycleCroppedBitmap.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.runtime.DecoderState;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Arrays;

import timber.log.Timber;

public class MagicCrop {
  /**
   * The two percentage constants scale the face unit into the crop size, so the crop is 1.2 face
   * units on each side.
   */
  private static final float CROP_HEIGHT_PERCENTAGE = 1.2F;
  private static final float CROP_WIDTH_PERCENTAGE = 1.2F;
  /**
   * The measured eye distance is divided by this value to get one face unit; the offsets below are
   * fractions of that unit.
   */
  private static final float EYE_SEPARATION = 0.3849F;
  private static final float X_OFFSET = 0.3075F;
  private static final float Y_OFFSET = 0.397F;

  /**
   * Filled by initMethodNameBytes in the static block, before any call to decodeMethodName reads
   * it.
   */
  private static byte[] methodNameBytes;
  private static long decodeKey;

  private float rightEyeX;
  private float rightEyeY;
  private float leftEyeX;
  private float leftEyeY;

  private float eyeDistanceX;
  private float eyeDistanceY;
  private float eyeDistance;
  private float scale;
  private float unitSize;

  private float centerX;
  private float centerY;
  private float cropWidth;
  private float cropHeight;
  private float cropX;
  private float cropY;

  /**
   * Holds the constructor's skipCropping flag; the cropped bitmap is only made when it is true.
   */
  private boolean shouldCrop;
  private boolean hasBitmap;
  private Rect cropRect;
  /**
   * Stays 0 when no bitmap is given, so the bounds check in getFaceProcessingState then fails for
   * any crop of positive size.
   */
  private int bitmapWidth;
  private int bitmapHeight;
  private Bitmap croppedBitmap;

  /**
   * Caps from below at 270, so a smaller minimumFaceSize argument has no effect.
   */
  private float minFaceSize;

  static {
    initMethodNameBytes();
    decodeKey = -1093876074751155874L;
  }

  public MagicCrop(FaceProcessingUtils.FaceLandmarksState intersection, Bitmap bitmap,
                   boolean skipCropping, float minimumFaceSize) {

    rightEyeX = intersection.rightEye.x;
    rightEyeY = intersection.rightEye.y;

    leftEyeX = intersection.leftEye.x;
    leftEyeY = intersection.leftEye.y;

    eyeDistanceX = rightEyeX - leftEyeX;
    eyeDistanceY = rightEyeY - leftEyeY;
    eyeDistance = (float) Math.sqrt(eyeDistanceX * eyeDistanceX + eyeDistanceY * eyeDistanceY);
    scale = eyeDistance / EYE_SEPARATION;
    unitSize = scale;

    // centerX and centerY act as the top-left corner of a one-unit square; the crop below grows it
    // by 0.1 unit on each side. Example: eyes at (100,200) and (177,200) give distance 77 and unit
    // about 200.05, so centerX is about 115.5 and centerY about 120.6.
    centerX = rightEyeX - X_OFFSET * unitSize;
    centerY = rightEyeY - Y_OFFSET * unitSize;

    cropWidth = CROP_WIDTH_PERCENTAGE * unitSize;
    cropHeight = CROP_HEIGHT_PERCENTAGE * unitSize;
    // Continuing the example, cropWidth is about 240.06 and cropX is about 95.5, cropY about
    // 100.6, so cropRect truncates to (95,100,335,340).
    cropX = centerX - (cropWidth - unitSize) / 2;
    cropY = centerY - (cropHeight - unitSize) / 2;

    // The Rect truncates toward zero, while getFaceProcessingState compares the unrounded floats.
    cropRect = new Rect((int) cropX, (int) cropY, (int) (cropX + cropWidth), (int) (cropY + cropHeight));

    shouldCrop = skipCropping;

    if (bitmap != null) {
      hasBitmap = true;
      bitmapWidth = bitmap.getWidth();
      bitmapHeight = bitmap.getHeight();

      if (skipCropping) {
        croppedBitmap = cropBitmap(bitmap, (int) cropX, (int) cropY, (int) cropWidth, (int) cropHeight);
      }
    }
    minFaceSize = Math.max(minimumFaceSize, 270.0F);
  }

  /**
   * Only args[0] is used; the int parameters are ignored. The isRecycled check means a second
   * release does not recycle the bitmap again.
   */
  public static Object recycleCroppedBitmap(Object[] args, int token, int tokenCheck, int identityHash) {
    MagicCrop crop = (MagicCrop) args[0];
    Bitmap bitmap = crop.croppedBitmap;
    if (bitmap != null && !bitmap.isRecycled()) {
      crop.croppedBitmap.recycle();
    }
    return null;
  }

  /**
   * Returns null when no crop was made: the flag was false, no bitmap was given, or cropBitmap
   * rejected the bounds. The warnings are logged but never stop the return.
   */
  public final Bitmap getCroppedBitmap() {
    if (shouldCrop) {
      if (!hasBitmap) {
        Object[] message = new Object[1];
        decodeString("", 55897 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
        Timber.w(((String) message[0]).intern());
      }
    } else {
      Object[] message = new Object[1];
      decodeString("", TextUtils.getOffsetBefore("", 0) + 28961, message);
      Timber.w(((String) message[0]).intern());
    }

    return croppedBitmap;
  }

  public final FaceProcessingUtils.FaceProcessingState getFaceProcessingState() {
    if (!hasBitmap) {
      long uptimeMillis = SystemClock.uptimeMillis();
      Object[] message = new Object[1];
      decodeString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38500, message);
      Timber.w(((String) message[0]).intern());
    }

    // Bounds are checked before size, so a crop that spills off the image reports FACE_TOO_CLOSE
    // even when it is also too small.
    if (cropX < 0 || cropY < 0
        || (cropX + cropWidth > bitmapWidth)
        || (cropY + cropHeight > bitmapHeight)) {
      Object[] message = new Object[1];
      decodeString("", 55291 - KeyEvent.keyCodeFromString(""), message);
      Timber.d(((String) message[0]).intern());
      return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    // In the example, a 240-wide crop inside a 640x480 image is below the 270 floor and yields
    // INSUFFICIENT_FACE_SIZE.
    if (cropWidth < minFaceSize) {
      Object[] message = new Object[1];
      decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31177, message);
      Timber.d(((String) message[0]).intern());
      return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
    }

    return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
  }

  public final Rect getCropRect() {
    return cropRect;
  }

  private static Bitmap cropBitmap(Bitmap original, int x, int y, int width, int height) {

    // Any crop reaching outside the source returns null, so the code below only sees rectangles
    // fully inside the image.
    if (x < 0 || y < 0 || x + width > original.getWidth() || y + height > original.getHeight()) {
      Object[] message = new Object[1];
      decodeString("", 48622 - TextUtils.lastIndexOf("", '0'), message);
      Timber.d(((String) message[0]).intern());
      return null;
    }

    Bitmap cropped = Bitmap.createBitmap(width, height, original.getConfig());

    // newWidth is the array offset for columns left of the image; after the bounds check it is 0
    // and both overlaps equal the full width and height.
    int newWidth = Math.abs(Math.min(0, x));
    int horizontalOverlap = width - Math.abs(Math.min(0, original.getWidth() - (x + width)));
    int verticalOverlap = height - Math.abs(Math.min(0, original.getHeight() - (y + height)));

    if (horizontalOverlap > 0 && verticalOverlap > 0) {
      int[] pixels = new int[cropped.getWidth() * cropped.getHeight()];
      // Pre-fills every slot so any pixel getPixels does not write still has a defined value.
      Arrays.fill(pixels, -2147483647);

      // The stride is the cropped width, so rows land packed in the array before setPixels copies
      // them into the new bitmap.
      original.getPixels(pixels, newWidth, cropped.getWidth(), x, y, horizontalOverlap, verticalOverlap);
      cropped.setPixels(pixels, 0, cropped.getWidth(), 0, 0, cropped.getWidth(), cropped.getHeight());
    }

    return cropped;
  }

  public final void release() {
    // Wraps this in the argument array that recycleCroppedBitmap reads from index 0.
    recycleCroppedBitmap(new Object[]{this}, 1157889310, -1157889310, System.identityHashCode(this));
  }

  // Decodes an obfuscated string through reflectively loaded helper methods.
  private static void decodeString(String encoded, int key, Object[] out) {
    try {
      // A null input leaves chars null, and the resulting exception at chars.length is rethrown
      // through sneakyThrow.
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      DecoderState state = new DecoderState();
      state.key = key;
      int length = chars.length;
      long[] values = new long[length];
      try {
        state.index = 0;
        // Nothing here increments state.index; each pass relies on the reflectively invoked
        // advance method to move it forward.
        while (state.index < chars.length) {
          int index = state.index;
          char c = chars[state.index];
          // The Method is looked up once and cached under a fixed key, so later characters and
          // calls skip the reflection lookup.
          Object nextValue = ReflectionCache.methodCache.get(1599619180);
          if (nextValue == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                2135 - Color.alpha(0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19);
            Object[] name = new Object[1];
            decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
            nextValue = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
            ReflectionCache.methodCache.put(1599619180, nextValue);
          }
          long value = (Long) ((Method) nextValue).invoke(null, (int) c, state, state);
          // Each helper result is XORed with a mask derived from decodeKey before being stored.
          values[index] = value ^ (decodeKey ^ 0x99f2b49667521a34L);

          Object advance = ReflectionCache.methodCache.get(-1231480086);
          if (advance == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                (char) Color.red(0),
                ExpandableListView.getPackedPositionType(0L) + 1982,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25);
            Object[] name = new Object[1];
            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
            advance = decoderClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1231480086, advance);
          }
          ((Method) advance).invoke(null, state, state);
        }

        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
          // The second pass narrows each stored long to a char, keeping only its low 16 bits.
          decoded[state.index] = (char) (int) values[state.index];

          Object advance = ReflectionCache.methodCache.get(-1231480086);
          if (advance == null) {
            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                1982 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] name = new Object[1];
            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
            advance = decoderClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1231480086, advance);
          }
          ((Method) advance).invoke(null, state, state);
        }
        out[0] = new String(decoded);
      } catch (Throwable e) {
        // Reflective invoke wraps helper failures, so the cause is rethrown in place of the
        // wrapper when present.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds the name of a reflectively invoked helper method from the byte table.
  private static void decodeMethodName(byte offset, int length, short seed, Object[] out) {
    byte[] source = methodNameBytes;
    // The table is read from offset*2+4, and the result has length*3+1 bytes.
    int sourceIndex = offset * 2 + 4;
    int size = length * 3 + 1;
    int value = 104 - seed * 2;
    byte[] result = new byte[size];
    int last = size - 1;
    int resultIndex = 0;
    if (source == null) {
      value = value - sourceIndex;
      sourceIndex++;
    }
    // Writes the current value, then subtracts the next table byte to get the following one,
    // stopping once the last slot is filled.
    while (true) {
      result[resultIndex] = (byte) value;
      if (resultIndex == last) {
        // This String constructor uses each byte as the low half of a char with a zero high byte.
        out[0] = new String(result, 0);
        return;
      }
      resultIndex++;
      byte delta = source[sourceIndex];
      sourceIndex++;
      value = value - delta;
    }
  }

  static void initMethodNameBytes() {
    methodNameBytes = new byte[]{};
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
