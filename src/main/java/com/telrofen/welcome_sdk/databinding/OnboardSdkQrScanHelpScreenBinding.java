/*
 * Binds an already inflated QR scan help view. bind receives a root View and finds beneath it the
 * continue button, the help container, the heading and four issue rows of icon and text. It then
 * builds the binding through the private constructor. Unlike the inflate-based bindings, it
 * creates no views and keeps the root as an untyped View, so any layout whose children carry these
 * ids with matching types can be bound. Only the continue button and the help container are
 * public; the other views are checked for presence but kept private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkQrScanHelpScreenBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, so getRoot returns exactly what bind was given, with no
   * cast.
   */
  private final View rootView;

  public final IncodeButton btnHelpQrScanContinue;

  private ImageView ivIssue1;

  private ImageView ivIssue2;

  private ImageView ivIssue3;

  private ImageView ivIssue4;

  public final FrameLayout qrScanHelp;

  private IncodeTextView tvCommonIssues;

  private IncodeTextView tvIssue1;

  private IncodeTextView tvIssue2;

  private IncodeTextView tvIssue3;

  private IncodeTextView tvIssue4;

  private OnboardSdkQrScanHelpScreenBinding(View rootView,
      IncodeButton btnHelpQrScanContinue, ImageView ivIssue1,
      ImageView ivIssue2, ImageView ivIssue3, ImageView ivIssue4,
      FrameLayout qrScanHelp, IncodeTextView tvCommonIssues,
      IncodeTextView tvIssue1, IncodeTextView tvIssue2,
      IncodeTextView tvIssue3, IncodeTextView tvIssue4) {
    this.rootView = rootView;
    this.btnHelpQrScanContinue = btnHelpQrScanContinue;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.ivIssue4 = ivIssue4;
    this.qrScanHelp = qrScanHelp;
    this.tvCommonIssues = tvCommonIssues;
    this.tvIssue1 = tvIssue1;
    this.tvIssue2 = tvIssue2;
    this.tvIssue3 = tvIssue3;
    this.tvIssue4 = tvIssue4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Performs eleven lookups in declaration order and stops at the first null. The caller keeps
   * ownership of rootView and attaches it wherever it likes, since bind only reads the hierarchy.
   */
  public static OnboardSdkQrScanHelpScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnHelpQrScanContinue;
      IncodeButton btnHelpQrScanContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpQrScanContinue == null) {
        break missingId;
      }

      id = R.id.ivIssue1;
      ImageView ivIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue1 == null) {
        break missingId;
      }

      id = R.id.ivIssue2;
      ImageView ivIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue2 == null) {
        break missingId;
      }

      id = R.id.ivIssue3;
      ImageView ivIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue3 == null) {
        break missingId;
      }

      id = R.id.ivIssue4;
      ImageView ivIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue4 == null) {
        break missingId;
      }

      id = R.id.qrScanHelp;
      FrameLayout qrScanHelp = ViewBindings.findChildViewById(rootView, id);
      if (qrScanHelp == null) {
        break missingId;
      }

      id = R.id.tvCommonIssues;
      // IncodeTextView here and IncodeButton above are casts on the found views, so a view of
      // another class with the same id raises ClassCastException instead of the missing-view
      // error.
      IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIssues == null) {
        break missingId;
      }

      id = R.id.tvIssue1;
      IncodeTextView tvIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue1 == null) {
        break missingId;
      }

      id = R.id.tvIssue2;
      IncodeTextView tvIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue2 == null) {
        break missingId;
      }

      id = R.id.tvIssue3;
      IncodeTextView tvIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue3 == null) {
        break missingId;
      }

      id = R.id.tvIssue4;
      IncodeTextView tvIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue4 == null) {
        break missingId;
      }

      return new OnboardSdkQrScanHelpScreenBinding(rootView, btnHelpQrScanContinue, ivIssue1,
          ivIssue2, ivIssue3, ivIssue4, qrScanHelp, tvCommonIssues, tvIssue1, tvIssue2, tvIssue3,
          tvIssue4);
    }
    // If only tvIssue4 is absent, ten lookups succeed, id ends as R.id.tvIssue4, and the exception
    // names id/tvIssue4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
