/*
 * Inflates the ID information form and binds its twenty child views: entry fields for name,
 * document number and address, text views for the two dates, a sex radio group with two buttons,
 * the ID photo, a scroll container, a continue button and the labels. inflate looks each id up in
 * a fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * Only when all are found does it call the private constructor. The root ConstraintLayout is
 * returned detached, and the caller attaches it, for example via setContentView(getRoot()).
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityIdInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeEditText address;

  /**
   * The labels and containers are private and not exposed, but inflate still fails if any of them
   * is removed from the layout.
   */
  private TextView addressLabel;

  public final IncodeButton btnContinue;

  private ConstraintLayout buttonContainer;

  /**
   * dateOfBirth and expiryDate are typed IncodeTextView, while fullName, documentNumber and
   * address are IncodeEditText; code that reads or sets these values must use the matching type.
   */
  public final IncodeTextView dateOfBirth;

  private TextView dateOfBirthLabel;

  public final IncodeEditText documentNumber;

  private TextView documentNumberLabel;

  public final IncodeTextView expiryDate;

  private TextView expiryDateLabel;

  private LinearLayout formContainer;

  public final IncodeEditText fullName;

  private TextView fullNameLabel;

  public final RoundedCornersFixedWidthSquareImage idPhoto;

  private NestedScrollView onboardSdkNestedscrollview;

  /**
   * rgSex.getCheckedRadioButtonId returns -1 when nothing in the group is checked, so callers
   * comparing it with rbMale.getId() or rbFemale.getId() need a case for no selection.
   */
  public final RadioButton rbFemale;

  public final RadioButton rbMale;

  public final RadioGroup rgSex;

  private TextView sexLabel;

  private IncodeTextView tvTitle;

  private OnboardSdkActivityIdInfoBinding(ConstraintLayout rootView,
      IncodeEditText address, TextView addressLabel,
      IncodeButton btnContinue, ConstraintLayout buttonContainer,
      IncodeTextView dateOfBirth, TextView dateOfBirthLabel,
      IncodeEditText documentNumber, TextView documentNumberLabel,
      IncodeTextView expiryDate, TextView expiryDateLabel,
      LinearLayout formContainer, IncodeEditText fullName,
      TextView fullNameLabel, RoundedCornersFixedWidthSquareImage idPhoto,
      NestedScrollView onboardSdkNestedscrollview, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup rgSex, TextView sexLabel,
      IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.btnContinue = btnContinue;
    this.buttonContainer = buttonContainer;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.documentNumber = documentNumber;
    this.documentNumberLabel = documentNumberLabel;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.formContainer = formContainer;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.idPhoto = idPhoto;
    this.onboardSdkNestedscrollview = onboardSdkNestedscrollview;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.sexLabel = sexLabel;
    this.tvTitle = tvTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityIdInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned unattached and the root's
    // layout_ attributes are not applied yet.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check below leaves this block with id set to the failed lookup. The lookups
    // run in field order, so a layout missing several views reports only the first, for example
    // address before tvTitle.
    missingId: {
      id = R.id.address;
      IncodeEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      IncodeTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      IncodeEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumberLabel;
      TextView documentNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLabel == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      IncodeTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateLabel;
      TextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLabel == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.fullName;
      IncodeEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameLabel;
      TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      // The generic lookup casts to RoundedCornersFixedWidthSquareImage, so if the layout declares
      // idPhoto as another class, inflation throws ClassCastException instead of reaching the null
      // check.
      RoundedCornersFixedWidthSquareImage idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      // The resource id is written in snake case, onboard_sdk_nestedscrollview, while the field is
      // camel case. Renaming the id in the layout means changing this reference; the field name
      // can stay.
      id = R.id.onboard_sdk_nestedscrollview;
      NestedScrollView onboardSdkNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkNestedscrollview == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.sexLabel;
      TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Many arguments share a type, such as the six TextView labels and the three IncodeEditText
      // fields, so a reordered argument still compiles but binds the wrong view. Keep this list in
      // step with the constructor's parameter order.
      return new OnboardSdkActivityIdInfoBinding((ConstraintLayout) rootView, address, addressLabel,
          btnContinue, buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber,
          documentNumberLabel, expiryDate, expiryDateLabel, formContainer, fullName, fullNameLabel,
          idPhoto, onboardSdkNestedscrollview, rbFemale, rbMale, rgSex, sexLabel, tvTitle);
    }
    // The name comes from the resource table, for example package:id/sexLabel, so the message
    // points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
