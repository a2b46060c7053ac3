package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.runtime.support.IndexCounter;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import io.reactivex.Observable;
import java.lang.reflect.Method;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {

  private static final byte[] encodedBytes = null;
  private static final int encodedBytesOffset = 0;
  public static final int RESULTS_POLL_MAX_COUNT = 7;
  private static int decodeState;
  private static int decodeStep;
  private static int branchCounter;
  private static int branchSeed;
  private static char keyCharFirst;
  private static char keyCharSecond;
  private static char keyCharThird;
  private static char keyCharFourth;
  private static char[] encodedChars;
  private static long decodeSeed;
  private boolean ready;
  private ScreenName currentScreen;
  private int retryCount;
  private int stepIndex;
  private String processId;
  private boolean isOcrReady;
  private boolean hasAddressFields;
  private Modules modules;
  private boolean idCaptureKitProvided;
  private boolean skipValidation;
  private final boolean enabled;
  private int expiryCheckDigit;
  private boolean maxEmsSet;
  private final LocalDataSource localDataSource;
  private final RemoteDataSource remoteDataSource;

  static {
    initEncodedBytes();
    decodeState = 0;
    decodeStep = 1;
    branchCounter = 0;
    branchSeed = 1;
    keyCharFirst = '\u3d64';
    keyCharSecond = '\u8c33';
    keyCharThird = '\ubc6c';
    keyCharFourth = '\ud4fc';
    encodedChars = new char[]{};
    decodeSeed = 6981898154737434945L;
  }

  /** Routes a call to one of the flattened members; the three keys select the target. */
  public static Object dispatch(Object[] args, int first, int second, int third) {
    int both = ~(~first | ~second);
    int either = first | second;
    int zero = 0;
    Object result;
    switch (first * -755 + second * -755 + both * 1512 + (~(either | third) | both) * -756 + (either | ~third) * 756) {
      case 1:
        result = runCaseOne(args);
        break;
      case 2:
        {
          IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
          int next = branchSeed + 1;
          branchCounter = next % 128;
          if (next % 2 != 0) {}
          repository.retryCount = 0;
          result = null;
          break;
        }
      case 3:
        result = runCaseThree(args);
        break;
      case 4:
        result = runCaseFour(args);
        break;
      case 5:
        result = runCaseFive(args);
        break;
      case 6:
        result = runCaseSix(args);
        break;
      case 7:
        {
          IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
          String id = (String) args[1];
          ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
          int next = branchSeed + 63;
          branchCounter = next % 128;
          int parity = next % 2;
          result = repository.videoSelfieCompareBackId(id);
          int after = branchCounter + 117;
          branchSeed = after % 128;
          int afterParity = after % 2;
          break;
        }
      case 8:
        {
          IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
          boolean skipDetails = (Boolean) args[1];
          Object[] addressArgs = new Object[1];
          ResponseOCRData data = (ResponseOCRData) args[2];
          repository.setFullName(data.getFullName());
          repository.setFirstName(data.getFirstName());
          repository.setMiddleName(data.getMiddleName());
          repository.setLastName(data.getLastName());
          repository.setGender(data.getGender());
          repository.setAddress(data.getAddress());
          repository.setGivenNameMrz(data.getGivenNameMrz());
          repository.setLastNameMrz(data.getLastNameMrz());
          ResponseOCRData.ResponseAddressFields addressFields = data.getAddressFields();
          addressArgs[0] = addressFields;
          repository.setState(addressFields.getState());
          repository.setCity(addressFields.getCity());
          repository.setStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(addressArgs, -1893283565,
                  1893283565, System.identityHashCode(addressFields)));
          repository.setPostalCode(addressFields.getPostalCode());
          if ((!skipDetails ? 95 : 27) == 95) {
            repository.setBirthDate(data.getBirthDate());
          }
          repository.setIssuingCountry(data.getIssuingCountry());
          repository.setCurp(data.getCurp());
          repository.setIdCic(data.getCic());
          if (!skipDetails) {
            Map<String, Object> extendedOcrJsonData = data.getExtendedOcrJsonData();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int keyLength = 14
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] documentNumberKey = new Object[1];
            decodeString("", keyLength,
                    documentNumberKey);
            Object documentNumber = extendedOcrJsonData.get(((String) documentNumberKey[0]).intern());
            if (documentNumber == null) {
              String cic = data.getCic();
              repository.setDocumentNumber((TextUtils.isEmpty(cic) ? 0 : 1) != 1 ? "" : cic);
            } else {
              repository.setDocumentNumber(documentNumber.toString());
            }
            int expiryKeyLength = Color.argb(0, 0, 0, 0) + 8;
            Object[] expiryKey = new Object[1];
            decodeString("", expiryKeyLength, expiryKey);
            Object expireAt = extendedOcrJsonData.get(((String) expiryKey[0]).intern());
            if ((expireAt == null ? 1 : zero) != 1) {
              repository.setExpireAt(expireAt.toString());
              int next = branchCounter + 119;
              branchSeed = next % 128;
              int parity = next % 2;
            } else {
              repository.setExpireAt("");
            }
          }
          result = Observable.just(new IdProcessResult(ResultCode.SUCCESS,
                  new IncodeWelcome.OCRData(data)));
          int next = branchCounter + 67;
          branchSeed = next % 128;
          int parity = next % 2;
          break;
        }
      case 9:
        {
          if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : 0) != 1) {
            int next = branchCounter + 9;
            branchSeed = next % 128;
            int parity = next % 2;
            result = false;
            break;
          }
          int next = branchCounter + 15;
          branchSeed = next % 128;
          int parity = next % 2;
          result = true;
          break;
        }
      case 10:
        result = runCaseTen(args);
        break;
      case 11:
        result = runCaseEleven(args);
        break;
      case 12:
        result = runCaseTwelve(args);
        break;
      case 13:
        result = runCaseThirteen(args);
        break;
      case 14:
        result = runCaseFourteen(args);
        break;
      case 15:
        result = runCaseFifteen(args);
        break;
      default:
        result = runDefaultCase(args);
        break;
    }
    return result;
  }

  /** Decodes {@code length} chars of {@link #encodedChars} from {@code offset} on; the text goes to out[0]. */
  private static void decodeChars(char key, int length, int offset, Object[] out) {
    try {
      IndexCounter counter = new IndexCounter();
      long[] decoded = new long[length];
      counter.index = 0;
      Throwable failure;
      while (true) {
        if ((counter.index < length ? 77 : 92) == 77) {
          int next = decodeStep + 101;
          decodeState = next % 128;
          int parity = next % 2;
          int position = counter.index;
          char encoded = encodedChars[offset + counter.index];
          long step;
          try {
            Object[] stepArgs = {(int) encoded};
            Object method = ReflectionCache.cache.get(-2022846722);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                      : maxVolume == 0.0F ? 0 : -1) + 24771),
                      (byte) KeyEvent.getModifierMetaStateMask() + 76, 32 - Color.green(0)))
                      .getMethod("", int.class);
              ReflectionCache.cache.put(-2022846722, method);
            }
            step = (Long) ((Method) method).invoke(null, stepArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          long index = counter.index;
          long seed = decodeSeed;
          long mixed;
          try {
            Object[] mixArgs = new Object[4];
            mixArgs[3] = (int) key;
            mixArgs[2] = seed;
            mixArgs[1] = index;
            mixArgs[0] = step;
            Object method = ReflectionCache.cache.get(-620758334);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("",
                      0, 0) + 49322), 2426 - TextUtils.indexOf("", "", 0, 0),
                      TextUtils.indexOf("", "") + 42))
                      .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.cache.put(-620758334, method);
            }
            mixed = (Long) ((Method) method).invoke(null, mixArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          decoded[position] = mixed;
          try {
            Object[] advanceArgs = {counter, counter};
            Object method = ReflectionCache.cache.get(-1566865860);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              char classKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              int classOffset = TextUtils.lastIndexOf("", '0') + 1106;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class counterClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
              method = counterClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(-1566865860, method);
            }
            ((Method) method).invoke(null, advanceArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          int after = decodeStep + 69;
          decodeState = after % 128;
          int afterParity = after % 2;
          continue;
        }
        char[] chars = new char[length];
        counter.index = 0;
        while (true) {
          if ((counter.index < length ? 1 : 0) != 1) {
            out[0] = new String(chars);
            return;
          }
          chars[counter.index] = (char) (int) decoded[counter.index];
          try {
            Object[] advanceArgs = {counter, counter};
            Object method = ReflectionCache.cache.get(-1566865860);
            if (method == null) {
              Class counterClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                      "", 0, 0), TextUtils.lastIndexOf("", '0') + 1106,
                      67 - AndroidCharacter.getMirror('0'));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
              method = counterClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(-1566865860, method);
            }
            ((Method) method).invoke(null, advanceArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
}
