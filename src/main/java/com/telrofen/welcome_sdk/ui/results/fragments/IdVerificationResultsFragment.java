/*
 * Shows the result of an ID verification as a fragment. newInstance packs two image files and a
 * results bean into the arguments, onCreate reads them back, and onCreateView inflates the view
 * binding and fills it. When results are present, the view shows either a manual-review state or
 * the score, the two document images loaded through Glide with caching off, and two lists of
 * property rows. Each row's name and value go through translated-string lookups, whose keys come
 * from a static decoder. The decoder resolves helper methods by reflection, caches them in
 * ReflectionCache, and reads static tables set once in the static initializer.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.protect.decode.DecoderState;
import com.a.d.ReflectionCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentIdVerificationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

/**
 * Results data for ID verification.
 */
public class IdVerificationResultsFragment extends Fragment {

    // Tables used by the string decoder
    private static byte[] methodNameTable;
    /**
     * Set to 0 in the static block and then overwritten by initMethodNameTable; decodeString
     * passes it shifted right by two as the seed for one method-name lookup.
     */
    private static int methodNameSeed;
    /**
     * Not used directly: decodeString passes it to a reflectively resolved int-to-int method, and
     * that method's result is the key subtracted from every table character.
     */
    private static int alphabetKey;
    /**
     * Together with useByteKey, this selects the decoding branch; the byte branch is tested first,
     * so it wins whenever both flags are true.
     */
    private static boolean useCharKey;
    private static boolean useByteKey;
    /**
     * Before any lookup, each character is mapped through a reflectively resolved char method; a
     * null table skips that mapping.
     */
    private static char[] alphabet;

    /**
     * Assigned only in onCreateView, so bindResults and showManualReviewState must not run before
     * the view is inflated.
     */
    private OnboardSdkResultsFragmentIdVerificationBinding binding;

    /**
     * These three fields are restored from the fragment arguments in onCreate, so they survive
     * recreation by the framework.
     */
    private File frontImageFile;
    private File backImageFile;
    private IdVerificationResults results;

    static {
        // Order matters: initMethodNameTable runs after this line and replaces the seed, and the
        // table must exist before the first decodeString call.
        methodNameSeed = 0;
        initMethodNameTable();
        alphabetKey = -103207033;
        useCharKey = true;
        useByteKey = true;
        alphabet = new char[]{};
    }

    /**
     * Adds a property view for every entry of the map in args[2] to the layout in args[1],
     * using the fragment in args[0].
     */
    @SuppressWarnings("unchecked")
    public static Object addPropertyViews(Object[] args, int token, int tokenComplement, int callerHash) {
        // The array order must match what populatePropertyViews packs (fragment, layout, map); any
        // other order fails here with a ClassCastException.
        IdVerificationResultsFragment fragment = (IdVerificationResultsFragment) args[0];
        ViewGroup itemsLayout = (LinearLayout) args[1];
        Map<String, Pair<String, ResultsStatus>> itemsMap = (Map<String, Pair<String, ResultsStatus>>) args[2];
        // The index is bumped before use, so the first row gets index 1; rows follow the map's
        // keySet iteration order.
        int index = 0;
        for (String itemName : itemsMap.keySet()) {
            index++;
            PropertyViewIcon propertyView = fragment.createPropertyView(itemsMap, index, itemName);
            // A null row means the entry has no pair or no value string; that entry is skipped and
            // leaves no gap in the numbering pass.
            if (propertyView != null) {
                itemsLayout.addView(propertyView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        return null;
    }

    /**
     * Both files and the bean go into the Bundle as Serializable values; any of them may be null,
     * since onCreate only casts what it reads back.
     */
    public static IdVerificationResultsFragment newInstance(File frontImageFile,
                                                            File backImageFile,
                                                            IdVerificationResults results) {
        IdVerificationResultsFragment result = new IdVerificationResultsFragment();
        Bundle args = new Bundle();
        args.putSerializable("frontImageFile", frontImageFile);
        args.putSerializable("backImageFile", backImageFile);
        args.putSerializable("results", results);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance or some other call to setArguments.
        frontImageFile = (File) requireArguments().getSerializable("frontImageFile");
        backImageFile = (File) requireArguments().getSerializable("backImageFile");
        results = (IdVerificationResults) requireArguments().getSerializable("results");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, container);
        View view = binding.getRoot();

        // When results are null, the inflated layout is returned untouched, with no status icon,
        // images or rows.
        if (results == null) return view;

        binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
        // The status icon is set in both cases, but the manual-review path never calls
        // bindResults, so no images or property rows are loaded.
        if (results.isManualCheckNeeded()) {
            showManualReviewState();
        } else {
            Context ctx = view.getContext();
            bindResults(ctx);
        }
        return view;
    }

    private void bindResults(Context ctx) {
        // Basic info: overall summary status
        binding.tvOverallStatus.setTextColor(
                ContextCompat.getColor(ctx, results.getOverallStatusColorResId()));
        binding.tvOverallStatus.setText(results.getOverallScore());

        // Display the front and back document images
        loadImage(frontImageFile, R.drawable.onboard_sdk_placeholder_id_front, binding.ivIdFront);
        loadImage(backImageFile, R.drawable.onboard_sdk_placeholder_id_back, binding.ivIdBack);

        // Photo security and quality checks
        populatePropertyViews(binding.containerPhotoSecurityAndQuality, results.getPhotoSecurityAndQualityMap());

        // ID-specific checks
        populatePropertyViews(binding.containerIdSpecific, results.getIdSpecificMap());
    }

    /**
     * The corner radius is read as a dimension in pixels and truncated to int for RoundedCorners;
     * Glide.with(this) ties the request to the fragment's lifecycle.
     */
    private void loadImage(File imageFile, int placeholderResId, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(this)
                .load(imageFile)
                .transform(new RoundedCorners(
                        (int) getResources().getDimension(R.dimen.onboard_sdk_id_corners_rounding_radius)));
        // With the memory cache skipped and the disk cache off, each load decodes the file again
        // instead of reusing a bitmap cached for the same File.
        request = request.skipMemoryCache(true);
        request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
        // The placeholder drawable shows until the load finishes.
        request = request.placeholder(placeholderResId);
        request.into(imageView);
    }

    private void populatePropertyViews(LinearLayout itemsLayout,
                                       Map<String, Pair<String, ResultsStatus>> itemsMap) {
        // The array is packed as fragment, layout, map, the order that addPropertyViews casts
        // back.
        addPropertyViews(new Object[]{this, itemsLayout, itemsMap}, 430259895, -430259895, System.identityHashCode(this));
    }

    /**
     * Returns null when the map has no pair for the name or the pair's first element is null; the
     * pair's status may still be null and is passed on as is.
     */
    private PropertyViewIcon createPropertyView(Map<String, Pair<String, ResultsStatus>> itemsMap, int propertyIndex, String propertyName) {
        PropertyViewIcon itemView = null;
        Pair<String, ResultsStatus> itemValuePair = itemsMap.get(propertyName);
        if (itemValuePair != null) {
            String value = itemValuePair.first;
            if (value != null) {
                itemView = new PropertyViewIcon(getContext());
                itemView.setIndex(propertyIndex);
                Object[] nameKey = new Object[1];
                // The offset is 127 minus the thread id shifted right by 22; for any tid below
                // 2^22 the shift gives 0, so the offset is 127. The decoded key is interned before
                // the lookup.
                decodeString(null, null, "", 127 - (Process.myTid() >> 22), nameKey);
                itemView.setName(
                        ResourceUtils.getTranslatedString(getContext(), ((String) nameKey[0]).intern(), propertyName));

                Object[] valueKey = new Object[1];
                // Thread priorities range from -20 to 19, so adding 20 gives 0..39, which shifted
                // right by 6 is 0. For priority 0 that is (0 + 20) >> 6 = 0, so the offset is 127.
                decodeString(null, null, "", (Process.getThreadPriority(0) + 20 >> 6) + 127, valueKey);
                // Locale.US keeps the lowercasing independent of the device locale before the
                // value is used in the lookup.
                String displayValue = ResourceUtils.getTranslatedString(getContext(), ((String) valueKey[0]).intern(), value.toLowerCase(Locale.US));
                ResultsStatus status = itemValuePair.second;
                itemView.setValue(new Pair<>(displayValue, status));
            }
        }
        return itemView;
    }

    /**
     * Only the overall score and the photo-security section are hidden; the ID-specific title and
     * container keep their layout visibility.
     */
    private void showManualReviewState() {
        binding.tvOverallStatus.setVisibility(View.GONE);
        binding.tvTitlePhotoSecurityAndQuality.setVisibility(View.GONE);
        binding.containerPhotoSecurityAndQuality.setVisibility(View.GONE);
        binding.tvManualCheckNeeded.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void decodeString(String charKey, int[] intKey, String byteKey, int offset, Object[] out) {
        try {
            // ISO-8859-1 turns each character into a single byte, so the byte array has as many
            // entries as the string has characters.
            byte[] byteInput = byteKey != null ? byteKey.getBytes("ISO-8859-1") : null;
            char[] charInput = charKey != null ? charKey.toCharArray() : null;
            DecoderState state = new DecoderState();
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[i]};
                        // The resolved Method is cached under a fixed key, so the class lookup and
                        // name decoding run only on the first call for that key.
                        Object method = ReflectionCache.methods.get(561044767);
                        if (method == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                    (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2277,
                                    ExpandableListView.getPackedPositionChild(0L) + 21);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(561044767, method);
                        }
                        // Method.invoke returns Object, and the cast requires the helper to return
                        // a char, which is boxed as Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the helper in
                        // InvocationTargetException; rethrowing the cause lets the helper's own
                        // exception reach the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }

            int key;
            try {
                Object[] args = {alphabetKey};
                Object method = ReflectionCache.methods.get(1719471226);
                if (method == null) {
                    long uptime = SystemClock.uptimeMillis();
                    Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            ExpandableListView.getPackedPositionType(0L) + 1919,
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18);
                    Object[] name = new Object[1];
                    decodeMethodName((byte) (methodNameSeed >>> 2), (byte) 0, (byte) 0, name);
                    method = decoderClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1719471226, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useByteKey) {
                state.length = byteInput.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Input is read back to front: for a length of 3, result[0] comes from
                    // byteInput[2]. Each signed byte plus the offset indexes the mapped table, and
                    // the key is subtracted from the character found there.
                    result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1565093667);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    1711 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 18);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 1, (byte) 0, (byte) 0, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1565093667, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            if (useCharKey) {
                state.length = charInput.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte branch, this branch subtracts the offset from each character
                    // to get the table index.
                    result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1565093667);
                        if (method == null) {
                            Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.indexOf("", "", 0, 0) + 1711,
                                    18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 1, (byte) 0, (byte) 0, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1565093667, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            state.length = intKey.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // This branch advances the index itself instead of through the reflective helper.
                result[state.index] = (char) (table[intKey[state.length - 1 - state.index] - offset] - key);
                state.index = state.index + 1;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves this method unchanged through rethrow, without
            // being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Decodes a reflective method name and stores it in out[0].
     */
    private static void decodeMethodName(int seed, byte offsetByte, int lengthByte, Object[] out) {
        byte[] table = methodNameTable;
        // The table start is 4 - 2 × offsetByte, and every later byte is the previous byte minus
        // the next table entry.
        int tableIndex = 4 - offsetByte * 2;
        int value = seed * 3 + 65;
        // The result length is 1 - 4 × lengthByte; for lengthByte 0, last is 0, so the loop
        // returns after writing the first byte and never reads the table.
        int length = 1 - lengthByte * 4;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value += -tableIndex;
            tableIndex++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor builds each char as (hibyte << 8) | (b &
                // 0xFF), so hibyte 0 maps each byte straight to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Called from the static initializer, it sets both the table and the seed; calling it again
     * resets them to the same values.
     */
    static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameSeed = 78;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
