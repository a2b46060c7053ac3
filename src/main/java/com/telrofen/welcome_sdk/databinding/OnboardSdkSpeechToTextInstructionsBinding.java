/*
 * Binds an already inflated speech-to-text instructions screen, keeping its ConstraintLayout root
 * and eight required children: a try-again button, a title, three text lines and three number
 * indicators. bind looks all eight up by id in a fixed order. It either returns the holder or
 * throws naming the first id that was missing. Only the button is public; the rest are held
 * privately but must still exist for bind to succeed.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpeechToTextInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * Like the title and indicator fields below, this field is private with no accessor, so outside
   * code can reach only btnTryAgain directly; each is still a required lookup in bind.
   */
  @NonNull
  private final IncodeTextView containerTextToSpeechFailureLine1;

  @NonNull
  private final IncodeTextView containerTextToSpeechFailureLine2;

  @NonNull
  private final IncodeTextView containerTextToSpeechFailureLine3;

  @NonNull
  private final IncodeTextView containerTextToSpeechFailureTitle;

  @NonNull
  private final IncodeTextView indicatorNumber1;

  @NonNull
  private final IncodeTextView indicatorNumber2;

  @NonNull
  private final IncodeTextView indicatorNumber3;

  private OnboardSdkSpeechToTextInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull IncodeTextView containerTextToSpeechFailureLine1,
      @NonNull IncodeTextView containerTextToSpeechFailureLine2,
      @NonNull IncodeTextView containerTextToSpeechFailureLine3,
      @NonNull IncodeTextView containerTextToSpeechFailureTitle,
      @NonNull IncodeTextView indicatorNumber1, @NonNull IncodeTextView indicatorNumber2,
      @NonNull IncodeTextView indicatorNumber3) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
    this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
    this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
    this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
    this.indicatorNumber1 = indicatorNumber1;
    this.indicatorNumber2 = indicatorNumber2;
    this.indicatorNumber3 = indicatorNumber3;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without casting.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * rootView must be an inflated view of this screen whose top element is a ConstraintLayout; bind
   * performs no inflation of its own.
   */
  @NonNull
  public static OnboardSdkSpeechToTextInstructionsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run button, three lines, title, then indicators 1 to 3, and that order decides which
    // id is reported. A layout missing both the title and indicatorNumber2 throws for the title,
    // because the break at the title check skips every later lookup.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine1;
      IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine1 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine2;
      IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine2 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine3;
      IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine3 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureTitle;
      IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureTitle == null) {
        break missingId;
      }

      id = R.id.indicatorNumber1;
      IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber1 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber2;
      IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber2 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber3;
      IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber3 == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new OnboardSdkSpeechToTextInstructionsBinding((ConstraintLayout) rootView, btnTryAgain,
          containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
          containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1,
          indicatorNumber2, indicatorNumber3);
    }
    // id still holds the identifier whose lookup returned null; getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
