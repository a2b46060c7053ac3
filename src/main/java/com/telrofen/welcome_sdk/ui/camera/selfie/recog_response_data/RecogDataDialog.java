/*
 * Shows a dialog with three numeric readings (spoof confidence, blurriness and brightness), each
 * formatted into a text line, and an OK button that closes it. newInstance packs the values into
 * the fragment arguments, onCreate reads them back, and onCreateView formats them. onDismiss
 * notifies the hosting context, which onAttach requires to implement the listener interface. Every
 * bundle key, the number format and the attach error message are produced at run time by
 * decodeString. It runs each pair of characters through sixteen rounds whose mixing step is a
 * static method found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;

import com.protection.runtime.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class RecogDataDialog extends DialogFragment {
    /**
     * These are filled in onCreate. Before that, or when the fragment has no arguments, they stay
     * 0.0.
     */
    private double spoofConfidence;
    private double blurriness;
    private double brightness;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a context implementing RecogDataDialogListener.
     */
    private RecogDataDialogListener listener;

    /**
     * The values go into the arguments bundle rather than fields so they come back when the system
     * recreates the fragment. putSerializable boxes each one as a Double.
     */
    public static RecogDataDialog newInstance(double spoofConfidence, double blurriness, double brightness){

        final RecogDataDialog fragment = new RecogDataDialog();

        final Bundle bundle = new Bundle();
        Object[] spoofConfidenceKey = new Object[1];
        // Each key is decoded fresh. The length is a constant adjusted by a platform call, and the
        // decoded string is interned before use.
        decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, spoofConfidenceKey);
        bundle.putSerializable(((String) spoofConfidenceKey[0]).intern(), spoofConfidence);
        Object[] blurrinessKey = new Object[1];
        decodeString("", MotionEvent.axisFromString("") + 14, blurrinessKey);
        bundle.putSerializable(((String) blurrinessKey[0]).intern(), blurriness);
        Object[] brightnessKey = new Object[1];
        decodeString("", 12 - TextUtils.lastIndexOf("", '0', 0), brightnessKey);
        bundle.putSerializable(((String) brightnessKey[0]).intern(), brightness);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getDouble only finds a value if the key decoded here equals the one used in newInstance.
        // For a missing key getDouble returns 0.0.
        if(getArguments() != null){
            // degrees feeds only the sign term below, which maps it to 1, 0 or -1 and subtracts
            // that from 18 to get the key length.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] spoofConfidenceKey = new Object[1];
            decodeString("", 18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), spoofConfidenceKey);
            spoofConfidence = getArguments()
                    .getDouble(((String) spoofConfidenceKey[0]).intern());

            Object[] blurrinessKey = new Object[1];
            decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, blurrinessKey);
            blurriness = getArguments()
                    .getDouble(((String) blurrinessKey[0]).intern());

            Object[] brightnessKey = new Object[1];
            decodeString("", 13 - (ViewConfiguration.getWindowTouchSlop() >> 8), brightnessKey);
            brightness = getArguments()
                    .getDouble(((String) brightnessKey[0]).intern());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding inflates the layout against container, and its root layout becomes the
        // dialog content.
        final OnboardSdkDialogRecogDataBinding binding = OnboardSdkDialogRecogDataBinding.inflate(inflater, container);

        // Each line substitutes its formatted number into its own string resource.
        binding.txtSpoofConfidence.setText(formatString(R.string.onboard_sdk_spoof_confidence, spoofConfidence));
        binding.txtBlurriness.setText(formatString(R.string.onboard_sdk_blurriness, blurriness));
        binding.txtBrightness.setText(formatString(R.string.onboard_sdk_brightness, brightness));
        // Closing through the button still runs onDismiss, so the listener is told just as for any
        // other dismissal.
        binding.btnOk.setOnClickListener(v -> dismiss());

        return binding.getRootLayout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the listener makes attach fail with a RuntimeException
        // whose message is decoded at run time.
        if(context instanceof RecogDataDialogListener){
            listener = (RecogDataDialogListener) context;
        }
        else{
            Object[] message = new Object[1];
            decodeString("", (android.os.Process.myTid() >> 22) + 47, message);
            throw new RuntimeException(((String) message[0]).intern());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the reference stops a later dismissal from calling into a context the fragment
        // has left.
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The null check covers dismissals that happen after onDetach.
        if(listener != null){
            listener.onRecogDataDialogDismissed();
        }
    }

    /**
     * Formats data with the device's default locale, so the decimal separator follows it. The text
     * then becomes the single format argument of resource id.
     */
    private String formatString(int id, double data){
        Object[] format = new Object[1];
        decodeString("", 3 - TextUtils.lastIndexOf("", '0'), format);
        return getString(id, String.format(Locale.getDefault(), ((String) format[0]).intern(), data));
    }

    public interface RecogDataDialogListener{
        void onRecogDataDialogDismissed();
    }

    /**
     * Byte table read by decodeSegment. initEncoded sets it to an empty array, so decodeSegment
     * works only for lengths that return before reading an entry.
     */
    private static byte[] encodedBytes = null;
    /**
     * initKeys fixes these four chars. keyFour and keyTwo enter the shifted terms of the two
     * half-rounds. keyOne and keyThree are passed as the fourth argument of the reflective call.
     */
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private static int encodedOffset = 0;
    private static int guardA = 0;
    private static int guardB = 1;
    private static int stepCounter;
    private static int stepState;

    static {
        // Both init calls run here, before any static or instance method can call decodeString.
        initEncoded();
        guardA = 0;
        guardB = 1;
        stepCounter = 0;
        stepState = 1;
        initKeys();
        TextUtils.getCapsMode("", 0, 0);
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionChild(0L);
        ImageFormat.getBitsPerPixel(0);
        // stepCounter was just set to 0, so a3 is 39 and stepState becomes 39. Since 39 is odd,
        // the block below is skipped.
        int a3 = stepCounter + 39;
        stepState = a3 % 128;
        if ((a3 % 2 == 0 ? '[' : ',') == '[') {
            int a5 = 26 / 0;
        }
    }

    // Decodes an obfuscated string and stores its first length chars in result[0].
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object source;
            // A null input is kept and cast to a null char[], so reading its length throws, and
            // the outer catch passes that on.
            if ((encoded != null ? '\t' : '@') != '@') {
                int i = guardA + 33;
                guardB = i % 128;
                // guardA stays 0, so i is 33, which is odd, and the branch is skipped.
                if ((i % 2 == 0 ? 24 : '.') != '.') {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // The buffer matches the input length, and the result keeps only its first length
            // chars.
            char[] buffer = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            int i2 = guardA + 59;
            guardB = i2 % 128;
            int i3 = i2 % 2;
            // Chars are taken two at a time, so an odd input length makes the read at index + 1
            // throw.
            while (state.index < chars.length) {
                int i4 = guardA + 121;
                guardB = i4 % 128;
                int i5 = i4 % 2;
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // sum starts at a fixed value and drops by the same constant after each of the 16
                // rounds.
                int sum = 58224;
                for (int i = 16; (i > 0 ? 'K' : (char) 6) != 6; i--) {
                    int i6 = guardA + 39;
                    guardB = i6 % 128;
                    int i7 = i6 % 2;
                    char original0 = pair[1];
                    char original1 = pair[0];
                    // In the first half-round, the first char, shifted and offset by sum and
                    // keyFour, gives part1 and part2. The reflective method combines these with
                    // the second char and keyOne to make the new second char.
                    int part1 = (original1 + sum) ^ ((original1 << 4) + (char) (int) (keyFour ^ 0xab3b52b084b992e7L));
                    int part2 = original1 >>> 5;
                    Object invoke;
                    try {
                        // The Method is looked up once under a fixed cache key and shared by both
                        // half-rounds. Its class comes from ReflectionCache.findClass and its name
                        // from decodeSegment.
                        Method method = (Method) ReflectionCache.cache.get(893269057);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.findClass((char) (9670 + Long.signum(ViewConfiguration.getZoomControlsTimeout())), 2315 + View.getDefaultSize(0, 0), 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) -1;
                            byte b2 = (byte) (b + 1);
                            Object[] str = new Object[1];
                            // With length 0, decodeSegment writes one byte and returns without
                            // reading the table.
                            decodeSegment(b, b2, (byte) (b2 + 1), str);
                            method = clazz.getMethod((String) str[0], Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.cache.put(893269057, method);
                        }
                        invoke = method.invoke(null, (int) original0, part1, part2, (int) keyOne);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = ((Character) invoke).charValue();
                    char original2 = pair[0];
                    int part4 = (int) (pair[1]);
                    // The second half-round mirrors the first, using the new second char, keyTwo
                    // and keyThree, and replaces the first char.
                    int part5 = (part4 + sum) ^ ((part4 << 4) + (char) (int) (keyTwo ^ 0xab3b52b084b992e7L));
                    int part6 = part4 >>> 5;
                    Object invoke2;
                    try {
                        Method method2 = (Method) ReflectionCache.cache.get(893269057);
                        if (method2 == null) {
                            Class<?> clazz2 = (Class<?>) ReflectionCache.findClass((char) (9671 - (ViewConfiguration.getPressedStateDuration() >> 16)), 2316 + MotionEvent.axisFromString(""), 20 + View.MeasureSpec.getSize(0));
                            byte b3 = (byte) -1;
                            byte b4 = (byte) (b3 + 1);
                            Object[] str2 = new Object[1];
                            decodeSegment(b3, b4, (byte) (b4 + 1), str2);
                            method2 = clazz2.getMethod((String) str2[0], Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.cache.put(893269057, method2);
                        }
                        invoke2 = method2.invoke(null, (int) original2, part5, part6, (int) keyThree);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                    pair[0] = ((Character) invoke2).charValue();
                    sum += -40503;
                }
                // After all rounds, the pair is written back to the same two positions.
                buffer[state.index] = pair[0];
                buffer[state.index + 1] = pair[1];
                try {
                    // This method has its own cache key and takes the state twice. The loop ends
                    // only because this call changes state.index, since nothing else in the loop
                    // does.
                    Method method3 = (Method) ReflectionCache.cache.get(1150115426);
                    if (method3 == null) {
                        Class<?> clazz3 = (Class<?>) ReflectionCache.findClass((char) (10351 + View.MeasureSpec.makeMeasureSpec(0, 0)), 682 - Color.blue(0), 60 - ((byte) KeyEvent.getModifierMetaStateMask()));
                        byte b5 = (byte) -1;
                        byte b6 = (byte) (b5 + 1);
                        Object[] str3 = new Object[1];
                        decodeSegment(b5, b6, (byte) b6, str3);
                        method3 = clazz3.getMethod((String) str3[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1150115426, method3);
                    }
                    // Advances state.index to the next pair.
                    method3.invoke(null, state, state);
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e3;
                }
            }
            // This throws if length is negative or larger than the buffer.
            result[0] = new String(buffer, 0, length);
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves through rethrow with its original type.
            throw rethrow(thrown);
        }
    }

    // Builds a short name from the encoded byte table and stores it in result[0].
    private static void decodeSegment(int offset, short length, int start, Object[] result) {
        // The output size is 1 - 3 * length. For the calls above, offset -1, length 0 and start 1
        // give length2 = 1 and i = 3, so one byte is written and the method returns.
        int length2 = 1 - (length * 3);
        int i = offset + 4;
        byte[] bArr = encodedBytes;
        int i2 = start + 108;
        byte[] buffer = new byte[length2];
        int offset2 = 0;
        if (bArr == null) {
            i2 = i + (-i2);
        }
        while (true) {
            int i3 = offset2 + 1;
            i++;
            buffer[offset2] = (byte) i2;
            // Each later byte subtracts the next table entry from the running value, so every byte
            // after the first reads encodedBytes.
            if ((i3 == length2 ? ')' : 'b') == ')') {
                // new String(byte[], int) uses the int as the high byte of every char, which is 0
                // here.
                result[0] = new String(buffer, 0);
                return;
            }
            i2 = i2 + (-bArr[i]);
            offset2 = i3;
        }
    }

    /**
     * Called from the static initializer before initKeys.
     */
    static void initEncoded() {
        encodedBytes = new byte[0];
        encodedOffset = 46;
    }

    static void initKeys() {
        keyOne = (char) 1649;
        keyTwo = (char) 37730;
        keyFour = (char) 43695;
        keyThree = (char) 6335;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
