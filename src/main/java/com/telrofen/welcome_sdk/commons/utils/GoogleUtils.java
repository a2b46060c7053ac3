/*
 * Reports whether Google Play services is usable on the device, and treats any exception, or a
 * missing Play services class at runtime, as not available.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {

  public static boolean isAvailable(Context context) {
    boolean result;
    try {
      result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    } catch(Exception e) {
      e.printStackTrace();
      return false;
    } catch(NoClassDefFoundError e) {
      e.printStackTrace();
      return false;
    }
    return result;
  }
}
