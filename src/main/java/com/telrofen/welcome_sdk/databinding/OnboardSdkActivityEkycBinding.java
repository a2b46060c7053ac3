/*
 * Inflates the onboard_sdk_activity_ekyc layout with no parent, then finds each child view it
 * needs by id and keeps the references so callers avoid repeated lookups. The constructor is
 * private, so the static inflate method is the only way to get an instance. inflate either returns
 * a binding with every reference set or throws a NullPointerException naming the first id it could
 * not find. Every IncodeFormItem, the confirm button and the failLayout, loadingLayout and
 * successLayout containers are public; the other lookups sit in private fields. getRoot hands back
 * the inflated ConstraintLayout for attaching to a window.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityEkycBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, cast from the inflater's View result, so the layout's outermost
   * element must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Callers can read public final fields but cannot reassign them; the views they reference stay
   * mutable, so text, visibility and listeners are set through them.
   */
  public final IncodeButton btnConfirm;

  public final IncodeFormItem countrySelector;

  public final IncodeFormItem dpDateOfBirth;

  public final IncodeFormItem etCity;

  public final IncodeFormItem etEmail;

  public final IncodeFormItem etFirstName;

  public final IncodeFormItem etHouseNumber;

  public final IncodeFormItem etPhone;

  public final IncodeFormItem etPostalCode;

  public final IncodeFormItem etState;

  public final IncodeFormItem etStreet;

  public final IncodeFormItem etSurname;

  public final IncodeFormItem etTaxId;

  /**
   * The failLayout, loadingLayout and successLayout containers are public so a caller can switch
   * which one is visible; nothing in this class changes visibility.
   */
  public final ConstraintLayout failLayout;

  /**
   * Private, non-final fields such as this one are set once in the constructor and can be reached
   * only from inside this class.
   */
  private ImageView imgFail;

  private ImageView imgSuccess;

  private LinearLayout layoutAddress;

  public final LinearLayout loadingLayout;

  public final IncodeFormItem nationalitySelector;

  private ProgressBar progressBar;

  public final ConstraintLayout successLayout;

  private ScrollView svForm;

  private IncodeTextView tvTitle;

  private IncodeTextView txtEKYCFail;

  private IncodeTextView txtEKYCSuccess;

  private IncodeTextView txtSigning;

  /**
   * Being private, inflate is the only caller; it stores the views exactly as passed and checks
   * none of them, relying on inflate to pass only non-null references.
   */
  private OnboardSdkActivityEkycBinding(ConstraintLayout rootView,
      IncodeButton btnConfirm, IncodeFormItem countrySelector,
      IncodeFormItem dpDateOfBirth, IncodeFormItem etCity,
      IncodeFormItem etEmail, IncodeFormItem etFirstName,
      IncodeFormItem etHouseNumber, IncodeFormItem etPhone,
      IncodeFormItem etPostalCode, IncodeFormItem etState,
      IncodeFormItem etStreet, IncodeFormItem etSurname,
      IncodeFormItem etTaxId, ConstraintLayout failLayout,
      ImageView imgFail, ImageView imgSuccess,
      LinearLayout layoutAddress, LinearLayout loadingLayout,
      IncodeFormItem nationalitySelector, ProgressBar progressBar,
      ConstraintLayout successLayout, ScrollView svForm, IncodeTextView tvTitle,
      IncodeTextView txtEKYCFail, IncodeTextView txtEKYCSuccess, IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityEkycBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root itself, detached, and the root
    // element's layout_ attributes are not turned into layout params because there is no parent;
    // the caller must attach the view.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below, without flags or nested ifs.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the result is cast to the declared type, so a view with this id but a different
      // class fails with ClassCastException instead of reaching the missing-id message.
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxId == null) {
        break missingId;
      }

      // The XML id here is fail_layout while the field is failLayout; the lookup uses the XML id,
      // so renaming that id in the layout requires changing this constant too.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order: thirteen of them share the
      // IncodeFormItem type, so a swap would still compile but bind the wrong view to a field.
      return new OnboardSdkActivityEkycBinding((ConstraintLayout) rootView, btnConfirm,
          countrySelector, dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber, etPhone,
          etPostalCode, etState, etStreet, etSurname, etTaxId, failLayout, imgFail, imgSuccess,
          layoutAddress, loadingLayout, nationalitySelector, progressBar, successLayout, svForm,
          tvTitle, txtEKYCFail, txtEKYCSuccess, txtSigning);
    }
    // id still holds the constant set just before the failed check, so the message names the first
    // absent view; getResourceName gives the package:type/entry form, so a missing etCity yields a
    // name ending in :id/etCity.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partially filled binding never reaches a caller; the exception
    // propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
