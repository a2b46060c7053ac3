package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrofen.welcome_sdk.data.remote.beans.Source;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity
    implements ValidationContract.View {

  // Counters stepped on every call; their parity picks the branches below.
  private static int flowCounter;
  private static int flowShadow;

  private Button secondaryButton;
  Button needHelpButton;
  private TextView feedbackText;
  private ImageView helpImage;
  private ViewGroup rootContainer;
  private Animation buttonAnimation;
  private Animation textAnimation;
  CompositeDisposable disposables;
  int currentStep;

  @Override public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(
      int rotationDegrees) throws Exception {
    int next = flowCounter + 23;
    flowShadow = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (rotationDegrees < 0) {
      return new IdealEnvironmentTestResult(rotationDegrees, null, null);
    }

    final byte[] lastIncomingFrame = cameraPreview.getLastCompleteFrameBytes();
    if (lastIncomingFrame == null) {
      IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(-2, null, null);
      int step = flowShadow + 107;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        int crash = 81 / 0;
      }
      return result;
    }

    final Bitmap bitmap = cameraPreview.getSinglePreviewFrameSynchronous(lastIncomingFrame);
    final BaseValidationPresenter.IdValidationResult validationResult =
        presenter.getIdValidationResult(bitmap, false);
    if (presenter.isManualCaptureMode()) {
      return new IdealEnvironmentTestResult(logResult(validationResult), bitmap, getSourceName());
    } else {
      return new IdealEnvironmentTestResult(resultCodeFor(validationResult), bitmap, getSourceName());
    }
  }

  private static int resultCodeFor(BaseValidationPresenter.IdValidationResult validationResult) {
    int next = flowShadow + 99;
    flowCounter = next % 128;
    int parity = next % 2;
    int[] encoded = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34;
    Object[] decoded = new Object[1];
    decodeInts(encoded, length, decoded);
    Timber.d(((String) decoded[0]).intern(), validationResult.validationState);
    if (validationResult.validationState == null) {
      int step = flowCounter + 87;
      flowShadow = step % 128;
      int stepParity = step % 2;
      return -2;
    }
    int[] doneEncoded = {};
    int doneLength = TextUtils.indexOf("", "") + 35;
    Object[] doneDecoded = new Object[1];
    decodeInts(doneEncoded, doneLength, doneDecoded);
    Timber.d(((String) doneDecoded[0]).intern());
    return 0;
  }

  private int logResult(BaseValidationPresenter.IdValidationResult validationResult) {
    Object[] logArgs = new Object[2];
    ValidationState targetState = presenter.captureTarget.validationState;
    int length = TextUtils.indexOf("", "") + 71;
    Object[] decoded = new Object[1];
    decodeChars("", length, decoded);
    String message = ((String) decoded[0]).intern();
    logArgs[0] = validationResult.validationState;
    logArgs[1] = targetState;
    Timber.d(message, logArgs);

    if (isAcceptableState(validationResult.validationState)) {
      int next = flowCounter + 7;
      flowShadow = next % 128;
      int parity = next % 2;
      if (validationResult.validationState == targetState) {
        int shadow = flowShadow;
        int step = shadow + 37;
        flowCounter = step % 128;
        int stepParity = step % 2;
        int last = shadow + 105;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return -2;
      }
    }

    int[] encoded = {};
    int doneLength = TextUtils.getOffsetBefore("", 0) + 35;
    Object[] doneDecoded = new Object[1];
    decodeInts(encoded, doneLength, doneDecoded);
    Timber.d(((String) doneDecoded[0]).intern());
    return 0;
  }

  // True for no state and for the size, blur, glare and wrong-side states; false for any other.
  private static boolean isAcceptableState(ValidationState currState) {
    if (currState != null) {
      int next = flowCounter + 95;
      flowShadow = next % 128;
      if (next % 2 == 0) {
        ValidationState unusedState = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
        ((Object) null).hashCode();
        throw null;
      }
      if (currState != ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED
          && currState != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED
          && currState != ValidationState.ID_PROCESSING_BLURRED
          && currState != ValidationState.ID_PROCESSING_GLARE_DETECTED) {
        int step = flowCounter + 69;
        flowShadow = step % 128;
        int stepParity = step % 2;
        if (currState != ValidationState.ID_FRONT_BACK_ID_DETECTED
            && currState != ValidationState.ID_BACK_FRONT_ID_DETECTED) {
          int last = flowShadow + 3;
          flowCounter = last % 128;
          if (last % 2 != 0) {
            int crash = 19 / 0;
          }
          return false;
        }
      }
    }
    return true;
  }

  private String getSourceName(){
    int next = flowCounter + 21;
    flowShadow = next % 128;
    int parity = next % 2;
    if (getDocumentType() == DocumentType.BACK_ID) {
      return Source.IncodeWelcomeAPI.name();
    }
    String sourceName = Source.Default.name();
    int step = flowShadow + 79;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int crash = 67 / 0;
    }
    return sourceName;
  }

  @Override public void showAutocaptureUI(long totalTimeInCountdown) {
    super.showAutocaptureUI(totalTimeInCountdown);
    if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
      int next = flowCounter + 73;
      flowShadow = next % 128;
      int parity = next % 2;
      startCountdown(totalTimeInCountdown);
      int step = flowShadow + 17;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } else {
      showFeedback(ValidationFeedback.AUTOCAPTURE);
    }
  }

  @Override public void hideAutocaptureUI() {
    int next = flowShadow + 17;
    flowCounter = next % 128;
    if (next % 2 == 0) {
      super.hideAutocaptureUI();
      if (!(getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown)) {
        hideFeedback();
        return;
      }
    } else {
      super.hideAutocaptureUI();
      boolean countdown = getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown;
      int crash = 97 / 0;
      if (!countdown) {
        hideFeedback();
        return;
      }
    }
    resetCaptureViews();
    int step = flowCounter + 123;
    flowShadow = step % 128;
    int stepParity = step % 2;
  }

  private void startCountdown(long totalCountdownTime) {
    int next = flowCounter + 109;
    flowShadow = next % 128;
    int parity = next % 2;
    hideFeedback();
    talkBackAccessibilityText(
        com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_capturing);
    Object[] logArgs = new Object[1];
    final long totalAnimationTime = totalCountdownTime / 6L;
    int logLength = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] logDecoded = new Object[1];
    decodeChars("", logLength, logDecoded);
    String message = ((String) logDecoded[0]).intern();
    logArgs[0] = totalAnimationTime;
    Timber.d(message, logArgs);

    disposables.add(Observable.timer(0L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          int step = flowShadow + 111;
          flowCounter = step % 128;
          int stepParity = step % 2;
          int[] encoded = {};
          int textLength = Color.rgb(0, 0, 0) + 16777237;
          Object[] text = new Object[1];
          decodeInts(encoded, textLength, text);
          Timber.d(((String) text[0]).intern());
          int[] captionEncoded = {-2077095986, 1116172702};
          int captionLength = Drawable.resolveOpacity(0, 0) + 1;
          Object[] caption = new Object[1];
          decodeInts(captionEncoded, captionLength, caption);
          showText(((String) caption[0]).intern());
          setViewsVisible(true);
          int after = flowCounter + 19;
          flowShadow = after % 128;
          int afterParity = after % 2;
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> dispatch(new Object[]{this, tick}, -1428810523, 1428810540,
            System.identityHashCode(this)))
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          int step = flowCounter + 81;
          flowShadow = step % 128;
          int stepParity = step % 2;
          clearViewAnimations();
          int textLength = TextUtils.getOffsetBefore("", 0) + 1;
          Object[] text = new Object[1];
          decodeChars("", textLength, text);
          showText(((String) text[0]).intern());
          int after = flowCounter + 83;
          flowShadow = after % 128;
          int afterParity = after % 2;
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          int step = flowShadow + 29;
          flowCounter = step % 128;
          boolean odd = step % 2 != 0;
          startViewAnimations();
          if (odd) {
            int crash = 34 / 0;
          }
          int after = flowShadow + 89;
          flowCounter = after % 128;
          if (after % 2 != 0) {
            throw null;
          }
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          int step = flowCounter + 15;
          flowShadow = step % 128;
          Object text;
          if (step % 2 == 0) {
            clearViewAnimations();
            int textLength = ViewConfiguration.getTouchSlop() % 84 + 0;
            Object[] decoded = new Object[1];
            decodeChars("", textLength, decoded);
            text = decoded[0];
          } else {
            clearViewAnimations();
            int textLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeChars("", textLength, decoded);
            text = decoded[0];
          }
          showText(((String) text).intern());
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          int step = flowShadow + 121;
          flowCounter = step % 128;
          boolean odd = step % 2 != 0;
          startViewAnimations();
          if (odd) {
            ((Object) null).hashCode();
            throw null;
          }
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          int step = flowShadow + 33;
          flowCounter = step % 128;
          int stepParity = step % 2;
          int[] encoded = {};
          int textLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
          Object[] text = new Object[1];
          decodeInts(encoded, textLength, text);
          Timber.d(((String) text[0]).intern());
          int after = flowShadow + 37;
          flowCounter = after % 128;
          int afterParity = after % 2;
        }, e -> Timber.e(e)));
    int done = flowCounter + 39;
    flowShadow = done % 128;
    int doneParity = done % 2;
  }

  private void resetCaptureViews() {
    int next = flowCounter + 7;
    flowShadow = next % 128;
    int parity = next % 2;
    int length = TextUtils.getOffsetAfter("", 0) + 24;
    Object[] decoded = new Object[1];
    decodeChars("", length, decoded);
    Timber.d(((String) decoded[0]).intern());
    setViewsVisible(false);
    clearViewAnimations();
    int step = flowShadow + 15;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  private void startViewAnimations() {
    int next = flowCounter + 45;
    flowShadow = next % 128;
    if (next % 2 == 0) {
      helpImage.startAnimation(buttonAnimation);
      feedbackText.startAnimation(textAnimation);
      ((Object) null).hashCode();
      throw null;
    }
    helpImage.startAnimation(buttonAnimation);
    feedbackText.startAnimation(textAnimation);
  }

  private void showText(String text) {
    int next = flowCounter + 67;
    flowShadow = next % 128;
    int parity = next % 2;
    talkBackAccessibilityText(text);
    feedbackText.setText(text);
    int step = flowShadow + 87;
    flowCounter = step % 128;
    int stepParity = step % 2;
  }

  private void setViewsVisible(boolean visible) {
    int next = flowShadow + 113;
    flowCounter = next % 128;
    int visibility;
    if (next % 2 != 0) {
      int crash = 17 / 0;
      visibility = visible ? View.VISIBLE : View.INVISIBLE;
    } else {
      visibility = visible ? View.VISIBLE : View.INVISIBLE;
    }
    helpImage.setVisibility(visibility);
    feedbackText.setVisibility(visibility);
    int step = flowShadow + 69;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int crash = 33 / 0;
    }
  }

  private void clearViewAnimations() {
    int next = flowShadow + 75;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      helpImage.clearAnimation();
      feedbackText.clearAnimation();
      throw null;
    }
    helpImage.clearAnimation();
    feedbackText.clearAnimation();
  }

  @Override public void enteredManualCaptureMode() {
    int next = flowShadow + 117;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      super.enteredManualCaptureMode();
      int[] encoded = {};
      int length = 3 / Gravity.getAbsoluteGravity(1, 0);
      Object[] decoded = new Object[1];
      decodeInts(encoded, length, decoded);
      Timber.d(((String) decoded[0]).intern());
    } else {
      super.enteredManualCaptureMode();
      int[] encoded = {};
      int length = Gravity.getAbsoluteGravity(0, 0) + 31;
      Object[] decoded = new Object[1];
      decodeInts(encoded, length, decoded);
      Timber.d(((String) decoded[0]).intern());
    }
    hideFeedback();
    prepareManualCapture();
    showManualCaptureViews();
  }

}
