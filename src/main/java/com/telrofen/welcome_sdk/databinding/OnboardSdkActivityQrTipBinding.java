/*
 * Inflates the QR-tip layout and binds its continue button, top logo, Lottie animation, subtitle
 * and title, failing fast if any is missing. The inflate method looks the five views up in a fixed
 * order and passes them to the private constructor. Only the continue button and the root are
 * exposed to callers.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityQrTipBinding implements ViewBinding {
  @MainThread
  @NonNull
  public static OnboardSdkActivityQrTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent means the caller must attach getRoot.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
    int id;
    // The first null lookup breaks out with id still set. If the logo is missing, for example, id
    // is R.id.ivLogoTop and the next three lookups never run.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The generic lookup casts to IncodeLottieAnimationView on assignment, so a view of another
      // class with this ID throws ClassCastException.
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a ConstraintLayout as the
      // top element.
      return new OnboardSdkActivityQrTipBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop,
          lottieAnimationView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view's resource, so a broken layout is reported during
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Kept private with no accessor, yet inflate still fails if the layout lacks it.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  private OnboardSdkActivityQrTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView subtitle,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the root typed as ConstraintLayout; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
