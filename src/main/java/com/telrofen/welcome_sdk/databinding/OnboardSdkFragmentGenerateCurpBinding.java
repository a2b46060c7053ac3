/*
 * Inflates the CURP generation form and holds its root together with eight child views: a continue
 * button, gender and state spinners, three name fields, a birth date text and a title. The static
 * inflate method inflates the layout unattached, checks the children one by one in a fixed order,
 * and calls the private constructor only when every lookup succeeds. The first absent ID stops the
 * checks and is reported by resource name in a NullPointerException. The root here is a ScrollView
 * rather than a ConstraintLayout, so both getRoot and getRootScrollView return that scroll
 * container.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentGenerateCurpBinding implements ViewBinding {
  /**
   * Named rootScrollView but filled from the constructor's rootView parameter. The cast in inflate
   * requires the layout's root element to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeSpinner genderSpinner;

  @NonNull
  public final IncodeSpinner stateSpinner;

  @NonNull
  public final IncodeEditText firstLastNameInput;

  @NonNull
  public final IncodeEditText nameInput;

  @NonNull
  public final IncodeEditText secondLastNameInput;

  @NonNull
  public final IncodeTextView birthDateText;

  @NonNull
  private IncodeTextView titleText;

  private OnboardSdkFragmentGenerateCurpBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton continueButton, @NonNull IncodeSpinner genderSpinner,
      @NonNull IncodeSpinner stateSpinner, @NonNull IncodeEditText firstLastNameInput,
      @NonNull IncodeEditText nameInput, @NonNull IncodeEditText secondLastNameInput,
      @NonNull IncodeTextView birthDateText, @NonNull IncodeTextView titleText) {
    this.rootScrollView = rootView;
    this.continueButton = continueButton;
    this.genderSpinner = genderSpinner;
    this.stateSpinner = stateSpinner;
    this.firstLastNameInput = firstLastNameInput;
    this.nameInput = nameInput;
    this.secondLastNameInput = secondLastNameInput;
    this.birthDateText = birthDateText;
    this.titleText = titleText;
  }

  @NonNull
  public final ScrollView getRootScrollView() {
    return rootScrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static OnboardSdkFragmentGenerateCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The tree comes back detached; parent, when given, only shapes the root's layout parameters.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, parent, false);
    int id;
    missingId:
    {
      // The order of these checks matters only for reporting. If both spinners were absent,
      // dropDownGender is the ID named, because its check runs first.
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // A view with this ID that is not an IncodeSpinner throws ClassCastException at the
      // assignment instead of reaching the missing-ID path.
      id = R.id.dropDownGender;
      IncodeSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.dropDownState;
      IncodeSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.editTextFirstLastName;
      IncodeEditText firstLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstLastNameInput == null) {
        break missingId;
      }

      id = R.id.editTextName;
      IncodeEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.editTextSecondLastName;
      IncodeEditText secondLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (secondLastNameInput == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      IncodeTextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every local is non-null by this point, since each null result left the block before
      // reaching the constructor.
      return new OnboardSdkFragmentGenerateCurpBinding((ScrollView) rootView, continueButton,
          genderSpinner, stateSpinner, firstLastNameInput, nameInput, secondLastNameInput,
          birthDateText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
