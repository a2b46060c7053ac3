/*
 * Inflates the mandatory audio permission screen layout and gathers its views into one object. The
 * static inflate method builds the view tree with no parent and looks up each required child by
 * resource ID in a fixed order. If every lookup succeeds, it passes the views to the private
 * constructor. If any lookup returns null, it stops and throws a NullPointerException naming that
 * ID. Callers reach the layout through getRoot or getRootScrollView, which both return the
 * inflated ScrollView, and through the one public field for the settings button; every other view
 * is kept in a private field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkAudioPermissionsMandatoryBinding implements ViewBinding {
  /**
   * Inflated layout root. Both getRoot and getRootScrollView return it, and inflate fills it by
   * casting the root to ScrollView, so the layout root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;
  
  /**
   * Filled from the same cast of the inflated root as rootView, so the two fields always refer to
   * one object.
   */
  @NonNull
  private ScrollView rootScrollView;

  /**
   * Besides the root, this is the only view callers can reach. Inflate checks it first, so a
   * layout without it fails before any other lookup runs.
   */
  @NonNull
  public final IncodeButton btnOpenSettings;

  /**
   * First of four references typed as plain View. Inflate only requires that a view with each ID
   * exists, whatever its subtype.
   */
  @NonNull
  private View horizontalLine1;

  @NonNull
  private View horizontalLine2;

  @NonNull
  private View horizontalLine3;

  @NonNull
  private View horizontalLine4;

  /**
   * Typed as ImageView. If a view under this ID has another type, the assignment in inflate fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private ImageView imgSettings;

  @NonNull
  private ImageView imgSwitchToggle;

  @NonNull
  private IncodeTextView tvDisclaimer;

  @NonNull
  private IncodeTextView tvInstructionsListItem1;

  @NonNull
  private IncodeTextView tvInstructionsListItem2;

  @NonNull
  private IncodeTextView tvInstructionsListItem3;

  @NonNull
  private IncodeTextView tvInstructionsListItem4;

  @NonNull
  private IncodeTextView tvInstructionsListItem5;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber1;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber2;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber3;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber4;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber5;

  @NonNull
  private IncodeTextView tvInstructionsListTitle;

  @NonNull
  private IncodeTextView tvSubtitle;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so inflate is the only way to get an instance, and it is called only after every
   * lookup succeeded, so no argument is null. Arguments are positional: btnOpenSettings comes
   * before scrollView here, and the call in inflate follows that order.
   */
  private OnboardSdkAudioPermissionsMandatoryBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnOpenSettings, @NonNull ScrollView scrollView,
      @NonNull View horizontalLine1, @NonNull View horizontalLine2, @NonNull View horizontalLine3,
      @NonNull View horizontalLine4, @NonNull ImageView imgSettings,
      @NonNull ImageView imgSwitchToggle, @NonNull IncodeTextView tvDisclaimer,
      @NonNull IncodeTextView tvInstructionsListItem1,
      @NonNull IncodeTextView tvInstructionsListItem2,
      @NonNull IncodeTextView tvInstructionsListItem3,
      @NonNull IncodeTextView tvInstructionsListItem4,
      @NonNull IncodeTextView tvInstructionsListItem5,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber1,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber2,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber3,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber4,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber5,
      @NonNull IncodeTextView tvInstructionsListTitle, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    // The parameter is named scrollView but is stored as rootScrollView. Inflate passes the same
    // cast root both here and as rootView.
    this.rootScrollView = scrollView;
    this.btnOpenSettings = btnOpenSettings;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.imgSettings = imgSettings;
    this.imgSwitchToggle = imgSwitchToggle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvInstructionsListItem1 = tvInstructionsListItem1;
    this.tvInstructionsListItem2 = tvInstructionsListItem2;
    this.tvInstructionsListItem3 = tvInstructionsListItem3;
    this.tvInstructionsListItem4 = tvInstructionsListItem4;
    this.tvInstructionsListItem5 = tvInstructionsListItem5;
    this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
    this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
    this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
    this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
    this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
    this.tvInstructionsListTitle = tvInstructionsListTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Fulfils the ViewBinding contract by returning the stored ScrollView typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Reads rootView. Inflate fills rootScrollView with the same object, so either field gives the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  /**
   * The only factory for this binding. It takes no parent, so the caller must attach the returned
   * root to a container itself.
   */
  @NonNull
  public static OnboardSdkAudioPermissionsMandatoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes produce no layout params, and
    // attachToRoot has no effect, so the tree comes back detached.
    View rootView = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, null, false);
    // Overwritten before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the
    // exception code below. Lookups run in declaration order, so when several views are missing,
    // only the first is reported; for example, a missing btnOpenSettings hides every later
    // absence.
    missingId: {
      id = R.id.btnOpenSettings;
      IncodeButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      // This cast runs after the first check. A missing btnOpenSettings is reported as a missing
      // ID even when the root is not a ScrollView; otherwise, a wrong root type fails here with
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine4;
      View horizontalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgSwitchToggle;
      ImageView imgSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchToggle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      IncodeTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem1;
      IncodeTextView tvInstructionsListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem2;
      IncodeTextView tvInstructionsListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem3;
      IncodeTextView tvInstructionsListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem4;
      IncodeTextView tvInstructionsListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem5;
      IncodeTextView tvInstructionsListItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItem5 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber1;
      IncodeTextView tvInstructionsListItemOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber2;
      IncodeTextView tvInstructionsListItemOrderNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber3;
      IncodeTextView tvInstructionsListItemOrderNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber4;
      IncodeTextView tvInstructionsListItemOrderNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber5;
      IncodeTextView tvInstructionsListItemOrderNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListItemOrderNumber5 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListTitle;
      IncodeTextView tvInstructionsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsListTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The same root is passed twice, once as
      // rootView and once as scrollView.
      return new OnboardSdkAudioPermissionsMandatoryBinding((ScrollView) rootView, btnOpenSettings,
          scrollView, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4, imgSettings,
          imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1, tvInstructionsListItem2,
          tvInstructionsListItem3, tvInstructionsListItem4, tvInstructionsListItem5,
           tvInstructionsListItemOrderNumber1, tvInstructionsListItemOrderNumber2,
          tvInstructionsListItemOrderNumber3, tvInstructionsListItemOrderNumber4,
          tvInstructionsListItemOrderNumber5, tvInstructionsListTitle, tvSubtitle, tvTitle);
    }
    // Converts the numeric ID left in id into its resource name, in the package:id/name form, so
    // the message identifies the view; for example, a layout lacking tvTitle yields a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
