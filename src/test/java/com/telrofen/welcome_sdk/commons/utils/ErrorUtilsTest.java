/*
 * Checks how errors map to codes, which HTTP statuses count as unrecoverable, and which message
 * each code selects.
 */
package com.telrofen.welcome_sdk.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.UnknownHostException;

/** The error classification that decides between "no network", a retry and a failure. */
@RunWith(RobolectricTestRunner.class)
public class ErrorUtilsTest {

    @Test
    public void networkErrorsAreMinusTwoOtherErrorsMinusOne() {
        // A connectivity failure and an unresolved host both map to -2; any other error maps to
        // -1.
        assertEquals(-2, ErrorUtils.getErrorCode(new NoConnectivityException()));
        assertEquals(-2, ErrorUtils.getErrorCode(new UnknownHostException()));
        assertEquals(-1, ErrorUtils.getErrorCode(new IllegalStateException()));
    }

    @Test
    public void onlyServerErrorsAreUnrecoverable() {
        // The unrecoverable range is 500 to 599 inclusive: 499 and 600 fall outside it.
        assertFalse(ErrorUtils.isUnrecoverableError(499));
        assertTrue(ErrorUtils.isUnrecoverableError(500));
        assertTrue(ErrorUtils.isUnrecoverableError(599));
        assertFalse(ErrorUtils.isUnrecoverableError(600));
    }

    @Test
    public void errorCodesPickTheirMessage() {
        // -2 selects the no-network text, and -1 selects the spoof text.
        assertEquals(R.string.onboard_sdk_face_scan_no_network, ErrorUtils.getErrorMessage(-2));
        assertEquals(R.string.onboard_sdk_feedback_remove_lenses, ErrorUtils.getErrorMessage(ErrorUtils.lensesErrorCode()));
        assertEquals(R.string.onboard_sdk_spoof_detected, ErrorUtils.getErrorMessage(-1));
    }
}
