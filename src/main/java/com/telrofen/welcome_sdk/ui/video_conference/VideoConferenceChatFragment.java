/*
 * Shows the chat panel of a video conference and keeps it in step with its host
 * VideoConferenceActivity. newInstance stores the conference name and recording path in arguments,
 * and onCreate reads them back. onCreateView binds the activity's shared message list to a
 * ChatAdapter and enables Send only for non-blank input; a click publishes the typed message
 * through the activity's user-chat subject. Between onStart and onStop, a subscription to the
 * activity's new-message subject refreshes the adapter and scrolls to the newest entry. Argument
 * keys and a log line are produced at runtime by decodeString, which uses decodeEncodedBytes and
 * methods cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.protection.strings.CipherState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class VideoConferenceChatFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and shown in the header text in onCreateView, so it must
     * be set before the view is built.
     */
    private String conferenceName;
    /**
     * Rebuilt from the stored absolute path and passed to ChatAdapter together with the messages.
     */
    private File recordingFile;

    /**
     * The activity's own list, fetched in onStart; its size gives the index of the last row when
     * scrolling.
     */
    private List<VideoConferenceChatMessage> chatMessages;

    /**
     * Holds the new-message subscription from onStart; cleared in onStop so no callback reaches
     * the view while the fragment is stopped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ChatAdapter chatAdapter;

    OnboardSdkFragmentVideoConferenceChatBinding binding;

    // Counters used by the text watcher's control-flow checks
    private static int textWatcherStateA;
    private static int textWatcherStateB = 1;

    /**
     * recordingFile must be non-null because its absolute path is read here. The two keys come
     * from decodeString and must match the keys that onCreate decodes.
     */
    public static VideoConferenceChatFragment newInstance(String conferenceName, File recordingFile) {

        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();

        Bundle args = new Bundle();

        byte b = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 51);
        int i = 18 - KeyEvent.getDeadChar(0, 0);
        Object[] os = new Object[1];
        decodeString("", b, i, os);
        args.putString(((String) os[0]).intern(), conferenceName);
        byte b1 = (byte) (20 - KeyEvent.keyCodeFromString(""));
        int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
        Object[] os1 = new Object[1];
        decodeString("", b1, i1, os1);
        args.putString(((String) os1[0]).intern(), recordingFile.getAbsolutePath());
        fragment.setArguments(args);

        // Each update of the stateA–stateD counters follows one pattern: add a constant, then take
        // % 128, which keeps the stored value in 0..127. The remainder from % 2 only picks a
        // branch.
        int i2 = stateC + 55;
        stateD = i2 % 128;
        int i3 = i2 % 2;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both argument keys are rebuilt with decodeString. If a key does not decode to the same
        // text as in newInstance, get returns null, and new File(null) throws
        // NullPointerException.
        Bundle args = getArguments();

        byte b = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50);
        int i = Gravity.getAbsoluteGravity(0, 0) + 18;
        Object[] os = new Object[1];
        decodeString("", b, i, os);
        conferenceName = (String) args.get(((String) os[0]).intern());
        byte b1 = (byte) (20 - TextUtils.getTrimmedLength(""));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i1 = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeString("", b1, i1, os1);
        // The second call uses getArguments() again and gets the same Bundle as args.
        String recordingFilePath = (String) getArguments().get(((String) os1[0]).intern());
        recordingFile = new File(recordingFilePath);
        int i2 = stateC + 107;
        stateD = i2 % 128;
        int i3 = i2 % 2;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The header, list and input views below all come from this binding, which the later
        // callbacks also use.
        binding = OnboardSdkFragmentVideoConferenceChatBinding.inflate(inflater, container);

        binding.tvInterviewerName.setText(getString(R.string.onboard_sdk_chat_with, conferenceName));

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.rvChat.setLayoutManager(llm);

        // The host must be a VideoConferenceActivity, or this cast throws ClassCastException. The
        // adapter gets the same list object that onStart later stores in chatMessages, so row
        // counts and scroll positions agree.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(), recordingFile);
        binding.rvChat.setAdapter(chatAdapter);

        binding.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int i3 = textWatcherStateA + 69;
                textWatcherStateB = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The check trims the text, so input with only whitespace counts as empty. For
                // example, "  " trims to length 0 and disables Send with the disabled text colour.
                if (s.toString().trim().length() != 0) {

                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDefault));
                } else {
                    int i4 = textWatcherStateB + 77;
                    textWatcherStateA = i4 % 128;
                    int i5 = i4 % 2;

                    binding.btnSend.setEnabled(false);
                    binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDisabled));
                    int i6 = textWatcherStateA + 27;
                    textWatcherStateB = i6 % 128;
                    int i7 = i6 % 2;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int i = textWatcherStateB + 83;
                textWatcherStateA = i % 128;
                if (i % 2 != 0) {
                    int i1 = 41 / 0;
                }
            }
        });

        // The click handler calls sendChatMessage, which clears the field. That clearing fires
        // onTextChanged again and disables the button until the user types more.
        binding.btnSend.setOnClickListener(v -> {
            int i1 = stateD + 109;
            stateC = i1 % 128;
            int i2 = i1 % 2 != 0 ? 24 : 99;
            sendChatMessage();
            if (i2 == 24) {
                ((Object) null).hashCode();
                throw null;
            }
            int i3 = stateC + 15;
            stateD = i3 % 128;
            int i4 = i3 % 2;
        });

        ConstraintLayout layout = binding.getRoot();
        int i = stateC + 29;
        stateD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * onCreateView has already run, so chatAdapter and binding exist before the subscription below
     * can deliver a message.
     */
    @Override
    public void onStart() {
        int i = stateD + 81;
        stateC = i % 128;
        super.onStart();

        VideoConferenceActivity videoConferenceActivity = (VideoConferenceActivity) getActivity();
        chatMessages = videoConferenceActivity.getChatMessages();
        // Each new message triggers a decoded debug log line, an adapter refresh and a scroll to
        // the end. The Disposable goes into disposables, so onStop can end it.
        disposables.add(videoConferenceActivity.getNewChatMessagePublishSubject()
                .subscribe(newChatMessage -> {
                    int i2 = stateC + 17;
                    stateD = i2 % 128;
                    int i3 = i2 % 2;
                    byte b1 = (byte) (47 - View.getDefaultSize(0, 0));
                    int i4 = 28 - View.combineMeasuredStates(0, 0);
                    Object[] os = new Object[1];
                    decodeString("", b1, i4, os);

                    Timber.d(((String) os[0]).intern());

                    chatAdapter.onNewChatMessage();
                    // With one message in the list this scrolls to position 0. With an empty list
                    // it would ask for position -1.
                    binding.rvChat.scrollToPosition(chatMessages.size() - 1);
                    int i5 = stateC + 5;
                    stateD = i5 % 128;
                    int i6 = i5 % 2;
                }));
        if (i % 2 != 0) {
            int i1 = 43 / 0;
        }
    }

    @Override
    public void onStop() {
        int i = stateD + 27;
        stateC = i % 128;
        int i1 = i % 2;
        super.onStop();
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // onStart can add a new one.
        disposables.clear();
        int i2 = stateC + 77;
        stateD = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds a message from the current input, stamps it with the current time in epoch
     * milliseconds, marks the author as USER and pushes it to the activity's user-chat subject.
     * Any display of the sent message happens through the activity and the adapter, not here.
     */
    private void sendChatMessage() {

        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject().onNext(new VideoConferenceChatMessage(binding.etChat.getText().toString(),
                new Date().getTime(),
                VideoConferenceChatMessageAuthor.USER)
        );

        // Clearing runs after publishing, so the message above has already captured the text.
        binding.etChat.setText("");
        int i = stateD + 57;
        stateC = i % 128;
        if (i % 2 != 0) {
            int i1 = 55 / 0;
        }
    }
    private static int stateD;
    private static int stateB;
    private static int stateC;
    private static int stateA;
    static {
        // Both table initialisers run before anything calls decodeString. The static factory and
        // the lifecycle methods cannot run before this block finishes.
        initStringTable();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initCharTables();
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionChild(0L);
        Color.alpha(0);
        Color.red(0);
        int i = stateC + 109;
        stateD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    /**
     * These four fields have no initialisers. The values written by initStringTable and
     * initCharTables in the static block above are therefore not overwritten, even though these
     * declarations come later in the file.
     */
    private static int stringTableKey;
    private static byte[] stringTable;
    private static char fallbackKey;
    private static char[] charTable;

    // Decodes an obfuscated string constant of length n into out[0]
    private static void decodeString(String s, byte b, int n, Object[] out) {
        // Work order: turn s into chars, translate every charTable entry through a reflected
        // method, get a width from fallbackKey the same way, then rebuild n characters pair by
        // pair and XOR each with a fixed mask. Any reflective failure leaves the labelled block
        // and is rethrown.
        try {
            int i1 = stateA + 101;
            stateB = i1 % 128;
            Object o;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                if ((s != null ? 39 : 94) == 94) {
                    o = s;
                } else {
                    o = s.toCharArray();
                }
            } else {
                int i2 = 71 / 0;
                if (s == null) {
                    o = s;
                } else {
                    o = s.toCharArray();
                }
            }
            // chars holds the characters of s and is read by position below, up to index n - 1.
            char[] chars = (char[]) o;
            CipherState state = new CipherState();
            // The static table is copied into a new array, so charTable itself is never changed.
            char[] table = VideoConferenceChatFragment.charTable;
            Throwable e;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = stateB + 5;
                        stateA = i3 % 128;
                        int i4 = i3 % 2;
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The lookup method is cached under a fixed key. Only the first call
                            // loads the class and decodes the method name, and every later entry
                            // reuses the cached Method.
                            Object method = ReflectionCache.methodCache.get(-1571274324);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class loadedClass = (Class) ReflectionCache.loadClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        Color.green(0) + 580, 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) stringTable.length;
                                Object[] nameOut = new Object[1];
                                decodeEncodedBytes(b1, (byte) b1, b2, nameOut);
                                method = loadedClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-1571274324, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        decodedTable[i2] = charValue;
                    }
                    table = decodedTable;
                }
                // The result of this call is used as the grid width for all row/column arithmetic
                // below, in the form index = row * width + column.
                char encodedWidth = VideoConferenceChatFragment.fallbackKey;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.methodCache.get(-1571274324);
                    if (method == null) {
                        char c = (char) TextUtils.getOffsetAfter("", 0);
                        int i2 = 580 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class loadedClass = (Class) ReflectionCache.loadClass(c, i2,
                                42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) stringTable.length;
                        Object[] nameOut = new Object[1];
                        decodeEncodedBytes(b1, (byte) b1, b2, nameOut);
                        method = loadedClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-1571274324, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // result has exactly n characters, and every slot is filled before the final XOR
                // pass.
                char[] result = new char[n];
                int count;
                // An odd length leaves one trailing character that is handled on its own by
                // shifting it by b. For n = 17, count becomes 16, result[16] comes from chars[16]
                // - b, and pairs start at indexes 0, 2, …, 14.
                if (n % 2 != 0) {
                    int i3 = stateB + 15;
                    stateA = i3 % 128;
                    if (i3 % 2 != 0) {
                        count = n + 118;
                        result[count] = (char) (chars[count] + b);
                    } else {
                        count = n - 1;
                        result[count] = (char) (chars[count] - b);
                    }
                } else {
                    count = n;
                }
                // The loop consumes two characters per step, so count must be even for index + 1
                // to stay below count.
                if (count > 1) {
                    state.index = 0;
                    while ((state.index < count ? 0 : 1) != 1) {
                        int i3 = stateB + 85;
                        stateA = i3 % 128;
                        int i4 = i3 % 2;
                        state.firstChar = chars[state.index];
                        state.secondChar = chars[state.index + 1];
                        // Two identical characters in a pair are not looked up in the grid; each
                        // is just shifted down by b.
                        if ((state.firstChar == state.secondChar ? 50 : 89) != 50) {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1304097405);
                                if (method == null) {
                                    char c = (char) (50308 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    int i5 = 2257 - TextUtils.lastIndexOf("", '0', 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loadedClass = (Class) ReflectionCache.loadClass(c,
                                            i5,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] nameOut = new Object[1];
                                    decodeEncodedBytes(b1, b2, (byte) b2, nameOut);
                                    method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1304097405, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            // The reflected helper reads and updates the shared CipherState. Its
                            // int result, compared with state.secondColumn, picks one of three
                            // ways to place the pair.
                            if (intValue == state.secondColumn) {
                                int i5 = stateB + 105;
                                stateA = i5 % 128;
                                int i6 = i5 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1636857399);
                                    if (method == null) {
                                        Class loadedClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                                >> 16) + 2357), 2240 - (ViewConfiguration.getTapTimeout() >> 16),
                                                KeyEvent.getDeadChar(0, 0) + 18);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] nameOut = new Object[1];
                                        decodeEncodedBytes(b1, b2, (byte) (b2 + 3), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(1636857399, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                // In this case the first character comes from the index the second
                                // helper returned. The second character comes from its own row and
                                // column, in row-major order.
                                int i7 = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[intValue1];
                                result[state.index + 1] = table[i7];
                            } else if (state.firstRow == state.secondRow) {
                                // When both characters share a row, each column moves one to the
                                // left and wraps at the edge. Adding width - 1 before % width
                                // keeps the value non-negative: with width 5, column 0 becomes 4
                                // and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int i5 = state.firstRow * width + state.firstColumn;
                                int i6 = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[i5];
                                result[state.index + 1] = table[i6];
                            } else {
                                // When rows and columns both differ, the two characters swap
                                // columns: the first takes the second's column in its own row, and
                                // the second takes the first's.
                                int i5 = state.firstRow * width + state.secondColumn;
                                int i6 = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[i5];
                                result[state.index + 1] = table[i6];
                            }
                        } else {
                            result[state.index] = (char) (state.firstChar - b);
                            result[state.index + 1] = (char) (state.secondChar - b);
                        }
                        // Moves to the next pair. The loop ends once index reaches count.
                        state.index += 2;
                    }
                }
                // The XOR covers all n positions, including the odd trailing character handled
                // earlier.
                for (int i3 = 0; i3 < n; i3++) {
                    result[i3] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap a thrown exception, so the cause is rethrown when there is
            // one. Otherwise the caught Throwable itself goes up.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Written as throw rethrow(...) so the compiler sees the path end. The Throwable is
            // passed up unchanged even when it is a checked exception.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Builds a string of 1 - b * 4 bytes. The first byte is 116 - n2, and each later byte adds the
     * next signed delta from stringTable, starting at index n * 2 + 4. With b of 0, the loop
     * writes the starting byte and returns without reading the table.
     */
    private static void decodeEncodedBytes(byte b, int n, int n2, Object[] array) {
        int n3 = 116 - n2;
        byte[] stringTable = VideoConferenceChatFragment.stringTable;
        int size = 1 - b * 4;
        int position = n * 2 + 4;
        byte[] bytes = new byte[size];
        int n5 = -1;
        int last = size - 1;
        // With no table present, the start value is raised by the first position and reading
        // begins one slot later.
        if (stringTable == null) {
            int next = position;
            next++;
            n3 = position + n3;
            position = next;
        }
        while (true) {
            n5++;
            bytes[n5] = (byte) n3;
            if (n5 == last) {
                // The String(byte[], int hibyte) constructor makes each character from one byte
                // with a high byte of 0. Each char therefore equals its byte's unsigned value.
                array[0] = new String(bytes, 0);
                return;
            }
            // The delta is read only after a byte has been written, so a string of k bytes reads k
            // - 1 entries from the table.
            byte delta = stringTable[position];
            position++;
            n3 += delta;
        }
    }
    
    /**
     * Called first in the static block. It sets the byte table that decodeEncodedBytes reads
     * deltas from.
     */
    static void initStringTable() {
        VideoConferenceChatFragment.stringTable = new byte[] {};
        VideoConferenceChatFragment.stringTableKey = 76;
    }
    
    /**
     * Called after the counters are reset in the static block. It sets the grid entries and the
     * width value that decodeString translates on every call.
     */
    static void initCharTables() {
        VideoConferenceChatFragment.fallbackKey = '\u7d4a';
        VideoConferenceChatFragment.charTable = new char[] {};
    }

    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast is erased at
     * runtime. The original Throwable is thrown as is, without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
