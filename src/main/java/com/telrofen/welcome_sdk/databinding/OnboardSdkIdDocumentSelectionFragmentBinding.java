/*
 * Binds the document selection layout, giving callers its proceed button and checking that its
 * text view exists. inflate creates the tree, requires both children and builds the binding
 * through the private constructor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkIdDocumentSelectionFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private TextView onboardSdkTextview;

  public final Button proceed;

  private OnboardSdkIdDocumentSelectionFragmentBinding(ConstraintLayout rootView,
      TextView onboardSdkTextview, Button proceed) {
    this.rootView = rootView;
    this.onboardSdkTextview = onboardSdkTextview;
    this.proceed = proceed;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root element become no
   * layout parameters; the caller adds the returned root to its own container.
   */
  public static OnboardSdkIdDocumentSelectionFragmentBinding inflate(
      LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_id_document_selection_fragment, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.onboard_sdk_textview;
      TextView onboardSdkTextview = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkTextview == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      return new OnboardSdkIdDocumentSelectionFragmentBinding((ConstraintLayout) rootView,
          onboardSdkTextview, proceed);
    }
    // Reached only when a lookup returned null. If the text view is present but proceed is absent,
    // id still holds R.id.proceed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
