/*
 * Binds the views of the accept video selfie layout to typed fields, so callers can reach them
 * without doing their own id lookups. inflate builds the view tree, finds each required child by
 * id, and then either returns a binding that holds them or throws naming the first one missing.
 * getRoot and getRootScrollView both return the same ScrollView root, and the caller has to attach
 * it, because inflate never gives it a parent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton acceptButton;

  @NonNull
  private IncodeTextView contentText;

  @NonNull
  private IncodeTextView titleText;

  private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton acceptButton, @NonNull IncodeTextView contentText,
      @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Returns the same object as getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree whose root has no layout params
    // from a container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    missingId: {
      id = R.id.btnAccept;
      IncodeButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IncodeTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root type raises
      // ClassCastException here.
      return new OnboardSdkActivityAcceptVideoSelfieBinding((ScrollView) rootView, acceptButton,
          contentText, titleText);
    }
    // Reached only through a break; getResourceName turns the int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
