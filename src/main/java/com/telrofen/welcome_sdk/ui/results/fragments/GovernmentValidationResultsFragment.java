/*
 * Shows the outcome of a government ID check. A fragment built through newInstance carries a photo
 * file and a GovernmentValidationResults object in its arguments, onCreate restores them, and
 * onCreateView inflates the binding and picks one of two paths. A process status from 2 to 9 goes
 * to showValidationError, which shows an error icon and message. Any other status, including a
 * missing one, goes to populateResults, which fills in the score, the face match, the selfie and
 * one row per OCR field. Some text used for the OCR rows is produced at run time by decode, which
 * runs a 16-round block loop over int pairs, using a key taken from cipherKey and helper methods
 * found by reflection and cached.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.guard.strings.CipherState;
import com.guard.strings.runtime.RuntimeClassLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

public class GovernmentValidationResultsFragment extends Fragment {

    /**
     * Byte deltas read by decodeName; every call shares this array.
     */
    private static byte[] nameBytes = new byte[]{};

    /**
     * Raw key words; decode maps each one through a reflectively loaded method before using it, so
     * the stored values are not used directly as round keys.
     */
    private static int[] cipherKey = new int[]{};

    /**
     * Set in onCreateView; populateResults and showValidationError read it, so they may only run
     * after inflation.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding binding;

    private GovernmentValidationResults results;

    private File photoFile;

    /**
     * Both values go into the arguments Bundle as Serializable, so a fragment recreated by the
     * framework gets the same data back; a fragment built without this factory has no arguments,
     * and requireArguments in onCreate then throws IllegalStateException.
     */
    public static GovernmentValidationResultsFragment newInstance(final File photoFile, final GovernmentValidationResults results) {
        GovernmentValidationResultsFragment fragment = new GovernmentValidationResultsFragment();
        Bundle args = new Bundle();
        args.putSerializable("photoFile", photoFile);
        args.putSerializable("results", results);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the two values from the arguments; if results comes back null, onCreateView shows
     * the bare layout.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoFile = (File) requireArguments().getSerializable("photoFile");
        results = (GovernmentValidationResults) requireArguments().getSerializable("results");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(inflater, container);
        View view = binding.getRoot();

        if (results == null) return view;

        // Status defaults to 0, so a missing status pair, a null inner pair or an empty code all
        // reach the default branch and show results. A code of "2" gives 2 and shows the
        // connection error; a non-numeric code makes Integer.parseInt throw NumberFormatException.
        int processStatus = 0;
        if (results.getStatus() != null && results.getStatus().second != null && !TextUtils.isEmpty(results.getStatus().second.first)) {
            processStatus = Integer.parseInt(results.getStatus().second.first);
        }

        // statuses 2 to 9 are validation errors, anything else shows the results
        switch (processStatus) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                showValidationError(processStatus);
                break;
            default:
                populateResults(view.getContext());
        }

        return view;
    }

    /**
     * Makes the data container visible and fills it; it leaves tvError untouched, so the two
     * display paths stay apart.
     */
    private void populateResults(final Context context) {

        binding.containerData.setVisibility(View.VISIBLE);

        binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
        binding.tvOverallStatus.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        binding.tvOverallStatus.setText(results.getOverallScore());

        // The label shows the mismatch text unless the confidence pair has a non-null status whose
        // isPositive is true; when the whole pair is null the label keeps its layout text.
        if (results.getRecognitionConfidence() != null) {
            final boolean isPositive = results.getRecognitionConfidence().second != null && results.getRecognitionConfidence().second.isPositive();
            binding.tvLabelMatchingResults.setText(!isPositive ?
                    R.string.onboard_sdk_government_face_mismatch : R.string.onboard_sdk_government_face_match);
        }

        // Both Glide caches are skipped, so the image is read from photoFile every time rather
        // than served from a copy cached under the same path; the placeholder shows while it
        // loads.
        Glide.with(this)
                .load(photoFile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(binding.ivSelfie);

        binding.pvRecognitionConfidence.setValue(results.getRecognitionConfidence());

        // OCR Validation results
        int i = 0;
        // i is raised for every key before the null check, so it counts map keys, not rows added.
        // An entry with a null pair or null status text uses up an index but adds no row, so keys
        // A, B, C with B null give rows 1 and 3.
        for (String key : results.getOcrValidationMap().keySet()) {
            PropertyViewIcon pv = new PropertyViewIcon(getContext());
            pv.setIndex(++i);
            Object[] nameFormat = new Object[1];
            // The length argument is 21, because Color.argb with all components zero returns 0;
            // the decoded text is interned and passed with the key to
            // ResourceUtils.getTranslatedString to get the row label.
            decode(new int[]{}, 21 - Color.argb(0, 0, 0, 0), nameFormat);
            pv.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameFormat[0]).intern(), key));
            Pair<String, ResultsStatus> result = results.getOcrValidationMap().get(key);
            if (result != null && result.first != null) {
                long uptime = SystemClock.uptimeMillis();
                Object[] valueFormat = new Object[1];
                // uptimeMillis counts from boot and is positive on a running device, so the sign
                // term is 1 and the length is 27. The status text is lowercased with Locale.US, so
                // the lookup does not depend on the device locale.
                decode(new int[]{}, 28 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), valueFormat);
                pv.setValue(new Pair<>(ResourceUtils.getTranslatedString(getContext(), ((String) valueFormat[0]).intern(), result.first.toLowerCase(Locale.US)), result.second));
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; rows are appended in the
                // key order of the map.
                binding.containerOcrValidation.addView(pv, -1, -2);
            }
        }

        // Because of how i is counted, this hides the section only when the map has no keys; a map
        // whose entries all lack values leaves an empty section with its title.
        if (i == 0) {
            // in case of no ocr validations, hide the related parts
            binding.tvTitleOcrValidation.setVisibility(View.GONE);
            binding.containerOcrValidation.setVisibility(View.GONE);
        }
    }

    /**
     * onCreateView only passes 2 through 9; the default text covers any other value. This path
     * changes only the icon and the error text and leaves containerData as laid out.
     */
    private void showValidationError(final int processStatus) {
        binding.ivOverallStatus.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        binding.tvError.setVisibility(View.VISIBLE);
        switch (processStatus) {
            case 2:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_connection_error);
                break;
            case 3:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_ine_infrastructure_error);
                break;
            case 4:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_module_not_supported_error);
                break;
            case 5:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_missing_document_identifier_error);
                break;
            case 6:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_missing_selfie_error);
                break;
            case 7:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_user_not_found_error);
                break;
            case 8:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_user_not_in_database);
                break;
            case 9:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_insufficient_lookup_data);
                break;
            default:
                binding.tvError.setText(R.string.onboard_sdk_ine_validation_failure);
        }
    }

    // Decodes a packed string: each pair of ints is one 16-round Feistel block of four chars.
    private static void decode(int[] data, int length, Object[] out) {
        // Any failure, including checked exceptions from reflection, ends in rethrow, which throws
        // it unchanged.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];

            // Each key word goes through a static int-to-int method found by reflection; the
            // Method is cached under a fixed id in RuntimeClassLoader.methodCache, so the class
            // load and lookup happen only on the first miss.
            int[] keySource = cipherKey;
            if (keySource != null) {
                int[] mapped = new int[keySource.length];
                for (int i = 0; i < keySource.length; i++) {
                    try {
                        Object method = RuntimeClassLoader.methodCache.get(474127163);
                        if (method == null) {
                            // The loadClass arguments are constants shifted by the sign (-1, 0 or
                            // 1) of values returned by platform calls.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsed = SystemClock.elapsedRealtime();
                            method = ((Class<?>) RuntimeClassLoader.loadClass(
                                    (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 57693),
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 148,
                                    25 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                            RuntimeClassLoader.methodCache.put(474127163, method);
                        }
                        mapped[i] = (Integer) ((Method) method).invoke(null, keySource[i]);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the invoked method in
                        // InvocationTargetException; unwrap passes on the underlying cause
                        // instead.
                        throw unwrap(e);
                    }
                }
                keySource = mapped;
            }

            // key takes its length from the first mapped copy and its contents from the second;
            // both loops use the same cache id, so the second loop reuses the method the first one
            // stored.
            int[] key = new int[keySource.length];
            int[] copySource = cipherKey;
            if (copySource != null) {
                int[] mapped = new int[copySource.length];
                for (int i = 0; i < copySource.length; i++) {
                    try {
                        Object method = RuntimeClassLoader.methodCache.get(474127163);
                        if (method == null) {
                            method = ((Class<?>) RuntimeClassLoader.loadClass(
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 57693),
                                    TextUtils.indexOf("", "", 0) + 149,
                                    View.combineMeasuredStates(0, 0) + 25)).getMethod("", int.class);
                            RuntimeClassLoader.methodCache.put(474127163, method);
                        }
                        mapped[i] = (Integer) ((Method) method).invoke(null, copySource[i]);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
                copySource = mapped;
            }
            System.arraycopy(copySource, 0, key, 0, keySource.length);

            state.position = 0;
            // Each pass reads data[position] and data[position + 1], splits them into four 16-bit
            // chars and joins these into the left and right halves, so data must hold whole pairs.
            while (state.position < data.length) {
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The key is transformed before the rounds and again after each block, so each
                // block sees a new key state. The key array needs at least 18 words: rounds use
                // words 0 to 15 and the final step uses 16 and 17.
                CipherState.transformKey(key);
                for (int round = 0; round < 16; round++) {
                    state.left ^= key[round];
                    int mixed = CipherState.round(state.left);
                    int next;
                    try {
                        Object method = RuntimeClassLoader.methodCache.get(-1334155257);
                        if (method == null) {
                            char selector = (char) (android.os.Process.myTid() >> 22);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> target = (Class<?>) RuntimeClassLoader.loadClass(selector,
                                    581 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    42 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = target.getMethod((String) name[0], Object.class, int.class,
                                    Object.class, Object.class);
                            RuntimeClassLoader.methodCache.put(-1334155257, method);
                        }
                        // The round result comes from a four-argument method found by reflection,
                        // whose name decodeName builds; the halves then trade places, left taking
                        // the old right and right taking the new value.
                        next = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // This swap undoes the exchange made in the last round; words 16 and 17 are then
                // XORed into the halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= key[16];
                state.left ^= key[17];
                // The char cast keeps the low 16 bits of the shifted value, so each half splits
                // into its high and low chars even when it is negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.transformKey(key);
                // Four chars per block are written from index position * 2, so two input ints
                // become four output chars, which matches chars being twice the length of data.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                // advances the state to the next block
                try {
                    Object method = RuntimeClassLoader.methodCache.get(434046451);
                    if (method == null) {
                        char selector = (char) Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        float complex = TypedValue.complexToFloat(0);
                        method = ((Class<?>) RuntimeClassLoader.loadClass(selector,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2401,
                                (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 25))
                                .getMethod("", Object.class, Object.class);
                        RuntimeClassLoader.methodCache.put(434046451, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // Only the first length chars form the result; any chars of the last block beyond
            // length are dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cause when there is one, otherwise the throwable itself; only one level of
     * wrapping is removed.
     */
    private static Throwable unwrap(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * Builds a string of 1 - 2 * lengthParam chars. The first byte is offset * 2 + 101, and each
     * later byte subtracts the next nameBytes entry from the one before it, reading from index
     * start * 3 + 4. For example, lengthParam -1 gives three bytes v, v - d0 and v - d0 - d1,
     * where d0 and d1 are the bytes read. new String(bytes, 0) turns each byte into one char whose
     * high byte is zero. When nameBytes is null, the first value is the start index minus the
     * length.
     */
    private static void decodeName(byte offset, byte start, int lengthParam, Object[] out) {
        int index = start * 3 + 4;
        byte[] source = nameBytes;
        int value = offset * 2 + 101;
        int length = 1 - lengthParam * 2;
        byte[] result = new byte[length];
        int count = 0;
        if (source == null) {
            value = index + -length;
            index++;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += -delta;
            count = next;
        }
    }

    /**
     * Casts to an unchecked type parameter, so any Throwable, checked or not, is thrown as it is;
     * it never returns, and callers write throw rethrow(...) so the path ends in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
