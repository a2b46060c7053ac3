/*
 * Inflates the name-entry layout and binds its continue button, text field, separator and title,
 * throwing with the name of the first ID it cannot find. The inflate method checks the four views
 * in a fixed order and hands them to the private constructor. Afterwards callers work through
 * btnContinue, etName and the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityNameBinding implements ViewBinding {
  @MainThread
  @NonNull
  public static OnboardSdkActivityNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to a parent, so the caller decides where getRoot is
    // attached.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
    int id;
    // A lookup that returns null breaks out here with id still set to that view. For example, a
    // missing etName leaves R.id.etName for the message.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etName;
      IncodeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the cast needs a ConstraintLayout
      // at the layout root.
      return new OnboardSdkActivityNameBinding((ConstraintLayout) rootView, btnContinue, etName,
          separator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so a broken layout fails inside inflate
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText etName;

  /**
   * Private with no accessor, yet inflate still fails without it.
   */
  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText etName, @NonNull View separator,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etName = etName;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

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
