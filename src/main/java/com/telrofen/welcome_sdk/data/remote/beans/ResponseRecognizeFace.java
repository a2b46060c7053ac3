/*
 * Holds five values of a face-recognition response and prints them in toString, where each field's
 * label text is built at run time by decode instead of being written as a literal. decode turns
 * encoded characters into a string using a per-call key and length, a character table and a row
 * width. The table entries and the row width are first passed through static methods found by
 * reflection. unpackString builds those methods' names from payloadBytes, so the static
 * initializer has to run initPayload before any decode. Found methods are stored in
 * ReflectionCache.methodCache under integer keys and reused on later calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.runtime.DecodeState;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

public class ResponseRecognizeFace {

	/**
	 * Bytes that unpackString reads while building method names. Set once by initPayload.
	 */
	private static byte[] payloadBytes;
	/**
	 * Set to 49 by initPayload. Its low three bits (49 & 7 = 1) seed one method-name lookup in
	 * decode.
	 */
	private static int keySeed;
	/**
	 * cursorA and cursorB are counters kept modulo 128 and updated as decode runs. Their parity
	 * chooses between branches.
	 */
	private static int cursorA;
	private static int cursorB;
	private static int stepCursor;
	private static int stepIncrement;
	/**
	 * Passed through the reflective mapping in decode to give the table's row width.
	 */
	private static char separatorChar;
	/**
	 * Table that decoded pair positions index into. An empty array gives an empty table.
	 */
	private static char[] alphabet;

	private double label;

	private double ratio;

	private boolean enabled;

	private String endpoint;

	private double score;

	static {
		keySeed = 0;
		initPayload();
		cursorA = 0;
		cursorB = 1;
		stepCursor = 0;
		stepIncrement = 1;
		separatorChar = (char) (0x7d00 ^ 0x49);
		alphabet = new char[]{};
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each label's key and length join a constant with a platform call. TextUtils.lastIndexOf
		// on an empty string returns -1, so this length is 38.
		byte labelKey = (byte) (34 - (android.os.Process.myTid() >> 22));
		int labelLength = TextUtils.lastIndexOf("", '0', 0, 0) + 39;
		Object[] labelText = new Object[1];
		decode("", labelKey, labelLength, labelText);
		StringBuilder withLabel = builder.append(((String) labelText[0]).intern()).append(label);
		float maxVolume = AudioTrack.getMaxVolume();
		// AudioTrack.getMaxVolume() is positive, so the signum adds 1 and the key is 71.
		byte ratioKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 70);
		// getPackedPositionType(0L) is the group type 0, giving length 13.
		int ratioLength = 13 - ExpandableListView.getPackedPositionType(0L);
		Object[] ratioText = new Object[1];
		decode("", ratioKey, ratioLength, ratioText);
		StringBuilder withRatio = withLabel.append(((String) ratioText[0]).intern()).append(ratio);
		// resolveSize(0, 0) and Color.blue(0) are both 0, giving key 15 and length 20.
		byte enabledKey = (byte) (View.resolveSize(0, 0) + 15);
		int enabledLength = Color.blue(0) + 20;
		Object[] enabledText = new Object[1];
		decode("", enabledKey, enabledLength, enabledText);
		StringBuilder withEnabled = withRatio.append(((String) enabledText[0]).intern()).append(enabled);
		// getDeadChar(0, 0) returns 0, so the key is 88.
		byte endpointKey = (byte) (KeyEvent.getDeadChar(0, 0) + 88);
		int endpointLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		Object[] endpointText = new Object[1];
		decode("", endpointKey, endpointLength, endpointText);
		// The endpoint value is followed by a literal closing quote character.
		StringBuilder withEndpoint = withEnabled.append(((String) endpointText[0]).intern()).append(endpoint).append('\'');
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		// Elapsed realtime is positive after boot, so the signum makes the key 1.
		byte scoreKey = (byte) (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
		int scoreLength = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		Object[] scoreText = new Object[1];
		decode("", scoreKey, scoreLength, scoreText);
		String result = withEndpoint.append(((String) scoreText[0]).intern()).append(score).append('}').toString();
		// Advances stepCursor modulo 128 before the built string is returned.
		int counter = stepIncrement + 69;
		stepCursor = counter % 128;
		int parity = counter % 2;
		return result;
	}

	// Decodes an encoded string literal; the result is stored in output[0].
	private static void decode(String encodedInput, byte magicByte, int encodedLength, Object[] output) {
		// Any Throwable raised here, including the cause unwrapped from a reflective failure,
		// leaves unchecked through sneakyThrow.
		try {
			Object charSource;
			// A null input leaves charSource null. Otherwise the input's characters are used.
			if ((encodedInput != null ? 69 : 37) != 37) {
				int counter = cursorA + 77;
				cursorB = counter % 128;
				if (counter % 2 == 0) {
					encodedInput.toCharArray();
					throw null;
				}
				charSource = encodedInput.toCharArray();
			} else {
				charSource = encodedInput;
			}
			char[] encodedChars = (char[]) charSource;
			// DecodeState carries the current pair index, its two characters, and their rows and
			// columns.
			DecodeState state = new DecodeState();
			char[] alphabet = ResponseRecognizeFace.alphabet;
			Throwable failure;
			decoding: {
				// A non-null table is copied entry by entry through the mapping method, so the
				// static alphabet itself is never changed.
				if ((alphabet != null ? 1 : 0) == 1) {
					int counter = cursorA + 93;
					cursorB = counter % 128;
					int parity = counter % 2;
					int tempLen = alphabet.length;
					char[] transformed = new char[tempLen];
					for (int ptr = 0; ptr < tempLen; ptr++) {
						char entry = alphabet[ptr];
						char mapped;
						try {
							Object[] mArgs = new Object[]{(int) entry};
							// The row-width lookup below uses the same cache key, so whichever
							// step runs first does the reflective lookup for both.
							Object mH = ReflectionCache.methodCache.get(-1571274324);
							if (!(mH != null)) {
								char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class owner = (Class) ReflectionCache.loadClass(classKey,
										(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 579,
										View.resolveSizeAndState(0, 0, 0) + 42);
								byte nameStart = (byte) 0;
								byte nameLength = (byte) nameStart;
								Object[] nameOut = new Object[1];
								unpackString(nameStart, nameLength, (byte) nameLength, nameOut);
								// The looked-up method takes one int and its result is cast to
								// Character.
								mH = owner.getMethod((String) nameOut[0], int.class);
								ReflectionCache.methodCache.put(-1571274324, mH);
							}
							mapped = (Character) ((Method) mH).invoke(null, mArgs);
						} catch (Throwable t) {
							failure = t;
							// Leaves the labelled block and jumps to the failure handling after
							// it.
							break decoding;
						}
						transformed[ptr] = mapped;
					}
					alphabet = transformed;
				}
				char separatorChar;
				try {
					Object[] mArgs = new Object[]{(int) ResponseRecognizeFace.separatorChar};
					Object mH = ReflectionCache.methodCache.get(-1571274324);
					if (!(mH != null)) {
						char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
						int classOffset = android.os.Process.getGidForName("") + 581;
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43);
						byte nameStart = (byte) 0;
						byte nameLength = (byte) nameStart;
						Object[] nameOut = new Object[1];
						unpackString(nameStart, nameLength, (byte) nameLength, nameOut);
						mH = owner.getMethod((String) nameOut[0], int.class);
						ReflectionCache.methodCache.put(-1571274324, mH);
					}
					// The result is the row width used in every table index computed below.
					separatorChar = (Character) ((Method) mH).invoke(null, mArgs);
				} catch (Throwable t) {
					failure = t;
					break decoding;
				}
				char[] decodedChars = new char[encodedLength];
				int decodedIndex;
				// With an odd length, the last character is decoded alone by subtracting
				// magicByte, leaving an even count for the pair loop. For example, length 13
				// decodes index 12 here and pairs cover 0 to 11.
				if (encodedLength % 2 != 0) {
					decodedIndex = encodedLength - 1;
					decodedChars[decodedIndex] = (char) (encodedChars[decodedIndex] - magicByte);
					int counter = cursorA + 23;
					cursorB = counter % 128;
					int parity = counter % 2;
				} else {
					decodedIndex = encodedLength;
				}
				// Pairs are handled only when the even count is at least 2.
				if ((decodedIndex > 1 ? 0 : 1) == 0) {
					state.index = 0;
					while ((state.index < decodedIndex ? 55 : 43) != 43) {
						int counter = cursorA + 41;
						cursorB = counter % 128;
						pair: {
							if ((counter % 2 == 0 ? 1 : 0) != 1) {
								state.first = encodedChars[state.index];
								state.second = encodedChars[state.index + 1];
								// A pair of equal characters is not looked up in the table. Both
								// are simply shifted down by magicByte.
								if (state.first == state.second) {
									decodedChars[state.index] = (char) (state.first - magicByte);
									decodedChars[state.index + 1] = (char) (state.second - magicByte);
									break pair;
								}
							} else {
								state.first = encodedChars[state.index];
								state.second = encodedChars[state.index + 1];
								if (state.first == state.second) {
									decodedChars[state.index] = (char) (state.first - magicByte);
									decodedChars[state.index + 1] = (char) (state.second - magicByte);
									break pair;
								}
							}
							int column;
							try {
								// A reflective method takes the state and row width, and its
								// result is compared with state.colB to choose the case.
								Object[] pArgs = new Object[]{state, state, (int) separatorChar, state, state, (int) separatorChar, state, state, (int) separatorChar, state, state, (int) separatorChar, state};
								Object mHP = ReflectionCache.methodCache.get(-1304097405);
								if (!(mHP != null)) {
									Class owner = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 50308),
											2258 - (ViewConfiguration.getWindowTouchSlop() >> 8),
											View.resolveSizeAndState(0, 0, 0) + 19);
									byte nameStart = (byte) payloadBytes.length;
									byte nameLength = (byte) (nameStart - 4);
									Object[] nameOut = new Object[1];
									unpackString(nameStart, nameLength, (byte) nameLength, nameOut);
									mHP = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
									ReflectionCache.methodCache.put(-1304097405, mHP);
								}
								column = (Integer) ((Method) mHP).invoke(null, pArgs);
							} catch (Throwable t) {
								failure = t;
								break decoding;
							}
							// When they match, the first output index comes from a second
							// reflective method and the second is rowB * width + colB.
							if (column == state.colB) {
								int col1;
								try {
									Object[] pArgs2 = new Object[]{state, state, (int) separatorChar, (int) separatorChar, state, state, (int) separatorChar, (int) separatorChar, state, (int) separatorChar, state};
									Object mHP2 = ReflectionCache.methodCache.get(1636857399);
									if (!(mHP2 != null)) {
										char classKey = (char) (2357 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
										long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
										Class owner = (Class) ReflectionCache.loadClass(classKey,
												2239 - (packedPositionForChild < 0L ? -1
												: packedPositionForChild == 0L ? 0 : 1),
												18 - TextUtils.getOffsetAfter("", 0));
										byte nameStart = (byte) (keySeed & 7);
										byte nameLength = (byte) (nameStart - 1);
										Object[] nameOut = new Object[1];
										unpackString(nameStart, nameLength, (byte) nameLength, nameOut);
										mHP2 = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
										ReflectionCache.methodCache.put(1636857399, mHP2);
									}
									col1 = (Integer) ((Method) mHP2).invoke(null, pArgs2);
								} catch (Throwable t) {
									failure = t;
									break decoding;
								}
								int col2 = (state.rowB * separatorChar) + state.colB;
								decodedChars[state.index] = alphabet[col1];
								decodedChars[state.index + 1] = alphabet[col2];
							} else if ((state.rowA == state.rowB ? 1 : 0) != 0) {
								state.colA = ((state.colA + separatorChar) - 1) % separatorChar;
								state.colB = ((state.colB + separatorChar) - 1) % separatorChar;
								int col1 = (state.rowA * separatorChar) + state.colA;
								int col2 = (state.rowB * separatorChar) + state.colB;
								decodedChars[state.index] = alphabet[col1];
								decodedChars[state.index + 1] = alphabet[col2];
							} else {
								// Different rows and columns: each character takes the other's
								// column in its own row, the corners of a rectangle.
								int col1 = (state.rowA * separatorChar) + state.colB;
								int col2 = (state.rowB * separatorChar) + state.colA;
								decodedChars[state.index] = alphabet[col1];
								decodedChars[state.index + 1] = alphabet[col2];
								int nextCounter = cursorB + 77;
								cursorA = nextCounter % 128;
								int dummyY = nextCounter % 2;
							}
						}
						state.index += 2;
					}
				}
				// Every output character, including an odd trailing one, is XORed with the same
				// fixed mask.
				for (int k = 0; (k < encodedLength ? 0 : 1) == 0; k++) {
					decodedChars[k] = (char) (decodedChars[k] ^ 0x359a);
				}
				output[0] = new String(decodedChars);
				return;
			}
			// The cause is unwrapped so that an InvocationTargetException surfaces as the invoked
			// method's own exception.
			Throwable inner = failure.getCause();
			if (inner != null) {
				throw inner;
			}
			throw failure;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Builds a reflective method name from payloadBytes; the result is stored in output[0].
	private static void unpackString(int lengthA, short lengthB, int indexSeed, Object[] output) {
		// Builds a byte array of length 1 - lengthB * 3 whose first byte is lengthA + 112. Each
		// later byte subtracts the next payloadBytes entry, reading from 3 - indexSeed * 2 + 1
		// onward. When lengthB is 0 the result has one byte and payloadBytes is never read.
		int startValue = lengthA + 112;
		int readIndex = 3 - indexSeed * 2;
		int resultLength = 1 - lengthB * 3;
		byte[] internalData = ResponseRecognizeFace.payloadBytes;
		byte[] resultBytes = new byte[resultLength];
		int stringIndex = -1;
		int lastIndex = resultLength - 1;
		// With no payload the start value is offset by the read index.
		if (internalData == null) {
			startValue += -readIndex;
			stringIndex = -1;
		}
		while (true) {
			stringIndex++;
			resultBytes[stringIndex] = (byte) startValue;
			readIndex++;
			if (stringIndex == lastIndex) {
				// This String constructor uses 0 as the high byte of every char, so each byte
				// becomes one char.
				output[0] = new String(resultBytes, 0);
				return;
			}
			startValue += -internalData[readIndex];
		}
	}

	/**
	 * Sets payloadBytes and keySeed. It runs from the static initializer before the cursors and
	 * table are set.
	 */
	static void initPayload() {
		byte[] inputData = new byte[]{};
		payloadBytes = inputData;
		keySeed = 49;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
