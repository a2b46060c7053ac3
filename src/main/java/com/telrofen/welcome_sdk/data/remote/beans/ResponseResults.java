/*
 * Holds the parsed outcome of a verification response: a status pair, optional ID verification,
 * liveness, facial recognition and government validation sections, and the whole response as a
 * map. parse reads the OkHttp body once and looks up each section in the top-level JSON under a
 * key produced by decodeString. It hands each section that is present to that section type's own
 * parse method and leaves absent ones null. Getters return the stored fields and update the static
 * counters stallDetected and tapCount, which are shared by every instance. decodeString turns a
 * char array into text two chars at a time, calling methods that are looked up by reflection and
 * cached in MethodRegistry.cache.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.a.d.ReflectionCache.MethodRegistry;
import com.guard.runtime.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResults {

	/**
	 * Reads the governmentValidation field of the ResponseResults in args[0], so args[0] must be a
	 * ResponseResults or the cast throws ClassCastException.
	 */
	private static Object governmentValidationFromArgs(Object[] args) {
		ResponseResults parsingResults = (ResponseResults) args[0];
		int previousState = ResponseResults.stallDetected + 113;
		int currentTap = ResponseResults.tapCount = previousState % 128;
		int remainder = previousState % 2;
		GovernmentValidationResults validation = parsingResults.governmentValidation;
		int nextState = currentTap + 75;
		ResponseResults.stallDetected = nextState % 128;
		if (nextState % 2 != 0) {
			throw null;
		}
		return validation;
	}

	/**
	 * Only args is used; seed, count and keyOffset are ignored, so the extra values passed by
	 * getGovernmentValidation do not change the result.
	 */
	public static Object invokeDispatch(Object[] args, int seed, int count, int keyOffset) {
		return governmentValidationFromArgs(args);
	}

	/**
	 * Table of byte increments read by decodeStringFromBytes, assigned by initKeys during class
	 * initialization.
	 */
	private static byte[] keyBytes;
	private static int keySeed;
	/**
	 * first is the value formatted into the status text; second is the status compared against
	 * MANUAL.
	 */
	private Pair<String, ResultsStatus> statusPair;
	private IdVerificationResults idVerification;
	private LivenessCheckResults livenessCheck;
	private FacialRecognitionResults facialRecognition;
	private GovernmentValidationResults governmentValidation;
	/**
	 * The whole top-level response object as converted by JSONUtils.toMap, including the sections
	 * that are also parsed into the typed fields.
	 */
	private Map<String, Object> extras;

    // Opaque state counters
    private static int stallDetected = 0;
    /**
     * Both counters stay within 0..127 because every update takes the sum modulo 128.
     */
    private static int tapCount = 1;

    /**
     * Leaves every instance field null; only parse fills the fields, through the private
     * constructor.
     */
    public ResponseResults() {
        super();
    }

	private ResponseResults(
			Pair<String, ResultsStatus> statusPair,
			IdVerificationResults idVerification,
			LivenessCheckResults livenessCheck,
			FacialRecognitionResults facialRecognition,
			GovernmentValidationResults governmentValidation,
			Map<String, Object> extras
	) {
		this.statusPair = statusPair;
		this.idVerification = idVerification;
		this.livenessCheck = livenessCheck;
		this.facialRecognition = facialRecognition;
		this.governmentValidation = governmentValidation;
		this.extras = extras;

	}

	/**
	 * Returns null when there is no status pair, the localized needs-review string for MANUAL, and
	 * otherwise a decoded format pattern filled with statusPair.first.
	 */
	public final String getStatusText(Context context) {
		String text = null;
		if (statusPair != null) {
			int previousState = ResponseResults.stallDetected + 57;
			ResponseResults.tapCount = previousState % 128;
			int mod = previousState % 2;
			boolean condition;
			if (mod != 0) {
				condition = statusPair.second == ResultsStatus.MANUAL;
			} else {
				condition = statusPair.second == ResultsStatus.MANUAL;
				int zero = 41 / 0;
			}
			if (condition) {
				text = context.getString(R.string.onboard_sdk_results_needs_review);
			} else {
				int padding = 5 - TextUtils.indexOf("", '0');
				String[] res = new String[1];
				decodeString("", padding, res);
				// statusPair.first is the only format argument, so the decoded pattern must
				// contain exactly the placeholders that one value fills.
				text = String.format(res[0].intern(), statusPair.first);
			}
		} else {
			int previousState = ResponseResults.stallDetected + 121;
			ResponseResults.tapCount = previousState % 128;
			int mod = previousState % 2;
		}
		return text;
	}

	/**
	 * Returns statusPair.second, or null when the response had no status object.
	 */
	public final ResultsStatus getStatus() {
		ResultsStatus status = null;
		boolean condition;
		int nextState = ResponseResults.stallDetected + 19;
		ResponseResults.tapCount = nextState % 128;
		int mod = nextState % 2;
		if (mod != 0) {
			condition = statusPair != null;
		} else {
			condition = statusPair != null;
			int zero = 82 / 0;
		}
		if (condition) {
			status = statusPair.second;
			int previousState = ResponseResults.tapCount + 117;
			ResponseResults.stallDetected = previousState % 128;
			int remainder = previousState % 2;
		}
		return status;
	}

	/**
	 * Returns the stored section, or null when the response lacked it; the counter updates around
	 * the read do not change the value returned.
	 */
	public final IdVerificationResults getIdVerification() {
		int state = ResponseResults.tapCount + 97;
		int currentState = ResponseResults.stallDetected = state % 128;
		int mod = state % 2;
		IdVerificationResults idVerificationResults = idVerification;
		int nextState = currentState + 65;
		ResponseResults.tapCount = nextState % 128;
		int nextMod = nextState % 2;
		return idVerificationResults;
	}

	public final LivenessCheckResults getLivenessCheck() {
		int currentTap = ResponseResults.tapCount;
		int nextState = currentTap + 39;
		ResponseResults.stallDetected = nextState % 128;
		int mod = nextState % 2;
		LivenessCheckResults liveness = livenessCheck;
		int nextNextState = currentTap + 37;
		ResponseResults.stallDetected = nextNextState % 128;
		if (nextNextState % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return liveness;
	}

	public final FacialRecognitionResults getFacialRecognition() {
		int previousState = ResponseResults.stallDetected + 99;
		int nextState = ResponseResults.tapCount = previousState % 128;
		int remainder = previousState % 2;
		FacialRecognitionResults recognition = facialRecognition;
		int nextState2 = nextState + 21;
		ResponseResults.stallDetected = nextState2 % 128;
		if (nextState2 % 2 != 0) {
			int zero = 33 / 0;
		}
		return recognition;
	}

	public final Map<String, Object> getExtras() {
		int previousState = ResponseResults.stallDetected + 81;
		int currentTap = ResponseResults.tapCount = previousState % 128;
		Map<String, Object> map;
		if (previousState % 2 != 0) {
			map = extras;
		} else {
			map = extras;
			int zero = 97 / 0;
		}
		int nextState = currentTap + 29;
		ResponseResults.stallDetected = nextState % 128;
		if (nextState % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return map;
	}

	/**
	 * The field is read indirectly: invokeDispatch passes the one-element array holding this
	 * instance to governmentValidationFromArgs.
	 */
	public final GovernmentValidationResults getGovernmentValidation() {
		return (GovernmentValidationResults) invokeDispatch(new Object[]{this}, 390604502, -390604502, System.identityHashCode(this));
	}

	/**
	 * Called from the static block, which runs after the static field initializers because it
	 * comes last in the class.
	 */
	static void initKeys() {
		keyBytes = new byte[]{};
		keySeed = 30;
	}

	// Builds a reflected method name from the key bytes into outArg[0].
	private static void decodeStringFromBytes(byte length, byte offset, int keyIdx, Object[] outArg) {

		// size = 1 - length * 4, so a length of 0 gives one output byte; outOffset = 3 - offset *
		// 2 selects where reading of keyBytes starts.
		int key = keyIdx + 108;
		int size = 1 - length * 4;
		byte[] keyArray = keyBytes;
		int outOffset = 3 - offset * 2;
		byte[] outBytes = new byte[size];
		int i = -1;
		int endIndex = size - 1;
		// With no table, the start offset is folded into the first byte instead.
		if (keyArray == null) {
			i = -1;
			key = outOffset + key;
		}
		while (true) {
			i++;
			// Each output byte is the running key; after outOffset advances, the key grows by the
			// table byte at that position. With size 1 the loop returns before the table is read
			// at all.
			outBytes[i] = (byte) key;
			outOffset++;
			if (i == endIndex) {
				// The hibyte constructor builds each char from a zero high byte and the byte's low
				// eight bits, so negative bytes become chars 0x80 to 0xFF.
				outArg[0] = new String(outBytes, 0);
				return;
			}
			key = keyArray[outOffset] + key;
		}
	}

	public static ResponseResults parse(ResponseBody responseBody) throws IOException, JSONException {
		// string() consumes the body, and an OkHttp body can be read only once, so the caller must
		// not read it beforehand.
		String string = responseBody.string();
		JSONObject jsonObject = new JSONObject(string);
		Pair<String, ResultsStatus> statusPair = null;
		IdVerificationResults idVeritication = null;
		LivenessCheckResults livenessCheck = null;
		FacialRecognitionResults facialRecognition = null;
		GovernmentValidationResults governmentValidation = null;

		// The second argument to decodeString is the number of decoded chars kept for the key.
		int paddingStatus = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		String[] resultStatus = new String[1];
		decodeString("", paddingStatus, resultStatus);
		// optJSONObject returns null when the key is missing or its value is not an object, so
		// such a section stays null without raising an error.
		JSONObject jsonStatuses = jsonObject.optJSONObject(resultStatus[0].intern());

		if (jsonStatuses != null) {
			int nextState = ResponseResults.tapCount + 125;
			ResponseResults.stallDetected = nextState % 128;
			int mod = nextState % 2;
			statusPair = JSONUtils.parsePair(jsonStatuses);
		}
		int paddingId = KeyEvent.normalizeMetaState(0) + 12;
		String[] resultsId = new String[1];
		decodeString("", paddingId, resultsId);
		JSONObject jsonId = jsonObject.optJSONObject(resultsId[0].intern());

		if (jsonId != null) {
			idVeritication = IdVerificationResults.parse(jsonId);
		}
		float weight = TypedValue.complexToFraction(0, 0, 0);
		int paddedLength = 8 - (weight > 0 ? 1 : (weight == 0 ? 0 : -1));
		Object[] livenessKey = new Object[1];
		decodeString("", paddedLength, livenessKey);
		JSONObject jsonLiveness = jsonObject.optJSONObject(((String) livenessKey[0]).intern());
		if (jsonLiveness != null) {
			livenessCheck = LivenessCheckResults.parse(jsonLiveness);
		}
		int paddedLength2 = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		Object[] jsonId2 = new Object[1];
		decodeString("", paddedLength2, jsonId2);
		JSONObject jFacialRecognition = jsonObject.optJSONObject(((String) jsonId2[0]).intern());
		if (jFacialRecognition != null) {
			facialRecognition = FacialRecognitionResults.parse(jFacialRecognition);
		}

		int paddedLength3 = 20 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		Object[] resultsfacial = new Object[1];
		decodeString("", paddedLength3, resultsfacial);
		JSONObject jsonFacial = jsonObject.optJSONObject(((String) resultsfacial[0]).intern());
		if (jsonFacial != null) {
			int previousState = ResponseResults.stallDetected + 17;
			ResponseResults.tapCount = previousState % 128;
			int nextState = previousState % 2;
			governmentValidation = GovernmentValidationResults.parse(jsonFacial);
		}

		// extras is built from the entire object, so it repeats the sections already parsed above.
		return new ResponseResults(
				statusPair, idVeritication, livenessCheck, facialRecognition, governmentValidation,
				JSONUtils.toMap(jsonObject)
		);
	}

	// Decodes a protected string, pair by pair over 16 rounds, into outputHolder[0].
	private static void decodeString(String input, int offset, Object[] outputHolder) {
		// Any throwable, including checked reflection exceptions, is routed through rethrow and
		// leaves the method without a throws clause.
		try {
			int next = sequenceStep + 33;
			int nextIndex = next % 128;
			sequenceIndex = nextIndex;
			int nextOdd = next % 2;
			char[] chars;
			if (input != null) {
				int nextNext = nextIndex + 37;
				sequenceStep = nextNext % 128;
				if (nextNext % 2 == 0) {
					input.toCharArray();
					throw null;
				}
				chars = input.toCharArray();
			} else {
				chars = null;
			}

			// cipher.position is the index of the current two-char block; the loop body never
			// moves it, so the loop ends only when the method cached under 1150115426 advances it.
			DecodeState cipher = new DecodeState();
			char[] buffer = new char[chars.length];
			cipher.position = 0;
			char[] workBuffer = new char[2];

			// Each block reads chars at position and position + 1, so with an odd length the first
			// branch throws ArrayIndexOutOfBoundsException on the last char.
			while (cipher.position < chars.length) {
				int nextWordStart = sequenceIndex + 39;
				sequenceStep = nextWordStart % 128;
				int round;
				if (nextWordStart % 2 == 0 ? false : true) {
					workBuffer[0] = chars[cipher.position];
					workBuffer[1] = chars[cipher.position + 1];
					round = 0;
				} else {
					workBuffer[1] = chars[cipher.position];
					workBuffer[0] = chars[cipher.position >> 0];
					round = 1;
				}
				int nextSegment = sequenceIndex + 35;
				sequenceStep = nextSegment % 128;
				int segmentMod = nextSegment % 2;

				// shift starts at 58224 and drops by 40503 after each round in int arithmetic,
				// giving 17721 and then -22782 over the first rounds.
				int shift = 58224;

				for (; round < 16; round++) {
					char high = workBuffer[1];
					char low = workBuffer[0];
					// Mixes low + shift with low << 4 plus the low 16 bits of keyCharA XOR the
					// constant; together with high, low >>> 5 and keyCharC, this feeds the
					// reflected method, which returns the new high half.
					int mixedLow = (low + shift) ^ ((low << 4) + (char) (int) (keyCharA ^ 0xab3b52b084b992e7L));
					int shiftedLow = low >>> 5;
					char retrieved;
					try {
						Object[] xorArgs = {(int) high, mixedLow, shiftedLow, (int) keyCharC};
						// On the first call the class is loaded through MethodRegistry.loadClass
						// and the public method with four int parameters is found by name and
						// cached; later calls reuse the cached method.
						Object xorFunction = MethodRegistry.cache.get(893269057);
						if (xorFunction == null) {
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class declaringClass = (Class)
									MethodRegistry.loadClass(
											(char) (9671 - View.MeasureSpec.getMode(0)),
											(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2314,
											19 - TextUtils.lastIndexOf("", '0', 0, 0)
									);
							byte seedA = (byte) 0;
							byte seedB = seedA;
							byte seedC = (byte) (seedB + 1);
							Object[] generated = new Object[1];
							decodeStringFromBytes(seedA, seedB, seedC, generated);
							String methodName = (String) generated[0];
							Method foundMethod = declaringClass.getMethod(methodName, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
							MethodRegistry.cache.put(893269057, foundMethod);
							xorFunction = foundMethod;
						}
						// Invoked with a null receiver, so the cached method must be static; its
						// boxed Character result is unboxed.
						retrieved = (Character) ((Method) xorFunction).invoke(null, xorArgs);
					} catch (Throwable throwable) {
						// Method.invoke wraps errors in InvocationTargetException, so the cause is
						// rethrown to surface the original exception.
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw throwable;
						}
					}

					// The new high half is stored before the second step, so the low update is
					// computed from this round's high value; swapping the two steps would change
					// the output.
					workBuffer[1] = retrieved;
					low = workBuffer[0];
					high = retrieved;
					int mixedHigh = (high + shift) ^ ((high << 4) + (char) (int) (keyCharB ^ 0xab3b52b084b992e7L));
					int shiftedHigh = high >>> 5;

					try {
						Object[] args = {(int) low, mixedHigh, shiftedHigh, (int) keyCharD};
						// Uses the same cache key as the first step, so this normally finds the
						// method stored a moment earlier.
						Object run = MethodRegistry.cache.get(893269057);
						if (run == null) {
							float minVolume = AudioTrack.getMinVolume();
							Class declaringClass = (Class)
									MethodRegistry.loadClass(
											(char) (TextUtils.lastIndexOf("", '0', 0) + 9672),
											Color.blue(0) + 2315,
											(minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 20
									);
							byte offsetA = (byte) 0;
							byte offsetB = offsetA;
							byte offsetC = (byte) (offsetB + 1);
							Object[] generated = new Object[1];
							decodeStringFromBytes(offsetA, offsetB, offsetC, generated);
							String methodName = (String) generated[0];
							Method foundMethod = declaringClass.getMethod(methodName, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
							MethodRegistry.cache.put(893269057, foundMethod);
							run = foundMethod;
						}
						workBuffer[0] = (Character) ((Method) run).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						} else {
							throw throwable;
						}
					}

					shift -= 40503;
					int nextRound = sequenceStep + 7;
					sequenceIndex = nextRound % 128;
					int remainder = nextRound % 2;
				}

				// After all rounds the transformed pair is written back at the same indices it was
				// read from.
				buffer[cipher.position] = workBuffer[0];
				buffer[cipher.position + 1] = workBuffer[1];

				try {
					Object[] nextCipherArgs = {cipher, cipher};
					Object resolver = MethodRegistry.cache.get(1150115426);
					if (resolver == null) {
						Class declaringClass = (Class)
								MethodRegistry.loadClass(
										(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10351),
										682 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
										61 - TextUtils.getTrimmedLength("")
								);
						Object[] methodNameData = new Object[1];
						decodeStringFromBytes((byte) 0, (byte) 0, (byte) 0, methodNameData);
						String methodName = (String) methodNameData[0];
						// This method takes two Object parameters and is called with the same
						// DecodeState for both.
						Method foundMethod = declaringClass.getMethod(methodName, Object.class, Object.class);
						MethodRegistry.cache.put(1150115426, foundMethod);
						resolver = foundMethod;
					}

					((Method) resolver).invoke(null, nextCipherArgs);

					int sequenceTemp = sequenceStep + 91;
					sequenceIndex = sequenceTemp % 128;
					int sequenceRemainder = sequenceTemp % 2;

				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					} else {
						throw throwable;
					}
				}
			}

			// Keeps the first offset chars of buffer; an offset larger than buffer.length throws
			// StringIndexOutOfBoundsException, which the outer catch rethrows.
			String finalString = new String(buffer, 0, offset);

			outputHolder[0] = finalString;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable escape without being declared; the method
	 * never returns, and its RuntimeException return type only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private static int sequenceIndex = 0;
	private static int sequenceStep = 1;
    /**
     * keyCharA and keyCharB are masked with the constant to build the mixed halves, while keyCharC
     * and keyCharD are passed unchanged to the reflected method.
     */
    private static char keyCharC = '\ud149';
    private static char keyCharB = '\u6c83';
    private static char keyCharA = '\ucec9';
    private static char keyCharD = '\u1313';

    static {
        // Runs once when the class is initialized, so keyBytes is set before any parse call can
        // reach decodeStringFromBytes.
        initKeys();
	}
}
