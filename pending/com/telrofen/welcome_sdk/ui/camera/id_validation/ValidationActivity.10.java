package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.runtime.decode.DecodeState;
import com.a.d.ReflectionCache;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    private static final byte[] JSONDATA = null;
    int lastOrientation;
    FrameLayout rotatingLayout;
    private boolean stateFlag;
    private FrameLayout assistContainer;

    class ValidationOrientationEventListener extends OrientationEventListener {
        private static byte[] methodNameBytes = null;
        private static int decodeSeed = 0;
        private static int decodeCounter;
        private static int decodeStep;
        private static int orientationCounter;
        private static int orientationStep;
        private static int offsetSeed;
        private static boolean useCharInput;
        private static boolean useByteInput;
        private static char[] charTable;
        private ValidationActivity activity;

        static {
            initTables();
            decodeCounter = 0;
            decodeStep = 1;
            orientationCounter = 0;
            orientationStep = 1;
            offsetSeed = -103207166;
            useCharInput = true;
            useByteInput = true;
            charTable = new char[]{};
        }

        public ValidationOrientationEventListener(Context context) {
            super(context);
            activity = ValidationActivity.this;
        }

        // Decodes an obfuscated string into result[0], reading from the byte, char or code input.
        private static void decodeText(String charText, int[] codes, String byteText, int offset, Object[] result) {
            Object byteInput = byteText;
            int step = decodeStep + 11;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int unreachable = 98 / 0;
            }
            if (byteText != null) {
                try {
                    byteInput = byteText.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw ValidationActivity.<RuntimeException>rethrowUnchecked(e);
                }
                step = decodeStep + 91;
                decodeCounter = step % 128;
            }
            byte[] bytes = (byte[]) byteInput;
            char[] chars = charText != null ? charText.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable error;
            decoding: {
                if (table != null) {
                    step = decodeCounter + 103;
                    int next = step % 128;
                    decodeStep = next;
                    int length = table.length;
                    char[] mapped = new char[length];
                    next += 71;
                    decodeCounter = next % 128;
                    for (int index = 0; index < length; index++) {
                        char mappedChar;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methods.get(561044767);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 2277,
                                        TextUtils.indexOf("", '0', 0) + 21);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, zero, name);
                                method = mapperClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(561044767, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                int seed = offsetSeed;
                int charOffset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1719471226);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> offsetClass = (Class<?>) ReflectionCache.loadClass((char) ((packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                1918 - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1),
                                20 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x13), zero, name);
                        method = offsetClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1719471226, method);
                    }
                    charOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                if (useByteInput) {
                    state.length = bytes.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        step = decodeStep + 37;
                        decodeCounter = step % 128;
                        out[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                                - charOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1565093667);
                            if (method == null) {
                                Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        ImageFormat.getBitsPerPixel(0) + 1712, Color.green(0) + 18);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, one, (byte) (one - 1), name);
                                method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1565093667, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                if (useCharInput) {
                    state.length = chars.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        out[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                                - charOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1565093667);
                            if (method == null) {
                                Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(
                                        (char) View.combineMeasuredStates(0, 0),
                                        View.MeasureSpec.getMode(0) + 1711, 18 - View.MeasureSpec.getSize(0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, one, (byte) (one - 1), name);
                                method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1565093667, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                state.length = codes.length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    out[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset]
                            - charOffset);
                    state.index++;
                }
                result[0] = new String(out);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw ValidationActivity.<RuntimeException>rethrowUnchecked(cause);
            }
            throw ValidationActivity.<RuntimeException>rethrowUnchecked(error);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int counter = orientationCounter;
            int step = counter + 87;
            orientationStep = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (orientation == -1) {
                counter += 87;
                orientationStep = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return;
            }
            int newOrientation = OrientationUtils.roundOrientation(orientation, activity.lastOrientation);
            if (ValidationActivity.access$6300(activity) != null
                    && (newOrientation == 270
                    || newOrientation == 0)
                    && activity.lastOrientation != newOrientation) {
                float maxVolume = AudioTrack.getMaxVolume();
                int logOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] message = new Object[1];
                decodeText(null, null, "", logOffset, message);
                Timber.d(((String) message[0]).intern(), Integer.valueOf(newOrientation));
                if (newOrientation == 270) {
                    FrameLayout layout = activity.rotatingLayout;
                    int propertyOffset = (android.os.Process.myTid() >> 22) + 127;
                    Object[] property = new Object[1];
                    decodeText(null, null, "", propertyOffset, property);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(layout,
                            ((String) property[0]).intern(), 0f, 90f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animator);
                    animatorSet.start();
                } else if (newOrientation == 0) {
                    FrameLayout layout = activity.rotatingLayout;
                    int propertyOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] property = new Object[1];
                    decodeText(null, null, "", propertyOffset, property);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(layout,
                            ((String) property[0]).intern(), 90f, 0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animator);
                    animatorSet.start();
                    int nextStep = orientationStep + 89;
                    orientationCounter = nextStep % 128;
                }
                activity.lastOrientation = newOrientation;
            }
        }

        // Decodes the name of a reflectively called method into result[0].
        private static void decodeMethodName(byte tableStart, byte valueSeed, short halfLength, Object[] result) {
            int index = 4 - tableStart * 4;
            int value = valueSeed * 3 + 65;
            int length = halfLength * 2 + 1;
            byte[] table = methodNameBytes;
            byte[] out = new byte[length];
            int last = length - 1;
            int position = 0;
            if (table == null) {
                value = index + -value;
                index++;
            }
            while (true) {
                out[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                byte delta = table[index];
                position++;
                value += -delta;
                index++;
            }
        }

        static void initTables() {
            methodNameBytes = new byte[]{};
            decodeSeed = 37;
        }
    }

    private static void decodeString(int lengthSeed, byte valueSeed, byte indexSeed, Object[] result) {
        byte[] key = ValidationActivity.JSONDATA;
        int index = 3 - (indexSeed * 2);
        int length = 1 - (lengthSeed * 2);
        int last = 109 - valueSeed;
        byte[] decodedData = new byte[length];
        int dataIndex = -1;
        int creturn = length - 1;
        if (key == null) {
            last = creturn + (-last);
        }
        while (true) {
            dataIndex++;
            index++;
            decodedData[dataIndex] = ((byte) last);
            if (dataIndex == creturn) {
                result[0] = new String(decodedData, 0);
                break;
            }

            last = last + (-key[index]);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw ((T) thrown);
    }
}
